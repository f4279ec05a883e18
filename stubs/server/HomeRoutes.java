// Part of the backend stand-in (stubs/server, see BackendServer.java): the app's real server can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The home part's endpoints of the backend stand-in: the message centre (latest message per class,
 * paged list, mark read one or by class, delete one or a whole class), news flash and party news,
 * park activities with enrolment, favourites (types, list, add, cancel), the park introduction and
 * letting page, policy interpretation, the service alliance (types, services, agencies), enterprises
 * (recommended, types, detail; the company list itself is AccountRoutes'), and the birthday
 * greeting.
 *
 * Seed values (seed-home.json): messageClasses, messages (accountId/communityId optional: absent
 * means everyone), news, partyNews, activities, enrollments, collectionTypes, follows, parkIntro,
 * letDetail, policyTypes, policies, serviceTypes, services, agencies, companyTypes, companies (the
 * company records of seed.json, with recommend and the detail texts merged in), birthdayWishes,
 * pages (the web pages the detail screens show). Records with a communityId are seen only in that
 * community.
 *
 * Favourite status in details: 1 not a favourite, 2 a favourite (app.model.CollectionStatus).
 * Favourite types: 1 news flash, 2 party news, 3 activity, 4 policy, 5 service
 * (app.model.CollectionType2).
 */
public final class HomeRoutes implements Routes {

    private static final int UNCOLLECTED = 1;
    private static final int COLLECTED = 2;

    @Override
    public void register(Router r, Store store) {
        messages(r, store);
        news(r, store);
        activities(r, store);
        follows(r, store);
        park(r, store);
        policies(r, store);
        services(r, store);
        companies(r, store);
        r.get("v1/employee/birth/birthWishes", req -> {
            JsonObject wishes = store.object("birthdayWishes").deepCopy();
            // the greeting is shown once a day: only the first request of the day says so
            String day = String.valueOf(System.currentTimeMillis() / 86_400_000L);
            JsonObject seen = store.object("birthdayWishesSeen");
            String accountId = req.session().accountId;
            wishes.addProperty("isFirst", !day.equals(Store.str(seen, accountId)));
            seen.addProperty(accountId, day);
            return wishes;
        });
    }

    // ---- message centre ----

    private void messages(Router r, Store store) {
        r.get("message/last", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject cls : store.all("messageClasses")) {
                String type = Store.str(cls, "type");
                List<JsonObject> mine = newestFirst(myMessages(store, req, type), "createTime");
                int unread = 0;
                for (JsonObject m : mine) if (!Store.bool(m, "read")) unread++;
                JsonObject item = new JsonObject();
                item.addProperty("type", type);
                item.addProperty("typeName", Store.str(cls, "typeName"));
                item.addProperty("icon", Store.str(cls, "icon"));
                item.addProperty("unReadCount", unread);
                if (!mine.isEmpty()) {
                    JsonObject latest = mine.get(0);
                    item.addProperty("title", Store.str(latest, "title"));
                    item.addProperty("content", Store.str(latest, "content"));
                    item.add("createTime", latest.get("createTime"));
                }
                out.add(item);
            }
            return out;
        });
        r.get("message/page", req -> {
            String type = req.query("messageClassId");
            List<JsonObject> mine = newestFirst(myMessages(store, req, type), "createTime");
            List<JsonElement> rows = new ArrayList<>();
            int unread = 0;
            for (JsonObject m : mine) {
                rows.add(messageRow(m));
                if (!Store.bool(m, "read")) unread++;
            }
            JsonObject page = Store.page(rows, req);
            JsonObject out = new JsonObject();
            out.add("content", page.get("content"));
            // the number of unread messages of the class (the "mark all read" action needs one)
            out.addProperty("number", unread);
            return out;
        });
        r.put("message/read/{id}", req -> {
            JsonObject m = myMessage(store, req, req.path("id"));
            m.addProperty("read", true);
            JsonObject detail = messageRow(m);
            detail.addProperty("remark", Store.str(m, "remark"));
            return detail;
        });
        r.put("message/read", req -> {
            String id = req.query("id");
            if (id != null) {
                myMessage(store, req, id).addProperty("read", true);
            } else {
                String type = req.query("messageClassId");
                if (type == null) throw ApiError.bad("消息分类不能为空");
                for (JsonObject m : myMessages(store, req, type)) m.addProperty("read", true);
            }
            return "操作成功";
        });
        r.delete("message", req -> {
            String id = req.query("id");
            if (id != null) {
                JsonObject m = myMessage(store, req, id);
                store.list("messages").remove(m);
            } else {
                String type = req.query("messageClassId");
                if (type == null) throw ApiError.bad("消息分类不能为空");
                for (JsonObject m : myMessages(store, req, type)) store.list("messages").remove(m);
            }
            return "删除成功";
        });
    }

    /** The caller's messages in its community, of one class when type is given. */
    private static List<JsonObject> myMessages(Store store, Request req, String type) {
        String accountId = req.session().accountId;
        String community = req.communityId();
        return store.filter("messages", m -> {
            if (type != null && !type.equals(Store.str(m, "messageClassId"))) return false;
            String to = Store.str(m, "accountId");
            String in = Store.str(m, "communityId");
            return (to == null || to.equals(accountId)) && (in == null || community == null || in.equals(community));
        });
    }

    private static JsonObject myMessage(Store store, Request req, String id) {
        for (JsonObject m : myMessages(store, req, null)) if (id.equals(Store.str(m, "id"))) return m;
        throw ApiError.notFound("消息不存在");
    }

    private static JsonObject messageRow(JsonObject m) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"id", "messageType", "path", "title", "content", "url", "button"}) {
            row.addProperty(f, Store.str(m, f));
        }
        row.add("createTime", m.get("createTime"));
        row.addProperty("status", Store.bool(m, "read") ? "1" : "0");
        return row;
    }

    // ---- news flash and party news ----

    private void news(Router r, Store store) {
        newsKind(r, store, "v1/info/news", "news", 1);
        newsKind(r, store, "v1/info/party", "partyNews", 2);
    }

    private void newsKind(Router r, Store store, String base, String collection, int followType) {
        r.get(base + "/page", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject n : newestFirst(inCommunity(store, collection, req), "publishTime")) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "url", "thumbnail", "title", "content"}) row.addProperty(f, Store.str(n, f));
                row.add("publishTime", n.get("publishTime"));
                rows.add(row);
            }
            return Store.page(rows, req);
        });
        r.get(base + "/{id}", req -> {
            JsonObject n = inCommunityOrFail(store, collection, req, req.path("id"), "资讯");
            JsonObject detail = new JsonObject();
            for (String f : new String[]{"id", "thumbnail", "content", "title", "url"}) detail.addProperty(f, Store.str(n, f));
            detail.addProperty("status", followStatus(store, req, followType, Store.str(n, "id")));
            return detail;
        });
    }

    // ---- park activities ----

    private void activities(Router r, Store store) {
        r.get("v1/info/activity/page", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject a : newestFirst(inCommunity(store, "activities", req), "publishTime")) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "img", "title", "content"}) row.addProperty(f, Store.str(a, f));
                row.add("publishTime", a.get("publishTime"));
                row.addProperty("status", Store.integer(a, "status", 2));
                rows.add(row);
            }
            return Store.page(rows, req);
        });
        r.get("v1/info/activity/{id}", req -> {
            JsonObject a = inCommunityOrFail(store, "activities", req, req.path("id"), "活动");
            String id = Store.str(a, "id");
            JsonObject detail = a.deepCopy();
            detail.remove("communityId");
            boolean open = Store.integer(a, "status", 2) == 2;
            boolean enrolled = enrollment(store, id, req.session().accountId) != null;
            detail.addProperty("applicantNum", store.filter("enrollments", e -> id.equals(Store.str(e, "activityId"))).size());
            // 1 enrolled (the detail's button then reads 已报名), 0 not
            detail.addProperty("applicantStatus", enrolled ? 1 : 0);
            detail.addProperty("enrollStatus", open && !enrolled);
            detail.addProperty("collectionStatus", followStatus(store, req, 3, id));
            detail.addProperty("followNum", store.filter("follows", f -> "3".equals(Store.str(f, "type")) && id.equals(Store.str(f, "targetId"))).size());
            return detail;
        });
        r.get("v1/info/activity/enrollTable/{activityId}", req -> {
            String id = inCommunityOrFail(store, "activities", req, req.path("activityId"), "活动").get("id").getAsString();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject e : store.filter("enrollments", e -> id.equals(Store.str(e, "activityId")))) {
                JsonObject person = new JsonObject();
                person.addProperty("id", Store.str(e, "accountId"));
                person.addProperty("username", Store.str(e, "username"));
                person.addProperty("photo", store.resolveFile(Store.str(e, "photo")));
                rows.add(person);
            }
            return Store.page(rows, req);
        });
        r.post("v1/info/activity/enroll/{activityId}", req -> {
            JsonObject a = inCommunityOrFail(store, "activities", req, req.path("activityId"), "活动");
            String id = Store.str(a, "id");
            String accountId = req.session().accountId;
            if (Store.integer(a, "status", 2) != 2) throw ApiError.bad("活动报名已截止");
            if (enrollment(store, id, accountId) != null) throw ApiError.bad("您已报名该活动");
            JsonObject account = req.account();
            JsonObject e = new JsonObject();
            e.addProperty("activityId", id);
            e.addProperty("accountId", accountId);
            String name = Store.str(account, "realName");
            e.addProperty("username", name != null ? name : Store.str(account, "nickname"));
            e.addProperty("photo", Store.str(account, "photo"));
            e.addProperty("enrollTime", System.currentTimeMillis());
            store.insert("enrollments", e);
            return "报名成功";
        });
    }

    private static JsonObject enrollment(Store store, String activityId, String accountId) {
        for (JsonObject e : store.all("enrollments")) {
            if (activityId.equals(Store.str(e, "activityId")) && accountId.equals(Store.str(e, "accountId"))) return e;
        }
        return null;
    }

    // ---- favourites ----

    private void follows(Router r, Store store) {
        r.get("v1/info/follow/type", req -> store.list("collectionTypes").deepCopy());
        r.get("v1/info/follow/page", req -> {
            String type = req.query("type");
            String accountId = req.session().accountId;
            List<JsonObject> mine = store.filter("follows", f -> accountId.equals(Store.str(f, "accountId"))
                    && (type == null || "null".equals(type) || type.equals(Store.str(f, "type"))));
            mine.sort(Comparator.comparingLong((JsonObject f) -> longOf(f, "followTime")).reversed());
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject f : mine) {
                JsonObject row = followRow(store, f);
                if (row != null) rows.add(row);
            }
            // the app reads this as a plain list of the requested page
            return Store.page(rows, req).get("content");
        });
        r.put("v1/info/follow/{type}/add/{id}", req -> {
            String type = req.path("type");
            String id = req.path("id");
            if (target(store, type, id) == null) throw ApiError.notFound("收藏的内容不存在");
            String accountId = req.session().accountId;
            if (follow(store, accountId, type, id) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("accountId", accountId);
                f.addProperty("type", type);
                f.addProperty("targetId", id);
                f.addProperty("followTime", System.currentTimeMillis());
                store.insert("follows", f);
            }
            return "收藏成功";
        });
        r.put("v1/info/follow/{type}/cancel/{id}", req -> {
            JsonObject f = follow(store, req.session().accountId, req.path("type"), req.path("id"));
            if (f != null) store.list("follows").remove(f);
            return "取消收藏成功";
        });
    }

    private static JsonObject follow(Store store, String accountId, String type, String targetId) {
        for (JsonObject f : store.all("follows")) {
            if (accountId.equals(Store.str(f, "accountId")) && type.equals(Store.str(f, "type"))
                    && targetId.equals(Store.str(f, "targetId"))) return f;
        }
        return null;
    }

    private static int followStatus(Store store, Request req, int type, String targetId) {
        return follow(store, req.session().accountId, String.valueOf(type), targetId) != null ? COLLECTED : UNCOLLECTED;
    }

    /** The favourite's record: 1 news, 2 party news, 3 activity, 4 policy, 5 service. */
    private static JsonObject target(Store store, String type, String id) {
        switch (type) {
            case "1": return store.find("news", "id", id);
            case "2": return store.find("partyNews", "id", id);
            case "3": return store.find("activities", "id", id);
            case "4": return store.find("policies", "id", id);
            case "5": return store.find("services", "id", id);
            default: return null;
        }
    }

    private static JsonObject followRow(Store store, JsonObject f) {
        String type = Store.str(f, "type");
        JsonObject t = target(store, type, Store.str(f, "targetId"));
        if (t == null) return null;
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.str(t, "id"));
        row.addProperty("type", Integer.parseInt(type));
        row.addProperty("title", Store.str(t, "title"));
        row.addProperty("content", Store.str(t, "content"));
        row.addProperty("url", Store.str(t, "url"));
        String thumbnail = Store.str(t, "thumbnail");
        row.addProperty("thumbnail", thumbnail != null ? thumbnail : Store.str(t, "img"));
        long created = longOf(t, "publishTime");
        if (created == 0) created = longOf(t, "createTime");
        if (created == 0) created = longOf(t, "createdTime");
        row.addProperty("createTime", created);
        row.addProperty("followTime", longOf(f, "followTime"));
        row.addProperty("status", Store.integer(t, "status", 2));
        return row;
    }

    // ---- park introduction ----

    private void park(Router r, Store store) {
        r.get("v1/attract/intro", req -> {
            String community = req.requireCommunityId();
            for (JsonObject p : store.all("parkIntro")) {
                if (community.equals(Store.str(p, "communityId"))) return p.deepCopy();
            }
            throw ApiError.notFound("园区介绍不存在");
        });
        r.get("v1/attract/introTec", req -> {
            String community = req.requireCommunityId();
            for (JsonObject l : store.all("letDetail")) {
                if (community.equals(Store.str(l, "communityId"))) {
                    JsonObject out = l.deepCopy();
                    out.remove("communityId");
                    return out;
                }
            }
            throw ApiError.notFound("招商信息不存在");
        });
    }

    // ---- policy interpretation ----

    private void policies(Router r, Store store) {
        r.get("v1/policy/policyTypeList", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("total", inCommunity(store, "policies", req).size());
            out.add("type", store.list("policyTypes").deepCopy());
            return out;
        });
        r.get("v1/policy/policyList", req -> {
            String type = req.query("type");
            String keyword = req.field("keyWord", "keyword");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject p : newestFirst(inCommunity(store, "policies", req), "createdTime")) {
                if (type != null && !type.equals(Store.str(p, "type"))) continue;
                if (keyword != null && !contains(Store.str(p, "title"), keyword)) continue;
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "content", "thumbnail", "title"}) row.addProperty(f, Store.str(p, f));
                row.addProperty("type", Store.integer(p, "type", 0));
                row.add("createdTime", p.get("createdTime"));
                rows.add(row);
            }
            return Store.page(rows, req);
        });
        r.get("v1/policy/app/getDetail/{id}", req -> {
            JsonObject p = inCommunityOrFail(store, "policies", req, req.path("id"), "政策");
            JsonObject detail = p.deepCopy();
            detail.remove("communityId");
            detail.remove("createdTime");
            // the detail shows the type by its name (PolicyDetail.type), the list reads the type id
            JsonObject type = store.find("policyTypes", "id", Store.str(p, "type"));
            detail.addProperty("type", type == null ? null : Store.str(type, "typeName"));
            detail.addProperty("status", followStatus(store, req, 4, Store.str(p, "id")));
            return detail;
        });
    }

    // ---- service alliance ----

    private void services(Router r, Store store) {
        r.get("v1/service/serviceType", req -> store.list("serviceTypes").deepCopy());
        r.get("v1/service/serviceList", req -> {
            String type = req.query("type");
            String keyword = req.field("keyWord", "keyword");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject s : newestFirst(inCommunity(store, "services", req), "createTime")) {
                if (type != null && !"null".equals(type) && !type.equals(Store.str(s, "type"))) continue;
                if (keyword != null && !contains(Store.str(s, "title"), keyword)) continue;
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "title", "thumbnail"}) row.addProperty(f, Store.str(s, f));
                row.add("createTime", s.get("createTime"));
                rows.add(row);
            }
            return Store.page(rows, req);
        });
        r.get("v1/service/serviceDetail/{id}", req -> {
            JsonObject s = inCommunityOrFail(store, "services", req, req.path("id"), "服务");
            JsonObject detail = new JsonObject();
            for (String f : new String[]{"id", "title", "phone", "detail", "condition"}) detail.addProperty(f, Store.str(s, f));
            detail.add("createTime", s.get("createTime"));
            detail.addProperty("status", followStatus(store, req, 5, Store.str(s, "id")));
            return detail;
        });
        r.get("v1/service/agency/findList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : inCommunity(store, "agencies", req)) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "name", "thumbnail"}) row.addProperty(f, Store.str(a, f));
                out.add(row);
            }
            return out;
        });
        r.get("v1/service/agency/agencyDetail/{id}", req -> {
            JsonObject a = inCommunityOrFail(store, "agencies", req, req.path("id"), "服务机构");
            JsonObject detail = new JsonObject();
            for (String f : new String[]{"logo", "name", "homePage", "subscriptionNumber", "qrCode", "profile"}) {
                detail.addProperty(f, Store.str(a, f));
            }
            return detail;
        });
    }

    // ---- enterprises ----

    private void companies(Router r, Store store) {
        r.get("v1/customer/companyRecommend", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : inCommunity(store, "companies", req)) {
                if (!Store.bool(c, "recommend")) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.str(c, "id"));
                row.addProperty("name", Store.str(c, "name"));
                row.addProperty("logo", store.resolveFile(Store.str(c, "logo")));
                out.add(row);
            }
            return out;
        });
        r.get("v1/customer/companyTypeList", req -> {
            List<JsonObject> companies = inCommunity(store, "companies", req);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject t : store.all("companyTypes")) {
                JsonObject row = t.deepCopy();
                String id = Store.str(t, "id");
                int n = 0;
                for (JsonObject c : companies) if (id.equals(Store.str(c, "type"))) n++;
                row.addProperty("num", n);
                rows.add(row);
            }
            // every type on one page: the screen shows them all as a grid; the app shows total as the company count
            JsonObject page = Store.page(rows, 1, Math.max(1, rows.size()));
            page.addProperty("total", companies.size());
            return page;
        });
        r.get("v1/customer/detail/companyIntro/{id}", req -> {
            JsonObject c = inCommunityOrFail(store, "companies", req, req.path("id"), "企业");
            JsonObject detail = new JsonObject();
            for (String f : new String[]{"name", "homePage", "subscriptionNumber", "profile", "achievement", "talents"}) {
                detail.addProperty(f, Store.str(c, f));
            }
            detail.addProperty("logo", store.resolveFile(Store.str(c, "logo")));
            detail.addProperty("qrCode", store.resolveFile(Store.str(c, "qrCode")));
            return detail;
        });
    }

    // ---- helpers ----

    /** The records of a collection seen in the caller's community (no communityId: everywhere). */
    private static List<JsonObject> inCommunity(Store store, String collection, Request req) {
        String community = req.communityId();
        return store.filter(collection, o -> {
            String in = Store.str(o, "communityId");
            return in == null || community == null || in.equals(community);
        });
    }

    private static JsonObject inCommunityOrFail(Store store, String collection, Request req, String id, String what) {
        for (JsonObject o : inCommunity(store, collection, req)) if (id.equals(Store.str(o, "id"))) return o;
        throw ApiError.notFound(what + "不存在");
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items, String field) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparingLong((JsonObject o) -> longOf(o, field)).reversed());
        return out;
    }

    private static long longOf(JsonObject o, String field) {
        String s = Store.str(o, field);
        try {
            return s == null ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }
}
