package unnamed;

import android.view.MenuItem;

/**
 * Callbacks that receive both the owning MenuBuilder and the affected item.
 */
public interface MenuItemListener {
    void onMenuItemPrepared(MenuBuilder menuBuilder, MenuItem menuItem);

    void onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);
}
