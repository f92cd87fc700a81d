package ru.talnelor.lineslivewallpaper.ui.settings2.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.talnelor.lineslivewallpaper.R;

import unnamed.SettingsFragmentBinding;
import unnamed.ThemeUtils;
import unnamed.ThemeViewModel;

/**
 * The wallpaper's theme. Leaving the screen saves it and gives the activity its colour.
 */
public final class ThemeFragment extends Fragment {
    public ThemeViewModel viewModel;

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_theme, container, false);
        new SettingsFragmentBinding(null, root).setViewModel(viewModel.state);
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.saveSettings();
        ThemeUtils.apply(requireActivity());
    }
}
