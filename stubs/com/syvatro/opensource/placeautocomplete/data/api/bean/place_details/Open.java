// Stand-in for syvatro place-autocomplete's Open bean (the library is not served by any registry):
// the day (0 = Sunday) and time ("hhmm") a place opens in one opening period.
package com.syvatro.opensource.placeautocomplete.data.api.bean.place_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Open implements Parcelable {
    @SerializedName("day")
    public Integer day;
    @SerializedName("time")
    public String time;

    public Open(Integer day, String time) {
        this.day = day;
        this.time = time;
    }

    protected Open(Parcel parcel) {
        day = parcel.readInt() != 0 ? parcel.readInt() : null;
        time = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(day != null ? 1 : 0);
        if (day != null) parcel.writeInt(day);
        parcel.writeString(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Open> CREATOR = new Creator<Open>() {
        @Override
        public Open createFromParcel(Parcel parcel) {
            return new Open(parcel);
        }

        @Override
        public Open[] newArray(int size) {
            return new Open[size];
        }
    };
}
