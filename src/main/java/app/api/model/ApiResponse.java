/*
 * Holds one JSON reply that Gson fills by matching each @SerializedName key: top-level error and
 * success strings plus a ResponseData block of lookup lists such as boards, cities, classes,
 * subjects and states. Every nested item type holds two strings and has the same three methods:
 * equals compares both strings null-safely through Intrinsics.areEqual, hashCode computes 31 times
 * the first string's hash plus the second's, counting null as 0, and toString builds a labeled
 * field=value text through ViewTextHelper. List.equals and List.hashCode defer to these element
 * methods, so two replies are equal only when every list matches item by item in the same order.
 * No field is checked, so any of them stays null when its key is missing from the JSON.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level reply; its three fields are independent and none is required, so callers must handle
 * any of them being null.
 */
public final class ApiResponse {
    /**
     * Kept as raw text, so callers compare or display the string as received; a missing key leaves
     * null, which equals treats as different from any string.
     */
    @SerializedName("error")
    public String error;
    /**
     * Whole nested data block; null when the reply carries no response_data object, in which case
     * every list below is unreachable.
     */
    @SerializedName("response_data")
    public ResponseData responseData;
    /**
     * Also a String rather than a boolean, so whatever value the server sends is kept as text
     * without conversion.
     */
    @SerializedName("success")
    public String success;

    /**
     * Each list maps one JSON array. A missing array stays null, while an empty array becomes an
     * empty list, and equals tells these two apart because areEqual(null, emptyList) is false.
     */
    public static final class ResponseData {
        @SerializedName("boards")
        public List<Board> boards;
        @SerializedName("countries")
        public List<Country> countries;
        @SerializedName("cities")
        public List<City> cities;
        @SerializedName("classes")
        public List<ClassItem> classes;
        @SerializedName("experience")
        public List<Experience> experience;
        @SerializedName("gender")
        public List<Gender> gender;
        @SerializedName("pref_class_location")
        public List<PrefClassLocation> prefClassLocation;
        @SerializedName("pref_days")
        public List<PrefDay> prefDays;
        @SerializedName("pref_timing")
        public List<PrefTiming> prefTiming;
        @SerializedName("spoken_languages")
        public List<SpokenLanguage> spokenLanguages;
        @SerializedName("states")
        public List<State> states;
        @SerializedName("subjects")
        public List<Subject> subjects;
        /**
         * Declared with element type Object, so Gson gives no item class here and the elements
         * keep whatever generic form Gson builds for untyped values; equality then depends on
         * those objects' own equals.
         */
        @SerializedName("title")
        public List<Object> title;

        /**
         * Unlike the types filled field by field, Board takes both strings through its constructor
         * and keeps them final.
         */
        public static final class Board {
            @SerializedName("board_id")
            public final String boardId;
            @SerializedName("board_name")
            public final String boardName;

            /**
             * Performs no null checks, so either argument may be null and later methods must cope
             * with it.
             */
            public Board(String str, String str2) {
                this.boardId = str;
                this.boardName = str2;
            }

            /**
             * Returns true at once for the same instance; otherwise the other object must be a
             * Board and both strings must match, with two nulls counting as equal.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Board) {
                        Board board = (Board) obj;
                        if (Intrinsics.areEqual(this.boardId, board.boardId) && Intrinsics.areEqual(this.boardName, board.boardName)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Worked example: boardId "a" (hash 97) and boardName "b" (hash 98) give 97 * 31 + 98
             * = 3105; with both null the result is 0. Equal Boards therefore always hash alike, as
             * hash-based collections require.
             */
            public int hashCode() {
                String str = this.boardId;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.boardName;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                // A null boardId is written as the text null by StringBuilder.append, so the
                // output never throws for missing fields; only the last field is handed to
                // ViewTextHelper.appendAndBuild together with the closing text.
                StringBuilder K = ViewTextHelper.newBuilder("Board(boardId=");
                K.append(this.boardId);
                K.append(", boardName=");
                return ViewTextHelper.appendAndBuild(K, this.boardName, ")");
            }
        }

        /**
         * Mutable holder filled by Gson from country_code and country; both fields may be null.
         */
        public static final class Country {
            @SerializedName("country_code")
            public String countryCode;
            @SerializedName("country")
            public String countryName;

            /**
             * Same instance short-circuits; otherwise both code and name must match null-safely
             * for equality.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Country) {
                        Country country = (Country) obj;
                        if (Intrinsics.areEqual(this.countryCode, country.countryCode) && Intrinsics.areEqual(this.countryName, country.countryName)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Worked example: countryCode null and countryName "b" give 0 * 31 + 98 = 98, so a
             * missing code still yields a stable hash from the name alone.
             */
            public int hashCode() {
                String str = this.countryCode;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.countryName;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder K = ViewTextHelper.newBuilder("Country(countryCode=");
                K.append(this.countryCode);
                K.append(", countryName=");
                return ViewTextHelper.appendAndBuild(K, this.countryName, ")");
            }
        }

        /**
         * Filled by Gson from city_id and city_name; no constructor, so both start null until
         * parsing sets them.
         */
        public static final class City {
            @SerializedName("city_id")
            public String cityId;
            @SerializedName("city_name")
            public String cityName;

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof City) {
                        City city = (City) obj;
                        if (Intrinsics.areEqual(this.cityId, city.cityId) && Intrinsics.areEqual(this.cityName, city.cityName)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Same 31-based combination as the other item types; for example cityId "a" with
             * cityName null gives 97 * 31 + 0 = 3007.
             */
            public int hashCode() {
                String str = this.cityId;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.cityName;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder K = ViewTextHelper.newBuilder("City(cityId=");
                K.append(this.cityId);
                K.append(", cityName=");
                return ViewTextHelper.appendAndBuild(K, this.cityName, ")");
            }
        }

        /**
         * Like Board and State, fixed at construction through final fields; maps the JSON keys
         * class_id and class_name.
         */
        public static final class ClassItem {
            @SerializedName("class_id")
            public final String classId;
            @SerializedName("class_name")
            public final String className;

            /**
             * Stores both values as given, including nulls.
             */
            public ClassItem(String str, String str2) {
                this.classId = str;
                this.className = str2;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ClassItem) {
                        ClassItem classItem = (ClassItem) obj;
                        if (Intrinsics.areEqual(this.classId, classItem.classId) && Intrinsics.areEqual(this.className, classItem.className)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.classId;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.className;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                // The label written here is Classe, so text searches of this output must use that
                // word rather than the class name.
                StringBuilder K = ViewTextHelper.newBuilder("Classe(classId=");
                K.append(this.classId);
                K.append(", className=");
                return ViewTextHelper.appendAndBuild(K, this.className, ")");
            }
        }

        /**
         * Same two keys, flag_name and name, as Gender, PrefClassLocation, PrefDay and PrefTiming,
         * but a separate type.
         */
        public static final class Experience {
            @SerializedName("flag_name")
            public String flagName;
            @SerializedName("name")
            public String name;

            /**
             * The instanceof test means an Experience never equals a Gender or other look-alike
             * holding the same two strings, even though their hashes match; that is allowed, since
             * equal hashes need not mean equal objects.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Experience) {
                        Experience experience = (Experience) obj;
                        if (Intrinsics.areEqual(this.flagName, experience.flagName) && Intrinsics.areEqual(this.name, experience.name)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.flagName;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.name;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder K = ViewTextHelper.newBuilder("Experience(flagName=");
                K.append(this.flagName);
                K.append(", name=");
                return ViewTextHelper.appendAndBuild(K, this.name, ")");
            }
        }

        /**
         * Shares the flag_name/name shape; equality stays within this type.
         */
        public static final class Gender {
            @SerializedName("flag_name")
            public String flagName;
            @SerializedName("name")
            public String name;

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Gender) {
                        Gender gender = (Gender) obj;
                        if (Intrinsics.areEqual(this.flagName, gender.flagName) && Intrinsics.areEqual(this.name, gender.name)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Worked example: flagName "a" and name "a" give 97 * 31 + 97 = 3104.
             */
            public int hashCode() {
                String str = this.flagName;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.name;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder K = ViewTextHelper.newBuilder("Gender(flagName=");
                K.append(this.flagName);
                K.append(", name=");
                return ViewTextHelper.appendAndBuild(K, this.name, ")");
            }
        }

        /**
         * Another flag_name/name pair, parsed from the pref_class_location array.
         */
        public static final class PrefClassLocation {
            @SerializedName("flag_name")
            public String flagName;
            @SerializedName("name")
            public String name;

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof PrefClassLocation) {
                        PrefClassLocation prefClassLocation = (PrefClassLocation) obj;
                        if (Intrinsics.areEqual(this.flagName, prefClassLocation.flagName) && Intrinsics.areEqual(this.name, prefClassLocation.name)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.flagName;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.name;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder K = ViewTextHelper.newBuilder("PrefClassLocation(flagName=");
                K.append(this.flagName);
                K.append(", name=");
                return ViewTextHelper.appendAndBuild(K, this.name, ")");
            }
        }

        /**
         * flag_name/name pair parsed from the pref_days array.
         */
        public static final class PrefDay {
            @SerializedName("flag_name")
            public String flagName;
            @SerializedName("name")
            public String name;

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof PrefDay) {
                        PrefDay prefDay = (PrefDay) obj;
                        if (Intrinsics.areEqual(this.flagName, prefDay.flagName) && Intrinsics.areEqual(this.name, prefDay.name)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.flagName;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.name;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder K = ViewTextHelper.newBuilder("PrefDay(flagName=");
                K.append(this.flagName);
                K.append(", name=");
                return ViewTextHelper.appendAndBuild(K, this.name, ")");
            }
        }

        /**
         * flag_name/name pair parsed from the pref_timing array.
         */
        public static final class PrefTiming {
            @SerializedName("flag_name")
            public String flagName;
            @SerializedName("name")
            public String name;

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof PrefTiming) {
                        PrefTiming prefTiming = (PrefTiming) obj;
                        if (Intrinsics.areEqual(this.flagName, prefTiming.flagName) && Intrinsics.areEqual(this.name, prefTiming.name)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.flagName;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.name;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder K = ViewTextHelper.newBuilder("PrefTiming(flagName=");
                K.append(this.flagName);
                K.append(", name=");
                return ViewTextHelper.appendAndBuild(K, this.name, ")");
            }
        }

        /**
         * Filled from lang_id and language_name; both may be null.
         */
        public static final class SpokenLanguage {
            @SerializedName("lang_id")
            public String langId;
            @SerializedName("language_name")
            public String languageName;

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof SpokenLanguage) {
                        SpokenLanguage spokenLanguage = (SpokenLanguage) obj;
                        if (Intrinsics.areEqual(this.langId, spokenLanguage.langId) && Intrinsics.areEqual(this.languageName, spokenLanguage.languageName)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.langId;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.languageName;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            /**
             * Produces text such as SpokenLanguage(langId=a, languageName=b); a null id shows as
             * null.
             */
            public String toString() {
                StringBuilder K = ViewTextHelper.newBuilder("SpokenLanguage(langId=");
                K.append(this.langId);
                K.append(", languageName=");
                return ViewTextHelper.appendAndBuild(K, this.languageName, ")");
            }
        }

        /**
         * Unlike the other item types, this one reads the plain keys id and name; its fields are
         * final and set only by the constructor.
         */
        public static final class State {
            @SerializedName("id")
            public final String id;
            @SerializedName("name")
            public final String name;

            /**
             * Accepts nulls for both values without checking.
             */
            public State(String str, String str2) {
                this.id = str;
                this.name = str2;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof State) {
                        State state = (State) obj;
                        if (Intrinsics.areEqual(this.id, state.id) && Intrinsics.areEqual(this.name, state.name)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.id;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.name;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder K = ViewTextHelper.newBuilder("State(id=");
                K.append(this.id);
                K.append(", name=");
                return ViewTextHelper.appendAndBuild(K, this.name, ")");
            }
        }

        /**
         * Filled from subject_id and subject_name; both may be null.
         */
        public static final class Subject {
            @SerializedName("subject_id")
            public String subjectId;
            @SerializedName("subject_name")
            public String subjectName;

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Subject) {
                        Subject subject = (Subject) obj;
                        if (Intrinsics.areEqual(this.subjectId, subject.subjectId) && Intrinsics.areEqual(this.subjectName, subject.subjectName)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Worked example: subjectId "b" and subjectName "a" give 98 * 31 + 97 = 3135, while
             * swapping the values gives 97 * 31 + 98 = 3105, so field order affects the hash.
             */
            public int hashCode() {
                String str = this.subjectId;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.subjectName;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder K = ViewTextHelper.newBuilder("Subject(subjectId=");
                K.append(this.subjectId);
                K.append(", subjectName=");
                return ViewTextHelper.appendAndBuild(K, this.subjectName, ")");
            }
        }

        /**
         * Compares all thirteen lists in declaration order and stops at the first mismatch; each
         * list comparison uses List.equals, which checks size, order and each element's own
         * equals.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ResponseData) {
                    ResponseData responseData = (ResponseData) obj;
                    if (Intrinsics.areEqual(this.boards, responseData.boards) && Intrinsics.areEqual(this.countries, responseData.countries) && Intrinsics.areEqual(this.cities, responseData.cities) && Intrinsics.areEqual(this.classes, responseData.classes) && Intrinsics.areEqual(this.experience, responseData.experience) && Intrinsics.areEqual(this.gender, responseData.gender) && Intrinsics.areEqual(this.prefClassLocation, responseData.prefClassLocation) && Intrinsics.areEqual(this.prefDays, responseData.prefDays) && Intrinsics.areEqual(this.prefTiming, responseData.prefTiming) && Intrinsics.areEqual(this.spokenLanguages, responseData.spokenLanguages) && Intrinsics.areEqual(this.states, responseData.states) && Intrinsics.areEqual(this.subjects, responseData.subjects) && Intrinsics.areEqual(this.title, responseData.title)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the thirteen list hashes left to right as h = h * 31 + next, counting a null list
         * as 0 and letting int overflow wrap. Worked example: with only subjects set to an empty
         * list (hash 1) and all others null, the running value is 31 after subjects, and adding 0
         * for title gives 31.
         */
        public int hashCode() {
            List<Board> list = this.boards;
            int i = 0;
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            List<Country> list2 = this.countries;
            int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
            List<City> list3 = this.cities;
            int hashCode3 = (hashCode2 + (list3 != null ? list3.hashCode() : 0)) * 31;
            List<ClassItem> list4 = this.classes;
            int hashCode4 = (hashCode3 + (list4 != null ? list4.hashCode() : 0)) * 31;
            List<Experience> list5 = this.experience;
            int hashCode5 = (hashCode4 + (list5 != null ? list5.hashCode() : 0)) * 31;
            List<Gender> list6 = this.gender;
            int hashCode6 = (hashCode5 + (list6 != null ? list6.hashCode() : 0)) * 31;
            List<PrefClassLocation> list7 = this.prefClassLocation;
            int hashCode7 = (hashCode6 + (list7 != null ? list7.hashCode() : 0)) * 31;
            List<PrefDay> list8 = this.prefDays;
            int hashCode8 = (hashCode7 + (list8 != null ? list8.hashCode() : 0)) * 31;
            List<PrefTiming> list9 = this.prefTiming;
            int hashCode9 = (hashCode8 + (list9 != null ? list9.hashCode() : 0)) * 31;
            List<SpokenLanguage> list10 = this.spokenLanguages;
            int hashCode10 = (hashCode9 + (list10 != null ? list10.hashCode() : 0)) * 31;
            List<State> list11 = this.states;
            int hashCode11 = (hashCode10 + (list11 != null ? list11.hashCode() : 0)) * 31;
            List<Subject> list12 = this.subjects;
            int hashCode12 = (hashCode11 + (list12 != null ? list12.hashCode() : 0)) * 31;
            List<Object> list13 = this.title;
            if (list13 != null) {
                i = list13.hashCode();
            }
            return hashCode12 + i;
        }

        /**
         * Built by hand rather than with appendAndBuild; each list prints through its own
         * toString, which in turn calls each item's toString, so a large reply gives a long single
         * line.
         */
        public String toString() {
            StringBuilder K = ViewTextHelper.newBuilder("ResponseData(boards=");
            K.append(this.boards);
            K.append(", countries=");
            K.append(this.countries);
            K.append(", cities=");
            K.append(this.cities);
            K.append(", classes=");
            K.append(this.classes);
            K.append(", experience=");
            K.append(this.experience);
            K.append(", gender=");
            K.append(this.gender);
            K.append(", prefClassLocation=");
            K.append(this.prefClassLocation);
            K.append(", prefDays=");
            K.append(this.prefDays);
            K.append(", prefTiming=");
            K.append(this.prefTiming);
            K.append(", spokenLanguages=");
            K.append(this.spokenLanguages);
            K.append(", states=");
            K.append(this.states);
            K.append(", subjects=");
            K.append(this.subjects);
            K.append(", title=");
            K.append(this.title);
            K.append(")");
            return K.toString();
        }
    }

    /**
     * Comparing responseData recurses into ResponseData.equals and then into every list and item,
     * so the cost grows with the total number of items.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiResponse) {
                ApiResponse apiResponse = (ApiResponse) obj;
                if (Intrinsics.areEqual(this.error, apiResponse.error) && Intrinsics.areEqual(this.responseData, apiResponse.responseData) && Intrinsics.areEqual(this.success, apiResponse.success)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines error, the nested data hash and success with the same 31-based scheme; a fully null
     * reply hashes to 0.
     */
    public int hashCode() {
        String str = this.error;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ResponseData responseData2 = this.responseData;
        int hashCode2 = (hashCode + (responseData2 != null ? responseData2.hashCode() : 0)) * 31;
        String str2 = this.success;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        // Output begins with the label ConstantValue( and embeds the full ResponseData text.
        StringBuilder K = ViewTextHelper.newBuilder("ConstantValue(error=");
        K.append(this.error);
        K.append(", responseData=");
        K.append(this.responseData);
        K.append(", success=");
        return ViewTextHelper.appendAndBuild(K, this.success, ")");
    }
}
