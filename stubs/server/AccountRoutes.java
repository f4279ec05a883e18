package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Account part of the backend stand-in: login (password, SMS code), SMS codes, register, find and
 * change password, phone change, current user, update user, logout, communities and the token
 * bound to one, companies and floors, company binding, file upload and download, the account's
 * meeting room and charging orders (list, detail, cancel) and the department tree.
 *
 * Store collections used: accounts, communities, companies, companyBinds (status 0 waiting for
 * review, 1 approved, 2 rejected), meetingOrders (made by ServicesRoutes), chargeOrders
 * (made by OrdersRoutes), departments, and the seed values smsSecret, defaultFirstMenus.
 */
public final class AccountRoutes implements Routes {

    static final String PHONE_PATTERN = "\\d{11}";

    @Override
    public void register(Router r, Store store) {
        // ---- login, SMS codes, register, password ----
        r.post("auth/oauth/usernameOrMobile/token", req -> {
            String username = req.required("用户名", "username");
            String password = req.required("密码", "password");
            JsonObject account = findByLogin(store, username);
            if (account == null || !password.equals(Store.str(account, "password"))) {
                throw ApiError.bad("用户名或密码错误");
            }
            return token(store, account);
        });
        r.post("auth/oauth/mobileCode/token", req -> {
            String phone = req.required("手机号", "phone", "mobile");
            String code = req.required("验证码", "code");
            JsonObject account = store.find("accounts", "phone", phone);
            if (account == null) throw ApiError.bad("该手机号未注册");
            if (!store.useSmsCode(phone, code)) throw ApiError.bad("验证码错误或已过期");
            return token(store, account);
        });
        r.get("v1/account/validata/smsCode/{phone}", req -> {
            String phone = checkedSmsRequest(store, req);
            if (store.find("accounts", "phone", phone) == null) throw ApiError.bad("该手机号未注册");
            store.sendSms(phone);
            return "验证码已发送";
        });
        r.get("v1/account/validata/smsCode/{phone}/register", req -> {
            String phone = checkedSmsRequest(store, req);
            if (store.find("accounts", "phone", phone) != null) throw ApiError.bad("该手机号已注册");
            store.sendSms(phone);
            return "验证码已发送";
        });
        r.addPublic("GET", "stub/sms/{phone}", req -> {
            String code = store.pendingSmsCode(req.path("phone"));
            if (code == null) throw ApiError.notFound("没有发给该手机号的验证码");
            JsonObject o = new JsonObject();
            o.addProperty("phone", req.path("phone"));
            o.addProperty("code", code);
            return o;
        });
        r.post("v1/account/register", req -> {
            String username = req.field("username", "userName", "account");
            String phone = req.field("phone", "mobile");
            if ((phone == null || !phone.matches(PHONE_PATTERN)) && username != null && username.matches(PHONE_PATTERN)) {
                phone = username;
            }
            if (phone == null || !phone.matches(PHONE_PATTERN)) throw ApiError.bad("请输入正确的手机号");
            if (username == null || username.trim().isEmpty()) username = phone;
            String password = req.required("密码", "password");
            if (!store.useSmsCode(phone, smsCodeOf(store, req, phone))) throw ApiError.bad("验证码错误或已过期");
            if (store.find("accounts", "phone", phone) != null) throw ApiError.bad("该手机号已注册");
            if (findByLogin(store, username) != null) throw ApiError.bad("用户名已存在");
            JsonObject account = new JsonObject();
            account.addProperty("username", username);
            account.addProperty("password", password);
            account.addProperty("phone", phone);
            account.addProperty("nickname", username);
            account.addProperty("gender", "M");
            account.addProperty("type", "2");
            JsonArray menus = Store.array(store.root(), "defaultFirstMenus");
            if (menus != null) account.add("firstMenus", menus.deepCopy());
            store.insert("accounts", account);
            return "注册成功";
        });
        r.post("v1/account/findPassword", req -> {
            JsonObject account = null;
            for (String name : new String[]{"phone", "mobile", "username", "userName", "account"}) {
                String v = req.field(name);
                if (v != null && account == null) account = findByLogin(store, v);
            }
            if (account == null) throw ApiError.bad("该账号不存在");
            String password = req.required("新密码", "password", "newPassword");
            String phone = Store.str(account, "phone");
            if (!store.useSmsCode(phone, smsCodeOf(store, req, phone))) throw ApiError.bad("验证码错误或已过期");
            account.addProperty("password", password);
            store.revokeAll(Store.str(account, "id"));
            return "密码重置成功";
        });
        r.put("v1/account/password", req -> {
            JsonObject account = req.account();
            String old = req.required("原密码", "oldPassword");
            String password = req.required("新密码", "newPassword");
            if (!old.equals(Store.str(account, "password"))) throw ApiError.bad("原密码错误");
            account.addProperty("password", password);
            return "密码修改成功";
        });
        r.post("v1/account/editPhone", req -> {
            JsonObject account = req.account();
            String phone = req.required("手机号", "phone");
            if (!phone.matches(PHONE_PATTERN)) throw ApiError.bad("请输入正确的手机号");
            JsonObject other = store.find("accounts", "phone", phone);
            if (other != null && other != account) throw ApiError.bad("该手机号已被使用");
            if (!store.useSmsCode(phone, req.required("验证码", "code"))) throw ApiError.bad("验证码错误或已过期");
            account.addProperty("phone", phone);
            return "手机号修改成功";
        });

        // ---- the current user ----
        r.get("v1/account/current", req -> userView(store, req.account()));
        r.post("v1/account/update", req -> {
            JsonObject account = req.account();
            JsonObject body = req.json();
            for (String f : new String[]{"avatar", "gender", "nickname", "birthday", "realName", "cardType", "idCard"}) {
                JsonElement v = body.get(f);
                // The app sends gender "0" (男) or "1" (女) and reads "F" back as 女, "M" as 男.
                if (f.equals("gender") && v != null && !v.isJsonNull()) v = new com.google.gson.JsonPrimitive("1".equals(v.getAsString()) ? "F" : "M");
                if (v != null && !v.isJsonNull()) account.add(f, v.deepCopy());
            }
            return "修改成功";
        });
        r.post("v1/account/logout", req -> {
            store.revoke(req.session().token);
            return "退出成功";
        });

        // ---- communities ----
        r.get("v1/account/asset/communityAllWithTenantId", req -> {
            JsonArray out = new JsonArray();
            JsonObject account = req.account();
            for (JsonObject c : store.all("communities")) {
                if (mayUse(account, Store.str(c, "communityId"))) out.add(communityView(c));
            }
            return out;
        });
        r.put("v1/account/communityIdBind/{communityId}", req -> {
            JsonObject account = req.account();
            JsonObject community = usableCommunity(store, account, req.path("communityId"));
            account.addProperty("currentCommunityId", Store.str(community, "communityId"));
            return "切换园区成功";
        });
        r.put("v1/account/communityIdBindAndGetToken/{communityId}", req -> {
            JsonObject account = req.account();
            JsonObject community = usableCommunity(store, account, req.path("communityId"));
            String communityId = Store.str(community, "communityId");
            account.addProperty("currentCommunityId", communityId);
            return store.issueToken(Store.str(account, "id"), communityId).token;
        });

        // ---- companies and floors ----
        r.get("v1/customer/companyList", req -> {
            String community = req.communityId();
            String type = req.query("type");
            String keyword = req.field("keyWord", "keyword", "name");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : store.all("companies")) {
                if (community != null && !community.equals(Store.str(c, "communityId"))) continue;
                if (type != null && !type.equals(Store.str(c, "type"))) continue;
                if (keyword != null && !contains(Store.str(c, "name"), keyword)) continue;
                JsonObject hall = new JsonObject();
                hall.addProperty("id", Store.str(c, "id"));
                hall.addProperty("name", Store.str(c, "name"));
                hall.addProperty("field", Store.str(c, "field"));
                hall.addProperty("logo", store.resolveFile(Store.str(c, "logo")));
                out.add(hall);
            }
            return Store.page(out, req);
        });
        r.get("v1/account/customerByCommunityId", req -> {
            String community = req.query("communityId");
            if (community == null) community = req.communityId();
            String keyword = req.field("keyWord", "keyword", "companyName", "name");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : store.all("companies")) {
                if (community != null && !community.equals(Store.str(c, "communityId"))) continue;
                if (keyword != null && !contains(Store.str(c, "name"), keyword)) continue;
                out.add(companyView(c, null));
            }
            if (req.query("current") == null && req.query("size") == null) return out;
            return Store.page(out, req).get("content");
        });
        r.get("v1/customer/getFloors/{companyId}", req -> {
            JsonObject company = store.require("companies", "id", req.path("companyId"), "企业");
            JsonArray out = new JsonArray();
            JsonArray floors = Store.array(company, "floors");
            if (floors != null) {
                for (JsonElement f : floors) {
                    JsonObject floor = new JsonObject();
                    floor.addProperty("id", Store.str(f.getAsJsonObject(), "id"));
                    floor.addProperty("name", Store.str(f.getAsJsonObject(), "name"));
                    out.add(floor);
                }
            }
            return out;
        });

        // ---- company binding ----
        r.put("v1/account/companyIdBindApply", req -> {
            JsonObject account = req.account();
            if (req.field("companyId") == null) {
                // The complete-info form without a company: only the applicant's own details are kept.
                account.addProperty("realName", req.required("姓名", "name"));
                if (req.field("gender") != null) account.addProperty("gender", req.field("gender"));
                if (req.field("photo", "photoId") != null) account.addProperty("avatar", req.field("photo", "photoId"));
                return "提交成功";
            }
            String companyId = req.required("企业", "companyId");
            JsonObject company = store.require("companies", "id", companyId, "企业");
            String floorId = req.field("floorId");
            JsonObject floor = null;
            if (floorId != null) {
                floor = floorOf(company, floorId);
                if (floor == null) throw ApiError.bad("所选楼层不属于该企业");
            }
            String accountId = Store.str(account, "id");
            for (JsonObject b : store.all("companyBinds")) {
                if (accountId.equals(Store.str(b, "accountId")) && companyId.equals(Store.str(b, "companyId"))
                        && Store.integer(b, "status", 0) != 2) {
                    throw ApiError.bad("已提交过该企业的绑定申请");
                }
            }
            JsonObject bind = new JsonObject();
            bind.addProperty("accountId", accountId);
            bind.addProperty("companyId", companyId);
            bind.addProperty("companyName", Store.str(company, "name"));
            bind.addProperty("communityId", Store.str(company, "communityId"));
            bind.addProperty("name", req.field("name") != null ? req.field("name") : Store.str(account, "realName"));
            bind.addProperty("gender", req.field("gender"));
            bind.addProperty("photo", req.field("photo", "photoId"));
            bind.addProperty("floorId", floorId);
            bind.addProperty("floorName", floor == null ? null : Store.str(floor, "name"));
            bind.addProperty("subsidiaryId", req.field("subsidiaryId"));
            bind.addProperty("type", req.field("type"));
            bind.addProperty("orgId", req.field("orgId"));
            bind.addProperty("status", 0);
            bind.addProperty("applyTime", System.currentTimeMillis());
            store.insert("companyBinds", bind);
            return "申请已提交，请等待审核";
        });
        r.get("v1/account/bindCompanyList", req -> {
            JsonObject account = req.account();
            List<JsonObject> binds = bindsOf(store, account);
            Collections.reverse(binds);
            JsonArray out = new JsonArray();
            for (JsonObject b : binds) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(b, "id"));
                o.addProperty("companyId", Store.str(b, "companyId"));
                o.addProperty("companyName", Store.str(b, "companyName"));
                o.addProperty("status", Store.integer(b, "status", 0));
                o.addProperty("isCurrentCompany", Store.integer(b, "status", 0) == 1
                        && Store.str(b, "companyId").equals(Store.str(account, "currentCompanyId")));
                out.add(o);
            }
            return out;
        });
        r.get("v1/account/bindCompanyInfo/{id}", req -> {
            JsonObject bind = ownBind(store, req.account(), req.path("id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(bind, "id"));
            o.addProperty("companyName", Store.str(bind, "companyName"));
            o.addProperty("name", Store.str(bind, "name"));
            o.addProperty("photoUrl", store.resolveFile(Store.str(bind, "photo")));
            o.addProperty("floorName", Store.str(bind, "floorName"));
            return o;
        });
        r.put("v1/account/companyIdBind/{companyId}", req -> {
            JsonObject account = req.account();
            JsonObject bind = ownBind(store, account, req.path("companyId"));
            if (Store.integer(bind, "status", 0) != 1) throw ApiError.bad("该企业的绑定尚未审核通过");
            account.addProperty("currentCompanyId", Store.str(bind, "companyId"));
            return "切换企业成功";
        });
        r.put("v1/account/unbindCompany/{companyId}", req -> {
            JsonObject account = req.account();
            JsonObject bind = ownBind(store, account, req.path("companyId"));
            String companyId = Store.str(bind, "companyId");
            store.remove("companyBinds", "id", Store.str(bind, "id"));
            if (companyId.equals(Store.str(account, "currentCompanyId"))) {
                account.remove("currentCompanyId");
                for (JsonObject b : bindsOf(store, account)) {
                    if (Store.integer(b, "status", 0) == 1) {
                        account.addProperty("currentCompanyId", Store.str(b, "companyId"));
                        break;
                    }
                }
            }
            return "解绑成功";
        });

        // ---- my meeting room orders (booked through v1/meeting, kept in meetingOrders) ----
        r.get("v1/meeting/order/page", req -> {
            String accountId = Store.str(req.account(), "id");
            List<JsonObject> orders = store.filter("meetingOrders", o -> accountId.equals(Store.str(o, "accountId")));
            Collections.reverse(orders);
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject o : orders) views.add(orderView(store, o));
            return Store.page(views, req);
        });
        r.get("v1/meeting/order/{orderId}", req -> {
            JsonObject o = ownOrder(store, req);
            JsonObject d = orderView(store, o);
            JsonObject room = store.find("meetingRooms", "id", Store.str(o, "meetingRoomId"));
            if (room != null) {
                d.addProperty("feeRule", Store.str(room, "feeRule"));
                d.addProperty("feePrice", Store.str(room, "price"));
            }
            d.addProperty("enableCancel", cancellable(o));
            return d;
        });
        r.put("v1/meeting/order/cancel/{orderId}", req -> {
            JsonObject o = ownOrder(store, req);
            if (!cancellable(o)) throw ApiError.bad("该订单不能取消");
            o.addProperty("orderStatus", "11");
            return "订单已取消";
        });

        // ---- my charging orders (made by OrdersRoutes' generateOrder, kept in chargeOrders) ----
        r.get("v1/charge/order/list", req -> {
            String accountId = Store.str(req.account(), "id");
            List<JsonObject> orders = store.filter("chargeOrders", o -> accountId.equals(Store.str(o, "accountId")));
            Collections.reverse(orders);
            return Store.page(orders, req);
        });

        // ---- departments (the org tree: type 1 an organisation, type 2 a department) ----
        r.get("v1/org/selectList", req -> {
            String pid = req.query("pid", "");
            JsonArray out = new JsonArray();
            for (JsonObject d : store.all("departments")) {
                String parent = Store.str(d, "pid");
                if (!pid.equals(parent == null ? "" : parent)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(d, "id"));
                o.addProperty("name", Store.str(d, "name"));
                o.addProperty("type", Store.integer(d, "type", 2));
                o.addProperty("hasChild", store.find("departments", "pid", Store.str(d, "id")) != null);
                out.add(o);
            }
            return out;
        });

        // ---- files ----
        r.post("files/upload", req -> {
            Request.Part part = req.filePart();
            if (part == null || part.bytes.length == 0) throw ApiError.bad("未选择文件");
            String name = part.fileName != null ? part.fileName : "file";
            Store.StoredFile file = store.putFile(name, part.contentType, part.bytes);
            JsonObject o = new JsonObject();
            o.addProperty("id", file.id);
            o.addProperty("url", Store.fileUrl(file.id));
            return o;
        });
        r.addPublic("GET", "files/{id}", req -> {
            Store.StoredFile file = store.file(req.path("id"));
            if (file == null) return new Request.Raw(404, "text/plain; charset=UTF-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
            return new Request.Raw(200, file.contentType, file.bytes);
        });
    }

    // ---- views of store records as the app's beans ----

    /** The account as the app's User bean (ui/user/model/User). */
    public static JsonObject userView(Store store, JsonObject account) {
        JsonObject u = new JsonObject();
        for (String f : new String[]{"id", "nickname", "realName", "username", "gender", "phone",
                "operatePermissions", "type", "birthday", "cardType", "idCard"}) {
            JsonElement v = account.get(f);
            if (v != null && !v.isJsonNull()) u.add(f, v.deepCopy());
        }
        String avatar = store.resolveFile(Store.str(account, "avatar"));
        if (avatar != null) u.addProperty("avatar", avatar);
        if (!u.has("type")) u.addProperty("type", "0");
        u.addProperty("applyBindStatus", applyBindStatus(store, account));
        JsonElement org = account.get("orgInfo");
        if (org != null && org.isJsonObject()) u.add("orgInfo", org.deepCopy());
        String communityId = Store.str(account, "currentCommunityId");
        JsonObject community = store.find("communities", "communityId", communityId);
        if (community != null) u.add("currentCommunity", communityView(community));
        String companyId = Store.str(account, "currentCompanyId");
        JsonObject company = store.find("companies", "id", companyId);
        if (company != null && (communityId == null || communityId.equals(Store.str(company, "communityId")))) {
            JsonObject bind = null;
            for (JsonObject b : bindsOf(store, account)) {
                if (companyId.equals(Store.str(b, "companyId")) && Store.integer(b, "status", 0) == 1) bind = b;
            }
            u.add("currentCompany", companyView(company, bind == null ? null : Store.str(bind, "floorId")));
        }
        return u;
    }

    /** 0: no company binding asked for; 1: waiting for review; 2: bound to at least one company. */
    public static int applyBindStatus(Store store, JsonObject account) {
        int status = 0;
        for (JsonObject b : bindsOf(store, account)) {
            int s = Store.integer(b, "status", 0);
            if (s == 1) return 2;
            if (s == 0) status = 1;
        }
        return status;
    }

    /** A community as the app's CommunityBean. */
    public static JsonObject communityView(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("communityId", Store.str(c, "communityId"));
        o.addProperty("communityName", Store.str(c, "communityName"));
        o.addProperty("isOpen", !c.has("isOpen") || Store.bool(c, "isOpen"));
        return o;
    }

    /** A company as the app's CompanyBean. */
    public static JsonObject companyView(JsonObject c, String floorId) {
        JsonObject o = new JsonObject();
        o.addProperty("companyId", Store.str(c, "id"));
        o.addProperty("companyName", Store.str(c, "name"));
        o.addProperty("buildingId", Store.str(c, "buildingId"));
        o.addProperty("floorId", floorId);
        o.addProperty("subsidiaryId", Store.str(c, "subsidiaryId"));
        return o;
    }

    // ---- helpers ----

    /** The account whose username or phone is the given login name. */
    public static JsonObject findByLogin(Store store, String login) {
        JsonObject a = store.find("accounts", "username", login);
        return a != null ? a : store.find("accounts", "phone", login);
    }

    private static JsonObject token(Store store, JsonObject account) {
        if (Store.str(account, "enabled") != null && !Store.bool(account, "enabled")) throw ApiError.bad("该账号已停用");
        Session s = store.issueToken(Store.str(account, "id"), Store.str(account, "currentCommunityId"));
        JsonObject o = new JsonObject();
        o.addProperty("Authorization", s.token);
        return o;
    }

    /** Whether the account may work in the community (no "communityIds" list: every one). */
    static boolean mayUse(JsonObject account, String communityId) {
        JsonArray ids = Store.array(account, "communityIds");
        return ids == null || Store.contains(ids, communityId);
    }

    private static JsonObject usableCommunity(Store store, JsonObject account, String communityId) {
        JsonObject community = store.require("communities", "communityId", communityId, "园区");
        if (!mayUse(account, communityId)) throw new ApiError(ApiError.FORBIDDEN, "您没有该园区的权限");
        return community;
    }

    /** The account's company bindings, oldest first. */
    static List<JsonObject> bindsOf(Store store, JsonObject account) {
        String id = Store.str(account, "id");
        return store.filter("companyBinds", b -> id.equals(Store.str(b, "accountId")));
    }

    /** The account's binding with this record id, else for this company id. */
    private static JsonObject ownBind(Store store, JsonObject account, String idOrCompanyId) {
        List<JsonObject> binds = bindsOf(store, account);
        for (JsonObject b : binds) if (idOrCompanyId.equals(Store.str(b, "id"))) return b;
        for (JsonObject b : binds) if (idOrCompanyId.equals(Store.str(b, "companyId"))) return b;
        throw ApiError.notFound("绑定记录不存在");
    }

    /** The current account's meeting order of the path's orderId. */
    private static JsonObject ownOrder(Store store, Request req) {
        JsonObject o = store.require("meetingOrders", "id", req.path("orderId"), "订单");
        if (!Store.str(req.account(), "id").equals(Store.str(o, "accountId"))) throw ApiError.notFound("订单不存在");
        return o;
    }

    /** A stored order as the app's order beans: dates ("yyyy-MM-dd" as booked) in milliseconds, an order number, the fee. */
    private static JsonObject orderView(Store store, JsonObject o) {
        JsonObject d = o.deepCopy();
        for (String f : new String[]{"startDate", "endDate"}) {
            String date = Store.str(o, f);
            if (date != null && !date.matches("\\d+")) {
                try {
                    d.addProperty(f, new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date.substring(0, 10)).getTime());
                } catch (java.text.ParseException e) {
                    throw ApiError.bad("预约日期格式错误");
                }
            }
        }
        d.addProperty("orderNum", "MO" + Store.str(o, "id"));
        if (!d.has("orderFee")) d.addProperty("orderFee", Store.str(o, "price") == null ? "0" : Store.str(o, "price"));
        JsonObject room = store.find("meetingRooms", "id", Store.str(o, "meetingRoomId"));
        if (room != null) d.addProperty("address", Store.str(room, "address"));
        return d;
    }

    /** An order may be cancelled until it is in use: waiting for review, approved, waiting for payment or for use. */
    private static boolean cancellable(JsonObject order) {
        String status = Store.str(order, "orderStatus");
        return "1".equals(status) || "2".equals(status) || "5".equals(status) || "8".equals(status) || "12".equals(status);
    }

    private static JsonObject floorOf(JsonObject company, String floorId) {
        JsonArray floors = Store.array(company, "floors");
        if (floors == null) return null;
        for (JsonElement f : floors) if (floorId.equals(Store.str(f.getAsJsonObject(), "id"))) return f.getAsJsonObject();
        return null;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    /**
     * Checks a code request: an 11-digit phone, and sign = md5(tim + phone + secret) as the app
     * computes it (secret: the seed's smsSecret). Returns the phone.
     */
    private static String checkedSmsRequest(Store store, Request req) {
        String phone = req.path("phone");
        if (phone == null || !phone.matches(PHONE_PATTERN)) throw ApiError.bad("请输入正确的手机号");
        String tim = req.query("tim");
        String sign = req.query("sign");
        String secret = Store.str(store.root(), "smsSecret");
        if (tim == null || sign == null || !sign.equalsIgnoreCase(md5(tim + phone + (secret == null ? "" : secret)))) {
            throw ApiError.bad("签名校验失败");
        }
        return phone;
    }

    /**
     * The SMS code a register / find-password body carries: a code field, else whichever value
     * of the body is the code last sent to the phone.
     */
    private static String smsCodeOf(Store store, Request req, String phone) {
        String code = req.field("code", "verifyCode", "smsCode", "validCode");
        if (code != null) return code;
        String pending = store.pendingSmsCode(phone);
        if (pending == null) return null;
        for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
            if (e.getValue().isJsonPrimitive() && pending.equals(e.getValue().getAsString())) return pending;
        }
        for (String v : req.form().values()) if (pending.equals(v)) return pending;
        return null;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format(Locale.ROOT, "%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
