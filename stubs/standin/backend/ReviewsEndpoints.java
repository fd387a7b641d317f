// Stand-in for the backend's student review endpoints and the testimonials: the tutors a student
// contacted (table "tutor_contacts"), to review, with the review when one is given; the
// reviews the student gave (table "student_reviews": student_key, tutor_key, rating, review,
// student_feedback, review_given_datetime), which a submit writes or replaces and a delete removes
// (the tutor's public "review_list" in "tutors" is left as seeded); and the students' and parents'
// testimonials (table "testimonials", seed/reviews.json). Lists page by
// page, 15 a page, and answer 204 past the end.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import standin.backend.StandInBackend.Request;
import standin.backend.StandInBackend.Response;
import standin.backend.StandInBackend.Store;

/**
 * Serves a student's review lists and review writes from the store's tables. Every call except
 * testimonials requires the signed-in caller to be the student named by student-account-key. The
 * pending list gathers the distinct contacted tutor keys in contact order and skips tutors missing
 * from "tutors". The given list prepends each review, so the one inserted last comes first. Submit
 * removes any earlier review of the same tutor before inserting, so repeated submits keep one
 * review per student and tutor. All lists go through one pager that deep-copies rows and cuts 15 a
 * page.
 */
final class ReviewsEndpoints {
    static final int PER_PAGE = 15;

    private ReviewsEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.register("get-nonreviewed-tutor-list", ReviewsEndpoints::pending);
        backend.register("get-reviewed-tutor-list", ReviewsEndpoints::given);
        backend.register("student-review-rating-submit", ReviewsEndpoints::submit);
        backend.register("review-delete", ReviewsEndpoints::delete);
        backend.register("get_student_parent_testimonials", ReviewsEndpoints::testimonials);
    }

    /** The caller, when it is the student the request names; else null. */
    private static JsonObject student(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        return account != null && text(account, "account_key").equals(request.field("student-account-key")) ? account : null;
    }

    /** Every tutor the student contacted, with the student's review of it if any. */
    static Response pending(Request request, Store store) {
        JsonObject account = student(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        String studentKey = text(account, "account_key");
        Set<String> tutorKeys = new LinkedHashSet<>();
        for (JsonObject contact : store.findAll("tutor_contacts", "student_key", studentKey)) tutorKeys.add(text(contact, "tutor_account_key"));
        List<JsonObject> rows = new ArrayList<>();
        for (String tutorKey : tutorKeys) {
            JsonObject tutor = store.find("tutors", "tutor_key", tutorKey);
            if (tutor == null) continue;
            JsonObject review = findReview(store, studentKey, tutorKey);
            JsonObject row = new JsonObject();
            row.addProperty("tutor_account_key", tutorKey);
            row.addProperty("tutor_short_name", text(tutor, "tutor_short_name"));
            row.addProperty("imageurl", text(tutor, "imageurl"));
            row.addProperty("is_mft_badge", text(tutor, "is_mft_badge"));
            row.addProperty("boards_descr", text(tutor, "tuti_boards_descr"));
            row.addProperty("classes_descr", text(tutor, "pref_classes_descr"));
            row.addProperty("subjects_descr", text(tutor, "pref_subjects_descr"));
            row.addProperty("is_given_review", review == null ? "0" : "1");
            row.addProperty("rating", review == null ? "" : text(review, "rating"));
            row.addProperty("review", review == null ? "" : text(review, "review"));
            row.addProperty("student_feedback", review == null ? "" : text(review, "student_feedback"));
            rows.add(row);
        }
        return page(rows, request);
    }

    /** The reviews the student gave, newest first. */
    static Response given(Request request, Store store) {
        JsonObject account = student(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject review : store.findAll("student_reviews", "student_key", text(account, "account_key"))) {
            JsonObject tutor = store.find("tutors", "tutor_key", text(review, "tutor_key"));
            if (tutor == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("tutor_key", text(review, "tutor_key"));
            row.addProperty("tutor_short_name", text(tutor, "tutor_short_name"));
            row.addProperty("tutor_is_mft_badge", text(tutor, "is_mft_badge"));
            row.addProperty("tutor_total_reviews", String.valueOf(tutor.has("review_list") ? tutor.getAsJsonArray("review_list").size() : 0));
            row.addProperty("imageurl", text(tutor, "imageurl"));
            row.addProperty("student_short_name", text(account, "display_name"));
            for (String key : new String[]{"rating", "review", "student_feedback", "review_given_datetime"}) row.addProperty(key, text(review, key));
            rows.add(0, row);
        }
        return page(rows, request);
    }

    /**
     * The student's review of a tutor it contacted: rating 1 to 5 and a review of at least 100
     * characters; a later review of the same tutor replaces the earlier one.
     */
    static Response submit(Request request, Store store) {
        JsonObject account = student(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        String studentKey = text(account, "account_key");
        String tutorKey = request.field("tutor-account-key");
        JsonObject tutor = store.find("tutors", "tutor_key", tutorKey);
        if (tutor == null || !contacted(store, studentKey, tutorKey)) return Response.refused("You can review only the tutors you contacted.");
        if (!request.field("rating").matches("[1-5]")) return Response.refused("Please give your rating");
        if (request.field("review").trim().length() < 100) return Response.refused("Please write a review at-least 100 characters.");
        JsonObject old = findReview(store, studentKey, tutorKey);
        if (old != null) store.delete("student_reviews", old);
        JsonObject review = new JsonObject();
        review.addProperty("student_key", studentKey);
        review.addProperty("tutor_key", tutorKey);
        review.addProperty("rating", request.field("rating"));
        review.addProperty("review", request.field("review"));
        review.addProperty("student_feedback", request.field("student-feedback"));
        review.addProperty("review_given_datetime", new SimpleDateFormat("yyyy-MM-dd,HH:mm", Locale.US).format(new Date()));
        store.insert("student_reviews", review);
        JsonObject body = new JsonObject();
        body.addProperty("message", old == null ? "Your review has been posted." : "Your review has been updated.");
        return Response.ok(body);
    }

    /** Removes the student's review of the tutor. */
    static Response delete(Request request, Store store) {
        JsonObject account = student(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        String studentKey = text(account, "account_key");
        String tutorKey = request.field("tutor-account-key");
        JsonObject review = findReview(store, studentKey, tutorKey);
        if (review == null) return Response.refused("No such review.");
        store.delete("student_reviews", review);
        JsonObject body = new JsonObject();
        body.addProperty("message", "Your review has been deleted.");
        return Response.ok(body);
    }

    /** The testimonials, for any signed-in caller. */
    static Response testimonials(Request request, Store store) {
        if (StandInBackend.account(request, store) == null) return Response.status(401, "Please sign in again.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : store.table("testimonials")) rows.add(row.getAsJsonObject());
        return page(rows, request);
    }

    private static JsonObject findReview(Store store, String studentKey, String tutorKey) {
        for (JsonObject row : store.findAll("student_reviews", "student_key", studentKey)) {
            if (tutorKey.equals(text(row, "tutor_key"))) return row;
        }
        return null;
    }

    private static boolean contacted(Store store, String studentKey, String tutorKey) {
        for (JsonObject contact : store.findAll("tutor_contacts", "student_key", studentKey)) {
            if (tutorKey.equals(text(contact, "tutor_account_key"))) return true;
        }
        return false;
    }

    /** One page of rows under "data" with page, per_page and total_data; 204 past the end. */
    private static Response page(List<JsonObject> rows, Request request) {
        int page = Math.max(1, number(request.field("page"), 1));
        int from = (page - 1) * PER_PAGE;
        if (from >= rows.size()) return Response.noContent();
        JsonArray data = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + PER_PAGE))) data.add(row.deepCopy());
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("page", String.valueOf(page));
        body.addProperty("per_page", String.valueOf(PER_PAGE));
        body.addProperty("total_data", String.valueOf(rows.size()));
        return Response.ok(body);
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String text(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString();
    }
}
