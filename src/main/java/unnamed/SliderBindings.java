package unnamed;

import com.google.android.material.slider.Slider;

public final class SliderBindings {
    public static void setValue(Slider slider, int value) {
        slider.setValue(value);
    }

    /** The slider's one listener: it replaces the one before, and null only removes that. */
    public static void setListener(Slider slider, Slider.OnChangeListener listener, Object unused) {
        slider.clearOnChangeListeners();
        if (listener != null) {
            slider.addOnChangeListener(listener);
        }
    }
}
