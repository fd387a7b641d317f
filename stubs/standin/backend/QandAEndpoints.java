// Stand-in for the backend's questions-and-answers endpoints: the question listing (filtered by
// subject, class and board, paged), a question's answers, asking a question, answering (or editing
// an own answer), liking or disliking an answer and reporting one. Answered from the "questions",
// "answers", "answer_votes" and "answer_reports" tables (seed/qanda.json); subject, class and board
// names come from the "constants" table (seed/constants.json).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.backend.StandInBackend.Request;
import standin.backend.StandInBackend.Response;
import standin.backend.StandInBackend.Store;

/**
 * Answers the questions-and-answers requests from the store's tables. Each handler first resolves
 * the caller with StandInBackend.account and answers 401 when there is none. Listings walk the
 * questions table from its end, so the newest come first, and keep rows that match each comma-list
 * filter. Both lists are cut into 15-row pages and answer noContent past the last row. Answer rows
 * are rebuilt on every read, with like and dislike counts tallied from answer_votes and the
 * viewer's own vote, so no count is stored on an answer. New ids are derived from the table size:
 * "Q" from 5001 and "A" from 7001.
 */
final class QandAEndpoints {
    private static final int PER_PAGE = 15;

    private QandAEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.register("questions_answers", QandAEndpoints::listing);
        backend.register("questions_answers_details", QandAEndpoints::details);
        backend.register("post_question", QandAEndpoints::postQuestion);
        backend.register("post_answer", QandAEndpoints::postAnswer);
        backend.register("answer_like_dislike", QandAEndpoints::likeDislike);
        backend.register("report_answer", QandAEndpoints::report);
    }

    /**
     * Questions, newest first, of the subject-id, class-id and board-id asked for (each a comma
     * list; empty or absent matches all), 15 a page; each with its count and latest answer.
     */
    static Response listing(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again");
        List<JsonObject> rows = new ArrayList<>();
        JsonArray questions = store.table("questions");
        for (int i = questions.size() - 1; i >= 0; i--) {
            JsonObject q = questions.get(i).getAsJsonObject();
            if (matches(request.field("subject-id"), q, "subject_id") && matches(request.field("class-id"), q, "class_id")
                    && matches(request.field("board-id"), q, "board_id")) {
                rows.add(q);
            }
        }
        int page = Math.max(1, parse(request.field("page"), 1));
        int from = (page - 1) * PER_PAGE;
        if (from >= rows.size()) return Response.noContent();
        JsonArray data = new JsonArray();
        for (JsonObject q : rows.subList(from, Math.min(rows.size(), from + PER_PAGE))) {
            List<JsonObject> answers = answersOf(store, text(q, "question_id"));
            JsonObject copy = question(q);
            copy.addProperty("total_answers", String.valueOf(answers.size()));
            JsonArray latest = new JsonArray();
            if (!answers.isEmpty()) latest.add(answer(store, answers.get(answers.size() - 1), text(account, "account_key")));
            copy.add("answers", latest);
            data.add(copy);
        }
        return Response.ok(paged(page, rows.size(), "questions", data));
    }

    /** The answers of the question whose seo_url is seo-url, oldest first, 15 a page. */
    static Response details(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again");
        JsonObject q = store.find("questions", "seo_url", request.field("seo-url"));
        if (q == null) return Response.status(406, "No such question");
        List<JsonObject> answers = answersOf(store, text(q, "question_id"));
        int page = Math.max(1, parse(request.field("page"), 1));
        int from = (page - 1) * PER_PAGE;
        if (from >= answers.size()) return Response.noContent();
        JsonArray data = new JsonArray();
        for (JsonObject a : answers.subList(from, Math.min(answers.size(), from + PER_PAGE))) {
            data.add(answer(store, a, text(account, "account_key")));
        }
        return Response.ok(paged(page, answers.size(), "answers", data));
    }

    /** A student asks: question (5 characters or more), subject (required), class and board ids. */
    static Response postQuestion(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again");
        if (!"15".equals(text(account, "account_type"))) return Response.refused("Only students can ask a question");
        String text = request.field("question").trim();
        if (text.length() < 5) return Response.refused("Minimum question length is 5");
        if (request.field("subject").isEmpty()) return Response.refused("Select a subject");
        String id = "Q" + (5001 + store.table("questions").size());
        JsonObject q = new JsonObject();
        q.addProperty("question_id", id);
        q.addProperty("account_key", text(account, "account_key"));
        q.addProperty("student_short_name", text(account, "first_name") + " " + initial(text(account, "last_name")));
        q.addProperty("student_profile_image", text(account, "profile_image_url"));
        q.addProperty("question", text);
        q.addProperty("seo_url", "question-" + id.toLowerCase(Locale.ROOT));
        q.addProperty("subject_id", request.field("subject"));
        q.addProperty("subject", name(store, "subjects", "subject", request.field("subject")));
        q.addProperty("class_id", request.field("class"));
        q.addProperty("class", name(store, "classes", "class", request.field("class")));
        q.addProperty("board_id", request.field("board"));
        q.addProperty("board", name(store, "boards", "board", request.field("board")));
        q.addProperty("post_date", now());
        store.insert("questions", q);
        JsonObject reply = new JsonObject();
        reply.addProperty("question_id", id);
        reply.addProperty("message", "Your question is posted");
        return Response.ok(reply);
    }

    /**
     * A tutor or institute answers question-id (10 characters or more), or, with answer-id, edits
     * an own answer. Accounts whose can_post_answer is "f" are refused. Replies the answer.
     */
    static Response postAnswer(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again");
        if ("15".equals(text(account, "account_type")) || "f".equals(text(account, "can_post_answer"))) {
            return Response.status(406, "Your account cannot answer questions");
        }
        String text = request.field("answer").trim();
        if (text.length() < 10) return Response.status(406, "Please enter minimum 10 characters");
        String accountKey = text(account, "account_key");
        JsonObject a;
        if (!request.field("answer-id").isEmpty()) {
            a = store.find("answers", "answer_id", request.field("answer-id"));
            if (a == null || !accountKey.equals(text(a, "answer_account_key"))) return Response.status(406, "No such answer of yours");
            a.addProperty("answer", text);
        } else {
            if (store.find("questions", "question_id", request.field("question-id")) == null) {
                return Response.status(406, "No such question");
            }
            a = new JsonObject();
            a.addProperty("answer_id", "A" + (7001 + store.table("answers").size()));
            a.addProperty("question_id", request.field("question-id"));
            a.addProperty("answer_account_key", accountKey);
            a.addProperty("answer", text);
            a.addProperty("answer_post_date", now());
            a.addProperty("tutor_short_name", text(account, "first_name") + " " + initial(text(account, "last_name")));
            a.addProperty("tutor_profile_image", text(account, "profile_image_url"));
            a.addProperty("tutor_seo_url", "tutor-" + accountKey.toLowerCase(Locale.ROOT));
            store.insert("answers", a);
        }
        return Response.ok(answer(store, a, accountKey));
    }

    /** stat-type "1" likes answer-id, "2" dislikes it; the caller's earlier vote is replaced. */
    static Response likeDislike(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again");
        String stat = request.field("stat-type");
        if (!stat.equals("1") && !stat.equals("2")) return Response.refused("Unknown vote");
        JsonObject a = store.find("answers", "answer_id", request.field("answer-id"));
        if (a == null) return Response.refused("No such answer");
        String accountKey = text(account, "account_key");
        synchronized (store) {
            JsonObject vote = vote(store, text(a, "answer_id"), accountKey);
            if (vote == null) {
                vote = new JsonObject();
                vote.addProperty("answer_id", text(a, "answer_id"));
                vote.addProperty("account_key", accountKey);
                store.insert("answer_votes", vote);
            }
            vote.addProperty("stat", stat);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("total_likes", String.valueOf(count(store, text(a, "answer_id"), "1")));
        reply.addProperty("total_dislikes", String.valueOf(count(store, text(a, "answer_id"), "2")));
        return Response.ok(reply);
    }

    /** Keeps the caller's report-txt against answer-id. */
    static Response report(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Please sign in again");
        if (store.find("answers", "answer_id", request.field("answer-id")) == null) return Response.refused("No such answer");
        JsonObject row = new JsonObject();
        row.addProperty("answer_id", request.field("answer-id"));
        row.addProperty("question_id", request.field("question-id"));
        row.addProperty("account_key", text(account, "account_key"));
        row.addProperty("report_txt", request.field("report-txt"));
        store.insert("answer_reports", row);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Reported Successfully");
        return Response.ok(reply);
    }

    private static boolean matches(String wanted, JsonObject row, String key) {
        if (wanted.trim().isEmpty()) return true;
        return Arrays.asList(wanted.replace(" ", "").split(",")).contains(text(row, key));
    }

    private static List<JsonObject> answersOf(Store store, String questionId) {
        return store.findAll("answers", "question_id", questionId);
    }

    /** The question as the app reads it (without the filter ids). */
    private static JsonObject question(JsonObject q) {
        JsonObject copy = new JsonObject();
        for (String key : new String[]{"question_id", "account_key", "question", "seo_url", "subject", "class", "board",
                "student_short_name", "student_profile_image", "post_date"}) {
            copy.addProperty(key, text(q, key));
        }
        return copy;
    }

    /** The answer with its like and dislike counts and the viewer's own vote ("0" for none). */
    private static JsonObject answer(Store store, JsonObject a, String viewer) {
        JsonObject copy = new JsonObject();
        for (String key : new String[]{"answer_id", "answer_account_key", "answer", "answer_post_date", "tutor_short_name",
                "tutor_profile_image", "tutor_seo_url"}) {
            copy.addProperty(key, text(a, key));
        }
        JsonObject vote = vote(store, text(a, "answer_id"), viewer);
        copy.addProperty("isLike", vote == null ? "0" : text(vote, "stat"));
        copy.addProperty("total_likes", String.valueOf(count(store, text(a, "answer_id"), "1")));
        copy.addProperty("total_dislikes", String.valueOf(count(store, text(a, "answer_id"), "2")));
        return copy;
    }

    private static JsonObject vote(Store store, String answerId, String accountKey) {
        for (JsonObject v : store.findAll("answer_votes", "answer_id", answerId)) {
            if (accountKey.equals(text(v, "account_key"))) return v;
        }
        return null;
    }

    private static int count(Store store, String answerId, String stat) {
        int n = 0;
        for (JsonObject v : store.findAll("answer_votes", "answer_id", answerId)) if (stat.equals(text(v, "stat"))) n++;
        return n;
    }

    private static JsonObject paged(int page, int total, String listKey, JsonArray list) {
        JsonObject body = new JsonObject();
        body.addProperty("page", String.valueOf(page));
        body.addProperty("per_page", String.valueOf(PER_PAGE));
        body.addProperty("total_data", String.valueOf(total));
        body.add(listKey, list);
        return body;
    }

    /** The name of id in the constants section (e.g. subjects: subject_id to subject_name); "" if none. */
    private static String name(Store store, String section, String prefix, String id) {
        JsonObject row = store.find("constants", "section", section);
        if (row == null || id.isEmpty()) return "";
        for (JsonElement item : row.getAsJsonArray("items")) {
            if (id.equals(text(item.getAsJsonObject(), prefix + "_id"))) return text(item.getAsJsonObject(), prefix + "_name");
        }
        return "";
    }

    private static String initial(String lastName) {
        return lastName.isEmpty() ? "" : lastName.charAt(0) + ".";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static int parse(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
