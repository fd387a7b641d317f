// Stand-in for the backend's student profile endpoint: update-student-account, whose update-for
// names the section (personal-info, contact-details, how-to-contact, preferences, profile-image).
// Each writes the caller's row of "accounts" under the keys account_details answers with
// (StudentProfileInfo.Data), so the student's profile screen shows what was saved.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.backend.StandInBackend.Request;
import standin.backend.StandInBackend.Response;
import standin.backend.StandInBackend.Store;

import static standin.backend.TutorProfileEndpoints.constants;
import static standin.backend.TutorProfileEndpoints.names;
import static standin.backend.TutorProfileEndpoints.remaining;
import static standin.backend.TutorProfileEndpoints.saved;
import static standin.backend.TutorProfileEndpoints.text;
import static standin.backend.TutorProfileEndpoints.value;
import static standin.backend.TutorProfileEndpoints.values;

final class StudentProfileEndpoints {
    private StudentProfileEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.register("update-student-account", StudentProfileEndpoints::updateStudentAccount);
    }

    static Response updateStudentAccount(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Authentication failed");
        if (!text(account, "account_type").equals("15")) return Response.refused("Not a student account");
        synchronized (store) {
            switch (value(request, "update-for")) {
                case "personal-info": return personalInfo(request, store, account);
                case "contact-details": return contactDetails(request, store, account);
                case "how-to-contact": return howToContact(request, store, account);
                case "preferences": return preferences(request, store, account);
                case "profile-image": return TutorProfileEndpoints.profileImage(request, store, account);
                default: return Response.refused("Unknown update");
            }
        }
    }

    /**
     * The documents part of account_details for a student: upload-documents keeps the photo ID
     * (photo-id-proof) and the school or college IDs (certificates[]) in "documents".
     */
    static void addDocumentState(Store store, JsonObject account, JsonObject data) {
        if (!text(account, "account_type").equals("15")) return;
        String key = text(account, "account_key");
        int photoIdsLeft = remaining(store, key, "photo-id", TutorProfileEndpoints.PHOTO_ID_LIMIT);
        int collegeIdsLeft = remaining(store, key, "certificate", TutorProfileEndpoints.CERTIFICATE_LIMIT);
        data.addProperty("PhotoId_Max_Upload", String.valueOf(TutorProfileEndpoints.PHOTO_ID_LIMIT));
        data.addProperty("PhotoId_Remaining_Upload", String.valueOf(photoIdsLeft));
        data.addProperty("CollegeID_Max_Upload", String.valueOf(TutorProfileEndpoints.CERTIFICATE_LIMIT));
        data.addProperty("CollegeID_Remaining_Upload", String.valueOf(collegeIdsLeft));
        if (photoIdsLeft < TutorProfileEndpoints.PHOTO_ID_LIMIT) data.addProperty("PhotoIDText", "Your photo ID / address proof has been submitted for verification.");
        if (collegeIdsLeft < TutorProfileEndpoints.CERTIFICATE_LIMIT) data.addProperty("CollegeIDText", "Your school / college ID has been submitted for verification.");
    }

    /** register-as 1 is a student, 2 a parent; the class, board and subjects are what is looked for. */
    static Response personalInfo(Request request, Store store, JsonObject account) {
        for (String required : new String[]{"f-name", "l-name", "gender", "register-as", "requirement-class", "requirement-board"}) {
            if (value(request, required).isEmpty()) return Response.refused("Please fill in " + required.replace('-', ' '));
        }
        List<String> subjects = values(request, "requirement-subjects[]");
        if (subjects.isEmpty()) return Response.refused("Please choose the subjects");
        account.addProperty("first_name", value(request, "f-name"));
        account.addProperty("last_name", value(request, "l-name"));
        account.addProperty("gender", value(request, "gender"));
        account.addProperty("gender_descr", names(store, "gender", "flag_name", "name", List.of(value(request, "gender"))));
        account.addProperty("register_as", value(request, "register-as"));
        account.addProperty("register_as_descr", value(request, "register-as").equals("2") ? "Parent" : "Student");
        account.addProperty("requirement_levels", value(request, "requirement-class"));
        account.addProperty("requirement_levels_descr", names(store, "classes", "class_id", "class_name", List.of(value(request, "requirement-class"))));
        account.addProperty("prefer_board", value(request, "requirement-board"));
        account.addProperty("prefer_board_descr", names(store, "boards", "board_id", "board_name", List.of(value(request, "requirement-board"))));
        account.addProperty("requirement_subjects", "{" + String.join(",", subjects) + "}");
        account.addProperty("requirement_subjects_descr", names(store, "subjects", "subject_id", "subject_name", subjects));
        return saved("Personal information updated");
    }

    /** state is a state id and city a city id (a name not in the list is kept as typed). */
    static Response contactDetails(Request request, Store store, JsonObject account) {
        for (String required : new String[]{"address-1", "studentmail", "studentmobile", "state", "city", "postal-code"}) {
            if (value(request, required).isEmpty()) return Response.refused("Please fill in " + required.replace('-', ' '));
        }
        String email = value(request, "studentmail"), mobile = value(request, "studentmobile");
        JsonObject other = store.find("accounts", "email", email);
        if (other != null && other != account) return Response.refused("This email address is already registered");
        other = store.find("accounts", "mobile_no", mobile);
        if (other != null && other != account) return Response.refused("This mobile number is already registered");
        if (!email.equals(text(account, "email"))) account.addProperty("is_email_verified", "f");
        if (!mobile.equals(text(account, "mobile_no"))) account.addProperty("is_mobile_verified", "f");
        String city = value(request, "city"), cityName = names(store, "cities", "city_id", "city_name", List.of(city));
        String stateName = names(store, "states", "id", "name", List.of(value(request, "state")));
        if (cityName.isEmpty()) cityName = city;
        account.addProperty("address_1", value(request, "address-1"));
        account.addProperty("address_2", value(request, "address-2"));
        account.addProperty("email", email);
        account.addProperty("mobile_no", mobile);
        account.addProperty("state_id", value(request, "state"));
        account.addProperty("state_name", stateName);
        account.addProperty("city", city);
        account.addProperty("city_name", cityName);
        account.addProperty("district", value(request, "district"));
        account.addProperty("postal_code", value(request, "postal-code"));
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{value(request, "address-1"), value(request, "address-2"), cityName, value(request, "district"), stateName, value(request, "postal-code")}) {
            if (!part.isEmpty()) parts.add(part);
        }
        account.addProperty("address_full", String.join(", ", parts));
        return saved("Contact details updated");
    }

    /** y/n answers; a WhatsApp "y" needs its number, a phone "y" its days and times. */
    static Response howToContact(Request request, Store store, JsonObject account) {
        String viaPhone = value(request, "contact-via-phone"), viaWhatsapp = value(request, "contact-via-whatsapp");
        List<String> days = values(request, "preferred-days-to-contact[]"), times = values(request, "preferred-time-to-contact[]");
        if (viaWhatsapp.equalsIgnoreCase("y") && value(request, "whatsapp-number").isEmpty()) return Response.refused("Please fill in whatsapp number");
        if (viaPhone.equalsIgnoreCase("y") && (days.isEmpty() || times.isEmpty())) return Response.refused("Please choose the days and times to call");
        JsonObject how = new JsonObject();
        how.addProperty("post_my_requirement", value(request, "post-my-requirement"));
        how.addProperty("contact_via_phone", viaPhone);
        how.addProperty("contact_via_email", value(request, "contact-via-email"));
        how.addProperty("contact_via_whatsapp", viaWhatsapp);
        how.addProperty("whatsapp_number", value(request, "whatsapp-number"));
        how.addProperty("preferred_days_to_contact", "{" + String.join(",", days) + "}");
        how.addProperty("preferred_days_to_contact_descr", names(store, "pref_days", "flag_name", "name", days));
        how.addProperty("preferred_time_to_contact", "{" + String.join(",", times) + "}");
        how.addProperty("preferred_time_to_contact_descr", names(store, "pref_timing", "flag_name", "name", times));
        account.add("how_to_contact", how);
        return saved("How to contact updated");
    }

    /**
     * prefer-gender 0/1/2; the chosen meeting options are kept as one t/f flag per place of
     * pref_class_location, in its order ("{t,f,f,f,f}").
     */
    static Response preferences(Request request, Store store, JsonObject account) {
        List<String> chosen = values(request, "requirement-meeting-option[]");
        if (value(request, "prefer-gender").isEmpty()) return Response.refused("Please choose the tutor's gender");
        if (chosen.isEmpty()) return Response.refused("Please choose where the tuition takes place");
        List<String> flags = new ArrayList<>();
        for (JsonElement place : constants(store, "pref_class_location")) {
            flags.add(chosen.contains(text(place.getAsJsonObject(), "flag_name")) ? "t" : "f");
        }
        account.addProperty("prefer_gender", value(request, "prefer-gender"));
        account.addProperty("requirement_meeting_option", "{" + String.join(",", flags) + "}");
        return saved("Preferences updated");
    }
}
