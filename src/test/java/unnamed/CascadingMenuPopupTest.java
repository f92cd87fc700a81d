/*
 * Robolectric tests of CascadingMenuPopup's chain of popups. Before each test, a light AppCompat
 * activity is set up with one view as the anchor. A root menu holding "One" and a submenu "More"
 * (which contains "Two") is shown, and every dismiss callback is counted. The tests open the
 * submenu by click or by hover, inspect `showingPopups` (root first), and check that dismissing or
 * the menu key closes every popup and reports a single dismissal.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CascadingMenuPopupTest {
    private MenuBuilder menu;
    private MenuItem more;
    private CascadingMenuPopup popup;
    private int dismissed;

    @Before
    public void showRootMenu() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before `setup()`, because AppCompatActivity needs an AppCompat theme
        // when it is created.
        controller.get().setTheme(R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        // Runs pending layout so the anchor is attached before the popup is shown against it.
        shadowOf(getMainLooper()).idle();

        menu = new MenuBuilder(activity);
        menu.add("One");
        more = menu.addSubMenu("More").getItem();
        more.getSubMenu().add("Two");
        popup = new CascadingMenuPopup(activity, anchor, R.attr.popupMenuStyle, 0, false);
        popup.setOnDismissListener(() -> dismissed++);
        popup.addMenu(menu);
        popup.show();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void showsAMenuOpensASubmenuAndDismissClosesTheChain() {
        assertTrue(popup.isShowing());
        // Two rows: "One" and "More".
        assertEquals(2, popup.getListView().getAdapter().getCount());

        // Tapping the row opens its submenu beside the root, which stays up.
        popup.getListView().performItemClick(null, 1, 1);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, popup.showingPopups.size());
        assertSame(more.getSubMenu(), popup.showingPopups.get(1).menu);
        // `getListView()` now returns the list of the newest popup, the submenu's.
        assertEquals("Two", popup.getListView().getAdapter().getItem(0).toString());
        CascadingMenuPopup.PopupEntry root = popup.showingPopups.get(0);
        CascadingMenuPopup.PopupEntry sub = popup.showingPopups.get(1);
        // The submenu is anchored on the root list's row view for "More", at position 1.
        assertSame(root.getListView().getChildAt(1), sub.popup.getAnchorView());

        popup.dismiss();
        assertFalse(root.popup.isShowing() || sub.popup.isShowing() || popup.isShowing());
        assertTrue(popup.showingPopups.isEmpty());
        // One callback for the whole chain, not one per popup.
        assertEquals(1, dismissed);
    }

    @Test
    public void theMenuKeyClosesTheChain() {
        // Hovering the row opens its submenu after 200 ms.
        popup.menuItemHoverListener.onItemHoverEnter(menu, more);
        // 250 ms covers the 200 ms hover delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(2, popup.showingPopups.size());
        ListView subList = popup.getListView();

        // Key down is not consumed. The menu key's up event, sent to the submenu's list, is
        // consumed and closes the root as well.
        assertFalse(subList.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertTrue(subList.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)));
        assertFalse(popup.isShowing());
        assertTrue(popup.showingPopups.isEmpty());
        assertEquals(1, dismissed);
    }
}
