/*
 * Parcelable entity of the History screen. The text is held in TextStateData's field and exposed
 * as the history property. CREATOR rebuilds the entity from a parcel, so the SavedStateHandle can
 * restore it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

/**
 * The History screen's entity: the text of the app's history.
 */
public final class AboutHistoryStateData extends TextStateData {
    /**
     * Android looks up this static field by the name CREATOR when it unparcels the class.
     */
    public static final Creator CREATOR = new Creator();

    public AboutHistoryStateData() {
    }

    public AboutHistoryStateData(Parcel parcel) {
        super(parcel);
    }

    public final ObservableField<String> getHistory() {
        return this.text;
    }

    public static final class Creator implements Parcelable.Creator<AboutHistoryStateData> {
        @Override
        public AboutHistoryStateData createFromParcel(Parcel parcel) {
            return new AboutHistoryStateData(parcel);
        }

        @Override
        public AboutHistoryStateData[] newArray(int size) {
            return new AboutHistoryStateData[size];
        }
    }
}
