/*
 * Keeps the shade settings as observable values: the transparent, min, max, distance and scatter
 * levels, the shades switch and scatterEnabled. One listener object per control writes into them.
 * Each listener keeps a reference back to this instance, so a slider or switch wired to it updates
 * these observables directly. The object is parcelable. writeToParcel writes the setup flag and
 * then six ints in a fixed order, and the Parcel constructor reads them back in the same order,
 * deriving scatterEnabled from shades.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.CompoundButton;

import com.google.android.material.slider.Slider;

public final class ShadeSettings extends SetupParcelable {
 /**
  * Follows shades: ShadesListener and the Parcel constructor both set it to the shades value.
  */
 public final BoolState scatterEnabled;
 public final Slider.OnChangeListener transparentListener;
 public final IntObservable scatter;
 public final Slider.OnChangeListener maxListener;
 public final Slider.OnChangeListener scatterListener;
 public final Slider.OnChangeListener distanceListener;
 /**
  * Every level starts at 0xFF, which is 255. min, distance and transparent are set the same way
  * here, and scatter gets the same value in both constructors.
  */
 public final IntObservable max = new IntObservable(0xFF);

    public final IntObservable getMax() {
        return max;
    }

    public final IntObservable getScatter() {
        return scatter;
    }

    public final BoolState getScatterEnabled() {
        return scatterEnabled;
    }
 public final IntObservable min = new IntObservable(0xFF);

    public final IntObservable getMin() {
        return min;
    }
 public final IntObservable distance = new IntObservable(0xFF);

    public final IntObservable getDistance() {
        return distance;
    }

    public final Slider.OnChangeListener getTransparentListener() {
        return transparentListener;
    }

    public final Slider.OnChangeListener getMinListener() {
        return minListener;
    }

    public final Slider.OnChangeListener getMaxListener() {
        return maxListener;
    }

    public final Slider.OnChangeListener getDistanceListener() {
        return distanceListener;
    }
 public final IntObservable transparent = new IntObservable(0xFF);

    public final IntObservable getTransparent() {
        return transparent;
    }
 public final BoolState shades;

    public final BoolState getShades() {
        return shades;
    }

    public final CompoundButton.OnCheckedChangeListener getShadesListener() {
        return shadesListener;
    }

    public final Slider.OnChangeListener getScatterListener() {
        return scatterListener;
    }

    @Override
    public int describeContents() {
        return 0;
    }
 public final CompoundButton.OnCheckedChangeListener shadesListener;
 public final Slider.OnChangeListener minListener;

    /**
     * Order must match the Parcel constructor exactly: the setup flag from super, then
     * transparent, min, max, distance, shades as 1 or 0, and scatter.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNull(parcel, "parcel");
        super.writeToParcel(parcel, flags);
        parcel.writeInt(transparent.get());
        parcel.writeInt(min.get());
        parcel.writeInt(max.get());
        parcel.writeInt(distance.get());
        parcel.writeInt(shades.get() ? 1 : 0);
        // scatterEnabled is not written: the reader sets it from shades, as ShadesListener does.
        parcel.writeInt(scatter.get());
    }
 /**
  * Android rebuilds instances from a Parcel through this static CREATOR field.
  */
 public static final Creator CREATOR = new Creator();

    /**
     * The field initializers run after super(parcel) and before this body, so the reads below
     * overwrite their 0xFF defaults. super has already read the setup flag off the parcel.
     */
    public ShadeSettings(Parcel parcel) {
       super(parcel);
       Checks.checkNotNull(parcel, "parcel");
      this.shades = new BoolState(false);
      this.scatter = new IntObservable(0xFF);
      this.scatterEnabled = new BoolState(false);
      this.transparentListener = new TransparentListener(this);
      this.minListener = new MinListener(this);
      this.maxListener = new MaxListener(this);
      this.distanceListener = new DistanceListener(this);
      this.shadesListener = new ShadesListener(this);
      this.scatterListener = new ScatterListener(this);
      // Reads follow writeToParcel's order. If the two orders drift apart, each value lands in the
      // wrong field.
      this.transparent.set(parcel.readInt());
      this.min.set(parcel.readInt());
      this.max.set(parcel.readInt());
      this.distance.set(parcel.readInt());
      this.shades.set(parcel.readInt() != 0);
      this.scatterEnabled.set(this.shades.get());
      this.scatter.set(parcel.readInt());
   }

    /**
     * Default state: every level at 0xFF, shades and scatterEnabled off, and the setup flag false.
     */
    public ShadeSettings() {
      this.shades = new BoolState(false);
      this.scatter = new IntObservable(0xFF);
      this.scatterEnabled = new BoolState(false);
      this.transparentListener = new TransparentListener(this);
      this.minListener = new MinListener(this);
      this.maxListener = new MaxListener(this);
      this.distanceListener = new DistanceListener(this);
      this.shadesListener = new ShadesListener(this);
      this.scatterListener = new ScatterListener(this);
    }

   /**
    * newArray only allocates the array; every element starts as null.
    */
   public static final class Creator implements Parcelable.Creator<ShadeSettings> {

      @Override
      public ShadeSettings createFromParcel(Parcel parcel) {
       Checks.checkNotNull(parcel, "parcel");
         return new ShadeSettings(parcel);
      }

      @Override
      public ShadeSettings[] newArray(int size) {
         return new ShadeSettings[size];
      }
   }
}
