/*
 * Parcelable base that holds a single isSetuped flag. writeToParcel writes it first as 1 or 0, and
 * the Parcel constructor reads it back as true for any nonzero value. Subclasses must therefore
 * write and read their own fields after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SetupParcelable implements Parcelable {
   public boolean isSetuped;

    public final boolean isSetuped() {
        return this.isSetuped;
    }

    public final void setSetuped(boolean isSetuped) {
        this.isSetuped = isSetuped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
       Checks.checkNotNull(parcel, "parcel");
        parcel.writeInt(this.isSetuped ? 1 : 0);
    }

    public SetupParcelable() {
    }

    public SetupParcelable(Parcel parcel) {
       this();
       Checks.checkNotNull(parcel, "parcel");
      this.isSetuped = parcel.readInt() != 0;
   }
}
