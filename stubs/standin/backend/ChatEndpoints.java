// Stand-in for the backend's chat and notification endpoints (the app's message box, chat
// threads and notification list): conversations, messages, chat status (hide, block, reject) and
// notifications, answered from the store tables "messages", "chat_status" and "notifications"
// (seeded from seed/chat.json). What one account sends, the other's thread and notifications show.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.backend.StandInBackend.Request;
import standin.backend.StandInBackend.Response;
import standin.backend.StandInBackend.Store;

final class ChatEndpoints {
    private static final String DATE = "yyyy-MM-dd HH:mm:ss";

    private ChatEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.register("get-messages-contacts-list", ChatEndpoints::conversations);
        backend.register("get-messages", ChatEndpoints::messages);
        backend.register("send-messages", ChatEndpoints::send);
        backend.register("change-message-user-status", ChatEndpoints::changeStatus);
        backend.register("my-notifications", ChatEndpoints::notifications);
        backend.register("read_push_notifications", ChatEndpoints::readNotification);
    }

    private static String text(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int page(Request request) {
        try {
            return Math.max(1, Integer.parseInt(request.field("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** One page of rows (15 a page), or null past the end. */
    private static JsonArray slice(List<JsonObject> rows, int page) {
        int from = (page - 1) * 15;
        if (from >= rows.size()) return null;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + 15); i++) out.add(rows.get(i));
        return out;
    }

    private static JsonObject envelope(int page, int total) {
        // The paging envelope every list reply carries.
        JsonObject body = new JsonObject();
        body.addProperty("page", String.valueOf(page));
        body.addProperty("per_page", "15");
        body.addProperty("total_data", String.valueOf(total));
        return body;
    }

    private static boolean between(JsonObject message, String a, String b, String jobId) {
        String from = text(message, "sender_account_key"), to = text(message, "receiver_account_key");
        return ((from.equals(a) && to.equals(b)) || (from.equals(b) && to.equals(a))) && text(message, "job_id").equals(jobId);
    }

    /** The messages of one pair and job, newest first. */
    private static List<JsonObject> thread(Store store, String a, String b, String jobId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table("messages")) if (between(e.getAsJsonObject(), a, b, jobId)) rows.add(e.getAsJsonObject());
        rows.sort(Comparator.comparing((JsonObject m) -> text(m, "message_date")).thenComparing(m -> Integer.parseInt(text(m, "message_id"))).reversed());
        return rows;
    }

    /**
     * The status one side of a pair set on a chat (hide, block, reject); "" when none. Only the
     * side that set it sees the chat as hidden or blocked.
     */
    private static JsonObject status(Store store, String from, String to, String jobId) {
        for (JsonElement e : store.table("chat_status")) {
            JsonObject row = e.getAsJsonObject();
            if (text(row, "from_account").equals(from) && text(row, "to_account").equals(to) && text(row, "job_id").equals(jobId)) return row;
        }
        return null;
    }

    /** The report the student of a pair has set, as the chat's two report fields carry it. */
    private static String report(Store store, String me, String other, String jobId) {
        String mine = text(status(store, me, other, jobId), "report_status");
        return mine.isEmpty() ? text(status(store, other, me, jobId), "report_status") : mine;
    }

    /**
     * A job chat's detail: from the posted job when the store holds it (the "jobs" table of the
     * requirements), else from the thread's latest message.
     */
    private static String jobDetail(Store store, List<JsonObject> thread, String jobId, String jobKey, String messageKey) {
        JsonObject job = jobId.isEmpty() ? null : store.find("jobs", "job_id", jobId);
        if (job != null) return text(job, jobKey);
        return thread.isEmpty() ? "" : text(thread.get(0), messageKey);
    }

    private static String descr(String date, boolean day) {
        try {
            Date when = new SimpleDateFormat(DATE, Locale.US).parse(date);
            if (!day) return new SimpleDateFormat("hh:mm a", Locale.US).format(when);
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            String that = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(when);
            return that.equals(today) ? "Today, " : new SimpleDateFormat("dd MMM, ", Locale.US).format(when);
        } catch (Exception e) {
            return "";
        }
    }

    private static JsonObject withDescr(JsonObject message) {
        JsonObject out = message.deepCopy();
        out.addProperty("message_date_days_descr", descr(text(message, "message_date"), true));
        out.addProperty("message_date_time_descr", descr(text(message, "message_date"), false));
        return out;
    }

    private static String name(JsonObject account) {
        String display = text(account, "display_name");
        return display.isEmpty() ? (text(account, "first_name") + " " + text(account, "last_name")).trim() : display;
    }

    /**
     * get-messages-contacts-list: one row per (other account, job) the caller has messages with.
     * is-my-post "1" lists job chats (of job-id when given), "0" direct chats; is-hidden and
     * is-blocked "1" list only the chats the caller hid or blocked, "0" leave those out;
     * search-key matches the name or the last message. jobs_list holds the caller's job chats.
     */
    static Response conversations(Request request, Store store) {
        JsonObject me = StandInBackend.account(request, store);
        if (me == null) return Response.status(401, "Unauthorized");
        String myKey = text(me, "account_key");
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonElement e : store.table("messages")) {
            JsonObject m = e.getAsJsonObject();
            String other = text(m, "sender_account_key").equals(myKey) ? text(m, "receiver_account_key")
                    : text(m, "receiver_account_key").equals(myKey) ? text(m, "sender_account_key") : null;
            if (other == null) continue;
            String key = other + "|" + text(m, "job_id");
            JsonObject seen = last.get(key);
            if (seen == null || text(m, "message_date").compareTo(text(seen, "message_date")) >= 0) last.put(key, m);
        }
        JsonArray jobs = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        String search = request.field("search-key").toLowerCase(Locale.ROOT);
        for (Map.Entry<String, JsonObject> entry : last.entrySet()) {
            JsonObject m = entry.getValue();
            String other = entry.getKey().substring(0, entry.getKey().indexOf('|'));
            String jobId = text(m, "job_id");
            if (!jobId.isEmpty()) {
                JsonObject job = new JsonObject();
                job.addProperty("job_id", jobId);
                if (!jobs.contains(job)) jobs.add(job);
            }
            if (request.field("is-my-post").equals("1") == jobId.isEmpty()) continue;
            if (!request.field("job-id").isEmpty() && !request.field("job-id").equals(jobId)) continue;
            String mine = text(status(store, myKey, other, jobId), "report_status");
            boolean hidden = mine.equals("10") || mine.equals("4"), blocked = mine.equals("11") || mine.equals("5");
            if (request.field("is-hidden").equals("1") != hidden || request.field("is-blocked").equals("1") != blocked) continue;
            JsonObject account = store.find("accounts", "account_key", other);
            String name = name(account);
            if (!search.isEmpty() && !name.toLowerCase(Locale.ROOT).contains(search)
                    && !text(m, "message").toLowerCase(Locale.ROOT).contains(search)) continue;
            String report = report(store, myKey, other, jobId);
            JsonObject row = new JsonObject();
            row.addProperty("account_key", other);
            row.addProperty("name", name);
            row.addProperty("profile_image_url", text(account, "profile_image_url"));
            row.addProperty("job_id", jobId);
            row.addProperty("message_id", text(m, "message_id"));
            row.addProperty("last_message", text(m, "message"));
            row.addProperty("last_message_date", text(m, "message_date"));
            row.addProperty("message_date_days_descr", descr(text(m, "message_date"), true));
            row.addProperty("message_date_time_descr", descr(text(m, "message_date"), false));
            row.addProperty("is_read", text(m, "receiver_account_key").equals(myKey) ? text(m, "is_read") : "1");
            row.addProperty("is_mft_badge", "0");
            row.addProperty("job_activity_report", jobId.isEmpty() ? "" : report.isEmpty() ? "1" : report);
            row.addProperty("student_to_tutor_report", jobId.isEmpty() ? (report.isEmpty() ? "0" : report) : "");
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "last_message_date")).reversed());
        int page = page(request);
        JsonArray slice = slice(rows, page);
        if (slice == null) return Response.noContent();
        JsonObject body = envelope(page, rows.size());
        body.add("jobs_list", jobs);
        body.add("user_list", slice);
        return Response.ok(body);
    }

    /**
     * get-messages: one page of the thread between the two account keys for job-id, newest first,
     * with the job's details and the chat's reports; the caller's unread messages become read.
     */
    static Response messages(Request request, Store store) {
        JsonObject me = StandInBackend.account(request, store);
        if (me == null) return Response.status(401, "Unauthorized");
        String myKey = text(me, "account_key");
        String a = request.field("receiver-account-key"), b = request.field("sender-account-key");
        if (!myKey.equals(a) && !myKey.equals(b)) return Response.status(406, "Not your conversation");
        String other = myKey.equals(a) ? b : a, jobId = request.field("job-id");
        List<JsonObject> rows = thread(store, myKey, other, jobId);
        int page = page(request);
        JsonArray slice = slice(rows, page);
        if (slice == null) return Response.noContent();
        JsonArray messages = new JsonArray();
        for (JsonElement e : slice) {
            JsonObject m = e.getAsJsonObject();
            if (text(m, "receiver_account_key").equals(myKey)) m.addProperty("is_read", "1");
            messages.add(withDescr(m));
        }
        String report = report(store, myKey, other, jobId);
        JsonObject body = envelope(page, rows.size());
        body.addProperty("job_id", jobId);
        body.addProperty("job_budget", jobDetail(store, rows, jobId, "budget", "job_budget"));
        body.addProperty("job_subjects_descr", jobDetail(store, rows, jobId, "pref_subjects_descr", "job_subjects_descr"));
        body.addProperty("job_activity_report", jobId.isEmpty() ? "" : report.isEmpty() ? "1" : report);
        body.addProperty("student_to_tutor_report", jobId.isEmpty() ? (report.isEmpty() ? "0" : report) : "");
        body.add("messages", messages);
        return Response.ok(body);
    }

    private static JsonObject insertMessage(Store store, JsonObject sender, String receiverKey, String jobId, String text) {
        JsonObject receiver = store.find("accounts", "account_key", receiverKey);
        JsonObject m = new JsonObject();
        synchronized (store) {
            m.addProperty("message_id", String.valueOf(store.table("messages").size() + 1));
            List<JsonObject> earlier = thread(store, text(sender, "account_key"), receiverKey, jobId);
            m.addProperty("sender_account_key", text(sender, "account_key"));
            m.addProperty("sender_name", name(sender));
            m.addProperty("sender_image", text(sender, "profile_image_url"));
            m.addProperty("receiver_account_key", receiverKey);
            m.addProperty("receiver_name", name(receiver));
            m.addProperty("receiver_image", text(receiver, "profile_image_url"));
            m.addProperty("job_id", jobId);
            m.addProperty("job_budget", jobDetail(store, earlier, jobId, "budget", "job_budget"));
            m.addProperty("job_subjects_descr", jobDetail(store, earlier, jobId, "pref_subjects_descr", "job_subjects_descr"));
            m.addProperty("message", text);
            m.addProperty("message_date", new SimpleDateFormat(DATE, Locale.US).format(new Date()));
            m.addProperty("is_read", "0");
            store.insert("messages", m);
        }
        return m;
    }

    /**
     * send-messages: stores the message and answers it in "message"; the receiver gets a chat
     * notification (type 202 for a student, 104 otherwise). A chat the receiver blocked or
     * rejected refuses the sender with 406.
     */
    static Response send(Request request, Store store) {
        JsonObject me = StandInBackend.account(request, store);
        if (me == null || !text(me, "account_key").equals(request.field("sender-account-key"))) return Response.status(401, "Unauthorized");
        String to = request.field("receiver-account-key"), jobId = request.field("job-id");
        JsonObject receiver = store.find("accounts", "account_key", to);
        if (receiver == null || request.field("message").trim().isEmpty()) return Response.refused("Message not sent");
        String blockedBy = text(status(store, to, text(me, "account_key"), jobId), "report_status");
        if (blockedBy.equals("11") || blockedBy.equals("5") || blockedBy.equals("2")) return Response.status(406, "You cannot message this user");
        JsonObject m = insertMessage(store, me, to, jobId, request.field("message").trim());
        JsonArray payload = new JsonArray();
        payload.add(withDescr(m));
        notify(store, to, text(receiver, "account_type").equals("15") ? "202" : "104", "New message from " + name(me), payload.toString());
        JsonObject body = new JsonObject();
        body.add("message", payload);
        return Response.ok(body);
    }

    /**
     * change-message-user-status: from-account (the caller) sets report-status on its chat with
     * to-account for job-id ("10"/"11" hide/block a direct chat, "4"/"5"/"2" hide/block/reject a
     * job chat, "0"/"1" clear). A reject's message goes to the other side as a chat message.
     */
    static Response changeStatus(Request request, Store store) {
        JsonObject me = StandInBackend.account(request, store);
        if (me == null || !text(me, "account_key").equals(request.field("from-account"))) return Response.status(401, "Unauthorized");
        String to = request.field("to-account"), jobId = request.field("job-id"), status = request.field("report-status");
        if (store.find("accounts", "account_key", to) == null || status.isEmpty()) return Response.refused("Status not changed");
        synchronized (store) {
            JsonObject row = status(store, request.field("from-account"), to, jobId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("from_account", request.field("from-account"));
                row.addProperty("to_account", to);
                row.addProperty("job_id", jobId);
                store.insert("chat_status", row);
            }
            row.addProperty("report_status", status);
        }
        if (status.equals("2") && !request.field("message").trim().isEmpty()) insertMessage(store, me, to, jobId, request.field("message").trim());
        return Response.ok(null);
    }

    static void notify(Store store, String accountKey, String type, String title, String text) {
        JsonObject n = new JsonObject();
        synchronized (store) {
            n.addProperty("notification_id", String.valueOf(1000 + store.table("notifications").size() + 1));
            n.addProperty("account_key", accountKey);
            n.addProperty("message_type", type);
            n.addProperty("push_title", title);
            n.addProperty("push_text", text);
            n.addProperty("push_redirect_url", "");
            n.addProperty("push_icon_url", "");
            n.addProperty("push_img_url", "");
            n.addProperty("sent_date", String.valueOf(System.currentTimeMillis() / 1000));
            n.addProperty("sent_status", "1");
            n.addProperty("read_status", "0");
            n.addProperty("read_date", "");
            n.addProperty("device_type", "a");
            store.insert("notifications", n);
        }
    }

    /** my-notifications: the caller's notifications, newest first, 15 a page. */
    static Response notifications(Request request, Store store) {
        JsonObject me = StandInBackend.account(request, store);
        if (me == null) return Response.status(401, "Unauthorized");
        List<JsonObject> rows = store.findAll("notifications", "account_key", text(me, "account_key"));
        rows.sort(Comparator.comparing((JsonObject n) -> Long.parseLong(text(n, "sent_date"))).reversed());
        int page = page(request);
        JsonArray slice = slice(rows, page);
        if (slice == null) return Response.noContent();
        JsonObject body = envelope(page, rows.size());
        body.addProperty("success", "1");
        body.addProperty("total_notifications", String.valueOf(rows.size()));
        body.add("data", slice);
        return Response.ok(body);
    }

    /** read_push_notifications: marks the caller's notification-id with read-status. */
    static Response readNotification(Request request, Store store) {
        JsonObject me = StandInBackend.account(request, store);
        if (me == null) return Response.status(401, "Unauthorized");
        JsonObject n = store.find("notifications", "notification_id", request.field("notification-id"));
        if (n == null || !text(n, "account_key").equals(text(me, "account_key"))) return Response.refused("No such notification");
        n.addProperty("read_status", request.field("read-status"));
        n.addProperty("read_date", new SimpleDateFormat(DATE, Locale.US).format(new Date()));
        return Response.ok(null);
    }
}
