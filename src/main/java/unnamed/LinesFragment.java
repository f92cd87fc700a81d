package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The look of the lines. Leaving the screen saves it; its menu opens their movement and colours.
 */
public final class LinesFragment extends Fragment {
    public LinesViewModel viewModel;

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.lines);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(LinesViewModel.class);
        View root = inflater.inflate(R.layout.fragment_lines, container, false);
        new SliderPanelBinding(null, root).setItem(viewModel.getEntity());
        setHasOptionsMenu(true);
        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_lines, menu);
    }

    /** The menu's items carry the ids of the nav graph's actions. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Navigation.findNavController(this).navigate(item.getItemId());
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.saveSettings();
    }
}
