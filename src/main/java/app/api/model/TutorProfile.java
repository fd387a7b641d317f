package app.api.model;

import java.util.List;

/**
 * Wrapper holding one Data and one error string. equals, hashCode and toString cover both fields,
 * so a change to Data's field set also changes how two TutorProfile objects compare and hash.
 */
public final class TutorProfile {

    /**
     * The no-arg constructor always sets this to a fresh Data whose masks set every bit it reads.
     * No field of that Data is null.
     */
    @z.l.e.u.b("data")
    public final Data data;

    /**
     * The no-arg constructor sets this to an empty string, never null, so a default profile has a
     * non-null error.
     */
    @z.l.e.u.b("error")
    public final String error;

    /**
     * Holds 71 values: 66 strings and 5 lists. Each has a fixed position in declaration order, and
     * that position decides its bit in the three constructor masks. equals, hashCode and toString
     * each list every field by hand. Adding, removing or moving a field means updating all three,
     * the mask layout, and both constructors that pass masks.
     */
    public static final class Data {

        @z.l.e.u.b("account_key")
        public final String accountKey;

        @z.l.e.u.b("account_type")
        public final String accountType;

        @z.l.e.u.b("address_1")
        public final String address1;

        @z.l.e.u.b("address_2")
        public final String address2;

        @z.l.e.u.b("address_short")
        public final String addressShort;

        @z.l.e.u.b("affiliate_id")
        public final String affiliateId;

        @z.l.e.u.b("age")
        public final String age;

        @z.l.e.u.b("avg_rating")
        public final String avgRating;

        @z.l.e.u.b("city")
        public final String city;

        @z.l.e.u.b("city_name")
        public final String cityName;

        @z.l.e.u.b("country")
        public final String country;

        @z.l.e.u.b("coaching_established")
        public final String coachingEstablished;

        @z.l.e.u.b("coaching_tutors")
        public final String coachingTutors;

        @z.l.e.u.b("current_involvements")
        public final String currentInvolvements;

        @z.l.e.u.b("display_name")
        public final String displayName;

        @z.l.e.u.b("district")
        public final String district;

        @z.l.e.u.b("dob")
        public final String dob;

        @z.l.e.u.b("email")
        public final String email;

        @z.l.e.u.b("experiences")
        public final String experiences;

        @z.l.e.u.b("gender")
        public final String gender;

        @z.l.e.u.b("gender_descr")
        public final String genderDescr;

        @z.l.e.u.b("gstin_code")
        public final String gstinCode;

        @z.l.e.u.b("hourly_rate")
        public final String hourlyRate;

        @z.l.e.u.b("imageurl")
        public final String imageUrl;

        @z.l.e.u.b("is_admin_approve_photo")
        public final String isAdminApprovePhoto;

        @z.l.e.u.b("is_demo_class_allowed")
        public final String isDemoClassAllowed;

        @z.l.e.u.b("is_email_verified")
        public final String isEmailVerified;

        @z.l.e.u.b("is_mft_badge")
        public final String isMftBadge;

        @z.l.e.u.b("is_mobile_verified")
        public final String isMobileVerified;

        @z.l.e.u.b("is_st_verified")
        public final String isStVerified;

        @z.l.e.u.b("languages")
        public final String languages;

        @z.l.e.u.b("languages_descr")
        public final String languagesDescr;

        @z.l.e.u.b("lat")
        public final String lat;

        @z.l.e.u.b("lng")
        public final String lng;

        @z.l.e.u.b("mobile_no")
        public final String mobileNo;

        @z.l.e.u.b("package_type")
        public final String packageType;

        @z.l.e.u.b("package_type_descr")
        public final String packageTypeDescr;

        @z.l.e.u.b("per_class_rate")
        public final String perClassRate;

        @z.l.e.u.b("postal_code")
        public final String postalCode;

        @z.l.e.u.b("pref_class_location")
        public final String prefClassLocation;

        @z.l.e.u.b("pref_classes")
        public final String prefClasses;

        @z.l.e.u.b("pref_classes_descr")
        public final String prefClassesDescr;

        @z.l.e.u.b("pref_days")
        public final String prefDays;

        @z.l.e.u.b("pref_days_descr")
        public final String prefDaysDescr;

        @z.l.e.u.b("pref_subjects")
        public final String prefSubjects;

        @z.l.e.u.b("pref_subjects_descr")
        public final String prefSubjectsDescr;

        @z.l.e.u.b("pref_time")
        public final String prefTime;

        @z.l.e.u.b("pref_time_descr")
        public final String prefTimeDescr;

        @z.l.e.u.b("profile_summary")
        public final String profileSummary;

        @z.l.e.u.b("is_contact_button_visible")
        public final String isContactButtonVisible;

        /**
         * The list fields use the nested types below. Their element equality and hashing come from
         * those classes' own equals and hashCode.
         */
        @z.l.e.u.b("qualification")
        public final List<Qualification> qualification;

        @z.l.e.u.b("review_list")
        public final List<Review> reviewList;

        @z.l.e.u.b("courses")
        public final List<Courses> coursesList;

        @z.l.e.u.b("gallery_images")
        public final List<GalleryImages> galleryImagesList;

        @z.l.e.u.b("gallery_videos")
        public final List<GalleryYoutube> galleryVideosList;

        @z.l.e.u.b("seo_url")
        public final String seoUrl;

        @z.l.e.u.b("signup_date")
        public final String signupDate;

        @z.l.e.u.b("state_id")
        public final String stateId;

        @z.l.e.u.b("state_name")
        public final String stateName;

        @z.l.e.u.b("text_search")
        public final String textSearch;

        @z.l.e.u.b("title")
        public final String title;

        @z.l.e.u.b("title_descr")
        public final String titleDescr;

        @z.l.e.u.b("total_reviews")
        public final String totalReviews;

        @z.l.e.u.b("tuti_boards")
        public final String tutiBoards;

        @z.l.e.u.b("tuti_boards_descr")
        public final String tutiBoardsDescr;

        @z.l.e.u.b("tutor_name")
        public final String tutorName;

        @z.l.e.u.b("tutor_short_name")
        public final String tutorShortName;

        @z.l.e.u.b("tutor_tagline")
        public final String tutorTagline;

        /**
         * This is the only field that is not final, so it can be reassigned after construction.
         * equals and hashCode both read it. Changing it on an instance already stored in a
         * hash-based set or map leaves that entry under a stale hash.
         */
        @z.l.e.u.b("is_shortlisted")
        public String isShortlisted;

        @z.l.e.u.b("website")
        public final String website;

        @z.l.e.u.b("website_url")
        public final String websiteUrl;

        /**
         * The masks select the fields that get a value. -1 has all 32 bits set, which covers
         * fields 0–31 in mask0 and fields 32–63 in mask1. 127 is binary 1111111, the seven low
         * bits of mask2, which covers fields 64–70 (tutiBoardsDescr through websiteUrl). With
         * these masks every field passes the null checks, and the call never ends in a throw.
         */
        public Data() {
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
            // Field k, counted from 0 in declaration order, uses bit k % 32 of mask k / 32. For
            // example, lat is field 32, so it uses mask1 bit 0 (value 1), and websiteUrl is field
            // 70, so it uses mask2 bit 6 (value 64).
            String accountKey2 = null;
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
            // languages is field 30, so it uses bit 30 of mask0 (value 1073741824).
            if ((mask0 & 1073741824) != 0) {
                languages2 = "";
            }
            String lat2 = null;
            // mask0 is used up after bit 31, so field 32 starts again at bit 0 of mask1.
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
            // languagesDescr is field 31 in declaration order, so it takes mask0's sign bit
            // (Integer.MIN_VALUE), even though its parameter sits after isContactButtonVisible.
            // Bits follow the field order, not the parameter order. Rearranging parameters does
            // not move bits, but rearranging fields does.
            if ((mask0 & Integer.MIN_VALUE) != 0) {
                languagesDescr2 = "";
            }
            String prefClassLocation2 = null;
            // prefClassLocation resumes mask1 at bit 7, right after postalCode at bit 6.
            // languagesDescr's detour into mask0 takes no bit here.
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
            if ((131072 & mask1) != 0) {
                isContactButtonVisible2 = "";
            }
            // The five list fields share mask1 bits 18–22 (262144 through 4194304). A set bit
            // stores h0.p.i.a_5 and a cleared bit leaves null, just as for the strings.
            h0.p.i qualification2 = null;
            if ((262144 & mask1) != 0) {
                qualification2 = h0.p.i.a_5;
            }
            h0.p.i reviewList2 = null;
            if ((524288 & mask1) != 0) {
                reviewList2 = h0.p.i.a_5;
            }
            h0.p.i coursesList2 = null;
            if ((1048576 & mask1) != 0) {
                coursesList2 = h0.p.i.a_5;
            }
            h0.p.i galleryImagesList2 = null;
            if ((mask1 & 2097152) != 0) {
                galleryImagesList2 = h0.p.i.a_5;
            }
            h0.p.i galleryVideosList2 = null;
            if ((mask1 & 4194304) != 0) {
                galleryVideosList2 = h0.p.i.a_5;
            }
            String seoUrl2 = null;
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
            // tutiBoards is field 63, so it takes mask1's sign bit, the last bit mask1 has.
            if ((mask1 & Integer.MIN_VALUE) != 0) {
                tutiBoards2 = "";
            }
            String tutiBoardsDescr2 = null;
            // Only bits 0–6 of mask2 are read. Any higher bit in mask2 has no effect on the
            // result.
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
            if ((mask2 & 16) != 0) {
                isShortlisted2 = "";
            }
            String website2 = null;
            if ((mask2 & 32) != 0) {
                website2 = "";
            }
            String websiteUrl2 = null;
            if ((mask2 & 64) != 0) {
                websiteUrl2 = "";
            }
            // The checks run in field declaration order, with languagesDescr between languages and
            // lat, not in parameter order. Only the first null found is named. Nulls further down
            // the chain are not reached and not reported.
            if (accountKey2 == null) {
                h0.u.c.i.f("accountKey");
                // If the call above returns, `throw null` raises a NullPointerException, so
                // construction never completes with a null field.
                throw null;
            } else if (accountType2 == null) {
                h0.u.c.i.f("accountType");
                throw null;
            } else if (address12 == null) {
                h0.u.c.i.f("address1");
                throw null;
            } else if (address22 == null) {
                h0.u.c.i.f("address2");
                throw null;
            } else if (addressShort2 == null) {
                h0.u.c.i.f("addressShort");
                throw null;
            } else if (affiliateId2 == null) {
                h0.u.c.i.f("affiliateId");
                throw null;
            } else if (age2 == null) {
                h0.u.c.i.f("age");
                throw null;
            } else if (avgRating2 == null) {
                h0.u.c.i.f("avgRating");
                throw null;
            } else if (city2 == null) {
                h0.u.c.i.f("city");
                throw null;
            } else if (cityName2 == null) {
                h0.u.c.i.f("cityName");
                throw null;
            } else if (country2 == null) {
                h0.u.c.i.f("country");
                throw null;
            } else if (coachingEstablished2 == null) {
                h0.u.c.i.f("coachingEstablished");
                throw null;
            } else if (coachingTutors2 == null) {
                h0.u.c.i.f("coachingTutors");
                throw null;
            } else if (currentInvolvements2 == null) {
                h0.u.c.i.f("currentInvolvements");
                throw null;
            } else if (displayName2 == null) {
                h0.u.c.i.f("displayName");
                throw null;
            } else if (district2 == null) {
                h0.u.c.i.f("district");
                throw null;
            } else if (dob2 == null) {
                h0.u.c.i.f("dob");
                throw null;
            } else if (email2 == null) {
                h0.u.c.i.f("email");
                throw null;
            } else if (experiences2 == null) {
                h0.u.c.i.f("experiences");
                throw null;
            } else if (gender2 == null) {
                h0.u.c.i.f("gender");
                throw null;
            } else if (genderDescr2 == null) {
                h0.u.c.i.f("genderDescr");
                throw null;
            } else if (gstinCode2 == null) {
                h0.u.c.i.f("gstinCode");
                throw null;
            } else if (hourlyRate2 == null) {
                h0.u.c.i.f("hourlyRate");
                throw null;
            } else if (imageUrl2 == null) {
                // The name passed here is "imageurl", the annotation key, not the Java name
                // imageUrl. Anything matching on this text must expect that spelling.
                h0.u.c.i.f("imageurl");
                throw null;
            } else if (isAdminApprovePhoto2 == null) {
                h0.u.c.i.f("isAdminApprovePhoto");
                throw null;
            } else if (isDemoClassAllowed2 == null) {
                h0.u.c.i.f("isDemoClassAllowed");
                throw null;
            } else if (isEmailVerified2 == null) {
                h0.u.c.i.f("isEmailVerified");
                throw null;
            } else if (isMftBadge2 == null) {
                h0.u.c.i.f("isMftBadge");
                throw null;
            } else if (isMobileVerified2 == null) {
                h0.u.c.i.f("isMobileVerified");
                throw null;
            } else if (isStVerified2 == null) {
                h0.u.c.i.f("isStVerified");
                throw null;
            } else if (languages2 == null) {
                h0.u.c.i.f("languages");
                throw null;
            } else if (languagesDescr2 == null) {
                h0.u.c.i.f("languagesDescr");
                throw null;
            } else if (lat2 == null) {
                h0.u.c.i.f("lat");
                throw null;
            } else if (lng2 == null) {
                h0.u.c.i.f("lng");
                throw null;
            } else if (mobileNo2 == null) {
                h0.u.c.i.f("mobileNo");
                throw null;
            } else if (packageType2 == null) {
                h0.u.c.i.f("packageType");
                throw null;
            } else if (packageTypeDescr2 == null) {
                h0.u.c.i.f("packageTypeDescr");
                throw null;
            } else if (perClassRate2 == null) {
                h0.u.c.i.f("perClassRate");
                throw null;
            } else if (postalCode2 == null) {
                h0.u.c.i.f("postalCode");
                throw null;
            } else if (prefClassLocation2 == null) {
                h0.u.c.i.f("prefClassLocation");
                throw null;
            } else if (prefClasses2 == null) {
                h0.u.c.i.f("prefClasses");
                throw null;
            } else if (prefClassesDescr2 == null) {
                h0.u.c.i.f("prefClassesDescr");
                throw null;
            } else if (prefDays2 == null) {
                h0.u.c.i.f("prefDays");
                throw null;
            } else if (prefDaysDescr2 == null) {
                h0.u.c.i.f("prefDaysDescr");
                throw null;
            } else if (prefSubjects2 == null) {
                h0.u.c.i.f("prefSubjects");
                throw null;
            } else if (prefSubjectsDescr2 == null) {
                h0.u.c.i.f("prefSubjectsDescr");
                throw null;
            } else if (prefTime2 == null) {
                h0.u.c.i.f("prefTime");
                throw null;
            } else if (prefTimeDescr2 == null) {
                h0.u.c.i.f("prefTimeDescr");
                throw null;
            } else if (profileSummary2 == null) {
                h0.u.c.i.f("profileSummary");
                throw null;
            } else if (isContactButtonVisible2 == null) {
                h0.u.c.i.f("isContactButtonVisible");
                throw null;
            } else if (qualification2 == null) {
                h0.u.c.i.f("qualification");
                throw null;
            } else if (reviewList2 == null) {
                h0.u.c.i.f("reviewList");
                throw null;
            } else if (coursesList2 == null) {
                h0.u.c.i.f("coursesList");
                throw null;
            } else if (galleryImagesList2 == null) {
                h0.u.c.i.f("galleryImagesList");
                throw null;
            } else if (galleryVideosList2 == null) {
                h0.u.c.i.f("galleryVideosList");
                throw null;
            } else if (seoUrl2 == null) {
                h0.u.c.i.f("seoUrl");
                throw null;
            } else if (signupDate2 == null) {
                h0.u.c.i.f("signupDate");
                throw null;
            } else if (stateId2 == null) {
                h0.u.c.i.f("stateId");
                throw null;
            } else if (stateName2 == null) {
                h0.u.c.i.f("stateName");
                throw null;
            } else if (textSearch2 == null) {
                h0.u.c.i.f("textSearch");
                throw null;
            } else if (title2 == null) {
                h0.u.c.i.f("title");
                throw null;
            } else if (titleDescr2 == null) {
                h0.u.c.i.f("titleDescr");
                throw null;
            } else if (totalReviews2 == null) {
                h0.u.c.i.f("totalReviews");
                throw null;
            } else if (tutiBoards2 == null) {
                h0.u.c.i.f("tutiBoards");
                throw null;
            } else if (tutiBoardsDescr2 == null) {
                h0.u.c.i.f("tutiBoardsDescr");
                throw null;
            } else if (tutorName2 == null) {
                h0.u.c.i.f("tutorName");
                throw null;
            } else if (tutorShortName2 == null) {
                h0.u.c.i.f("tutorShortName");
                throw null;
            } else if (tutorTagline2 == null) {
                h0.u.c.i.f("tutorTagline");
                throw null;
            } else if (isShortlisted2 == null) {
                h0.u.c.i.f("isShortlisted");
                throw null;
            } else if (website2 == null) {
                h0.u.c.i.f("website");
                throw null;
            } else if (websiteUrl2 != null) {
                // No assignment reads another field, so the order of these lines has no effect. It
                // mirrors declaration order to keep it easy to check against the field list.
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
                this.isShortlisted = isShortlisted2;
                this.website = website2;
                this.websiteUrl = websiteUrl2;
            } else {
                h0.u.c.i.f("websiteUrl");
                throw null;
            }
        }

        /**
         * A null argument fails the instanceof test and returns false. The same reference returns
         * true at the bottom without reading any field.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Data)) {
                    return false;
                }
                Data data = (Data) obj;
                // Pairs are compared in declaration order through h0.u.c.i.a, and the first
                // mismatch returns false. The list fields go through the same call as the strings,
                // so their result depends on the nested classes' equals. isShortlisted is
                // included, so changing it after construction changes equality.
                if (!h0.u.c.i.a(this.accountKey, data.accountKey) || !h0.u.c.i.a(this.accountType, data.accountType) || !h0.u.c.i.a(this.address1, data.address1) || !h0.u.c.i.a(this.address2, data.address2) || !h0.u.c.i.a(this.addressShort, data.addressShort) || !h0.u.c.i.a(this.affiliateId, data.affiliateId) || !h0.u.c.i.a(this.age, data.age) || !h0.u.c.i.a(this.avgRating, data.avgRating) || !h0.u.c.i.a(this.city, data.city) || !h0.u.c.i.a(this.cityName, data.cityName) || !h0.u.c.i.a(this.country, data.country) || !h0.u.c.i.a(this.coachingEstablished, data.coachingEstablished) || !h0.u.c.i.a(this.coachingTutors, data.coachingTutors) || !h0.u.c.i.a(this.currentInvolvements, data.currentInvolvements) || !h0.u.c.i.a(this.displayName, data.displayName) || !h0.u.c.i.a(this.district, data.district) || !h0.u.c.i.a(this.dob, data.dob) || !h0.u.c.i.a(this.email, data.email) || !h0.u.c.i.a(this.experiences, data.experiences) || !h0.u.c.i.a(this.gender, data.gender) || !h0.u.c.i.a(this.genderDescr, data.genderDescr) || !h0.u.c.i.a(this.gstinCode, data.gstinCode) || !h0.u.c.i.a(this.hourlyRate, data.hourlyRate) || !h0.u.c.i.a(this.imageUrl, data.imageUrl) || !h0.u.c.i.a(this.isAdminApprovePhoto, data.isAdminApprovePhoto) || !h0.u.c.i.a(this.isDemoClassAllowed, data.isDemoClassAllowed) || !h0.u.c.i.a(this.isEmailVerified, data.isEmailVerified) || !h0.u.c.i.a(this.isMftBadge, data.isMftBadge) || !h0.u.c.i.a(this.isMobileVerified, data.isMobileVerified) || !h0.u.c.i.a(this.isStVerified, data.isStVerified) || !h0.u.c.i.a(this.languages, data.languages) || !h0.u.c.i.a(this.languagesDescr, data.languagesDescr) || !h0.u.c.i.a(this.lat, data.lat) || !h0.u.c.i.a(this.lng, data.lng) || !h0.u.c.i.a(this.mobileNo, data.mobileNo) || !h0.u.c.i.a(this.packageType, data.packageType) || !h0.u.c.i.a(this.packageTypeDescr, data.packageTypeDescr) || !h0.u.c.i.a(this.perClassRate, data.perClassRate) || !h0.u.c.i.a(this.postalCode, data.postalCode) || !h0.u.c.i.a(this.prefClassLocation, data.prefClassLocation) || !h0.u.c.i.a(this.prefClasses, data.prefClasses) || !h0.u.c.i.a(this.prefClassesDescr, data.prefClassesDescr) || !h0.u.c.i.a(this.prefDays, data.prefDays) || !h0.u.c.i.a(this.prefDaysDescr, data.prefDaysDescr) || !h0.u.c.i.a(this.prefSubjects, data.prefSubjects) || !h0.u.c.i.a(this.prefSubjectsDescr, data.prefSubjectsDescr) || !h0.u.c.i.a(this.prefTime, data.prefTime) || !h0.u.c.i.a(this.prefTimeDescr, data.prefTimeDescr) || !h0.u.c.i.a(this.profileSummary, data.profileSummary) || !h0.u.c.i.a(this.isContactButtonVisible, data.isContactButtonVisible) || !h0.u.c.i.a(this.qualification, data.qualification) || !h0.u.c.i.a(this.reviewList, data.reviewList) || !h0.u.c.i.a(this.coursesList, data.coursesList) || !h0.u.c.i.a(this.galleryImagesList, data.galleryImagesList) || !h0.u.c.i.a(this.galleryVideosList, data.galleryVideosList) || !h0.u.c.i.a(this.seoUrl, data.seoUrl) || !h0.u.c.i.a(this.signupDate, data.signupDate) || !h0.u.c.i.a(this.stateId, data.stateId) || !h0.u.c.i.a(this.stateName, data.stateName) || !h0.u.c.i.a(this.textSearch, data.textSearch) || !h0.u.c.i.a(this.title, data.title) || !h0.u.c.i.a(this.titleDescr, data.titleDescr) || !h0.u.c.i.a(this.totalReviews, data.totalReviews) || !h0.u.c.i.a(this.tutiBoards, data.tutiBoards) || !h0.u.c.i.a(this.tutiBoardsDescr, data.tutiBoardsDescr) || !h0.u.c.i.a(this.tutorName, data.tutorName) || !h0.u.c.i.a(this.tutorShortName, data.tutorShortName) || !h0.u.c.i.a(this.tutorTagline, data.tutorTagline) || !h0.u.c.i.a(this.isShortlisted, data.isShortlisted) || !h0.u.c.i.a(this.website, data.website) || !h0.u.c.i.a(this.websiteUrl, data.websiteUrl)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        /**
         * Standard 31-multiplier fold: h = (((f0 * 31 + f1) * 31 + f2) * 31 + ...) + f70, where a
         * null field contributes 0. With 71 fields the value overflows int many times, and Java
         * wraps that silently. The result is computed fresh on every call and is not cached.
         * Fields must appear in the same set as in equals, or equal objects could hash
         * differently.
         */
        @Override
        public int hashCode() {
            String str = this.accountKey;
            // i starts at 0 so that a null websiteUrl adds nothing to the final sum.
            int i = 0;
            // The first field has no running total to add to, so its hash is only multiplied by
            // 31.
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
            if (str66 != null) {
                i = str66.hashCode();
            }
            // The last field is added without the trailing * 31. This keeps the fold in the same
            // shape as the nested classes' hashCode methods.
            return hashCode70 + i;
        }

        /**
         * Labels use the Java field names, except "imageurl=", which follows the annotation key.
         * Lists are printed through their own toString, so each element appears as
         * Qualification(...), Review(...) and so on. Every value is printed as-is, and a null
         * field shows as the text null.
         */
        @Override
        public String toString() {
            StringBuilder sb = z.c.a.a.a.H("Data(accountKey=");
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
            // The closing parenthesis is appended together with the last value, so the output ends
            // with websiteUrl=<value>).
            return z.c.a.a.a.B(sb, this.websiteUrl, ")");
        }

        /**
         * Four string fields. The no-arg constructor gives every instance empty strings in all
         * four fields, never null.
         */
        public static final class Qualification {
            @z.l.e.u.b("degree")
            public final String degree;
            @z.l.e.u.b("pass_on")
            public final String passOn;
            @z.l.e.u.b("subject")
            public final String subject;
            @z.l.e.u.b("university")
            public final String university;

            /**
             * The checks follow field order, and the name in each message matches the Java field
             * name. All four fields are final, so only the branch that assigns all four can
             * complete normally.
             */
            public Qualification() {
                if ("" == null) {
                    h0.u.c.i.f("degree");
                    throw null;
                } else if ("" == null) {
                    h0.u.c.i.f("passOn");
                    throw null;
                } else if ("" == null) {
                    h0.u.c.i.f("subject");
                    throw null;
                } else if ("" != null) {
                    this.degree = "";
                    this.passOn = "";
                    this.subject = "";
                    this.university = "";
                } else {
                    h0.u.c.i.f("university");
                    throw null;
                }
            }

            /**
             * A null argument or another type returns false, and the same reference returns true.
             * Otherwise all four fields must match through h0.u.c.i.a, in declaration order.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof Qualification)) {
                        return false;
                    }
                    Qualification qualification = (Qualification) obj;
                    if (!h0.u.c.i.a(this.degree, qualification.degree) || !h0.u.c.i.a(this.passOn, qualification.passOn) || !h0.u.c.i.a(this.subject, qualification.subject) || !h0.u.c.i.a(this.university, qualification.university)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Same fold as Data, over four fields. For example, degree "a" (hash 97), passOn "b"
             * (hash 98), subject null and university null give ((97 * 31 + 98) * 31 + 0) * 31 + 0
             * = 3105 * 961 = 2983905.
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
             * Labels use the Java names, so passOn prints as "passOn=" rather than the annotation
             * key pass_on.
             */
            @Override
            public String toString() {
                StringBuilder sb = z.c.a.a.a.H("Qualification(degree=");
                sb.append(this.degree);
                sb.append(", passOn=");
                sb.append(this.passOn);
                sb.append(", subject=");
                sb.append(this.subject);
                sb.append(", university=");
                return z.c.a.a.a.B(sb, this.university, ")");
            }
        }

        /**
         * Six string fields. The no-arg constructor leaves every field as an empty string.
         * imageUrl keeps the annotation spelling "imageurl" in both its null-check name and its
         * toString label.
         */
        public static final class Review {
            @z.l.e.u.b("imageurl")
            public final String imageUrl;
            @z.l.e.u.b("rating")
            public final String rating;
            @z.l.e.u.b("review")
            public final String review;
            @z.l.e.u.b("review_datetime")
            public final String reviewDatetime;
            @z.l.e.u.b("student_key")
            public final String studentKey;
            @z.l.e.u.b("student_name")
            public final String studentName;

            /**
             * Only the final branch assigns the six fields, and Java requires every final field to
             * be set on any path that returns normally.
             */
            public Review() {
                if ("" == null) {
                    h0.u.c.i.f("imageurl");
                    throw null;
                } else if ("" == null) {
                    h0.u.c.i.f("rating");
                    throw null;
                } else if ("" == null) {
                    h0.u.c.i.f("review");
                    throw null;
                } else if ("" == null) {
                    h0.u.c.i.f("reviewDatetime");
                    throw null;
                } else if ("" == null) {
                    h0.u.c.i.f("studentKey");
                    throw null;
                } else if ("" != null) {
                    this.imageUrl = "";
                    this.rating = "";
                    this.review = "";
                    this.reviewDatetime = "";
                    this.studentKey = "";
                    this.studentName = "";
                } else {
                    h0.u.c.i.f("studentName");
                    throw null;
                }
            }

            /**
             * Compares all six fields in declaration order and returns false at the first
             * difference. A null argument fails the instanceof test.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof Review)) {
                        return false;
                    }
                    Review review2 = (Review) obj;
                    if (!h0.u.c.i.a(this.imageUrl, review2.imageUrl) || !h0.u.c.i.a(this.rating, review2.rating) || !h0.u.c.i.a(this.review, review2.review) || !h0.u.c.i.a(this.reviewDatetime, review2.reviewDatetime) || !h0.u.c.i.a(this.studentKey, review2.studentKey) || !h0.u.c.i.a(this.studentName, review2.studentName)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Same fold as the other nested types. Six fields give five multiplications by 31
             * before studentName's hash is added, and a null field contributes 0.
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
             * The label "imageurl=" matches the annotation key, while reviewDatetime, studentKey
             * and studentName print under their Java names.
             */
            @Override
            public String toString() {
                StringBuilder sb = z.c.a.a.a.H("Review(imageurl=");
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
                return z.c.a.a.a.B(sb, this.studentName, ")");
            }
        }

        /**
         * Four string fields. The no-arg constructor sets all of them to empty strings, so fee and
         * duration are text here, not numbers.
         */
        public static final class Courses {
            @z.l.e.u.b("fee")
            public final String fee;
            @z.l.e.u.b("title")
            public final String title;
            @z.l.e.u.b("duration")
            public final String duration;
            @z.l.e.u.b("description")
            public final String description;

            /**
             * The checks follow field order, and the name in each message is the Java field name.
             */
            public Courses() {
                if ("" == null) {
                    h0.u.c.i.f("fee");
                    throw null;
                } else if ("" == null) {
                    h0.u.c.i.f("title");
                    throw null;
                } else if ("" == null) {
                    h0.u.c.i.f("duration");
                    throw null;
                } else if ("" != null) {
                    this.fee = "";
                    this.title = "";
                    this.duration = "";
                    this.description = "";
                } else {
                    h0.u.c.i.f("description");
                    throw null;
                }
            }

            /**
             * Equal only when fee, title, duration and description all match through h0.u.c.i.a.
             * The same reference returns true without reading any field.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof Courses)) {
                        return false;
                    }
                    Courses courses = (Courses) obj;
                    if (!h0.u.c.i.a(this.fee, courses.fee) || !h0.u.c.i.a(this.title, courses.title) || !h0.u.c.i.a(this.duration, courses.duration) || !h0.u.c.i.a(this.description, courses.description)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * For example, fee "a" (97), title "b" (98), duration null and description null give
             * ((97 * 31 + 98) * 31 + 0) * 31 + 0 = 2983905, the same number as the Qualification
             * example. This is because both classes fold four strings the same way.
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

            @Override
            public String toString() {
                StringBuilder sb = z.c.a.a.a.H("Courses(fee=");
                sb.append(this.fee);
                sb.append(", title=");
                sb.append(this.title);
                sb.append(", duration=");
                sb.append(this.duration);
                sb.append(", description=");
                return z.c.a.a.a.B(sb, this.description, ")");
            }
        }

        /**
         * Two string fields. Here the imageUrl field uses the key "image_url", while Data and
         * Review use "imageurl".
         */
        public static final class GalleryImages {
            @z.l.e.u.b("caption")
            public final String caption;
            @z.l.e.u.b("image_url")
            public final String imageUrl;

            /**
             * The name in the second message is "image_url", the annotation key, not the Java name
             * imageUrl.
             */
            public GalleryImages() {
                if ("" == null) {
                    h0.u.c.i.f("caption");
                    throw null;
                } else if ("" != null) {
                    this.caption = "";
                    this.imageUrl = "";
                } else {
                    h0.u.c.i.f("image_url");
                    throw null;
                }
            }

            /**
             * Compares caption, then imageUrl. A null argument or another type returns false.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof GalleryImages)) {
                        return false;
                    }
                    GalleryImages galleryImages = (GalleryImages) obj;
                    if (!h0.u.c.i.a(this.caption, galleryImages.caption) || !h0.u.c.i.a(this.imageUrl, galleryImages.imageUrl)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * For example, caption "a" (97) and imageUrl "b" (98) give 97 * 31 + 98 = 3105.
             * Swapping the two values gives 98 * 31 + 97 = 3135, so field order matters.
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
             * The label "image_url=" follows the annotation key, not the field name.
             */
            @Override
            public String toString() {
                StringBuilder sb = z.c.a.a.a.H("GalleryImages(caption=");
                sb.append(this.caption);
                sb.append(", image_url=");
                return z.c.a.a.a.B(sb, this.imageUrl, ")");
            }
        }

        /**
         * Two string fields. The no-arg constructor sets both to empty strings.
         */
        public static final class GalleryYoutube {
            @z.l.e.u.b("youtube_link")
            public final String youtubeLink;
            @z.l.e.u.b("embed_id")
            public final String embedId;

            /**
             * Both fields are final, so the one assigning branch must set both of them. Every
             * other branch ends in a throw.
             */
            public GalleryYoutube() {
                if ("" == null) {
                    h0.u.c.i.f("youtubeLink");
                    throw null;
                } else if ("" != null) {
                    this.youtubeLink = "";
                    this.embedId = "";
                } else {
                    h0.u.c.i.f("embedId");
                    throw null;
                }
            }

            /**
             * Equal only when youtubeLink and embedId both match through h0.u.c.i.a.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof GalleryYoutube)) {
                        return false;
                    }
                    GalleryYoutube galleryYoutube = (GalleryYoutube) obj;
                    if (!h0.u.c.i.a(this.youtubeLink, galleryYoutube.youtubeLink) || !h0.u.c.i.a(this.embedId, galleryYoutube.embedId)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Two-field fold. For example, youtubeLink "a" (97) and embedId null give 97 * 31 + 0
             * = 3007.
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

            @Override
            public String toString() {
                StringBuilder sb = z.c.a.a.a.H("GalleryYoutube(youtubeLink=");
                sb.append(this.youtubeLink);
                sb.append(", embedId=");
                return z.c.a.a.a.B(sb, this.embedId, ")");
            }
        }
    }

    /**
     * Builds Data with the same masks as Data(): -1, -1 and 127 set every bit read, so every
     * string comes back empty and every list comes back as h0.p.i.a_5. data2 is assigned directly
     * from a constructor call, so the first test never sees null. The error field ends as an empty
     * string.
     */
    public TutorProfile() {
        Data data2 = new Data(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, -1, -1, 127);
        if (data2 == null) {
            h0.u.c.i.f("data");
            throw null;
        } else if ("" != null) {
            this.data = data2;
            this.error = "";
        } else {
            h0.u.c.i.f("error");
            throw null;
        }
    }

    /**
     * A null argument fails the instanceof test. Otherwise data and error must both match through
     * h0.u.c.i.a, and data goes on to its own 71-field comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TutorProfile)) {
                return false;
            }
            TutorProfile tutorProfile = (TutorProfile) obj;
            if (!h0.u.c.i.a(this.data, tutorProfile.data) || !h0.u.c.i.a(this.error, tutorProfile.error)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * The result is data's hash times 31 plus error's hash, with null counting as 0. Each call
     * rebuilds Data's full 71-field hash.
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
     * Prints data through Data's toString, so the output includes all 71 fields and every nested
     * list element.
     */
    @Override
    public String toString() {
        StringBuilder sb = z.c.a.a.a.H("TutorProfile(data=");
        sb.append(this.data);
        sb.append(", error=");
        return z.c.a.a.a.B(sb, this.error, ")");
    }
}
