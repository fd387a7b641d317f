// Stand-in for syvatro place-autocomplete's Close bean (the library is not served by any registry):
// the day (0 = Sunday) and time ("hhmm") a place closes in one opening period.
package com.syvatro.opensource.placeautocomplete.data.api.bean.place_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Close implements Parcelable {
    @SerializedName("day")
    public Integer day;
    @SerializedName("time")
    public String time;

    public Close(Integer day, String time) {
        this.day = day;
        this.time = time;
    }

    protected Close(Parcel parcel) {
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

    public static final Creator<Close> CREATOR = new Creator<Close>() {
        @Override
        public Close createFromParcel(Parcel parcel) {
            return new Close(parcel);
        }

        @Override
        public Close[] newArray(int size) {
            return new Close[size];
        }
    };
}
