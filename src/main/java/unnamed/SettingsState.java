/*
 * Holds the theme screen's values as observables that a binding reads, along with slider and
 * switch listeners that write the user's changes back into them. Each slider listener truncates
 * the slider's float to an int and stores it. The white-noise listener sets both whiteNoise and
 * blackNoiseEnabled. The getters return the fields themselves, so a caller observing one of them
 * sees every later change.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.android.material.slider.Slider;

/**
 * The wallpaper's look as the theme screen edits it. The switches of black noise and the top
 * shadow write back through the binding; the sliders and white noise through the listeners here.
 */
public final class SettingsState {
    /**
     * Every value starts at zero or false until something sets it.
     */
    public final ObservableInt color = new ObservableInt(0);
    public final ObservableInt brightness = new ObservableInt(0);
    public final ObservableInt transparent = new ObservableInt(0);
    public final ObservableInt frames = new ObservableInt(0);
    public final ObservableBoolean whiteNoise = new ObservableBoolean(false);
    public final ObservableBoolean blackNoise = new ObservableBoolean(false);
    // Black noise can be switched only while white noise is on.
    public final ObservableBoolean blackNoiseEnabled = new ObservableBoolean(false);
    public final ObservableBoolean shadowTop = new ObservableBoolean(false);
    public final ObservableInt shadowTopGradient = new ObservableInt(0);
    public final ObservableInt shadowTopOffset = new ObservableInt(0);

    // The sliders step by 1, so their values are whole.
    public final Slider.OnChangeListener brightnessListener = (slider, value, fromUser) -> brightness.set((int) value);
    public final Slider.OnChangeListener transparentListener = (slider, value, fromUser) -> transparent.set((int) value);
    public final Slider.OnChangeListener framesListener = (slider, value, fromUser) -> frames.set((int) value);
    public final Slider.OnChangeListener shadowTopGradientListener = (slider, value, fromUser) -> shadowTopGradient.set((int) value);
    public final Slider.OnChangeListener shadowTopOffsetListener = (slider, value, fromUser) -> shadowTopOffset.set((int) value);
    /**
     * Turning white noise off does not clear blackNoise: it keeps its last value, and only
     * blackNoiseEnabled goes false.
     */
    public final CompoundButton.OnCheckedChangeListener whiteNoiseListener = (button, checked) -> {
        whiteNoise.set(checked);
        // Set from the same checked value as whiteNoise, so after each change the two flags agree.
        blackNoiseEnabled.set(checked);
    };

    /**
     * Returns the field itself, not a copy, so a caller's set reaches everyone bound to it.
     */
    public final ObservableInt getColor() {
        return color;
    }

    public final ObservableInt getBrightness() {
        return brightness;
    }

    public final ObservableInt getTransparent() {
        return transparent;
    }

    public final ObservableInt getFrames() {
        return frames;
    }

    public final ObservableBoolean getWhiteNoise() {
        return whiteNoise;
    }

    public final ObservableBoolean getBlackNoise() {
        return blackNoise;
    }

    public final ObservableBoolean getBlackNoiseEnabled() {
        return blackNoiseEnabled;
    }

    public final ObservableBoolean getShadowTop() {
        return shadowTop;
    }

    public final ObservableInt getShadowTopGradient() {
        return shadowTopGradient;
    }

    public final ObservableInt getShadowTopOffset() {
        return shadowTopOffset;
    }

    /**
     * Each call returns the same listener instance that was created with the state.
     */
    public final Slider.OnChangeListener getBrightnessListener() {
        return brightnessListener;
    }

    public final Slider.OnChangeListener getTransparentListener() {
        return transparentListener;
    }

    public final Slider.OnChangeListener getFramesListener() {
        return framesListener;
    }

    public final Slider.OnChangeListener getShadowTopGradientListener() {
        return shadowTopGradientListener;
    }

    public final Slider.OnChangeListener getShadowTopOffsetListener() {
        return shadowTopOffsetListener;
    }

    public final CompoundButton.OnCheckedChangeListener getWhiteNoiseListener() {
        return whiteNoiseListener;
    }
}
