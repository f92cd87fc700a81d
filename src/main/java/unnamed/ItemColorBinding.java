/*
 * Data binding for a color list item with an image, a radio button and a text view under a root
 * layout. The single long dirtyFlags tracks pending work. The constructor sets it to -1, then
 * markDirty sets it to 1 and requests a rebind. executeBindings clears it to 0 without binding any
 * values, and hasPendingBindings reports whether it is nonzero. onFieldChange always returns
 * false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ItemColorBinding extends ItemColorBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the three child view ids to slots 1 to 3 of the bindings array that mapBindings fills.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    /**
     * Writes the flags under this object's lock, the same lock executeBindings and
     * hasPendingBindings take, then calls requestRebind outside the lock.
     */
    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.item_color_image, 1);
        viewIds.put(R.id.item_color_selected, 2);
        viewIds.put(R.id.item_color_text, 3);
    }

    public ItemColorBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are requested: slot 0, cast to the root RelativeLayout, plus the three mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public ItemColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RadioButton) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[0]);
        // markDirty below overwrites this with 1, so pending bindings are reported until
        // executeBindings runs.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
