/*
 * Stand-in for the app's backend server: the .php endpoints of ApiService, each answer computed
 * from the Store.
 */
package com.tormevex.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Api {
    interface Handler {
        Map<String, Object> handle(Req r);
    }

    private static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refused(String msg) {
            super(msg, null, false, false);
        }
    }

    private static final String[] ACTIVITY_FIELDS = {"main_category_id", "category_id", "name", "address", "about", "phone_1", "phone_2",
            "working_time", "open_on", "close_on", "latitude", "longitude"};

    final Map<String, Handler> routes = new HashMap<>();
    private final Store db;

    Api(Store db) {
        this.db = db;
        routes.put("login.php", this::login);
        routes.put("register.php", this::register);
        routes.put("add_device.php", this::addDevice);
        routes.put("app_version.php", r -> ok("version_code", n(db.settings, "version_code"), "version_name", db.settings.get("version_name"),
                "force_update", n(db.settings, "force_update")));
        routes.put("notification_status.php", r -> {
            Map<String, String> u = need(db.find("users", r.f("user_id")), "no user");
            return ok("active", u.containsKey("notifications_active") ? n(u, "notifications_active") : 1, "end_date", s(u, "notifications_end"));
        });
        routes.put("profiles/push_notification.php", r -> {
            copy(need(db.find("users", r.f("user_id")), "no user"), r, "active>notifications_active", "end_date>notifications_end");
            return ok();
        });
        routes.put("contact_us/send_note.php", r -> {
            check(!r.f("notes").isEmpty(), "empty");
            db.insert("notes", copy(row("added_on", Store.now()), r, "area_id", "user_id", "notes"));
            return ok();
        });
        routes.put("profiles/view_profile.php", r -> ok("profile", pick(need(db.find("users", r.f("user_id")), "no user"),
                "c_code", "mobile", "name", "gender", "birthdate", "address", "email", "profile_photo")));
        routes.put("profiles/update_profile.php", this::updateProfile);
        routes.put("profiles/change_profile_photo.php", r -> image(auth(r), r, "profile_photo"));
        routes.put("activities/list_categories.php", this::categories);
        routes.put("activities/add.php", this::addActivity);
        routes.put("activities/change_logo.php", r -> image(owned(auth(r), r.f("activity_id")), r, "logo"));
        routes.put("activities/change_cover.php", r -> image(owned(auth(r), r.f("activity_id")), r, "cover_photo"));
        routes.put("activities/update_activity.php", r -> {
            copy(owned(auth(r), r.f("activity_id")), r, ACTIVITY_FIELDS);
            return ok();
        });
        routes.put("activities/view_activity.php", this::viewActivity);
        routes.put("activities/my_activities.php", r -> works("myActivities", db.where("activities", "owner_user_id", r.f("user_id")), r));
        routes.put("activities/my_following_list.php", this::followingList);
        routes.put("activities/premium_activities.php", r -> works("premium", filter(db.where("activities", "premium", "1"), a -> inArea(r, a)), r));
        routes.put("activities/search_filter.php", this::searchFilter);
        routes.put("activities/following.php", this::follow);
        routes.put("activities/notifications_switch.php", r -> {
            copy(need(db.first("follows", "activity_id", r.f("activity_id"), "user_id", auth(r).get("id")), "not following"), r, "notifications_status");
            return ok();
        });
        routes.put("activities/join_premium.php", r -> {
            owned(auth(r), r.f("activity_id")).put("premium", "1");
            return ok();
        });
        routes.put("activities/view_numbers.php", r -> {
            db.insert("view_logs", copy(row("added_on", Store.now()), r, "user_id", "activity_id", "offer_id", "action_type"));
            return ok();
        });
        routes.put("activities/cityguide_activities.php", r -> ok("status",
                Arrays.asList(db.settings.get("platform_activity_ids").split(",")).contains(r.f("activity_id"))));
        routes.put("offers/list_offers.php", this::listOffers);
        routes.put("offers/view_offer.php", r -> {
            Map<String, String> o = db.find("offers", r.f("offer_id"));
            return o == null ? fail("no offer", "list_offers", list()) : ok("offer", offer(o, r.f("user_id")), "list_offers", list());
        });
        routes.put("offers/post_offer.php", this::postOffer);
        routes.put("offers/offer_photos.php", this::offerPhotos);
        routes.put("offers/add_file.php", this::offerFile);
        routes.put("offers/costs.php", this::costs);
        routes.put("offers/delete_record.php", this::deleteRecord);
        routes.put("offers/like_unlike.php", this::like);
        routes.put("offers/likes_list.php", this::likes);
        routes.put("offers/comments/list_comments.php", r -> ok("comments",
                page(newest(db.where("comments", "offer_id", r.f("offer_id"))), r.i("item_count"), 10).stream().map(c -> comment(c, 0, 2)).collect(Collectors.toList())));
        routes.put("offers/comments/view_comment.php", r -> {
            Map<String, String> c = db.find("comments", r.f("comment_id"));
            return c == null ? fail("no comment", "comments", list()) : ok("comments", list(), "comment", comment(c, r.i("item_count"), 10));
        });
        routes.put("offers/comments/add_comment.php", this::addComment);
        routes.put("offers/comments/add_reply.php", this::addReply);
        routes.put("rating/add_rating.php", this::addRating);
        routes.put("rating/rating_list.php", this::ratings);
        routes.put("questions/list_questions.php", this::listQuestions);
        routes.put("questions/view_question.php", r -> {
            Map<String, String> q = db.find("questions", r.f("question_id"));
            return q == null ? fail("no question", "list_questions", list())
                    : ok("list_questions", list(), "view_question", question(q, r.f("user_id"), r.i("item_count"), limit(r, 10)));
        });
        routes.put("questions/add_question.php", r -> {
            Map<String, String> me = auth(r);
            check(!r.f("question").isEmpty(), "empty");
            return ok("question_id", n(db.insert("questions", copy(row("user_id", me.get("id"), "added_on", Store.now()), r, "area_id", "question")), "id"));
        });
        routes.put("questions/answers/list_answers.php", r -> ok("list_answers",
                page(db.where("answers", "question_id", r.f("question_id")), r.i("item_count"), limit(r, 20)).stream().map(a -> answer(a, r.f("user_id"))).collect(Collectors.toList())));
        routes.put("questions/answers/add_answer.php", this::addAnswer);
        routes.put("questions/vote_unvote.php", this::vote);
        routes.put("notifications_list.php", r -> ok("notifications",
                page(newest(db.where("notifications", "user_id", r.f("user_id"))), r.i("item_count"), limit(r, 20))));
        routes.put("announcements.php", r -> ok("announcements", page(newest(filter(db.table("announcements"),
                a -> a.get("user_id").equals("0") || a.get("user_id").equals(r.f("user_id")))), r.i("item_count"), limit(r, 10))));
        routes.put("ads/slider_ads.php", r -> ok("slider", filter(db.where("ads", "cat_id", r.f("cat_id")), a -> inArea(r, a))));
        routes.put("impressions/offer_impressions.php", r -> ok("offer_impressions", db.table("impression_types").stream().map(t -> {
            Map<String, Object> item = pick(t, "id", "type_id", "title_en", "title_ar", "desc_en", "desc_ar");
            item.put("total", String.valueOf(db.count("view_logs", "offer_id", r.f("offer_id"), "action_type", t.get("type_id"))));
            return item;
        }).collect(Collectors.toList())));
        routes.put("wallet/packages.php", r -> {
            Map<String, String> u = user(r.f("user_id"));
            return ok("packages", rows(db.table("packages"), "id", "price:int", "points"), "my_balance", n(u, "points"), "egp_balance", n(u, "egp_balance"));
        });
        routes.put("wallet/pay_points.php", this::payPoints);
        routes.put("wallet/transfer_egp.php", this::transfer);
        routes.put("payment/list_payment_methods.php", r -> ok("payment_methods", rows(db.table("payment_methods"), "id", "name", "visible:int")));
        routes.put("payment/list_payment_codes.php", r -> ok("payment_codes", rows(newest(db.where("payment_codes", "user_id", r.f("user_id"),
                "payment_methods_id", r.f("payment_methods_id"))), "id", "code", "egp_amount", "expiration_time", "status", "added_on")));
        routes.put("payment/add_code.php", r -> {
            Map<String, String> me = auth(r);
            check(!r.f("code").isEmpty() && db.count("payment_codes", "code", r.f("code")) == 0, "invalid code");
            db.insert("payment_codes", copy(row("user_id", me.get("id"), "status", "pending", "added_on", Store.now()), r,
                    "payment_methods_id", "code", "expiration_time", "egp_amount"));
            return ok();
        });
        routes.put("invite_neighbour.php", this::invitation);
        routes.put("discounts/discounts_list.php", r -> ok("discounts", newest(db.where("discounts", "status", "1")).stream()
                .filter(d -> inArea(r, d) && s(d, "discount_expiry").compareTo(Store.now()) > 0).map(d -> discount(d, r.f("user_id"))).collect(Collectors.toList())));
        routes.put("discounts/view_discount.php", r -> {
            Map<String, String> d = db.find("discounts", r.f("discount_id"));
            return d == null ? fail("no discount", "discounts", list()) : ok("discounts", list(), "discounts_view", discount(d, r.f("user_id")));
        });
        routes.put("discounts/gen_code.php", this::generateCode);
        routes.put("discounts/user_history.php", r -> promos("user_codes", db.where("promo_codes", "user_id", r.f("user_id")), user(r.f("user_id"))));
        routes.put("discounts/activity_history.php", r -> promos("activity_codes", db.where("promo_codes", "activity_id", r.f("activity_id")),
                user(s(db.find("activities", r.f("activity_id")), "owner_user_id"))));
        routes.put("discounts/use_code.php", this::useCode);
    }

    Map<String, Object> handle(Handler handler, Req r) {
        try {
            return handler.handle(r);
        } catch (Refused e) {
            return fail(e.getMessage());
        }
    }

    private Map<String, Object> login(Req r) {
        Map<String, String> u = userByPhone(r.f("c_code"), r.f("mobile"));
        if (u == null) {
            return fail("unregistered");
        }
        u.put("auth_key", db.token(20));
        return ok("login", obj("user_id", u.get("id"), "name", s(u, "name"), "profile_photo", s(u, "profile_photo"), "auth_key", u.get("auth_key"),
                "points", n(u, "points"), "wal", n(u, "egp_balance"), "activity_owner", db.count("activities", "owner_user_id", u.get("id")) > 0 ? "1" : "0"));
    }

    private Map<String, Object> register(Req r) {
        check(!r.f("name").isEmpty() && !digits(r.f("mobile")).isEmpty(), "missing");
        check(userByPhone(r.f("c_code"), r.f("mobile")) == null, "registered");
        Map<String, String> u = copy(row("email", "", "points", db.settings.get("signup_points"), "egp_balance", "0", "invitation_code", "",
                "added_on", Store.now(), "profile_photo", r.file() == null ? "" : db.save(r.file())), r, "name", "c_code", "mobile", "address", "gender", "birthdate", "area_id");
        Map<String, String> inviter = r.f("invitation_code").isEmpty() ? null : db.first("users", "invitation_code", r.f("invitation_code"));
        if (inviter != null) {
            add(inviter, "points", n(db.settings, "invite_bonus"));
            u.put("invited_by", inviter.get("id"));
        }
        return ok("user_id", db.insert("users", u).get("id"));
    }

    private Map<String, Object> addDevice(Req r) {
        Map<String, String> me = auth(r);
        db.remove("devices", "user_id", me.get("id"), "token", r.f("token"));
        if (r.f("status").equals("Add")) {
            db.insert("devices", row("user_id", me.get("id"), "token", r.f("token"), "device_type", r.f("device_type")));
        }
        return ok();
    }

    private Map<String, Object> updateProfile(Req r) {
        Map<String, String> me = auth(r);
        Map<String, String> other = userByPhone(r.f("c_code"), r.f("mobile"));
        check(other == null || other == me, "registered");
        copy(me, r, "c_code", "mobile", "name", "address", "birthdate", "gender", "email");
        return ok();
    }

    private Map<String, Object> image(Map<String, String> owner, Req r, String field) {
        owner.put(field, db.save(need(r.file(), "no file")));
        return ok(field, owner.get(field));
    }

    private Map<String, Object> categories(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> c : db.table("categories")) {
            out.add(obj("main_category_id", c.get("id"), "main_cat", s(c, "main_cat"), "main_cat_en", s(c, "main_cat_en"), "main_icon", s(c, "main_icon"),
                    "subcategory", rows(db.where("subcategories", "main_category_id", c.get("id")), "id>category_id", "subcat_name", "subcat_en", "icon")));
        }
        return ok("categories", out);
    }

    private Map<String, Object> addActivity(Req r) {
        Map<String, String> me = auth(r);
        check(me.get("id").equals(r.f("owner_user_id")), "auth");
        check(!r.f("name").isEmpty() && db.find("categories", r.f("main_category_id")) != null, "missing");
        Map<String, String> a = copy(row("owner_user_id", me.get("id"), "area_id", r.f("area_id"), "premium", "0", "logo", "", "cover_photo", "",
                "added_on", Store.now()), r, ACTIVITY_FIELDS);
        return ok("activity_id", Long.parseLong(db.insert("activities", a).get("id")));
    }

    private Map<String, Object> viewActivity(Req r) {
        Map<String, String> a = need(db.find("activities", r.f("activity_id")), "no activity");
        String id = a.get("id");
        String viewer = r.f("user_id");
        List<Map<String, String>> offers = newest(db.where("offers", "activity_id", id));
        Map<String, Object> detail = pick(a, "id", "main_category_id", "category_id", "name", "logo", "about", "address", "phone_1", "phone_2",
                "working_time", "open_on", "close_on", "cover_photo", "owner_user_id", "area_id", "added_on");
        detail.putAll(obj("premium", n(a, "premium"), "latitude", d(a, "latitude"), "longitude", d(a, "longitude"),
                "following", db.count("follows", "activity_id", id, "user_id", viewer), "followers", db.count("follows", "activity_id", id),
                "offers", offers(page(offers, r.i("item_count"), 10), viewer, -1), "average_rating", averageRating(id),
                "total_users", String.valueOf(db.count("ratings", "activity_id", id)), "has_discount", db.count("discounts", "activity_id", id, "status", "1") > 0 ? "1" : "0"));
        return ok("view_activity", detail, "total_offers", offers.size());
    }

    private Map<String, Object> followingList(Req r) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> f : newest(db.where("follows", "user_id", r.f("user_id")))) {
            list.addAll(db.where("activities", "id", f.get("activity_id")));
        }
        return works("myFollowing", page(list, r.i("item_count"), limit(r, 20)), r);
    }

    private Map<String, Object> searchFilter(Req r) {
        String keyword = r.f("keyword").toLowerCase();
        List<String> subcategories = Arrays.asList(r.f("category_id").split(","));
        return works("Activities", filter(db.table("activities"), a -> inArea(r, a) && (r.f("search_type").equals("Filter")
                ? (r.f("main_category_id").isEmpty() || r.f("main_category_id").equals(a.get("main_category_id")))
                && (r.f("category_id").isEmpty() || !Collections.disjoint(subcategories, Arrays.asList(s(a, "category_id").split(","))))
                : (s(a, "name") + " " + s(a, "about") + " " + s(a, "address")).toLowerCase().contains(keyword))), r);
    }

    private Map<String, Object> follow(Req r) {
        Map<String, String> me = auth(r);
        Map<String, String> a = need(db.find("activities", r.f("activity_id")), "no activity");
        if (r.i("following") == 1 && db.count("follows", "activity_id", a.get("id"), "user_id", me.get("id")) == 0) {
            db.insert("follows", row("activity_id", a.get("id"), "user_id", me.get("id"), "notifications_status", "1"));
            notifyUser(a.get("owner_user_id"), byUser(me), "follow", "", "notification_type", "Following", "activity_id", a.get("id"));
        } else if (r.i("following") == 0) {
            db.remove("follows", "activity_id", a.get("id"), "user_id", me.get("id"));
        }
        return ok("followers", db.count("follows", "activity_id", a.get("id")));
    }

    private Map<String, Object> listOffers(Req r) {
        String keyword = r.f("search_keyword").toLowerCase();
        List<Map<String, String>> list = filter(newest(db.table("offers")), o -> inArea(r, activity(o))
                && (s(o, "description") + " " + s(activity(o), "name")).toLowerCase().contains(keyword));
        if (r.i("top_offers") == 1) {
            final Map<String, Integer> likes = new HashMap<>();
            for (Map<String, String> o : list) {
                likes.put(o.get("id"), db.count("likes", "offer_id", o.get("id")));
            }
            Collections.sort(list, Comparator.comparing((Map<String, String> o) -> likes.get(o.get("id"))).reversed());
        }
        return ok("list_offers", offers(page(list, r.i("item_count"), limit(r, 20)), r.f("user_id"), r.i("item_count")));
    }

    private Map<String, Object> postOffer(Req r) {
        Map<String, String> me = auth(r);
        Map<String, String> a = owned(me, r.f("activity_id"));
        Map<String, String> cost = r.f("cost_id").equals("0") ? null : need(db.find("costs", r.f("cost_id")), "no cost");
        int price = cost == null ? n(db.settings, "all_city_cost") : costPoints(cost, db.count("follows", "activity_id", a.get("id")));
        if (n(me, "points") < price) {
            return fail("points", "new_balance", n(me, "points"));
        }
        add(me, "points", -price);
        Map<String, String> o = db.insert("offers", copy(row("offer_type", "text", "file_url", "", "added_on", Store.now(), "user_id", me.get("id")),
                r, "activity_id", "description", "cost_id", "gender", "youtube_link"));
        for (Map<String, String> f : db.where("follows", "activity_id", a.get("id"), "notifications_status", "1")) {
            notifyUser(f.get("user_id"), byActivity(a), "offer", s(o, "description"), "notification_type", "Offer", "activity_id", a.get("id"), "offer_id", o.get("id"));
        }
        return ok("new_balance", n(me, "points"), "offer_id", Long.parseLong(o.get("id")));
    }

    private Map<String, Object> offerPhotos(Req r) {
        Map<String, String> o = need(db.first("offers", "id", r.f("offer_id"), "user_id", auth(r).get("id")), "auth");
        check(!r.uploads.isEmpty(), "no file");
        for (Store.Upload upload : r.uploads) {
            db.insert("offer_photos", row("offer_id", o.get("id"), "photo", db.save(upload)));
        }
        o.put("offer_type", "photo");
        return ok("offer_photos", rows(db.where("offer_photos", "offer_id", o.get("id")), "id", "offer_id", "photo"));
    }

    private Map<String, Object> offerFile(Req r) {
        Map<String, String> o = need(db.first("offers", "id", r.f("offer_id"), "user_id", auth(r).get("id")), "auth");
        o.put("file_url", db.save(need(r.file(), "no file")));
        o.put("offer_type", r.f("file_type").isEmpty() ? "video" : r.f("file_type"));
        return ok("file_url", o.get("file_url"));
    }

    private Map<String, Object> costs(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> c : db.table("costs")) {
            out.add(obj("id", c.get("id"), "name", s(c, "name"), "name_en", s(c, "name_en"), "points", String.valueOf(costPoints(c, r.i("followers"))),
                    "premium", s(c, "premium")));
        }
        return ok("all_city", db.settings.get("all_city"), "all_city_en", db.settings.get("all_city_en"), "all_city_cost", n(db.settings, "all_city_cost"),
                "user_points", n(user(r.f("user_id")), "points"), "costs", out);
    }

    private Map<String, Object> deleteRecord(Req r) {
        Map<String, String> me = auth(r);
        String table = r.f("record_type").equals("offer") ? "offers" : r.f("record_type").equals("comment") ? "comments" : "replies";
        Map<String, String> record = need(db.find(table, r.f("record_id")), "no record");
        check(me.get("id").equals(record.get("user_id")) || me.get("id").equals(offerOwner(table, record)), "not allowed");
        if (table.equals("offers")) {
            for (Map<String, String> c : db.where("comments", "offer_id", record.get("id"))) {
                db.remove("replies", "comment_id", c.get("id"));
            }
            for (String child : new String[]{"comments", "likes", "offer_photos"}) {
                db.remove(child, "offer_id", record.get("id"));
            }
        } else if (table.equals("comments")) {
            db.remove("replies", "comment_id", record.get("id"));
        }
        db.remove(table, "id", record.get("id"));
        return ok();
    }

    private Map<String, Object> like(Req r) {
        Map<String, String> me = auth(r);
        Map<String, String> o = need(db.find("offers", r.f("offer_id")), "no offer");
        if (r.i("like") == 1 && db.count("likes", "offer_id", o.get("id"), "user_id", me.get("id")) == 0) {
            db.insert("likes", row("offer_id", o.get("id"), "user_id", me.get("id")));
            notifyUser(o.get("user_id"), byUser(me), "like", s(o, "description"), "notification_type", "Offer", "activity_id", o.get("activity_id"), "offer_id", o.get("id"));
        } else if (r.i("like") == 0) {
            db.remove("likes", "offer_id", o.get("id"), "user_id", me.get("id"));
        }
        return ok("total_likes", db.count("likes", "offer_id", o.get("id")));
    }

    private Map<String, Object> likes(Req r) {
        List<Object> users = new ArrayList<>();
        for (Map<String, String> l : page(newest(db.where("likes", "offer_id", r.f("offer_id"))), r.i("item_count"), 10)) {
            Map<String, String> u = user(l.get("user_id"));
            users.add(obj("id", l.get("id"), "offer_id", l.get("offer_id"), "user_id", l.get("user_id"), "profile_photo", s(u, "profile_photo"), "user_name", s(u, "name")));
        }
        return ok("users", users);
    }

    private Map<String, Object> addComment(Req r) {
        Map<String, String> me = auth(r);
        Map<String, String> o = need(db.find("offers", r.f("offer_id")), "no offer");
        check(!r.f("comment").isEmpty() || r.file() != null, "empty");
        Map<String, String> c = db.insert("comments", row("offer_id", o.get("id"), "user_id", me.get("id"), "comment", r.f("comment"),
                "photo", r.file() == null ? "" : db.save(r.file()), "added_on", Store.now()));
        notifyUser(o.get("user_id"), byUser(me), "comment", c.get("comment"), "notification_type", "comment", "activity_id", o.get("activity_id"),
                "offer_id", o.get("id"), "comment_id", c.get("id"));
        return ok("comment_id", n(c, "id"), "comment_photo", c.get("photo").isEmpty() ? null : c.get("photo"));
    }

    private Map<String, Object> addReply(Req r) {
        Map<String, String> me = auth(r);
        Map<String, String> c = need(db.find("comments", r.f("comment_id")), "no comment");
        check(!r.f("reply").isEmpty() || r.file() != null, "empty");
        Map<String, String> reply = db.insert("replies", row("comment_id", c.get("id"), "user_id", me.get("id"), "reply", r.f("reply"),
                "photo", r.file() == null ? "" : db.save(r.file()), "added_on", Store.now()));
        notifyUser(c.get("user_id"), byUser(me), "reply", reply.get("reply"), "notification_type", "comment", "offer_id", c.get("offer_id"), "comment_id", c.get("id"));
        return ok("reply_id", n(reply, "id"), "reply_photo", reply.get("photo").isEmpty() ? null : reply.get("photo"));
    }

    private Map<String, Object> addRating(Req r) {
        Map<String, String> me = auth(r);
        check(db.find("activities", r.f("activity_id")) != null && r.i("rating") >= 1 && r.i("rating") <= 5, "invalid");
        db.remove("ratings", "activity_id", r.f("activity_id"), "user_id", me.get("id"));
        db.insert("ratings", row("activity_id", r.f("activity_id"), "user_id", me.get("id"), "rating", String.valueOf(r.i("rating")),
                "review", r.f("review"), "added_on", Store.now()));
        return ok("average_rating", averageRating(r.f("activity_id")));
    }

    private Map<String, Object> ratings(Req r) {
        List<Object> out = new ArrayList<>();
        List<Map<String, String>> list = newest(db.where("ratings", "activity_id", r.f("activity_id")));
        for (Map<String, String> x : list) {
            Map<String, String> u = user(x.get("user_id"));
            out.add(obj("name", s(u, "name"), "profile_photo", s(u, "profile_photo"), "review", s(x, "review"), "rating", d(x, "rating"), "added_on", s(x, "added_on")));
        }
        return ok("rating_list", out, "total_users", String.valueOf(list.size()), "average_rating", averageRating(r.f("activity_id")));
    }

    private Map<String, Object> listQuestions(Req r) {
        List<Object> out = new ArrayList<>();
        int at = r.i("item_count");
        for (Map<String, String> q : page(newest(filter(db.table("questions"), q -> inArea(r, q))), at, limit(r, 20))) {
            Map<String, Object> item = question(q, r.f("user_id"), 0, 0);
            item.put("ads", adAt(at++));
            out.add(item);
        }
        return ok("list_questions", out);
    }

    private Map<String, Object> addAnswer(Req r) {
        Map<String, String> me = auth(r);
        Map<String, String> q = need(db.find("questions", r.f("question_id")), "no question");
        check(!r.f("answer").isEmpty(), "empty");
        Map<String, String> a = db.insert("answers", row("question_id", q.get("id"), "user_id", me.get("id"), "answer", r.f("answer"), "added_on", Store.now()));
        notifyUser(q.get("user_id"), byUser(me), "answer", a.get("answer"), "notification_type", "question", "offer_id", q.get("id"));
        return ok("answer_id", n(a, "id"));
    }

    private Map<String, Object> vote(Req r) {
        Map<String, String> me = auth(r);
        Map<String, String> a = need(db.find("answers", r.f("answer_id")), "no answer");
        check(!me.get("id").equals(a.get("user_id")), "not allowed");
        db.remove("votes", "answer_id", a.get("id"), "user_id", me.get("id"));
        if (r.i("vote") == 1) {
            db.insert("votes", row("answer_id", a.get("id"), "user_id", me.get("id")));
        }
        return ok("total_votes", db.count("votes", "answer_id", a.get("id")));
    }

    private Map<String, Object> payPoints(Req r) {
        Map<String, String> me = auth(r);
        Map<String, String> p = need(db.find("packages", r.f("package_id")), "no package");
        boolean paid = n(me, "egp_balance") >= n(p, "price");
        if (paid) {
            add(me, "egp_balance", -n(p, "price"));
            add(me, "points", n(p, "points"));
        }
        Object[] balances = {"egp_balance", n(me, "egp_balance"), "my_balance", n(me, "points")};
        return paid ? ok(balances) : fail("balance", balances);
    }

    private Map<String, Object> transfer(Req r) {
        Map<String, String> me = auth(r);
        int amount = r.i("amount");
        check(amount > 0 && !r.f("mobile_wallet_id").isEmpty(), "invalid");
        boolean done = amount <= n(me, "egp_balance");
        if (done) {
            add(me, "egp_balance", -amount);
            db.insert("transfers", row("user_id", me.get("id"), "amount", String.valueOf(amount), "mobile_wallet_id", r.f("mobile_wallet_id"),
                    "status", "pending", "added_on", Store.now()));
        }
        return done ? ok("egp_balance", s(me, "egp_balance")) : fail("balance", "egp_balance", s(me, "egp_balance"));
    }

    private Map<String, Object> invitation(Req r) {
        Map<String, String> u = need(db.find("users", r.f("user_id")), "no user");
        if (s(u, "invitation_code").isEmpty()) {
            u.put("invitation_code", "N" + u.get("id") + db.token(2).toUpperCase());
        }
        return ok("invitation_code", u.get("invitation_code"), "image", db.settings.get("invite_image"),
                "message", db.settings.get("invite_message").replace("{code}", u.get("invitation_code")));
    }

    private Map<String, Object> generateCode(Req r) {
        Map<String, String> me = auth(r);
        Map<String, String> d = need(db.first("discounts", "id", r.f("discount_id"), "status", "1"), "no discount");
        Map<String, String> p = unusedPromo(d, me.get("id"));
        if (p == null) {
            if (n(me, "points") < n(d, "user_debit_points")) {
                return fail("points", "new_balance", n(me, "points"));
            }
            add(me, "points", -n(d, "user_debit_points"));
            String code;
            do {
                code = db.token(3).toUpperCase();
            } while (db.count("promo_codes", "code", code) > 0);
            p = db.insert("promo_codes", row("code", code, "discount_id", d.get("id"), "user_id", me.get("id"), "activity_id", d.get("activity_id"),
                    "discount", s(d, "discount"), "activity_credit_points", s(d, "activity_credit_points"), "used_on", "", "added_on", Store.now(),
                    "valid_till", Store.time(n(db.settings, "code_valid_days") * 86400000L)));
        }
        return ok("Code", p.get("code"), "valid_msg", s(d, "valid_msg"), "valid_msg_ar", s(d, "valid_msg_ar"), "valid_till", p.get("valid_till"),
                "new_balance", n(me, "points"));
    }

    private Map<String, Object> useCode(Req r) {
        Map<String, String> me = auth(r);
        Map<String, String> a = owned(me, r.f("activity_id"));
        Map<String, String> p = need(db.first("promo_codes", "code", r.f("code").toUpperCase(), "activity_id", a.get("id"), "used_on", ""), "invalid code");
        check(p.get("valid_till").compareTo(Store.now()) > 0, "invalid code");
        p.put("used_on", Store.now());
        add(me, "points", n(p, "activity_credit_points"));
        return ok("activity_points", n(p, "activity_credit_points"));
    }

    private List<Object> offers(List<Map<String, String>> list, String viewer, int position) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> o : list) {
            Map<String, Object> item = offer(o, viewer);
            if (position >= 0) {
                item.put("ads", adAt(position++));
            }
            out.add(item);
        }
        return out;
    }

    private Map<String, Object> offer(Map<String, String> o, String viewer) {
        Map<String, String> a = activity(o);
        String id = o.get("id");
        Map<String, Object> item = pick(o, "id", "activity_id", "description", "offer_type", "added_on", "user_id", "file_url", "youtube_link");
        item.putAll(obj("activity_name", s(a, "name"), "logo", s(a, "logo"), "premium", s(a, "premium"), "phone_1", s(a, "phone_1"), "phone_2", s(a, "phone_2"),
                "total_comments", db.count("comments", "offer_id", id), "total_likes", db.count("likes", "offer_id", id),
                "offer_photos", rows(db.where("offer_photos", "offer_id", id), "id", "offer_id", "photo"),
                "like", db.count("likes", "offer_id", id, "user_id", viewer), "following", db.count("follows", "activity_id", s(a, "id"), "user_id", viewer),
                "total_users", String.valueOf(db.count("ratings", "activity_id", s(a, "id"))), "average_rating", averageRating(s(a, "id")),
                "offer_comments", page(newest(db.where("comments", "offer_id", id)), 0, 2).stream().map(c -> comment(c, 0, 0)).collect(Collectors.toList())));
        return item;
    }

    private Map<String, Object> comment(Map<String, String> c, int from, int size) {
        List<Object> replies = new ArrayList<>();
        for (Map<String, String> x : page(db.where("replies", "comment_id", c.get("id")), from, size)) {
            replies.add(withAuthor(pick(x, "id", "comment_id", "user_id", "reply", "added_on", "photo"), "user_name"));
        }
        Map<String, Object> item = withAuthor(pick(c, "id", "offer_id", "user_id", "comment", "added_on", "photo"), "user_name");
        item.put("replies", replies);
        return item;
    }

    private Map<String, Object> question(Map<String, String> q, String viewer, int from, int size) {
        List<Map<String, String>> all = db.where("answers", "question_id", q.get("id"));
        Map<String, String> best = null;
        for (Map<String, String> a : all) {
            int votes = db.count("votes", "answer_id", a.get("id"));
            if (votes > 0 && (best == null || votes > db.count("votes", "answer_id", best.get("id")))) {
                best = a;
            }
        }
        Map<String, Object> item = withAuthor(pick(q, "id", "question", "user_id", "added_on"), "name");
        item.putAll(obj("total_answers", all.size(), "best_answer", best == null ? null : answer(best, viewer),
                "answers", page(all, from, size).stream().map(a -> answer(a, viewer)).collect(Collectors.toList())));
        return item;
    }

    private Map<String, Object> answer(Map<String, String> a, String viewer) {
        Map<String, Object> item = withAuthor(pick(a, "id", "question_id>quest_id", "user_id", "answer", "added_on"), "name");
        item.putAll(obj("total_votes", db.count("votes", "answer_id", a.get("id")), "voted", db.count("votes", "answer_id", a.get("id"), "user_id", viewer)));
        return item;
    }

    private Map<String, Object> withAuthor(Map<String, Object> item, String nameKey) {
        Map<String, String> u = user((String) item.get("user_id"));
        item.putAll(obj(nameKey, s(u, "name"), "profile_photo", s(u, "profile_photo")));
        return item;
    }

    private Map<String, Object> discount(Map<String, String> d, String viewer) {
        Map<String, Object> item = pick(d, "id", "activity_id", "user_debit_points", "activity_credit_points", "image", "added_on", "status", "area_id",
                "notes", "notes_ar", "discount", "discount_expiry", "valid_msg", "valid_msg_ar");
        Map<String, String> p = unusedPromo(d, viewer);
        item.putAll(obj("owner_user_id", s(activity(d), "owner_user_id"), "code", p == null ? "" : p.get("code"), "valid_till", p == null ? "" : p.get("valid_till")));
        return item;
    }

    private Map<String, String> unusedPromo(Map<String, String> d, String userId) {
        List<Map<String, String>> valid = filter(db.where("promo_codes", "discount_id", d.get("id"), "user_id", userId, "used_on", ""),
                p -> p.get("valid_till").compareTo(Store.now()) > 0);
        return valid.isEmpty() ? null : valid.get(0);
    }

    private Map<String, Object> promos(String key, List<Map<String, String>> list, Map<String, String> balanceOf) {
        List<Object> codes = rows(newest(list), "id", "code", "discount", "used_on", "valid_till", "added_on");
        return ok("activity_codes", key.equals("activity_codes") ? codes : list(), "user_codes", key.equals("user_codes") ? codes : list(),
                "new_balance", n(balanceOf, "points"));
    }

    private Map<String, Object> works(String key, List<Map<String, String>> list, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> a : list) {
            Map<String, String> f = db.first("follows", "activity_id", a.get("id"), "user_id", r.f("user_id"));
            out.add(obj("activity_id", a.get("id"), "name", s(a, "name"), "premium", n(a, "premium"), "logo", s(a, "logo"), "following", f == null ? 0 : 1,
                    "followers", String.valueOf(db.count("follows", "activity_id", a.get("id"))), "owner_id", n(a, "owner_user_id"),
                    "notifications_status", f == null ? 0 : n(f, "notifications_status"), "about", s(a, "about"),
                    "total_offers", db.count("offers", "activity_id", a.get("id"))));
        }
        Map<String, Object> result = ok();
        for (String k : new String[]{"Activities", "premium", "myActivities", "myFollowing"}) {
            result.put(k, k.equals(key) ? out : list());
        }
        return result;
    }

    private Map<String, String> adAt(int position) {
        List<Map<String, String>> home = db.where("ads", "cat_id", "");
        int every = n(db.settings, "ad_every");
        return home.isEmpty() || (position + 1) % every != 0 ? null : home.get(((position + 1) / every - 1) % home.size());
    }

    private void notifyUser(String to, Map<String, String> from, String key, String body, String... keyValues) {
        if (to == null || to.equals(from.get("sender_id"))) {
            return;
        }
        Map<String, String> n = row("user_id", to, "action", db.settings.get("notify_" + key), "action_en", db.settings.get("notify_" + key + "_en"),
                "body", body, "body_en", body, "added_on", Store.now(), "offer_id", "", "comment_id", "", "activity_id", "");
        n.putAll(from);
        n.putAll(row(keyValues));
        db.insert("notifications", n);
    }

    private static Map<String, String> byUser(Map<String, String> u) {
        return row("sender_id", u.get("id"), "sender_name", s(u, "name"), "sender_logo", s(u, "profile_photo"), "sender_type", "user");
    }

    private static Map<String, String> byActivity(Map<String, String> a) {
        return row("sender_id", a.get("owner_user_id"), "sender_name", s(a, "name"), "sender_logo", s(a, "logo"), "sender_type", "activity");
    }

    private Map<String, String> auth(Req r) {
        Map<String, String> u = r.f("auth_key").isEmpty() ? null : db.first("users", "auth_key", r.f("auth_key"));
        check(u != null && (!r.has("user_id") || r.f("user_id").equals(u.get("id"))), "auth");
        return u;
    }

    private Map<String, String> owned(Map<String, String> me, String activityId) {
        return need(db.first("activities", "id", activityId, "owner_user_id", me.get("id")), "auth");
    }

    private String offerOwner(String table, Map<String, String> record) {
        Map<String, String> parent = table.equals("replies") ? db.find("comments", record.get("comment_id")) : record;
        Map<String, String> offer = parent == null ? null : table.equals("offers") ? parent : db.find("offers", parent.get("offer_id"));
        return offer == null ? null : offer.get("user_id");
    }

    private Map<String, String> userByPhone(String countryCode, String mobile) {
        String phone = digits(countryCode) + digits(mobile).replaceFirst("^0+", "");
        List<Map<String, String>> found = filter(db.table("users"), u -> phone.equals(digits(u.get("c_code")) + digits(u.get("mobile")).replaceFirst("^0+", "")));
        return found.isEmpty() ? null : found.get(0);
    }

    private Map<String, String> user(String id) {
        Map<String, String> u = db.find("users", id);
        return u == null ? new HashMap<String, String>() : u;
    }

    private Map<String, String> activity(Map<String, String> row) {
        Map<String, String> a = db.find("activities", row.get("activity_id"));
        return a == null ? new HashMap<String, String>() : a;
    }

    private double averageRating(String activityId) {
        List<Map<String, String>> list = db.where("ratings", "activity_id", activityId);
        double sum = 0;
        for (Map<String, String> x : list) {
            sum += d(x, "rating");
        }
        return list.isEmpty() ? 0 : Math.round(sum / list.size() * 10) / 10.0;
    }

    private static boolean inArea(Req r, Map<String, String> row) {
        return r.f("area_id").isEmpty() || r.f("area_id").equals(row.get("area_id"));
    }

    private static int costPoints(Map<String, String> cost, int followers) {
        return n(cost, "points") + followers * n(cost, "per_follower");
    }

    private static int limit(Req r, int fallback) {
        return r.i("limit") > 0 ? r.i("limit") : fallback;
    }

    private static <T> List<T> page(List<T> list, int from, int size) {
        int start = Math.max(0, Math.min(from, list.size()));
        return new ArrayList<>(list.subList(start, Math.min(list.size(), start + Math.max(0, size))));
    }

    private static List<Map<String, String>> filter(List<Map<String, String>> list, Predicate<Map<String, String>> keep) {
        return list.stream().filter(keep).collect(Collectors.toList());
    }

    private static List<Map<String, String>> newest(List<Map<String, String>> list) {
        List<Map<String, String>> out = new ArrayList<>(list);
        Collections.sort(out, Comparator.comparing((Map<String, String> row) -> Long.parseLong(row.get("id"))).reversed());
        return out;
    }

    private static List<Object> list() {
        return new ArrayList<>();
    }

    private static List<Object> rows(List<Map<String, String>> list, String... keys) {
        return list.stream().map(row -> (Object) pick(row, keys)).collect(Collectors.toList());
    }

    private static Map<String, Object> pick(Map<String, String> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) {
            String[] parts = key.split("[>:]");
            out.put(key.contains(">") ? parts[1] : parts[0], key.endsWith(":int") ? (Object) n(row, parts[0]) : s(row, parts[0]));
        }
        return out;
    }

    private static Map<String, String> copy(Map<String, String> row, Req r, String... keys) {
        for (String key : keys) {
            String[] parts = key.split(">");
            row.put(parts[parts.length - 1], r.f(parts[0]));
        }
        return row;
    }

    private static void add(Map<String, String> row, String key, int delta) {
        row.put(key, String.valueOf(n(row, key) + delta));
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static <T> T need(T value, String msg) {
        check(value != null, msg);
        return value;
    }

    static void check(boolean condition, String msg) {
        if (!condition) {
            throw new Refused(msg);
        }
    }

    static String s(Map<String, String> row, String key) {
        String value = row == null ? null : row.get(key);
        return value == null ? "" : value;
    }

    static int n(Map<String, String> row, String key) {
        return (int) d(row, key);
    }

    static double d(Map<String, String> row, String key) {
        return num(s(row, key));
    }

    static double num(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, String> row(String... keyValues) {
        Map<String, String> out = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            out.put(keyValues[i], keyValues[i + 1]);
        }
        return out;
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            out.put((String) keyValues[i], keyValues[i + 1]);
        }
        return out;
    }

    static Map<String, Object> ok(Object... keyValues) {
        Map<String, Object> out = obj("status", true, "msg", "ok");
        out.putAll(obj(keyValues));
        return out;
    }

    static Map<String, Object> fail(String msg, Object... keyValues) {
        Map<String, Object> out = ok(keyValues);
        out.putAll(obj("status", false, "msg", msg));
        return out;
    }
}
