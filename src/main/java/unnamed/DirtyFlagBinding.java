package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding with one dirty flag: a change of anything it follows binds it all again. Its
 * executeBindings clears the flag first.
 */
public abstract class DirtyFlagBinding extends ViewDataBinding {
    public boolean dirty;

    public DirtyFlagBinding(View root, int localFieldCount) {
        super(null, root, localFieldCount);
    }

    /** Binds it all again on the main looper. */
    public final void rebind() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected synchronized boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }
}
