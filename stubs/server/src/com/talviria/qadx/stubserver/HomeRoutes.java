package com.talviria.qadx.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.talviria.qadx.stubserver.StubServer.fail;

/**
 * Stub backend (replacement for the app's backend, which can't be had): what the main screen's
 * tabs load on opening: home modules, points ranking, clock-in, job tags, study data, my classes.
 */
final class HomeRoutes {
    private final StubServer s;
    private final Store st;

    private HomeRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        HomeRoutes h = new HomeRoutes(s);
        s.route("GET user/api/homepage", h::homePage);                                   // getHomePage
        s.route("GET statistical/myIntegralRanking", h::ranking);                        // getMyIntegralRanking
        s.route("GET news/base-org-safety-culture/getUserSecurePublicize", h::clockInOfDay);
        s.route("POST news/clock/statistic", h::clockIn);                                // getClockIn
        s.route("GET user/syk/getOrgAllJobList", r -> jobs(h.st.org(r.orgId), null));
        s.route("GET user/syk/getSYKUserJobs", r -> jobs(h.st.org(r.orgId), h.myJobIds(r)));
        s.route("POST user/syk/saveSYKUserJobs", h::saveJobs);
        s.route("GET user/security/appGetUserStudyData", h::studyData);                  // getAppGetUserStudyData
        s.route("POST train/classUserTask/getUserTrainPage", h::trainPage);              // getUserTrainList
    }

    /** Modules of the current org by sort; course, news, short-video, lecturer and slogan modules are filled from state. */
    private Object homePage(StubServer.Req r) {
        JsonObject org = st.org(r.orgId);
        List<JsonObject> modules = objects(org == null ? new JsonArray() : org.getAsJsonArray("home"));
        modules.sort(Comparator.comparingInt(m -> m.get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject m : modules) {
            int type = m.get("modelType").getAsInt();
            int limit = m.has("limit") ? m.get("limit").getAsInt() : 4;
            JsonElement obj = m.has("obj") ? m.get("obj").deepCopy() : new JsonObject();
            if (type == 4 || type == 10) {
                obj = cards(latest("courses", r.orgId, limit), "name", null);
            } else if (type == 9) {
                obj = cards(latest("news", r.orgId, limit), "title", "subTitle");
            } else if (type == 5) {
                obj = new JsonArray();
                for (JsonObject v : orgItems("courseMicroVideos", r.orgId, limit)) {
                    JsonObject c = new JsonObject();
                    c.addProperty("cover", Store.str(v, "coverImage"));
                    c.addProperty("title", Store.str(v, "name"));
                    c.addProperty("subTitle", Store.str(v, "remark"));
                    c.addProperty("createTime", "");
                    c.addProperty("sourceId", v.get("id").getAsInt());
                    obj.getAsJsonArray().add(c);
                }
            } else if (type == 6) {
                obj = new JsonArray();
                for (JsonObject t : orgItems("courseLecturers", r.orgId, limit)) {
                    JsonObject c = new JsonObject();
                    c.addProperty("avatar", Store.str(t, "headPhoto"));
                    c.addProperty("name", Store.str(t, "name"));
                    c.addProperty("sourceId", Store.str(t, "id"));
                    c.addProperty("briefIntroduce", Store.str(t, "briefIntroduce"));
                    obj.getAsJsonArray().add(c);
                }
            } else if (type == 12) {
                JsonArray slogans = new JsonArray();
                for (JsonObject sl : objects(org.getAsJsonArray("slogans"))) {
                    JsonObject o = sl.deepCopy();
                    o.remove("voiceUrl");
                    slogans.add(o);
                }
                obj.getAsJsonObject().add("safetySloganList", slogans);
            } else if (type == 2 && r.headers.containsKey("host")) {
                // the app opens a banner's jump URL as it is: a path of this server becomes absolute
                for (JsonObject img : objects(obj.getAsJsonObject().getAsJsonArray("imageList"))) {
                    String jump = Store.str(img, "jumpUrl");
                    if (jump.startsWith("/")) img.addProperty("jumpUrl", "http://" + r.headers.get("host") + jump);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("relId", m.get("relId").getAsInt());
            d.addProperty("modelName", Store.str(m, "modelName"));
            d.addProperty("modelType", type);
            d.addProperty("sort", m.get("sort").getAsInt());
            d.add("obj", obj);
            out.add(d);
        }
        return out;
    }

    /** Org members ranked by points balance (ties by user id). */
    private Object ranking(StubServer.Req r) {
        int orgId = StubServer.parseInt(r.str("rootOrgId"), r.orgId);
        int me = StubServer.parseInt(r.str("userId"), r.userId());
        JsonObject org = st.org(orgId);
        if (org == null || Store.membership(r.user, orgId) == null) throw fail("无权查看该单位排行");
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject u : objects(st.list("users"))) if (Store.membership(u, orgId) != null) members.add(u);
        members.sort(Comparator.comparingInt((JsonObject u) -> -st.points(u.get("id").getAsInt(), orgId))
                .thenComparingInt(u -> u.get("id").getAsInt()));
        JsonArray list = new JsonArray();
        int myRank = 0;
        for (int i = 0; i < members.size(); i++) {
            JsonObject u = members.get(i);
            int id = u.get("id").getAsInt();
            if (id == me) myRank = i + 1;
            JsonObject m = Store.membership(u, orgId);
            StringBuilder jobNames = new StringBuilder();
            for (JsonObject j : objects((JsonArray) jobs(org, ids(m.getAsJsonArray("jobIds"))))) {
                jobNames.append(jobNames.length() > 0 ? "," : "").append(Store.str(j, "jobName"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("ranking", i + 1);
            o.addProperty("userId", String.valueOf(id));
            o.addProperty("userName", Store.str(u, "name"));
            o.addProperty("phone", Store.str(u, "account"));
            o.addProperty("gender", u.has("gender") ? u.get("gender").getAsInt() : 0);
            o.addProperty("deptNames", Store.str(m, "deptName"));
            o.addProperty("jobNames", jobNames.toString());
            o.addProperty("balanceIntegral", st.points(id, orgId));
            o.addProperty("headPath", Store.str(u, "headPath"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("myRank", myRank);
        d.addProperty("balanceIntegral", st.points(me, orgId));
        d.add("integralRankingVos", list);
        d.addProperty("updateTime", Store.now());
        return d;
    }

    /** Today's slogan (rotating by day) and whether the user has clocked in today (code 1) or not (0). */
    private Object clockInOfDay(StubServer.Req r) {
        JsonObject org = st.org(r.orgId);
        List<JsonObject> slogans = objects(org == null ? new JsonArray() : org.getAsJsonArray("slogans"));
        JsonObject sl = slogans.isEmpty() ? new JsonObject() : slogans.get(LocalDate.now().getDayOfYear() % slogans.size());
        JsonObject d = new JsonObject();
        d.addProperty("code", clockedToday(r) ? 1 : 0);
        d.addProperty("sloganId", StubServer.parseInt(Store.str(sl, "id"), 0));
        d.addProperty("slogan", Store.str(sl, "slogan"));
        d.addProperty("imageUrl", Store.str(sl, "imgUrl"));
        d.addProperty("voiceUrl", Store.str(sl, "voiceUrl"));
        d.addProperty("lookUp", Store.str(r.user, "name"));
        d.addProperty("message", Store.str(sl, "sign"));
        return d;
    }

    /** Records today's clock-in and awards its points; data is the user's clock-in day count, -1 if already done. */
    private Object clockIn(StubServer.Req r) {
        if (clockedToday(r)) return -1;
        JsonObject c = new JsonObject();
        c.addProperty("userId", r.userId());
        c.addProperty("orgId", r.orgId);
        c.addProperty("date", Store.today());
        st.list("clockIns").add(c);
        s.award(r.user, r.orgId, s.rule("verbValue", "security_knowledge_sign_in"));
        int days = 0;
        for (JsonObject o : objects(st.list("clockIns"))) if (mine(o, r)) days++;
        return days;
    }

    private boolean clockedToday(StubServer.Req r) {
        for (JsonObject o : objects(st.list("clockIns"))) {
            if (mine(o, r) && Store.today().equals(Store.str(o, "date"))) return true;
        }
        return false;
    }

    /** Body: a JSON array of job ids of the current org. */
    private Object saveJobs(StubServer.Req r) {
        if (!r.json.isJsonArray()) throw fail("参数错误");
        Set<String> known = ids((JsonArray) jobs(st.org(r.orgId), null), "id");
        JsonArray chosen = new JsonArray();
        for (JsonElement e : r.json.getAsJsonArray()) {
            if (!known.contains(e.getAsString())) throw fail("岗位不存在: " + e.getAsString());
            chosen.add(e.getAsString());
        }
        Store.membership(r.user, r.orgId).add("jobIds", chosen);
        return null;
    }

    private Set<String> myJobIds(StubServer.Req r) {
        JsonObject m = Store.membership(r.user, r.orgId);
        return m == null ? new HashSet<String>() : ids(m.getAsJsonArray("jobIds"));
    }

    /** Study hours and counts of the user in the current org. */
    private Object studyData(StubServer.Req r) {
        long seconds = 0;
        Set<String> courses = new HashSet<>();
        for (JsonObject o : objects(st.list("studyRecords"))) {
            if (!mine(o, r)) continue;
            seconds += o.get("seconds").getAsLong();
            courses.add(Store.str(o, "courseId"));
        }
        Set<String> exams = new HashSet<>();
        for (JsonObject o : objects(st.list("examResults"))) if (mine(o, r)) exams.add(Store.str(o, "examId"));
        double required = 0;
        List<JsonObject> classes = myClasses(r);
        for (JsonObject c : classes) required += c.get("taskHours").getAsDouble();
        JsonObject d = new JsonObject();
        d.addProperty("alreadyLearnTime", Math.round(seconds / 360.0) / 10.0);
        d.addProperty("learnTime", required);
        d.addProperty("courseCount", courses.size());
        d.addProperty("examCount", exams.size());
        d.addProperty("trainingCount", classes.size());
        return d;
    }

    /** Body {appKey, orgId, pageNum, pageSize, userId}: the user's classes, newest first, one page. */
    private Object trainPage(StubServer.Req r) {
        int orgId = r.num("orgId", r.orgId);
        if (Store.membership(r.user, orgId) == null) throw fail("无权查看该单位培训");
        r.orgId = orgId;
        List<JsonObject> classes = myClasses(r);
        classes.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "startTime")).reversed());
        int pageNum = Math.max(1, r.num("pageNum", 1)), pageSize = Math.max(1, r.num("pageSize", 10));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(classes.size(), pageNum * pageSize); i++) {
            JsonObject c = classes.get(i);
            JsonObject me = student(c, r.userId());
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsInt());
            o.addProperty("className", Store.str(c, "className"));
            o.addProperty("pictureUrl", Store.str(c, "pictureUrl"));
            o.addProperty("way", c.get("way").getAsInt());
            o.addProperty("startTime", Store.str(c, "startTime"));
            o.addProperty("endTime", Store.str(c, "endTime"));
            o.addProperty("classStatus", classStatus(c));
            o.addProperty("taskHours", c.get("taskHours").getAsDouble());
            o.addProperty("finishedHours", me.get("finishedHours").getAsDouble());
            o.addProperty("evaluationStatus", me.get("evaluated").getAsBoolean());
            page.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", classes.size());
        d.addProperty("pageNum", pageNum);
        d.addProperty("pageSize", pageSize);
        d.addProperty("pages", (classes.size() + pageSize - 1) / pageSize);
        d.add("data", page);
        return d;
    }

    /** 1 unpublished, 2 not started, 3 running, 4 ended, 5 closed. */
    static int classStatus(JsonObject c) {
        if (!c.get("published").getAsBoolean()) return 1;
        if (c.get("closed").getAsBoolean()) return 5;
        if (!StubServer.isPast(Store.str(c, "startTime"))) return 2;
        return StubServer.isPast(Store.str(c, "endTime")) ? 4 : 3;
    }

    private List<JsonObject> myClasses(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(st.list("classes"))) {
            if (c.get("orgId").getAsInt() == r.orgId && student(c, r.userId()) != null) out.add(c);
        }
        return out;
    }

    static JsonObject student(JsonObject cls, int userId) {
        for (JsonObject o : objects(cls.getAsJsonArray("students"))) if (o.get("userId").getAsInt() == userId) return o;
        return null;
    }

    /** The org's job tags {id, jobName}, all of them or only those whose ids are given. */
    static JsonElement jobs(JsonObject org, Set<String> only) {
        JsonArray out = new JsonArray();
        if (org == null || !org.has("jobs")) return out;
        for (JsonObject j : objects(org.getAsJsonArray("jobs"))) if (only == null || only.contains(Store.str(j, "id"))) out.add(j);
        return out;
    }

    /** The newest items of an org-scoped list (by createTime). */
    private List<JsonObject> latest(String list, int orgId, int limit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(st.list(list))) if (o.get("orgId").getAsInt() == orgId) out.add(o);
        out.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createTime")).reversed());
        return out.subList(0, Math.min(limit, out.size()));
    }

    /** The first items of an org-scoped list, in stored order (short videos, lecturers). */
    private List<JsonObject> orgItems(String list, int orgId, int limit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(st.list(list))) if (o.get("orgId").getAsInt() == orgId && out.size() < limit) out.add(o);
        return out;
    }

    /** Home cards {cover, title, subTitle?, createTime, sourceId}. */
    private static JsonArray cards(List<JsonObject> items, String titleKey, String subKey) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) {
            JsonObject c = new JsonObject();
            c.addProperty("cover", Store.str(o, "cover"));
            c.addProperty("title", Store.str(o, titleKey));
            if (subKey != null) c.addProperty("subTitle", Store.str(o, subKey));
            c.addProperty("createTime", Store.str(o, "createTime"));
            c.addProperty("sourceId", o.get("id").getAsInt());
            out.add(c);
        }
        return out;
    }

    private static boolean mine(JsonObject o, StubServer.Req r) {
        return o.get("userId").getAsInt() == r.userId() && o.get("orgId").getAsInt() == r.orgId;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static Set<String> ids(JsonArray a) {
        Set<String> out = new HashSet<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    static Set<String> ids(JsonArray a, String key) {
        Set<String> out = new HashSet<>();
        for (JsonObject o : objects(a)) out.add(Store.str(o, key));
        return out;
    }
}
