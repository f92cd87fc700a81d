/*
 * Loads the battery-saving controls from Settings when the view is made. On every pause it copies
 * them into the static Config fields, writes the same values to Settings, and then raises
 * configChanged so the wallpaper reloads on its next frame.
 */
package ru.talnelor.lineslivewallpaper.ui.settings2.battery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.google.android.material.slider.Slider;

import ru.talnelor.lineslivewallpaper.App;
import ru.talnelor.lineslivewallpaper.R;

import unnamed.Config;
import unnamed.Settings;

/**
 * Battery saving: on or off, the level counted as low and how often it is checked. Leaving the
 * screen saves them to Settings and Config.
 */
public final class BatteryFragment extends Fragment {
    public Switch batterySwitch;
    public Slider lowBatterySlider;
    public Slider batteryIntervalSlider;

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.battery);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_battery, container, false);
        Settings settings = App.Companion.getSettings();
        batterySwitch = root.findViewById(R.id.batterySwitch);
        batterySwitch.setChecked(settings.getBatteryEnabled());
        lowBatterySlider = root.findViewById(R.id.lowBatterySlider);
        // A Material Slider throws when its value falls outside the range or off the step set in
        // the layout, so stored levels must fit fragment_battery's sliders.
        lowBatterySlider.setValue(settings.getLowBatteryLevel());
        batteryIntervalSlider = root.findViewById(R.id.batteryIntervalSlider);
        batteryIntervalSlider.setValue(settings.getBatteryIntervalMinutes());
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Config is filled first, and Settings is given those same values, so the running
        // wallpaper and the stored settings agree.
        Config.batteryEnabled = batterySwitch.isChecked();
        // Slider values are floats. The cast drops any fraction, so 15.0 becomes 15.
        Config.lowBatteryLevel = (int) lowBatterySlider.getValue();
        Config.batteryIntervalMinutes = (int) batteryIntervalSlider.getValue();
        Settings settings = App.Companion.getSettings();
        settings.setBatteryEnabled(Config.batteryEnabled);
        settings.setLowBatteryLevel(Config.lowBatteryLevel);
        settings.setBatteryIntervalMinutes(Config.batteryIntervalMinutes);
        // Raised only after Settings holds the new values, so the reload it triggers reads them.
        Config.configChanged = true;
    }
}
