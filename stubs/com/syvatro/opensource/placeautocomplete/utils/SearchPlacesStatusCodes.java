// Stand-in for syvatro place-autocomplete's SearchPlacesStatusCodes (the library is not served by
// any registry): the Intent extra keys and the shared-element name of its search screen.
package com.syvatro.opensource.placeautocomplete.utils;

public final class SearchPlacesStatusCodes {
    /** Extra holding the SearchPlaceActivity.Config. */
    public static final String CONFIG = "com.syvatro.opensource.placeautocomplete.CONFIG";
    /** Transition name of the search field, shared with the field that opened the screen. */
    public static final String PLACEHOLDER_TRANSITION = "com.syvatro.opensource.placeautocomplete.PLACEHOLDER";
    /** Result extra holding the picked PlaceDetails. */
    public static final String PLACE_DATA = "com.syvatro.opensource.placeautocomplete.PLACE_DATA";

    private SearchPlacesStatusCodes() {
    }
}
