/*
 * Data binding for the settings screen: it pushes ten observable fields of a SettingsState into
 * switches, sliders and an image view, and writes the two inverse-bound switches back into the
 * model. Each observable's change handler sets one bit of mDirtyFlags. executeBindings later
 * snapshots and clears those bits and re-reads only the affected fields. Bit 0x400 marks a new
 * view model and 0x800 a full refresh; both are in every read mask, so either one re-reads
 * everything. The constructor maps the views, clears their tags and forces a full first pass
 * through invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.slider.Slider;

import ru.talnelor.lineslivewallpaper.R;

public class SettingsFragmentBinding  extends ViewDataBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots 10 to 19 in the bindings
     * array, so mapBindings can place them by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.blackNoiseGroup, 10);
        sViewsWithIds.put(R.id.shadowTopGroup, 11);
        sViewsWithIds.put(R.id.firstLineTitle, 12);
        sViewsWithIds.put(R.id.firstLineTransparent, 13);
        sViewsWithIds.put(R.id.firstLineGradient, 14);
        sViewsWithIds.put(R.id.firstLineBright, 15);
        sViewsWithIds.put(R.id.firstLineStretched, 16);
        sViewsWithIds.put(R.id.shadowTopHeight, 17);
        sViewsWithIds.put(R.id.shadowTopGradient, 18);
        sViewsWithIds.put(R.id.shadowTopOffset, 19);
    }
    // views
    public final ScrollView mScrollView;
    // Inverse Binding Event Handlers
    public InverseBindingListener blackNoiseListener = new InverseBindingListener() {
        // Fires when the black noise switch changes and copies its state into
        // viewModel.blackNoise; it does nothing if the model or that field is null. The set()
        // comes back through onChangeBlackNoise and marks 0x200. The next pass then calls
        // CompoundButtonBindingAdapter.setChecked, which leaves the switch alone when it already
        // shows that state, so no loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.blackNoise.setValue((blackNoiseSwitch.getChecked()))
            boolean callbackArg = mBlackNoiseSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            SettingsState viewModel = mViewModel;
            // viewModel.blackNoise != null
            boolean viewModelBlackNoiseJavaLangObjectNull = false;
            // viewModel.blackNoise
            ObservableBoolean viewModelBlackNoise = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBlackNoise = viewModel.getBlackNoise();

                viewModelBlackNoiseJavaLangObjectNull = (viewModelBlackNoise) != (null);
                if (viewModelBlackNoiseJavaLangObjectNull) {




                    viewModelBlackNoise.set(callbackArg);
                }
            }
        }
    };
    public InverseBindingListener shadowTopListener = new InverseBindingListener() {
        // Same pattern as the black noise listener, for the shadow top switch and
        // viewModel.shadowTop; the write comes back through onChangeShadowTop and marks 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.shadowTop.setValue((shadowTopSwitch.getChecked()))
            boolean callbackArg = mShadowTopSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            SettingsState viewModel = mViewModel;
            // viewModel.shadowTop != null
            boolean viewModelShadowTopJavaLangObjectNull = false;
            // viewModel.shadowTop
            ObservableBoolean viewModelShadowTop = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShadowTop = viewModel.getShadowTop();

                viewModelShadowTopJavaLangObjectNull = (viewModelShadowTop) != (null);
                if (viewModelShadowTopJavaLangObjectNull) {




                    viewModelShadowTop.set(callbackArg);
                }
            }
        }
    };

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x800. Bits 0x1 to 0x200 follow local field ids 0 to 9 (bit = 1
     * << id), 0x400 is the view model and 0x800 a full refresh.
     */
    public long mDirtyFlags = -1;
    /**
     * mapBindings walks the root for 20 views and gathers the bound views and the ids in
     * sViewsWithIds into one array.
     */
    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable local fields, matching slots 0 to 9 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 10
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (Switch) bindings[3]
            , (TextView) bindings[12]
            , (Slider) bindings[5]
            , (TextView) bindings[14]
            , (Slider) bindings[6]
            , (TextView) bindings[15]
            , (Slider) bindings[8]
            , (TextView) bindings[18]
            , (Slider) bindings[9]
            , (TextView) bindings[19]
            , (Switch) bindings[7]
            , (TextView) bindings[17]
            , (Slider) bindings[4]
            , (TextView) bindings[13]
            , (View) bindings[16]
            , (Switch) bindings[2]
            , (TextView) bindings[11]
            );
        // Clears the tags on the bound views now that they have been located.
        this.mImageView.setTag(null);
        this.mBlackNoiseSwitch.setTag(null);
        this.mBrightnessSlider.setTag(null);
        this.mFramesSlider.setTag(null);
        this.mScrollView = (ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mShadowTopGradientSlider.setTag(null);
        this.mShadowTopOffsetSlider.setTag(null);
        this.mShadowTopSwitch.setTag(null);
        this.mTransparentSlider.setTag(null);
        this.mWhiteNoiseSwitch.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x800 alone already selects every read and
                // apply block, so other pending bits add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone view-model bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The model is stored before 0x400 is flagged, so the next pass reads the new model's fields
     * and listeners and re-registers each observable; observers of this binding are notified with
     * property id 1.
     */
    @Override
    public void setViewModel(SettingsState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWhiteNoise((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShadowTopGradient((ObservableInt) object, fieldId);
            case 2 :
                return onChangeColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeBrightness((ObservableInt) object, fieldId);
            case 4 :
                return onChangeShadowTop((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeShadowTopOffset((ObservableInt) object, fieldId);
            case 6 :
                return onChangeBlackNoiseEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFrames((ObservableInt) object, fieldId);
            case 8 :
                return onChangeTransparent((ObservableInt) object, fieldId);
            case 9 :
                return onChangeBlackNoise((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWhiteNoise(ObservableBoolean WhiteNoise, int fieldId) {
        // ObservableBoolean and ObservableInt report set() with field id 0, so only whole-value
        // changes mark the bit; true tells the base class a rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShadowTopGradient(ObservableInt ShadowTopGradient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeColor(ObservableInt Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBrightness(ObservableInt Brightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also reached after shadowTopListener writes the switch state into the model.
     */
    public final boolean onChangeShadowTop(ObservableBoolean ShadowTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShadowTopOffset(ObservableInt ShadowTopOffset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Drives only the enabled state of the black noise switch, not its checked state.
     */
    public final boolean onChangeBlackNoiseEnabled(ObservableBoolean BlackNoiseEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFrames(ObservableInt Frames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTransparent(ObservableInt Transparent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also reached after blackNoiseListener writes the switch state into the model.
     */
    public final boolean onChangeBlackNoise(ObservableBoolean BlackNoise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes that arrive while views are being
        // updated set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of false and 0 are what the views receive when the model or a field is
        // null.
        boolean viewModelWhiteNoiseGet = false;
        int viewModelShadowTopGradientGet = 0;
        int viewModelColorGet = 0;
        // viewModel.brightnessListener
        Slider.OnChangeListener viewModelBrightnessListener = null;
        int viewModelBrightnessGet = 0;
        boolean viewModelShadowTopGet = false;
        int viewModelShadowTopOffsetGet = 0;
        boolean viewModelBlackNoiseEnabledGet = false;
        int viewModelFramesGet = 0;
        int viewModelTransparentGet = 0;
        boolean viewModelBlackNoiseGet = false;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        SettingsState viewModel = mViewModel;
        // viewModel.transparentListener
        Slider.OnChangeListener viewModelTransparentListener = null;
        // viewModel.shadowTopGradientListener
        Slider.OnChangeListener viewModelShadowTopGradientListener = null;
        // viewModel.framesListener
        Slider.OnChangeListener viewModelFramesListener = null;
        // viewModel.whiteNoiseListener
        CompoundButton.OnCheckedChangeListener viewModelWhiteNoiseListener = null;
        // viewModel.shadowTopOffsetListener
        Slider.OnChangeListener viewModelShadowTopOffsetListener = null;
        // viewModel.whiteNoise
        ObservableBoolean viewModelWhiteNoise = null;
        // viewModel.shadowTopOffset
        ObservableInt viewModelShadowTopOffset = null;
        // viewModel.transparent
        ObservableInt viewModelTransparent = null;
        // viewModel.shadowTop
        ObservableBoolean viewModelShadowTop = null;
        // viewModel.shadowTopGradient
        ObservableInt viewModelShadowTopGradient = null;
        // viewModel.frames
        ObservableInt viewModelFrames = null;
        // viewModel.brightness
        ObservableInt viewModelBrightness = null;
        // viewModel.blackNoiseEnabled
        ObservableBoolean viewModelBlackNoiseEnabled = null;
        // viewModel.blackNoise
        ObservableBoolean viewModelBlackNoise = null;
        // viewModel.color
        ObservableInt viewModelColor = null;

        // Read phase: 0xfff covers all twelve bits, so it is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is the whiteNoise bit plus the view-model and full-refresh bits; each block
            // below follows the same pattern with its own field bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.whiteNoise
                        viewModelWhiteNoise = viewModel.getWhiteNoise();
                    }
                    // Moves the slot-0 listener onto the current observable, or drops it when
                    // null, so later set() calls on it reach onChangeWhiteNoise.
                    updateRegistration(0, viewModelWhiteNoise);


                    if (viewModelWhiteNoise != null) {
                        // read viewModel.whiteNoise.get()
                        viewModelWhiteNoiseGet = viewModelWhiteNoise.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shadowTopGradient
                        viewModelShadowTopGradient = viewModel.getShadowTopGradient();
                    }
                    updateRegistration(1, viewModelShadowTopGradient);


                    if (viewModelShadowTopGradient != null) {
                        // read viewModel.shadowTopGradient.get()
                        viewModelShadowTopGradientGet = viewModelShadowTopGradient.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
                    updateRegistration(2, viewModelColor);


                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorGet = viewModelColor.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brightness
                        viewModelBrightness = viewModel.getBrightness();
                    }
                    updateRegistration(3, viewModelBrightness);


                    if (viewModelBrightness != null) {
                        // read viewModel.brightness.get()
                        viewModelBrightnessGet = viewModelBrightness.get();
                    }
            }
        // Listeners are read only for a new model or a full refresh because they are not
        // observables and no field bit covers them; with a null model they stay null.
        if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brightnessListener
                        viewModelBrightnessListener = viewModel.getBrightnessListener();
                        // read viewModel.transparentListener
                        viewModelTransparentListener = viewModel.getTransparentListener();
                        // read viewModel.shadowTopGradientListener
                        viewModelShadowTopGradientListener = viewModel.getShadowTopGradientListener();
                        // read viewModel.framesListener
                        viewModelFramesListener = viewModel.getFramesListener();
                        // read viewModel.whiteNoiseListener
                        viewModelWhiteNoiseListener = viewModel.getWhiteNoiseListener();
                        // read viewModel.shadowTopOffsetListener
                        viewModelShadowTopOffsetListener = viewModel.getShadowTopOffsetListener();
                    }
        }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shadowTop
                        viewModelShadowTop = viewModel.getShadowTop();
                    }
                    updateRegistration(4, viewModelShadowTop);


                    if (viewModelShadowTop != null) {
                        // read viewModel.shadowTop.get()
                        viewModelShadowTopGet = viewModelShadowTop.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shadowTopOffset
                        viewModelShadowTopOffset = viewModel.getShadowTopOffset();
                    }
                    updateRegistration(5, viewModelShadowTopOffset);


                    if (viewModelShadowTopOffset != null) {
                        // read viewModel.shadowTopOffset.get()
                        viewModelShadowTopOffsetGet = viewModelShadowTopOffset.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blackNoiseEnabled
                        viewModelBlackNoiseEnabled = viewModel.getBlackNoiseEnabled();
                    }
                    updateRegistration(6, viewModelBlackNoiseEnabled);


                    if (viewModelBlackNoiseEnabled != null) {
                        // read viewModel.blackNoiseEnabled.get()
                        viewModelBlackNoiseEnabledGet = viewModelBlackNoiseEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frames
                        viewModelFrames = viewModel.getFrames();
                    }
                    updateRegistration(7, viewModelFrames);


                    if (viewModelFrames != null) {
                        // read viewModel.frames.get()
                        viewModelFramesGet = viewModelFrames.get();
                    }
            }
            // 0xd00 is transparent's 0x100 plus the two shared bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transparent
                        viewModelTransparent = viewModel.getTransparent();
                    }
                    updateRegistration(8, viewModelTransparent);


                    if (viewModelTransparent != null) {
                        // read viewModel.transparent.get()
                        viewModelTransparentGet = viewModelTransparent.get();
                    }
            }
            // 0xe00 is blackNoise's 0x200 plus the two shared bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blackNoise
                        viewModelBlackNoise = viewModel.getBlackNoise();
                    }
                    updateRegistration(9, viewModelBlackNoise);


                    if (viewModelBlackNoise != null) {
                        // read viewModel.blackNoise.get()
                        viewModelBlackNoiseGet = viewModelBlackNoise.get();
                    }
            }
        }
        // Apply phase: each view update reuses the mask of the value it shows, so only views whose
        // value was re-read are touched.
        if ((dirtyFlags & 0xc04L) != 0) {

            ImageBindingAdapter.setColor(this.mImageView, viewModelColorGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // setChecked leaves the switch alone when it already shows this value, which keeps the
            // inverse listener from firing again.
            CompoundButtonBindingAdapter.setChecked(this.mBlackNoiseSwitch, viewModelBlackNoiseGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The enabled state comes from blackNoiseEnabled, a different field from the checked
            // state.
            this.mBlackNoiseSwitch.setEnabled(viewModelBlackNoiseEnabledGet);
        }
        // Inverse listeners are installed only on a full refresh; they read mViewModel when they
        // fire, so a new model does not require reattaching them.
        if ((dirtyFlags & 0x800L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mBlackNoiseSwitch, null, blackNoiseListener);
            CompoundButtonBindingAdapter.setListeners(this.mShadowTopSwitch, null, shadowTopListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            SliderBindings.setValue(this.mBrightnessSlider, viewModelBrightnessGet);
        }
        // The values read in the 0xc00 block, null when no model is set, are passed to the sliders
        // and the white noise switch as they stand.
        if ((dirtyFlags & 0xc00L) != 0) {

            SliderBindings.setListener(this.mBrightnessSlider, viewModelBrightnessListener, null);
            SliderBindings.setListener(this.mFramesSlider, viewModelFramesListener, null);
            SliderBindings.setListener(this.mShadowTopGradientSlider, viewModelShadowTopGradientListener, null);
            SliderBindings.setListener(this.mShadowTopOffsetSlider, viewModelShadowTopOffsetListener, null);
            SliderBindings.setListener(this.mTransparentSlider, viewModelTransparentListener, null);
            SwitchBindings.setCheckedListener(this.mWhiteNoiseSwitch, viewModelWhiteNoiseListener, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            SliderBindings.setValue(this.mFramesSlider, viewModelFramesGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            SliderBindings.setValue(this.mShadowTopGradientSlider, viewModelShadowTopGradientGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            SliderBindings.setValue(this.mShadowTopOffsetSlider, viewModelShadowTopOffsetGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mShadowTopSwitch, viewModelShadowTopGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            SliderBindings.setValue(this.mTransparentSlider, viewModelTransparentGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // White noise has no inverse binding; user changes reach the model through the model's
            // own checked listener set in the 0xc00 block.
            SwitchBindings.setCheckedSafely(this.mWhiteNoiseSwitch, viewModelWhiteNoiseGet);
        }
    }
}
