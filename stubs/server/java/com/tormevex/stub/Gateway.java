/*
 * Stand-in for the payment gateway the app's AcceptPaymentApi calls: auth token, order, payment
 * key, then a kiosk bill reference or a card payment. It only bills; every bill stays pending, a
 * card payment is recorded and declined, and nothing is paid.
 */
package com.tormevex.stub;

import com.google.gson.JsonObject;

import java.util.Map;

final class Gateway {
    private final Store db;

    Gateway(Store db) {
        this.db = db;
    }

    Map<String, Object> handle(String step, JsonObject body) {
        if (step.equals("auth/tokens")) {
            // Any non-empty api_key gets a token in this stub, whereas a real payment gateway
            // checks the key against a merchant account and refuses an unknown one.
            if (text(body, "api_key").isEmpty()) {
                return error("api_key required");
            }
            return Api.obj("token", db.insert("gateway_tokens", Api.row("token", db.token(24))).get("token"));
        }
        if (step.equals("acceptance/payments/pay")) {
            Map<String, String> key = db.first("gateway_keys", "token", text(body, "payment_token"));
            if (key == null) {
                return error("invalid payment_token");
            }
            JsonObject source = body.has("source") && body.get("source").isJsonObject() ? body.getAsJsonObject("source") : new JsonObject();
            if (text(source, "subtype").equals("CARD")) {
                String number = text(source, "identifier");
                String pan = number.substring(Math.max(0, number.length() - 4));
                Map<String, String> attempt = db.insert("gateway_payments", Api.row("key_id", key.get("id"), "order_id", key.get("order_id"),
                        "amount_cents", key.get("amount_cents"), "subtype", "CARD", "pan", pan, "added_on", Store.now()));
                return Api.obj("id", Long.parseLong(attempt.get("id")), "pending", false, "success", false, "order", Long.parseLong(key.get("order_id")),
                        "amount_cents", Api.n(key, "amount_cents"), "source_data", Api.obj("type", "card", "pan", pan), "data", Api.obj("message", "Declined"));
            }
            Map<String, String> bill = db.first("gateway_bills", "key_id", key.get("id"));
            if (bill == null) {
                String reference;
                do {
                    reference = String.valueOf(10000000 + db.random.nextInt(900000000));
                } while (db.count("gateway_bills", "bill_reference", reference) > 0);
                bill = db.insert("gateway_bills", Api.row("key_id", key.get("id"), "order_id", key.get("order_id"), "amount_cents", key.get("amount_cents"),
                        "bill_reference", reference, "added_on", Store.now()));
            }
            return Api.obj("id", Long.parseLong(bill.get("id")), "pending", true, "success", false, "order", Long.parseLong(bill.get("order_id")),
                    "amount_cents", Api.n(bill, "amount_cents"), "data", Api.obj("bill_reference", Long.parseLong(bill.get("bill_reference"))));
        }
        if (db.first("gateway_tokens", "token", text(body, "auth_token")) == null) {
            return error("invalid auth_token");
        }
        int amount = (int) Api.num(text(body, "amount_cents"));
        if (step.equals("ecommerce/orders")) {
            if (amount <= 0) {
                return error("amount_cents required");
            }
            Map<String, String> order = db.insert("gateway_orders", Api.row("amount_cents", String.valueOf(amount),
                    "currency", text(body, "currency").isEmpty() ? "EGP" : text(body, "currency"), "added_on", Store.now()));
            return Api.obj("id", Long.parseLong(order.get("id")), "amount_cents", amount, "currency", order.get("currency"), "paid_amount_cents", 0);
        }
        if (step.equals("acceptance/payment_keys")) {
            Map<String, String> order = db.find("gateway_orders", text(body, "order_id"));
            if (order == null || Api.n(order, "amount_cents") != amount) {
                return error("order and amount_cents do not match");
            }
            return Api.obj("token", db.insert("gateway_keys", Api.row("token", db.token(24), "order_id", order.get("id"),
                    "amount_cents", String.valueOf(amount), "billing_data", body.has("billing_data") ? body.get("billing_data").toString() : "")).get("token"));
        }
        return error("unknown step " + step);
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonPrimitive() ? body.get(key).getAsString().trim() : "";
    }

    private static Map<String, Object> error(String detail) {
        return Api.obj("detail", detail);
    }
}
