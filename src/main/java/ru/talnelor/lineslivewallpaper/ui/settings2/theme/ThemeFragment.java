/*
 * Binds its ThemeViewModel's state to the theme layout. A tap on the swatch or on the first line's
 * title opens a ColorPickerDialogFragment, whose dialog this fragment builds as its
 * DialogListener. The colour editor starts from the state's colour and writes the chosen one back
 * into that state. Nothing is stored until onPause, which saves the view model's settings and then
 * applies the theme to the activity.
 */
package ru.talnelor.lineslivewallpaper.ui.settings2.theme;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

import ru.talnelor.lineslivewallpaper.R;

import unnamed.ColorEditorDialog;
import unnamed.ColorPickerDialogFragment;
import unnamed.SettingsFragmentBinding;
import unnamed.ThemeUtils;
import unnamed.ThemeViewModel;

/**
 * The wallpaper's theme. Its colour comes from the colour editor that the swatch opens. Leaving the
 * screen saves it and gives the activity its colour.
 */
public final class ThemeFragment extends Fragment implements ColorPickerDialogFragment.DialogListener {
    /**
     * Set in onCreateView. Both onCreateDialog and onPause read it.
     */
    public ThemeViewModel viewModel;

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the picked colour survives a configuration change while the
        // screen is kept.
        viewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_theme, container, false);
        SettingsFragmentBinding binding = new SettingsFragmentBinding(null, root);
        binding.setViewModel(viewModel.state);
        View.OnClickListener pickColor = view -> {
            ColorPickerDialogFragment dialog = new ColorPickerDialogFragment();
            dialog.attachTo(R.id.nav_host_fragment_content_settings2, getChildFragmentManager());
            dialog.showIn(requireActivity(), "SelectColorFragment");
        };
        // The swatch and the title share one listener, so both open the same picker.
        binding.mImageView.setOnClickListener(pickColor);
        root.findViewById(R.id.firstLineTitle).setOnClickListener(pickColor);
        return root;
    }

    /**
     * requestCode carries the dialog type. It is not checked here, because this screen builds only
     * one kind of dialog.
     */
    @Override
    public Dialog onCreateDialog(int requestCode, ColorPickerDialogFragment dialogFragment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        ColorEditorDialog.setupColorEditor(builder, requireActivity(), dialogFragment, getString(R.string.save),
                getString(R.string.cancel), viewModel.state.color.get(), color -> {
                    viewModel.state.color.set(color);
                    return Unit.INSTANCE;
                });
        return builder.create();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause keeps the chosen colour whether the screen is left by back or by
        // home.
        viewModel.saveSettings();
        ThemeUtils.apply(requireActivity());
    }
}
