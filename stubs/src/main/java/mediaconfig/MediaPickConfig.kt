// Stand-in for the picture picker's options: only the single-pick flag and the count limit reach
// the system picker; the other flags are kept as given.
package mediaconfig

class MediaPickConfig(val single: Boolean, val maxCount: Int, vararg val flags: Boolean)
