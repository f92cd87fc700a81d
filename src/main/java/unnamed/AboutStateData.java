/*
 * Parcelable entity of the About screen. The summary text lives in TextStateData's field and is
 * exposed as aboutSummary. CREATOR lets a SavedStateHandle rebuild it after the process is
 * recreated.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

/**
 * The About screen's entity: the summary of the app's name and version.
 */
public final class AboutStateData extends TextStateData {
    /**
     * Android finds this field by its name, CREATOR, when unparcelling the class.
     */
    public static final Creator CREATOR = new Creator();

    public AboutStateData() {
    }

    public AboutStateData(Parcel parcel) {
        super(parcel);
    }

    public final ObservableField<String> getAboutSummary() {
        return this.text;
    }

    public static final class Creator implements Parcelable.Creator<AboutStateData> {
        @Override
        public AboutStateData createFromParcel(Parcel parcel) {
            return new AboutStateData(parcel);
        }

        @Override
        public AboutStateData[] newArray(int size) {
            return new AboutStateData[size];
        }
    }
}
