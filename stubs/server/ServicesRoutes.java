// Part of the backend stand-in (stubs/server, see BackendServer.java): the app's real server can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Services part: meeting rooms (rooms, a room's month of half-day slots, bookings), my visitors
 * (list with filters, pass, apply again), door visitor records, the phone book (organisation
 * tree, companies and their staff, search, a person's detail), company staff management (current
 * and former staff, marking a person as left), attendance (the day's record and range, clock in
 * and out) and staff binding approval (list, detail, approve or reject, roles). Data in
 * seed-services.json: meetingRooms, meetingOrders, visitors, doorFilters, visitorRecords,
 * addressOrgs, addressPeople, addressCompanies, enterpriseStaff, attendanceRange,
 * attendanceRecords, companyAudits, roles.
 */
public final class ServicesRoutes implements Routes {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Override
    public void register(Router r, Store store) {
        // ---- meeting rooms ----
        r.get("v1/meeting/page", req -> {
            int capacity = number(req.query("capacity"));
            boolean projector = "1".equals(req.query("isProjection"));
            String start = req.query("startDate");
            String end = req.query("endDate");
            List<JsonObject> rooms = store.filter("meetingRooms", room ->
                    number(Store.str(room, "capacity")) >= capacity
                            && (!projector || Store.bool(room, "projection"))
                            && (start == null || end == null
                            || free(store, Store.str(room, "id"), slot(start.substring(0, 10), half(start)), slot(end.substring(0, 10), half(end)))));
            return Store.page(rooms, req);
        });
        r.get("v1/meeting/month", req -> {
            String roomId = req.query("meetingId");
            store.require("meetingRooms", "id", roomId, "会议室");
            JsonArray days = new JsonArray();
            // three whole months from the first of this one: the calendar pages by month and
            // needs three month starts; days before today are not orderable
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(today());
            c.set(Calendar.DAY_OF_MONTH, 1);
            Calendar end = (Calendar) c.clone();
            end.add(Calendar.MONTH, 3);
            for (; c.before(end); c.add(Calendar.DAY_OF_MONTH, 1)) {
                String date = format(c.getTimeInMillis());
                JsonObject day = new JsonObject();
                // the calendar shows days as "yyyy年MM月dd日" (a month starts at "月01日")
                day.addProperty("date", new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(c.getTime()));
                day.add("forenoon", state(store, roomId, date, "1"));
                day.addProperty("forenoonFlag", false);
                day.add("afternoon", state(store, roomId, date, "2"));
                day.addProperty("afternoonFlag", false);
                days.add(day);
            }
            return days;
        });
        r.post("v1/meeting", req -> {
            JsonObject body = req.json();
            JsonObject room = store.require("meetingRooms", "id", Store.str(body, "meetingRoomId"), "会议室");
            String startDate = Store.str(body, "startDate");
            String endDate = Store.str(body, "endDate");
            if (startDate == null || endDate == null) throw ApiError.bad("请选择预约时间");
            long from = slot(startDate, Store.str(body, "startPeriod"));
            long to = slot(endDate, Store.str(body, "endPeriod"));
            if (to < from) throw ApiError.bad("结束时间不能早于开始时间");
            if (from < slot(format(today()), "1")) throw ApiError.bad("不能预约过去的时间");
            if (!free(store, Store.str(room, "id"), from, to)) throw ApiError.bad("该时段已被预约");
            JsonObject account = req.account();
            JsonObject order = body.deepCopy();
            order.remove("id");
            order.addProperty("meetingRoomId", Store.str(room, "id"));
            order.addProperty("meetingName", Store.str(room, "name"));
            order.addProperty("accountId", Store.str(account, "id"));
            order.addProperty("applicantName", Store.str(account, "realName"));
            order.addProperty("applicantTel", Store.str(account, "phone"));
            order.addProperty("companyName", companyName(store, account));
            order.addProperty("orderStatus", "1");
            order.addProperty("createTime", System.currentTimeMillis());
            store.insert("meetingOrders", order);
            return "预约成功";
        });

        // ---- my visitors ----
        r.get("v1/door/filter/{type}", req -> {
            JsonElement menus = store.object("doorFilters").get(req.path("type"));
            return menus == null ? new JsonArray() : menus;
        });
        r.get("v1/door/visitor/list", req -> {
            String accountId = Store.str(req.account(), "id");
            String keyWord = req.query("keyWord");
            JsonObject filter = req.query("filter") == null || req.query("filter").isEmpty() ? new JsonObject()
                    : JsonParser.parseString(req.query("filter")).getAsJsonObject();
            List<JsonObject> items = store.filter("visitors", v -> {
                if (!accountId.equals(Store.str(v, "accountId"))) return false;
                if (keyWord != null && !keyWord.isEmpty() && !contains(v, keyWord, "visitorName", "userPhone", "licensePlate")) return false;
                for (String category : filter.keySet()) {
                    JsonArray wanted = filter.getAsJsonArray(category);
                    if (wanted.size() > 0 && !Store.contains(wanted, Store.str(v, category))) return false;
                }
                return true;
            });
            return Store.page(items, req);
        });
        r.get("v1/door/qrCode/{id}", req -> {
            JsonObject v = store.require("visitors", "id", req.path("id"), "访客");
            JsonObject pass = new JsonObject();
            pass.addProperty("id", Store.str(v, "id"));
            pass.addProperty("communityName", communityName(store, req.communityId()));
            pass.addProperty("enterpriseName", Store.str(v, "enterpriseName"));
            pass.addProperty("licensePlate", Store.str(v, "licensePlate"));
            pass.addProperty("visitorName", Store.str(v, "visitorName"));
            pass.addProperty("visitorVisitTime", Store.str(v, "visitorVisitTime"));
            pass.addProperty("userName", Store.str(v, "userName"));
            pass.addProperty("visitorStatus", Store.str(v, "visitorStatus"));
            // the app's codes (vo.Visitor): 1 unused, 2 used, 3 expired, 4 refused, 5 under review;
            // only an approved, unused visit ("1") carries a code that opens the door
            String status = Store.str(v, "visitorStatus");
            boolean approved = "1".equals(status);
            pass.addProperty("orderStatus", approved ? 2 : 1);
            pass.addProperty("qrCode", approved ? "DOOR-" + Store.str(v, "id") + "-" + Store.str(v, "visitorVisitTime") : "");
            if (approved) pass.addProperty("qrUrl", "/communityApp/pages/visitor-pass-" + Store.str(v, "id")); // the link 发送 shares (QrCodeCallback)
            pass.addProperty("message", approved ? "请出示二维码通行" : "5".equals(status) ? "访客申请审核中"
                    : "4".equals(status) ? "访客申请未通过" : "2".equals(status) ? "二维码已使用" : "二维码已失效");
            return pass;
        });
        r.post("v1/door/reApply/{id}", req -> {
            JsonObject v = store.require("visitors", "id", req.path("id"), "访客");
            if (!Store.str(req.account(), "id").equals(Store.str(v, "accountId"))) throw ApiError.notFound("访客不存在");
            if ("5".equals(Store.str(v, "visitorStatus"))) throw ApiError.bad("申请审核中，请勿重复提交");
            v.addProperty("visitorStatus", "5");
            return "已重新申请";
        });
        r.post("v1/door/appointment", req -> {
            JsonObject body = req.json();
            if (Store.str(body, "visitorName") == null || Store.str(body, "visitorName").trim().isEmpty()) throw ApiError.bad("请输入访客姓名");
            JsonObject account = req.account();
            JsonObject v = new JsonObject();
            v.addProperty("accountId", Store.str(account, "id"));
            v.addProperty("userName", Store.str(account, "realName"));
            v.addProperty("enterpriseName", companyName(store, account));
            v.addProperty("visitorName", Store.str(body, "visitorName"));
            v.addProperty("userPhone", Store.str(body, "visitorPhone"));
            v.addProperty("visitorSex", Store.str(body, "visitorSex"));
            v.addProperty("visitorVisitTime", Store.str(body, "visitorVisitTime"));
            JsonArray plates = Store.array(body, "licensePlates");
            v.addProperty("licensePlate", plates == null || plates.size() == 0 ? "" : plates.get(0).getAsString());
            v.addProperty("visitorStatus", "5");
            store.insert("visitors", v);
            return "提交成功";
        });

        // ---- door visitor records ----
        r.get("v1/visitor/getVisitorRecordAppList", req -> {
            String startTime = req.query("startTime");
            String endTime = req.query("endTime");
            String keyWord = req.query("keyWord");
            List<JsonObject> items = store.filter("visitorRecords", rec -> {
                String at = Store.str(rec, "visitStartTime");
                if (startTime != null && !startTime.isEmpty() && (at == null || stamp(at) < stamp(startTime))) return false;
                if (endTime != null && !endTime.isEmpty() && (at == null || stamp(at) > stamp(endTime))) return false;
                return keyWord == null || keyWord.isEmpty() || contains(rec, keyWord, "realName", "subOrgName");
            });
            return Store.page(items, req);
        });

        // ---- phone book ----
        r.get("v1/account/addressBookCommunity", req -> {
            String orgId = req.query("id");
            String parent = orgId == null || orgId.isEmpty() ? null : orgId;
            JsonArray out = new JsonArray();
            for (JsonObject org : store.filter("addressOrgs", o -> same(parent, Store.str(o, "parentId")))) {
                JsonObject row = org.deepCopy();
                row.addProperty("type", 1);
                row.addProperty("orgPeopleNumber", store.filter("addressPeople", p -> Store.str(org, "id").equals(Store.str(p, "orgId"))).size());
                out.add(row);
            }
            if (parent != null) {
                for (JsonObject p : store.filter("addressPeople", p -> parent.equals(Store.str(p, "orgId")))) out.add(person(store, p));
            }
            return out;
        });
        r.get("v1/account/addressBookCompany", req -> {
            String keyWord = req.query("keyWord");
            JsonArray out = new JsonArray();
            for (JsonObject c : store.filter("addressCompanies", c -> keyWord == null || contains(c, keyWord, "name"))) {
                JsonObject row = c.deepCopy();
                row.addProperty("peopleNumber", store.filter("addressPeople", p -> Store.str(c, "id").equals(Store.str(p, "companyId"))).size());
                out.add(row);
            }
            return out;
        });
        r.get("v1/account/addressBookCompanyStaff", req -> {
            String companyId = req.query("companyId", req.query("id"));
            JsonArray out = new JsonArray();
            for (JsonObject p : store.filter("addressPeople", p -> companyId != null && companyId.equals(Store.str(p, "companyId")))) {
                out.add(person(store, p));
            }
            return out;
        });
        r.get("v1/account/addressBookSearch", req -> {
            String keyWord = req.query("keyWord");
            JsonArray out = new JsonArray();
            if (keyWord == null || keyWord.isEmpty()) return out;
            for (JsonObject p : store.filter("addressPeople", p -> contains(p, keyWord, "realName", "phone"))) out.add(person(store, p));
            return out;
        });
        r.get("v1/account/addressBookDetail", req -> {
            JsonObject p = store.require("addressPeople", "id", req.query("id"), "联系人");
            JsonObject d = person(store, p);
            d.addProperty("communityNames", communityName(store, req.communityId()));
            d.addProperty("createdTime", number(Store.str(p, "createdTime"), 0L));
            d.addProperty("gender", Store.str(p, "gender"));
            d.addProperty("role", Store.str(p, "role"));
            d.addProperty("username", Store.str(p, "username"));
            d.addProperty("type", Store.str(p, "companyId") == null ? "0" : "1");
            return d;
        });

        // ---- company staff management ----
        r.get("v1/account/addressBookCompanyStaffByManager", req -> {
            String type = req.query("type", "1");
            String companyId = Store.str(req.account(), "currentCompanyId");
            List<JsonObject> items = store.filter("enterpriseStaff", s ->
                    type.equals(Store.str(s, "type")) && same(companyId, Store.str(s, "companyId")));
            return Store.page(items, req);
        });
        r.put("v1/account/staffLeave/{accountId}", req -> {
            JsonObject s = store.require("enterpriseStaff", "id", req.path("accountId"), "员工");
            if (!same(Store.str(req.account(), "currentCompanyId"), Store.str(s, "companyId"))) throw ApiError.notFound("员工不存在");
            if ("2".equals(Store.str(s, "type"))) throw ApiError.bad("该员工已离职");
            s.addProperty("type", "2");
            s.addProperty("leaveDate", System.currentTimeMillis());
            return "操作成功";
        });

        // ---- attendance ----
        r.get("v1/account/attendance/record/recordAndRange", req -> {
            String date = format(dayStart(number(req.query("attendanceDate"), System.currentTimeMillis())));
            JsonObject range = store.object("attendanceRange");
            JsonObject out = new JsonObject();
            out.addProperty("attendanceRange", Store.str(range, "attendanceRange"));
            out.addProperty("latitude", Store.str(range, "latitude"));
            out.addProperty("longitude", Store.str(range, "longitude"));
            JsonObject rec = record(store, Store.str(req.account(), "id"), date);
            if (rec != null) {
                if (rec.has("startWorkTime")) out.add("startWorkTime", rec.get("startWorkTime"));
                if (rec.has("offWorkTime")) out.add("offWorkTime", rec.get("offWorkTime"));
            }
            return out;
        });
        r.post("v1/account/attendance/record/clockIn", req -> {
            JsonObject body = req.json();
            long at = number(Store.str(body, "attendanceDate"), System.currentTimeMillis());
            String type = Store.str(body, "type");
            String accountId = Store.str(req.account(), "id");
            String date = format(dayStart(at));
            JsonObject rec = record(store, accountId, date);
            if ("1".equals(type)) {
                if (rec != null && rec.has("startWorkTime")) throw ApiError.bad("今日已打上班卡");
                if (rec == null) {
                    rec = new JsonObject();
                    rec.addProperty("accountId", accountId);
                    rec.addProperty("date", date);
                    store.insert("attendanceRecords", rec);
                }
                rec.addProperty("startWorkTime", at);
                return "上班打卡成功";
            }
            if ("2".equals(type)) {
                if (rec == null || !rec.has("startWorkTime")) throw ApiError.bad("请先打上班卡");
                rec.addProperty("offWorkTime", at);
                return "下班打卡成功";
            }
            throw ApiError.bad("打卡类型错误");
        });

        // ---- staff binding approval ----
        r.get("v1/account/appCompanyAuditAccountList", req -> {
            String status = req.query("status");
            String keyWord = req.query("keyWord");
            List<JsonObject> items = store.filter("companyAudits", a ->
                    (status == null || status.isEmpty() || status.equals(Store.str(a, "status")))
                            && (keyWord == null || keyWord.isEmpty() || contains(a, keyWord, "name", "phone")));
            return Store.page(items, req);
        });
        r.get("v1/account/appCompanyAuditAccountDetail/{id}", req -> store.require("companyAudits", "id", req.path("id"), "审核记录"));
        r.put("v1/account/companyAuditAccount/{id}/{status}", req -> {
            JsonObject a = store.require("companyAudits", "id", req.path("id"), "审核记录");
            String status = req.path("status");
            if (!"1".equals(status) && !"2".equals(status)) throw ApiError.bad("审核状态错误");
            if (!"0".equals(Store.str(a, "status"))) throw ApiError.bad("该申请已审核");
            JsonObject body = req.json();
            String roleId = Store.str(body, "roleId");
            if (roleId != null) {
                JsonObject role = store.require("roles", "id", roleId, "角色");
                a.addProperty("roleId", roleId);
                a.addProperty("roleName", Store.str(role, "name"));
            }
            if (Store.str(body, "orgId") != null) a.addProperty("orgId", Store.str(body, "orgId"));
            a.addProperty("status", status);
            return "1".equals(status) ? "审核通过" : "已驳回";
        });
        r.get("v1/role/selectList", req -> store.list("roles"));
    }

    // ---- meeting slots: half-day index since the epoch (date * 2 + period - 1) ----

    private static long slot(String date, String period) {
        return parse(date) / DAY * 2 + ("2".equals(period) ? 1 : 0);
    }

    /** The period of a filter time "yyyy-MM-dd 上午" / " 下午". */
    private static String half(String time) {
        return time.contains("上午") ? "1" : "2";
    }

    private static boolean free(Store store, String roomId, long from, long to) {
        for (JsonObject o : store.filter("meetingOrders", o -> roomId.equals(Store.str(o, "meetingRoomId")))) {
            if ("11".equals(Store.str(o, "orderStatus"))) continue;
            long s = slot(Store.str(o, "startDate"), Store.str(o, "startPeriod"));
            long e = slot(Store.str(o, "endDate"), Store.str(o, "endPeriod"));
            if (s <= to && from <= e) return false;
        }
        return true;
    }

    private static JsonObject state(Store store, String roomId, String date, String period) {
        long at = slot(date, period);
        JsonObject state = new JsonObject();
        JsonObject booked = null;
        for (JsonObject o : store.filter("meetingOrders", o -> roomId.equals(Store.str(o, "meetingRoomId")))) {
            if ("11".equals(Store.str(o, "orderStatus"))) continue;
            if (slot(Store.str(o, "startDate"), Store.str(o, "startPeriod")) <= at
                    && at <= slot(Store.str(o, "endDate"), Store.str(o, "endPeriod"))) {
                booked = o;
                break;
            }
        }
        state.addProperty("ordered", booked != null);
        state.addProperty("enableOrder", booked == null && at >= slot(format(today()), "1"));
        state.addProperty("applicantName", booked == null ? null : Store.str(booked, "applicantName"));
        state.addProperty("applicantTel", booked == null ? null : Store.str(booked, "applicantTel"));
        state.addProperty("companyName", booked == null ? null : Store.str(booked, "companyName"));
        return state;
    }

    // ---- helpers ----

    private static JsonObject person(Store store, JsonObject p) {
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.str(p, "id"));
        row.addProperty("realName", Store.str(p, "realName"));
        row.addProperty("phone", Store.str(p, "phone"));
        row.addProperty("photoUrl", Store.str(p, "photoUrl"));
        row.addProperty("type", 2);
        JsonArray orgList = new JsonArray();
        String orgId = Store.str(p, "orgId");
        while (orgId != null) {
            JsonObject org = store.find("addressOrgs", "id", orgId);
            if (org == null) break;
            orgList.add(Store.str(org, "orgName"));
            orgId = Store.str(org, "parentId");
        }
        if (Store.str(p, "companyId") != null) {
            JsonObject c = store.find("addressCompanies", "id", Store.str(p, "companyId"));
            if (c != null) orgList.add(Store.str(c, "name"));
        }
        row.add("orgList", orgList);
        return row;
    }

    private static JsonObject record(Store store, String accountId, String date) {
        for (JsonObject rec : store.filter("attendanceRecords", x -> accountId.equals(Store.str(x, "accountId")) && date.equals(Store.str(x, "date")))) {
            return rec;
        }
        return null;
    }

    static String companyName(Store store, JsonObject account) {
        // as the app's DisplayFormatUtils.getCompanyOrOrgName: a type "0" account (the default) shows its organisation
        if (Store.str(account, "type") == null || "0".equals(Store.str(account, "type"))) {
            JsonObject org = account.has("orgInfo") && account.get("orgInfo").isJsonObject() ? account.getAsJsonObject("orgInfo") : null;
            return org == null ? null : Store.str(org, "orgName");
        }
        JsonObject c = store.find("addressCompanies", "id", Store.str(account, "currentCompanyId"));
        return c == null ? null : Store.str(c, "name");
    }

    private static String communityName(Store store, String communityId) {
        JsonObject c = store.find("communities", "communityId", communityId);
        return c == null ? "" : Store.str(c, "communityName");
    }

    private static boolean contains(JsonObject o, String keyWord, String... fields) {
        for (String f : fields) {
            String v = Store.str(o, f);
            if (v != null && v.contains(keyWord)) return true;
        }
        return false;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static int number(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long number(String text, long fallback) {
        try {
            return text == null || text.isEmpty() ? fallback : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static SimpleDateFormat dayFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
    }

    private static String format(long time) {
        return dayFormat().format(new Date(time));
    }

    private static long parse(String date) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(dayFormat().parse(date));
            // counted in local days, so a slot does not shift with the time zone
            return c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
        } catch (ParseException | RuntimeException e) {
            throw ApiError.bad("日期格式错误");
        }
    }

    /** A time as the app's date picker writes it, "yyyy-M-d HH:mm:ss" (month and day unpadded), or as stored. */
    private static long stamp(String time) {
        try {
            return new SimpleDateFormat("yyyy-M-d HH:mm:ss", Locale.CHINESE).parse(time.trim()).getTime();
        } catch (ParseException e) {
            throw ApiError.bad("日期格式错误");
        }
    }

    private static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long today() {
        return dayStart(System.currentTimeMillis());
    }
}
