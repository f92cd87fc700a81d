/*
 * Supplies the settings screen's navigation actions through the shared instance actions. Each
 * method builds a fresh directions object that carries only its action id and no arguments.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The actions of the settings screen in the nav graph (res/xml/nav_graph.xml).
 */
public final class SettingsDirections {
    public static final SettingsDirections actions = new SettingsDirections();

    public final NavDirections toLines() {
        // Passing the result to a NavController's navigate follows the action.
        return new ActionOnlyNavDirections(R.id.toLines);
    }

    public final NavDirections toBattery() {
        return new ActionOnlyNavDirections(R.id.toBattery);
    }

    public final NavDirections toTheme() {
        return new ActionOnlyNavDirections(R.id.toTheme);
    }

    public final NavDirections toLanguage() {
        return new ActionOnlyNavDirections(R.id.toLanguage);
    }

    public final NavDirections toAbout() {
        return new ActionOnlyNavDirections(R.id.toAbout);
    }
}
