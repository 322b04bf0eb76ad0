// Stand-in for androidx.databinding.ObservableField (data-binding runtime): one observable value.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** Stores the value and notifies the callbacks when it differs from the old one. */
    public void set(T value) {
        // This skips equal values; the library skips only the same reference.
        if (value != mValue && (value == null || !value.equals(mValue))) {
            mValue = value;
            notifyChange();
        }
    }
}
