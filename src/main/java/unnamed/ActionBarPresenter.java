package unnamed;

import android.content.res.Configuration;

/**
 * The presenter of an action bar's menu, handed in by the AbstractActionBarView subclass that
 * owns it; it hears of configuration changes so it can lay its items out again.
 */
public interface ActionBarPresenter {
    void onConfigurationChanged(Configuration newConfig);
}
