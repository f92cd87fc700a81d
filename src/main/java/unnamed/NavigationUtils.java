package unnamed;

import android.app.Activity;

import androidx.navigation.NavController;

public final class NavigationUtils {
    /** The controller of the activity's nav host with that view id. */
    public static NavController getController(Activity activity, int viewId) {
        return androidx.navigation.Navigation.findNavController(activity, viewId);
    }
}
