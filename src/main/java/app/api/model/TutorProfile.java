/*
 * Models a tutor-profile JSON response for Gson: TutorProfile holds one Data payload and an error
 * string, and Data holds 66 strings plus five lists of the nested records Qualification, Review,
 * Courses, GalleryImages and GalleryYoutube. Each class has a no-argument constructor that gives
 * every string "" and every list an empty list, with TutorProfile's data getting a default Data.
 * Data's mask constructor picks each starting value from one bit and throws on the first field
 * left null. equals, hashCode and toString walk the fields in one shared order, so a new field
 * belongs in the constructor and all three.
 */
package app.api.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Top-level envelope with exactly two final fields; equality, hashing and text form cover data and
 * error only, and the payload's own methods do the per-field work.
 */
public final class TutorProfile {

    /**
     * Filled from the JSON key "data". The no-argument constructor sets it to a fresh Data whose
     * strings and lists are all empty, so reading data.accountKey on a default object yields ""
     * instead of failing on a null data.
     */
    @SerializedName("data")
    public final Data data;

    /**
     * Filled from the JSON key "error"; the no-argument constructor leaves it as "". It takes part
     * in equals and hashCode, so two profiles with the same payload but different error text are
     * not equal.
     */
    @SerializedName("error")
    public final String error;

    /**
     * Payload of 71 fields, 66 strings and 5 lists, each bound to one JSON key. Every field has a
     * fixed position in the mask constructor, the null-check chain, equals, hashCode and toString.
     * Only isShortlisted is declared without final.
     */
    public static final class Data {

        /**
         * Key "account_key". It is mask0 bit 0 (value 1) and the first field the constructor tests
         * for null, so a cleared bit here throws before any other field is looked at.
         */
        @SerializedName("account_key")
        public final String accountKey;

        /**
         * Key "account_type"; mask0 bit 1 (value 2). Each string field after it, up to languages,
         * takes the next mask0 bit in declaration order, so the mask value doubles at each step.
         */
        @SerializedName("account_type")
        public final String accountType;

        @SerializedName("address_1")
        public final String address1;

        @SerializedName("address_2")
        public final String address2;

        @SerializedName("address_short")
        public final String addressShort;

        @SerializedName("affiliate_id")
        public final String affiliateId;

        @SerializedName("age")
        public final String age;

        @SerializedName("avg_rating")
        public final String avgRating;

        @SerializedName("city")
        public final String city;

        @SerializedName("city_name")
        public final String cityName;

        @SerializedName("country")
        public final String country;

        @SerializedName("coaching_established")
        public final String coachingEstablished;

        @SerializedName("coaching_tutors")
        public final String coachingTutors;

        @SerializedName("current_involvements")
        public final String currentInvolvements;

        @SerializedName("display_name")
        public final String displayName;

        @SerializedName("district")
        public final String district;

        @SerializedName("dob")
        public final String dob;

        @SerializedName("email")
        public final String email;

        @SerializedName("experiences")
        public final String experiences;

        @SerializedName("gender")
        public final String gender;

        @SerializedName("gender_descr")
        public final String genderDescr;

        @SerializedName("gstin_code")
        public final String gstinCode;

        @SerializedName("hourly_rate")
        public final String hourlyRate;

        /**
         * Key "imageurl", which is also the name used in its null-check message and in toString,
         * while the Java field is imageUrl. It is mask0 bit 23 (8388608).
         */
        @SerializedName("imageurl")
        public final String imageUrl;

        @SerializedName("is_admin_approve_photo")
        public final String isAdminApprovePhoto;

        @SerializedName("is_demo_class_allowed")
        public final String isDemoClassAllowed;

        @SerializedName("is_email_verified")
        public final String isEmailVerified;

        @SerializedName("is_mft_badge")
        public final String isMftBadge;

        @SerializedName("is_mobile_verified")
        public final String isMobileVerified;

        @SerializedName("is_st_verified")
        public final String isStVerified;

        /**
         * Key "languages"; mask0 bit 30 (1073741824). It is the highest bit below the sign bit and
         * the last mask0 field in declaration order.
         */
        @SerializedName("languages")
        public final String languages;

        /**
         * Key "languages_descr". It takes mask0 bit 31, the sign bit, so it is set exactly when
         * mask0 is negative. The constructor takes it as a parameter after isContactButtonVisible
         * and decodes it after postalCode, but checks, compares, hashes and prints it right after
         * languages.
         */
        @SerializedName("languages_descr")
        public final String languagesDescr;

        /**
         * Key "lat". It is mask1 bit 0 (value 1); from here to tutiBoards each field takes the
         * next mask1 bit in declaration order, lists included.
         */
        @SerializedName("lat")
        public final String lat;

        @SerializedName("lng")
        public final String lng;

        @SerializedName("mobile_no")
        public final String mobileNo;

        @SerializedName("package_type")
        public final String packageType;

        @SerializedName("package_type_descr")
        public final String packageTypeDescr;

        @SerializedName("per_class_rate")
        public final String perClassRate;

        @SerializedName("postal_code")
        public final String postalCode;

        /**
         * mask1 bit 7 (128). The languagesDescr test that the constructor runs just before this
         * one reads mask0, so it takes no mask1 bit and the numbering goes straight on from
         * postalCode at bit 6.
         */
        @SerializedName("pref_class_location")
        public final String prefClassLocation;

        @SerializedName("pref_classes")
        public final String prefClasses;

        @SerializedName("pref_classes_descr")
        public final String prefClassesDescr;

        @SerializedName("pref_days")
        public final String prefDays;

        @SerializedName("pref_days_descr")
        public final String prefDaysDescr;

        @SerializedName("pref_subjects")
        public final String prefSubjects;

        @SerializedName("pref_subjects_descr")
        public final String prefSubjectsDescr;

        @SerializedName("pref_time")
        public final String prefTime;

        @SerializedName("pref_time_descr")
        public final String prefTimeDescr;

        @SerializedName("profile_summary")
        public final String profileSummary;

        /**
         * Key "is_contact_button_visible"; mask1 bit 17 (131072). It is declared and checked after
         * profileSummary and just before the five lists.
         */
        @SerializedName("is_contact_button_visible")
        public final String isContactButtonVisible;

        /**
         * Key "qualification", a list of Qualification records. The default constructor stores
         * CollectionsKt.emptyList() here, and under the List equals contract any other empty List
         * compares equal to it.
         */
        @SerializedName("qualification")
        public final List<Qualification> qualification;

        /**
         * Key "review_list", a list of Review records; mask1 bit 19 (524288).
         */
        @SerializedName("review_list")
        public final List<Review> reviewList;

        /**
         * Key "courses", while the field, its null-check message and its toString label all use
         * coursesList.
         */
        @SerializedName("courses")
        public final List<Courses> coursesList;

        /**
         * Key "gallery_images", a list of GalleryImages records, each holding a caption and an
         * image address.
         */
        @SerializedName("gallery_images")
        public final List<GalleryImages> galleryImagesList;

        /**
         * Key "gallery_videos", but its elements are GalleryYoutube records holding a link and an
         * embed id.
         */
        @SerializedName("gallery_videos")
        public final List<GalleryYoutube> galleryVideosList;

        /**
         * Key "seo_url"; mask1 bit 23 (8388608), the first string field after the five list bits.
         */
        @SerializedName("seo_url")
        public final String seoUrl;

        @SerializedName("signup_date")
        public final String signupDate;

        @SerializedName("state_id")
        public final String stateId;

        @SerializedName("state_name")
        public final String stateName;

        @SerializedName("text_search")
        public final String textSearch;

        @SerializedName("title")
        public final String title;

        @SerializedName("title_descr")
        public final String titleDescr;

        @SerializedName("total_reviews")
        public final String totalReviews;

        /**
         * Key "tuti_boards"; mask1 bit 31, the sign bit, tested through Integer.MIN_VALUE, so it
         * is set exactly when mask1 is negative, as with -1.
         */
        @SerializedName("tuti_boards")
        public final String tutiBoards;

        /**
         * Key "tuti_boards_descr"; mask2 bit 0 (value 1). The last seven fields live in mask2 bits
         * 0 through 6.
         */
        @SerializedName("tuti_boards_descr")
        public final String tutiBoardsDescr;

        @SerializedName("tutor_name")
        public final String tutorName;

        @SerializedName("tutor_short_name")
        public final String tutorShortName;

        @SerializedName("tutor_tagline")
        public final String tutorTagline;

        /**
         * Key "is_shortlisted"; mask2 bit 4 (16). Since it can be reassigned and equals and
         * hashCode both read it, a Data stored in a HashSet or as a HashMap key keeps the hash it
         * had when stored, and a lookup after the change can miss it.
         */
        @SerializedName("is_shortlisted")
        public String isShortlisted;

        @SerializedName("website")
        public final String website;

        /**
         * Key "website_url"; mask2 bit 6 (64), the highest mask2 bit read. Its test is the last in
         * the null-check chain and the only one whose success leads into the assignments.
         */
        @SerializedName("website_url")
        public final String websiteUrl;

        /**
         * Delegates to the mask constructor with 71 null arguments and masks -1, -1 and 127. In
         * two's complement -1 has all 32 bits set, covering the 32 fields on mask0 and the 32 on
         * mask1, and 127 is binary 1111111, covering the seven fields on mask2. Every check then
         * passes, so this constructor does not throw.
         */
        public Data() {
            // Traced for one field: mask0 is -1, so mask0 & 1 is 1, accountKey2 becomes "" and
            // passes its null check; the same holds for each of the 71 tests, and the lists come
            // out as emptyList().
            this(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, -1, -1, 127);
        }

        // Each set bit in the masks fills the matching field with an empty string (or an empty list);
        // a cleared bit leaves it null, which fails the checks below.
        public Data(String accountKey, String accountType, String address1, String address2, String addressShort, String affiliateId, String age, String avgRating, String city, String cityName, String country, String coachingEstablished, String coachingTutors, String currentInvolvements, String displayName, String district, String dob, String email, String experiences, String gender, String genderDescr, String gstinCode, String hourlyRate, String imageUrl, String isAdminApprovePhoto, String isDemoClassAllowed, String isEmailVerified, String isMftBadge, String isMobileVerified, String isStVerified, String languages, String lat, String lng, String mobileNo, String packageType, String packageTypeDescr, String perClassRate, String postalCode, String prefClassLocation, String prefClasses, String prefClassesDescr, String prefDays, String prefDaysDescr, String prefSubjects, String prefSubjectsDescr, String prefTime, String prefTimeDescr, String profileSummary, String isContactButtonVisible, String languagesDescr, List<Qualification> qualification, List<Review> reviewList, List<Courses> coursesList, List<GalleryImages> galleryImagesList, List<GalleryYoutube> galleryVideosList, String seoUrl, String signupDate, String stateId, String stateName, String textSearch, String title, String titleDescr, String totalReviews, String tutiBoards, String tutiBoardsDescr, String tutorName, String tutorShortName, String tutorTagline, String isShortlisted, String website, String websiteUrl, int mask0, int mask1, int mask2) {
            // Decoding builds every value in a local first; no field is written until the whole
            // null-check chain below has passed. With mask0 = 5 (binary 101), accountKey2 and
            // address12 become "" but accountType2 stays null, so the chain throws at accountType.
            String accountKey2 = null;
            // Bit 0 of mask0. A test of the form (mask & bit) != 0 is true whenever that one bit
            // is set, whatever the other bits hold; mask0 = 3 sets both this field and
            // accountType.
            if ((mask0 & 1) != 0) {
                accountKey2 = "";
            }
            String accountType2 = null;
            if ((mask0 & 2) != 0) {
                accountType2 = "";
            }
            String address12 = null;
            if ((mask0 & 4) != 0) {
                address12 = "";
            }
            String address22 = null;
            if ((mask0 & 8) != 0) {
                address22 = "";
            }
            String addressShort2 = null;
            if ((mask0 & 16) != 0) {
                addressShort2 = "";
            }
            String affiliateId2 = null;
            if ((mask0 & 32) != 0) {
                affiliateId2 = "";
            }
            String age2 = null;
            if ((mask0 & 64) != 0) {
                age2 = "";
            }
            String avgRating2 = null;
            if ((mask0 & 128) != 0) {
                avgRating2 = "";
            }
            String city2 = null;
            if ((mask0 & 256) != 0) {
                city2 = "";
            }
            String cityName2 = null;
            if ((mask0 & 512) != 0) {
                cityName2 = "";
            }
            String country2 = null;
            if ((mask0 & 1024) != 0) {
                country2 = "";
            }
            String coachingEstablished2 = null;
            if ((mask0 & 2048) != 0) {
                coachingEstablished2 = "";
            }
            String coachingTutors2 = null;
            if ((mask0 & 4096) != 0) {
                coachingTutors2 = "";
            }
            String currentInvolvements2 = null;
            if ((mask0 & 8192) != 0) {
                currentInvolvements2 = "";
            }
            String displayName2 = null;
            if ((mask0 & 16384) != 0) {
                displayName2 = "";
            }
            String district2 = null;
            if ((mask0 & 32768) != 0) {
                district2 = "";
            }
            String dob2 = null;
            if ((mask0 & 65536) != 0) {
                dob2 = "";
            }
            String email2 = null;
            if ((mask0 & 131072) != 0) {
                email2 = "";
            }
            String experiences2 = null;
            if ((mask0 & 262144) != 0) {
                experiences2 = "";
            }
            String gender2 = null;
            if ((mask0 & 524288) != 0) {
                gender2 = "";
            }
            String genderDescr2 = null;
            if ((mask0 & 1048576) != 0) {
                genderDescr2 = "";
            }
            String gstinCode2 = null;
            if ((mask0 & 2097152) != 0) {
                gstinCode2 = "";
            }
            String hourlyRate2 = null;
            if ((mask0 & 4194304) != 0) {
                hourlyRate2 = "";
            }
            String imageUrl2 = null;
            if ((mask0 & 8388608) != 0) {
                imageUrl2 = "";
            }
            String isAdminApprovePhoto2 = null;
            if ((mask0 & 16777216) != 0) {
                isAdminApprovePhoto2 = "";
            }
            String isDemoClassAllowed2 = null;
            if ((mask0 & 33554432) != 0) {
                isDemoClassAllowed2 = "";
            }
            String isEmailVerified2 = null;
            if ((mask0 & 67108864) != 0) {
                isEmailVerified2 = "";
            }
            String isMftBadge2 = null;
            if ((mask0 & 134217728) != 0) {
                isMftBadge2 = "";
            }
            String isMobileVerified2 = null;
            if ((mask0 & 268435456) != 0) {
                isMobileVerified2 = "";
            }
            String isStVerified2 = null;
            if ((mask0 & 536870912) != 0) {
                isStVerified2 = "";
            }
            String languages2 = null;
            // Bit 30 of mask0 (2^30), the last mask0 field in declaration order; the sign bit of
            // mask0 is read later, for languagesDescr.
            if ((mask0 & 1073741824) != 0) {
                languages2 = "";
            }
            String lat2 = null;
            // Decoding moves to mask1 and starts again at bit 0, value 1.
            if ((mask1 & 1) != 0) {
                lat2 = "";
            }
            String lng2 = null;
            if ((mask1 & 2) != 0) {
                lng2 = "";
            }
            String mobileNo2 = null;
            if ((mask1 & 4) != 0) {
                mobileNo2 = "";
            }
            String packageType2 = null;
            if ((mask1 & 8) != 0) {
                packageType2 = "";
            }
            String packageTypeDescr2 = null;
            if ((mask1 & 16) != 0) {
                packageTypeDescr2 = "";
            }
            String perClassRate2 = null;
            if ((mask1 & 32) != 0) {
                perClassRate2 = "";
            }
            String postalCode2 = null;
            if ((mask1 & 64) != 0) {
                postalCode2 = "";
            }
            String languagesDescr2 = null;
            // Integer.MIN_VALUE has only bit 31 set, so this test is true for any negative mask0,
            // such as -1, and false for any mask0 from 0 to Integer.MAX_VALUE. The languagesDescr
            // test sits between postalCode and prefClassLocation, yet reads mask0.
            if ((mask0 & Integer.MIN_VALUE) != 0) {
                languagesDescr2 = "";
            }
            String prefClassLocation2 = null;
            // mask1 resumes at bit 7 (128), directly after postalCode's bit 6.
            if ((mask1 & 128) != 0) {
                prefClassLocation2 = "";
            }
            String prefClasses2 = null;
            if ((mask1 & 256) != 0) {
                prefClasses2 = "";
            }
            String prefClassesDescr2 = null;
            if ((mask1 & 512) != 0) {
                prefClassesDescr2 = "";
            }
            String prefDays2 = null;
            if ((mask1 & 1024) != 0) {
                prefDays2 = "";
            }
            String prefDaysDescr2 = null;
            if ((mask1 & 2048) != 0) {
                prefDaysDescr2 = "";
            }
            String prefSubjects2 = null;
            if ((mask1 & 4096) != 0) {
                prefSubjects2 = "";
            }
            String prefSubjectsDescr2 = null;
            if ((mask1 & 8192) != 0) {
                prefSubjectsDescr2 = "";
            }
            String prefTime2 = null;
            if ((mask1 & 16384) != 0) {
                prefTime2 = "";
            }
            String prefTimeDescr2 = null;
            if ((mask1 & 32768) != 0) {
                prefTimeDescr2 = "";
            }
            String profileSummary2 = null;
            if ((mask1 & 65536) != 0) {
                profileSummary2 = "";
            }
            String isContactButtonVisible2 = null;
            // Written as (131072 & mask1); & is commutative, so this is the same kind of test as
            // the others, on mask1 bit 17.
            if ((131072 & mask1) != 0) {
                isContactButtonVisible2 = "";
            }
            // The five list fields share mask1 bits 18–22 (262144 through 4194304). A set bit
            // stores CollectionsKt.emptyList() and a cleared bit leaves null, just as for the strings.
            List qualification2 = null;
            if ((262144 & mask1) != 0) {
                // CollectionsKt.emptyList() gives an empty read-only list, so code that tries to
                // add to a default list gets an UnsupportedOperationException instead of a longer
                // list.
                qualification2 = CollectionsKt.emptyList();
            }
            List reviewList2 = null;
            if ((524288 & mask1) != 0) {
                reviewList2 = CollectionsKt.emptyList();
            }
            List coursesList2 = null;
            if ((1048576 & mask1) != 0) {
                coursesList2 = CollectionsKt.emptyList();
            }
            List galleryImagesList2 = null;
            if ((mask1 & 2097152) != 0) {
                galleryImagesList2 = CollectionsKt.emptyList();
            }
            List galleryVideosList2 = null;
            if ((mask1 & 4194304) != 0) {
                galleryVideosList2 = CollectionsKt.emptyList();
            }
            String seoUrl2 = null;
            // mask1 bit 23 picks up right after the list bits 18 to 22.
            if ((mask1 & 8388608) != 0) {
                seoUrl2 = "";
            }
            String signupDate2 = null;
            if ((mask1 & 16777216) != 0) {
                signupDate2 = "";
            }
            String stateId2 = null;
            if ((mask1 & 33554432) != 0) {
                stateId2 = "";
            }
            String stateName2 = null;
            if ((mask1 & 67108864) != 0) {
                stateName2 = "";
            }
            String textSearch2 = null;
            if ((mask1 & 134217728) != 0) {
                textSearch2 = "";
            }
            String title2 = null;
            if ((mask1 & 268435456) != 0) {
                title2 = "";
            }
            String titleDescr2 = null;
            if ((mask1 & 536870912) != 0) {
                titleDescr2 = "";
            }
            String totalReviews2 = null;
            if ((mask1 & 1073741824) != 0) {
                totalReviews2 = "";
            }
            String tutiBoards2 = null;
            // Bit 31 of mask1, tested through Integer.MIN_VALUE, so any negative mask1 sets
            // tutiBoards.
            if ((mask1 & Integer.MIN_VALUE) != 0) {
                tutiBoards2 = "";
            }
            String tutiBoardsDescr2 = null;
            // mask2 starts here. Only its bits 0 to 6 are read, so higher bits in mask2 make no
            // difference; mask2 = 127 sets all seven.
            if ((mask2 & 1) != 0) {
                tutiBoardsDescr2 = "";
            }
            String tutorName2 = null;
            if ((mask2 & 2) != 0) {
                tutorName2 = "";
            }
            String tutorShortName2 = null;
            if ((mask2 & 4) != 0) {
                tutorShortName2 = "";
            }
            String tutorTagline2 = null;
            if ((mask2 & 8) != 0) {
                tutorTagline2 = "";
            }
            String isShortlisted2 = null;
            // Bit 4 of mask2 (16) feeds isShortlisted, the one field that stays writable after
            // construction.
            if ((mask2 & 16) != 0) {
                isShortlisted2 = "";
            }
            String website2 = null;
            if ((mask2 & 32) != 0) {
                website2 = "";
            }
            String websiteUrl2 = null;
            // Bit 6 (64) is the highest bit read from mask2; 64 + 32 + 16 + 8 + 4 + 2 + 1 = 127,
            // which is the mask2 that Data() passes.
            if ((mask2 & 64) != 0) {
                websiteUrl2 = "";
            }
            // The chain tests the locals in declaration order, with languagesDescr right after
            // languages, and stops at the first null. The final fields are assigned only in the
            // one branch where every test passed, so the constructor either builds a fully filled
            // object or throws and yields no object.
            if (accountKey2 == null) {
                // checkNotNullParameter is handed a null value, so it throws at once, and its
                // message carries the quoted name; that name is what tells a caller which mask bit
                // was missing.
                Intrinsics.checkNotNullParameter(null, "accountKey");
                // Blank final fields must be definitely assigned on every path that completes
                // normally, and throw null makes this path end in an exception instead, so Java
                // accepts the branch without assignments.
                throw null;
            } else if (accountType2 == null) {
                Intrinsics.checkNotNullParameter(null, "accountType");
                throw null;
            } else if (address12 == null) {
                Intrinsics.checkNotNullParameter(null, "address1");
                throw null;
            } else if (address22 == null) {
                Intrinsics.checkNotNullParameter(null, "address2");
                throw null;
            } else if (addressShort2 == null) {
                Intrinsics.checkNotNullParameter(null, "addressShort");
                throw null;
            } else if (affiliateId2 == null) {
                Intrinsics.checkNotNullParameter(null, "affiliateId");
                throw null;
            } else if (age2 == null) {
                Intrinsics.checkNotNullParameter(null, "age");
                throw null;
            } else if (avgRating2 == null) {
                Intrinsics.checkNotNullParameter(null, "avgRating");
                throw null;
            } else if (city2 == null) {
                Intrinsics.checkNotNullParameter(null, "city");
                throw null;
            } else if (cityName2 == null) {
                Intrinsics.checkNotNullParameter(null, "cityName");
                throw null;
            } else if (country2 == null) {
                Intrinsics.checkNotNullParameter(null, "country");
                throw null;
            } else if (coachingEstablished2 == null) {
                Intrinsics.checkNotNullParameter(null, "coachingEstablished");
                throw null;
            } else if (coachingTutors2 == null) {
                Intrinsics.checkNotNullParameter(null, "coachingTutors");
                throw null;
            } else if (currentInvolvements2 == null) {
                Intrinsics.checkNotNullParameter(null, "currentInvolvements");
                throw null;
            } else if (displayName2 == null) {
                Intrinsics.checkNotNullParameter(null, "displayName");
                throw null;
            } else if (district2 == null) {
                Intrinsics.checkNotNullParameter(null, "district");
                throw null;
            } else if (dob2 == null) {
                Intrinsics.checkNotNullParameter(null, "dob");
                throw null;
            } else if (email2 == null) {
                Intrinsics.checkNotNullParameter(null, "email");
                throw null;
            } else if (experiences2 == null) {
                Intrinsics.checkNotNullParameter(null, "experiences");
                throw null;
            } else if (gender2 == null) {
                Intrinsics.checkNotNullParameter(null, "gender");
                throw null;
            } else if (genderDescr2 == null) {
                Intrinsics.checkNotNullParameter(null, "genderDescr");
                throw null;
            } else if (gstinCode2 == null) {
                Intrinsics.checkNotNullParameter(null, "gstinCode");
                throw null;
            } else if (hourlyRate2 == null) {
                Intrinsics.checkNotNullParameter(null, "hourlyRate");
                throw null;
            } else if (imageUrl2 == null) {
                // The quoted name here is imageurl, matching the JSON key rather than the Java
                // field imageUrl.
                Intrinsics.checkNotNullParameter(null, "imageurl");
                throw null;
            } else if (isAdminApprovePhoto2 == null) {
                Intrinsics.checkNotNullParameter(null, "isAdminApprovePhoto");
                throw null;
            } else if (isDemoClassAllowed2 == null) {
                Intrinsics.checkNotNullParameter(null, "isDemoClassAllowed");
                throw null;
            } else if (isEmailVerified2 == null) {
                Intrinsics.checkNotNullParameter(null, "isEmailVerified");
                throw null;
            } else if (isMftBadge2 == null) {
                Intrinsics.checkNotNullParameter(null, "isMftBadge");
                throw null;
            } else if (isMobileVerified2 == null) {
                Intrinsics.checkNotNullParameter(null, "isMobileVerified");
                throw null;
            } else if (isStVerified2 == null) {
                Intrinsics.checkNotNullParameter(null, "isStVerified");
                throw null;
            } else if (languages2 == null) {
                Intrinsics.checkNotNullParameter(null, "languages");
                throw null;
            } else if (languagesDescr2 == null) {
                // languagesDescr is checked here, after languages, though its local was decoded
                // after postalCode; the order of the checks decides which missing field is
                // reported first.
                Intrinsics.checkNotNullParameter(null, "languagesDescr");
                throw null;
            } else if (lat2 == null) {
                Intrinsics.checkNotNullParameter(null, "lat");
                throw null;
            } else if (lng2 == null) {
                Intrinsics.checkNotNullParameter(null, "lng");
                throw null;
            } else if (mobileNo2 == null) {
                Intrinsics.checkNotNullParameter(null, "mobileNo");
                throw null;
            } else if (packageType2 == null) {
                Intrinsics.checkNotNullParameter(null, "packageType");
                throw null;
            } else if (packageTypeDescr2 == null) {
                Intrinsics.checkNotNullParameter(null, "packageTypeDescr");
                throw null;
            } else if (perClassRate2 == null) {
                Intrinsics.checkNotNullParameter(null, "perClassRate");
                throw null;
            } else if (postalCode2 == null) {
                Intrinsics.checkNotNullParameter(null, "postalCode");
                throw null;
            } else if (prefClassLocation2 == null) {
                Intrinsics.checkNotNullParameter(null, "prefClassLocation");
                throw null;
            } else if (prefClasses2 == null) {
                Intrinsics.checkNotNullParameter(null, "prefClasses");
                throw null;
            } else if (prefClassesDescr2 == null) {
                Intrinsics.checkNotNullParameter(null, "prefClassesDescr");
                throw null;
            } else if (prefDays2 == null) {
                Intrinsics.checkNotNullParameter(null, "prefDays");
                throw null;
            } else if (prefDaysDescr2 == null) {
                Intrinsics.checkNotNullParameter(null, "prefDaysDescr");
                throw null;
            } else if (prefSubjects2 == null) {
                Intrinsics.checkNotNullParameter(null, "prefSubjects");
                throw null;
            } else if (prefSubjectsDescr2 == null) {
                Intrinsics.checkNotNullParameter(null, "prefSubjectsDescr");
                throw null;
            } else if (prefTime2 == null) {
                Intrinsics.checkNotNullParameter(null, "prefTime");
                throw null;
            } else if (prefTimeDescr2 == null) {
                Intrinsics.checkNotNullParameter(null, "prefTimeDescr");
                throw null;
            } else if (profileSummary2 == null) {
                Intrinsics.checkNotNullParameter(null, "profileSummary");
                throw null;
            } else if (isContactButtonVisible2 == null) {
                Intrinsics.checkNotNullParameter(null, "isContactButtonVisible");
                throw null;
            } else if (qualification2 == null) {
                // The list locals are checked like the strings; a list bit cleared in mask1 throws
                // with that list field's name.
                Intrinsics.checkNotNullParameter(null, "qualification");
                throw null;
            } else if (reviewList2 == null) {
                Intrinsics.checkNotNullParameter(null, "reviewList");
                throw null;
            } else if (coursesList2 == null) {
                Intrinsics.checkNotNullParameter(null, "coursesList");
                throw null;
            } else if (galleryImagesList2 == null) {
                Intrinsics.checkNotNullParameter(null, "galleryImagesList");
                throw null;
            } else if (galleryVideosList2 == null) {
                Intrinsics.checkNotNullParameter(null, "galleryVideosList");
                throw null;
            } else if (seoUrl2 == null) {
                Intrinsics.checkNotNullParameter(null, "seoUrl");
                throw null;
            } else if (signupDate2 == null) {
                Intrinsics.checkNotNullParameter(null, "signupDate");
                throw null;
            } else if (stateId2 == null) {
                Intrinsics.checkNotNullParameter(null, "stateId");
                throw null;
            } else if (stateName2 == null) {
                Intrinsics.checkNotNullParameter(null, "stateName");
                throw null;
            } else if (textSearch2 == null) {
                Intrinsics.checkNotNullParameter(null, "textSearch");
                throw null;
            } else if (title2 == null) {
                Intrinsics.checkNotNullParameter(null, "title");
                throw null;
            } else if (titleDescr2 == null) {
                Intrinsics.checkNotNullParameter(null, "titleDescr");
                throw null;
            } else if (totalReviews2 == null) {
                Intrinsics.checkNotNullParameter(null, "totalReviews");
                throw null;
            } else if (tutiBoards2 == null) {
                Intrinsics.checkNotNullParameter(null, "tutiBoards");
                throw null;
            } else if (tutiBoardsDescr2 == null) {
                Intrinsics.checkNotNullParameter(null, "tutiBoardsDescr");
                throw null;
            } else if (tutorName2 == null) {
                Intrinsics.checkNotNullParameter(null, "tutorName");
                throw null;
            } else if (tutorShortName2 == null) {
                Intrinsics.checkNotNullParameter(null, "tutorShortName");
                throw null;
            } else if (tutorTagline2 == null) {
                Intrinsics.checkNotNullParameter(null, "tutorTagline");
                throw null;
            } else if (isShortlisted2 == null) {
                Intrinsics.checkNotNullParameter(null, "isShortlisted");
                throw null;
            } else if (website2 == null) {
                Intrinsics.checkNotNullParameter(null, "website");
                throw null;
            } else if (websiteUrl2 != null) {
                // Each blank final field is assigned exactly once, straight from its local, in
                // declaration order.
                this.accountKey = accountKey2;
                this.accountType = accountType2;
                this.address1 = address12;
                this.address2 = address22;
                this.addressShort = addressShort2;
                this.affiliateId = affiliateId2;
                this.age = age2;
                this.avgRating = avgRating2;
                this.city = city2;
                this.cityName = cityName2;
                this.country = country2;
                this.coachingEstablished = coachingEstablished2;
                this.coachingTutors = coachingTutors2;
                this.currentInvolvements = currentInvolvements2;
                this.displayName = displayName2;
                this.district = district2;
                this.dob = dob2;
                this.email = email2;
                this.experiences = experiences2;
                this.gender = gender2;
                this.genderDescr = genderDescr2;
                this.gstinCode = gstinCode2;
                this.hourlyRate = hourlyRate2;
                this.imageUrl = imageUrl2;
                this.isAdminApprovePhoto = isAdminApprovePhoto2;
                this.isDemoClassAllowed = isDemoClassAllowed2;
                this.isEmailVerified = isEmailVerified2;
                this.isMftBadge = isMftBadge2;
                this.isMobileVerified = isMobileVerified2;
                this.isStVerified = isStVerified2;
                this.languages = languages2;
                this.languagesDescr = languagesDescr2;
                this.lat = lat2;
                this.lng = lng2;
                this.mobileNo = mobileNo2;
                this.packageType = packageType2;
                this.packageTypeDescr = packageTypeDescr2;
                this.perClassRate = perClassRate2;
                this.postalCode = postalCode2;
                this.prefClassLocation = prefClassLocation2;
                this.prefClasses = prefClasses2;
                this.prefClassesDescr = prefClassesDescr2;
                this.prefDays = prefDays2;
                this.prefDaysDescr = prefDaysDescr2;
                this.prefSubjects = prefSubjects2;
                this.prefSubjectsDescr = prefSubjectsDescr2;
                this.prefTime = prefTime2;
                this.prefTimeDescr = prefTimeDescr2;
                this.profileSummary = profileSummary2;
                this.isContactButtonVisible = isContactButtonVisible2;
                this.qualification = qualification2;
                this.reviewList = reviewList2;
                this.coursesList = coursesList2;
                this.galleryImagesList = galleryImagesList2;
                this.galleryVideosList = galleryVideosList2;
                this.seoUrl = seoUrl2;
                this.signupDate = signupDate2;
                this.stateId = stateId2;
                this.stateName = stateName2;
                this.textSearch = textSearch2;
                this.title = title2;
                this.titleDescr = titleDescr2;
                this.totalReviews = totalReviews2;
                this.tutiBoards = tutiBoards2;
                this.tutiBoardsDescr = tutiBoardsDescr2;
                this.tutorName = tutorName2;
                this.tutorShortName = tutorShortName2;
                this.tutorTagline = tutorTagline2;
                // isShortlisted is assigned with the rest, but without final it can be reassigned
                // later by any code that holds the object.
                this.isShortlisted = isShortlisted2;
                this.website = website2;
                this.websiteUrl = websiteUrl2;
            } else {
                // Only websiteUrl can be null on this path, since every earlier local was already
                // tested by the branches above.
                Intrinsics.checkNotNullParameter(null, "websiteUrl");
                throw null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // The same reference returns true at once, skipping all 71 comparisons; a null obj is
            // never the same reference and then fails the instanceof test.
            if (this != obj) {
                if (!(obj instanceof Data)) {
                    return false;
                }
                // The cast cannot fail, since the instanceof test above has passed.
                Data data = (Data) obj;
                // Pairs are compared in declaration order through Intrinsics.areEqual, and the first
                // mismatch returns false. The list fields go through the same call as the strings,
                // so their result depends on the nested classes' equals. isShortlisted is
                // included, so changing it after construction changes equality.
                if (!Intrinsics.areEqual(this.accountKey, data.accountKey) || !Intrinsics.areEqual(this.accountType, data.accountType) || !Intrinsics.areEqual(this.address1, data.address1) || !Intrinsics.areEqual(this.address2, data.address2) || !Intrinsics.areEqual(this.addressShort, data.addressShort) || !Intrinsics.areEqual(this.affiliateId, data.affiliateId) || !Intrinsics.areEqual(this.age, data.age) || !Intrinsics.areEqual(this.avgRating, data.avgRating) || !Intrinsics.areEqual(this.city, data.city) || !Intrinsics.areEqual(this.cityName, data.cityName) || !Intrinsics.areEqual(this.country, data.country) || !Intrinsics.areEqual(this.coachingEstablished, data.coachingEstablished) || !Intrinsics.areEqual(this.coachingTutors, data.coachingTutors) || !Intrinsics.areEqual(this.currentInvolvements, data.currentInvolvements) || !Intrinsics.areEqual(this.displayName, data.displayName) || !Intrinsics.areEqual(this.district, data.district) || !Intrinsics.areEqual(this.dob, data.dob) || !Intrinsics.areEqual(this.email, data.email) || !Intrinsics.areEqual(this.experiences, data.experiences) || !Intrinsics.areEqual(this.gender, data.gender) || !Intrinsics.areEqual(this.genderDescr, data.genderDescr) || !Intrinsics.areEqual(this.gstinCode, data.gstinCode) || !Intrinsics.areEqual(this.hourlyRate, data.hourlyRate) || !Intrinsics.areEqual(this.imageUrl, data.imageUrl) || !Intrinsics.areEqual(this.isAdminApprovePhoto, data.isAdminApprovePhoto) || !Intrinsics.areEqual(this.isDemoClassAllowed, data.isDemoClassAllowed) || !Intrinsics.areEqual(this.isEmailVerified, data.isEmailVerified) || !Intrinsics.areEqual(this.isMftBadge, data.isMftBadge) || !Intrinsics.areEqual(this.isMobileVerified, data.isMobileVerified) || !Intrinsics.areEqual(this.isStVerified, data.isStVerified) || !Intrinsics.areEqual(this.languages, data.languages) || !Intrinsics.areEqual(this.languagesDescr, data.languagesDescr) || !Intrinsics.areEqual(this.lat, data.lat) || !Intrinsics.areEqual(this.lng, data.lng) || !Intrinsics.areEqual(this.mobileNo, data.mobileNo) || !Intrinsics.areEqual(this.packageType, data.packageType) || !Intrinsics.areEqual(this.packageTypeDescr, data.packageTypeDescr) || !Intrinsics.areEqual(this.perClassRate, data.perClassRate) || !Intrinsics.areEqual(this.postalCode, data.postalCode) || !Intrinsics.areEqual(this.prefClassLocation, data.prefClassLocation) || !Intrinsics.areEqual(this.prefClasses, data.prefClasses) || !Intrinsics.areEqual(this.prefClassesDescr, data.prefClassesDescr) || !Intrinsics.areEqual(this.prefDays, data.prefDays) || !Intrinsics.areEqual(this.prefDaysDescr, data.prefDaysDescr) || !Intrinsics.areEqual(this.prefSubjects, data.prefSubjects) || !Intrinsics.areEqual(this.prefSubjectsDescr, data.prefSubjectsDescr) || !Intrinsics.areEqual(this.prefTime, data.prefTime) || !Intrinsics.areEqual(this.prefTimeDescr, data.prefTimeDescr) || !Intrinsics.areEqual(this.profileSummary, data.profileSummary) || !Intrinsics.areEqual(this.isContactButtonVisible, data.isContactButtonVisible) || !Intrinsics.areEqual(this.qualification, data.qualification) || !Intrinsics.areEqual(this.reviewList, data.reviewList) || !Intrinsics.areEqual(this.coursesList, data.coursesList) || !Intrinsics.areEqual(this.galleryImagesList, data.galleryImagesList) || !Intrinsics.areEqual(this.galleryVideosList, data.galleryVideosList) || !Intrinsics.areEqual(this.seoUrl, data.seoUrl) || !Intrinsics.areEqual(this.signupDate, data.signupDate) || !Intrinsics.areEqual(this.stateId, data.stateId) || !Intrinsics.areEqual(this.stateName, data.stateName) || !Intrinsics.areEqual(this.textSearch, data.textSearch) || !Intrinsics.areEqual(this.title, data.title) || !Intrinsics.areEqual(this.titleDescr, data.titleDescr) || !Intrinsics.areEqual(this.totalReviews, data.totalReviews) || !Intrinsics.areEqual(this.tutiBoards, data.tutiBoards) || !Intrinsics.areEqual(this.tutiBoardsDescr, data.tutiBoardsDescr) || !Intrinsics.areEqual(this.tutorName, data.tutorName) || !Intrinsics.areEqual(this.tutorShortName, data.tutorShortName) || !Intrinsics.areEqual(this.tutorTagline, data.tutorTagline) || !Intrinsics.areEqual(this.isShortlisted, data.isShortlisted) || !Intrinsics.areEqual(this.website, data.website) || !Intrinsics.areEqual(this.websiteUrl, data.websiteUrl)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        /**
         * Folds the 71 fields into one int as h = h * 31 + fieldHash, in the same order equals
         * compares them, with 0 for a null field. Objects that are equal under equals therefore
         * get equal hashes, as hash-based collections require, and int overflow simply wraps.
         */
        @Override
        public int hashCode() {
            String str = this.accountKey;
            // i ends as websiteUrl's hash, or 0 when it is null; it is added last, with no further
            // multiply by 31.
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.accountType;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.address1;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.address2;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.addressShort;
            int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
            String str6 = this.affiliateId;
            int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
            String str7 = this.age;
            int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
            String str8 = this.avgRating;
            int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
            String str9 = this.city;
            int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
            String str10 = this.cityName;
            int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
            String str11 = this.country;
            int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
            String str12 = this.coachingEstablished;
            int hashCode12 = (hashCode11 + (str12 != null ? str12.hashCode() : 0)) * 31;
            String str13 = this.coachingTutors;
            int hashCode13 = (hashCode12 + (str13 != null ? str13.hashCode() : 0)) * 31;
            String str14 = this.currentInvolvements;
            int hashCode14 = (hashCode13 + (str14 != null ? str14.hashCode() : 0)) * 31;
            String str15 = this.displayName;
            int hashCode15 = (hashCode14 + (str15 != null ? str15.hashCode() : 0)) * 31;
            String str16 = this.district;
            int hashCode16 = (hashCode15 + (str16 != null ? str16.hashCode() : 0)) * 31;
            String str17 = this.dob;
            int hashCode17 = (hashCode16 + (str17 != null ? str17.hashCode() : 0)) * 31;
            String str18 = this.email;
            int hashCode18 = (hashCode17 + (str18 != null ? str18.hashCode() : 0)) * 31;
            String str19 = this.experiences;
            int hashCode19 = (hashCode18 + (str19 != null ? str19.hashCode() : 0)) * 31;
            String str20 = this.gender;
            int hashCode20 = (hashCode19 + (str20 != null ? str20.hashCode() : 0)) * 31;
            String str21 = this.genderDescr;
            int hashCode21 = (hashCode20 + (str21 != null ? str21.hashCode() : 0)) * 31;
            String str22 = this.gstinCode;
            int hashCode22 = (hashCode21 + (str22 != null ? str22.hashCode() : 0)) * 31;
            String str23 = this.hourlyRate;
            int hashCode23 = (hashCode22 + (str23 != null ? str23.hashCode() : 0)) * 31;
            String str24 = this.imageUrl;
            int hashCode24 = (hashCode23 + (str24 != null ? str24.hashCode() : 0)) * 31;
            String str25 = this.isAdminApprovePhoto;
            int hashCode25 = (hashCode24 + (str25 != null ? str25.hashCode() : 0)) * 31;
            String str26 = this.isDemoClassAllowed;
            int hashCode26 = (hashCode25 + (str26 != null ? str26.hashCode() : 0)) * 31;
            String str27 = this.isEmailVerified;
            int hashCode27 = (hashCode26 + (str27 != null ? str27.hashCode() : 0)) * 31;
            String str28 = this.isMftBadge;
            int hashCode28 = (hashCode27 + (str28 != null ? str28.hashCode() : 0)) * 31;
            String str29 = this.isMobileVerified;
            int hashCode29 = (hashCode28 + (str29 != null ? str29.hashCode() : 0)) * 31;
            String str30 = this.isStVerified;
            int hashCode30 = (hashCode29 + (str30 != null ? str30.hashCode() : 0)) * 31;
            String str31 = this.languages;
            int hashCode31 = (hashCode30 + (str31 != null ? str31.hashCode() : 0)) * 31;
            String str32 = this.languagesDescr;
            int hashCode32 = (hashCode31 + (str32 != null ? str32.hashCode() : 0)) * 31;
            String str33 = this.lat;
            int hashCode33 = (hashCode32 + (str33 != null ? str33.hashCode() : 0)) * 31;
            String str34 = this.lng;
            int hashCode34 = (hashCode33 + (str34 != null ? str34.hashCode() : 0)) * 31;
            String str35 = this.mobileNo;
            int hashCode35 = (hashCode34 + (str35 != null ? str35.hashCode() : 0)) * 31;
            String str36 = this.packageType;
            int hashCode36 = (hashCode35 + (str36 != null ? str36.hashCode() : 0)) * 31;
            String str37 = this.packageTypeDescr;
            int hashCode37 = (hashCode36 + (str37 != null ? str37.hashCode() : 0)) * 31;
            String str38 = this.perClassRate;
            int hashCode38 = (hashCode37 + (str38 != null ? str38.hashCode() : 0)) * 31;
            String str39 = this.postalCode;
            int hashCode39 = (hashCode38 + (str39 != null ? str39.hashCode() : 0)) * 31;
            String str40 = this.prefClassLocation;
            int hashCode40 = (hashCode39 + (str40 != null ? str40.hashCode() : 0)) * 31;
            String str41 = this.prefClasses;
            int hashCode41 = (hashCode40 + (str41 != null ? str41.hashCode() : 0)) * 31;
            String str42 = this.prefClassesDescr;
            int hashCode42 = (hashCode41 + (str42 != null ? str42.hashCode() : 0)) * 31;
            String str43 = this.prefDays;
            int hashCode43 = (hashCode42 + (str43 != null ? str43.hashCode() : 0)) * 31;
            String str44 = this.prefDaysDescr;
            int hashCode44 = (hashCode43 + (str44 != null ? str44.hashCode() : 0)) * 31;
            String str45 = this.prefSubjects;
            int hashCode45 = (hashCode44 + (str45 != null ? str45.hashCode() : 0)) * 31;
            String str46 = this.prefSubjectsDescr;
            int hashCode46 = (hashCode45 + (str46 != null ? str46.hashCode() : 0)) * 31;
            String str47 = this.prefTime;
            int hashCode47 = (hashCode46 + (str47 != null ? str47.hashCode() : 0)) * 31;
            String str48 = this.prefTimeDescr;
            int hashCode48 = (hashCode47 + (str48 != null ? str48.hashCode() : 0)) * 31;
            String str49 = this.profileSummary;
            int hashCode49 = (hashCode48 + (str49 != null ? str49.hashCode() : 0)) * 31;
            String str50 = this.isContactButtonVisible;
            int hashCode50 = (hashCode49 + (str50 != null ? str50.hashCode() : 0)) * 31;
            List<Qualification> list = this.qualification;
            // Lists add their List.hashCode, which is 1 for an empty list. In a default Data every
            // string before this point hashes to 0, so this step gives (0 + 1) * 31 = 31 and the
            // next gives (31 + 1) * 31 = 992.
            int hashCode51 = (hashCode50 + (list != null ? list.hashCode() : 0)) * 31;
            List<Review> list2 = this.reviewList;
            int hashCode52 = (hashCode51 + (list2 != null ? list2.hashCode() : 0)) * 31;
            List<Courses> list3 = this.coursesList;
            int hashCode53 = (hashCode52 + (list3 != null ? list3.hashCode() : 0)) * 31;
            List<GalleryImages> list4 = this.galleryImagesList;
            int hashCode54 = (hashCode53 + (list4 != null ? list4.hashCode() : 0)) * 31;
            List<GalleryYoutube> list5 = this.galleryVideosList;
            int hashCode55 = (hashCode54 + (list5 != null ? list5.hashCode() : 0)) * 31;
            String str51 = this.seoUrl;
            int hashCode56 = (hashCode55 + (str51 != null ? str51.hashCode() : 0)) * 31;
            String str52 = this.signupDate;
            int hashCode57 = (hashCode56 + (str52 != null ? str52.hashCode() : 0)) * 31;
            String str53 = this.stateId;
            int hashCode58 = (hashCode57 + (str53 != null ? str53.hashCode() : 0)) * 31;
            String str54 = this.stateName;
            int hashCode59 = (hashCode58 + (str54 != null ? str54.hashCode() : 0)) * 31;
            String str55 = this.textSearch;
            int hashCode60 = (hashCode59 + (str55 != null ? str55.hashCode() : 0)) * 31;
            String str56 = this.title;
            int hashCode61 = (hashCode60 + (str56 != null ? str56.hashCode() : 0)) * 31;
            String str57 = this.titleDescr;
            int hashCode62 = (hashCode61 + (str57 != null ? str57.hashCode() : 0)) * 31;
            String str58 = this.totalReviews;
            int hashCode63 = (hashCode62 + (str58 != null ? str58.hashCode() : 0)) * 31;
            String str59 = this.tutiBoards;
            int hashCode64 = (hashCode63 + (str59 != null ? str59.hashCode() : 0)) * 31;
            String str60 = this.tutiBoardsDescr;
            int hashCode65 = (hashCode64 + (str60 != null ? str60.hashCode() : 0)) * 31;
            String str61 = this.tutorName;
            int hashCode66 = (hashCode65 + (str61 != null ? str61.hashCode() : 0)) * 31;
            String str62 = this.tutorShortName;
            int hashCode67 = (hashCode66 + (str62 != null ? str62.hashCode() : 0)) * 31;
            String str63 = this.tutorTagline;
            int hashCode68 = (hashCode67 + (str63 != null ? str63.hashCode() : 0)) * 31;
            String str64 = this.isShortlisted;
            int hashCode69 = (hashCode68 + (str64 != null ? str64.hashCode() : 0)) * 31;
            String str65 = this.website;
            int hashCode70 = (hashCode69 + (str65 != null ? str65.hashCode() : 0)) * 31;
            String str66 = this.websiteUrl;
            // The last field skips the multiply; with just two fields a and b the same pattern
            // would give a.hashCode() * 31 + b.hashCode().
            if (str66 != null) {
                i = str66.hashCode();
            }
            return hashCode70 + i;
        }

        /**
         * Builds one line in declaration order, each label followed by its value.
         * StringBuilder.append writes a null field as the text null and a list through its own
         * toString, which prints each nested record through that record's toString.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Data(accountKey=");
            sb.append(this.accountKey);
            sb.append(", accountType=");
            sb.append(this.accountType);
            sb.append(", address1=");
            sb.append(this.address1);
            sb.append(", address2=");
            sb.append(this.address2);
            sb.append(", addressShort=");
            sb.append(this.addressShort);
            sb.append(", affiliateId=");
            sb.append(this.affiliateId);
            sb.append(", age=");
            sb.append(this.age);
            sb.append(", avgRating=");
            sb.append(this.avgRating);
            sb.append(", city=");
            sb.append(this.city);
            sb.append(", cityName=");
            sb.append(this.cityName);
            sb.append(", country=");
            sb.append(this.country);
            sb.append(", coachingEstablished=");
            sb.append(this.coachingEstablished);
            sb.append(", coachingTutors=");
            sb.append(this.coachingTutors);
            sb.append(", currentInvolvements=");
            sb.append(this.currentInvolvements);
            sb.append(", displayName=");
            sb.append(this.displayName);
            sb.append(", district=");
            sb.append(this.district);
            sb.append(", dob=");
            sb.append(this.dob);
            sb.append(", email=");
            sb.append(this.email);
            sb.append(", experiences=");
            sb.append(this.experiences);
            sb.append(", gender=");
            sb.append(this.gender);
            sb.append(", genderDescr=");
            sb.append(this.genderDescr);
            sb.append(", gstinCode=");
            sb.append(this.gstinCode);
            sb.append(", hourlyRate=");
            sb.append(this.hourlyRate);
            // The label is imageurl, matching the JSON key, while the field is imageUrl.
            sb.append(", imageurl=");
            sb.append(this.imageUrl);
            sb.append(", isAdminApprovePhoto=");
            sb.append(this.isAdminApprovePhoto);
            sb.append(", isDemoClassAllowed=");
            sb.append(this.isDemoClassAllowed);
            sb.append(", isEmailVerified=");
            sb.append(this.isEmailVerified);
            sb.append(", isMftBadge=");
            sb.append(this.isMftBadge);
            sb.append(", isMobileVerified=");
            sb.append(this.isMobileVerified);
            sb.append(", isStVerified=");
            sb.append(this.isStVerified);
            sb.append(", languages=");
            sb.append(this.languages);
            sb.append(", languagesDescr=");
            sb.append(this.languagesDescr);
            sb.append(", lat=");
            sb.append(this.lat);
            sb.append(", lng=");
            sb.append(this.lng);
            sb.append(", mobileNo=");
            sb.append(this.mobileNo);
            sb.append(", packageType=");
            sb.append(this.packageType);
            sb.append(", packageTypeDescr=");
            sb.append(this.packageTypeDescr);
            sb.append(", perClassRate=");
            sb.append(this.perClassRate);
            sb.append(", postalCode=");
            sb.append(this.postalCode);
            sb.append(", prefClassLocation=");
            sb.append(this.prefClassLocation);
            sb.append(", prefClasses=");
            sb.append(this.prefClasses);
            sb.append(", prefClassesDescr=");
            sb.append(this.prefClassesDescr);
            sb.append(", prefDays=");
            sb.append(this.prefDays);
            sb.append(", prefDaysDescr=");
            sb.append(this.prefDaysDescr);
            sb.append(", prefSubjects=");
            sb.append(this.prefSubjects);
            sb.append(", prefSubjectsDescr=");
            sb.append(this.prefSubjectsDescr);
            sb.append(", prefTime=");
            sb.append(this.prefTime);
            sb.append(", prefTimeDescr=");
            sb.append(this.prefTimeDescr);
            sb.append(", profileSummary=");
            sb.append(this.profileSummary);
            sb.append(", isContactButtonVisible=");
            sb.append(this.isContactButtonVisible);
            // Lists print through their own toString; a default emptyList() prints as [].
            sb.append(", qualification=");
            sb.append(this.qualification);
            sb.append(", reviewList=");
            sb.append(this.reviewList);
            sb.append(", coursesList=");
            sb.append(this.coursesList);
            sb.append(", galleryImagesList=");
            sb.append(this.galleryImagesList);
            sb.append(", galleryVideosList=");
            sb.append(this.galleryVideosList);
            sb.append(", seoUrl=");
            sb.append(this.seoUrl);
            sb.append(", signupDate=");
            sb.append(this.signupDate);
            sb.append(", stateId=");
            sb.append(this.stateId);
            sb.append(", stateName=");
            sb.append(this.stateName);
            sb.append(", textSearch=");
            sb.append(this.textSearch);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", titleDescr=");
            sb.append(this.titleDescr);
            sb.append(", totalReviews=");
            sb.append(this.totalReviews);
            sb.append(", tutiBoards=");
            sb.append(this.tutiBoards);
            sb.append(", tutiBoardsDescr=");
            sb.append(this.tutiBoardsDescr);
            sb.append(", tutorName=");
            sb.append(this.tutorName);
            sb.append(", tutorShortName=");
            sb.append(this.tutorShortName);
            sb.append(", tutorTagline=");
            sb.append(this.tutorTagline);
            sb.append(", isShortlisted=");
            sb.append(this.isShortlisted);
            sb.append(", website=");
            sb.append(this.website);
            sb.append(", websiteUrl=");
            // The closing parenthesis follows the last value, so for a default Data the text ends
            // with websiteUrl=).
            return sb.append(this.websiteUrl).append(")").toString();
        }

        /**
         * One entry of the qualification list, read from the keys degree, pass_on, subject and
         * university into four final strings.
         */
        public static final class Qualification {
            @SerializedName("degree")
            public final String degree;
            @SerializedName("pass_on")
            public final String passOn;
            @SerializedName("subject")
            public final String subject;
            @SerializedName("university")
            public final String university;

            /**
             * Each test compares the string literal "" with null, which is false, so control
             * reaches the assignments and all four fields start as "". When Gson builds the object
             * through this constructor, fields absent from the JSON therefore stay "".
             */
            public Qualification() {
                if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "degree");
                    throw null;
                } else if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "passOn");
                    throw null;
                } else if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "subject");
                    throw null;
                } else if ("" != null) {
                    this.degree = "";
                    this.passOn = "";
                    this.subject = "";
                    this.university = "";
                } else {
                    Intrinsics.checkNotNullParameter(null, "university");
                    throw null;
                }
            }

            /**
             * A null argument or another type returns false, and the same reference returns true.
             * Otherwise all four fields must match through Intrinsics.areEqual, in declaration order.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof Qualification)) {
                        return false;
                    }
                    Qualification qualification = (Qualification) obj;
                    if (!Intrinsics.areEqual(this.degree, qualification.degree) || !Intrinsics.areEqual(this.passOn, qualification.passOn) || !Intrinsics.areEqual(this.subject, qualification.subject) || !Intrinsics.areEqual(this.university, qualification.university)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Same fold as Data.hashCode over four fields. For a default record all four are "",
             * each hashing to 0, so the result is 0.
             */
            @Override
            public int hashCode() {
                String str = this.degree;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.passOn;
                int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
                String str3 = this.subject;
                int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
                String str4 = this.university;
                if (str4 != null) {
                    i = str4.hashCode();
                }
                return hashCode3 + i;
            }

            /**
             * Prints Qualification(degree=..., passOn=..., subject=..., university=...); a default
             * record gives Qualification(degree=, passOn=, subject=, university=).
             */
            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("Qualification(degree=");
                sb.append(this.degree);
                sb.append(", passOn=");
                sb.append(this.passOn);
                sb.append(", subject=");
                sb.append(this.subject);
                sb.append(", university=");
                return sb.append(this.university).append(")").toString();
            }
        }

        /**
         * One entry of review_list. Its imageUrl field is read from the key imageurl, and
         * review_datetime, student_key and student_name map to the camel-case fields.
         */
        public static final class Review {
            @SerializedName("imageurl")
            public final String imageUrl;
            @SerializedName("rating")
            public final String rating;
            @SerializedName("review")
            public final String review;
            @SerializedName("review_datetime")
            public final String reviewDatetime;
            @SerializedName("student_key")
            public final String studentKey;
            @SerializedName("student_name")
            public final String studentName;

            /**
             * As in Qualification, every test of "" against null is false, so all six fields start
             * as the empty string and no exception is thrown.
             */
            public Review() {
                if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "imageurl");
                    throw null;
                } else if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "rating");
                    throw null;
                } else if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "review");
                    throw null;
                } else if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "reviewDatetime");
                    throw null;
                } else if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "studentKey");
                    throw null;
                } else if ("" != null) {
                    this.imageUrl = "";
                    this.rating = "";
                    this.review = "";
                    this.reviewDatetime = "";
                    this.studentKey = "";
                    this.studentName = "";
                } else {
                    Intrinsics.checkNotNullParameter(null, "studentName");
                    throw null;
                }
            }

            /**
             * The same reference returns true; otherwise obj must be a Review and all six fields
             * must match through Intrinsics.areEqual, where null matches only null.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof Review)) {
                        return false;
                    }
                    Review review2 = (Review) obj;
                    if (!Intrinsics.areEqual(this.imageUrl, review2.imageUrl) || !Intrinsics.areEqual(this.rating, review2.rating) || !Intrinsics.areEqual(this.review, review2.review) || !Intrinsics.areEqual(this.reviewDatetime, review2.reviewDatetime) || !Intrinsics.areEqual(this.studentKey, review2.studentKey) || !Intrinsics.areEqual(this.studentName, review2.studentName)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Folds six fields with the 31 multiplier. A review with rating "5" and every other
             * field "" hashes to 53 * 31^4 = 53 * 923521 = 48946613, since "5".hashCode() is 53
             * and each empty string adds 0.
             */
            @Override
            public int hashCode() {
                String str = this.imageUrl;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.rating;
                int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
                String str3 = this.review;
                int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
                String str4 = this.reviewDatetime;
                int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
                String str5 = this.studentKey;
                int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
                String str6 = this.studentName;
                if (str6 != null) {
                    i = str6.hashCode();
                }
                return hashCode5 + i;
            }

            /**
             * The label imageurl again follows the JSON key, and studentName closes the text.
             */
            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("Review(imageurl=");
                sb.append(this.imageUrl);
                sb.append(", rating=");
                sb.append(this.rating);
                sb.append(", review=");
                sb.append(this.review);
                sb.append(", reviewDatetime=");
                sb.append(this.reviewDatetime);
                sb.append(", studentKey=");
                sb.append(this.studentKey);
                sb.append(", studentName=");
                return sb.append(this.studentName).append(")").toString();
            }
        }

        /**
         * One entry of the courses list, read from the keys fee, title, duration and description
         * into four final strings.
         */
        public static final class Courses {
            @SerializedName("fee")
            public final String fee;
            @SerializedName("title")
            public final String title;
            @SerializedName("duration")
            public final String duration;
            @SerializedName("description")
            public final String description;

            /**
             * The literal "" is never null, so every test falls through to the assignments and all
             * four fields start as "".
             */
            public Courses() {
                if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "fee");
                    throw null;
                } else if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "title");
                    throw null;
                } else if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "duration");
                    throw null;
                } else if ("" != null) {
                    this.fee = "";
                    this.title = "";
                    this.duration = "";
                    this.description = "";
                } else {
                    Intrinsics.checkNotNullParameter(null, "description");
                    throw null;
                }
            }

            /**
             * Equal only when fee, title, duration and description all match through Intrinsics.areEqual.
             * The same reference returns true without reading any field.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof Courses)) {
                        return false;
                    }
                    Courses courses = (Courses) obj;
                    if (!Intrinsics.areEqual(this.fee, courses.fee) || !Intrinsics.areEqual(this.title, courses.title) || !Intrinsics.areEqual(this.duration, courses.duration) || !Intrinsics.areEqual(this.description, courses.description)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * For fee "1" (hash 49) and the other fields "": 49 * 31 = 1519, then 1519 * 31 =
             * 47089, then 47089 * 31 = 1459759, plus 0 for description, giving 1459759.
             */
            @Override
            public int hashCode() {
                String str = this.fee;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.title;
                int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
                String str3 = this.duration;
                int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
                String str4 = this.description;
                if (str4 != null) {
                    i = str4.hashCode();
                }
                return hashCode3 + i;
            }

            /**
             * Prints Courses(fee=..., title=..., duration=..., description=...), with the fields
             * in declaration order.
             */
            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("Courses(fee=");
                sb.append(this.fee);
                sb.append(", title=");
                sb.append(this.title);
                sb.append(", duration=");
                sb.append(this.duration);
                sb.append(", description=");
                return sb.append(this.description).append(")").toString();
            }
        }

        /**
         * One entry of gallery_images, read from the keys caption and image_url.
         */
        public static final class GalleryImages {
            @SerializedName("caption")
            public final String caption;
            @SerializedName("image_url")
            public final String imageUrl;

            /**
             * Both literal tests fall through, so caption and imageUrl start as empty strings.
             */
            public GalleryImages() {
                if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "caption");
                    throw null;
                } else if ("" != null) {
                    this.caption = "";
                    this.imageUrl = "";
                } else {
                    Intrinsics.checkNotNullParameter(null, "image_url");
                    throw null;
                }
            }

            /**
             * Two images are equal when caption and imageUrl both match through
             * Intrinsics.areEqual; the same reference returns true without reading either field.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof GalleryImages)) {
                        return false;
                    }
                    GalleryImages galleryImages = (GalleryImages) obj;
                    if (!Intrinsics.areEqual(this.caption, galleryImages.caption) || !Intrinsics.areEqual(this.imageUrl, galleryImages.imageUrl)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * caption's hash times 31 plus imageUrl's hash. With caption "a" (hash 97) and
             * imageUrl null, the result is 97 * 31 + 0 = 3007.
             */
            @Override
            public int hashCode() {
                String str = this.caption;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.imageUrl;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            /**
             * The label for imageUrl is image_url, the JSON key, so the printed name and the field
             * name differ.
             */
            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("GalleryImages(caption=");
                sb.append(this.caption);
                sb.append(", image_url=");
                return sb.append(this.imageUrl).append(")").toString();
            }
        }

        /**
         * One entry of gallery_videos, holding youtube_link and embed_id as final strings.
         */
        public static final class GalleryYoutube {
            @SerializedName("youtube_link")
            public final String youtubeLink;
            @SerializedName("embed_id")
            public final String embedId;

            /**
             * Both literal tests fall through, so youtubeLink and embedId start as empty strings.
             */
            public GalleryYoutube() {
                if ("" == null) {
                    Intrinsics.checkNotNullParameter(null, "youtubeLink");
                    throw null;
                } else if ("" != null) {
                    this.youtubeLink = "";
                    this.embedId = "";
                } else {
                    Intrinsics.checkNotNullParameter(null, "embedId");
                    throw null;
                }
            }

            /**
             * Equal only when youtubeLink and embedId both match through Intrinsics.areEqual.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof GalleryYoutube)) {
                        return false;
                    }
                    GalleryYoutube galleryYoutube = (GalleryYoutube) obj;
                    if (!Intrinsics.areEqual(this.youtubeLink, galleryYoutube.youtubeLink) || !Intrinsics.areEqual(this.embedId, galleryYoutube.embedId)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Two-field fold: youtubeLink's hash times 31 plus embedId's hash; with both fields ""
             * the result is 0.
             */
            @Override
            public int hashCode() {
                String str = this.youtubeLink;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.embedId;
                if (str2 != null) {
                    i = str2.hashCode();
                }
                return hashCode + i;
            }

            /**
             * Prints GalleryYoutube(youtubeLink=..., embedId=...), in declaration order.
             */
            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("GalleryYoutube(youtubeLink=");
                sb.append(this.youtubeLink);
                sb.append(", embedId=");
                return sb.append(this.embedId).append(")").toString();
            }
        }
    }

    /**
     * Builds Data with the same masks as Data(): -1, -1 and 127 set every bit read, so every
     * string comes back empty and every list comes back as emptyList(). data2 is assigned directly
     * from a constructor call, so the first test never sees null. The error field ends as an empty
     * string.
     */
    public TutorProfile() {
        // Each call builds a new Data, so two default profiles hold different Data objects that
        // still compare equal, since Data.equals compares values and both sides hold only ""
        // strings and empty lists.
        Data data2 = new Data(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, -1, -1, 127);
        if (data2 == null) {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        } else if ("" != null) {
            // data and error are both final, so they are assigned together in the one branch that
            // does not throw.
            this.data = data2;
            this.error = "";
        } else {
            Intrinsics.checkNotNullParameter(null, "error");
            throw null;
        }
    }

    /**
     * A null argument fails the instanceof test. Otherwise data and error must both match through
     * Intrinsics.areEqual, and data goes on to its own 71-field comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TutorProfile)) {
                return false;
            }
            TutorProfile tutorProfile = (TutorProfile) obj;
            // data is compared first; when the two Data objects differ, error is not compared at
            // all. Intrinsics.areEqual treats null as matching only null.
            if (!Intrinsics.areEqual(this.data, tutorProfile.data) || !Intrinsics.areEqual(this.error, tutorProfile.error)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * data's hash times 31 plus error's hash. The default error is "", hashing to 0, so a default
     * profile hashes to 31 times its Data's hash, wrapping on overflow.
     */
    @Override
    public int hashCode() {
        Data data2 = this.data;
        int i = 0;
        int hashCode = (data2 != null ? data2.hashCode() : 0) * 31;
        String str = this.error;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Embeds the full Data text, so a default profile prints as
     * TutorProfile(data=Data(accountKey=, ...), error=).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TutorProfile(data=");
        sb.append(this.data);
        sb.append(", error=");
        return sb.append(this.error).append(")").toString();
    }
}
