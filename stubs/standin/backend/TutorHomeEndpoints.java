// Stand-in for the backend's tutor and institute home endpoints: the dashboard counters, the
// leads (students' messages to the tutor, table "tutor_contacts", which student-to-tutor-contact
// writes), the contacts among them with the tutor's feedback ("contact_feedback"), the jobs tab
// (table "jobs"), the tutor's applications ("job_applications", which connect_student writes) and
// their cancelling, and the reviews the tutor received (the students' posted "student_reviews" and
// the "review_list" of the tutor's row in "tutors"). Lists page by page, 15 a page unless the
// request sends a limit, and answer 204 past the end.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.StandInBackend.Request;
import standin.backend.StandInBackend.Response;
import standin.backend.StandInBackend.Store;

final class TutorHomeEndpoints {
    static final int PER_PAGE = 15;

    private TutorHomeEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.register("tutor-dashboard", TutorHomeEndpoints::dashboard);
        backend.register("get-tutor-leads", TutorHomeEndpoints::leads);
        backend.register("get-tutor-contacts", TutorHomeEndpoints::contacts);
        backend.register("student-tutor-feedback", TutorHomeEndpoints::feedback);
        backend.register("get-job-posting", TutorHomeEndpoints::jobs);
        backend.register("tutors-applied-job-list", TutorHomeEndpoints::applications);
        backend.register("cancel-job-application", TutorHomeEndpoints::cancelApplication);
        backend.register("get-tutor-review-rating", TutorHomeEndpoints::reviews);
    }

    /** The caller's notification counters. */
    static Response dashboard(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        int total = 0, read = 0;
        for (JsonObject n : store.findAll("notifications", "account_key", text(account, "account_key"))) {
            total++;
            if ("1".equals(text(n, "read_status"))) read++;
        }
        JsonObject counter = new JsonObject();
        counter.addProperty("read", String.valueOf(read));
        counter.addProperty("total", String.valueOf(total));
        counter.addProperty("unread", String.valueOf(total - read));
        JsonObject data = new JsonObject();
        data.add("notification_counter", counter);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Response.ok(body);
    }

    /** Every message students sent the caller, newest first. */
    static Response leads(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject contact : store.findAll("tutor_contacts", "tutor_account_key", text(account, "account_key"))) {
            JsonObject lead = new JsonObject();
            lead.addProperty("contact_date", text(contact, "contact_date"));
            lead.addProperty("imageurl", text(contact, "imageurl"));
            lead.addProperty("student_email", "0".equals(text(contact, "share_email_address")) ? "" : text(contact, "email"));
            lead.addProperty("student_key", text(contact, "student_key"));
            lead.addProperty("student_message", text(contact, "message"));
            lead.addProperty("student_mobile", "0".equals(text(contact, "share_mobile_no")) ? "" : text(contact, "mobile"));
            lead.addProperty("student_name", (text(contact, "first_name") + " " + text(contact, "last_name")).trim());
            rows.add(0, lead);
        }
        return page(rows, request, "tutor_leads");
    }

    /**
     * The students who shared their contact details with the caller, the latest message of each,
     * newest first, with the caller's feedback on them.
     */
    static Response contacts(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        String tutorKey = text(account, "account_key");
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject contact : store.findAll("tutor_contacts", "tutor_account_key", tutorKey)) {
            if (!"1".equals(text(contact, "share_contact_details"))) continue;
            latest.remove(text(contact, "student_key"));
            latest.put(text(contact, "student_key"), contact);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject contact : latest.values()) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"address", "board", "class", "contact_date", "imageurl", "pref_location", "subjects"}) {
                row.addProperty(key, text(contact, key));
            }
            row.addProperty("student_email", "0".equals(text(contact, "share_email_address")) ? "" : text(contact, "email"));
            row.addProperty("student_key", text(contact, "student_key"));
            row.addProperty("student_mobile", "0".equals(text(contact, "share_mobile_no")) ? "" : text(contact, "mobile"));
            row.addProperty("student_name", (text(contact, "first_name") + " " + text(contact, "last_name")).trim());
            JsonObject feedback = findFeedback(store, tutorKey, text(contact, "student_key"));
            row.addProperty("tutor_feedback", feedback == null ? "" : text(feedback, "feedback"));
            rows.add(0, row);
        }
        return page(rows, request, "contacts");
    }

    /**
     * The caller's feedback on one of its contacts: 1 teaching the student, 2 the student took
     * another tutor, 3 no response. A later feedback replaces the earlier one.
     */
    static Response feedback(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        String tutorKey = text(account, "account_key");
        if (!tutorKey.equals(request.field("tutor-account-key"))) return Response.status(401, "Please sign in again.");
        String studentKey = request.field("student-account-key");
        String value = request.field("feedback");
        if (!value.matches("[123]")) return Response.refused("Please choose a reason.");
        boolean contact = false;
        for (JsonObject row : store.findAll("tutor_contacts", "tutor_account_key", tutorKey)) contact |= studentKey.equals(text(row, "student_key"));
        if (!contact) return Response.refused("No such contact.");
        JsonObject row = findFeedback(store, tutorKey, studentKey);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("tutor_key", tutorKey);
            row.addProperty("student_key", studentKey);
            store.insert("contact_feedback", row);
        }
        row.addProperty("feedback_for", request.field("feedback-for"));
        row.addProperty("feedback", value);
        JsonObject body = new JsonObject();
        body.addProperty("message", "Thank you for your feedback.");
        return Response.ok(body);
    }

    /** The active requirements for the caller's jobs tab, newest first, marked once applied to. */
    static Response jobs(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        String tutorKey = text(account, "account_key");
        if (!tutorKey.equals(request.field("tutor-account-key"))) return Response.status(401, "Please sign in again.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table("jobs")) {
            JsonObject job = e.getAsJsonObject();
            if (!"1".equals(text(job, "job_status"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("account_type", text(job, "account_type"));
            row.addProperty("boards", text(job, "pref_boards_descr"));
            row.addProperty("classes", text(job, "pref_classes_descr"));
            row.addProperty("imageurl", text(job, "imageUrl"));
            row.addProperty("is_applied", application(store, text(job, "job_id"), tutorKey) == null ? "0" : "1");
            row.addProperty("job_id", text(job, "job_id"));
            row.addProperty("job_post_date", text(job, "job_post_date"));
            row.addProperty("pref_class_location", text(job, "pref_class_location"));
            row.addProperty("requirement_desc", text(job, "requirement_desc"));
            row.addProperty("student_key", text(job, "account_key"));
            row.addProperty("student_short_name", text(job, "student_short_name"));
            row.addProperty("subjects", text(job, "pref_subjects_descr"));
            rows.add(0, row);
        }
        return page(rows, request, "job_list");
    }

    /** The requirements the caller applied to, the latest application first. */
    static Response applications(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject applied : store.findAll("job_applications", "tutor_key", text(account, "account_key"))) {
            JsonObject job = store.find("jobs", "job_id", text(applied, "job_id"));
            if (job == null) continue;
            JsonObject row = job.deepCopy();
            row.remove("subject_ids");
            row.remove("class_ids");
            row.remove("class_location_codes");
            String status = text(applied, "job_activity_status");
            row.addProperty("job_activity_status", status.isEmpty() ? "1" : status);
            row.addProperty("job_apply_date", text(applied, "apply_date"));
            row.addProperty("job_apply_date_descr", text(applied, "apply_date"));
            row.addProperty("tutor_id", text(account, "account_key"));
            rows.add(0, row);
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("success", "1");
        extra.addProperty("total_job_postings", String.valueOf(rows.size()));
        return page(rows, request, "data", extra);
    }

    /** Withdraws the caller's application to job-id; it leaves the caller's applications. */
    static Response cancelApplication(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        JsonObject applied = application(store, request.field("job-id"), text(account, "account_key"));
        if (applied == null) return Response.refused("No such application.");
        store.delete("job_applications", applied);
        JsonObject body = new JsonObject();
        body.addProperty("message", "Your application has been canceled.");
        return Response.ok(body);
    }

    /**
     * The reviews of the tutor or institute account-key names, for any signed-in caller (a student
     * reads a tutor's reviews from the tutor's profile): the students' posted reviews
     * ("student_reviews", newest first), then the seeded ones.
     */
    static Response reviews(Request request, Store store) {
        if (store.find("accounts", "access_token", request.field("access-token")) == null) return Response.status(401, "Please sign in again.");
        JsonObject tutor = store.find("tutors", "tutor_key", request.field("account-key"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject posted : store.findAll("student_reviews", "tutor_key", request.field("account-key"))) {
            JsonObject student = store.find("accounts", "account_key", text(posted, "student_key"));
            JsonObject row = new JsonObject();
            row.addProperty("imageurl", student == null ? "" : text(student, "profile_image_url"));
            row.addProperty("rating", text(posted, "rating"));
            row.addProperty("review", text(posted, "review"));
            row.addProperty("review_datetime", text(posted, "review_given_datetime"));
            row.addProperty("student_key", text(posted, "student_key"));
            row.addProperty("student_name", student == null ? "" : text(student, "display_name"));
            rows.add(0, row);
        }
        if (tutor != null && tutor.has("review_list")) {
            for (JsonElement review : tutor.getAsJsonArray("review_list")) rows.add(review.getAsJsonObject());
        }
        return page(rows, request, "review_rating");
    }

    private static JsonObject findFeedback(Store store, String tutorKey, String studentKey) {
        for (JsonObject row : store.findAll("contact_feedback", "tutor_key", tutorKey)) {
            if (studentKey.equals(text(row, "student_key"))) return row;
        }
        return null;
    }

    private static JsonObject application(Store store, String jobId, String tutorKey) {
        for (JsonObject row : store.findAll("job_applications", "job_id", jobId)) {
            if (tutorKey.equals(text(row, "tutor_key"))) return row;
        }
        return null;
    }

    private static Response page(List<JsonObject> rows, Request request, String listKey) {
        return page(rows, request, listKey, null);
    }

    /** One page of rows under listKey with page, per_page and total_data; 204 past the end. */
    private static Response page(List<JsonObject> rows, Request request, String listKey, JsonObject extra) {
        int page = Math.max(1, number(request.field("page"), 1));
        int limit = Math.max(1, number(request.field("limit"), PER_PAGE));
        int from = (page - 1) * limit;
        if (from >= rows.size()) return Response.noContent();
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + limit))) list.add(row);
        JsonObject body = extra == null ? new JsonObject() : extra;
        body.add(listKey, list);
        body.addProperty("page", String.valueOf(page));
        body.addProperty("per_page", String.valueOf(limit));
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
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
