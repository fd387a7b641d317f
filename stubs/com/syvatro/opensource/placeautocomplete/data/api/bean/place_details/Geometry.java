// Stand-in for syvatro place-autocomplete's Geometry bean (the library is not served by any
// registry): holds the place's location.
package com.syvatro.opensource.placeautocomplete.data.api.bean.place_details;

public class Geometry {
    public Location location;

    public Geometry(Location location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "Geometry(location=" + location + ")";
    }
}
