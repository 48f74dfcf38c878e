package com.talviria.qadx.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

import static com.talviria.qadx.stubserver.HomeRoutes.objects;
import static com.talviria.qadx.stubserver.PracticeRoutes.mine;
import static com.talviria.qadx.stubserver.PracticeRoutes.nextId;
import static com.talviria.qadx.stubserver.StubServer.fail;

/**
 * Stub backend (replacement for the app's backend, which can't be had): exams, contests, answer submission and grading, results and the face-check snapshots.
 */
final class ExamRoutes {
    private final StubServer s;
    private final Store st;

    private ExamRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        ExamRoutes h = new ExamRoutes(s);
        s.route("GET user/exam/list", h::examList);                                   // getExaminationList
        s.route("GET ques/exam/user/info", h::testInformation);                       // getTestInformation
        s.route("GET train/tClass/appH5GetPreventCheatingDetail", h::cheating);       // getPreventCheatingInExams
        s.route("GET ques/exam/user", h::examQuestions);                              // getForQuestions
        s.route("POST ques/exam/user", h::examSubmit);                                // getSubmitTheTest
        s.route("GET user/exam/user/resultList", h::history);                         // getHistoricalPerformance
        s.route("GET user/exam/history", r -> resultOf(h.examResult(r, r.required("userExamResultId")), "userExamResultId"));
        s.route("GET user/exam/question/analysis", r -> h.analysis(h.examResult(r, r.required("examUserResultId")), r));
        s.route("POST user/testCaptureRecord/save_v2", r -> h.snap(r, "exam"));       // getSnapToUpload2
        s.route("POST user/testCaptureRecord/save_v3", r -> h.snap(r, "contest"));    // getSnapToUpload3
        s.route("POST user/joustRecords/listUserJousts", h::contestList);             // contestList
        s.route("GET user/joust/getActivityExam", h::contestQuestions);               // getContestExamQuestion
        s.route("POST user/joust/commitActivityExam", h::contestSubmit);              // submitContestExam
        s.route("GET user/joust/activityExamHistory", r -> resultOf(h.contestResult(r, r.required("joustResultsId")), "joustResultsId"));
        s.route("GET user/joust/analysis", r -> h.analysis(h.contestResult(r, r.required("joustResultsId")), r));
    }

    // -------------------- exams --------------------

    private JsonObject exam(StubServer.Req r, int id) {
        JsonObject e = st.byId("exExams", id);
        if (e == null || e.get("orgId").getAsInt() != r.orgId) throw fail("考试不存在");
        return e;
    }

    private List<JsonObject> results(StubServer.Req r, int examId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(st.list("examResults"))) {
            if (mine(o, r) && o.get("examId").getAsInt() == examId) out.add(o);
        }
        return out;
    }

    private int attempts(StubServer.Req r, int examId, boolean makeup) {
        int n = 0;
        // a class task's attempts are counted on the task, not on the standalone exam
        for (JsonObject o : results(r, examId)) if (o.get("makeup").getAsBoolean() == makeup && !o.has("relationshipId")) n++;
        return n;
    }

    /** type 0 open and not yet taken, 1 taken, 2 not started, 3 ended untaken; paged. */
    private Object examList(StubServer.Req r) {
        int type = r.num("type", 0), page = Math.max(1, r.num("page", 1)), size = Math.max(1, r.num("pageSize", 10));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject e : objects(st.list("exExams"))) {
            if (e.get("orgId").getAsInt() != r.orgId) continue;
            int id = e.get("id").getAsInt();
            List<JsonObject> mine = results(r, id);
            int t = !mine.isEmpty() ? 1 : !StubServer.isPast(Store.str(e, "startTime")) ? 2 : StubServer.isPast(Store.str(e, "endTime")) ? 3 : 0;
            if (t != type) continue;
            double max = -1;
            for (JsonObject o : mine) max = Math.max(max, o.get("score").getAsDouble());
            JsonObject o = new JsonObject();
            o.addProperty("examId", id);
            o.addProperty("name", Store.str(e, "name"));
            o.addProperty("startTime", Store.str(e, "startTime"));
            o.addProperty("endTime", Store.str(e, "endTime"));
            o.addProperty("examCount", attempts(r, id, false));
            o.addProperty("examTotalCount", e.get("examTotalCount").getAsInt());
            o.addProperty("totalMakeupTime", e.get("totalMakeupTime").getAsInt());
            o.addProperty("usedMakeupTime", attempts(r, id, true));
            o.addProperty("maxScore", max < 0 ? "" : fmt(max));
            all.add(o);
        }
        all.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "startTime")).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    private Object testInformation(StubServer.Req r) {
        JsonObject e = exam(r, StubServer.parseInt(r.required("examId"), 0));
        int id = e.get("id").getAsInt();
        TreeMap<Integer, Integer> types = new TreeMap<>();
        double total = 0;
        for (JsonObject q : objects(e.getAsJsonArray("questions"))) {
            int type = PracticeRoutes.question(st, q.get("id").getAsInt()).get("questionType").getAsInt();
            types.merge(type, 1, Integer::sum);
            total += q.get("score").getAsDouble();
        }
        JsonArray typeList = new JsonArray();
        for (Integer t : types.keySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("questionType", t);
            o.addProperty("questionCount", types.get(t));
            typeList.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("examName", Store.str(e, "name"));
        d.addProperty("totalScore", fmt(total));
        d.addProperty("passScore", fmt(e.get("passScore").getAsDouble()));
        d.addProperty("startTime", Store.str(e, "startTime"));
        d.addProperty("endTime", Store.str(e, "endTime"));
        d.addProperty("examTime", e.get("examTime").getAsInt());
        int[] limits = limits(r, e, r.str("classUserTaskOnly"));
        d.addProperty("examCount", limits[2]);
        d.addProperty("examTotalCount", limits[0]);
        d.addProperty("totalMakeupTime", limits[1]);
        d.addProperty("usedMakeupTime", limits[3]);
        d.addProperty("uniqueKey", newSession(r, "exam", id));
        d.add("examTypeVOList", typeList);
        return d;
    }

    /** businessType 2 exam, 3 contest: that one's anti-cheating settings (face, faceTime, isSwitch, ...). */
    private Object cheating(StubServer.Req r) {
        int id = r.num("businessId", 0);
        JsonObject owner = r.num("businessType", 2) == 3 ? st.byId("exContests", id) : st.byId("exExams", id);
        if (owner == null || owner.get("orgId").getAsInt() != r.orgId) throw fail("考试不存在");
        return owner.has("cheating") ? owner.get("cheating") : new JsonObject();
    }

    /** The paper without its answers; refused outside the time window or past the attempts (and make-ups). */
    private Object examQuestions(StubServer.Req r) {
        JsonObject e = exam(r, StubServer.parseInt(r.required("examId"), 0));
        checkMayTake(r, e, r.num("isMakeup", 0) == 1);
        session(r, r.required("uniqueKey"), "exam", e.get("id").getAsInt());
        JsonObject d = new JsonObject();
        d.addProperty("examName", Store.str(e, "name"));
        d.addProperty("examTime", e.get("examTime").getAsInt());
        d.add("classIfyList", paper(e.getAsJsonArray("questions"), null, false, null));
        return d;
    }

    private void checkMayTake(StubServer.Req r, JsonObject e, boolean makeup) {
        if (!StubServer.isPast(Store.str(e, "startTime"))) throw fail("考试暂未开始，请按规定时间参加考试");
        if (StubServer.isPast(Store.str(e, "endTime"))) throw fail("考试已经结束，无法参加考试");
        int[] limits = limits(r, e, r.str("relationshipId"));
        int limit = limits[0], makeups = limits[1], used = limits[2], usedMakeups = limits[3];
        if (limit <= 0) return;
        boolean regularLeft = used < limit;
        if (makeup ? regularLeft || usedMakeups >= makeups : !regularLeft) {
            throw fail("您的考试次数已用完，暂时无法进行考试！");
        }
    }

    /**
     * {attempts allowed, make-ups allowed, attempts used, make-ups used}: for a class's exam task (uid) its own limits
     * against the attempts counted on it, else the standalone exam's.
     */
    private int[] limits(StubServer.Req r, JsonObject e, String uid) {
        JsonObject task = classTask(uid, e);
        if (task == null) {
            int id = e.get("id").getAsInt();
            return new int[] {e.get("examTotalCount").getAsInt(), e.get("totalMakeupTime").getAsInt(), attempts(r, id, false), attempts(r, id, true)};
        }
        JsonObject me = TrainRoutes.state(st, Store.str(task, "id"), r.userId());
        return new int[] {task.get("limitCount").getAsInt(), task.get("totalMakeupTime").getAsInt(),
                me.get("examUseCount").getAsInt(), me.get("usedMakeupTime").getAsInt()};
    }

    /** The class exam task (its uid; "0" outside a class) that the exam is taken for, or null. */
    private JsonObject classTask(String uid, JsonObject e) {
        for (JsonObject t : objects(st.list("trainTasks"))) {
            if (Store.str(t, "id").equals(uid) && t.get("tasktype").getAsInt() == 2 && Store.str(t, "taskId").equals(Store.str(e, "id"))) return t;
        }
        return null;
    }

    /**
     * Body {uniqueKey, answerTime, switchCount, answerList [{questionId, questionType, answer [{id, content}]}], examId, isMakeup,
     * relationshipId, classId}; for a class's exam task the attempt is counted on the task, which is done once passed.
     */
    private Object examSubmit(StubServer.Req r) {
        JsonObject e = exam(r, StubServer.parseInt(r.required("examId"), 0));
        boolean makeup = r.num("isMakeup", 0) == 1;
        JsonObject session = session(r, r.required("uniqueKey"), "exam", e.get("id").getAsInt());
        checkMayTake(r, e, makeup);
        JsonObject res = grade(r, e.getAsJsonArray("questions"), session);
        res.addProperty("id", nextId(st.list("examResults")));
        res.addProperty("examId", e.get("id").getAsInt());
        res.addProperty("makeup", makeup);
        JsonObject task = classTask(r.str("relationshipId"), e);
        if (task != null) {
            res.addProperty("relationshipId", Store.str(task, "id"));
            res.addProperty("classId", task.get("classId").getAsInt());
            JsonObject me = TrainRoutes.state(st, Store.str(task, "id"), r.userId());
            String count = makeup ? "usedMakeupTime" : "examUseCount";
            me.addProperty(count, me.get(count).getAsInt() + 1);
            if (res.get("score").getAsDouble() >= e.get("passScore").getAsDouble()) me.addProperty("accounted", "100");
        }
        st.list("examResults").add(res);
        session.addProperty("used", true);
        return resultOf(res, "userExamResultId");
    }

    private Object history(StubServer.Req r) {
        JsonObject e = exam(r, StubServer.parseInt(r.required("examId"), 0));
        List<JsonObject> mine = results(r, e.get("id").getAsInt());
        mine.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "submitTime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : mine) {
            JsonObject x = new JsonObject();
            x.addProperty("userExamResultId", o.get("id").getAsInt());
            x.addProperty("examId", o.get("examId").getAsInt());
            x.addProperty("examTime", e.get("examTime").getAsInt());
            x.addProperty("openTime", Store.str(o, "submitTime"));
            x.addProperty("userScore", Store.str(o, "score"));
            x.addProperty("totalScore", Store.str(o, "totalScore"));
            x.addProperty("takeTime", o.get("answerTime").getAsInt());
            x.addProperty("userName", Store.str(r.user, "name"));
            list.add(x);
        }
        JsonObject d = new JsonObject();
        d.addProperty("examName", Store.str(e, "name"));
        d.addProperty("limitCheck", 0);
        d.add("resultInfoList", list);
        return d;
    }

    private JsonObject examResult(StubServer.Req r, String id) {
        for (JsonObject o : objects(st.list("examResults"))) {
            if (mine(o, r) && Store.str(o, "id").equals(id)) return o;
        }
        throw fail("成绩不存在");
    }

    private Object snap(StubServer.Req r, String kind) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", r.userId());
        o.addProperty("orgId", r.orgId);
        o.addProperty("kind", kind);
        o.addProperty("captureUrl", r.required("captureUrl"));
        o.addProperty("uniqueKey", r.str("uniqueKey"));
        o.addProperty("businessId", "exam".equals(kind) ? r.str("examId") : r.str("joustId"));
        o.addProperty("time", Store.now());
        st.list("exSnaps").add(o);
        return null;
    }

    // -------------------- contests --------------------

    private JsonObject contest(StubServer.Req r, int id) {
        JsonObject c = st.byId("exContests", id);
        if (c == null || c.get("orgId").getAsInt() != r.orgId) throw fail("比武活动不存在");
        return c;
    }

    private boolean contestOpen(JsonObject c) {
        String today = LocalDate.now().toString(), time = LocalDateTime.now().toLocalTime().toString();
        return today.compareTo(Store.str(c, "startDate")) >= 0 && today.compareTo(Store.str(c, "endDate")) <= 0
                && time.compareTo(Store.str(c, "startTime")) >= 0 && time.compareTo(Store.str(c, "endTime") + ":59") <= 0;
    }

    private List<JsonObject> contestResults(StubServer.Req r, int joustId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(st.list("exContestResults"))) if (mine(o, r) && o.get("joustId").getAsInt() == joustId) out.add(o);
        return out;
    }

    private int residue(StubServer.Req r, JsonObject c) {
        return c.get("limitTimes").getAsInt() - contestResults(r, c.get("id").getAsInt()).size();
    }

    /** Body {pageNo, pageSize}: the org's contests, newest first, with the user's remaining attempts. */
    private Object contestList(StubServer.Req r) {
        int page = Math.max(1, r.num("pageNo", 1)), size = Math.max(1, r.num("pageSize", 10));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : objects(st.list("exContests"))) if (c.get("orgId").getAsInt() == r.orgId) all.add(c);
        all.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "startDate")).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject c = all.get(i);
            boolean open = contestOpen(c);
            int limit = c.get("limitTimes").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("joustId", c.get("id").getAsInt());
            o.addProperty("joustRecordsId", c.get("id").getAsInt() + "-" + r.userId());
            o.addProperty("shortName", Store.str(c, "shortName"));
            o.addProperty("startDate", Store.str(c, "startDate"));
            o.addProperty("endDate", Store.str(c, "endDate"));
            o.addProperty("startTime", Store.str(c, "startTime"));
            o.addProperty("endTime", Store.str(c, "endTime"));
            o.addProperty("status", open ? 1 : 2);
            o.addProperty("limitTimes", limit);
            o.addProperty("residueTimes", Math.max(0, residue(r, c)));
            o.addProperty("isJoin", open && (limit <= 0 || residue(r, c) > 0));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("pages", Math.max(1, (all.size() + size - 1) / size));
        d.add("list", list);
        return d;
    }

    private void checkMayJoin(StubServer.Req r, JsonObject c) {
        if (!contestOpen(c)) throw fail("比武活动未在开放时间内");
        if (c.get("limitTimes").getAsInt() > 0 && residue(r, c) <= 0) throw fail("您的参与次数已用完");
    }

    private Object contestQuestions(StubServer.Req r) {
        JsonObject c = contest(r, r.num("joustId", 0));
        checkMayJoin(r, c);
        JsonObject d = new JsonObject();
        d.addProperty("joustId", c.get("id").getAsInt());
        d.addProperty("joustName", Store.str(c, "name"));
        d.addProperty("shortName", Store.str(c, "shortName"));
        d.addProperty("examPaperId", c.get("examPaperId").getAsInt());
        d.addProperty("startTime", Store.str(c, "startTime"));
        d.addProperty("endTime", Store.str(c, "endTime"));
        d.addProperty("totalTime", c.get("totalTime").getAsInt());
        d.addProperty("openTime", Store.now());
        d.addProperty("joustRecordsId", c.get("id").getAsInt() + "-" + r.userId());
        d.add("classIfyList", paper(c.getAsJsonArray("questions"), null, false, null));
        d.addProperty("uniqueKey", newSession(r, "contest", c.get("id").getAsInt()));
        return d;
    }

    private Object contestSubmit(StubServer.Req r) {
        JsonObject c = contest(r, r.num("joustId", 0));
        JsonObject session = session(r, r.required("uniqueKey"), "contest", c.get("id").getAsInt());
        checkMayJoin(r, c);
        JsonObject res = grade(r, c.getAsJsonArray("questions"), session);
        res.addProperty("id", nextId(st.list("exContestResults")));
        res.addProperty("joustId", c.get("id").getAsInt());
        res.addProperty("joustName", Store.str(c, "name"));
        st.list("exContestResults").add(res);
        session.addProperty("used", true);
        return resultOf(res, "joustResultsId");
    }

    private JsonObject contestResult(StubServer.Req r, String id) {
        for (JsonObject o : objects(st.list("exContestResults"))) {
            if (mine(o, r) && Store.str(o, "id").equals(id)) return o;
        }
        throw fail("成绩不存在");
    }

    // -------------------- papers, sessions, grading --------------------

    private String newSession(StubServer.Req r, String kind, int id) {
        JsonObject o = new JsonObject();
        o.addProperty("key", UUID.randomUUID().toString());
        o.addProperty("userId", r.userId());
        o.addProperty("orgId", r.orgId);
        o.addProperty("kind", kind);
        o.addProperty("businessId", id);
        o.addProperty("openTime", Store.now());
        o.addProperty("used", false);
        st.list("exSessions").add(o);
        return Store.str(o, "key");
    }

    /** The open (not yet handed in) paper of this user for this exam or contest. */
    private JsonObject session(StubServer.Req r, String key, String kind, int id) {
        for (JsonObject o : objects(st.list("exSessions"))) {
            if (mine(o, r) && key.equals(Store.str(o, "key")) && kind.equals(Store.str(o, "kind")) && o.get("businessId").getAsInt() == id) {
                if (o.get("used").getAsBoolean()) throw fail("该试卷已交卷");
                return o;
            }
        }
        throw fail("试卷已失效，请重新进入考试");
    }

    /**
     * Questions grouped by type as ExamClassIfyListBean: during the exam without answers; for the
     * analysis with isRightAnswer, the user's answers and wrongFlag, filtered (wrongOnly, type).
     */
    private JsonArray paper(JsonArray items, JsonObject given, boolean wrongOnly, String type) {
        TreeMap<Integer, JsonArray> groups = new TreeMap<>();
        for (JsonObject item : objects(items)) {
            JsonObject q = PracticeRoutes.question(st, item.get("id").getAsInt());
            int t = q.get("questionType").getAsInt();
            JsonObject a = given == null ? null : given.getAsJsonObject(String.valueOf(q.get("id").getAsInt()));
            boolean wrong = a != null && a.get("isRight").getAsInt() != 1;
            if (wrongOnly && !wrong) continue;
            if (type != null && !type.isEmpty() && !type.equals(String.valueOf(t))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", q.get("id").getAsInt());
            o.addProperty("questionType", t);
            o.addProperty("content", Store.str(q, "content"));
            JsonArray options = new JsonArray();
            for (JsonObject op : objects(q.getAsJsonArray("options"))) {
                JsonObject x = new JsonObject();
                x.addProperty("id", op.get("id").getAsInt());
                x.addProperty("content", t == 4 && given == null ? "" : Store.str(op, "content"));
                if (given != null) x.addProperty("isRightAnswer", String.valueOf(op.get("right").getAsInt()));
                options.add(x);
            }
            o.add("optionList", options);
            if (given != null) {
                o.addProperty("parsing", Store.str(q, "parsing"));
                o.addProperty("wrongFlag", wrong ? 1 : 0);
                o.add("userAnswer", a == null ? new JsonArray() : a.get("answer"));
            }
            groups.computeIfAbsent(t, k -> new JsonArray()).add(o);
        }
        JsonArray out = new JsonArray();
        for (Integer t : groups.keySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("questionType", t);
            g.add("quesList", groups.get(t));
            out.add(g);
        }
        return out;
    }

    private Object analysis(JsonObject result, StubServer.Req r) {
        JsonObject d = new JsonObject();
        d.add("classIfyList", paper(result.getAsJsonArray("questions"), result.getAsJsonObject("answers"),
                "1".equals(r.str("type")), r.str("questionType")));
        return d;
    }

    /** Grades answerList against the paper {id, score}; wrong questions also go to the error book. */
    private JsonObject grade(StubServer.Req r, JsonArray paper, JsonObject session) {
        JsonObject byId = new JsonObject();
        JsonElement list = r.json.getAsJsonObject().get("answerList");
        if (list != null && list.isJsonArray()) {
            for (JsonObject a : objects(list.getAsJsonArray())) byId.add(Store.str(a, "questionId"), a);
        }
        double score = 0, total = 0;
        int answered = 0, right = 0;
        TreeMap<Integer, int[]> stats = new TreeMap<>();
        JsonObject answers = new JsonObject();
        for (JsonObject item : objects(paper)) {
            int qid = item.get("id").getAsInt();
            JsonObject q = PracticeRoutes.question(st, qid);
            JsonArray answer = PracticeRoutes.answerOf(byId.getAsJsonObject(String.valueOf(qid)), "answer");
            boolean isAnswered = false;
            for (JsonObject a : objects(answer)) if (a.has("id") && q.get("questionType").getAsInt() <= 3 || !Store.str(a, "content").trim().isEmpty()) isAnswered = true;
            boolean ok = isAnswered && PracticeRoutes.grade(q, answer);
            total += item.get("score").getAsDouble();
            if (isAnswered) answered++;
            if (ok) {
                right++;
                score += item.get("score").getAsDouble();
            } else {
                PracticeRoutes.recordWrong(st, r, qid, PracticeRoutes.SRC_EXAM);
            }
            int[] s3 = stats.computeIfAbsent(q.get("questionType").getAsInt(), k -> new int[3]);
            s3[0]++;
            s3[ok ? 1 : 2]++;
            JsonObject a = new JsonObject();
            a.addProperty("isRight", ok ? 1 : 2);
            a.add("answer", answer);
            answers.add(String.valueOf(qid), a);
        }
        JsonArray statistics = new JsonArray();
        for (Integer t : stats.keySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("questionType", t);
            o.addProperty("totalQuestion", stats.get(t)[0]);
            o.addProperty("rightQuestionCount", stats.get(t)[1]);
            o.addProperty("wrongQuestionCount", stats.get(t)[2]);
            statistics.add(o);
        }
        JsonObject res = new JsonObject();
        res.addProperty("userId", r.userId());
        res.addProperty("orgId", r.orgId);
        res.addProperty("score", fmt(score));
        res.addProperty("totalScore", fmt(total));
        res.addProperty("answerTime", Math.max(0, r.num("answerTime", 0)));
        res.addProperty("switchCount", r.num("switchCount", 0));
        res.addProperty("openTime", Store.str(session, "openTime"));
        res.addProperty("submitTime", Store.now());
        res.addProperty("totalQuestion", paper.size());
        res.addProperty("userAnswerCount", answered);
        res.addProperty("rightQuestionCount", right);
        res.addProperty("wrongQuestionCount", paper.size() - right);
        res.add("statisticsList", statistics);
        res.add("questions", paper.deepCopy());
        res.add("answers", answers);
        return res;
    }

    /** ResultsBean (+ the result id under idKey). */
    private static JsonObject resultOf(JsonObject res, String idKey) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"score", "answerTime", "totalQuestion", "userAnswerCount", "rightQuestionCount", "wrongQuestionCount", "statisticsList"}) {
            d.add(k, res.get(k));
        }
        d.addProperty(idKey, Store.str(res, "id"));
        d.addProperty("limitCheck", "0");
        if (res.has("joustId")) {
            d.addProperty("joustId", Store.str(res, "joustId"));
            d.addProperty("joustName", Store.str(res, "joustName"));
        }
        return d;
    }

    private static String fmt(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
