// Stand-in for the backend's institute profile endpoint update-account-institute: centre-info,
// owner-info, preferences and profile-image (update-for). Each writes the caller's row of
// "accounts" under the keys account_details answers with (ProfileResponse.InstituteProfile), so
// the institute overview shows what was saved. The coaching address and the documents go through
// the shared update_coaching_address and upload-documents (TutorProfileEndpoints).
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.backend.StandInBackend.Request;
import standin.backend.StandInBackend.Response;
import standin.backend.StandInBackend.Store;

final class InstituteProfileEndpoints {
    private InstituteProfileEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.register("update-account-institute", InstituteProfileEndpoints::updateAccount);
    }

    static Response updateAccount(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Authentication failed");
        synchronized (store) {
            switch (TutorProfileEndpoints.value(request, "update-for")) {
                case "centre-info": return centreInfo(request, account);
                case "owner-info": return ownerInfo(request, store, account);
                case "preferences": return preferences(request, store, account);
                case "profile-image": return TutorProfileEndpoints.profileImage(request, store, account);
                default: return Response.refused("Unknown update");
            }
        }
    }

    /** A name, a tutor count and a four-digit year not after this year. */
    static Response centreInfo(Request request, JsonObject account) {
        String name = TutorProfileEndpoints.value(request, "display_name");
        String tutors = TutorProfileEndpoints.value(request, "coaching_tutors");
        String year = TutorProfileEndpoints.value(request, "coaching_established");
        if (name.isEmpty() || tutors.isEmpty()) return Response.refused("Please fill in the centre information");
        if (!year.matches("\\d{4}") || Integer.parseInt(year) > Calendar.getInstance().get(Calendar.YEAR)) {
            return Response.refused("Please enter a valid year");
        }
        account.addProperty("display_name", name);
        account.addProperty("coaching_tutors", tutors);
        account.addProperty("coaching_established", year);
        return TutorProfileEndpoints.saved("Centre information updated");
    }

    /** The owner's details; a changed email or mobile number must be verified again. */
    static Response ownerInfo(Request request, Store store, JsonObject account) {
        for (String required : new String[]{"f-name", "l-name", "mobile", "email"}) {
            if (TutorProfileEndpoints.value(request, required).isEmpty()) return Response.refused("Please fill in " + required.replace('-', ' '));
        }
        String email = TutorProfileEndpoints.value(request, "email"), mobile = TutorProfileEndpoints.value(request, "mobile");
        JsonObject other = store.find("accounts", "email", email);
        if (other != null && other != account) return Response.refused("This email address is already registered");
        other = store.find("accounts", "mobile_no", mobile);
        if (other != null && other != account) return Response.refused("This mobile number is already registered");
        if (!email.equals(AccountEndpoints.text(account, "email"))) account.addProperty("is_email_verified", "f");
        if (!mobile.equals(AccountEndpoints.text(account, "mobile_no"))) account.addProperty("is_mobile_verified", "f");
        String dob = TutorProfileEndpoints.value(request, "dob");
        account.addProperty("title", TutorProfileEndpoints.value(request, "title"));
        account.addProperty("first_name", TutorProfileEndpoints.value(request, "f-name"));
        account.addProperty("last_name", TutorProfileEndpoints.value(request, "l-name"));
        account.addProperty("gender", TutorProfileEndpoints.value(request, "gender"));
        account.addProperty("gender_descr", TutorProfileEndpoints.names(store, "gender", "flag_name", "name", List.of(TutorProfileEndpoints.value(request, "gender"))));
        account.addProperty("dob", dob);
        account.addProperty("age", TutorProfileEndpoints.age(dob));
        account.addProperty("mobile_no", mobile);
        account.addProperty("mobile", mobile);
        account.addProperty("email", email);
        account.addProperty("is_mft_photo_social", TutorProfileEndpoints.value(request, "is-mft-photo-social"));
        account.addProperty("tutor_tagline", TutorProfileEndpoints.value(request, "tagline"));
        account.addProperty("profile_summary", TutorProfileEndpoints.value(request, "summary"));
        account.addProperty("gstin_code", TutorProfileEndpoints.value(request, "gstin_code"));
        return TutorProfileEndpoints.saved("Owner information updated");
    }

    /**
     * Where the institute teaches (one t/f flag per location of the constants, the first being
     * "all"), its boards, classes and subjects, and the demo class.
     */
    static Response preferences(Request request, Store store, JsonObject account) {
        List<String> locations = TutorProfileEndpoints.values(request, "prefer_class_location[]");
        List<String> boards = TutorProfileEndpoints.values(request, "tution_board[]");
        List<String> classes = TutorProfileEndpoints.values(request, "prefer_classes[]");
        List<String> subjects = TutorProfileEndpoints.values(request, "prefer_subjects[]");
        if (locations.isEmpty() || boards.isEmpty() || classes.isEmpty() || subjects.isEmpty()) {
            return Response.refused("Please choose where you teach, boards, classes and subjects");
        }
        List<String> flags = new ArrayList<>();
        for (JsonElement item : TutorProfileEndpoints.constants(store, "pref_class_location")) {
            flags.add(locations.contains(AccountEndpoints.text(item.getAsJsonObject(), "flag_name")) ? "t" : "f");
        }
        account.addProperty("pref_class_location", "{" + String.join(",", flags) + "}");
        account.addProperty("tuti_boards", String.join(",", boards));
        account.addProperty("tuti_boards_descr", TutorProfileEndpoints.names(store, "boards", "board_id", "board_name", boards));
        account.addProperty("pref_classes", String.join(",", classes));
        account.addProperty("pref_classes_descr", TutorProfileEndpoints.names(store, "classes", "class_id", "class_name", classes));
        account.addProperty("pref_subjects", String.join(",", subjects));
        account.addProperty("pref_subjects_descr", TutorProfileEndpoints.names(store, "subjects", "subject_id", "subject_name", subjects));
        account.addProperty("is_demo_class_allowed", TutorProfileEndpoints.value(request, "is_demo_class_allowed"));
        return TutorProfileEndpoints.saved("Preferences updated");
    }
}
