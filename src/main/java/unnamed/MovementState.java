/*
 * Holds the observable settings of a movement control: an on/off flag, a direction flag, a speed,
 * and two enabled flags, along with the UI listeners that write into them. Each of the three
 * listeners keeps a reference back to this instance, so a switch or slider wired to one of them
 * updates these observables directly. Only moving, movingRight and speed go into a parcel, after
 * the superclass's data; the parcel constructor reads them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.CompoundButton;

import com.google.android.material.slider.Slider;

public final class MovementState extends SetupParcelable {
    public static final MovementStateCreator CREATOR = new MovementStateCreator(null);
    public final BoolState moving = new BoolState(false);
    public final BoolState movingRight = new BoolState(false);
    public final BoolState movingRightEnabled = new BoolState(false);
    public final CompoundButton.OnCheckedChangeListener movingListener;
    /**
     * Starts at 255 until a parcel or the slider listener sets it.
     */
    public final IntObservable speed = new IntObservable(255);
    public final BoolState speedEnabled = new BoolState(false);
    public final Slider.OnChangeListener speedListener;
    public final CompoundButton.OnCheckedChangeListener movingRightListener;

    public MovementState() {
        this.movingListener = new MovingCheckedListener(this);
        this.movingRightListener = new MovingRightCheckedListener(this);
        this.speedListener = new SpeedChangeListener(this);
    }

    public final BoolState getMoving() {
        return this.moving;
    }

    public final BoolState getMovingRight() {
        return this.movingRight;
    }

    public final BoolState getMovingRightEnabled() {
        return this.movingRightEnabled;
    }

    public final CompoundButton.OnCheckedChangeListener getMovingListener() {
        return this.movingListener;
    }

    public final CompoundButton.OnCheckedChangeListener getMovingRightListener() {
        return this.movingRightListener;
    }

    public final IntObservable getSpeed() {
        return this.speed;
    }

    public final BoolState getSpeedEnabled() {
        return this.speedEnabled;
    }

    public final Slider.OnChangeListener getSpeedListener() {
        return this.speedListener;
    }

    /**
     * Must read values in exactly the order writeToParcel writes them: superclass data first, then
     * moving, movingRight and speed.
     */
    public MovementState(Parcel parcel) {
        super(parcel);
        this.movingListener = new MovingCheckedListener(this);
        this.movingRightListener = new MovingRightCheckedListener(this);
        this.speedListener = new SpeedChangeListener(this);
        Checks.checkNotNullParameter(parcel, "parcel");
        // movingRightEnabled and speedEnabled are not in the parcel: they follow moving, as
        // MovingCheckedListener sets them.
        this.moving.set(parcel.readInt() != 0);
        this.movingRightEnabled.set(this.moving.get());
        this.speedEnabled.set(this.moving.get());
        this.movingRight.set(parcel.readInt() != 0);
        // Speed travels as a whole int; any fraction from the slider was already dropped by its
        // listener.
        this.speed.set(parcel.readInt());
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "parcel");
        super.writeToParcel(parcel, flags);
        // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(this.moving.get() ? 1 : 0);
        parcel.writeInt(this.movingRight.get() ? 1 : 0);
        parcel.writeInt(this.speed.get());
    }

    /**
     * Parcelable requires this public static CREATOR field; the platform uses it to rebuild
     * instances and typed arrays from a parcel.
     */
    public static final class MovementStateCreator implements Parcelable.Creator<MovementState> {
        public MovementStateCreator() {
        }

        /**
         * The marker argument is ignored; CREATOR passes null here, and the effect is the same as
         * the no-argument constructor.
         */
        public MovementStateCreator(ConstructorMarker marker) {
            this();
        }

        @Override
        public MovementState createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            return new MovementState(parcel);
        }

        @Override
        public MovementState[] newArray(int size) {
            // Returns an array of nulls of the requested size; the elements are filled in later.
            return new MovementState[size];
        }
    }
}
