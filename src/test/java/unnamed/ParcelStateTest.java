/*
 * Tests ShadeSettings and MovementState without a screen: each is round-tripped through a Parcel,
 * and its slider and switch listeners are called directly. The asserts show that the listeners
 * store values truncated to an int and keep min and max consistent. They also set the enabled
 * flags of the controls that depend on a switch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.widget.Switch;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.talnelor.lineslivewallpaper.R;

@RunWith(RobolectricTestRunner.class)
public class ParcelStateTest {
    /**
     * Material's Slider checks for a Material Components theme when it is built, hence the theme
     * wrapper; both views serve only as listener arguments.
     */
    private final Slider slider = new Slider(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_DayNight));
    private final Switch button = new Switch(RuntimeEnvironment.getApplication());

    private static Parcel written(SetupParcelable state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the first written value.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void shadeSettingsComeBackFromAParcel() {
        ShadeSettings state = new ShadeSettings();
        state.setSetuped(true);
        state.transparent.set(10);
        state.min.set(20);
        state.max.set(30);
        state.distance.set(40);
        state.shades.set(true);
        state.scatter.set(50);
        ShadeSettings back = ShadeSettings.CREATOR.createFromParcel(written(state));
        assertTrue(back.isSetuped());
        assertEquals(10, back.transparent.get());
        assertEquals(20, back.min.get());
        assertEquals(30, back.max.get());
        assertEquals(40, back.distance.get());
        // scatterEnabled is never set directly here; it comes back derived from shades.
        assertTrue(back.shades.get() && back.scatterEnabled.get());
        assertEquals(50, back.scatter.get());
    }

    @Test
    public void movementStateComesBackFromAParcel() {
        MovementState state = new MovementState();
        state.moving.set(true);
        state.movingRight.set(true);
        state.speed.set(77);
        MovementState back = MovementState.CREATOR.createFromParcel(written(state));
        // setSetuped was never called on this state, so the flag comes back false.
        assertFalse(back.isSetuped());
        assertTrue(back.moving.get() && back.movingRightEnabled.get() && back.speedEnabled.get());
        assertTrue(back.movingRight.get());
        assertEquals(77, back.speed.get());
    }

    @Test
    public void minNeverAboveMaxAndMaxNeverBelowMin() {
        ShadeSettings state = new ShadeSettings();
        state.max.set(50);
        // Dragging min to 70.9 stores 70, and because that is above max 50, it pushes max up to
        // 70.
        state.minListener.onValueChange(slider, 70.9f, true);
        assertEquals(70, state.min.get());
        assertEquals(70, state.max.get());
        state.min.set(100);
        state.max.set(200);
        // Dragging max to 80 while min is 100 pulls min down to 80.
        state.maxListener.onValueChange(slider, 80f, true);
        assertEquals(80, state.max.get());
        assertEquals(80, state.min.get());
        // 150 is above min 80, so min stays where it is.
        state.maxListener.onValueChange(slider, 150f, false);
        assertEquals(80, state.min.get());
        state.transparentListener.onValueChange(slider, 200.9f, false);
        state.distanceListener.onValueChange(slider, 12.9f, false);
        // Fractions are cut off, not rounded: 200.9 gives 200, and 7.6 gives 7.
        state.scatterListener.onValueChange(slider, 7.6f, false);
        assertEquals(200, state.transparent.get());
        assertEquals(12, state.distance.get());
        assertEquals(7, state.scatter.get());
    }

    @Test
    public void shadesEnableScatterAndMovingEnablesDirectionAndSpeed() {
        ShadeSettings shades = new ShadeSettings();
        shades.shadesListener.onCheckedChanged(button, true);
        assertTrue(shades.shades.get());
        assertTrue(shades.scatterEnabled.get());
        shades.shadesListener.onCheckedChanged(button, false);
        assertFalse(shades.scatterEnabled.get());

        MovementState movement = new MovementState();
        movement.movingListener.onCheckedChanged(button, true);
        assertTrue(movement.moving.get());
        assertTrue(movement.movingRightEnabled.get());
        assertTrue(movement.speedEnabled.get());
        movement.movingRightListener.onCheckedChanged(button, true);
        // 12.5 likewise stores 12.
        movement.speedListener.onValueChange(slider, 12.5f, true);
        assertTrue(movement.movingRight.get());
        assertEquals(12, movement.speed.get());
        movement.movingListener.onCheckedChanged(button, false);
        assertFalse(movement.speedEnabled.get());
    }
}
