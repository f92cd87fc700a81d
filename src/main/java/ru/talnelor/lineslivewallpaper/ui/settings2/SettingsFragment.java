/*
 * Shows the settings menu. Each row of the inflated layout uses this fragment as its click
 * listener, and onClick turns the clicked view's id into one navigation action. The options menu's
 * enable-all item sets five static Config flags, which any other code reading Config shares. The
 * activity title is set again on every resume, so it is right after returning from a child screen.
 */
package ru.talnelor.lineslivewallpaper.ui.settings2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import ru.talnelor.lineslivewallpaper.R;

import unnamed.Checks;
import unnamed.Config;
import unnamed.FragmentSettingsBinding;
import unnamed.Navigation;
import unnamed.SettingsDirections;

public final class SettingsFragment extends Fragment implements View.OnClickListener {
    public FragmentSettingsBinding binding;
    public HashMap _$_findViewCache;

    public void onResume() {
        super.onResume();
        FragmentActivity it = this.getActivity();
        if (it != null) {
            // getActivity is null while the fragment is detached, so the title is set only when an
            // activity is present.
            it.setTitle(this.getResources().getString(R.string.settings_name));
        }

    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Checks.checkNotNullParameter(menu, "menu");
        Checks.checkNotNullParameter(inflater, "inflater");
        // This callback runs only because onCreateView passes true to setHasOptionsMenu.
        inflater.inflate(R.menu.menu_settings, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentSettingsBinding binding = FragmentSettingsBinding.inflate(inflater, container, false);
        Checks.checkNotNullExpressionValue(binding, "FragmentSettingsBinding.\u2026flater, container, false)");
        this.binding = binding;
        if (this.binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        // All six rows share this fragment as their listener, so onClick must tell them apart by
        // view id.
        binding.languageLine.setOnClickListener(this);
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        binding.linesLine.setOnClickListener(this);
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }
        binding.batteryLine.setOnClickListener(this);
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }
        binding.versionLine.setOnClickListener(this);
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        binding.themeLine.setOnClickListener(this);
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        binding.aboutLine.setOnClickListener(this);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would never be invoked.
        this.setHasOptionsMenu(true);
        ViewDataBinding dataBinding = this.binding;
        if (this.binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
        }

        return dataBinding.getRoot();
    }

    public void onClick(final View it) {
        Checks.checkNotNull(it);
        // Each case maps one row id to a generated navigation action, for example
        // line_settings_theme to toTheme. An id with no case falls to default and does nothing.
        switch (it.getId()) {
            case R.id.line_settings_about /* 2131296507 */:
                Navigation.findNavController(this).navigate(SettingsDirections.actions.toLines());
                break;
            case R.id.line_settings_lang /* 2131296510 */:
                Navigation.findNavController(this).navigate(SettingsDirections.actions.toBattery());
                break;
            case R.id.line_settings_theme /* 2131296366 */:
                Navigation.findNavController(this).navigate(SettingsDirections.actions.toTheme());
                break;
            case R.id.line_settings_translation /* 2131296360 */:
                Navigation.findNavController(this).navigate(SettingsDirections.actions.toLanguage());
                break;
            case R.id.line_settings_versison /* 2131296278 */:
                Navigation.findNavController(this).navigate(SettingsDirections.actions.toAbout());
                break;
            default:
                break;
        }

    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    /**
     * The cache map may still be null here. Clearing it when the view is destroyed drops
     * references to views of the old hierarchy.
     */
    public void clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkNotNullParameter(item, "item");
        // Only the enable-all item is handled here. The call still goes to the superclass for its
        // return value.
        if (item.getItemId() == R.id.action_settings_enable_all) {
            this.enableAllSettings();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the static flags directly and saves nothing itself, so other screens see the change
     * only when they next read Config.
     */
    public final void enableAllSettings() {
        Config.aboutEnabled = true;
        Config.languageEnabled = true;
        Config.themeEnabled = true;
        Config.linesEnabled = true;
        Config.batteryEnabled = true;
    }
}
