/*
 * Data-binding base for a layout with a coordinator, an app bar and a toolbar; only the
 * coordinator is kept in a field, and the app bar and toolbar arguments are accepted but not
 * stored.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;

    public AppBarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
    }
}
