package com.talviria.qadx.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.talviria.qadx.stubserver.HomeRoutes.objects;
import static com.talviria.qadx.stubserver.StubServer.fail;

/**
 * Stub backend (replacement for the app's backend, which can't be had): certificates, the points ledger and leaderboard, sampling and face-to-face quizzes.
 */
final class RewardRoutes {
    private static final String[] TYPE_NAMES = {"单选题", "多选题", "判断题", "填空题", "简答题", "案例题"};

    private final StubServer s;
    private final Store st;

    private RewardRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        RewardRoutes h = new RewardRoutes(s);
        s.route("GET user/certificateUser/list", h::certificateList);                        // getCertificateList
        s.route("GET user/certificateUser/v1/getUserCertificateInfo", h::certificate);        // getCertificate
        s.route("GET user/externalcertificate/getUCertificateList", h::externalCertificates); // ThreePostCertificate
        s.route("GET user/integralDetail/myIntegral", h::myIntegral);                        // integral
        s.route("GET user/integralDetail/myDetailIntegral", h::integralDetail);              // detail
        s.route("GET user/integralTotal/getIntegralRanking", h::periodRanking);              // ranking
        s.route("POST resource/category/getList", h::examCategories);                        // getExamCategoryList
        // course categories (no categoryType) belong to the course routes; sampling asks with a categoryType
        StubServer.Handler courseCategories = s.handler("POST resource/category/companyList");
        s.route("POST resource/category/companyList", r -> r.str("categoryType") == null && courseCategories != null
                ? courseCategories.handle(r) : h.categories(r));                            // getCurriculumCategoryList
        s.route("POST ques/quesLib/getListToSelect", h::questionLibs);                       // GetTheListOfQuestionBanks
        s.route("GET ques/quesLib/getQuestionInfoList", h::questionInfo);                    // getQuestionInfoList
        s.route("POST ques/samplingExamPaper/operationExamPaper", h::savePaper);             // CreateRandomQuizzes
        s.route("GET ques/samplingExamPaper/getExamPaperInfo", h::paperInfo);                // getExamInfo
        s.route("POST ques/samplingExam/save", h::saveExam);                                 // CreateFaceToFaceQuizzes
        s.route("GET ques/samplingExam/info", h::examInfo);                                  // getExamPaperInfo2
        s.route("POST ques/samplingExam/getSamlingExamPage", h::examPage);                   // Facetofacequiz
        s.route("POST ques/samplingExam/updateStatus", h::updateStatus);                     // deleteTheQuizzes
        s.route("GET user/samplingExam/samplingExaminationStatistics", h::statistics);       // examinationStatistics2
        s.route("POST user/samplingExam/getSamplingExamUserInfoList", h::scores);            // examinationList2
        s.route("GET ques/samplingExam/faceToFaceExamInfo", h::faceToFaceInfo);              // SeeDetailsOfFaceToFaceQuizzes
        s.route("POST ques/samplingExam/faceToFace/relExamQuestionLib", h::addParticipant);  // associationFaceToFaceQuizzes(2)
        s.route("POST user/samplingExam/getExamUserInfoList", h::participants);              // usersSamplingDataInformation
        s.route("POST user/student/getList", h::employees);                                  // employeesList
    }

    // ---- certificates ----

    /** The user's certificates of the current org that belong to the asked group, one page. */
    private Object certificateList(StubServer.Req r) {
        int belong = r.num("belong", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : objects(st.list("rewardCertificates"))) {
            if (c.get("userId").getAsInt() == r.userId() && c.get("orgId").getAsInt() == r.orgId && c.get("belong").getAsInt() == belong) mine.add(c);
        }
        mine.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "issueDate")).reversed());
        int pageNum = Math.max(1, r.num("pageNum", 1)), pageSize = Math.max(1, r.num("pageSize", 10));
        JsonArray list = new JsonArray();
        for (JsonObject c : page(mine, pageNum, pageSize)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"name", "sourceName", "issueDate", "invalidTime", "certificateImg"}) o.addProperty(k, Store.str(c, k));
            for (String k : new String[]{"type", "validityType", "isNew"}) o.addProperty(k, c.get(k).getAsInt());
            o.addProperty("state", valid(c) ? 1 : 0);
            o.addProperty("certificateUserId", c.get("id").getAsInt());
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("pages", (mine.size() + pageSize - 1) / pageSize);
        d.addProperty("total", mine.size());
        d.add("list", list);
        return d;
    }

    /** One of the user's certificates; the QR code carries the address that verifies it. */
    private Object certificate(StubServer.Req r) {
        JsonObject c = st.byId("rewardCertificates", r.num("certificateUserId", -1));
        if (c == null || c.get("userId").getAsInt() != r.userId()) throw fail("证书不存在");
        JsonObject d = new JsonObject();
        d.addProperty("certificateId", String.valueOf(c.get("id").getAsInt()));
        d.addProperty("certificateNo", Store.str(c, "certificateNo"));
        d.addProperty("awardTimeDate", date(Store.str(c, "issueDate")));
        d.addProperty("invalidTimeDate", date(Store.str(c, "invalidTime")));
        d.addProperty("invalid", !valid(c));
        d.addProperty("certificateName", Store.str(c, "name"));
        d.addProperty("userName", Store.str(r.user, "name"));
        d.addProperty("certificateAuthority", Store.str(c, "certificateAuthority"));
        d.addProperty("logo", Store.str(c, "logo"));
        d.addProperty("electronicSeal", Store.str(c, "electronicSeal"));
        d.addProperty("fieldDesc", Store.str(c, "fieldDesc"));
        d.addProperty("twoDimensionalCode", "http://" + r.headers.getOrDefault("host", "127.0.0.1")
                + "/h5/certificate/verify?no=" + Store.str(c, "certificateNo") + "&code=" + Store.str(c, "verifyCode"));
        return d;
    }

    /** Valid when it never expires (validityType 0) or its invalid time is still ahead. */
    private static boolean valid(JsonObject c) {
        if (c.get("validityType").getAsInt() == 0) return true;
        String until = date(Store.str(c, "invalidTime"));
        return !until.isEmpty() && StubServer.daysUntil(until) >= 0;
    }

    private static String date(String time) {
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    /** The user's external (three-post) certificates of the asked types, with their photos. */
    private Object externalCertificates(StubServer.Req r) {
        int userId = r.num("userId", r.userId());
        if (userId != r.userId()) throw fail("无权查看他人证书");
        Set<String> types = new HashSet<>();
        for (String t : (r.str("certificateTypes") == null ? "" : r.str("certificateTypes")).split(",")) types.add(t.trim());
        JsonArray out = new JsonArray();
        for (JsonObject c : objects(st.list("certificates"))) {
            if (c.get("userId").getAsInt() != userId || !types.contains(Store.str(c, "certificateType"))) continue;
            JsonObject photos = null;
            for (JsonObject p : objects(st.list("rewardCertificatePhotos"))) if (p.get("certificateId").getAsInt() == c.get("id").getAsInt()) photos = p;
            long days = StubServer.daysUntil(Store.str(c, "endDate"));
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsInt());
            o.addProperty("userId", userId);
            o.addProperty("userName", Store.str(r.user, "name"));
            o.addProperty("certificateName", Store.str(c, "certificateName"));
            o.addProperty("certificateType", c.get("certificateType").getAsInt());
            for (String k : new String[]{"industryCategoryStr", "operateProjectStr", "taskCategoryStr", "userCategoryStr"}) o.addProperty(k, Store.str(c, k));
            o.addProperty("effectiveTime", photos != null ? Store.str(photos, "effectiveTime") : Store.str(c, "endDate"));
            for (String k : new String[]{"receiveTime", "recheckTime", "certificateCode", "categoryPositivePhoto", "categoryBackPhoto"}) {
                o.addProperty(k, photos == null ? "" : Store.str(photos, k));
            }
            o.add("secConfigImages", photos != null && photos.has("secConfigImages") ? photos.get("secConfigImages").deepCopy() : new JsonArray());
            o.addProperty("warningState", days < 0 ? 5 : days <= 90 ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    // ---- points ----

    private List<JsonObject> ledger(int userId, int orgId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(st.list("points"))) {
            if (p.get("userId").getAsInt() == userId && p.get("orgId").getAsInt() == orgId) out.add(p);
        }
        return out;
    }

    /** Balance, today's points, and per rule what today brought against its daily cap. */
    private Object myIntegral(StubServer.Req r) {
        List<JsonObject> mine = ledger(r.userId(), r.orgId);
        int today = 0;
        for (JsonObject p : mine) if (Store.str(p, "time").startsWith(Store.today())) today += p.get("integral").getAsInt();
        JsonArray rules = new JsonArray();
        for (JsonObject rule : objects(st.list("integralRules"))) {
            String verb = Store.str(rule, "verbValue");
            int got = 0;
            for (JsonObject p : mine) if (verb.equals(Store.str(p, "verbValue")) && Store.str(p, "time").startsWith(Store.today())) got += p.get("integral").getAsInt();
            int single = rule.get("integral").getAsInt();
            int limit = rule.has("dailyLimit") ? rule.get("dailyLimit").getAsInt() : 0;
            JsonObject o = new JsonObject();
            o.addProperty("verbValue", verb);
            o.addProperty("verbName", Store.str(rule, "verbName"));
            o.addProperty("singleIntegral", single);
            o.addProperty("maxIntegral", single * limit);
            o.addProperty("toDayVerbIntegral", got);
            JsonArray desc = new JsonArray();
            if (!Store.str(rule, "verbDesc").isEmpty()) desc.add(Store.str(rule, "verbDesc"));
            o.add("ruleDesc", desc);
            rules.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("balanceIntegral", st.points(r.userId(), r.orgId));
        d.addProperty("toDayIntegral", today);
        d.add("toDayRuleIntegralVos", rules);
        return d;
    }

    /** The ledger grouped by day, newest first, one page of days. */
    private Object integralDetail(StubServer.Req r) {
        List<JsonObject> mine = ledger(r.userId(), r.orgId);
        mine.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "time")).reversed());
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject p : mine) days.computeIfAbsent(Store.str(p, "time").substring(0, 10), k -> new ArrayList<>()).add(p);
        List<String> keys = new ArrayList<>(days.keySet());
        int pageNo = Math.max(1, r.num("pageNo", 1)), pageSize = Math.max(1, r.num("pageSize", 10));
        JsonArray list = new JsonArray();
        for (String day : page(keys, pageNo, pageSize)) {
            JsonArray entries = new JsonArray();
            int sum = 0;
            for (JsonObject p : days.get(day)) {
                JsonObject rule = s.rule("verbValue", Store.str(p, "verbValue"));
                JsonObject e = new JsonObject();
                e.addProperty("actionTs", Store.str(p, "time"));
                e.addProperty("getIntegral", p.get("integral").getAsInt());
                e.addProperty("verbName", rule == null ? Store.str(p, "verbValue") : Store.str(rule, "verbName"));
                e.addProperty("verbValue", Store.str(p, "verbValue"));
                entries.add(e);
                sum += p.get("integral").getAsInt();
            }
            JsonObject o = new JsonObject();
            o.addProperty("actionDate", day);
            o.addProperty("toDayIntegral", sum);
            o.add("verbDetailIntegralVOS", entries);
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("total", keys.size());
        return d;
    }

    /**
     * Org members ranked by the points they gained in the period (1 week, 2 month, 3 quarter, 4 year),
     * ordered as the home ranking orders balances (ties by user id).
     */
    private Object periodRanking(StubServer.Req r) {
        int type = r.num("type", 0);
        LocalDate now = LocalDate.now();
        LocalDate from;
        if (type == 1) from = now.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        else if (type == 2) from = now.withDayOfMonth(1);
        else if (type == 3) from = now.withMonth((now.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1);
        else if (type == 4) from = now.withDayOfYear(1);
        else throw fail("排行类型错误");
        String since = from.toString();
        JsonObject org = st.org(r.orgId);
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject u : objects(st.list("users"))) if (Store.membership(u, r.orgId) != null) members.add(u);
        Map<Integer, Integer> gained = new LinkedHashMap<>();
        for (JsonObject u : members) {
            int sum = 0;
            for (JsonObject p : ledger(u.get("id").getAsInt(), r.orgId)) if (Store.str(p, "time").compareTo(since) >= 0) sum += p.get("integral").getAsInt();
            gained.put(u.get("id").getAsInt(), sum);
        }
        members.sort(Comparator.comparingInt((JsonObject u) -> -gained.get(u.get("id").getAsInt())).thenComparingInt(u -> u.get("id").getAsInt()));
        JsonArray list = new JsonArray();
        int myRank = -1;
        for (int i = 0; i < members.size(); i++) {
            JsonObject u = members.get(i);
            int id = u.get("id").getAsInt();
            if (id == r.userId()) myRank = i + 1;
            JsonObject m = Store.membership(u, r.orgId);
            StringBuilder jobNames = new StringBuilder();
            for (JsonObject j : objects((JsonArray) HomeRoutes.jobs(org, HomeRoutes.ids(m.getAsJsonArray("jobIds"))))) {
                jobNames.append(jobNames.length() > 0 ? "," : "").append(Store.str(j, "jobName"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("ranking", i + 1);
            o.addProperty("userId", id);
            o.addProperty("userName", Store.str(u, "name"));
            o.addProperty("phone", Store.str(u, "account"));
            o.addProperty("gender", u.has("gender") ? u.get("gender").getAsInt() : 0);
            o.addProperty("deptNames", Store.str(m, "deptName"));
            o.addProperty("jobNames", jobNames.toString());
            o.addProperty("balanceIntegral", gained.get(id));
            o.addProperty("headPath", Store.str(u, "headPath"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("integralRankingVos", list);
        d.addProperty("myRank", myRank);
        d.addProperty("balanceIntegral", gained.getOrDefault(r.userId(), 0));
        d.addProperty("updateTime", Store.now());
        return d;
    }

    // ---- categories and question libraries ----

    /** Exam-paper categories (categoryType 3) with their level: 1 for roots, 2 below. */
    private Object examCategories(StubServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : categoriesOf(3)) {
            JsonObject o = category(c);
            o.addProperty("level", c.get("parentId").getAsInt() == 0 ? 1 : 2);
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    /** Categories of the asked type: 2 question-library (job) categories, 3 exam-paper categories. */
    private Object categories(StubServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : categoriesOf(r.num("categoryType", 0))) list.add(category(c));
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    private List<JsonObject> categoriesOf(int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(st.list("rewardCategories"))) if (c.get("categoryType").getAsInt() == type) out.add(c);
        return out;
    }

    private static JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("name", Store.str(c, "name"));
        o.addProperty("parentId", c.get("parentId").getAsInt());
        o.addProperty("categorySort", c.get("categorySort").getAsInt());
        return o;
    }

    /** Libraries of the current org, filtered by category ids (a category takes its sub-categories) and name, one page. */
    private Object questionLibs(StubServer.Req r) {
        Set<Integer> cates = new HashSet<>();
        for (String id : (r.str("cateIds") == null ? "" : r.str("cateIds")).split(",")) {
            if (!id.trim().isEmpty()) cates.add(StubServer.parseInt(id.trim(), -1));
        }
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : objects(st.list("rewardCategories"))) {
                if (cates.contains(c.get("parentId").getAsInt())) grew |= cates.add(c.get("id").getAsInt());
            }
        }
        String name = r.str("name") == null ? "" : r.str("name").trim();
        List<JsonObject> libs = new ArrayList<>();
        for (JsonObject lib : objects(st.list("rewardQuestionLibs"))) {
            if (lib.get("orgId").getAsInt() != r.orgId) continue;
            if (!cates.isEmpty() && !cates.contains(lib.get("categoryId").getAsInt())) continue;
            if (!name.isEmpty() && !Store.str(lib, "name").contains(name)) continue;
            libs.add(lib);
        }
        int pageNo = Math.max(1, r.num("pageNo", 1)), pageSize = Math.max(1, r.num("pageSize", 20));
        JsonArray list = new JsonArray();
        for (JsonObject lib : page(libs, pageNo, pageSize)) {
            int[] counts = typeCounts(lib);
            JsonObject o = new JsonObject();
            o.addProperty("id", lib.get("id").getAsInt());
            o.addProperty("productId", lib.get("productId").getAsInt());
            o.addProperty("name", Store.str(lib, "name"));
            JsonArray names = new JsonArray();
            JsonObject cate = st.byId("rewardCategories", lib.get("categoryId").getAsInt());
            if (cate != null) names.add(Store.str(cate, "name"));
            o.add("categoryNames", names);
            o.addProperty("questionCount", lib.getAsJsonArray("questions").size());
            o.addProperty("singleQuestionCount", counts[0]);
            o.addProperty("multiplQuestionCount", counts[1]);
            o.addProperty("judgeQuestionCount", counts[2]);
            o.add("screenQuestionCount", JsonNull.INSTANCE);
            list.add(o);
        }
        return pageOf(list, libs.size(), pageNo, pageSize);
    }

    /** Per question type of a library, how many questions it holds. */
    private Object questionInfo(StubServer.Req r) {
        JsonObject lib = lib(r.num("questionLibId", -1), r.orgId);
        int[] counts = typeCounts(lib);
        JsonObject d = new JsonObject();
        for (int t = 0; t < TYPE_NAMES.length; t++) {
            JsonObject o = new JsonObject();
            o.addProperty("comprehensive", counts[t]);
            d.add(TYPE_NAMES[t], o);
        }
        return d;
    }

    private JsonObject lib(int id, int orgId) {
        JsonObject lib = st.byId("rewardQuestionLibs", id);
        if (lib == null || lib.get("orgId").getAsInt() != orgId) throw fail("题库不存在");
        return lib;
    }

    private static int[] typeCounts(JsonObject lib) {
        int[] counts = new int[TYPE_NAMES.length];
        for (JsonObject q : objects(lib.getAsJsonArray("questions"))) counts[q.get("type").getAsInt() - 1]++;
        return counts;
    }

    // ---- sampling exams ----

    private void requireManager(StubServer.Req r) {
        JsonObject org = st.org(r.orgId);
        if (org == null || !org.has("appSystem") || org.getAsJsonArray("appSystem").size() == 0) throw fail("无抽考管理权限");
    }

    /** Body: the paper with its rules per question type; counts are checked against the libraries and the total recomputed. */
    private Object savePaper(StubServer.Req r) {
        requireManager(r);
        if (!r.json.isJsonObject()) throw fail("参数错误");
        JsonObject in = r.json.getAsJsonObject();
        String name = Store.str(in, "paperName").trim();
        if (name.isEmpty()) throw fail("请填写试卷名称");
        JsonObject cate = st.byId("rewardCategories", StubServer.parseInt(Store.str(in, "cateId"), -1));
        if (cate == null || cate.get("categoryType").getAsInt() != 3) throw fail("试卷分类不存在");
        int passScore = StubServer.parseInt(Store.str(in, "passScore"), -1);
        if (passScore < 0 || passScore >= 100) throw fail("及格比例错误");
        JsonArray rules = new JsonArray();
        int total = 0, count = 0, ruleId = nextId("rewardPapers") * 100;
        for (JsonObject rule : objects(in.getAsJsonArray("examPaperRuleList"))) {
            JsonObject lib = lib(StubServer.parseInt(Store.str(rule, "questionLibId"), -1), r.orgId);
            int type = StubServer.parseInt(Store.str(rule, "questionType"), 0);
            if (type < 1 || type > TYPE_NAMES.length) throw fail("题型错误");
            JsonObject o = new JsonObject();
            o.addProperty("id", ++ruleId);
            o.addProperty("questionType", type);
            o.addProperty("questionLibId", lib.get("id").getAsInt());
            o.addProperty("questionLibProductId", lib.get("productId").getAsInt());
            o.addProperty("questionLibName", Store.str(lib, "name"));
            o.addProperty("sort", StubServer.parseInt(Store.str(rule, "sort"), 0));
            JsonArray infos = new JsonArray();
            for (JsonObject info : objects(rule.getAsJsonArray("examPaperRuleInfoList"))) {
                int n = StubServer.parseInt(Store.str(info, "questionCount"), 0), score = StubServer.parseInt(Store.str(info, "score"), 0);
                int available = typeCounts(lib)[type - 1];
                if (n < 0 || n > available) throw fail(TYPE_NAMES[type - 1] + "数量最大为" + available);
                JsonObject i = new JsonObject();
                i.addProperty("id", ruleId);
                i.addProperty("difficultyLevel", StubServer.parseInt(Store.str(info, "difficultyLevel"), 0));
                i.addProperty("score", score);
                i.addProperty("questionCount", n);
                i.addProperty("questionTotal", available);
                infos.add(i);
                total += score * n;
                count += n;
            }
            o.add("examPaperRuleInfoList", infos);
            rules.add(o);
        }
        if (total <= 0) throw fail("请设置题型");
        JsonObject p = new JsonObject();
        p.addProperty("id", nextId("rewardPapers"));
        p.addProperty("rootOrgId", r.orgId);
        p.addProperty("creator", r.userId());
        p.addProperty("paperName", name);
        p.addProperty("paperType", StubServer.parseInt(Store.str(in, "paperType"), 1));
        p.addProperty("cateId", cate.get("id").getAsInt());
        p.addProperty("cateName", Store.str(cate, "name"));
        p.addProperty("passScore", passScore);
        p.addProperty("difficultyInfo", Store.str(in, "difficultyInfo"));
        p.addProperty("totalScore", total);
        p.addProperty("questionCount", count);
        p.addProperty("isPublish", StubServer.parseInt(Store.str(in, "isPublish"), 0));
        p.addProperty("createTime", Store.now());
        p.add("examPaperRuleList", rules);
        st.list("rewardPapers").add(p);
        return p.get("id").getAsInt();
    }

    private Object paperInfo(StubServer.Req r) {
        JsonObject p = st.byId("rewardPapers", r.num("examPaperId", -1));
        if (p == null || p.get("rootOrgId").getAsInt() != r.orgId) throw fail("试卷不存在");
        JsonObject d = p.deepCopy();
        d.addProperty("updateTime", Store.str(p, "createTime"));
        for (String k : new String[]{"introduce", "orgUserId", "paperTypeName", "updateTimeStr"}) d.add(k, JsonNull.INSTANCE);
        for (JsonElement e : d.getAsJsonArray("examPaperRuleList")) {
            JsonObject rule = e.getAsJsonObject();
            rule.addProperty("examPaperId", p.get("id").getAsInt());
            for (String k : new String[]{"createTime", "creator", "updateTime", "updator"}) rule.add(k, JsonNull.INSTANCE);
            for (JsonElement i : rule.getAsJsonArray("examPaperRuleInfoList")) {
                JsonObject info = i.getAsJsonObject();
                info.addProperty("examPaperRuleId", rule.get("id").getAsInt());
                for (String k : new String[]{"createTime", "creator", "updateTime", "updator"}) info.add(k, JsonNull.INSTANCE);
            }
        }
        return d;
    }

    /**
     * examType 2: a random sampling exam on a saved paper, with its term; examType 3: a face-to-face quiz by job
     * (samplingType 1) or from one library (samplingType 0), with counts per question type.
     */
    private Object saveExam(StubServer.Req r) {
        requireManager(r);
        String name = r.required("name");
        int examType = r.num("examType", 0);
        JsonObject e = new JsonObject();
        e.addProperty("id", nextId("rewardSamplingExams"));
        e.addProperty("rootOrgId", r.orgId);
        e.addProperty("creator", r.userId());
        e.addProperty("examType", examType);
        e.addProperty("name", name);
        int examTime = r.num("examTime", 0);
        if (examTime <= 0 || examTime > 120) throw fail("答题时间错误");
        e.addProperty("examTime", examTime);
        if (examType == 2) {
            JsonObject paper = st.byId("rewardPapers", r.num("examPaperId", -1));
            if (paper == null || paper.get("rootOrgId").getAsInt() != r.orgId) throw fail("试卷不存在");
            String start = r.required("startTime"), end = r.required("endTime");
            if (end.compareTo(start) <= 0) throw fail("结束时间须晚于开始时间");
            e.addProperty("examPaperId", paper.get("id").getAsInt());
            e.addProperty("totalScore", paper.get("totalScore").getAsInt());
            e.addProperty("passScore", r.num("passScore", paper.get("passScore").getAsInt()));
            e.addProperty("startTime", start);
            e.addProperty("endTime", end);
            e.addProperty("limitTimes", r.num("limitTimes", 1));
            e.addProperty("limitCheck", r.num("limitCheck", 2));
        } else if (examType == 3) {
            int samplingType = r.num("samplingType", 1);
            int[] available = null;
            if (samplingType == 0) {
                JsonObject lib = lib(r.num("questionLibId", -1), r.orgId);
                available = typeCounts(lib);
                e.addProperty("questionLibId", lib.get("id").getAsInt());
            }
            int[] counts = new int[3];
            JsonElement rules = r.json.isJsonObject() ? r.json.getAsJsonObject().get("samplingExamQuestionRules") : null;
            if (rules != null && rules.isJsonArray()) {
                for (JsonObject rule : objects(rules.getAsJsonArray())) {
                    int type = StubServer.parseInt(Store.str(rule, "questionType"), 0), n = StubServer.parseInt(Store.str(rule, "questionCount"), 0);
                    if (type < 1 || type > 3 || n < 0) throw fail("题型错误");
                    if (available != null && n > available[type - 1]) throw fail(TYPE_NAMES[type - 1] + "数量最大为" + available[type - 1]);
                    counts[type - 1] += n;
                }
            }
            if (counts[0] + counts[1] + counts[2] == 0) throw fail("请输入考试试题");
            e.addProperty("samplingType", samplingType);
            e.addProperty("singleQuestionNum", counts[0]);
            e.addProperty("multipleQuestionNum", counts[1]);
            e.addProperty("judgeQuestionNum", counts[2]);
        } else {
            throw fail("考试类型错误");
        }
        e.addProperty("isDelete", 0);
        e.addProperty("createTime", Store.now());
        e.add("participants", new JsonArray());
        st.list("rewardSamplingExams").add(e);
        return e.get("id").getAsInt();
    }

    /** A sampling exam of the current org that is not deleted, or fails. */
    private JsonObject exam(int id, StubServer.Req r) {
        JsonObject e = st.byId("rewardSamplingExams", id);
        if (e == null || e.get("rootOrgId").getAsInt() != r.orgId || e.get("isDelete").getAsInt() != 0) throw fail("抽考不存在");
        return e;
    }

    private Object examInfo(StubServer.Req r) {
        JsonObject e = exam(r.num("examId", -1), r);
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "examPaperId", "examTime", "examType", "limitCheck", "limitTimes", "passScore", "rootOrgId", "totalScore"}) {
            d.addProperty(k, e.has(k) ? e.get(k).getAsInt() : 0);
        }
        for (String k : new String[]{"name", "startTime", "endTime"}) d.addProperty(k, Store.str(e, k));
        d.addProperty("examNumber", String.valueOf(e.get("id").getAsInt()));
        d.addProperty("isPublish", 1);
        for (String k : new String[]{"address", "createTime", "creator", "examArea", "examPaperName", "introduce", "isDelete", "monitor",
                "questionLibId", "questionLibProductId", "questionNumber", "samplingExamQuestionRules", "samplingType"}) d.add(k, JsonNull.INSTANCE);
        return d;
    }

    /** Body {examType, pageNum?, pageSize?}: the org's exams of that type, newest first. */
    private Object examPage(StubServer.Req r) {
        int examType = r.num("examType", 0);
        List<JsonObject> exams = new ArrayList<>();
        for (JsonObject e : objects(st.list("rewardSamplingExams"))) {
            if (e.get("rootOrgId").getAsInt() == r.orgId && e.get("examType").getAsInt() == examType && e.get("isDelete").getAsInt() == 0) exams.add(e);
        }
        exams.sort(Comparator.comparing((JsonObject e) -> Store.str(e, "createTime")).thenComparingInt(e -> e.get("id").getAsInt()).reversed());
        int pageNum = Math.max(1, r.num("pageNum", 1)), pageSize = Math.max(1, r.num("pageSize", 20));
        JsonArray list = new JsonArray();
        for (JsonObject e : page(exams, pageNum, pageSize)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.get("id").getAsInt());
            o.addProperty("name", Store.str(e, "name"));
            o.addProperty("examType", examType);
            o.addProperty("rootOrgId", r.orgId);
            o.add("orgId", JsonNull.INSTANCE);
            o.addProperty("createTime", Store.str(e, "createTime"));
            o.addProperty("updateTime", Store.str(e, "createTime"));
            JsonObject creator = st.user(e.get("creator").getAsInt());
            o.addProperty("creator", creator == null ? "" : Store.str(creator, "name"));
            o.addProperty("isPublish", 1);
            int finished = 0;
            for (JsonObject p : objects(e.getAsJsonArray("participants"))) if (p.get("learnStatus").getAsInt() == 2) finished++;
            o.addProperty("accomplishNum", finished);
            if (examType == 2) {
                JsonObject paper = st.byId("rewardPapers", e.get("examPaperId").getAsInt());
                o.addProperty("examPaperId", e.get("examPaperId").getAsInt());
                o.addProperty("questionCount", paper == null ? 0 : paper.get("questionCount").getAsInt());
                o.addProperty("totalScore", e.get("totalScore").getAsInt());
                o.addProperty("startTime", Store.str(e, "startTime"));
                o.addProperty("endTime", Store.str(e, "endTime"));
                int status = StubServer.isPast(Store.str(e, "endTime")) ? 2 : StubServer.isPast(Store.str(e, "startTime")) ? 1 : 0;
                o.addProperty("status", status);
                o.addProperty("statusName", status == 2 ? "已结束" : status == 1 ? "进行中" : "未开始");
                o.addProperty("examNum", members(r.orgId).size());
            } else {
                o.addProperty("questionCount", e.get("singleQuestionNum").getAsInt() + e.get("multipleQuestionNum").getAsInt() + e.get("judgeQuestionNum").getAsInt());
                o.addProperty("samplingType", e.get("samplingType").getAsInt());
                o.addProperty("examNum", e.getAsJsonArray("participants").size());
            }
            list.add(o);
        }
        return pageOf(list, exams.size(), pageNum, pageSize);
    }

    /** isDelete 1 deletes, 0 restores. */
    private Object updateStatus(StubServer.Req r) {
        requireManager(r);
        JsonObject e = st.byId("rewardSamplingExams", r.num("examId", -1));
        if (e == null || e.get("rootOrgId").getAsInt() != r.orgId) throw fail("抽考不存在");
        int isDelete = r.num("isDelete", -1);
        if (isDelete != 0 && isDelete != 1) throw fail("参数错误");
        e.addProperty("isDelete", isDelete);
        return null;
    }

    /** For a random exam: the org's members to sit it, and how many have finished. */
    private Object statistics(StubServer.Req r) {
        JsonObject e = exam(r.num("examId", -1), r);
        int total = members(r.orgId).size(), finished = 0;
        for (JsonObject p : objects(e.getAsJsonArray("participants"))) if (p.get("learnStatus").getAsInt() == 2) finished++;
        JsonObject d = new JsonObject();
        d.addProperty("examNum", total);
        d.addProperty("finishNum", finished);
        d.addProperty("unfinishNum", Math.max(0, total - finished));
        d.addProperty("startTime", Store.str(e, "startTime"));
        return d;
    }

    /** Body {examId}: who finished, best score first. */
    private Object scores(StubServer.Req r) {
        JsonObject e = exam(r.num("examId", -1), r);
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject p : objects(e.getAsJsonArray("participants"))) if (p.get("learnStatus").getAsInt() == 2) done.add(p);
        done.sort(Comparator.comparingDouble((JsonObject p) -> -p.get("userScore").getAsDouble()));
        JsonArray out = new JsonArray();
        for (JsonObject p : done) {
            JsonObject u = st.user(p.get("userId").getAsInt());
            JsonObject m = Store.membership(u, r.orgId);
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.get("id").getAsInt());
            o.addProperty("userName", Store.str(u, "name"));
            o.addProperty("deptName", m == null ? "" : Store.str(m, "deptName"));
            o.addProperty("userMode", 1);
            o.addProperty("userScore", p.get("userScore").getAsDouble());
            out.add(o);
        }
        return out;
    }

    private Object faceToFaceInfo(StubServer.Req r) {
        JsonObject e = exam(r.num("examId", -1), r);
        if (e.get("examType").getAsInt() != 3) throw fail("不是面对面抽考");
        JsonObject d = new JsonObject();
        d.addProperty("id", e.get("id").getAsInt());
        d.addProperty("name", Store.str(e, "name"));
        d.addProperty("examTime", e.get("examTime").getAsInt());
        d.addProperty("samplingType", e.get("samplingType").getAsInt());
        for (String k : new String[]{"singleQuestionNum", "multipleQuestionNum", "judgeQuestionNum"}) d.addProperty(k, e.get(k).getAsInt());
        d.addProperty("questionNumber", e.get("singleQuestionNum").getAsInt() + e.get("multipleQuestionNum").getAsInt() + e.get("judgeQuestionNum").getAsInt());
        d.add("samplingExamQuestionLibRelVos", JsonNull.INSTANCE);
        return d;
    }

    /**
     * Adds an org member to a face-to-face quiz. A theme quiz (samplingType 0) uses its own library; a job
     * quiz takes the library named, or with isQuestionLibRecommend 1 the library of the member's job.
     */
    private Object addParticipant(StubServer.Req r) {
        requireManager(r);
        JsonObject e = exam(r.num("examId", -1), r);
        if (e.get("examType").getAsInt() != 3) throw fail("不是面对面抽考");
        JsonObject u = st.user(r.num("userId", -1));
        if (u == null || Store.membership(u, r.orgId) == null) throw fail("员工不存在");
        for (JsonObject p : objects(e.getAsJsonArray("participants"))) {
            if (p.get("userId").getAsInt() == u.get("id").getAsInt()) throw fail("该员工已在抽考中");
        }
        JsonObject lib;
        if (e.get("samplingType").getAsInt() == 0) {
            lib = lib(e.get("questionLibId").getAsInt(), r.orgId);
        } else if (r.num("isQuestionLibRecommend", 0) == 1) {
            lib = recommendedLib(u, r.orgId);
        } else {
            lib = lib(r.num("questionLibId", -1), r.orgId);
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", nextParticipantId());
        p.addProperty("userId", u.get("id").getAsInt());
        p.addProperty("questionLibId", lib.get("id").getAsInt());
        p.addProperty("learnStatus", 0);
        p.addProperty("createTime", Store.now());
        e.getAsJsonArray("participants").add(p);
        return null;
    }

    /** The library whose category is named like one of the member's jobs, else the org's first library. */
    private JsonObject recommendedLib(JsonObject u, int orgId) {
        Set<String> jobNames = new HashSet<>();
        for (JsonObject j : objects((JsonArray) HomeRoutes.jobs(st.org(orgId), HomeRoutes.ids(Store.membership(u, orgId).getAsJsonArray("jobIds"))))) {
            jobNames.add(Store.str(j, "jobName"));
        }
        JsonObject first = null;
        for (JsonObject lib : objects(st.list("rewardQuestionLibs"))) {
            if (lib.get("orgId").getAsInt() != orgId) continue;
            if (first == null) first = lib;
            JsonObject cate = st.byId("rewardCategories", lib.get("categoryId").getAsInt());
            if (cate != null && jobNames.contains(Store.str(cate, "name"))) return lib;
        }
        if (first == null) throw fail("暂无可用题库");
        return first;
    }

    private int nextParticipantId() {
        int max = 0;
        for (JsonObject e : objects(st.list("rewardSamplingExams"))) {
            for (JsonObject p : objects(e.getAsJsonArray("participants"))) max = Math.max(max, p.get("id").getAsInt());
        }
        return max + 1;
    }

    /** Body {examId, startPage, pageSize}: the quiz's participants with their library and result. */
    private Object participants(StubServer.Req r) {
        JsonObject e = exam(r.num("examId", -1), r);
        List<JsonObject> all = objects(e.getAsJsonArray("participants"));
        int pageNum = Math.max(1, r.num("startPage", 1)), pageSize = Math.max(1, r.num("pageSize", 20));
        JsonObject org = st.org(r.orgId);
        JsonArray list = new JsonArray();
        for (JsonObject p : page(all, pageNum, pageSize)) {
            JsonObject u = st.user(p.get("userId").getAsInt());
            JsonObject m = Store.membership(u, r.orgId);
            JsonObject lib = p.has("questionLibId") ? st.byId("rewardQuestionLibs", p.get("questionLibId").getAsInt()) : null;
            JsonObject o = new JsonObject();
            o.addProperty("id", p.get("id").getAsInt());
            o.addProperty("examId", e.get("id").getAsInt());
            o.addProperty("userId", u.get("id").getAsInt());
            o.addProperty("userName", Store.str(u, "name"));
            o.addProperty("phone", Store.str(u, "account"));
            o.addProperty("idCard", Store.str(u, "idCard"));
            o.addProperty("gender", u.has("gender") ? u.get("gender").getAsInt() : 0);
            o.addProperty("headPath", Store.str(u, "headPath"));
            o.addProperty("rootOrgId", r.orgId);
            o.addProperty("questionLibName", lib == null ? "" : Store.str(lib, "name"));
            StringBuilder jobs = new StringBuilder();
            for (JsonObject j : objects((JsonArray) HomeRoutes.jobs(org, HomeRoutes.ids(m.getAsJsonArray("jobIds"))))) {
                jobs.append(jobs.length() > 0 ? "," : "").append(Store.str(j, "jobName"));
            }
            o.addProperty("userJobsName", jobs.toString());
            int status = p.get("learnStatus").getAsInt();
            o.addProperty("learnStatus", status);
            o.addProperty("userScore", p.has("userScore") ? p.get("userScore").getAsInt() : 0);
            o.addProperty("rightQuestionCount", p.has("rightQuestionCount") ? String.valueOf(p.get("rightQuestionCount").getAsInt()) : "0");
            o.addProperty("wrongQuestionCount", p.has("wrongQuestionCount") ? String.valueOf(p.get("wrongQuestionCount").getAsInt()) : "0");
            JsonArray orgs = new JsonArray();
            JsonObject baseOrg = new JsonObject();
            baseOrg.addProperty("id", r.orgId);
            baseOrg.addProperty("name", Store.str(org, "name"));
            baseOrg.addProperty("path", String.valueOf(r.orgId));
            baseOrg.addProperty("completePath", Store.str(org, "name") + (m == null || Store.str(m, "deptName").isEmpty() ? "" : "/" + Store.str(m, "deptName")));
            orgs.add(baseOrg);
            o.add("baseOrgList", orgs);
            JsonArray results = new JsonArray();
            if (p.has("resultId")) {
                JsonObject res = new JsonObject();
                res.addProperty("id", p.get("resultId").getAsInt());
                results.add(res);
            }
            o.add("examUserResultList", results);
            list.add(o);
        }
        return pageOf(list, all.size(), pageNum, pageSize);
    }

    /** Body {queryParam, pageNo, pageSize}: members of the current org, matched by name, phone or ID card. */
    private Object employees(StubServer.Req r) {
        requireManager(r);
        String q = r.str("queryParam") == null ? "" : r.str("queryParam").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : members(r.orgId)) {
            if (q.isEmpty() || Store.str(u, "name").contains(q) || Store.str(u, "account").contains(q) || Store.str(u, "idCard").toLowerCase(Locale.ROOT).contains(q)) found.add(u);
        }
        int pageNo = Math.max(1, r.num("pageNo", 1)), pageSize = Math.max(1, r.num("pageSize", 20));
        JsonObject org = st.org(r.orgId);
        JsonArray list = new JsonArray();
        for (JsonObject u : page(found, pageNo, pageSize)) {
            JsonObject m = Store.membership(u, r.orgId);
            StringBuilder jobs = new StringBuilder();
            for (JsonObject j : objects((JsonArray) HomeRoutes.jobs(org, HomeRoutes.ids(m.getAsJsonArray("jobIds"))))) {
                jobs.append(jobs.length() > 0 ? "," : "").append(Store.str(j, "jobName"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.get("id").getAsInt());
            o.addProperty("userName", Store.str(u, "name"));
            o.addProperty("phone", Store.str(u, "account"));
            o.addProperty("idCard", Store.str(u, "idCard"));
            o.addProperty("gender", u.has("gender") ? u.get("gender").getAsInt() : 0);
            o.addProperty("headPath", Store.str(u, "headPath"));
            o.addProperty("orgId", r.orgId);
            o.addProperty("rootOrgId", r.orgId);
            o.addProperty("orgUserId", m.has("orgUserId") ? m.get("orgUserId").getAsInt() : 0);
            o.addProperty("orgNames", Store.str(org, "name") + (Store.str(m, "deptName").isEmpty() ? "" : "/" + Store.str(m, "deptName")));
            o.addProperty("jobNames", jobs.toString());
            o.addProperty("roleName", "");
            o.addProperty("creatTime", "");
            for (String k : new String[]{"faceUrl", "jobIds", "orgType", "path", "pathName", "remark"}) o.add(k, JsonNull.INSTANCE);
            list.add(o);
        }
        return pageOf(list, found.size(), pageNo, pageSize);
    }

    // ---- helpers ----

    private List<JsonObject> members(int orgId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : objects(st.list("users"))) if (Store.membership(u, orgId) != null) out.add(u);
        return out;
    }

    private int nextId(String list) {
        int max = 0;
        for (JsonObject o : objects(st.list(list))) max = Math.max(max, o.get("id").getAsInt());
        return max + 1;
    }

    private static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    /** The paged envelope of the app's list models (PageHelper style). */
    private static JsonObject pageOf(JsonArray list, int total, int pageNum, int pageSize) {
        int pages = (total + pageSize - 1) / pageSize;
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("total", total);
        d.addProperty("pageNum", pageNum);
        d.addProperty("pageSize", pageSize);
        d.addProperty("pages", pages);
        d.addProperty("size", list.size());
        d.addProperty("isFirstPage", pageNum == 1);
        d.addProperty("isLastPage", pageNum >= pages);
        d.addProperty("hasPreviousPage", pageNum > 1);
        d.addProperty("hasNextPage", pageNum < pages);
        d.addProperty("prePage", Math.max(0, pageNum - 1));
        d.addProperty("nextPage", pageNum < pages ? pageNum + 1 : 0);
        return d;
    }
}
