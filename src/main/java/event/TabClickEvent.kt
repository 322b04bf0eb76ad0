package event

/** Posted on the EventBus when the current home tab is tapped again. */
class TabClickEvent(val index: Int)
