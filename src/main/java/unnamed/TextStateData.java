package unnamed;

import android.os.Parcel;

import androidx.databinding.ObservableField;

/**
 * An entity that holds one text for its screen; the parcel holds it after the set-up flag.
 */
public abstract class TextStateData extends SetupParcelable {
    public final ObservableField<String> text = new ObservableField<>();

    public TextStateData() {
    }

    public TextStateData(Parcel parcel) {
        super(parcel);
        this.text.set(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.text.get());
    }
}
