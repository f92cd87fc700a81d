/*
 * Holds the theme screen's views for a data binding. The constructor receives the image, switches,
 * sliders and text labels in layout order. It keeps the image view, the three switches and the
 * five sliders in final fields. The SettingsState bound to them lives in mViewModel, and
 * setViewModel supplies it through a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

/**
 * The views of the theme screen that SettingsFragmentBinding binds. The labels come in with them
 * but nothing binds them, so they are not kept.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final ImageView mImageView;
    public final Switch mBlackNoiseSwitch;
    public final Slider mBrightnessSlider;
    public final Slider mFramesSlider;
    public final Slider mShadowTopGradientSlider;
    public final Slider mShadowTopOffsetSlider;
    public final Switch mShadowTopSwitch;
    public final Slider mTransparentSlider;
    public final Switch mWhiteNoiseSwitch;
    /**
     * The constructor does not set it, so it stays null until something assigns it.
     */
    public SettingsState mViewModel;

    /**
     * A subclass must pass the arguments in exactly this order. Several parameters share a type,
     * such as the five Sliders and the many TextViews, so a swap would compile and bind the wrong
     * view.
     */
    public ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                               TextView blackNoiseGroup, Switch blackNoiseSwitch, TextView firstLineTitle,
                               Slider brightnessSlider, TextView firstLineGradient, Slider framesSlider,
                               TextView firstLineBright, Slider shadowTopGradientSlider, TextView shadowTopGradient,
                               Slider shadowTopOffsetSlider, TextView shadowTopOffset, Switch shadowTopSwitch,
                               TextView shadowTopHeight, Slider transparentSlider, TextView firstLineTransparent,
                               View firstLineStretched, Switch whiteNoiseSwitch, TextView shadowTopGroup) {
        // ViewDataBinding sizes its slots for observed fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.mImageView = imageView;
        this.mBlackNoiseSwitch = blackNoiseSwitch;
        this.mBrightnessSlider = brightnessSlider;
        this.mFramesSlider = framesSlider;
        this.mShadowTopGradientSlider = shadowTopGradientSlider;
        this.mShadowTopOffsetSlider = shadowTopOffsetSlider;
        this.mShadowTopSwitch = shadowTopSwitch;
        this.mTransparentSlider = transparentSlider;
        this.mWhiteNoiseSwitch = whiteNoiseSwitch;
    }

    /**
     * The only way this abstract class receives its state; the concrete binding decides how to
     * store and bind it.
     */
    public abstract void setViewModel(SettingsState viewModel);
}
