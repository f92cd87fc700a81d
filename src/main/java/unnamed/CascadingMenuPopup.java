/*
 * Shows a menu and the submenus opened from it as a chain of MenuPopupWindow popups, each submenu
 * placed beside the row of the popup that opened it. Menus added before show() wait in
 * pendingMenus, and show() turns each into a popup through showMenu() before it starts watching
 * the anchor's layout and attach state. showingPopups is ordered root first: onSubMenuSelected
 * appends to it through addMenu, and onCloseMenu removes entries. Once the list is empty,
 * onCloseMenu removes the listeners and notifies the callback and the dismiss listener. Hovering
 * an item posts a delayed step on handler that closes the deeper submenu and opens the item's own.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the presenter of every menu it shows (addMenu registers it), as the key listener of each
 * popup's list, and as the dismiss listener of each popup window.
 */
public final class CascadingMenuPopup extends MenuPopup
        implements MenuPresenter, View.OnKeyListener, PopupWindow.OnDismissListener {
    /**
     * Row layout handed to every MenuAdapter that showMenu builds.
     */
    public static final int itemLayoutRes = R.layout.abc_cascading_menu_item_layout;

    /**
     * dropDirection is the drop direction in force when this popup was shown (1 right, 0 left).
     * onCloseMenu restores it when a deeper popup closes.
     */
    public static class PopupEntry {
        public final MenuBuilder menu;
        public final MenuPopupWindow popup;
        public final int dropDirection;

        public PopupEntry(MenuPopupWindow popup, MenuBuilder menu, int dropDirection) {
            this.popup = popup;
            this.menu = menu;
            this.dropDirection = dropDirection;
        }

        public ListView getListView() {
            return popup.getListView();
        }
    }

    /**
     * Gravity as given to setGravity; resolvedGravity keeps its absolute form for the anchor's
     * layout direction.
     */
    public int horizontalGravity = 0;

    // Context used to configure popups
    public final Context context;

    // Anchor captured when shown; its tree observer and attach state are watched
    public View attachedView;

    // View the popups are anchored to
    public View anchorView;

    // ViewTreeObserver for the attached view
    public ViewTreeObserver viewTreeObserver;

    // Whether the first popup shows the menu's header title
    public boolean showHeaderTitle;

    // Posts delayed submenu changes on hover
    public final Handler handler;

    /**
     * Popups now shown, root first, so the last entry is the deepest submenu; a menu's index is
     * its depth, and its child popup, if any, sits at index + 1.
     */
    public final List<PopupEntry> showingPopups = new ArrayList<>();

    /**
     * Menus added while nothing is showing; show() builds a popup for each in order and then
     * empties the list.
     */
    public final List<MenuBuilder> pendingMenus = new ArrayList<>();

    /**
     * Absolute form of horizontalGravity, recomputed when the gravity or the anchor changes; every
     * popup uses it as drop-down gravity, and showMenu tests it to choose submenu offsets.
     */
    public int resolvedGravity = 0;

    /**
     * On each layout pass of the watched tree it acts only while the root popup reports needing
     * the input method: the chain is dismissed if the anchor is gone or hidden, otherwise every
     * popup is shown again so it follows the anchor.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (isShowing() && showingPopups.size() > 0
                            && !showingPopups.get(0).popup.isInputMethodNotNeeded()) {
                        final View anchor = attachedView;
                        if (anchor == null || !anchor.isShown()) {
                            dismiss();
                        } else {
                            Iterator<PopupEntry> iterator = showingPopups.iterator();
                            while (iterator.hasNext()) {
                                // Re-anchor the popup.
                                iterator.next().popup.show();
                            }
                        }
                    }
                }
            };

    /**
     * When the anchor leaves its window, the layout listener is removed and then this listener
     * removes itself, so neither outlives the attachment.
     */
    public final View.OnAttachStateChangeListener attachStateListener =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {}

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // A dead observer can't remove listeners, so a fresh one is taken from the
                    // detached view before the removal.
                    if (viewTreeObserver != null) {
                        if (!viewTreeObserver.isAlive()) {
                            viewTreeObserver = v.getViewTreeObserver();
                        }
                        viewTreeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
                    }
                    v.removeOnAttachStateChangeListener(this);
                }
            };

    /**
     * Submenu changes on hover are delayed, so moving across several items doesn't open and close
     * submenus on each step.
     */
    public final MenuItemListener menuItemHoverListener = new MenuItemListener() {
        @Override
        public void onMenuItemSelected(final MenuBuilder menu, final MenuItem item) {
            // Clear all posted Runnables. A Runnable may have been posted
            // when moving between two MenuItems in the same menu.
            handler.removeCallbacksAndMessages(null);

            // Find the position of 'menu' in showingPopups.
            final int menuIndex = findMenuIndex(menu);
            // Hover in a menu that has no popup in this chain changes nothing.
            if (menuIndex == -1) {
                return;
            }

            // Find the menu entry for the child submenu
            final int nextIndex = menuIndex + 1;
            // The popup one level deeper, if any, is the submenu that must close when another item
            // of this menu is hovered.
            final PopupEntry nextInfo = nextIndex < showingPopups.size()
                    ? showingPopups.get(nextIndex) : null;

            // Close the following submenu and open this item's submenu after a short delay.
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (nextInfo != null) {
                        // Close any descendant menus outside of the hover event dispatch.
                        dismissingSubmenu = true;
                        // While dismissingSubmenu is true, onCloseMenu drops the exit transition
                        // and animation of every popup this close removes.
                        nextInfo.menu.close(false);
                        dismissingSubmenu = false;
                    }

                    // Open the item's submenu, if it has one.
                    if (item.isEnabled() && item.hasSubMenu()) {
                        // performItemAction reaches this presenter's onSubMenuSelected, which adds
                        // the submenu as the new deepest popup.
                        menu.performItemAction(item, 4);
                    }
                }
            };

            long uptimeMillis = SystemClock.uptimeMillis();
            // menu is the token, so onMenuItemPrepared cancels only this menu's pending change,
            // while the removal at the top of this method cancels every earlier post whatever its
            // token; the step runs 200 ms after now.
            handler.postAtTime(runnable, menu, uptimeMillis + 200);
        }

        @Override
        public void onMenuItemPrepared(final MenuBuilder menu, final MenuItem item) {
            // Cancels only the changes posted for this menu and leaves other menus' posts in
            // place.
            handler.removeCallbacksAndMessages(menu);
        }
    };

    public int horizontalOffset;

    public int verticalOffset;

    /**
     * Side on which the next submenu opens, 1 right and 0 left: seeded from the anchor's layout
     * direction, set by each submenu shown, and restored from the deepest remaining entry when a
     * popup closes.
     */
    public int dropDirection;

    public MenuPresenter.Callback callback;

    /**
     * True only while the hover step closes a deeper submenu.
     */
    public boolean dismissingSubmenu;

    /**
     * These flags let showMenu apply a set offset, even a zero one, to popups that have no parent
     * row.
     */
    public boolean hasHorizontalOffset = false;

    public boolean hasVerticalOffset = false;

    public boolean forceShowIcon;

    public PopupWindow.OnDismissListener dismissListener;

    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final boolean overflowOnly;
    /**
     * Width limit handed to the width measurement of each popup.
     */
    public final int menuMaxWidth;

    public CascadingMenuPopup(
            Context context,
            View anchor,
            int popupStyleAttr,
            int popupStyleRes,
            boolean overflowOnly
    ) {
        this.context = context;
        this.anchorView = anchor;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        this.overflowOnly = overflowOnly;

        forceShowIcon = false;
        dropDirection = getInitialDropDirection();

        final Resources res = context.getResources();
        // The larger of half the screen width and the preferred dialog width; for a 1080 px wide
        // screen and a 580 px dimension, max(540, 580) gives 580.
        menuMaxWidth = Math.max(res.getDisplayMetrics().widthPixels / 2,
                res.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));

        // Bound to the Looper of the thread that constructs this popup; all delayed hover steps
        // run there.
        handler = new Handler();
    }

    /**
     * Builds one modal popup that reports hovers, item clicks and dismissal to this class and is
     * anchored at anchorView; showMenu may anchor a submenu at its parent row instead.
     */
    public final MenuPopupWindow createPopupWindow() {
        final MenuPopupWindow popupWindow = new MenuPopupWindow(context, null, this.popupStyleAttr, this.popupStyleRes);
        popupWindow.setHoverListener(menuItemHoverListener);
        popupWindow.setOnItemClickListener(this);
        popupWindow.setOnDismissListener(this);
        popupWindow.setAnchorView(anchorView);
        popupWindow.setDropDownGravity(resolvedGravity);
        popupWindow.setModal(true);

        // The popups do not need the input method.
        popupWindow.setInputMethodMode(MenuPopupWindow.INPUT_METHOD_NOT_NEEDED);
        return popupWindow;
    }

    /**
     * Registering as presenter is what routes this menu's close and submenu events to onCloseMenu
     * and onSubMenuSelected; the popup is built at once only if the chain is already visible.
     */
    @Override
    public void addMenu(MenuBuilder menu) {
        menu.addMenuPresenter(this, this.context);
        if (isShowing()) {
            showMenu(menu);
        } else {
            this.pendingMenus.add(menu);
        }
    }

    /**
     * Compares by identity and returns -1 when the menu has no popup in the chain.
     */
    public final int findMenuIndex(final MenuBuilder menu) {
        for (int i = 0, count = showingPopups.size(); i < count; i++) {
            if (menu == showingPopups.get(i).menu) {
                return i;
            }
        }
        return -1;
    }

    // Find the item in menu that opens the given child submenu.
    public final MenuItem findSubMenuItem(final MenuBuilder menu, final MenuBuilder child) {
        // Returns null when no item of menu opens child.
        for (int i = 0, count = menu.size(); i < count; i++) {
            final MenuItem item = menu.getItem(i);
            if (item.hasSubMenu() && child == item.getSubMenu()) {
                return item;
            }
        }

        return null;
    }

    // Find the visible list row of the parent popup that opens the given submenu.
    public final View findItemView(PopupEntry parent, MenuBuilder menu) {
        // The submenu's item is mapped to an adapter position and then to a child index of the
        // list; null means the item or its row isn't visible.
        final MenuItem itemInView = this.findSubMenuItem(parent.menu, menu);
        if (itemInView == null) {
            return null;
        }

        final ListView listView = parent.getListView();
        final ListAdapter adapter = listView.getAdapter();
        // Once a header view is added (showMenu adds the title this way), the list wraps the
        // MenuAdapter in a HeaderViewListAdapter, so headers must be skipped and the inner adapter
        // used.
        final boolean hasHeaders = adapter instanceof HeaderViewListAdapter;
        int headerCount = hasHeaders ? ((HeaderViewListAdapter) adapter).getHeadersCount() : 0;
        final MenuAdapter menuAdapter = hasHeaders
                ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
                : (MenuAdapter) adapter;

        int position = -1;
        for (int i = 0, count = menuAdapter.getCount(); i < count; i++) {
            if (itemInView == menuAdapter.getItem(i)) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return null;
        }

        // Example: item at adapter index 5, one header and first visible position 2 gives child
        // index 5 + 1 - 2 = 4; an index outside the attached children means the row has scrolled
        // off.
        position += headerCount;
        position -= listView.getFirstVisiblePosition();
        if (position < 0 || position >= listView.getChildCount()) {
            return null;
        }

        return listView.getChildAt(position);
    }

    /**
     * Runs for each closing menu of the chain: deeper popups go first, then this menu's entry is
     * removed and its popup dismissed; only when no entry remains is the whole popup torn down.
     */
    @Override
    public void onCloseMenu(final MenuBuilder menu, final boolean allMenusAreClosing) {
        final int menuIndex = findMenuIndex(menu);
        if (menuIndex < 0) {
            return;
        }

        final int nextIndex = menuIndex + 1;
        if (nextIndex < showingPopups.size()) {
            final PopupEntry info = showingPopups.get(nextIndex);
            // Closing the child re-enters this method for it and removes every deeper entry first,
            // so menuIndex still points at this menu for the removal below.
            info.menu.close(false);
        }
        final PopupEntry toDismissInfo = showingPopups.remove(menuIndex);
        // The closed menu no longer reports to this presenter; addMenu registers it again if it is
        // shown later.
        toDismissInfo.menu.removeMenuPresenter(this);

        if (dismissingSubmenu) {
            // Submenu closed while hovering another item.
            toDismissInfo.popup.setExitTransition(null);
            toDismissInfo.popup.setAnimationStyle(0);
        }
        toDismissInfo.popup.dismiss();

        final int count = showingPopups.size();
        // The next submenu side comes from the popup that is now deepest, or from the anchor's
        // layout direction when none remain.
        dropDirection = count > 0
                ? showingPopups.get(count - 1).dropDirection : getInitialDropDirection();

        if (count != 0) {
            if (allMenusAreClosing) {
                // Close the whole chain from the root menu.
                showingPopups.get(0).menu.close(false);
            }
        } else {
            // We're done.
            dismiss();

            // With the chain empty, the callback hears of the close and the layout and attach
            // listeners are removed.
            if (callback != null) {
                callback.onCloseMenu(menu, true);
            }

            if (viewTreeObserver != null) {
                // A dead observer can't remove listeners; the reference is cleared either way, so
                // the next show() adds the layout listener again.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
                }
                viewTreeObserver = null;
            }
            attachedView.removeOnAttachStateChangeListener(attachStateListener);
            dismissListener.onDismiss();
        }
    }

    @Override
    public boolean isShowing() {
        // The chain counts as showing exactly when the root popup does.
        return showingPopups.size() > 0 && showingPopups.get(0).popup.isShowing();
    }

    /**
     * Dismissing one popup reaches onDismiss, which closes menus and removes entries from
     * showingPopups, so the loop walks a copy taken before any change.
     */
    @Override
    public void dismiss() {
        final int length = showingPopups.size();
        if (length > 0) {
            PopupEntry[] copy = showingPopups.toArray(new PopupEntry[length]);
            // Dismiss popups starting at the back of the list
            for (int i = length - 1; i >= 0; i--) {
                PopupEntry info = copy[i];
                if (info.popup.isShowing()) {
                    info.popup.dismiss();
                }
            }
        }
    }

    @Override
    public void show() {
        // A second call while showing does nothing.
        if (isShowing()) {
            return;
        }

        // Show the menus that were added before showing.
        for (MenuBuilder menu : pendingMenus) {
            showMenu(menu);
        }
        pendingMenus.clear();

        attachedView = anchorView;
        if (attachedView != null) {
            // The layout listener is added only while no observer is held; onCloseMenu clears the
            // reference, so each show adds it once.
            final boolean addGlobalListener = viewTreeObserver == null;
            viewTreeObserver = attachedView.getViewTreeObserver();
            if (addGlobalListener) {
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
            }
            attachedView.addOnAttachStateChangeListener(attachStateListener);
        }
    }

    /**
     * Refreshes the rows of every shown popup after its menu changes.
     */
    @Override
    public void updateMenuView(boolean cleared) {
        for (PopupEntry entry : showingPopups) {
            getMenuAdapter(entry.getListView().getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void setCallback(MenuPresenter.Callback cb) {
        callback = cb;
    }

    /**
     * A submenu already in the chain only takes focus; a new one is shown as the deepest popup if
     * it has visible items, and false means there was nothing to show.
     */
    @Override
    public boolean onSubMenuSelected(final SubMenuBuilder child) {
        // First attempt to switch to an already opened submenu
        for (PopupEntry info : showingPopups) {
            if (child == info.menu) {
                info.getListView().requestFocus();

                return true;
            }
        }

        if (child.hasVisibleItems()) {
            addMenu(child);
            if (callback != null) {
                callback.onOpenSubMenu(child);
            }
            return true;
        }
        return false;
    }

    /**
     * Builds, positions and shows one popup for menu and appends its entry: beside the parent row
     * when the deepest popup has a visible row for this menu, otherwise at the anchor with the
     * configured offsets.
     */
    public final void showMenu(final MenuBuilder menu) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final MenuAdapter adapter = new MenuAdapter(menu, inflater, overflowOnly, itemLayoutRes);
        // The root popup follows setForceShowIcon; submenus, built while the chain is showing,
        // follow shouldPreserveIconSpacing(menu) instead.
        if (!isShowing() && forceShowIcon) {
            adapter.setForceShowIcon(true);
        } else if (isShowing()) {
            adapter.setForceShowIcon(shouldPreserveIconSpacing(menu));
        }

        // Measure this popup and its potential replacement if it doesn't fit
        final int menuWidth = measureIndividualMenuWidth(adapter, null, context, menuMaxWidth);
        final MenuPopupWindow subPopup = createPopupWindow();
        subPopup.setAdapter(adapter);
        subPopup.setContentWidth(menuWidth);
        subPopup.setDropDownGravity(resolvedGravity);

        PopupEntry parentInfo = null;
        View parentView = null;

        // Show as a submenu of the most recent popup
        if (showingPopups.size() > 0) {
            parentInfo = showingPopups.get(showingPopups.size() - 1);
            parentView = findItemView(parentInfo, menu);
        }

        // No parent row (the root menu, or a row scrolled off) falls back to anchor placement.
        if (parentView != null) {
            subPopup.setTouchModal(false);
            subPopup.setEnterTransition(null);

            // Chooses a side from the room beside the deepest popup, starting from the current
            // dropDirection.
            final int subMenuDir = resolveDropDirection(menuWidth);

            // 1: open to the right of the parent popup, 0: to its left
            final boolean showOnRight = subMenuDir == 1;
            // Kept in the new entry so onCloseMenu can restore it when deeper popups close.
            dropDirection = subMenuDir;
            final int xOffset, yOffset;
            // From Android O the submenu anchors directly at the parent row; before that, it stays
            // anchored at anchorView and is moved by the row's on-screen offset from the anchor.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                subPopup.setAnchorView(parentView);
                xOffset = 0;
                yOffset = 0;
            } else {
                final int[] mTmpLocation = new int[2];

                anchorView.getLocationOnScreen(mTmpLocation);
                final int[] parentLocation = new int[2];

                parentView.getLocationOnScreen(parentLocation);

                // With right gravity both positions are measured from their right edges, matching
                // how a right-gravity popup is placed.
                if ((resolvedGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                    mTmpLocation[0] += anchorView.getWidth();
                    parentLocation[0] += parentView.getWidth();
                }

                // Example: anchor at x 100 and row at x 300 give xOffset 200.
                xOffset = parentLocation[0] - mTmpLocation[0];
                yOffset = parentLocation[1] - mTmpLocation[1];
            }

            int x;
            // With right gravity the popup's right edge lines up with the anchor, so opening
            // rightwards shifts by the submenu width and leftwards by the row width; with left
            // gravity the roles swap. Example: left gravity, xOffset 0, row 300 wide, submenu 250
            // wide gives 300 to the right or -250 to the left.
            if ((resolvedGravity & Gravity.RIGHT) == Gravity.RIGHT) {
                if (showOnRight) {
                    x = xOffset + menuWidth;
                } else {
                    x = xOffset - parentView.getWidth();
                }
            } else {
                if (showOnRight) {
                    x = xOffset + parentView.getWidth();
                } else {
                    x = xOffset - menuWidth;
                }
            }
            subPopup.setHorizontalOffset(x);
            // With overlap on, the vertical offset is measured from the anchor's top, placing the
            // submenu level with the parent row.
            subPopup.setOverlapAnchor(true);
            subPopup.setVerticalOffset(yOffset);
        } else {
            // A popup with no parent row takes only the offsets set through setHorizontalOffset
            // and setVerticalOffset.
            if (this.hasHorizontalOffset) {
                subPopup.setHorizontalOffset(this.horizontalOffset);
            }
            if (this.hasVerticalOffset) {
                subPopup.setVerticalOffset(this.verticalOffset);
            }
            subPopup.setEpicenterBounds(getDefaultAnchorOffset());
        }

        // The entry records dropDirection as it stands after this popup's side was chosen.
        final PopupEntry entry = new PopupEntry(subPopup, menu, dropDirection);
        showingPopups.add(entry);
        subPopup.show();

        ListView listView = subPopup.getListView();
        // Lets the release of the MENU key on any popup dismiss the whole chain.
        listView.setOnKeyListener(this);

        // Only the root popup shows the title, as a disabled, non-selectable header row; the popup
        // is shown again so its list picks the header up.
        if (parentInfo == null && showHeaderTitle && menu.getHeaderTitle() != null) {
            FrameLayout header = (FrameLayout) inflater.inflate(
                    R.layout.abc_popup_menu_header_item_layout, listView, false);
            TextView title = ((TextView) header.findViewById(android.R.id.title));
            header.setEnabled(false);
            title.setText(menu.getHeaderTitle());
            listView.addHeaderView(header, null, false);
            // Update to show the title.
            subPopup.show();
        }
    }

    /**
     * Each popup's dismissal lands here, including those made by dismiss(); nothing is closed
     * while every entry still reports showing.
     */
    @Override
    public void onDismiss() {
        // Closes the menu of the first entry whose isShowing() is false. Closing it also closes every
        // later entry.
        PopupEntry dismissedPopup = null;

        for (int i = 0, length = showingPopups.size(); i < length; i++) {
            PopupEntry popupEntry = showingPopups.get(i);

            if (!(popupEntry.popup.isShowing())) {
                dismissedPopup = popupEntry;
                break;
            }
        }

        if (dismissedPopup != null) {
            dismissedPopup.menu.close(false);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of the MENU key is consumed; other keys are left to the list.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public boolean isCollapsed() { return false; }

    /**
     * Gravity is resolved again against the new anchor's layout direction, and only when the
     * anchor actually changes.
     */
    @Override
    public void setAnchorView(View anchor) {
        if (anchorView != anchor) {
            anchorView = anchor;
            resolvedGravity = GravityCompat.getAbsoluteGravity(horizontalGravity,
                    ViewCompat.getLayoutDirection(anchor));
        }
    }

    @Override
    public void setForceShowIcon(final boolean forceShow) {
        forceShowIcon = forceShow;
    }

    /**
     * Absolute gravity is recomputed only for a changed value, using the current anchor's layout
     * direction.
     */
    @Override
    public void setGravity(final int gravity) {
        if (horizontalGravity != gravity) {
            horizontalGravity = gravity;
            resolvedGravity = GravityCompat.getAbsoluteGravity(gravity,
                    ViewCompat.getLayoutDirection(anchorView));
        }
    }

    @Override
    public void setHorizontalOffset(final int x) {
        hasHorizontalOffset = true;
        horizontalOffset = x;
    }

    @Override
    public void setOnDismissListener(final PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void setShowHeaderTitle(boolean showTitle) {
        showHeaderTitle = showTitle;
    }

    @Override
    public void setVerticalOffset(final int y) {
        hasVerticalOffset = true;
        verticalOffset = y;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    /**
     * No state is saved, so a recreated popup starts with no menus shown.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }

    /**
     * List of the deepest popup, or null when nothing is shown.
     */
    @Override
    public ListView getListView() {
        return showingPopups.isEmpty()
                ? null
                : showingPopups.get(showingPopups.size() - 1).getListView();
    }

    /**
     * Returns the side on which the first submenu opens.
     *
     * @return 0 (left) when the anchor is laid out right-to-left, otherwise 1 (right)
     */
    public final int getInitialDropDirection() {
        return ViewCompat.getLayoutDirection(anchorView) == ViewCompat.LAYOUT_DIRECTION_RTL ? 0 : 1;
    }

    /**
     * Resolves the side on which the next submenu opens, based on the
     * horizontal space left next to the last shown popup.
     *
     * @param nextMenuWidth the horizontal size of the next submenu, in pixels
     * @return 1 to open to the right, 0 to open to the left
     */
    public final int resolveDropDirection(final int nextMenuWidth) {
        // Locate the last shown popup's list on screen.
        ListView listView = showingPopups.get(showingPopups.size() - 1).getListView();
        // Called from showMenu only after a parent popup was found, so showingPopups is not empty
        // here.
        int[] location = new int[2];
        listView.getLocationOnScreen(location);

        // Compute left and right bounds inside which we can display the popup.
        Rect parentBounds = new Rect();
        // The visible frame of the anchor's window gives the right limit; the left limit is taken
        // as screen x 0.
        attachedView.getWindowVisibleDisplayFrame(parentBounds);

        if (dropDirection == 1) {
            // Check whether there is room to the right of the current popup.
            final int right = location[0] + listView.getWidth() + nextMenuWidth;
            // Example: list at x 600 and 300 wide, next menu 250 wide, frame right 1080: 1150 >
            // 1080, so the side switches to left (0).
            return right > parentBounds.right
                    ? 0
                    : 1;
        } else {
            // Check whether there is room to the left of the current popup.
            final int left = location[0] - nextMenuWidth;
            // Example: list at x 100, next menu 250 wide: 100 - 250 = -150 < 0, so the side
            // switches to right (1).
            return left < 0
                    ? 1
                    : 0;
        }
    }
}
