// Part of the backend stand-in (stubs/server, see BackendServer.java): the app's real server can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Inspection, patrol and maintenance part of the backend stand-in.
 *
 * Inspection tasks (v1/inspection/...): a task joins an inspection device (inspectionDevices) to a
 * plan row (inspections: status 10 not started, 20 overdue, 30 done, 50 waiting; recordType 1 plan,
 * 2 random). Submitting a task (PUT v1/inspection/{id}) stores its text and pictures, marks it done
 * and dates it; the list, the detail and the device's plan list then show it.
 *
 * Maintenance (v1/maintenance/...): follow-ups (maintenances: status 10 waiting, 20 overdue, 30
 * done; result "0" unchecked, "1" abnormal, "2" normal) of maintenance devices; a commit marks the
 * follow-up done with its result, person, day, text and pictures.
 *
 * Patrol (v2/patrol/..., v2/patrolManager/...): daily plans (patrolPlans, each with time slots and
 * points) give one plan detail per slot and day ("planId_yyyyMMdd_slot"); its point records are
 * made on first use with the app's codes: "20" (to check in), which becomes "10" (to check in late)
 * once the slot's end has passed. Checking in at a point (GET v2/patrol/record/dot) stores text and
 * pictures and marks the record "60" (normal), or "50" (late) after the slot's end. The statistics
 * count the records of the day ("10" and "40" as missed).
 *
 * Store collections: inspectionDevices, inspections, inspectionTypes, inspectionFilterMenus,
 * inspectionWorkOrders (a device's work orders, filtered by state), maintenanceDevices, maintenances,
 * patrolPoints, patrolPlans, patrolRecords (made here).
 */
public final class InspectionRoutes implements Routes {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Override
    public void register(Router r, Store store) {
        toThisMonth(store);
        registerInspection(r, store);
        registerMaintenance(r, store);
        registerPatrol(r, store);
    }

    /** The seed's plan tasks are written in December 2026: they move by whole months to this month, so the month views find them whenever the stand-in runs. */
    private static void toThisMonth(Store store) {
        Calendar now = Calendar.getInstance();
        int shift = (now.get(Calendar.YEAR) - 2026) * 12 + now.get(Calendar.MONTH) - Calendar.DECEMBER;
        if (shift == 0) return;
        Calendar c = Calendar.getInstance();
        for (JsonObject t : store.all("inspections")) {
            for (String key : new String[] {"startTime", "endTime", "recordTime"}) {
                if (!t.has(key) || t.get(key).isJsonNull()) continue;
                c.setTimeInMillis(t.get(key).getAsLong());
                c.add(Calendar.MONTH, shift);
                t.addProperty(key, c.getTimeInMillis());
            }
        }
    }

    // ---- inspection tasks ----

    private void registerInspection(Router r, Store store) {
        r.get("v1/inspection/filter/{type}", req -> {
            JsonObject menus = store.object("inspectionFilterMenus");
            JsonArray list = Store.array(menus, req.path("type"));
            return list == null ? new JsonArray() : list.deepCopy();
        });
        r.get("v1/inspection/page", req -> Store.page(inspectionRows(store, req, false), req));
        r.get("v1/inspection/detail/devicePage", req -> Store.page(inspectionRows(store, req, true), req));
        r.get("v1/inspection/{id}", req -> inspectionView(store, requireInspection(store, req.path("id"))));
        r.get("v1/inspection/detail/recordManager/{recordId}",
                req -> inspectionView(store, requireInspection(store, req.path("recordId"))));
        r.put("v1/inspection/{id}", req -> {
            JsonObject task = requireInspection(store, req.path("id"));
            if (Store.integer(task, "status", 0) == 30) throw ApiError.bad("该巡检已完成");
            String content = req.field("content");
            if (content == null || content.trim().isEmpty()) throw ApiError.bad("巡检内容不能为空");
            finishInspection(store, req, task, content.trim(), req.field("recordPics"), "0");
            return "提交成功";
        });
        r.get("v1/inspection/detail/isExistInspection/{deviceId}", req -> {
            String deviceId = req.path("deviceId");
            for (JsonObject t : store.all("inspections")) {
                if (deviceId.equals(Store.str(t, "deviceId")) && Store.integer(t, "status", 0) != 30) return true;
            }
            return false;
        });
        r.get("v1/inspection/detail/home/{deviceId}/{type}", req -> {
            requireDevice(store, req.path("deviceId"));
            JsonArray plans = new JsonArray();
            // "0" (isExistInspection was true): the device's open plans to do; "1": its plans done already
            boolean open = "0".equals(req.path("type"));
            for (JsonObject t : store.all("inspections")) {
                if (!req.path("deviceId").equals(Store.str(t, "deviceId"))) continue;
                boolean done = Store.integer(t, "status", 0) == 30;
                if (done != open) plans.add(inspectionView(store, t));
            }
            return plans;
        });
        r.put("v1/inspection/detail/dealExist/{type}", req -> {
            String content = req.field("recordContent");
            if (content == null || content.trim().isEmpty()) throw ApiError.bad("巡检内容不能为空");
            String pics = req.field("recordPics");
            if ("1".equals(req.path("type"))) {
                // a random inspection of the device: a new done record
                JsonObject device = requireDevice(store, req.required("设备", "deviceId"));
                JsonObject task = new JsonObject();
                task.addProperty("deviceId", Store.str(device, "id"));
                task.addProperty("recordType", 2);
                long now = System.currentTimeMillis();
                task.addProperty("startTime", now);
                task.addProperty("endTime", now);
                store.insert("inspections", task);
                finishInspection(store, req, task, content.trim(), pics, "0");
            } else {
                String ids = req.required("巡检计划", "ids");
                for (String id : ids.split(",")) {
                    JsonObject task = requireInspection(store, id.trim());
                    finishInspection(store, req, task, content.trim(), pics, "0");
                }
            }
            return "提交成功";
        });
        r.get("v1/inspection/detail/homeDevice/{deviceId}", req -> requireDevice(store, req.path("deviceId")).deepCopy());
        r.get("v1/inspection/get/{deviceId}", req -> OrdersRoutes.withRecentReport(store, requireDevice(store, req.path("deviceId")).deepCopy()));
        r.get("v1/inspection/detail/types", req -> store.list("inspectionTypes").deepCopy());

        // ---- management: the month's plans, a plan's records, random records, work reports ----
        r.get("v1/inspection/detail/monthly", req -> {
            int all = 0, finished = 0, overdue = 0, notStarted = 0, started = 0;
            for (JsonObject t : inMonth(store, req.query("month"))) {
                all++;
                int s = Store.integer(t, "status", 0);
                if (s == 30) finished++;
                else if (s == 20) overdue++;
                else if (s == 10) notStarted++;
                else started++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("deviceNum", String.valueOf(all));
            o.addProperty("finishDeviceNum", String.valueOf(finished));
            o.addProperty("moDeviceNum", String.valueOf(overdue));
            o.addProperty("notStartDeviceNum", String.valueOf(notStarted));
            o.addProperty("startDeviceNum", String.valueOf(started));
            return o;
        });
        r.get("v1/inspection/detail/page", req -> {
            String status = req.query("status");
            String keyWord = req.query("keyWord");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : inMonth(store, req.query("month"))) {
                JsonObject row = inspectionView(store, t);
                if (isSet(status) && !status.equals(Store.str(row, "status"))) continue;
                if (isSet(keyWord) && !String.valueOf(Store.str(row, "deviceName")).contains(keyWord)) continue;
                boolean done = Store.integer(t, "status", 0) == 30;
                row.addProperty("inspectionCount", 1);
                row.addProperty("recordCount", done ? 1 : 0);
                row.addProperty("recordType", Store.str(t, "recordType"));
                if (done) row.addProperty("recordTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Store.number(t, "recordTime"))));
                else row.remove("recordTime");
                out.add(row);
            }
            return Store.page(out, req);
        });
        r.get("v1/inspection/detail/{detailId}", req -> {
            JsonObject row = inspectionView(store, requireInspection(store, req.path("detailId")));
            row.addProperty("recordType", String.valueOf(Store.str(row, "recordType")));
            return row;
        });
        r.get("v1/inspection/detail/record/{detailId}", req -> {
            JsonObject t = requireInspection(store, req.path("detailId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.all("inspections")) {
                if (!String.valueOf(Store.str(t, "deviceId")).equals(Store.str(o, "deviceId"))) continue;
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "startTime", "endTime", "dealUser"}) if (o.has(f)) row.add(f, o.get(f).deepCopy());
                row.addProperty("status", Store.str(o, "status"));
                row.addProperty("isWork", Store.str(o, "isWork") == null ? "0" : Store.str(o, "isWork"));
                out.add(row);
            }
            return Store.page(out, req);
        });
        r.get("v1/inspection/detail/randomRecord/{deviceId}", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.all("inspections")) {
                if (!req.path("deviceId").equals(Store.str(o, "deviceId")) || Store.integer(o, "recordType", 0) != 2) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.str(o, "id"));
                row.addProperty("recordTime", Store.number(o, "recordTime"));
                row.addProperty("inspectionUser", Store.str(o, "dealUser"));
                row.addProperty("isWork", Store.str(o, "isWork") == null ? "0" : Store.str(o, "isWork"));
                out.add(row);
            }
            return Store.page(out, req);
        });
        r.get("v1/inspection/detail/work/page/{deviceId}", req -> {
            requireDevice(store, req.path("deviceId"));
            // filter: {"status": ["3", "5"]} keeps the orders in those states; newest order first
            JsonObject filter = filterOf(req.query("filter"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : deviceOrders(store, req.path("deviceId"))) {
                JsonArray states = Store.array(filter, "status");
                if (states != null && !states.contains(new com.google.gson.JsonPrimitive(Store.str(o, "dealStatus")))) continue;
                out.add(o);
            }
            out.sort((a, b) -> Long.compare(Store.number(b, "createdTime"), Store.number(a, "createdTime")));
            return Store.page(out, req);
        });
        r.get("v1/inspection/detail/{detailId}/work", req -> {
            JsonObject device = requireDevice(store, req.path("detailId"));
            JsonObject out = device.deepCopy();
            int count = deviceOrders(store, req.path("detailId")).size();
            out.addProperty("workCount", count);
            return out;
        });
    }

    /** Plan tasks (record type 1) starting in the month ("yyyy-MM", or a month number of this year); all when absent. */
    private static List<JsonObject> inMonth(Store store, String month) {
        List<JsonObject> out = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR), mon = -1;
        if (isSet(month)) {
            try {
                if (month.contains("-")) {
                    year = Integer.parseInt(month.substring(0, month.indexOf('-')));
                    mon = Integer.parseInt(month.substring(month.indexOf('-') + 1).replaceAll("\\D.*", ""));
                } else {
                    mon = Integer.parseInt(month.trim());
                }
            } catch (NumberFormatException e) {
                throw ApiError.bad("月份格式错误");
            }
        }
        for (JsonObject t : store.all("inspections")) {
            if (Store.integer(t, "recordType", 1) == 2) continue;
            if (mon > 0) {
                c.setTimeInMillis(Store.number(t, "startTime"));
                if (c.get(Calendar.YEAR) != year || c.get(Calendar.MONTH) + 1 != mon) continue;
            }
            out.add(t);
        }
        return out;
    }

    private static JsonObject requireInspection(Store store, String id) {
        JsonObject t = store.find("inspections", "id", id);
        if (t == null) throw ApiError.notFound("巡检任务不存在");
        return t;
    }

    /** A device's work orders as stored: the seeded ones and those filed with the device as their business. */
    private static List<JsonObject> deviceOrders(Store store, String deviceId) {
        List<JsonObject> out = store.filter("inspectionWorkOrders", o -> deviceId.equals(Store.str(o, "deviceId")));
        out.addAll(store.filter("workOrders", o -> deviceId.equals(Store.str(o, "businessId"))));
        return out;
    }

    private static JsonObject requireDevice(Store store, String id) {
        JsonObject d = store.find("inspectionDevices", "id", id);
        if (d == null) throw ApiError.notFound("设备不存在");
        return d;
    }

    /** A task as the app reads it: the plan row with its device's name, code and place. */
    private static JsonObject inspectionView(Store store, JsonObject task) {
        JsonObject out = task.deepCopy();
        JsonObject device = store.find("inspectionDevices", "id", Store.str(task, "deviceId"));
        if (device != null) {
            for (String f : new String[]{"deviceName", "deviceCode", "buildingName", "floorName", "deviceAddr"}) {
                if (device.has(f)) out.add(f, device.get(f).deepCopy());
            }
        }
        if (!out.has("recordTime")) out.addProperty("recordTime", 0);
        return out;
    }

    /**
     * Tasks in the requested status (and record type), newest plan first; a keyword matches the
     * device name or code. The device list also filters by the device's type, orderType and
     * deviceType.
     */
    private static List<JsonObject> inspectionRows(Store store, Request req, boolean byDevice) {
        String status = req.query("status");
        String recordType = req.query("recordType");
        String keyWord = req.query("keyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.all("inspections")) {
            JsonObject row = inspectionView(store, t);
            if (isSet(status) && !status.equals(Store.str(row, "status"))) continue;
            if (!byDevice && isSet(recordType) && !"0".equals(recordType)
                    && !recordType.equals(Store.str(row, "recordType"))) continue;
            if (byDevice) {
                JsonObject device = store.find("inspectionDevices", "id", Store.str(t, "deviceId"));
                boolean match = true;
                for (String f : new String[]{"type", "orderType", "deviceType"}) {
                    String want = req.query(f);
                    if (isSet(want) && !want.equals(Store.str(device, f))) match = false;
                }
                if (!match) continue;
            }
            if (isSet(keyWord)) {
                String name = Store.str(row, "deviceName");
                String code = Store.str(row, "deviceCode");
                if ((name == null || !name.contains(keyWord)) && (code == null || !code.contains(keyWord))) continue;
            }
            out.add(row);
        }
        out.sort((a, b) -> Long.compare(Store.number(b, "startTime"), Store.number(a, "startTime")));
        return out;
    }

    private static void finishInspection(Store store, Request req, JsonObject task, String content, String pics, String isWork) {
        task.addProperty("status", 30);
        task.addProperty("recordContent", content);
        task.addProperty("recordPic", pictureUrls(store, pics));
        task.addProperty("recordTime", System.currentTimeMillis());
        task.addProperty("isWork", isWork);
        task.addProperty("dealUser", userName(req));
    }

    // ---- maintenance ----

    private void registerMaintenance(Router r, Store store) {
        r.get("v1/maintenance/record/list", req -> {
            String status = req.query("status");
            String keyWord = req.query("keyWord");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : store.all("maintenances")) {
                JsonObject row = maintenanceView(store, m);
                if (isSet(status) && !status.equals(Store.str(row, "status"))) continue;
                if (isSet(keyWord) && !String.valueOf(Store.str(row, "deviceName")).contains(keyWord)) continue;
                out.add(row);
            }
            return Store.page(out, req);
        });
        r.put("v1/maintenance/record/commit/{id}", req -> {
            JsonObject m = store.find("maintenances", "id", req.path("id"));
            if (m == null) throw ApiError.notFound("维保记录不存在");
            if (Store.integer(m, "status", 0) == 30) throw ApiError.bad("该维保已跟进");
            String result = req.required("维保结果", "result");
            if (!result.equals("0") && !result.equals("1") && !result.equals("2")) throw ApiError.bad("维保结果不正确");
            m.addProperty("result", result);
            // an unchecked follow-up (0) comes as the form sends it, without the person, phone, day and content it hides
            boolean checked = !result.equals("0");
            m.addProperty("maintenanceUserName", checked ? req.required("维保人", "maintenanceUserName") : req.field("maintenanceUserName"));
            m.addProperty("maintenancePhone", checked ? req.required("维保人电话", "maintenancePhone") : req.field("maintenancePhone"));
            m.addProperty("recordTime", checked ? parseDay(req.required("维保时间", "recordTime")) : 0);
            m.addProperty("recordContent", checked ? req.required("维保内容", "recordContent") : req.field("recordContent"));
            JsonArray pictures = new JsonArray();
            String pics = req.field("recordPics");
            if (isSet(pics)) {
                for (String p : pics.split(",")) {
                    JsonObject pic = new JsonObject();
                    pic.addProperty("url", store.resolveFile(p.trim()));
                    pictures.add(pic);
                }
            }
            m.add("pictures", pictures);
            m.addProperty("status", 30);
            return "提交成功";
        });
        r.get("v1/maintenance/record/{id}", req -> {
            JsonObject m = store.find("maintenances", "id", req.path("id"));
            if (m == null) throw ApiError.notFound("维保记录不存在");
            JsonObject out = maintenanceView(store, m);
            if (!out.has("pictures")) out.add("pictures", new JsonArray());
            out.addProperty("result", Store.integer(m, "result", 0));
            return out;
        });
        r.get("v1/maintenance/detail/list", req -> {
            String keyWord = req.query("keyWord");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : store.all("maintenanceDevices")) {
                if (isSet(keyWord) && !String.valueOf(Store.str(d, "deviceName")).contains(keyWord)) continue;
                out.add(d);
            }
            return Store.page(out, req);
        });
        r.get("v1/maintenance/detail/{id}", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : store.all("maintenances")) {
                if (req.path("id").equals(Store.str(m, "deviceId")) && Store.integer(m, "status", 0) == 30) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Store.str(m, "id"));
                    row.addProperty("recordTime", Store.number(m, "recordTime"));
                    row.addProperty("dealUserName", Store.str(m, "maintenanceUserName"));
                    row.addProperty("result", Store.str(m, "result"));
                    out.add(row);
                }
            }
            return Store.page(out, req);
        });
    }

    private static JsonObject maintenanceView(Store store, JsonObject m) {
        JsonObject out = m.deepCopy();
        JsonObject device = store.find("maintenanceDevices", "id", Store.str(m, "deviceId"));
        if (device != null) {
            for (String f : new String[]{"deviceName", "buildingName", "floorName", "deviceAddr"}) {
                if (device.has(f)) out.add(f, device.get(f).deepCopy());
            }
        }
        if (!out.has("recordTime")) out.addProperty("recordTime", 0);
        return out;
    }

    // ---- patrol ----

    private void registerPatrol(Router r, Store store) {
        r.get("v2/patrol/daily", req -> daily(store, req, day(req.required("日期", "date")), false));
        r.get("v2/patrolManager/daily", req -> daily(store, req, day(req.required("日期", "date")), true));
        r.get("v2/patrol/plan/detail/{detailId}", req -> planDetail(store, req.path("detailId")));
        r.get("v2/patrolManager/plan/detail/{planDetailId}", req -> planDetail(store, req.path("planDetailId")));
        r.get("v2/patrol/plan/records/{detailId}", req -> Store.page(records(store, req.path("detailId")), req));
        r.get("v2/patrolManager/plan/records/{detailId}", req -> Store.page(records(store, req.path("detailId")), req));
        r.get("v2/patrol/point/detail/{pointId}", req -> {
            JsonObject point = requirePoint(store, req.path("pointId"));
            JsonObject out = new JsonObject();
            for (String f : new String[]{"buildingAddr", "pointAddr", "pointName", "patrolType", "contents"}) {
                if (point.has(f)) out.add(f, point.get(f).deepCopy());
            }
            out.add("statistics", pointStatistics(store, req.path("pointId")));
            return out;
        });
        r.get("v2/patrol/point/dotCheck/{pointId}", req -> {
            // true when the point has no waiting record in a running slot today: nothing to check in
            requirePoint(store, req.path("pointId"));
            return waitingRecord(store, req.path("pointId")) == null;
        });
        r.get("v2/patrol/record/dot", req -> {
            // without a record id (the home scan's check-in) the point's waiting record of today is meant
            String recordId = req.query("pointRecordId");
            JsonObject rec = recordId != null ? store.find("patrolRecords", "pointRecordId", recordId)
                    : waitingRecord(store, req.required("巡更点", "pointId"));
            if (rec == null) throw ApiError.notFound("巡更记录不存在");
            if (!req.required("巡更点", "pointId").equals(Store.str(rec, "pointId"))) throw ApiError.bad("不是当前巡更点");
            if (!"20".equals(Store.str(rec, "status")) && !"10".equals(Store.str(rec, "status"))) {
                throw ApiError.bad("该巡更点已打点");
            }
            long now = System.currentTimeMillis();
            String status = now > Store.number(rec, "endTime") ? "50" : "60";
            rec.addProperty("status", status);
            rec.addProperty("recordTime", now);
            rec.addProperty("factUser", userName(req));
            rec.addProperty("recordContent", req.query("recordContent", ""));
            rec.add("recordPics", pictureList(store, req.query("recordPics")));
            return status;
        });
        r.get("v2/patrol/record/info/{recordId}", req -> recordInfo(store, req.path("recordId")));
        r.get("v2/patrolManager/record/info/{recordId}", req -> recordInfo(store, req.path("recordId")));
        r.get("v2/patrolManager/monthly/{year}/{month}", req -> {
            int year = Integer.parseInt(req.path("year"));
            int month = Integer.parseInt(req.path("month"));
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            long from = c.getTimeInMillis();
            c.add(Calendar.MONTH, 1);
            long to = c.getTimeInMillis();
            List<JsonObject> recs = new ArrayList<>();
            for (long d = from; d < to; d += DAY) recs.addAll(dayRecords(store, d, null));
            return statistics(recs);
        });
        r.get("v2/patrolManager/point/page", req -> {
            String keyWord = req.query("keyWord");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : store.all("patrolPoints")) {
                if (isSet(keyWord) && !String.valueOf(Store.str(p, "pointName")).contains(keyWord)) continue;
                JsonObject row = new JsonObject();
                for (String f : new String[]{"buildingAddr", "pointId", "patrolType", "pointAddr", "pointName"}) {
                    if (p.has(f)) row.add(f, p.get(f).deepCopy());
                }
                long last = 0;
                String lastUser = null;
                for (JsonObject rec : store.all("patrolRecords")) {
                    if (Store.str(p, "pointId").equals(Store.str(rec, "pointId")) && Store.number(rec, "recordTime") > last) {
                        last = Store.number(rec, "recordTime");
                        lastUser = Store.str(rec, "factUser");
                    }
                }
                row.addProperty("lastRecordTime", last);
                if (lastUser != null) row.addProperty("lastDealUser", lastUser);
                out.add(row);
            }
            return Store.page(out, req);
        });
        r.get("v2/patrolManager/point/detail/{pointId}", req -> {
            requirePoint(store, req.path("pointId"));
            JsonArray out = new JsonArray();
            for (JsonObject rec : store.all("patrolRecords")) {
                if (!req.path("pointId").equals(Store.str(rec, "pointId")) || Store.number(rec, "recordTime") == 0) continue;
                JsonObject row = new JsonObject();
                row.addProperty("factUser", Store.str(rec, "factUser"));
                row.addProperty("pointRecordId", Store.str(rec, "pointRecordId"));
                row.addProperty("recordTime", Store.number(rec, "recordTime"));
                row.addProperty("status", Store.str(rec, "status"));
                out.add(row);
            }
            return out;
        });
    }

    /** The point's record waiting in a running slot of today's plans (made as when the day is opened), or null. */
    private static JsonObject waitingRecord(Store store, String pointId) {
        long now = System.currentTimeMillis();
        for (JsonObject rec : dayRecords(store, now, null)) {
            if (pointId.equals(Store.str(rec, "pointId")) && "20".equals(Store.str(rec, "status"))
                    && Store.number(rec, "startTime") <= now && now <= Store.number(rec, "endTime") + DAY) {
                return rec;
            }
        }
        return null;
    }

    /**
     * The point's plans: all that list it, those where it waits in a running slot today (inTime) and
     * those where a slot of today ended before it was checked in (timeout).
     */
    private static JsonObject pointStatistics(Store store, String pointId) {
        long now = System.currentTimeMillis();
        String date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(now));
        int all = 0, inTime = 0, timeout = 0;
        for (JsonObject plan : store.all("patrolPlans")) {
            JsonArray points = Store.array(plan, "points");
            if (points == null || !points.contains(new com.google.gson.JsonPrimitive(pointId))) continue;
            all++;
            boolean waiting = false, late = false;
            JsonArray slots = Store.array(plan, "slots");
            for (int i = 0; slots != null && i < slots.size(); i++) {
                for (JsonObject rec : ensureRecords(store, Store.str(plan, "id") + "_" + date + "_" + i)) {
                    if (!pointId.equals(Store.str(rec, "pointId"))) continue;
                    if ("20".equals(Store.str(rec, "status")) && Store.number(rec, "startTime") <= now) waiting = true;
                    if ("10".equals(Store.str(rec, "status"))) late = true;
                }
            }
            if (waiting) inTime++;
            if (late) timeout++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("all", String.valueOf(all));
        o.addProperty("inTime", String.valueOf(inTime));
        o.addProperty("timeout", String.valueOf(timeout));
        return o;
    }

    private static JsonObject requirePoint(Store store, String pointId) {
        JsonObject p = store.find("patrolPoints", "pointId", pointId);
        if (p == null) throw ApiError.notFound("巡更点不存在");
        return p;
    }

    /** The day's plans (the user's own, or every plan for a manager) with their slots and counts. */
    private static JsonObject daily(Store store, Request req, long day, boolean manager) {
        String user = userName(req);
        JsonArray plans = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject plan : store.all("patrolPlans")) {
            if (!manager && !user.equals(Store.str(plan, "dealUser"))) continue;
            JsonObject out = new JsonObject();
            out.addProperty("planName", Store.str(plan, "planName"));
            out.addProperty("dealUser", Store.str(plan, "dealUser"));
            JsonArray details = new JsonArray();
            JsonArray slots = Store.array(plan, "slots");
            for (int i = 0; slots != null && i < slots.size(); i++) {
                String detailId = Store.str(plan, "id") + "_" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(day)) + "_" + i;
                List<JsonObject> recs = ensureRecords(store, detailId);
                all.addAll(recs);
                JsonObject d = new JsonObject();
                d.addProperty("planDetailId", detailId);
                d.addProperty("startTime", Store.number(recs.isEmpty() ? null : recs.get(0), "startTime"));
                d.addProperty("endTime", Store.number(recs.isEmpty() ? null : recs.get(0), "endTime"));
                JsonObject stats = statistics(recs);
                d.add("statistics", stats);
                long now = System.currentTimeMillis();
                boolean running = !recs.isEmpty() && Store.number(recs.get(0), "startTime") <= now && now <= Store.number(recs.get(0), "endTime");
                d.addProperty("status", running ? "1" : (now > Store.number(recs.isEmpty() ? null : recs.get(0), "endTime") ? "2" : "0"));
                details.add(d);
            }
            out.add("details", details);
            plans.add(out);
        }
        JsonObject result = new JsonObject();
        result.add("plans", plans);
        result.add("statistics", statistics(all));
        return result;
    }

    private static JsonObject planDetail(Store store, String detailId) {
        List<JsonObject> recs = ensureRecords(store, detailId);
        JsonObject plan = planOf(store, detailId);
        JsonObject out = new JsonObject();
        out.addProperty("planName", Store.str(plan, "planName"));
        out.addProperty("planType", Store.str(plan, "planType"));
        out.addProperty("isOrder", Store.str(plan, "isOrder"));
        out.addProperty("startTime", Store.number(recs.isEmpty() ? null : recs.get(0), "startTime"));
        out.addProperty("endTime", Store.number(recs.isEmpty() ? null : recs.get(0), "endTime"));
        out.add("statistics", statistics(recs));
        return out;
    }

    private static List<JsonObject> records(Store store, String detailId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : ensureRecords(store, detailId)) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"dealUser", "factUser", "pointRecordId", "pointId", "pointAddr", "pointName", "status"}) {
                if (rec.has(f)) row.add(f, rec.get(f).deepCopy());
            }
            out.add(row);
        }
        return out;
    }

    private static JsonObject recordInfo(Store store, String recordId) {
        JsonObject rec = store.find("patrolRecords", "pointRecordId", recordId);
        if (rec == null) throw ApiError.notFound("巡更记录不存在");
        JsonObject out = rec.deepCopy();
        JsonObject point = store.find("patrolPoints", "pointId", Store.str(rec, "pointId"));
        if (point != null) {
            for (String f : new String[]{"buildingAddr", "patrolType", "contents"}) {
                if (point.has(f)) out.add(f, point.get(f).deepCopy());
            }
        }
        if (!out.has("recordPics")) out.add("recordPics", new JsonArray());
        if (!out.has("repairPics")) out.add("repairPics", new JsonArray());
        return out;
    }

    private static JsonObject planOf(Store store, String detailId) {
        String[] parts = detailId.split("_");
        JsonObject plan = parts.length == 3 ? store.find("patrolPlans", "id", parts[0]) : null;
        if (plan == null) throw ApiError.notFound("巡更计划不存在");
        return plan;
    }

    /**
     * The point records of one plan slot on one day, made (status "20") when first asked for; a
     * waiting record whose slot has ended is late ("10").
     */
    private static List<JsonObject> ensureRecords(Store store, String detailId) {
        JsonObject plan = planOf(store, detailId);
        String[] parts = detailId.split("_");
        int slot = Integer.parseInt(parts[2]);
        JsonArray slots = Store.array(plan, "slots");
        if (slots == null || slot >= slots.size()) throw ApiError.notFound("巡更计划不存在");
        List<JsonObject> recs = store.filter("patrolRecords", o -> detailId.equals(Store.str(o, "planDetailId")));
        if (recs.isEmpty()) {
            long dayStart;
            try {
                dayStart = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(parts[1]).getTime();
            } catch (java.text.ParseException e) {
                throw ApiError.notFound("巡更计划不存在");
            }
            JsonObject s = slots.get(slot).getAsJsonObject();
            long start = dayStart + Store.integer(s, "startMinute", 0) * 60_000L;
            long end = dayStart + Store.integer(s, "endMinute", 24 * 60) * 60_000L;
            JsonArray points = Store.array(plan, "points");
            for (int i = 0; points != null && i < points.size(); i++) {
                JsonObject point = store.find("patrolPoints", "pointId", points.get(i).getAsString());
                if (point == null) continue;
                JsonObject rec = new JsonObject();
                rec.addProperty("pointRecordId", detailId + "_" + i);
                rec.addProperty("planDetailId", detailId);
                rec.addProperty("pointId", Store.str(point, "pointId"));
                rec.addProperty("pointName", Store.str(point, "pointName"));
                rec.addProperty("pointAddr", Store.str(point, "pointAddr"));
                rec.addProperty("dealUser", Store.str(plan, "dealUser"));
                rec.addProperty("startTime", start);
                rec.addProperty("endTime", end);
                rec.addProperty("recordTime", 0);
                rec.addProperty("status", "20");
                store.list("patrolRecords").add(rec);
                recs.add(rec);
            }
        }
        long now = System.currentTimeMillis();
        for (JsonObject rec : recs) {
            if ("20".equals(Store.str(rec, "status")) && now > Store.number(rec, "endTime")) rec.addProperty("status", "10");
        }
        return recs;
    }

    /** The point records of one day's plan slots (of the user's plans, or of all), made as when that day is opened. */
    private static List<JsonObject> dayRecords(Store store, long day, String user) {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(day));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject plan : store.all("patrolPlans")) {
            if (user != null && !user.equals(Store.str(plan, "dealUser"))) continue;
            JsonArray slots = Store.array(plan, "slots");
            for (int i = 0; slots != null && i < slots.size(); i++) out.addAll(ensureRecords(store, Store.str(plan, "id") + "_" + date + "_" + i));
        }
        return out;
    }

    /** Counts of the records: all, checked in on time, late, missed, still to do. */
    private static JsonObject statistics(List<JsonObject> recs) {
        int all = recs.size(), inTime = 0, late = 0, missing = 0, surplus = 0;
        for (JsonObject rec : recs) {
            String s = Store.str(rec, "status");
            if ("60".equals(s)) inTime++;
            else if ("50".equals(s)) late++;
            else if ("10".equals(s) || "40".equals(s)) missing++;
            else if ("20".equals(s)) surplus++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("all", String.valueOf(all));
        o.addProperty("plan", String.valueOf(all));
        o.addProperty("inTime", String.valueOf(inTime));
        o.addProperty("qualified", String.valueOf(inTime));
        o.addProperty("timeout", String.valueOf(late));
        o.addProperty("missing", String.valueOf(missing));
        o.addProperty("surplus", String.valueOf(surplus));
        return o;
    }

    // ---- helpers ----

    private static JsonObject filterOf(String json) {
        if (!isSet(json)) return new JsonObject();
        try {
            return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiError.bad("筛选条件格式错误");
        }
    }

    private static boolean isSet(String s) {
        return s != null && !s.isEmpty() && !"null".equals(s);
    }

    static String userName(Request req) {
        JsonObject account = req.account();
        String name = Store.str(account, "realName");
        if (name == null) name = Store.str(account, "nickname");
        return name != null ? name : Store.str(account, "username");
    }

    /** "yyyy-MM-dd" (or "yyyy-M-d") as that day's local midnight. */
    private static long day(String date) {
        try {
            return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date.trim()).getTime();
        } catch (java.text.ParseException e) {
            throw ApiError.bad("日期格式错误");
        }
    }

    private static long parseDay(String date) {
        return day(date.length() > 10 ? date.substring(0, 10) : date);
    }

    /** Uploaded file ids (comma-joined) as their URLs, comma-joined; null when none. */
    private static String pictureUrls(Store store, String ids) {
        if (!isSet(ids)) return null;
        List<String> urls = new ArrayList<>();
        for (String id : ids.split(",")) if (!id.trim().isEmpty()) urls.add(store.resolveFile(id.trim()));
        return String.join(",", urls);
    }

    private static JsonArray pictureList(Store store, String ids) {
        JsonArray out = new JsonArray();
        if (isSet(ids)) for (String id : ids.split(",")) if (!id.trim().isEmpty()) out.add(store.resolveFile(id.trim()));
        return out;
    }
}
