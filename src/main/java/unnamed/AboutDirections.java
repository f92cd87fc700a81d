package unnamed;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The actions of the About screen in the nav graph (res/xml/nav_graph.xml).
 */
public final class AboutDirections {
    public static final AboutDirections actions = new AboutDirections();

    public final NavDirections toHistory() {
        return new ActionOnlyNavDirections(R.id.toHistory);
    }
}
