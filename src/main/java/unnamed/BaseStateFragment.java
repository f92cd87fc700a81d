package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A screen shown from a BaseStateViewModel.
 */
public abstract class BaseStateFragment<E extends SetupParcelable, S, A> extends Fragment {
    public abstract BaseStateViewModel<E, S, A> getBaseViewModel();

    public abstract void clearFindViewByIdCache();
}
