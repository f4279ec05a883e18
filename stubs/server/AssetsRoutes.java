/*
 * Backend stand-in: the assets part (asset register, approval flows, stock-take orders).
 *
 * Data (seed-assets.json): assetTypes (three-level category tree), assetRoomTree (building /
 * floor / room), assets (the register; "auditFlow" holds an asset's approval timeline),
 * assetFilterMenus, assetChecks (stock-take orders: checkState 0 open, 1 submitted) and
 * assetCheckItems (one per asset in an order: state 0 unchecked, 1 checked normal, 2 lost).
 * Creating an order puts every asset within its scope into it; confirming moves items between
 * states; editing an asset within an order changes the asset and marks its item checked.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AssetsRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        registerRegister(r, store);
        registerChecks(r, store);
        r.get("v1/org/sysAccountByOrg/{id}", req -> {
            String orgId = req.path("id");
            String keyWord = blankToNull(req.query("keyWord"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : store.all("accounts")) {
                JsonObject org = a.has("orgInfo") && a.get("orgInfo").isJsonObject() ? a.getAsJsonObject("orgInfo") : null;
                if (!"-1".equals(orgId) && !orgId.equals(Store.str(org, "orgId"))) continue;
                String name = Store.str(a, "realName");
                if (name == null || (keyWord != null && !name.contains(keyWord))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.str(a, "id"));
                row.addProperty("orgName", Store.str(org, "orgName"));
                row.addProperty("realName", name);
                row.addProperty("workNo", Store.str(a, "username"));
                rows.add(row);
            }
            return Store.page(rows, req);
        });
    }

    // ---- the asset register ----

    private void registerRegister(Router r, Store store) {
        r.get("v1/property/asset/filter", req -> store.list("assetFilterMenus").deepCopy());
        r.get("v1/property/asset/type/list", req -> {
            String name = blankToNull(req.query("name"));
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("assetTypes")) {
                if (name == null || Store.str(e.getAsJsonObject(), "typeName").contains(name)) out.add(e.deepCopy());
            }
            return out;
        });
        r.get("v1/asset/appRoomTree", req -> store.list("assetRoomTree").deepCopy());
        r.get("v1/property/asset/all", req -> !store.all("assets").isEmpty());
        r.get("v1/property/asset/list", req -> {
            JsonObject filter = parseFilter(req.query("filter"));
            String keyWord = blankToNull(req.query("keyWord"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : store.all("assets")) {
                if (!inFilter(store, a, filter)) continue;
                if (keyWord != null && !contains(a, keyWord, "assetName", "assetNo")) continue;
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "assetName", "assetNo", "assetState", "responsibleName", "flowId"}) {
                    row.addProperty(f, Store.str(a, f));
                }
                row.addProperty("assetTypeName", typeName(store, Store.str(a, "assetType")));
                row.addProperty("position", position(store, a));
                row.addProperty("operateType", Store.integer(a, "operateType", 0));
                rows.add(row);
            }
            return Store.page(rows, req);
        });
        r.get("v1/property/asset/info/{id}", req -> assetDetail(store, requireAsset(store, req.path("id"))));
        r.get("v1/property/asset/audit/flow", req -> {
            JsonObject asset = requireAsset(store, req.required("资产", "assetId"));
            JsonObject flow = asset.has("auditFlow") ? asset.getAsJsonObject("auditFlow").deepCopy() : new JsonObject();
            flow.addProperty("assetId", Store.str(asset, "id"));
            if (!flow.has("logInfoVoList")) flow.add("logInfoVoList", new JsonArray());
            return flow;
        });
    }

    // ---- stock-take orders ----

    private void registerChecks(Router r, Store store) {
        r.get("v1/property/asset/check/list", req -> {
            String keyWord = blankToNull(req.query("keyWord"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.all("assetChecks")) {
                if (keyWord != null && !contains(c, keyWord, "checkName")) continue;
                rows.add(checkView(store, c, null));
            }
            Collections.reverse(rows);
            return Store.page(rows, req);
        });
        r.post("v1/property/asset/check", req -> {
            JsonObject body = req.json();
            String name = blankToNull(Store.str(body, "checkName"));
            if (name == null) throw ApiError.bad("请输入盘点名称");
            if (blankToNull(Store.str(body, "checkPerson")) == null) throw ApiError.bad("请输入盘点人员");
            List<JsonObject> inScope = new ArrayList<>();
            for (JsonObject a : store.all("assets")) if (inScope(store, a, body)) inScope.add(a);
            if (inScope.isEmpty()) throw ApiError.bad("盘点范围内暂无资产");
            JsonObject check = new JsonObject();
            check.addProperty("checkName", name);
            check.addProperty("checkPerson", Store.str(body, "checkPerson"));
            check.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            check.addProperty("createdBy", Store.str(req.account(), "realName"));
            check.addProperty("checkState", 0);
            for (String f : new String[]{"startTime", "endTime", "building", "floor", "room", "assetType", "department", "remark", "isInformational"}) {
                if (body.has(f) && !body.get(f).isJsonNull()) check.add(f, body.get(f).deepCopy());
            }
            store.insert("assetChecks", check);
            for (JsonObject a : inScope) {
                JsonObject item = new JsonObject();
                item.addProperty("checkId", Store.str(check, "id"));
                item.addProperty("assetId", Store.str(a, "id"));
                item.addProperty("state", 0);
                store.insert("assetCheckItems", item);
            }
            return "创建成功";
        });
        r.get("v1/property/asset/check/scope/{checkId}", req -> {
            JsonObject c = requireCheck(store, req.path("checkId"));
            JsonObject o = new JsonObject();
            o.addProperty("startTime", date(c, "startTime"));
            o.addProperty("endTime", date(c, "endTime"));
            o.addProperty("typeName", typeName(store, Store.str(c, "assetType")));
            o.addProperty("departmentName", orgName(store, Store.str(c, "department")));
            o.addProperty("position", position(store, c));
            return o;
        });
        r.get("v1/property/asset/check/list/{checkId}", req -> {
            JsonObject c = requireCheck(store, req.path("checkId"));
            String state = blankToNull(req.query("state"));
            String keyWord = blankToNull(req.query("keyWord"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : items(store, c, req.queryMap())) {
                if (state != null && !state.equals(Store.str(item, "state"))) continue;
                JsonObject a = store.find("assets", "id", Store.str(item, "assetId"));
                if (keyWord != null && !contains(a, keyWord, "assetName", "assetNo")) continue;
                JsonObject row = assetDetail(store, a);
                row.addProperty("id", Store.str(item, "id"));
                row.addProperty("checkId", Store.str(c, "id"));
                row.addProperty("assetId", Store.str(a, "id"));
                rows.add(row);
            }
            return Store.page(rows, req);
        });
        r.get("v1/property/asset/check/{checkId}", req ->
                checkView(store, requireCheck(store, req.path("checkId")), req.queryMap()));
        r.post("v1/property/asset/check/confirm/{checkId}", req -> {
            JsonObject c = requireOpenCheck(store, req.path("checkId"));
            JsonObject body = req.json();
            String to = Store.str(body, "checkOpr");
            if (!"0".equals(to) && !"1".equals(to) && !"2".equals(to)) throw ApiError.bad("盘点结果不正确");
            List<JsonObject> chosen = new ArrayList<>();
            if (Store.bool(body, "isAll")) {
                String from = Store.str(body, "originState");
                for (JsonObject item : items(store, c, stringMap(body))) {
                    if (from == null || from.equals(Store.str(item, "state"))) chosen.add(item);
                }
            } else {
                Set<String> ids = new HashSet<>();
                JsonArray list = Store.array(body, "idList");
                if (list != null) for (JsonElement e : list) ids.add(e.getAsString());
                for (JsonObject item : store.all("assetCheckItems")) {
                    if (Store.str(c, "id").equals(Store.str(item, "checkId")) && ids.contains(Store.str(item, "id"))) chosen.add(item);
                }
            }
            if (chosen.isEmpty()) throw ApiError.bad("请选择资产");
            for (JsonObject item : chosen) item.addProperty("state", Integer.parseInt(to));
            return "操作成功";
        });
        r.post("v1/property/asset/check/submit/{checkId}", req -> {
            JsonObject c = requireOpenCheck(store, req.path("checkId"));
            String email = blankToNull(req.field("email"));
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.bad("请输入正确的邮箱");
            c.addProperty("email", email);
            c.addProperty("checkState", 1);
            return "提交成功";
        });
        r.get("v1/property/asset/check/detail", req -> {
            JsonObject c = requireCheck(store, req.required("盘点单", "checkId"));
            String assetNo = req.required("资产编号", "assetNo");
            for (JsonObject item : items(store, c, null)) {
                JsonObject a = store.find("assets", "id", Store.str(item, "assetId"));
                if (a != null && assetNo.equals(Store.str(a, "assetNo"))) {
                    JsonObject o = assetDetail(store, a);
                    o.addProperty("id", Store.str(item, "id"));
                    o.addProperty("checkId", Store.str(c, "id"));
                    o.addProperty("assetId", Store.str(a, "id"));
                    o.addProperty("checkState", Store.integer(item, "state", 0));
                    return o;
                }
            }
            throw ApiError.notFound("该盘点单中没有此资产");
        });
        r.put("v1/property/asset/check/detail/{id}", req -> {
            JsonObject item = store.require("assetCheckItems", "id", req.path("id"), "盘点资产");
            requireOpenCheck(store, Store.str(item, "checkId"));
            JsonObject a = requireAsset(store, Store.str(item, "assetId"));
            JsonObject body = req.json();
            for (String f : new String[]{"building", "floor", "room", "assetSn"}) {
                String v = Store.str(body, f);
                if (v != null) a.addProperty(f, v);
            }
            String responsibleId = blankToNull(Store.str(body, "responsibleId"));
            if (responsibleId != null) {
                JsonObject person = store.require("accounts", "id", responsibleId, "责任人");
                a.addProperty("responsibleId", responsibleId);
                a.addProperty("responsibleName", Store.str(person, "realName"));
            }
            String fileId = blankToNull(Store.str(body, "fileId"));
            if (fileId != null) {
                if (store.file(fileId) == null) throw ApiError.bad("图片不存在");
                a.addProperty("fileId", fileId);
                a.addProperty("imgUrl", Store.fileUrl(fileId));
            }
            String remark = Store.str(body, "remark");
            if (remark != null) a.addProperty("content", remark);
            if (Store.integer(item, "state", 0) == 0) item.addProperty("state", 1);
            return "保存成功";
        });
    }

    // ---- views ----

    private static JsonObject assetDetail(Store store, JsonObject a) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "assetName", "assetNo", "financeNo", "price", "assetSn", "spec", "openTime", "warranty",
                "supplier", "responsibleName", "responsibleDeptName", "imgUrl", "fileId", "storageArea", "isInformational",
                "createdTime", "content", "communityName"}) {
            o.addProperty(f, Store.str(a, f));
        }
        o.addProperty("assetTypeName", typeName(store, Store.str(a, "assetType")));
        o.addProperty("position", position(store, a));
        o.addProperty("checkState", 0);
        return o;
    }

    private static JsonObject checkView(Store store, JsonObject c, java.util.Map<String, String> filter) {
        int total = 0, unchecked = 0, normal = 0, lost = 0;
        for (JsonObject item : items(store, c, filter)) {
            total++;
            int s = Store.integer(item, "state", 0);
            if (s == 1) normal++;
            else if (s == 2) lost++;
            else unchecked++;
        }
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "checkName", "checkPerson", "createdTime", "createdBy"}) o.addProperty(f, Store.str(c, f));
        o.addProperty("checkState", Store.integer(c, "checkState", 0));
        o.addProperty("checkTotal", String.valueOf(total));
        o.addProperty("uncheck", String.valueOf(unchecked));
        o.addProperty("checkNormal", String.valueOf(normal));
        o.addProperty("checkLose", String.valueOf(lost));
        boolean scope = false;
        for (String f : new String[]{"startTime", "endTime", "building", "floor", "room", "assetType"}) scope |= blankToNull(Store.str(c, f)) != null;
        o.addProperty("checkScope", scope);
        return o;
    }

    /** The order's items whose assets match the non-blank filter fields (building … departmentName). */
    private static List<JsonObject> items(Store store, JsonObject c, java.util.Map<String, String> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : store.all("assetCheckItems")) {
            if (!Store.str(c, "id").equals(Store.str(item, "checkId"))) continue;
            JsonObject a = store.find("assets", "id", Store.str(item, "assetId"));
            if (a == null) continue;
            if (filter != null) {
                if (!matches(a, "building", filter.get("building")) || !matches(a, "floor", filter.get("floor"))
                        || !matches(a, "room", filter.get("room"))) continue;
                String type = blankToNull(filter.get("assetType"));
                if (type != null && !typeUnder(store, Store.str(a, "assetType"), type)) continue;
                String person = blankToNull(filter.get("responsibleName"));
                if (person != null && !contains(a, person, "responsibleName")) continue;
                String dept = blankToNull(filter.get("departmentName"));
                if (dept != null && !contains(a, dept, "responsibleDeptName")) continue;
            }
            out.add(item);
        }
        return out;
    }

    private static java.util.Map<String, String> stringMap(JsonObject body) {
        java.util.Map<String, String> m = new java.util.HashMap<>();
        for (String f : new String[]{"building", "floor", "room", "assetType", "responsibleName", "departmentName"}) m.put(f, Store.str(body, f));
        return m;
    }

    private static boolean inScope(Store store, JsonObject a, JsonObject order) {
        if (!matches(a, "building", Store.str(order, "building")) || !matches(a, "floor", Store.str(order, "floor"))
                || !matches(a, "room", Store.str(order, "room"))) return false;
        String type = blankToNull(Store.str(order, "assetType"));
        return type == null || typeUnder(store, Store.str(a, "assetType"), type);
    }

    /** {"category": ["code", …]}: an asset passes when, for every category given, it matches one code. */
    private static boolean inFilter(Store store, JsonObject a, JsonObject filter) {
        for (String category : filter.keySet()) {
            JsonArray codes = Store.array(filter, category);
            if (codes == null || codes.size() == 0) continue;
            boolean any = false;
            for (JsonElement code : codes) {
                String v = code.getAsString();
                if ("assetType".equals(category) ? typeUnder(store, Store.str(a, "assetType"), v) : v.equals(Store.str(a, category))) any = true;
            }
            if (!any) return false;
        }
        return true;
    }

    private static JsonObject parseFilter(String json) {
        if (json == null || json.trim().isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw ApiError.bad("筛选条件不正确");
        }
    }

    private static boolean matches(JsonObject a, String field, String wanted) {
        return blankToNull(wanted) == null || wanted.equals(Store.str(a, field));
    }

    private static boolean contains(JsonObject o, String keyWord, String... fields) {
        for (String f : fields) {
            String v = Store.str(o, f);
            if (v != null && v.contains(keyWord)) return true;
        }
        return false;
    }

    /** Whether type id is ancestor (or the same node) in the category tree. */
    private static boolean typeUnder(Store store, String id, String ancestor) {
        if (id == null) return false;
        List<String> path = new ArrayList<>();
        return findPath(store.list("assetTypes"), id, "id", "children", path) && path.contains(ancestor);
    }

    private static String typeName(Store store, String id) {
        List<String> names = new ArrayList<>();
        if (id == null || !findPath(store.list("assetTypes"), id, "typeName", "children", names)) return "";
        return names.get(names.size() - 1);
    }

    /** "1号楼/1F/101" from building, floor and room ids (blank levels left out). */
    private static String position(Store store, JsonObject o) {
        StringBuilder sb = new StringBuilder();
        JsonArray level = store.list("assetRoomTree");
        for (String f : new String[]{"building", "floor", "room"}) {
            String id = blankToNull(Store.str(o, f));
            if (id == null || level == null) break;
            JsonObject node = null;
            for (JsonElement e : level) if (id.equals(Store.str(e.getAsJsonObject(), "id"))) node = e.getAsJsonObject();
            if (node == null) break;
            if (sb.length() > 0) sb.append('/');
            sb.append(Store.str(node, "name"));
            level = Store.array(node, "child");
        }
        return sb.toString();
    }

    private static boolean findPath(JsonArray nodes, String id, String field, String childField, List<String> path) {
        if (nodes == null) return false;
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            path.add(Store.str(n, field));
            if (id.equals(Store.str(n, "id")) || findPath(Store.array(n, childField), id, field, childField, path)) return true;
            path.remove(path.size() - 1);
        }
        return false;
    }

    private static String orgName(Store store, String orgId) {
        if (orgId == null) return "";
        for (JsonObject a : store.all("accounts")) {
            if (a.has("orgInfo") && a.get("orgInfo").isJsonObject() && orgId.equals(Store.str(a.getAsJsonObject("orgInfo"), "orgId"))) {
                return Store.str(a.getAsJsonObject("orgInfo"), "orgName");
            }
        }
        return orgId;
    }

    private static String date(JsonObject o, String field) {
        String v = Store.str(o, field);
        if (v == null) return "";
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(v)));
        } catch (NumberFormatException e) {
            return v;
        }
    }

    private static JsonObject requireAsset(Store store, String id) {
        return store.require("assets", "id", id, "资产");
    }

    private static JsonObject requireCheck(Store store, String id) {
        return store.require("assetChecks", "id", id, "盘点单");
    }

    private static JsonObject requireOpenCheck(Store store, String id) {
        JsonObject c = requireCheck(store, id);
        if (Store.integer(c, "checkState", 0) == 1) throw ApiError.bad("盘点单已提交");
        return c;
    }

    private static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }
}
