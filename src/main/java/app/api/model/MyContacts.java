/*
 * Holds one page of contacts decoded by Gson: paging values and an error value as text, plus a
 * list of Contact entries with student details, subjects, location and tutor feedback. The
 * annotated JSON keys drive decoding, and the no-argument constructors supply empty strings and an
 * empty list for keys the response omits. equals, hashCode and toString work by field value, and
 * tutorFeedback is the one field that can be reassigned after decoding.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model for contacts
 */
public final class MyContacts {
    /**
     * Absent from the JSON, this stays the shared Kotlin empty list, which rejects additions; when
     * the key is present Gson replaces it with its own list.
     */
    @SerializedName("contacts")
    public final List<Contact> contacts;

    /**
     * Kept as text and not interpreted here, so callers decide what a non-empty value means.
     */
    @SerializedName("error")
    public final String error;

    @SerializedName("page")
    public final String page;

    @SerializedName("per_page")
    public final String perPage;

    @SerializedName("total_data")
    public final String totalData;

    /**
     * Gson runs this before filling in decoded keys, so only omitted keys keep these empty
     * defaults; a key sent as JSON null still ends up null.
     */
    public MyContacts() {
        this.contacts = kotlin.collections.EmptyList.INSTANCE;
        this.error = "";
        this.page = "";
        this.perPage = "";
        this.totalData = "";
    }

    /**
     * Compares contacts by List equality, which uses Contact.equals element by element, then the
     * four text fields with null-safe Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MyContacts) {
            MyContacts another = (MyContacts) other;
            return Intrinsics.areEqual(this.contacts, another.contacts) && Intrinsics.areEqual(this.error, another.error) && Intrinsics.areEqual(this.page, another.page) && Intrinsics.areEqual(this.perPage, another.perPage) && Intrinsics.areEqual(this.totalData, another.totalData);
        } else {
            return false;
        }
    }

    /**
     * Same 31-based fold as MyApplications.hashCode; a default MyContacts also hashes to 923521,
     * since the empty list contributes 1 and each empty string 0.
     */
    @Override
    public int hashCode() {
        return ((((this.contacts != null ? this.contacts.hashCode() : 0) * 31 + (this.error != null ? this.error.hashCode() : 0)) * 31 + (this.page != null ? this.page.hashCode() : 0)) * 31 + (this.perPage != null ? this.perPage.hashCode() : 0)) * 31 + (this.totalData != null ? this.totalData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return ((new StringBuilder()).append("MyContacts(contacts=").append(this.contacts).append(", error=").append(this.error).append(", page=").append(this.page).append(", perPage=").append(this.perPage).append(", totalData=").append(this.totalData).append(")").toString());
    }

    /**
     * Model for contact
     */
    public static final class Contact {
        @SerializedName("address")
        public final String address;

        @SerializedName("board")
        public final String board;

        @SerializedName("class")
        public final String classX;

        @SerializedName("contact_date")
        public final String contactDate;

        @SerializedName("imageurl")
        public final String imageurl;

        @SerializedName("pref_location")
        public final String prefLocation;

        @SerializedName("student_email")
        public final String studentEmail;

        @SerializedName("student_key")
        public final String studentKey;

        @SerializedName("student_mobile")
        public final String studentMobile;

        @SerializedName("student_name")
        public final String studentName;

        @SerializedName("subjects")
        public final String subjects;

        /**
         * Not final, so it can be set after decoding. Because equals and hashCode read it, a
         * Contact held in a HashSet or used as a HashMap key has to be removed before this changes
         * and re-added after, or lookups miss it.
         */
        @SerializedName("tutor_feedback")
        public String tutorFeedback;

        /**
         * All twelve fields default to empty strings, so a missing key reads as "" rather than
         * null.
         */
        public Contact() {
            this.address = "";
            this.board = "";
            this.classX = "";
            this.contactDate = "";
            this.imageurl = "";
            this.prefLocation = "";
            this.studentEmail = "";
            this.studentKey = "";
            this.studentMobile = "";
            this.studentName = "";
            this.subjects = "";
            this.tutorFeedback = "";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof Contact) {
                Contact another = (Contact) other;
                return Intrinsics.areEqual(this.address, another.address) && Intrinsics.areEqual(this.board, another.board) && Intrinsics.areEqual(this.classX, another.classX) && Intrinsics.areEqual(this.contactDate, another.contactDate) && Intrinsics.areEqual(this.imageurl, another.imageurl) && Intrinsics.areEqual(this.prefLocation, another.prefLocation) && Intrinsics.areEqual(this.studentEmail, another.studentEmail) && Intrinsics.areEqual(this.studentKey, another.studentKey) && Intrinsics.areEqual(this.studentMobile, another.studentMobile) && Intrinsics.areEqual(this.studentName, another.studentName) && Intrinsics.areEqual(this.subjects, another.subjects) && Intrinsics.areEqual(this.tutorFeedback, another.tutorFeedback);
            } else {
                return false;
            }
        }

        /**
         * Folds the twelve fields in declaration order as h * 31 + fieldHash with null as 0; a
         * Contact whose only non-empty field is tutorFeedback = "a" hashes to 97, the hash of "a",
         * because the eleven empty fields before it keep h at 0.
         */
        @Override
        public int hashCode() {
            return ((((((((((
                    (this.address != null ? this.address.hashCode() : 0) * 31
                    + (this.board != null ? this.board.hashCode() : 0)) * 31
                    + (this.classX != null ? this.classX.hashCode() : 0)) * 31
                    + (this.contactDate != null ? this.contactDate.hashCode() : 0)) * 31
                    + (this.imageurl != null ? this.imageurl.hashCode() : 0)) * 31
                    + (this.prefLocation != null ? this.prefLocation.hashCode() : 0)) * 31
                    + (this.studentEmail != null ? this.studentEmail.hashCode() : 0)) * 31
                    + (this.studentKey != null ? this.studentKey.hashCode() : 0)) * 31
                    + (this.studentMobile != null ? this.studentMobile.hashCode() : 0)) * 31
                    + (this.studentName != null ? this.studentName.hashCode() : 0)) * 31
                    + (this.subjects != null ? this.subjects.hashCode() : 0)) * 31
                    + (this.tutorFeedback != null ? this.tutorFeedback.hashCode() : 0);
        }

        /**
         * The output carries the email and mobile fields in full, so logging a Contact writes
         * those values out.
         */
        @Override
        public String toString() {
            return ((new StringBuilder()).append("Contact(address=").append(this.address).append(", board=").append(this.board).append(", classX=").append(this.classX).append(", contactDate=").append(this.contactDate).append(", imageurl=").append(this.imageurl).append(", prefLocation=").append(this.prefLocation).append(", studentEmail=").append(this.studentEmail).append(", studentKey=").append(this.studentKey).append(", studentMobile=").append(this.studentMobile).append(", studentName=").append(this.studentName).append(", subjects=").append(this.subjects).append(", tutorFeedback=").append(this.tutorFeedback).append(")").toString());
        }
    }
}
