// Stand-in for the backend's tutor profile endpoints: update-account (personal info, preferences,
// experience, qualifications, profile picture), update_coaching_address and upload-documents. Each
// writes the caller's row of "accounts" under the keys account_details answers with
// (TutorProfileResponse.ProfileData), so the profile screen shows what was saved; uploaded
// documents go to the "documents" table and pictures to "profile_images".
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import standin.backend.StandInBackend.Request;
import standin.backend.StandInBackend.Response;
import standin.backend.StandInBackend.Store;

final class TutorProfileEndpoints {
    /** A tutor may keep one photo ID and five qualification certificates. */
    static final int PHOTO_ID_LIMIT = 1, CERTIFICATE_LIMIT = 5;

    private TutorProfileEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.register("update-account", TutorProfileEndpoints::updateAccount);
        backend.register("update_coaching_address", TutorProfileEndpoints::updateCoachingAddress);
        backend.register("upload-documents", TutorProfileEndpoints::uploadDocuments);
    }

    /** update-for names the section: personal-info, preferences, experience, qualification, profile-image. */
    static Response updateAccount(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Authentication failed");
        synchronized (store) {
            switch (value(request, "update-for")) {
                case "personal-info": return personalInfo(request, store, account);
                case "preferences": return preferences(request, store, account);
                case "experience": return experience(request, store, account);
                case "qualification": return qualification(request, account);
                case "profile-image": return profileImage(request, store, account);
                default: return Response.refused("Unknown update");
            }
        }
    }

    static Response personalInfo(Request request, Store store, JsonObject account) {
        for (String required : new String[]{"f-name", "l-name", "display-name", "dob", "mobile", "email"}) {
            if (value(request, required).isEmpty()) return Response.refused("Please fill in " + required.replace('-', ' '));
        }
        String email = value(request, "email"), mobile = value(request, "mobile");
        JsonObject other = store.find("accounts", "email", email);
        if (other != null && other != account) return Response.refused("This email address is already registered");
        other = store.find("accounts", "mobile_no", mobile);
        if (other != null && other != account) return Response.refused("This mobile number is already registered");
        if (!email.equals(text(account, "email"))) account.addProperty("is_email_verified", "f");
        if (!mobile.equals(text(account, "mobile_no"))) account.addProperty("is_mobile_verified", "f");
        account.addProperty("title", value(request, "title"));
        account.addProperty("first_name", value(request, "f-name"));
        account.addProperty("last_name", value(request, "l-name"));
        account.addProperty("display_name", value(request, "display-name"));
        account.addProperty("gender", value(request, "gender"));
        account.addProperty("gender_descr", names(store, "gender", "flag_name", "name", List.of(value(request, "gender"))));
        account.addProperty("dob", value(request, "dob"));
        account.addProperty("age", age(value(request, "dob")));
        account.addProperty("mobile_no", mobile);
        account.addProperty("email", email);
        account.addProperty("languages_descr", names(store, "spoken_languages", "lang_id", "language_name", split(value(request, "language"))));
        account.addProperty("website", value(request, "website"));
        account.addProperty("is_mft_photo_social", value(request, "is-mft-photo-social"));
        account.addProperty("tutor_tagline", value(request, "tagline"));
        account.addProperty("profile_summary", value(request, "summary"));
        return saved("Personal information updated");
    }

    /**
     * pref_class_location comes back as one t/f flag per location in the constants' order; days
     * and timing as the chosen ids in braces.
     */
    static Response preferences(Request request, Store store, JsonObject account) {
        List<String> locations = values(request, "prefer_class_location[]");
        List<String> times = values(request, "prefer_time[]");
        List<String> days = values(request, "prefer_days[]");
        if (locations.isEmpty() || times.isEmpty() || days.isEmpty()) return Response.refused("Please choose where, when and on which days you teach");
        List<String> flags = new ArrayList<>();
        for (JsonElement item : constants(store, "pref_class_location")) {
            flags.add(locations.contains(text(item.getAsJsonObject(), "flag_name")) ? "t" : "f");
        }
        account.addProperty("hourly_rate", value(request, "hourly_rate"));
        account.addProperty("per_class_rate", value(request, "per_class_rate"));
        account.addProperty("current_involvements", value(request, "current_involvements"));
        account.addProperty("gstin_code", value(request, "gstin_code"));
        account.addProperty("pref_class_location", "{" + String.join(",", flags) + "}");
        account.addProperty("pref_time", "{" + String.join(",", times) + "}");
        account.addProperty("pref_time_descr", names(store, "pref_timing", "flag_name", "name", times));
        account.addProperty("pref_days", "{" + String.join(",", days) + "}");
        account.addProperty("pref_days_descr", names(store, "pref_days", "flag_name", "name", days));
        account.addProperty("is_demo_class_allowed", value(request, "is_demo_class_allowed"));
        // A listed tutor's public profile (its "tutors" row, lists without braces) shows them too.
        JsonObject listed = store.find("tutors", "tutor_key", text(account, "account_key"));
        if (listed != null) {
            listed.addProperty("pref_class_location", text(account, "pref_class_location"));
            listed.addProperty("pref_time", String.join(",", times));
            listed.addProperty("pref_time_descr", names(store, "pref_timing", "flag_name", "name", times).replace(", ", ","));
            listed.addProperty("pref_days", String.join(",", days));
            listed.addProperty("pref_days_descr", names(store, "pref_days", "flag_name", "name", days).replace(", ", ","));
        }
        return saved("Preferences updated");
    }

    static Response experience(Request request, Store store, JsonObject account) {
        List<String> boards = values(request, "tution_board[]");
        List<String> classes = values(request, "prefer_classes[]");
        List<String> subjects = values(request, "prefer_subjects[]");
        if (boards.isEmpty() || classes.isEmpty() || subjects.isEmpty()) return Response.refused("Please choose boards, classes and subjects");
        account.addProperty("experiences", value(request, "experience"));
        account.addProperty("tuti_boards", String.join(",", boards));
        account.addProperty("tuti_boards_descr", names(store, "boards", "board_id", "board_name", boards));
        account.addProperty("pref_classes", String.join(",", classes));
        account.addProperty("pref_classes_descr", names(store, "classes", "class_id", "class_name", classes));
        account.addProperty("pref_subjects", String.join(",", subjects));
        account.addProperty("pref_subjects_descr", names(store, "subjects", "subject_id", "subject_name", subjects));
        return saved("Experience updated");
    }

    /** degree[], subject[], university[] and pass_on[] are parallel lists, one entry per degree. */
    static Response qualification(Request request, JsonObject account) {
        List<String> degrees = values(request, "degree[]"), subjects = values(request, "subject[]");
        List<String> universities = values(request, "university[]"), passedOn = values(request, "pass_on[]");
        if (degrees.isEmpty() || degrees.size() != universities.size() || degrees.size() != passedOn.size()) {
            return Response.refused("Please fill in every qualification");
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < degrees.size(); i++) {
            if (degrees.get(i).isEmpty() || universities.get(i).isEmpty() || !passedOn.get(i).matches("\\d{4}")) {
                return Response.refused("Please fill in every qualification");
            }
            JsonObject row = new JsonObject();
            row.addProperty("degree", degrees.get(i));
            row.addProperty("subject", i < subjects.size() ? subjects.get(i) : "");
            row.addProperty("university", universities.get(i));
            row.addProperty("pass_on", passedOn.get(i));
            list.add(row);
        }
        account.add("qualification", list);
        return saved("Qualification updated");
    }

    /**
     * Four renditions: image-source (the picked picture), image-crop (300x400), image-medium
     * (300x300) and image-thumb (120x120). profile_image_url names the crop and
     * source_image_url its small copy.
     */
    static Response profileImage(Request request, Store store, JsonObject account) {
        String key = text(account, "account_key");
        for (String part : new String[]{"image-source", "image-crop", "image-medium", "image-thumb"}) {
            byte[] bytes = request.files.get(part);
            if (bytes == null || bytes.length == 0) return Response.refused("Please choose a picture");
        }
        for (JsonObject old : store.findAll("profile_images", "account_key", key)) store.delete("profile_images", old);
        for (String part : new String[]{"image-source", "image-crop", "image-medium", "image-thumb"}) {
            JsonObject row = new JsonObject();
            row.addProperty("account_key", key);
            row.addProperty("rendition", part);
            row.addProperty("size", request.files.get(part).length);
            store.insert("profile_images", row);
        }
        store.files.put("profile-images/P" + key + ".png", request.files.get("image-crop"));
        store.files.put("profile-images/S-P" + key + ".png", request.files.get("image-thumb"));
        String base = StandInBackend.startOnce().baseUrl() + "profile-images/";
        account.addProperty("profile_image_url", base + "P" + key + ".png");
        account.addProperty("source_image_url", base + "S-P" + key + ".png");
        account.addProperty("profile_photo_setting", value(request, "profile_photo_setting"));
        return saved("Profile picture updated");
    }

    /**
     * city is the city's name, state its state id and country a country code; the row keeps the
     * city's id under "country", as the address form matches it.
     */
    static Response updateCoachingAddress(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Authentication failed");
        String countryCode = value(request, "country");
        boolean india = countryCode.equalsIgnoreCase("IN");
        for (String required : india ? new String[]{"street", "landmark", "pincode", "city", "state", "district"} : new String[]{"street", "landmark", "pincode", "city", "country"}) {
            if (value(request, required).isEmpty()) return Response.refused("Please fill in " + required);
        }
        synchronized (store) {
            String city = value(request, "city");
            String cityId = "";
            for (JsonElement item : constants(store, "cities")) {
                JsonObject row = item.getAsJsonObject();
                if (text(row, "city_name").equalsIgnoreCase(city) && text(row, "state_id").equals(value(request, "state"))) cityId = text(row, "city_id");
            }
            account.addProperty("address_1", value(request, "street"));
            account.addProperty("address_2", value(request, "landmark"));
            account.addProperty("district", value(request, "district"));
            account.addProperty("postal_code", value(request, "pincode"));
            account.addProperty("state_id", value(request, "state"));
            account.addProperty("city", city);
            account.addProperty("city_name", city);
            // Abroad the city is also the area the profile shows; in India the district and state are.
            account.addProperty("area", india ? "" : city);
            account.addProperty("country", cityId);
            account.addProperty("country_code", countryCode);
            account.addProperty("country_name", names(store, "countries", "country_code", "country", List.of(countryCode)));
        }
        return saved("Teaching address updated");
    }

    /**
     * One photo-id-proof file and certificates[] files; empty placeholder parts are skipped. A
     * tutor with the photo ID already verified cannot replace it.
     */
    static Response uploadDocuments(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Authentication failed");
        String key = text(account, "account_key");
        synchronized (store) {
            List<byte[]> photoIds = nonEmpty(request.fileLists.get("photo-id-proof"));
            List<byte[]> certificates = nonEmpty(request.fileLists.get("certificates[]"));
            if (photoIds.isEmpty() && certificates.isEmpty()) return Response.refused("No file chosen");
            if (certificates.size() > remaining(store, key, "certificate", CERTIFICATE_LIMIT)) {
                return Response.refused("Cannot upload more than " + CERTIFICATE_LIMIT + " certificates");
            }
            if (!photoIds.isEmpty()) {
                if (text(account, "PhotoId_Status").equals("1")) return Response.refused("Your photo ID is already verified");
                for (JsonObject old : store.findAll("documents", "account_key", key)) {
                    if (text(old, "kind").equals("photo-id")) store.delete("documents", old);
                }
                addDocument(store, key, "photo-id", photoIds.get(0));
            }
            for (byte[] certificate : certificates) addDocument(store, key, "certificate", certificate);
        }
        return saved("Documents submitted successfully");
    }

    /**
     * The documents part of account_details for a tutor or an institute: limits, remaining counts and the
     * messages the profile shows (AccountEndpoints.accountDetails adds it).
     */
    static void addDocumentState(Store store, JsonObject account, JsonObject data) {
        if (!text(account, "account_type").equals("11") && !text(account, "account_type").equals("10")) return;
        String key = text(account, "account_key");
        int photoIdsLeft = remaining(store, key, "photo-id", PHOTO_ID_LIMIT);
        int certificatesLeft = remaining(store, key, "certificate", CERTIFICATE_LIMIT);
        data.addProperty("PhotoId_Max_Upload", String.valueOf(PHOTO_ID_LIMIT));
        data.addProperty("PhotoId_Remaining_Upload", String.valueOf(photoIdsLeft));
        if (!data.has("PhotoId_Status")) data.addProperty("PhotoId_Status", "0");
        data.addProperty("PhotoIDText", photoIdsLeft < PHOTO_ID_LIMIT
                ? "Your photo ID proof has been submitted for verification." : "You haven't uploaded your photo ID proof yet.");
        data.addProperty("Certificate_Max_Upload", String.valueOf(CERTIFICATE_LIMIT));
        data.addProperty("Certificate_Remaining_Upload", String.valueOf(certificatesLeft));
        data.addProperty("CertificateText", certificatesLeft < CERTIFICATE_LIMIT
                ? (CERTIFICATE_LIMIT - certificatesLeft) + " qualification certificate(s) uploaded."
                : "You haven't uploaded any qualification certificates yet.");
    }

    static void addDocument(Store store, String key, String kind, byte[] bytes) {
        JsonObject row = new JsonObject();
        row.addProperty("account_key", key);
        row.addProperty("kind", kind);
        row.addProperty("size", bytes.length);
        store.insert("documents", row);
    }

    static int remaining(Store store, String key, String kind, int limit) {
        int used = 0;
        for (JsonObject row : store.findAll("documents", "account_key", key)) {
            if (text(row, "kind").equals(kind)) used++;
        }
        return Math.max(0, limit - used);
    }

    static List<byte[]> nonEmpty(List<byte[]> parts) {
        List<byte[]> files = new ArrayList<>();
        if (parts != null) for (byte[] part : parts) if (part.length > 0) files.add(part);
        return files;
    }

    static Response saved(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        return Response.ok(reply);
    }

    /** A form or text part's value; list parts the app sends as JSON strings lose their quotes. */
    static String value(Request request, String name) {
        return unquote(request.field(name)).trim();
    }

    static List<String> values(Request request, String name) {
        List<String> values = new ArrayList<>();
        for (String raw : request.lists.getOrDefault(name, Collections.emptyList())) {
            String value = unquote(raw).trim();
            if (!value.isEmpty()) values.add(value);
        }
        return values;
    }

    static String unquote(String raw) {
        if (raw.length() >= 2 && raw.startsWith("\"") && raw.endsWith("\"")) {
            try {
                return JsonParser.parseString(raw).getAsString();
            } catch (RuntimeException ignored) {
                // not JSON after all: keep it as sent
            }
        }
        return raw;
    }

    static List<String> split(String ids) {
        List<String> list = new ArrayList<>();
        for (String id : ids.replace("{", "").replace("}", "").split(",")) if (!id.trim().isEmpty()) list.add(id.trim());
        return list;
    }

    static JsonArray constants(Store store, String section) {
        JsonObject row = store.find("constants", "section", section);
        return row == null ? new JsonArray() : row.getAsJsonArray("items");
    }

    /** The names of the chosen ids of a constants section, comma separated in the section's order. */
    static String names(Store store, String section, String idKey, String nameKey, List<String> ids) {
        List<String> names = new ArrayList<>();
        for (JsonElement item : constants(store, section)) {
            JsonObject row = item.getAsJsonObject();
            if (ids.contains(text(row, idKey))) names.add(text(row, nameKey));
        }
        return String.join(", ", names);
    }

    /** Whole years since a yyyy-MM-dd date of birth, or "" when it does not parse. */
    static String age(String dob) {
        try {
            Calendar born = Calendar.getInstance();
            born.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dob));
            Calendar now = Calendar.getInstance();
            int years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) years--;
            return String.valueOf(years);
        } catch (Exception e) {
            return "";
        }
    }

    static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
