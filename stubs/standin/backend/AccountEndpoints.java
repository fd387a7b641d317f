// Stand-in for the backend's account endpoints (sign in, sign up with its OTP, passwords, device
// registration and access tokens, the own account, its package and the lookup constants), answered
// from the "accounts", "otps", "packages" and "constants" tables (seed/accounts.json,
// seed/constants.json). The OTP of a sign-up, and every mail the server would send, is printed to
// stdout as the "SMS" or mail, so a person driving the start can type it.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.backend.StandInBackend.Request;
import standin.backend.StandInBackend.Response;
import standin.backend.StandInBackend.Store;

final class AccountEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.register("login", AccountEndpoints::login);
        backend.register("user_signup", AccountEndpoints::signUp);
        backend.register("otp_validation", AccountEndpoints::validateOtp);
        backend.register("resend_otp", AccountEndpoints::resendOtp);
        backend.register("mail_sending", AccountEndpoints::sendMail);
        backend.register("forgot_password", AccountEndpoints::forgotPassword);
        backend.register("change_password", AccountEndpoints::changePassword);
        backend.register("register_device", AccountEndpoints::registerDevice);
        backend.register("account-info", AccountEndpoints::accountInfo);
        backend.register("package_details", AccountEndpoints::packageDetails);
        backend.register("account_details", AccountEndpoints::accountDetails);
        backend.register("get-constants", AccountEndpoints::constants);
    }

    /** The account whose email or mobile number is id (as typed on the sign-in form). */
    static JsonObject byEmailOrMobile(Store store, String id) {
        String value = id.trim();
        if (value.isEmpty()) return null;
        JsonObject account = store.find("accounts", "email", value);
        return account != null ? account : store.find("accounts", "mobile_no", value);
    }

    static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A wrong id or password answers 401 with the message the sign-in screen shows. */
    static Response login(Request request, Store store) {
        JsonObject account = byEmailOrMobile(store, request.field("id"));
        if (account == null || !text(account, "password").equals(request.field("pwd"))) {
            return Response.status(401, "Invalid email / mobile number or password");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Signed in successfully");
        reply.addProperty("email_status", text(account, "is_email_verified"));
        reply.add("data", publicFields(account));
        return Response.ok(reply);
    }

    /**
     * A new account from the sign-up form ("passoword" as the app spells it; account-type as the
     * type number 11/15/10 or letter T/S/C). Its mobile number waits for the OTP sent here.
     */
    static Response signUp(Request request, Store store) {
        String email = request.field("email-id").trim();
        String mobile = request.field("mobile-number").trim();
        if (email.isEmpty() || mobile.isEmpty() || request.field("passoword").isEmpty() || request.field("first-name").trim().isEmpty()) {
            return Response.status(406, "Please fill in all the required fields");
        }
        if (store.find("accounts", "email", email) != null) {
            return Response.status(409, "This email address is already registered");
        }
        if (store.find("accounts", "mobile_no", mobile) != null) {
            return Response.status(409, "This mobile number is already registered");
        }
        String type = accountType(request.field("account-type"));
        String letter = "10".equals(type) ? "C" : "15".equals(type) ? "S" : "T";
        String prefix = "10".equals(type) ? "INS" : "15".equals(type) ? "STU" : "TUT";
        String key;
        do {
            key = prefix + (4000 + RANDOM.nextInt(5000));
        } while (store.find("accounts", "account_key", key) != null);
        String first = request.field("first-name").trim(), last = request.field("last-name").trim();
        JsonObject account = new JsonObject();
        account.addProperty("account_key", key);
        account.addProperty("password", request.field("passoword"));
        account.addProperty("access_token", "tok-" + key);
        account.addProperty("account_type", type);
        account.addProperty("account_type_descr", letter);
        account.addProperty("title", request.field("title"));
        account.addProperty("first_name", first);
        account.addProperty("last_name", last);
        String display = request.field("display_name").trim();
        account.addProperty("display_name", !display.isEmpty() ? display : last.isEmpty() ? first : first + " " + last.charAt(0));
        account.addProperty("coaching_tutors", request.field("num_of_tutors"));
        account.addProperty("email", email);
        account.addProperty("mobile_no", mobile);
        account.addProperty("country_dial_code", request.field("country_dial_code").isEmpty() ? "+91" : request.field("country_dial_code"));
        account.addProperty("country_iso2_code", request.field("country_iso2_code").isEmpty() ? "IN" : request.field("country_iso2_code"));
        account.addProperty("is_email_verified", "f");
        account.addProperty("is_mobile_verified", "f");
        account.addProperty("is_profile_completed", "f");
        account.addProperty("status", "1");
        account.addProperty("profile_image_url", "");
        account.addProperty("source_image_url", "");
        account.addProperty("package_type", "0");
        account.addProperty("signup_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
        store.insert("accounts", account);
        sendOtp(store, account);
        System.out.println("[stand-in mail] To " + email + ": welcome, " + first + "; verify your email address.");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Registered successfully. An OTP has been sent to your mobile number.");
        reply.addProperty("email_status", "f");
        reply.add("data", publicFields(account));
        return Response.ok(reply);
    }

    static String accountType(String value) {
        switch (value.trim().toUpperCase(Locale.ENGLISH)) {
            case "S": case "15": return "15";
            case "C": case "10": return "10";
            default: return "11";
        }
    }

    /** A fresh four-digit OTP for the account, kept in "otps" and sent by "SMS" (stdout). */
    static void sendOtp(Store store, JsonObject account) {
        String key = text(account, "account_key");
        for (JsonObject old : store.findAll("otps", "account_key", key)) store.delete("otps", old);
        String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
        JsonObject row = new JsonObject();
        row.addProperty("account_key", key);
        row.addProperty("otp", otp);
        store.insert("otps", row);
        System.out.println("[stand-in SMS] To " + text(account, "country_dial_code") + " " + text(account, "mobile_no")
                + ": " + otp + " is your OTP to verify your mobile number.");
    }

    /** mobile-number (or email-id) names the account; otp-val must be its last OTP. */
    static Response validateOtp(Request request, Store store) {
        JsonObject account = byEmailOrMobile(store, request.field("mobile-number"));
        if (account == null) account = byEmailOrMobile(store, request.field("email-id"));
        if (account == null) return Response.refused("No account with this mobile number");
        JsonObject otp = store.find("otps", "account_key", text(account, "account_key"));
        if (otp == null || !text(otp, "otp").equals(request.field("otp-val").trim())) {
            return Response.refused("The OTP you have entered is incorrect");
        }
        store.delete("otps", otp);
        account.addProperty("is_mobile_verified", "t");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Your mobile number has been verified");
        return Response.ok(reply);
    }

    /** resend_otp_key is the mobile number (or email) the OTP goes to. */
    static Response resendOtp(Request request, Store store) {
        JsonObject account = byEmailOrMobile(store, request.field("resend_otp_key"));
        if (account == null) account = store.find("accounts", "access_token", request.field("access-token"));
        if (account == null) return Response.refused("No account with this mobile number");
        sendOtp(store, account);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "A new OTP has been sent to your mobile number");
        return Response.ok(reply);
    }

    /** The verification mail for the caller's email address. */
    static Response sendMail(Request request, Store store) {
        JsonObject account = store.find("accounts", "access_token", request.field("access-token"));
        if (account == null) return Response.status(401, "Authentication failed");
        System.out.println("[stand-in mail] To " + text(account, "email") + ": open this link to verify your email address.");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "A verification link has been sent to " + text(account, "email"));
        return Response.ok(reply);
    }

    /** Mails a new temporary password to the account named by id (email or mobile number). */
    static Response forgotPassword(Request request, Store store) {
        JsonObject account = byEmailOrMobile(store, request.field("id"));
        if (account == null) return Response.refused("No account is registered with this email or mobile number");
        String password = "tmp" + (100000 + RANDOM.nextInt(900000));
        account.addProperty("password", password);
        System.out.println("[stand-in mail] To " + text(account, "email") + ": your new password is " + password
                + "; change it after you sign in.");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "A new password has been sent to your registered email address");
        return Response.ok(reply);
    }

    /** 401 for a wrong old password, which the change-password screen reports as such. */
    static Response changePassword(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null || !text(account, "password").equals(request.field("old-password"))) {
            return Response.status(401, "The old password you have entered is incorrect");
        }
        if (request.field("new-password").length() < 6) return Response.status(406, "Password must be minimum 6 character");
        account.addProperty("password", request.field("new-password"));
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Password updated successfully");
        return Response.ok(reply);
    }

    /**
     * Issues the access token of this account on this device (the same device gets the same
     * token again) and keeps it as the account's token.
     */
    static Response registerDevice(Request request, Store store) {
        JsonObject account = store.find("accounts", "account_key", request.field("account-key"));
        if (account == null) return Response.status(401, "Unknown account");
        String token = "tok-" + text(account, "account_key") + "-" + Integer.toHexString(request.field("device-id").hashCode());
        account.addProperty("access_token", token);
        account.addProperty("device_token", request.field("device-token"));
        JsonObject reply = new JsonObject();
        reply.addProperty("access-token", token);
        return Response.ok(reply);
    }

    static Response accountInfo(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Authentication failed");
        boolean tutor = !"15".equals(text(account, "account_type"));
        JsonObject info = new JsonObject();
        info.addProperty("canPostAnswer", tutor ? "t" : "f");
        info.addProperty("canPostAnswerDescr", tutor ? "" : "Only tutors and institutes can answer questions");
        info.addProperty("package_type", text(account, "package_type"));
        info.addProperty("subscription_message", "");
        info.addProperty("package_type_descr", packageName(store, text(account, "package_type")));
        JsonObject reply = new JsonObject();
        reply.add("account_info", info);
        return Response.ok(reply);
    }

    static String packageName(Store store, String type) {
        JsonObject plan = store.find("packages", "package_type", type);
        return plan == null ? "Free" : text(plan, "package_type_descr");
    }

    /** The offered packages, the account's own package and its coupon (none). */
    static Response packageDetails(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Authentication failed");
        JsonObject own = new JsonObject();
        own.addProperty("package_duration", "");
        own.addProperty("package_end_date", text(account, "package_end_date"));
        own.addProperty("package_start", text(account, "package_start"));
        own.addProperty("package_type", text(account, "package_type"));
        own.addProperty("package_type_descr", packageName(store, text(account, "package_type")));
        own.addProperty("signup_date", text(account, "signup_date"));
        JsonObject coupon = new JsonObject();
        for (String key : new String[]{"amount", "discount_code", "discount_type", "end_date", "start_date"}) coupon.addProperty(key, "");
        coupon.addProperty("visibility", "f");
        JsonObject reply = new JsonObject();
        reply.add("package_info", store.table("packages").deepCopy());
        reply.add("user_coupon_info", coupon);
        reply.add("user_package_info", own);
        return Response.ok(reply);
    }

    /** The caller's own profile: its row without the secrets, with the names each reply reads. */
    static Response accountDetails(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Authentication failed");
        JsonObject reply = new JsonObject();
        reply.add("data", publicFields(account));
        TutorProfileEndpoints.addDocumentState(store, account, reply.getAsJsonObject("data"));
        StudentProfileEndpoints.addDocumentState(store, account, reply.getAsJsonObject("data"));
        return Response.ok(reply);
    }

    static JsonObject publicFields(JsonObject account) {
        JsonObject data = account.deepCopy();
        data.remove("password");
        data.remove("access_token");
        data.remove("device_token");
        String name = (text(account, "first_name") + " " + text(account, "last_name")).trim();
        putIfAbsent(data, "name", name);
        putIfAbsent(data, "tutor_name", name);
        putIfAbsent(data, "student_name", name);
        putIfAbsent(data, "tutor_short_name", text(account, "display_name"));
        putIfAbsent(data, "mobile", text(account, "mobile_no"));
        // Until an address is saved its country is the sign-up's.
        putIfAbsent(data, "country_code", text(account, "country_iso2_code"));
        return data;
    }

    /**
     * Sets is_profile_completed to "t" once the account has saved what its type's profile wizard
     * holds each slide for: a student the personal information, contact address and preferences;
     * a tutor the picture, personal information, teaching address, qualification, experience and
     * preferences; an institute its logo, centre and owner information, address and preferences.
     * The documents slide lets the wizard end once the upload is queued, so the home may ask
     * before it lands: documents do not count. Each key is one that only that section's save
     * writes. It is never set back.
     */
    static void markProfileCompleted(JsonObject account) {
        if (account == null || "t".equals(text(account, "is_profile_completed"))) return;
        String[] sections;
        switch (text(account, "account_type")) {
            case "15": sections = new String[]{"requirement_levels", "address_full", "requirement_meeting_option"}; break;
            case "10": sections = new String[]{"coaching_established", "country_code", "is_mft_photo_social", "pref_classes"}; break;
            default: sections = new String[]{"dob", "country_code", "qualification", "tuti_boards", "pref_time"};
        }
        for (String key : sections) if (!account.has(key)) return;
        if (!"15".equals(text(account, "account_type")) && text(account, "profile_image_url").isEmpty()) return;
        account.addProperty("is_profile_completed", "t");
    }

    static void putIfAbsent(JsonObject data, String key, String value) {
        if (!data.has(key)) data.addProperty(key, value);
    }

    /**
     * The lists for-section names (comma separated; empty parts skipped); cities only of the
     * state state-id names.
     */
    static Response constants(Request request, Store store) {
        JsonObject lists = new JsonObject();
        for (String section : request.field("for-section").split(",")) {
            section = section.trim();
            JsonObject row = store.find("constants", "section", section);
            if (section.isEmpty() || row == null) continue;
            JsonArray items = row.getAsJsonArray("items");
            if ("cities".equals(section)) {
                JsonArray ofState = new JsonArray();
                for (JsonElement city : items) {
                    if (text(city.getAsJsonObject(), "state_id").equals(request.field("state-id"))) ofState.add(city);
                }
                items = ofState;
            }
            lists.add(section, items.deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "1");
        reply.add("response_data", lists);
        return Response.ok(reply);
    }
}
