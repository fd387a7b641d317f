// Stand-in for the backend's plan, payment, contact and affiliate endpoints: coupons (apply-coupon),
// the bill of a plan (payment_billing), the three gateways' token calls (paytm_app.php,
// payu_app.php, the OPEN api/payment_token) and the reported outcome (return_from_payment), the
// contact form (contact-us) and the affiliate list of the mock service (/v2/). Answered from the
// "coupons" and "affiliates" tables (seed/plans.json), the "packages" and "accounts" tables of
// seed/accounts.json, and the "orders" and "contact_messages" tables the calls write. Billing is a
// service this stand-in does not provide: a gateway token only opens the (stand-in) payment page,
// every order stays unpaid whatever outcome the app reports, and no call changes an account's
// package.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import standin.backend.StandInBackend.Request;
import standin.backend.StandInBackend.Response;
import standin.backend.StandInBackend.Store;

final class PlansEndpoints {
    private static final AtomicInteger ORDERS = new AtomicInteger(1000);

    private PlansEndpoints() {
    }

    static void register(StandInBackend backend) {
        backend.register("apply-coupon", PlansEndpoints::applyCoupon);
        backend.register("payment_billing", PlansEndpoints::paymentBilling);
        backend.register("paytm_app.php", PlansEndpoints::paytmToken);
        backend.register("payu_app.php", PlansEndpoints::payUToken);
        // The OPEN address keeps its own path (/api/payment_token), outside /mobile-app/.
        backend.register("/api/payment_token", PlansEndpoints::openToken);
        backend.register("return_from_payment", PlansEndpoints::returnFromPayment);
        backend.register("contact-us", PlansEndpoints::contactUs);
        // The affiliate list of the mock service (ApiServiceInterface.getAffiliate).
        backend.register("5eac33aa3300003941dfe282", PlansEndpoints::affiliates);
    }

    static String text(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The caller by access-token and the account_key (with an underscore) that apply-coupon sends. */
    static JsonObject couponCaller(Request request, Store store) {
        JsonObject account = store.find("accounts", "access_token", request.field("access-token"));
        return account != null && text(account, "account_key").equals(request.field("account_key")) ? account : null;
    }

    /** The coupon of that code (any case) valid for the plan, or null. */
    static JsonObject coupon(Store store, String code, String packageType) {
        for (JsonElement row : store.table("coupons")) {
            JsonObject coupon = row.getAsJsonObject();
            if (!text(coupon, "discount_code").equalsIgnoreCase(code.trim())) continue;
            String plans = text(coupon, "package_types");
            if (plans.isEmpty() || ("," + plans + ",").contains("," + packageType + ",")) return coupon;
        }
        return null;
    }

    /** An unknown code, or one not for this plan, is refused with the message the app shows. */
    static Response applyCoupon(Request request, Store store) {
        if (couponCaller(request, store) == null) return Response.status(401, "Authentication failed");
        JsonObject coupon = coupon(store, request.field("coupon_code"), request.field("package_type"));
        if (coupon == null) return Response.refused("Invalid coupon code");
        JsonObject discount = new JsonObject();
        for (String key : new String[]{"amount", "discount_code", "discount_type", "start_date", "end_date"}) {
            discount.addProperty(key, text(coupon, key));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Coupon applied");
        reply.add("discount", discount);
        return Response.ok(reply);
    }

    /**
     * A new unpaid order for the plan (package_type) by the gateway (payment_method 1 Paytm,
     * 2 PayUmoney, 3 OPEN), priced at the plan's fees less a valid coupon. An unknown plan answers
     * without a bill, which the app takes as no order.
     */
    static Response paymentBilling(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Authentication failed");
        String type = request.field("package_type");
        JsonObject plan = store.find("packages", "package_type", type);
        if (plan == null) {
            JsonObject reply = new JsonObject();
            reply.addProperty("error", "1");
            reply.addProperty("message", "No such plan");
            reply.add("user_billing_info", null);
            return new Response(200, StandInBackend.GSON.toJson(reply));
        }
        int price = toInt(text(plan, "package_fees"));
        JsonObject coupon = request.field("coupon_code").isEmpty() ? null : coupon(store, request.field("coupon_code"), type);
        int discount = coupon == null ? 0 : Math.min(price, toInt(text(coupon, "amount")));
        String name = (text(account, "first_name") + " " + text(account, "last_name")).trim();
        JsonObject bill = new JsonObject();
        bill.addProperty("account_key", text(account, "account_key"));
        bill.addProperty("address_full", text(account, "address_full"));
        bill.addProperty("billing_id", "B" + ORDERS.incrementAndGet());
        bill.addProperty("discount_code", coupon == null ? "" : text(coupon, "discount_code"));
        bill.addProperty("discounted_amount", String.valueOf(discount));
        bill.addProperty("email", text(account, "email"));
        bill.addProperty("mobile_no", text(account, "mobile_no"));
        bill.addProperty("order_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        bill.addProperty("order_id", "ORD" + ORDERS.incrementAndGet());
        bill.addProperty("package_type", type);
        bill.addProperty("payment_method", request.field("payment_method"));
        bill.addProperty("total_price", String.valueOf(price - discount));
        bill.addProperty("tutor_name", name);
        bill.addProperty("tutor_short_name", text(account, "display_name"));
        JsonObject order = bill.deepCopy();
        order.addProperty("status", "unpaid");
        store.insert("orders", order);
        JsonObject reply = new JsonObject();
        reply.add("user_billing_info", bill);
        return Response.ok(reply);
    }

    static JsonObject unpaidOrder(Store store, String orderId) {
        JsonObject order = store.find("orders", "order_id", orderId);
        return order != null && "unpaid".equals(text(order, "status")) ? order : null;
    }

    /** Paytm's transaction token for an unpaid order (ORDER_ID); an unknown order gets status F. */
    static Response paytmToken(Request request, Store store) {
        JsonObject order = unpaidOrder(store, request.field("ORDER_ID"));
        JsonObject resultInfo = new JsonObject();
        resultInfo.addProperty("resultStatus", order == null ? "F" : "S");
        resultInfo.addProperty("resultCode", order == null ? "1006" : "0000");
        resultInfo.addProperty("resultMsg", order == null ? "Invalid order" : "Success");
        JsonObject body = new JsonObject();
        body.add("resultInfo", resultInfo);
        body.addProperty("txnToken", order == null ? "" : "txn-" + text(order, "order_id"));
        body.addProperty("isPromoCodeValid", false);
        body.addProperty("authenticated", false);
        JsonObject head = new JsonObject();
        head.addProperty("responseTimestamp", String.valueOf(System.currentTimeMillis()));
        head.addProperty("version", "v1");
        head.addProperty("signature", "");
        JsonObject reply = new JsonObject();
        reply.add("head", head);
        reply.add("body", body);
        return new Response(200, StandInBackend.GSON.toJson(reply));
    }

    /** PayUmoney's hash for an unpaid order (txnid), in data; an unknown order gets error 1. */
    static Response payUToken(Request request, Store store) {
        JsonObject order = unpaidOrder(store, request.field("txnid"));
        if (order == null) return Response.refused("Invalid order");
        JsonObject reply = new JsonObject();
        reply.addProperty("data", "hash-" + text(order, "order_id"));
        return Response.ok(reply);
    }

    /** OPEN's payment token for an unpaid order (mtx); an unknown order gets no token id. */
    static Response openToken(Request request, Store store) {
        JsonObject order = unpaidOrder(store, request.field("mtx"));
        JsonObject reply = new JsonObject();
        if (order == null) {
            reply.addProperty("error", "Invalid order");
            reply.addProperty("error_code", "ERR400");
            return new Response(400, StandInBackend.GSON.toJson(reply));
        }
        reply.addProperty("id", "ptk-" + text(order, "order_id"));
        reply.addProperty("entity", "payment_token");
        reply.addProperty("mtx", text(order, "order_id"));
        reply.addProperty("amount", text(order, "total_price"));
        reply.addProperty("currency", request.field("currency"));
        reply.addProperty("status", "created");
        reply.addProperty("attempts", 0);
        return new Response(200, StandInBackend.GSON.toJson(reply));
    }

    /**
     * The outcome the app reports for the caller's latest order. It is kept with the order, and
     * the order stays unpaid: no payment can be confirmed here, so an unpaid order is refused.
     * Only a paid order would have its bill answered back.
     */
    static Response returnFromPayment(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Authentication failed");
        JsonObject order = null;
        for (JsonObject row : store.findAll("orders", "account_key", text(account, "account_key"))) order = row;
        if (order == null) return Response.refused("No order to update");
        order.addProperty("reported_status", request.field("payment_status"));
        order.addProperty("reported_response", request.field("payment_response"));
        if ("unpaid".equals(text(order, "status"))) return Response.refused("Payment not received");
        JsonObject bill = order.deepCopy();
        bill.remove("status");
        bill.remove("reported_status");
        bill.remove("reported_response");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Payment received");
        reply.add("user_billing_info", bill);
        return Response.ok(reply);
    }

    /** A message of the contact form, kept in "contact_messages". */
    static Response contactUs(Request request, Store store) {
        JsonObject account = StandInBackend.account(request, store);
        if (account == null) return Response.status(401, "Authentication failed");
        JsonObject message = new JsonObject();
        message.addProperty("account_key", text(account, "account_key"));
        for (String key : new String[]{"name", "subject", "message", "email", "mobile-number", "case-type", "service-type"}) {
            message.addProperty(key, request.field(key));
        }
        store.insert("contact_messages", message);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Message received");
        return Response.ok(reply);
    }

    /** The whole affiliate list, as the mock service answers it: a bare JSON array. */
    static Response affiliates(Request request, Store store) {
        return new Response(200, StandInBackend.GSON.toJson(store.table("affiliates")));
    }

    static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
