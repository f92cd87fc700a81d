/*
 * Data binding for a layout with a coordinator root, an app bar and a toolbar, and no bound
 * variables. The constructor maps the three views, clears the root's tag and marks the binding
 * dirty. executeBindings only clears the flags, and onFieldChange ignores every change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ToolbarBinding extends AppBarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds =
          new SparseIntArray();

  static {
    // Values 1 and 2 are slot indexes into the bindings array handed to the superclass; slot 0 is
    // the root coordinator.
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  @SuppressWarnings("ZeroLengthArrayAllocation")
  public ToolbarBinding(@SuppressWarnings("unused") DataBindingComponent bindingComponent, View root) {
    // 3 is the number of slots mapBindings fills: the root plus the two views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
            sIncludes, sViewsWithIds));

  }
  public ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
    );
    this.coordinator.setTag(null);

    setRootTag(root);
    // rebind dirty flag
    this.markDirty();
  }
  /**
   * Sets only bit 0. requestRebind() is called outside the lock so it doesn't run while holding this monitor.
   */
  public void markDirty() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    } requestRebind();
  }
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
