package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;

/**
 * Callbacks that receive both the owning MenuBuilder and the affected item.
 */
public interface MenuItemListener extends MenuItemHoverListener {
    void onMenuItemPrepared(MenuBuilder menuBuilder, MenuItem menuItem);

    void onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);

    // MenuPopupWindow reports hovers under appcompat's names: entering an item is
    // onMenuItemSelected, leaving it onMenuItemPrepared.
    @Override
    default void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        onMenuItemSelected(menu, item);
    }

    @Override
    default void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        onMenuItemPrepared(menu, item);
    }
}
