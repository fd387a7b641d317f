// Stand-in for syvatro place-autocomplete's PlaceDetails bean (the library is not served by any
// registry): the picked place's name and its coordinates, handed back as a Parcelable.
package com.syvatro.opensource.placeautocomplete.data.api.bean.place_details;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaceDetails implements Parcelable {
    public String name;
    public Geometry geometry;

    public PlaceDetails(String name, Geometry geometry) {
        this.name = name;
        this.geometry = geometry;
    }

    protected PlaceDetails(Parcel in) {
        name = in.readString();
        // A 1/0 flag precedes the coordinates, so a place without geometry reads back as null.
        if (in.readInt() != 0) {
            geometry = new Geometry(new Location(in.readDouble(), in.readDouble()));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        if (geometry != null && geometry.location != null && geometry.location.lat != null
                && geometry.location.lng != null) {
            dest.writeInt(1);
            dest.writeDouble(geometry.location.lat);
            dest.writeDouble(geometry.location.lng);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlaceDetails> CREATOR = new Creator<PlaceDetails>() {
        @Override
        public PlaceDetails createFromParcel(Parcel in) {
            return new PlaceDetails(in);
        }

        @Override
        public PlaceDetails[] newArray(int size) {
            return new PlaceDetails[size];
        }
    };

    @Override
    public String toString() {
        return "PlaceDetails(name=" + name + ", geometry=" + geometry + ")";
    }
}
