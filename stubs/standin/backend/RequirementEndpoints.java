// Stand-in for the backend's requirement (job posting) endpoints: students post, list and delete
// their requirements; tutors and institutes list them under filters, open one and apply. Jobs live
// in the table "jobs" (seed/requirements.json), applications in "job_applications". A list row
// carries the keys of app.api.model.TutorsWanted.Data; the internal lists of ids it is filtered by
// (subject_ids, class_ids, class_location_codes) ride along.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import standin.backend.StandInBackend.Request;
import standin.backend.StandInBackend.Response;
import standin.backend.StandInBackend.Store;

/**
 * Routes six action names through register to handlers that each resolve the calling account first
 * and answer 401 when there is none, then read and write JSON rows through the shared Store.
 * Requirements are never removed: deleteJob sets job_status to "0", and every reader skips such
 * rows, while the two list handlers prepend each match so later rows in the table come first, then
 * cut one page with page and limit (an empty page gives no content). Job details and applying both
 * pass gate first, and the per-account tutor_apllied flag is computed on a deep copy, so stored
 * jobs keep no per-viewer state.
 */
final class RequirementEndpoints {
    static final int PER_PAGE = 15;

    private RequirementEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.register("tutors-wanted-list", RequirementEndpoints::tutorsWantedList);
        backend.register("get-student-job", RequirementEndpoints::studentJobs);
        backend.register("job_requirement_details", RequirementEndpoints::jobDetails);
        backend.register("connect_student", RequirementEndpoints::connectStudent);
        backend.register("create-job", RequirementEndpoints::createJob);
        backend.register("delete-job", RequirementEndpoints::deleteJob);
    }

    /** Active jobs of every student, newest first, narrowed by the filter fields that are set. */
    static Response tutorsWantedList(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table("jobs")) {
            JsonObject job = e.getAsJsonObject();
            if ("1".equals(text(job, "job_status")) && matches(job, request)) rows.add(0, withApplicant(job, store, text(account, "account_key")));
        }
        return page(rows, request);
    }

    /** The caller's own requirements, newest first. */
    static Response studentJobs(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject job : store.findAll("jobs", "account_key", text(account, "account_key"))) {
            if (!"0".equals(text(job, "job_status"))) rows.add(0, job);
        }
        return page(rows, request);
    }

    /**
     * One job for a tutor or institute. As the real server does, it refuses an account whose profile
     * is not complete (error_type profile_complete) or that is on the free plan, package type "0"
     * (error_type package_type); the app answers those with the profile and plans screens.
     */
    static Response jobDetails(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        Response gate = gate(account);
        if (gate != null) return gate;
        JsonObject job = store.find("jobs", "job_id", request.field("job_id"));
        if (job == null || "0".equals(text(job, "job_status"))) return refusedWith(404, "not_found", "This requirement is no longer available.");
        JsonObject data = withApplicant(job, store, text(account, "account_key"));
        JsonObject body = new JsonObject();
        body.add("job_posting_data", data);
        body.addProperty("total_apply", String.valueOf(store.findAll("job_applications", "job_id", text(job, "job_id")).size()));
        return Response.ok(body);
    }

    /** Applies to a job once; a second application is refused with error "1". */
    static Response connectStudent(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        Response gate = gate(account);
        if (gate != null) return gate;
        JsonObject job = store.find("jobs", "job_id", request.field("job_id"));
        if (job == null || "0".equals(text(job, "job_status"))) return refusedWith(400, null, "This requirement is no longer available.");
        String key = text(account, "account_key");
        if (applied(store, text(job, "job_id"), key)) return refusedWith(400, null, "You have already applied for this requirement.");
        JsonObject application = new JsonObject();
        application.addProperty("job_id", text(job, "job_id"));
        application.addProperty("tutor_key", key);
        application.addProperty("student_key", request.field("student-key"));
        application.addProperty("apply_date", now());
        store.insert("job_applications", application);
        JsonObject body = new JsonObject();
        body.addProperty("message", "You have applied for this requirement. The student can now see your profile and message you.");
        return Response.ok(body);
    }

    /** A student's new requirement; its place is the student's profile address. */
    static Response createJob(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        if (!"15".equals(text(account, "account_type"))) return Response.refused("Only students can post a requirement.");
        List<String> subjects = values(request, "subject[]");
        List<String> classes = values(request, "class[]");
        List<String> places = values(request, "pref-class-location[]");
        List<String> hours = values(request, "pref-hours[]");
        String description = request.field("requirement-desc").trim();
        if (subjects.isEmpty() && request.field("others").trim().isEmpty()) return Response.refused("Select at least one subject.");
        if (description.length() < 50) return Response.refused("Requirement message should minimum 50 characters long.");

        int next = 1;
        for (JsonElement e : store.table("jobs")) next = Math.max(next, Integer.parseInt(text(e.getAsJsonObject(), "job_id")) + 1);
        String jobId = String.valueOf(next);
        JsonObject job = new JsonObject();
        job.addProperty("job_id", jobId);
        job.addProperty("account_id", text(account, "account_id"));
        job.addProperty("account_key", text(account, "account_key"));
        job.addProperty("account_type", text(account, "account_type"));
        job.addProperty("student_name", text(account, "first_name") + " " + text(account, "last_name"));
        job.addProperty("student_short_name", text(account, "first_name") + " " + initial(text(account, "last_name")));
        job.addProperty("imageUrl", text(account, "profile_image_url"));
        job.addProperty("register_as", "Student");
        String state = first(text(account, "state_id"), text(account, "state"));
        String city = first(text(account, "city_id"), text(account, "city"));
        job.addProperty("state", state);
        job.addProperty("city", city);
        String cityName = name(store, "cities", "city_id", city, "city_name");
        String stateName = name(store, "states", "id", state, "name");
        job.addProperty("student_location", cityName);
        job.addProperty("address_short", cityName.isEmpty() ? stateName : cityName + ", " + stateName);
        String board = request.field("board");
        job.addProperty("board", board);
        job.addProperty("pref_boards_descr", "0".equals(board) ? "" : name(store, "boards", "board_id", board, "board_name"));
        job.addProperty("subject", String.join(",", subjects));
        job.add("subject_ids", array(subjects));
        job.addProperty("pref_subjects_descr", names(store, "subjects", "subject_id", subjects, "subject_name", request.field("others").trim()));
        job.addProperty("class", String.join(",", classes));
        job.add("class_ids", array(classes));
        job.addProperty("pref_classes_descr", names(store, "classes", "class_id", classes, "class_name", ""));
        job.add("class_location_codes", array(places));
        job.addProperty("pref_class_location", locationFlags(places));
        job.addProperty("pref_hours", names(store, "pref_timing", "flag_name", hours, "name", ""));
        job.addProperty("gender", request.field("pref-tutor-gender"));
        job.addProperty("pref_tutor_gender", genderName(request.field("pref-tutor-gender")));
        job.addProperty("pref_tutor_age", request.field("pref-tutor-age-from") + "," + request.field("pref-tutor-age-to"));
        job.addProperty("tutor_experience", request.field("tutor-experience"));
        job.addProperty("budget", request.field("budget"));
        job.addProperty("requirement_desc", description);
        job.addProperty("others", request.field("others").trim());
        job.addProperty("seo_url", "requirement-" + jobId);
        job.addProperty("job_post_date", now());
        job.addProperty("job_post_date_descr", "Today");
        job.addProperty("job_post_days", "0");
        job.addProperty("job_status", "1");
        job.addProperty("job_activity_status", "1");
        job.addProperty("total_student_active_messages", "0");
        job.addProperty("total_tutor_active_messages", "0");
        store.insert("jobs", job);
        JsonObject body = new JsonObject();
        body.addProperty("job_id", jobId);
        body.addProperty("message", "Your requirement has been posted.");
        return Response.ok(body);
    }

    /** Closes one of the caller's own requirements; it leaves every list. */
    static Response deleteJob(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again.");
        JsonObject job = store.find("jobs", "job_id", request.field("job-id"));
        if (job == null || "0".equals(text(job, "job_status")) || !text(job, "account_key").equals(text(account, "account_key"))) {
            return Response.refused("This requirement was not found.");
        }
        job.addProperty("job_status", "0");
        JsonObject body = new JsonObject();
        body.addProperty("message", "Your requirement has been deleted.");
        return Response.ok(body);
    }

    private static Response gate(JsonObject account) {
        if (!"t".equals(text(account, "is_profile_completed"))) {
            return refusedWith(403, "profile_complete", "Please complete your profile to see the details of this requirement.");
        }
        if ("0".equals(text(account, "package_type")) || text(account, "package_type").isEmpty()) {
            return refusedWith(403, "package_type", "Please subscribe to a plan to see the details of this requirement and apply.");
        }
        return null;
    }

    private static Response refusedWith(int code, String errorType, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", "1");
        if (errorType != null) body.addProperty("error_type", errorType);
        body.addProperty("message", message);
        return new Response(code, StandInBackend.GSON.toJson(body));
    }

    /** The filter fields: board, class, subjects (ids, any of), class_location (codes, any of), gender, state, city. */
    private static boolean matches(JsonObject job, Request request) {
        String board = request.field("board");
        if (!board.isEmpty() && !board.equals("0") && !board.equals(text(job, "board"))) return false;
        if (!anyOf(split(request.field("class")), ids(job, "class_ids"))) return false;
        if (!anyOf(split(request.field("subjects")), ids(job, "subject_ids"))) return false;
        if (!anyOf(split(request.field("class_location")), ids(job, "class_location_codes"))) return false;
        String gender = request.field("gender");
        if (!gender.isEmpty() && !gender.equals("0") && !gender.equals(text(job, "gender")) && !text(job, "gender").equals("0")) return false;
        String state = request.field("state");
        if (!state.isEmpty() && !state.equals(text(job, "state"))) return false;
        String city = request.field("city");
        return city.isEmpty() || city.equals(text(job, "city"));
    }

    /** True when the wanted set is empty or shares a value with the job's. */
    private static boolean anyOf(List<String> wanted, Set<String> has) {
        if (wanted.isEmpty()) return true;
        for (String w : wanted) if (has.contains(w)) return true;
        return false;
    }

    private static Response page(List<JsonObject> rows, Request request) {
        int page = Math.max(1, parse(request.field("page"), 1));
        int limit = parse(request.field("limit"), PER_PAGE);
        int from = (page - 1) * limit;
        if (from >= rows.size()) return Response.noContent();
        JsonArray data = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + limit))) data.add(row);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("page", String.valueOf(page));
        body.addProperty("per_page", String.valueOf(limit));
        body.addProperty("total_data", String.valueOf(rows.size()));
        body.addProperty("total_job_postings", String.valueOf(rows.size()));
        body.addProperty("success", "1");
        return Response.ok(body);
    }

    /** A copy of the job with tutor_apllied: "1" once this account applied, "0" before. */
    private static JsonObject withApplicant(JsonObject job, Store store, String accountKey) {
        JsonObject copy = job.deepCopy();
        copy.addProperty("tutor_apllied", applied(store, text(job, "job_id"), accountKey) ? "1" : "0");
        return copy;
    }

    private static boolean applied(Store store, String jobId, String accountKey) {
        for (JsonObject a : store.findAll("job_applications", "job_id", jobId)) {
            if (accountKey.equals(text(a, "tutor_key"))) return true;
        }
        return false;
    }

    /** The values sent under name; list parts come Gson-encoded ("\"3\""), so quotes are dropped. */
    private static List<String> values(Request request, String name) {
        List<String> out = new ArrayList<>();
        for (String v : request.lists.getOrDefault(name, new ArrayList<>())) {
            String s = v.trim();
            if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) s = s.substring(1, s.length() - 1);
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    /** {all, tutor's home, student's home, tutor's coaching, online} from the codes 3, 2, 4 and 5. */
    static String locationFlags(List<String> codes) {
        boolean all = codes.containsAll(Arrays.asList("2", "3", "4", "5"));
        return "{" + flag(all) + "," + flag(codes.contains("3")) + "," + flag(codes.contains("2")) + ","
                + flag(codes.contains("4")) + "," + flag(codes.contains("5")) + "}";
    }

    private static String flag(boolean on) {
        return on ? "t" : "f";
    }

    private static String genderName(String code) {
        return "1".equals(code) ? "Male" : "2".equals(code) ? "Female" : "No Preference";
    }

    /** The name of one item of a constants section (the "constants" table of seed/constants.json). */
    private static String name(Store store, String section, String idKey, String id, String nameKey) {
        JsonObject row = store.find("constants", "section", section);
        if (row == null || id.isEmpty()) return "";
        for (JsonElement item : row.getAsJsonArray("items")) {
            if (id.equals(text(item.getAsJsonObject(), idKey))) return text(item.getAsJsonObject(), nameKey);
        }
        return "";
    }

    private static String names(Store store, String section, String idKey, List<String> ids, String nameKey, String extra) {
        List<String> out = new ArrayList<>();
        for (String id : ids) {
            String n = name(store, section, idKey, id, nameKey);
            out.add(n.isEmpty() ? id : n);
        }
        if (!extra.isEmpty()) out.add(extra);
        return String.join(",", out);
    }

    private static Set<String> ids(JsonObject job, String key) {
        Set<String> out = new LinkedHashSet<>();
        JsonElement e = job.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement v : e.getAsJsonArray()) out.add(v.getAsString());
        return out;
    }

    private static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : csv.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String first(String a, String b) {
        return a.isEmpty() ? b : a;
    }

    private static String initial(String name) {
        return name.isEmpty() ? "" : name.substring(0, 1) + ".";
    }

    private static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
