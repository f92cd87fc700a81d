package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Base action mode. Subclasses supply the title, subtitle, custom view, menu and lifecycle. Only
 * the tag and the visibility flag are stored here.
 */
public abstract class ActionModeBase {

    /**
     * Null until setTag is called. This class only stores the tag and returns it; it never acts on
     * it.
     */
    public Object tag;
    /**
     * Defaults to false. It is only a flag: nothing in this class shows or hides a view when it
     * changes.
     */
    public boolean visible;

    public ActionModeBase() {}

    /**
     * Set the action mode's title string.
     *
     * @param title The title to set
     */
    public abstract void setTitle(CharSequence title);

    /**
     * Set the action mode's title resource.
     *
     * @param resId The title resource identifier
     */
    public abstract void setTitle(int resId);

    /**
     * Set the action mode's subtitle string.
     *
     * @param subtitle The subtitle to set
     */
    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * Set the action mode's subtitle resource.
     *
     * @param resId The subtitle resource identifier
     */
    public abstract void setSubtitle(int resId);

    /**
     * Set the action mode's custom view.
     *
     * @param view the custom view
     */
    public abstract void setCustomView(View view);

    /**
     * Invalidate the action mode.
     */
    public abstract void invalidate();

    /**
     * Finish this action mode.
     */
    public abstract void finish();

    /**
     * Returns the menu of actions of this action mode.
     *
     * @return the menu of actions of this action mode
     */
    public abstract Menu getMenu();

    /**
     * Returns the current action mode title.
     *
     * @return the current action mode title.
     */
    public abstract CharSequence getTitle();

    /**
     * Returns the current action mode subtitle.
     *
     * @return the current action mode subtitle.
     */
    public abstract CharSequence getSubtitle();

    /**
     * Returns the current action mode's custom view.
     *
     * @return the current custom view.
     */
    public abstract View getCustomView();

    /**
     * Returns a MenuInflater for this action mode.
     *
     * @return a MenuInflater
     */
    public abstract MenuInflater getMenuInflater();

    /**
     * Set an arbitrary object as the tag for this ActionMode instance.
     *
     * @param tag The tag to set
     */
    public void setTag(Object tag) {
        // Stores the reference as given, null included, and replaces any earlier tag.
        this.tag = tag;
    }

    /**
     * Retrieve the tag for this ActionMode instance. The tag will have been previously set
     * by a call to {@link #setTag(Object)} or <code>null</code> if no tag had been set.
     *
     * @return The tag
     */
    public Object getTag() {
        return tag;
    }

    /**
     * @return true if this title and subtitle are optional
     */
    public abstract boolean isTitleOptional();

    /**
     * Sets the visibility flag.
     *
     * @param visible the new flag value
     */
    public void setVisible(boolean visible) {
        // Only records the flag. Subclasses decide whether visibility changes anything on screen.
        this.visible = visible;
    }

    /**
     * Returns the visibility flag.
     *
     * @return the flag last set by {@link #setVisible(boolean)}
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Methods take ActionModeBase, not the platform ActionMode, so this is not interchangeable
     * with android.view.ActionMode.Callback.
     */
    public static interface Callback {
        /**
         * Called when the action mode is created.
         *
         * @param mode ActionMode being created
         * @param menu Menu used to populate action buttons
         * @return true if the action mode should be created
         */
        boolean onCreate(ActionModeBase mode, Menu menu);

        /**
         * Called to refresh an action mode's menu.
         *
         * @param mode ActionMode being prepared
         * @param menu Menu used to populate action buttons
         * @return true if the menu or action mode was updated, false otherwise.
         */
        boolean onPrepare(ActionModeBase mode, Menu menu);

        /**
         * Called to report a click on an action item.
         *
         * @param mode The current ActionMode
         * @param item The item that was clicked
         * @return true if this callback handled the event
         */
        boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

        /**
         * Called when the action mode is destroyed.
         *
         * @param mode The current ActionMode being destroyed
         */
        void onDestroy(ActionModeBase mode);
    }
}
