/*
 * Base binding for the lines panel: it keeps the five sliders and the one switch that a subclass
 * binds to a ShadeSettings, and leaves setItem to that subclass.
 */
package unnamed;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

/**
 * The views of the lines screen that SliderPanelBinding binds to a ShadeSettings. The labels come
 * in with them but nothing binds them, so they are not kept.
 */
public abstract class PanelBindingBase extends ViewDataBinding {
    public final Slider distanceSlider;
    public final Slider maxSlider;
    public final Slider minSlider;
    public final Slider scatterSlider;
    public final Switch shadesSwitch;
    public final Slider transparentSlider;
    /**
     * Null until a subclass assigns it.
     */
    public ShadeSettings item;

    public PanelBindingBase(Object bindingComponent, View root, int localFieldCount, Slider distanceSlider,
                            TextView distTitle, TextView scrollRoot, Slider maxSlider, TextView shadesSwitchLabel,
                            Slider minSlider, TextView shadesSwitchTitle, Slider scatterSlider, TextView minTitle,
                            Switch shadesSwitch, TextView scatterSwitchTitle, Slider transparentSlider,
                            TextView transparencyTitle) {
        // localFieldCount is handed on unchanged, so the subclass decides how many observables it
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.distanceSlider = distanceSlider;
        this.maxSlider = maxSlider;
        this.minSlider = minSlider;
        this.scatterSlider = scatterSlider;
        this.shadesSwitch = shadesSwitch;
        this.transparentSlider = transparentSlider;
    }

    /**
     * The only abstract member here.
     */
    public abstract void setItem(ShadeSettings item);
}
