/*
 * Holds one set of search criteria as mutable string fields, most of them defaulting to empty, and
 * compares filters by value. Equality and hashing cover the first fourteen fields but skip orderBy
 * and searchFor, so two filters that differ only in sort order or search target count as equal.
 * toString still prints all sixteen fields. Every field is a var, so changing one after a filter
 * is stored in a hash-based collection changes its hash code.
 */
package app.api.model

import `in`.galrorix.App

class SearchFilter(

    var forShortList: Boolean = false,
    var accountKey:String = App.apiKey,
    var board: String = "",
    var className: String = "",
    var classLocation: String = "",
    var subjects: String = "",
    var tutorIsMftBadge: String = "0",
    var gender: String = "0",
    var state:String = "",
    var city:String = "",
    var placeName:String  = "",
    var latitude: String = "",
    var longitude:String = "",
    var textSearch:String = "",
    @JvmField var orderBy:  String = "",
    var searchFor: String = ""
) {


    /**
     * Checks identity first, then requires the exact same runtime class, so null or any other type
     * gives false. After that it compares fields in order and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SearchFilter
        if (forShortList != other.forShortList) return false
        if (accountKey != other.accountKey) return false
        if (board != other.board) return false
        if (className != other.className) return false
        if (classLocation != other.classLocation) return false
        if (subjects != other.subjects) return false
        if (tutorIsMftBadge != other.tutorIsMftBadge) return false
        if (gender != other.gender) return false
        if (state != other.state) return false
        if (city != other.city) return false
        if (placeName != other.placeName) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (textSearch != other.textSearch) return false
        return true
    }

    /**
     * Folds the same fourteen fields as equals, multiplying by 31 at each step, so equal filters
     * always hash equal. The seed is the Boolean hash, 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = forShortList.hashCode()
        result = 31 * result + accountKey.hashCode()
        result = 31 * result + board.hashCode()
        result = 31 * result + className.hashCode()
        result = 31 * result + classLocation.hashCode()
        result = 31 * result + subjects.hashCode()
        result = 31 * result + tutorIsMftBadge.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + placeName.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + textSearch.hashCode()
        return result
    }


    /**
     * The printed labels are not the property names, for example mClass for className and mLat and
     * mLong for the coordinates, so logs show those labels.
     */
    override fun toString(): String {
        return "SearchFilter(mForShortList=$forShortList, " +
                "mAccountKey=$accountKey, " +
                "mBoard=$board, " +
                "mClass=$className, " +
                "mClassLocation=$classLocation, " +
                "mSubjects=$subjects, " +
                "mTutorIsMftBadge=$tutorIsMftBadge, " +
                "mGender=$gender, " +
                "mState=$state, " +
                "mCity=$city, " +
                "mPlaceName=$placeName, " +
                "mLat=$latitude, " +
                "mLong=$longitude, " +
                "mTextSearch=$textSearch, " +
                "mOrderBy=$orderBy, " +
                "mSearchFor=$searchFor)"
    }

}
