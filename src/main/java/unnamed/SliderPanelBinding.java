/*
 * Binds a ShadeSettings item to a panel of five sliders and one switch. Each of the item's seven
 * observables has its own dirty bit (1 min, 2 max, 4 shades, 8 transparent, 16 distance, 32
 * scatter enabled, 64 scatter), 128 marks a new item and 256 a full invalidation. Field-change
 * handlers and setItem set bits under the object's lock and request a rebind. executeBindings then
 * takes and clears the bits, re-reads and re-registers only the observables whose bits are set,
 * and writes only the matching views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public class SliderPanelBinding extends PanelBindingBase {
    /**
     * No included layouts; the map gives each id'd view its slot (7 to 13) in the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_root, 7);
        sViewsWithIds.put(R.id.transparency_title, 8);
        sViewsWithIds.put(R.id.shades_switch_title, 9);
        sViewsWithIds.put(R.id.shades_switch, 10);
        sViewsWithIds.put(R.id.dist_title, 11);
        sViewsWithIds.put(R.id.scatter_switch_title, 12);
        sViewsWithIds.put(R.id.min_title, 13);
    }
    public final ScrollView scrollRoot;

    public long dirtyFlags;

    public SliderPanelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array; the other constructor casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public SliderPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields, matching the local field ids 0 to 6 used with
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 7, (Slider)bindings[4]
                , (TextView)bindings[11], (TextView)bindings[7], (Slider)bindings[3]
                , (TextView)bindings[10], (Slider)bindings[2], (TextView)bindings[9]
                , (Slider)bindings[6], (TextView)bindings[13], (Switch)bindings[5]
                , (TextView)bindings[12], (Slider)bindings[1], (TextView)bindings[8]
        );

        // -1 sets every bit until invalidateAll below replaces it with 256.
        this.dirtyFlags = -1L;
        // Binding tags are cleared from the bound views once they have been mapped.
        this.distanceSlider.setTag(null);
        this.maxSlider.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.minSlider.setTag(null);
        this.scatterSlider.setTag(null);
        this.shadesSwitch.setTag(null);
        this.transparentSlider.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * A new item also swaps the observables and listeners that executeBindings reads from it.
     */
    @Override
    public void setItem(ShadeSettings item) {
        this.item = item;
        synchronized(this) {
            // Setting the item (bit 128) makes every block in executeBindings() re-read, because every mask
            // includes 128.
            this.dirtyFlags|= 128L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits with 256 alone, and 256 is included in every mask in
            // executeBindings().
            this.dirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns true only when the change needs a rebind; the handlers below mark their bit only for
     * fieldId 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument passed to updateRegistration() in executeBindings(): 0 min through 6 scatter.
        switch (localFieldId) {
            case 0:
                return this.onChangeMin((IntObservable) object, fieldId);
            case 1:
                return this.onChangeMax((IntObservable) object, fieldId);
            case 2:
                return onChangeShades((BoolState) object, fieldId);
            case 3:
                return this.onChangeTransparent((IntObservable) object, fieldId);
            case 4:
                return onChangeDistance((IntObservable) object, fieldId);
            case 5:
                return this.onChangeScatterEnabled((BoolState) object, fieldId);
            case 6:
                return onChangeScatter((IntObservable) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Distance changes mark bit 16; each handler below follows the same pattern with its own bit.
     */
    public final boolean onChangeDistance(IntObservable object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeMax(IntObservable object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeMin(IntObservable object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeScatter(IntObservable object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeScatterEnabled(BoolState object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeShades(BoolState object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeTransparent(IntObservable object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so changes arriving during binding set
        // fresh bits for the next pass.
        long curFlags;
        synchronized(this) {
            curFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean scatterEnabled = false;
        Slider.OnChangeListener transparentListener = null;
        Slider.OnChangeListener distanceListener = null;
        Slider.OnChangeListener scatterListener = null;
        Slider.OnChangeListener minListener = null;
        Slider.OnChangeListener maxListener = null;
        CompoundButton.OnCheckedChangeListener shadesListener = null;

        int min = 0;
        int max = 0;
        boolean shades = false;
        int transparent = 0;
        int scatter = 0;
        int distance = 0;

        // 511 covers all nine bits. Each block below tests its own bit plus 384 (128 new item, 256
        // invalidate); for example, 385 = 256 + 128 + 1 for min.
        if ((curFlags & 511L) != 0L) {
            // Listeners depend only on the item, so they are read only for a new item or a full
            // invalidation; with a null item they stay null and null is passed to the views.
            if ((curFlags & 384L) != 0L && this.item != null) {
                transparentListener = this.item.getTransparentListener();
                shadesListener = this.item.getShadesListener();
                distanceListener = this.item.getDistanceListener();
                minListener = this.item.getMinListener();
                scatterListener = this.item.getScatterListener();
                maxListener = this.item.getMaxListener();
            }

            IntObservable intObservable;
            // Min is re-read when its own value changed, the item changed or everything was
            // invalidated.
            if ((curFlags & 385L) != 0L) {
                intObservable = null;
                if (this.item != null) {
                    intObservable = this.item.getMin();
                }

                // Moves the observer for local field 0 to the current min observable, or drops it
                // for null, so its later changes reach onChangeMin.
                this.updateRegistration(0, intObservable);
                if (intObservable != null) {
                    // A null item or observable leaves the default 0, which is still written to
                    // the slider below.
                    min = intObservable.get();
                }
            }

            if ((curFlags & 386L) != 0L) {
                intObservable = null;
                if (this.item != null) {
                    intObservable = this.item.getMax();
                }

                this.updateRegistration(1, intObservable);
                if (intObservable != null) {
                    max = intObservable.get();
                }
            }

            if ((curFlags & 388L) != 0L) {
                BoolState shadesObservable = null;
                if (this.item != null) {
                    shadesObservable = this.item.getShades();
                }

                this.updateRegistration(2, shadesObservable);
                if (shadesObservable != null) {
                    shades = shadesObservable.get();
                }
            }

            if ((curFlags & 392L) != 0L) {
                intObservable = null;
                if (this.item != null) {
                    intObservable = this.item.getTransparent();
                }

                this.updateRegistration(3, intObservable);
                if (intObservable != null) {
                    transparent = intObservable.get();
                }
            }

            if ((curFlags & 400L) != 0L) {
                intObservable = null;
                if (this.item != null) {
                    intObservable = this.item.getDistance();
                }

                this.updateRegistration(4, intObservable);
                if (intObservable != null) {
                    distance = intObservable.get();
                }
            }

            if ((curFlags & 416L) != 0L) {
                BoolState scatterEnabledObservable = null;
                if (this.item != null) {
                    scatterEnabledObservable = this.item.getScatterEnabled();
                }

                this.updateRegistration(5, scatterEnabledObservable);
                if (scatterEnabledObservable != null) {
                    scatterEnabled = scatterEnabledObservable.get();
                }
            }

            if ((curFlags & 448L) != 0L) {
                intObservable = null;
                if (this.item != null) {
                    intObservable = this.item.getScatter();
                }

                this.updateRegistration(6, intObservable);
                if (intObservable != null) {
                    scatter = intObservable.get();
                }
            }
        }

        // Views are written only for set bits, so a slider whose bit is clear keeps its current
        // value.
        if ((curFlags & 400L) != 0L) {
            SliderBindings.setValue(this.distanceSlider, distance);
        }

        // Listener setters run for the same 384 mask under which the listeners were read.
        if ((curFlags & 384L) != 0L) {
            SliderBindings.setListener(this.distanceSlider, distanceListener, null);
            SliderBindings.setListener(this.maxSlider, maxListener, null);
            SliderBindings.setListener(this.minSlider, minListener, null);
            SliderBindings.setListener(this.scatterSlider, scatterListener, null);
            SwitchBindings.setCheckedListener(this.shadesSwitch, shadesListener, null);
            SliderBindings.setListener(this.transparentSlider, transparentListener, null);
        }

        if ((curFlags & 386L) != 0L) {
            SliderBindings.setValue(this.maxSlider, max);
        }

        if ((curFlags & 385L) != 0L) {
            SliderBindings.setValue(this.minSlider, min);
        }

        if ((curFlags & 448L) != 0L) {
            SliderBindings.setValue(this.scatterSlider, scatter);
        }

        if ((curFlags & 416L) != 0L) {
            // Bit 32 only toggles whether the scatter slider is enabled; its value is tied to bit
            // 64.
            this.scatterSlider.setEnabled(scatterEnabled);
        }

        if ((curFlags & 388L) != 0L) {
            SwitchBindings.setCheckedSafely(this.shadesSwitch, shades);
        }

        if ((curFlags & 392L) != 0L) {
            SliderBindings.setValue(this.transparentSlider, transparent);
        }

    }
}
