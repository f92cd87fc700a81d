/*
 * Shows the movement screen: it builds the view, binds it to the state held by a fragment-scoped
 * MovementViewModel, titles the activity on each resume and stores the settings on each pause.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The movement of the lines. Leaving the screen saves it.
 */
public final class MovementFragment extends Fragment {
    public MovementViewModel viewModel;

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.movement);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(MovementViewModel.class);
        View root = inflater.inflate(R.layout.fragment_movement, container, false);
        // The binding object is not kept in a field.
        new MovementBinding(root).setItem(viewModel.getEntity());
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so each time the screen is left its current values are written.
        viewModel.saveSettings();
    }
}
