package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A layout whose views are held for the code; nothing in it is bound to data.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    public LayoutBinding(View root) {
        super(null, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
