package com.talviria.qadx.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.talviria.qadx.stubserver.HomeRoutes.objects;
import static com.talviria.qadx.stubserver.StubServer.fail;

/**
 * Stub backend (replacement for the app's backend, which can't be had): the personal archive: personal information, custom fields, work experience, materials, records and uploads.
 */
final class ArchiveRoutes {
    private static final String[] TEXT_FIELDS = {"address", "birthday", "department", "eduCerPath", "email", "employeeId",
            "enterUnitTime", "grade", "idCardBackPath", "idCardPath", "major", "nativePlace", "oneInchPhoto", "position", "post",
            "school", "skillLevel", "workStart", "workTime", "workType", "workUnit", "signatureUrl"};
    private static final String[] NUMBER_FIELDS = {"education", "nation", "physicalCondition", "politicalOutlook", "subjectSpecialty", "workingYears"};

    private final StubServer s;
    private final Store st;

    private ArchiveRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        ArchiveRoutes h = new ArchiveRoutes(s);
        s.route("POST user/file/upload", h::upload);                                            // upload
        s.context("/files/", h::serveFile);                                                     // the URLs upload returns, seed files
        s.route("GET user/userinfo/getUserInfo", h::personalInformation);                       // getPersonalInformation
        s.route("POST user/userinfo/updateUserInfo", h::updatePersonalInformation);             // updatePersonalInformation
        s.route("POST user/userinfo/updateUserRelCertificatesPath", h::updatePaths);            // idFile
        s.route("POST learn/archives/getCustomFields", h::customFields);                        // getPersonCustomFields
        s.route("GET statistical/archivesPersona/getUserArchivesCertificateInfo", h::certificateInfo);
        s.route("GET user/workExperience/list", h::workExperience);                             // getWorkExperience
        s.route("POST user/workExperience/save", h::saveWorkExperience);                        // AddWorkExperience
        s.route("GET user/workExperience/del", h::deleteWorkExperience);                        // getDelete
        s.route("GET user/attachment/list", r -> h.mine("archiveAttachments", r));              // getOther
        s.route("POST user/attachment/save", h::saveAttachment);                                // addOther
        s.route("POST user/archives/api/editorSignature", h::saveSignature);                    // uploadSignature
        s.route("POST user/archives/checkForUpdateIsPerfect", h::isPerfect);                    // whetherOrNotPerfect
        s.route("GET statistical/archivesPersona/getUserArchivesInfo", h::archive);             // getPersonalFile
        s.route("GET statistical/archivesPersona/getUserArchivesConfModular", h::modules);      // getConfiguration
        s.route("GET statistical/archivesPersona/getArchivesTrainRecords", h::trainingRecords);
        s.route("GET user/archives/assessment/record", h::assessments);                         // inspectionRecords
        s.route("GET statistical/archivesPersona/getUserArchivesCertificateList", h::certificates);
        s.route("GET user/user_record/selectRewardsPunish", r -> h.records("archiveRewardsPunish", r));
        s.route("GET user/user_record/selectViolations", r -> h.records("archiveViolations", r));
    }

    /** The caller's archive record in the current org, made empty on first use. */
    static JsonObject person(Store st, StubServer.Req r) {
        for (JsonObject o : objects(st.list("archivePersons"))) {
            if (o.get("userId").getAsInt() == r.userId() && o.get("orgId").getAsInt() == r.orgId) return o;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", r.userId());
        o.addProperty("orgId", r.orgId);
        for (String k : TEXT_FIELDS) o.addProperty(k, "");
        for (String k : NUMBER_FIELDS) o.addProperty(k, 0);
        o.add("otherInformationPath", new JsonArray());
        st.list("archivePersons").add(o);
        return o;
    }

    /** Multipart part "file": stored, data is the URL it is served at. */
    private Object upload(StubServer.Req r) {
        StubServer.Part part = r.parts.get("file");
        if (part == null || part.data.length == 0) throw fail("请选择文件");
        String name = part.filename == null ? "" : part.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String url = "/files/upload/" + UUID.randomUUID().toString().replace("-", "") + ext;
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        o.addProperty("userId", r.userId());
        o.addProperty("name", name);
        o.addProperty("contentType", part.contentType == null ? "application/octet-stream" : part.contentType);
        o.addProperty("data", Base64.getEncoder().encodeToString(part.data));
        st.list("archiveUploads").add(o);
        return url;
    }

    private void serveFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject found = null;
        synchronized (st) {
            for (JsonObject o : objects(st.list("archiveUploads"))) if (Store.str(o, "url").equals(path)) found = o;
        }
        byte[] out = null;
        String type = null;
        // else one of the files the seed data names (/files/x.png), kept in stubs/server/files/
        File seed = new File(st.seedFiles(), path.substring("/files/".length()));
        if (found != null) {
            out = Base64.getDecoder().decode(Store.str(found, "data"));
            type = Store.str(found, "contentType");
        } else if (seed.isFile() && seed.getParentFile().equals(st.seedFiles())) {
            out = Files.readAllBytes(seed.toPath());
            type = URLConnection.guessContentTypeFromName(seed.getName());
        }
        if (out != null) ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (out != null) os.write(out);
        }
    }

    /** The profile (Information): the account's own fields plus the archive record. */
    private Object personalInformation(StubServer.Req r) {
        JsonObject p = person(st, r);
        JsonObject d = new JsonObject();
        for (String k : TEXT_FIELDS) d.addProperty(k, Store.str(p, k));
        for (String k : NUMBER_FIELDS) d.addProperty(k, p.get(k).getAsInt());
        if (p.get("nation").getAsInt() <= 0) d.addProperty("nation", -1); // -1: not set
        d.add("otherInformationPath", p.get("otherInformationPath").deepCopy());
        d.addProperty("id", r.userId());
        d.addProperty("userName", Store.str(r.user, "name"));
        d.addProperty("phone", Store.str(r.user, "account"));
        d.addProperty("idCard", Store.str(r.user, "idCard"));
        d.addProperty("gender", r.user.has("gender") ? r.user.get("gender").getAsInt() : 0);
        d.addProperty("headPath", Store.str(r.user, "headPath"));
        d.addProperty("facePath", Store.str(r.user, "facePath"));
        if (d.get("department").getAsString().isEmpty()) d.addProperty("department", Store.str(Store.membership(r.user, r.orgId), "deptName"));
        return d;
    }

    /** Body: the fields to change, plus customFields [{id, fieldVale}, ...]. */
    private Object updatePersonalInformation(StubServer.Req r) {
        if (!r.json.isJsonObject()) throw fail("参数错误");
        JsonObject b = r.json.getAsJsonObject();
        JsonObject p = person(st, r);
        if (b.has("idCard")) {
            String idCard = b.get("idCard").getAsString();
            JsonObject other = st.userByLogin(idCard);
            if (other != null && other != r.user) throw fail("该身份证号已被使用");
            r.user.addProperty("idCard", idCard);
        }
        if (b.has("headPath")) r.user.addProperty("headPath", b.get("headPath").getAsString());
        for (String k : TEXT_FIELDS) if (b.has(k) && !b.get(k).isJsonNull()) p.addProperty(k, b.get(k).getAsString());
        for (String k : NUMBER_FIELDS) if (b.has(k) && !b.get(k).isJsonNull()) p.addProperty(k, b.get(k).getAsInt());
        if (b.has("customFields") && b.get("customFields").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("customFields")) {
                JsonObject f = e.getAsJsonObject();
                if (!f.has("id") || f.get("id").isJsonNull()) continue;
                int fieldId = f.get("id").getAsInt();
                JsonObject v = customValue(r, fieldId, true);
                if (f.has("fieldVale") && !f.get("fieldVale").isJsonNull()) v.add("fieldVale", f.get("fieldVale").deepCopy());
                else v.addProperty("fieldVale", "");
            }
        }
        return null;
    }

    /** Body: any of idCardPath, idCardBackPath, oneInchPhoto, eduCerPath, otherInformationPath [{name, path}]. */
    private Object updatePaths(StubServer.Req r) {
        if (!r.json.isJsonObject()) throw fail("参数错误");
        JsonObject b = r.json.getAsJsonObject();
        JsonObject p = person(st, r);
        for (String k : new String[]{"idCardPath", "idCardBackPath", "oneInchPhoto", "eduCerPath"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) p.addProperty(k, b.get(k).getAsString());
        }
        if (b.has("otherInformationPath") && b.get("otherInformationPath").isJsonArray()) {
            p.add("otherInformationPath", b.get("otherInformationPath").deepCopy());
        }
        return null;
    }

    private JsonObject customValue(StubServer.Req r, int fieldId, boolean create) {
        for (JsonObject o : objects(st.list("archiveCustomValues"))) {
            if (o.get("userId").getAsInt() == r.userId() && o.get("fieldId").getAsInt() == fieldId) return o;
        }
        if (!create) return null;
        JsonObject o = new JsonObject();
        o.addProperty("userId", r.userId());
        o.addProperty("fieldId", fieldId);
        o.addProperty("fieldVale", "");
        st.list("archiveCustomValues").add(o);
        return o;
    }

    /** The org's custom archive fields with the caller's values. */
    private Object customFields(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject f : objects(st.list("archiveCustomFields"))) {
            if (f.get("rootOrgId").getAsInt() != r.orgId) continue;
            JsonObject o = f.deepCopy();
            JsonObject v = customValue(r, f.get("id").getAsInt(), false);
            o.add("fieldVale", v == null ? new com.google.gson.JsonPrimitive("") : v.get("fieldVale").deepCopy());
            o.addProperty("userOrClassId", r.userId());
            out.add(o);
        }
        return out;
    }

    private Object certificateInfo(StubServer.Req r) {
        JsonObject p = person(st, r);
        JsonObject d = new JsonObject();
        d.addProperty("idCardPath", Store.str(p, "idCardPath"));
        d.addProperty("idCardBackPath", Store.str(p, "idCardBackPath"));
        d.addProperty("eduCerPath", Store.str(p, "eduCerPath"));
        d.addProperty("otherInformationPath", paths(p.get("otherInformationPath").getAsJsonArray()));
        return d;
    }

    /** The stored [{name, path}] as the comma-separated paths that Card and ArchivesBase take ("" for none). */
    private static String paths(JsonArray files) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : objects(files)) out.add(Store.str(f, "path"));
        return String.join(",", out);
    }

    private JsonArray mine(String list, StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject o : objects(st.list(list))) if (o.get("userId").getAsInt() == r.userId()) out.add(o);
        return out;
    }

    private Object workExperience(StubServer.Req r) {
        List<JsonObject> items = objects(mine("archiveWorkExperience", r));
        items.sort((a, b) -> Store.str(b, "startDate").compareTo(Store.str(a, "startDate")));
        JsonArray out = new JsonArray();
        for (JsonObject o : items) out.add(o);
        return out;
    }

    private int nextId(String list) {
        int max = 0;
        for (JsonObject o : objects(st.list(list))) max = Math.max(max, o.get("id").getAsInt());
        return max + 1;
    }

    /** Body {id?, startDate, endDate, company, job, endDateType}: adds an entry, or changes the caller's entry id. */
    private Object saveWorkExperience(StubServer.Req r) {
        String start = r.required("startDate"), company = r.required("company"), job = r.required("job");
        int endType = r.num("endDateType", 1);
        String end = endType == 0 ? "" : r.required("endDate");
        if (endType != 0 && end.compareTo(start) < 0) throw fail("结束时间不能早于开始时间");
        JsonObject o;
        int id = r.num("id", 0);
        if (id > 0) {
            o = st.byId("archiveWorkExperience", id);
            if (o == null || o.get("userId").getAsInt() != r.userId()) throw fail("工作经历不存在");
        } else {
            o = new JsonObject();
            o.addProperty("id", nextId("archiveWorkExperience"));
            o.addProperty("userId", r.userId());
            st.list("archiveWorkExperience").add(o);
        }
        o.addProperty("startDate", start);
        o.addProperty("endDate", end);
        o.addProperty("company", company);
        o.addProperty("job", job);
        o.addProperty("endType", endType);
        return null;
    }

    private Object deleteWorkExperience(StubServer.Req r) {
        JsonObject o = st.byId("archiveWorkExperience", r.num("id", 0));
        if (o == null || o.get("userId").getAsInt() != r.userId()) throw fail("工作经历不存在");
        st.list("archiveWorkExperience").remove(o);
        return null;
    }

    /** Body {id?, describe, attachmentName, attachmentPath, attachmentTitle}. */
    private Object saveAttachment(StubServer.Req r) {
        JsonObject o;
        int id = r.num("id", 0);
        if (id > 0) {
            o = st.byId("archiveAttachments", id);
            if (o == null || o.get("userId").getAsInt() != r.userId()) throw fail("材料不存在");
        } else {
            o = new JsonObject();
            o.addProperty("id", nextId("archiveAttachments"));
            o.addProperty("userId", r.userId());
            o.addProperty("attachmentType", 1);
            st.list("archiveAttachments").add(o);
        }
        o.addProperty("describe", r.required("describe"));
        o.addProperty("attachmentPath", r.required("attachmentPath"));
        o.addProperty("attachmentName", r.str("attachmentName") == null ? r.required("attachmentPath") : r.str("attachmentName"));
        o.addProperty("attachmentTitle", r.required("attachmentTitle"));
        return null;
    }

    /** Form {userId, rootOrgId, signatureUrl}. */
    private Object saveSignature(StubServer.Req r) {
        person(st, r).addProperty("signatureUrl", r.required("signatureUrl"));
        return null;
    }

    /** 1 when the profile has the archive's basic data (ID number, education, one-inch photo), else 0. */
    private Object isPerfect(StubServer.Req r) {
        JsonObject p = person(st, r);
        boolean ok = !Store.str(r.user, "idCard").isEmpty() && p.get("education").getAsInt() > 0 && !Store.str(p, "oneInchPhoto").isEmpty();
        return ok ? 1 : 0;
    }

    private static final String[] EDUCATION = {"", "小学", "初中", "高中", "技工学校", "中专或中技", "专科", "本科", "研究生", "其它"};
    private static final String[] HEALTH = {"", "健康", "良好", "一般", "较差", "残疾"};
    private static final String[] NATION = {"", "汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族", "彝族", "壮族", "布依族", "朝鲜族", "满族", "侗族", "瑶族", "白族", "土家族", "哈尼族", "哈萨克族", "傣族", "黎族", "傈僳族", "佤族", "畲族", "高山族", "拉祜族", "水族", "东乡族", "纳西族", "景颇族", "柯尔克孜族", "土族", "达斡尔族", "仫佬族", "羌族", "布朗族", "撒拉族", "毛南族", "仡佬族", "锡伯族", "阿昌族", "普米族", "塔吉克族", "怒族", "乌孜别克族", "俄罗斯族", "鄂温克族", "德昂族", "保安族", "裕固族", "京族", "塔塔尔族", "独龙族", "鄂伦春族", "赫哲族", "门巴族", "珞巴族", "基诺族"};
    private static final String[] POLITICAL = {"", "中共党员", "中共预备党员", "共青团员", "民革党员", "民盟盟员", "民建会员", "民进会员", "农工党党员", "致公党党员", "九三学社社员", "台盟盟员", "无党派人士", "群众"};

    /** The archive (ArchivesBase): the profile as text. */
    private Object archive(StubServer.Req r) {
        JsonObject info = (JsonObject) personalInformation(r);
        JsonObject d = new JsonObject();
        for (Map.Entry<String, JsonElement> e : info.entrySet()) {
            if (e.getValue().isJsonPrimitive()) d.addProperty(e.getKey(), e.getValue().getAsString());
        }
        int edu = info.get("education").getAsInt(), health = info.get("physicalCondition").getAsInt();
        d.addProperty("education", edu > 0 && edu < EDUCATION.length ? EDUCATION[edu] : "");
        d.addProperty("physicalCondition", health > 0 && health < HEALTH.length ? HEALTH[health] : "");
        d.addProperty("gender", info.get("gender").getAsInt() == 2 ? "女" : "男");
        int nation = info.get("nation").getAsInt(), political = info.get("politicalOutlook").getAsInt();
        d.addProperty("nation", nation > 0 && nation < NATION.length ? NATION[nation] : "");
        d.addProperty("politicalOutlook", political > 0 && political < POLITICAL.length ? POLITICAL[political] : "");
        d.addProperty("subjectSpecialty", info.get("subjectSpecialty").getAsInt() == 1 ? "是" : "否");
        d.addProperty("otherInformationPath", paths(info.get("otherInformationPath").getAsJsonArray()));
        d.addProperty("jobTime", info.get("workTime").getAsString());
        d.addProperty("inEnterpriseTime", info.get("enterUnitTime").getAsString());
        JsonObject org = st.org(r.orgId);
        d.addProperty("enterpriseName", org == null ? "" : Store.str(org, "name"));
        d.addProperty("archivesCode", String.format("DA%04d%06d", r.orgId, r.userId()));
        return d;
    }

    private Object modules(StubServer.Req r) {
        for (JsonObject o : objects(st.list("archiveModules"))) {
            if (o.get("orgId").getAsInt() == r.orgId) return o.get("modules");
        }
        return new JsonArray();
    }

    /** The caller's classes of the current org as training records. */
    private Object trainingRecords(StubServer.Req r) {
        JsonArray out = new JsonArray();
        JsonObject org = st.org(r.orgId);
        for (JsonObject c : objects(st.list("classes"))) {
            JsonObject me = HomeRoutes.student(c, r.userId());
            if (c.get("orgId").getAsInt() != r.orgId || me == null) continue;
            int way = c.get("way").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("classId", c.get("id").getAsInt());
            o.addProperty("className", Store.str(c, "className"));
            o.addProperty("categoryName", "安全培训");
            o.addProperty("startTime", Store.str(c, "startTime"));
            o.addProperty("endTime", Store.str(c, "endTime"));
            o.addProperty("finishHours", me.get("finishedHours").getAsDouble());
            o.addProperty("way", way == 1 ? "线上" : way == 2 ? "混合" : "线下");
            o.addProperty("orgName", org == null ? "" : Store.str(org, "name"));
            o.addProperty("result", me.get("finishedHours").getAsDouble() >= c.get("taskHours").getAsDouble() ? "合格" : "未完成");
            o.addProperty("isAwardCertificate", "否");
            out.add(o);
        }
        return out;
    }

    /** The user's assessment records, paged (pageNum, pageSize); userId must be the caller. */
    private Object assessments(StubServer.Req r) {
        if (r.num("userId", r.userId()) != r.userId()) throw fail("无权查看");
        List<JsonObject> all = objects(mine("archiveAssessments", r));
        all.sort((a, b) -> Store.str(b, "openTime").compareTo(Store.str(a, "openTime")));
        int pageNum = Math.max(1, r.num("pageNum", 1)), pageSize = Math.max(1, r.num("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) list.add(all.get(i));
        return TrainRoutes.page(list, all.size(), pageNum, pageSize);
    }

    private static final String[] CERTIFICATE_TYPE = {"其他证书", "安全生产知识考核合格证", "特种作业操作证"};

    /** The user's certificates (the shared certificates list) in the archive's form. */
    private Object certificates(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : objects(st.list("certificates"))) {
            if (c.get("userId").getAsInt() != r.userId()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("certificateId", c.get("id").getAsInt());
            o.addProperty("certificateName", Store.str(c, "certificateName"));
            o.addProperty("certificateNo", Store.str(c, "certificateNo"));
            int type = c.get("certificateType").getAsInt();
            o.addProperty("certificateType", type < CERTIFICATE_TYPE.length ? CERTIFICATE_TYPE[type] : CERTIFICATE_TYPE[0]); // shown as text
            o.addProperty("awardTime", Store.str(c, "startDate"));
            o.addProperty("invalidTime", Store.str(c, "endDate"));
            o.addProperty("awardUnit", Store.str(c, "awardUnit"));
            o.addProperty("path", Store.str(c, "path"));
            o.addProperty("backPath", Store.str(c, "backPath"));
            o.addProperty("effectiveType", Store.str(c, "endDate").isEmpty() ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private Object records(String list, StubServer.Req r) {
        if (r.num("userId", r.userId()) != r.userId()) throw fail("无权查看");
        return mine(list, r);
    }
}
