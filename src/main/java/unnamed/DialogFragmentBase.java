package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment that the screen shown in a container of the activity (the nav host) serves.
 * What it needs is kept in its arguments, so a restored dialog finds its screen again.
 */
public abstract class DialogFragmentBase extends DialogFragment {
    public FragmentManager fragmentManager;

    public final Bundle getArgs() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        return getArguments();
    }

    /** The dialog is shown in fragmentManager, for the screen in the container containerId. */
    public final void attachTo(int containerId, FragmentManager fragmentManager) {
        getArgs().putInt("container_id", containerId);
        this.fragmentManager = fragmentManager;
    }

    public final void showIn(FragmentActivity activity, String tag) {
        show(fragmentManager, tag);
    }

    /** The nav host's current screen. */
    public final Fragment getScreen() {
        Fragment host = requireActivity().getSupportFragmentManager().findFragmentById(getArgs().getInt("container_id"));
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public final void dismissDialog() {
        dismiss();
    }
}
