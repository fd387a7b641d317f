// Stand-in for the backend's find-a-tutor endpoints: the tutor search with its filters, sort,
// premium-only switch and paging; a tutor's details, similar tutors and an institute's own tutors;
// the student's shortlist (favourites); contacting a tutor and asking for a demo class; the
// subjects-and-exams lists and the dashboard's video strip. Tutors live in the table "tutors"
// (seed/tutors.json): a row carries the keys of app.api.model.TutorListing.Tutor and of
// TutorProfile.Data, plus the id lists it is searched by (tuti_boards, pref_classes,
// pref_subjects, state_id, gender, pref_class_location flags). Shortlists are rows of
// "favorite_tutors" (student_key, tutor_key); contacts and demo requests are kept in
// "tutor_contacts" and "demo_requests".
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.backend.StandInBackend.Request;
import standin.backend.StandInBackend.Response;
import standin.backend.StandInBackend.Store;

final class FindTutorEndpoints {
    static final int PER_PAGE = 15;

    /** The keys of TutorListing.Tutor, the row shape of every tutor list. */
    private static final String[] LISTING_KEYS = {"account_type", "tutor_key", "display_name", "tutor_name",
            "tutor_tagline", "tutor_is_mft_badge", "tutor_experiences", "tutor_avg_rating", "tutor_total_reviews",
            "tutor_hourly_rate", "tutor_per_class_rate", "pref_subjects_descr", "pref_classes_descr",
            "tuti_boards_descr", "tutor_address_short", "website_url", "imageurl", "is_email_verified",
            "is_mobile_verified", "is_demo_class_allowed"};

    private FindTutorEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.register("search_tutors", FindTutorEndpoints::searchTutors);
        backend.register("get-favorite-tutors", FindTutorEndpoints::favoriteTutors);
        backend.register("set-favorite-tutor", FindTutorEndpoints::toggleFavorite);
        backend.register("tutor-details", FindTutorEndpoints::tutorDetails);
        backend.register("similar-tutors", FindTutorEndpoints::similarTutors);
        backend.register("institute-our-tutors", FindTutorEndpoints::instituteTutors);
        backend.register("student-to-tutor-contact", FindTutorEndpoints::contactTutor);
        backend.register("demo-class-request", FindTutorEndpoints::demoClassRequest);
        backend.register("get_all_subjects_and_classes", FindTutorEndpoints::subjectsAndExams);
        backend.register("get_tutor_random_videos", FindTutorEndpoints::randomVideos);
    }

    /**
     * Tutors and institutes narrowed by every filter field that is set: board, classes, subjects
     * (any of the listed ids), class location codes (1 any, 2 student's home, 3 tutor's home,
     * 4 coaching centre, 5 online), premium only ("1"), gender ("0" any), state and a text search;
     * sorted by order_by (recommended: premium first, then rating).
     */
    static Response searchTutors(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table("tutors")) {
            JsonObject tutor = e.getAsJsonObject();
            if (matches(tutor, request)) rows.add(tutor);
        }
        rows.sort(order(request.field("order_by")));
        return page(listing(rows, store, studentKey(request, account)), request);
    }

    /** The student's shortlisted tutors, the latest first. */
    static Response favoriteTutors(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        String student = text(account, "account_key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject favorite : store.findAll("favorite_tutors", "student_key", student)) {
            JsonObject tutor = store.find("tutors", "tutor_key", text(favorite, "tutor_key"));
            if (tutor != null) rows.add(0, tutor);
        }
        return page(listing(rows, store, student), request);
    }

    /** Adds the tutor to the student's shortlist, or takes him off it when he is on it. */
    static Response toggleFavorite(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        String student = text(account, "account_key");
        String tutorKey = request.field("tutor-account-key");
        if (store.find("tutors", "tutor_key", tutorKey) == null) return Response.refused("No such tutor.");
        JsonObject existing = favorite(store, student, tutorKey);
        JsonObject reply = new JsonObject();
        if (existing != null) {
            store.delete("favorite_tutors", existing);
            reply.addProperty("is_shortlisted", "f");
            reply.addProperty("message", "Removed from your shortlist.");
        } else {
            JsonObject row = new JsonObject();
            row.addProperty("student_key", student);
            row.addProperty("tutor_key", tutorKey);
            store.insert("favorite_tutors", row);
            reply.addProperty("is_shortlisted", "t");
            reply.addProperty("message", "Added to your shortlist.");
        }
        return Response.ok(reply);
    }

    /** One tutor's whole profile (TutorProfile.Data) with the caller's shortlist flag. */
    static Response tutorDetails(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        JsonObject tutor = store.find("tutors", "tutor_key", request.field("tutor-account-key"));
        if (tutor == null) return Response.status(404, "This tutor is no longer available.");
        JsonObject data = tutor.deepCopy();
        data.addProperty("is_shortlisted", favorite(store, text(account, "account_key"), text(tutor, "tutor_key")) != null ? "t" : "f");
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return Response.ok(reply);
    }

    /** Other tutors who teach one of the given subjects or classes, best rated first. */
    static Response similarTutors(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        List<String> subjects = ids(request.field("subjects"));
        List<String> classes = ids(request.field("classes"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table("tutors")) {
            JsonObject tutor = e.getAsJsonObject();
            if (text(tutor, "tutor_key").equals(request.field("tutor_account_key"))) continue;
            if (anyOf(subjects, ids(text(tutor, "pref_subjects"))) || anyOf(classes, ids(text(tutor, "pref_classes")))) rows.add(tutor);
        }
        rows.sort(order("rating"));
        return page(listing(rows, store, text(account, "account_key")), request);
    }

    /** The tutors an institute lists as its own (its coaching_tutors), at most limit of them. */
    static Response instituteTutors(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        JsonObject institute = store.find("tutors", "tutor_key", request.field("tutor_account_key"));
        List<JsonObject> rows = new ArrayList<>();
        if (institute != null) {
            for (String key : ids(text(institute, "coaching_tutors"))) {
                JsonObject tutor = store.find("tutors", "tutor_key", key);
                if (tutor != null) rows.add(tutor);
            }
        }
        return page(listing(rows, store, text(account, "account_key")), request);
    }

    /**
     * A student's message to a tutor. Name, email, a ten-digit mobile, state and city are
     * required, as on the real server; the contact becomes one of the tutor's leads.
     */
    static Response contactTutor(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        if (store.find("tutors", "tutor_key", request.field("tutor-account-key")) == null) return Response.refused("No such tutor.");
        for (String field : new String[]{"first-name", "email", "mobile", "state", "city"}) {
            if (request.field(field).trim().isEmpty()) return Response.refused("Please fill in " + field.replace('-', ' ') + ".");
        }
        if (!request.field("mobile").matches("\\d{10}")) return Response.refused("Mobile number should contain 10 digits.");
        // Kept as the tutor's lead (TutorHomeEndpoints reads "tutor_contacts"); the app's yes/no
        // consents are stored as the server's 1/0.
        JsonObject row = new JsonObject();
        row.addProperty("student_key", text(account, "account_key"));
        for (String field : new String[]{"tutor-account-key", "first-name", "last-name", "email", "mobile", "state", "city", "message"}) {
            row.addProperty(field.replace('-', '_'), request.field(field));
        }
        for (String field : new String[]{"share-contact-details", "share-mobile-no", "share-email-address"}) {
            row.addProperty(field.replace('-', '_'), "yes".equalsIgnoreCase(request.field(field)) || "1".equals(request.field(field)) ? "1" : "0");
        }
        row.addProperty("contact_date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        row.addProperty("imageurl", text(account, "profile_image_url"));
        store.insert("tutor_contacts", row);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Your message has been sent to the tutor.");
        return Response.ok(reply);
    }

    /** A free demo class request: board, class, at least one subject and the wished date and time. */
    static Response demoClassRequest(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        if (store.find("tutors", "tutor_key", request.field("tutor-account-key")) == null) return Response.refused("No such tutor.");
        List<String> subjects = request.lists.getOrDefault("subjects[]", new ArrayList<>());
        if (subjects.isEmpty() || request.field("class").isEmpty() || request.field("board").isEmpty() || request.field("datetime").isEmpty()) {
            return Response.refused("Please choose the board, class, subjects and a time.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("student_key", text(account, "account_key"));
        row.addProperty("tutor_key", request.field("tutor-account-key"));
        row.addProperty("subjects", String.join(",", subjects));
        row.addProperty("class", request.field("class"));
        row.addProperty("board", request.field("board"));
        row.addProperty("datetime", request.field("datetime"));
        store.insert("demo_requests", row);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "The tutor has your demo class request.");
        return Response.ok(reply);
    }

    /** The top searches and the boards, classes and subjects a student can list tutors by. */
    static Response subjectsAndExams(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        JsonObject data = new JsonObject();
        JsonArray top = new JsonArray();
        for (JsonElement e : store.table("top_searches")) top.add(e.deepCopy());
        data.add("top_searches", top);
        data.add("by_boards", constants(store, "boards"));
        data.add("by_classes", constants(store, "classes"));
        data.add("by_subjects", constants(store, "subjects"));
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return Response.ok(reply);
    }

    /** The tutors' gallery videos, paged by limit. */
    static Response randomVideos(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement e : store.table("tutors")) {
            JsonArray list = e.getAsJsonObject().getAsJsonArray("gallery_videos");
            if (list != null) for (JsonElement v : list) videos.add(v.getAsJsonObject());
        }
        int perPage = number(request.field("limit"), PER_PAGE);
        int page = Math.max(1, number(request.field("page"), 1));
        int from = (page - 1) * perPage;
        if (from >= videos.size()) return Response.noContent();
        JsonArray data = new JsonArray();
        for (JsonObject v : videos.subList(from, Math.min(videos.size(), from + perPage))) data.add(v.deepCopy());
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("page", String.valueOf(page));
        reply.addProperty("per_page", String.valueOf(perPage));
        reply.addProperty("total_data", String.valueOf(videos.size()));
        return Response.ok(reply);
    }

    private static boolean matches(JsonObject tutor, Request request) {
        String board = request.field("board").trim();
        if (!board.isEmpty() && !anyOf(ids(board), ids(text(tutor, "tuti_boards")))) return false;
        List<String> classes = ids(request.field("class"));
        if (!classes.isEmpty() && !anyOf(classes, ids(text(tutor, "pref_classes")))) return false;
        List<String> subjects = ids(request.field("subjects"));
        if (!subjects.isEmpty() && !anyOf(subjects, ids(text(tutor, "pref_subjects")))) return false;
        List<String> locations = ids(request.field("class_location"));
        if (!locations.isEmpty() && !locations.contains("1") && !teachesAt(tutor, locations)) return false;
        if ("1".equals(request.field("tutor_is_mft_badge")) && !"t".equals(text(tutor, "tutor_is_mft_badge"))) return false;
        String gender = request.field("gender").trim();
        if (!gender.isEmpty() && !"0".equals(gender) && !gender.equals(text(tutor, "gender"))) return false;
        String state = request.field("state").trim();
        if (!state.isEmpty() && !state.equals(text(tutor, "state_id"))) return false;
        String search = request.field("text_search").trim().toLowerCase(Locale.ROOT);
        return search.isEmpty() || text(tutor, "text_search").contains(search);
    }

    /**
     * pref_class_location is "{any,tutor's home,student's home,coaching,online}" as t/f flags;
     * a location code names one of them.
     */
    private static boolean teachesAt(JsonObject tutor, List<String> codes) {
        String[] flags = text(tutor, "pref_class_location").replace("{", "").replace("}", "").split(",");
        int[] index = {-1, 0, 2, 1, 3, 4};
        for (String code : codes) {
            int c = number(code, -1);
            if (c > 0 && c < index.length && index[c] < flags.length && "t".equals(flags[index[c]].trim())) return true;
        }
        return false;
    }

    private static Comparator<JsonObject> order(String orderBy) {
        Comparator<JsonObject> rating = Comparator.comparingDouble(t -> -decimal(text(t, "tutor_avg_rating")));
        switch (orderBy) {
            case "rating":
                return rating;
            case "hourly-rate":
                return Comparator.comparingDouble(t -> decimal(text(t, "tutor_hourly_rate")));
            case "experience":
                return Comparator.comparingDouble(t -> -decimal(text(t, "tutor_experiences")));
            default:
                return Comparator.<JsonObject>comparingInt(t -> "t".equals(text(t, "tutor_is_mft_badge")) ? 0 : 1).thenComparing(rating);
        }
    }

    /** The list rows (TutorListing.Tutor) of the given tutors, flagged as on the student's shortlist or not. */
    private static List<JsonObject> listing(List<JsonObject> tutors, Store store, String student) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject tutor : tutors) {
            JsonObject row = new JsonObject();
            for (String key : LISTING_KEYS) row.addProperty(key, text(tutor, key));
            row.addProperty("is_shortlisted", favorite(store, student, text(tutor, "tutor_key")) != null ? "t" : "f");
            rows.add(row);
        }
        return rows;
    }

    /** One page of rows (15 unless limit says otherwise) in the paging envelope; 204 past the end. */
    private static Response page(List<JsonObject> rows, Request request) {
        int perPage = number(request.field("limit"), PER_PAGE);
        int page = Math.max(1, number(request.field("page"), 1));
        int from = (page - 1) * perPage;
        if (from >= rows.size()) return Response.noContent();
        JsonArray tutors = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + perPage))) tutors.add(row);
        JsonObject reply = new JsonObject();
        reply.addProperty("page", String.valueOf(page));
        reply.addProperty("per_page", String.valueOf(perPage));
        reply.addProperty("total_data", String.valueOf(rows.size()));
        reply.add("tutors", tutors);
        return Response.ok(reply);
    }

    private static JsonObject favorite(Store store, String student, String tutorKey) {
        for (JsonObject row : store.findAll("favorite_tutors", "student_key", student)) {
            if (tutorKey.equals(text(row, "tutor_key"))) return row;
        }
        return null;
    }

    /** The student the search is for: student_key when sent, else the caller. */
    private static String studentKey(Request request, JsonObject account) {
        String key = request.field("student_key");
        return key.isEmpty() ? text(account, "account_key") : key;
    }

    /** A constants list (seed/constants.json); its keys are the subjects-and-exams ones. */
    private static JsonArray constants(Store store, String section) {
        JsonObject row = store.find("constants", "section", section);
        return row == null ? new JsonArray() : row.getAsJsonArray("items").deepCopy();
    }

    private static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (String id : list.split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        return ids;
    }

    private static boolean anyOf(List<String> wanted, List<String> held) {
        for (String id : wanted) if (held.contains(id)) return true;
        return false;
    }

    private static String text(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString();
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double decimal(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
