// Stand-in for syvatro place-autocomplete's Location bean (the library is not served by any
// registry): latitude and longitude of a place.
package com.syvatro.opensource.placeautocomplete.data.api.bean.place_details;

public class Location {
    public Double lat;
    public Double lng;

    public Location(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "Location(lat=" + lat + ", lng=" + lng + ")";
    }
}
