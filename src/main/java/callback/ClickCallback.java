/*
 * Forwards each view click to one Listener along with the source id fixed at construction; the
 * listener branches on that id and also receives the clicked View.
 */
package callback;

import android.view.View;

/**
 * A click listener that a binding creates with a source id; a click calls the binding's
 * _internalCallbackOnClick with that id, so one binding method serves several views.
 */
public final class ClickCallback implements View.OnClickListener {
  final Listener mListener;
  final int mSourceId;

  public ClickCallback(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
