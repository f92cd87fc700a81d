package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * Base of a popup that shows a MenuBuilder in a list and presents it (appcompat's MenuPopup is
 * package-private). It adds itself to the menu in addMenu, so the presenter set-up calls do
 * nothing.
 */
public abstract class MenuPopup implements ShowableListMenu, MenuPresenter,
        AdapterView.OnItemClickListener {
    // Bounds the popups' enter and exit transitions start from; null for the anchor's own.
    public Rect epicenterBounds;

    public abstract void addMenu(MenuBuilder menu);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setAnchorView(View anchor);

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    public abstract void setShowHeaderTitle(boolean showTitle);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    // false keeps the menu open while a submenu opens from a tapped item.
    public abstract boolean isCollapsed();

    public Rect getDefaultAnchorOffset() {
        return epicenterBounds;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
    }

    @Override
    public MenuView getMenuView(ViewGroup root) {
        throw new UnsupportedOperationException("MenuPopups manage their own views");
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter outerAdapter = (ListAdapter) parent.getAdapter();
        // Flag 4 (MenuBuilder's FLAG_KEEP_OPEN_ON_SUBMENU_OPENED) keeps this popup up under the
        // submenu.
        getMenuAdapter(outerAdapter).getAdapterMenu().performItemAction(
                (MenuItem) outerAdapter.getItem(position), this, isCollapsed() ? 0 : 4);
    }

    /**
     * The widest item's width, measured unbounded, but never more than maxAllowedWidth. Rows of
     * one view type reuse a single view.
     */
    public static int measureIndividualMenuWidth(ListAdapter adapter, ViewGroup parent,
                                                 Context context, int maxAllowedWidth) {
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;
        final int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (parent == null) {
            parent = new FrameLayout(context);
        }
        for (int i = 0, count = adapter.getCount(); i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(unspecified, unspecified);
            final int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            maxWidth = Math.max(maxWidth, itemWidth);
        }
        return maxWidth;
    }

    // The list's adapter, or the one it wraps when the list has header views.
    public static MenuAdapter getMenuAdapter(ListAdapter adapter) {
        if (adapter instanceof HeaderViewListAdapter) {
            return (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return (MenuAdapter) adapter;
    }

    // Whether a visible item has an icon, so that every row keeps room for one.
    public static boolean shouldPreserveIconSpacing(MenuBuilder menu) {
        for (int i = 0, count = menu.size(); i < count; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }
}
