/*
 * Not Parcelable, unlike the data binding library's ObservableLong.
 */
package androidx.databinding;

/** In-tree data binding runtime. */
public class ObservableLong extends BaseObservable {
    private long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
