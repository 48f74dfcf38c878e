package com.talviria.qadx.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.talviria.qadx.stubserver.HomeRoutes.objects;
import static com.talviria.qadx.stubserver.StubServer.fail;

/**
 * Stub backend (replacement for the app's backend, which can't be had): training classes: sign-in, tasks, offline plans and evaluation.
 */
final class TrainRoutes {
    private final StubServer s;
    private final Store st;

    private TrainRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        TrainRoutes h = new TrainRoutes(s);
        s.route("GET user/certificateUser/getClassCertificateUserValidate", h::validate); // VerifyCertificatePersonalInformation
        s.route("POST user/userinfo/updateCertificateUserConfig", h::updateCertificateData); // update
        s.route("POST user/jobs/getList", h::jobSearch);                                    // JobSearch
        s.route("GET train/classSign/getSignInAnnexAndClassStatus", h::checkSign);         // checkSignClass
        s.route("POST train/api/classSign/saveSignInAnnexFile", h::saveSign);              // saveSignInAnnexFile
        s.route("POST train/tClass/get", h::classHead);                                    // getTrainDetailsHead
        s.route("GET user/class/info", h::classTasks);                                     // getTrainDetailsList
        s.route("GET train/class/plan/checkClassOfflineTask", h::offlineNow);              // getCheckingCurrentTime
        s.route("GET user/exam/user/getUserExamResultList", h::scores);                    // getViewingHistoricalScores
        s.route("POST user/exam/user", r -> h.startTask(r, "examId"));                     // toExam
        s.route("POST user/exam/practice/user", r -> h.startTask(r, "practiceId"));        // toPractice
        s.route("GET train/practice/sheet/getPracticeAnswerRecords", h::practiceSheet);    // getCoursePracticeList
        s.route("POST train/practice/sheet/rePractice", h::rePractice);                    // reCoursePracticeList
        s.route("POST train/practice/sheet/submitPracticeAnswerRecords", h::practiceSubmit); // submitCoursePractice
        s.route("GET train/class/plan/stuOfflineClassPlanPage", h::offlinePlans);          // stuOfflineClassPlanPage
        s.route("GET user/class/appGetOffLineTaskInfo", h::offlinePlan);                   // getBelowForDetails
        s.route("POST train/classUserTask/getClassStuEvaluation", h::evaluation);          // getClassStuEvaluation
        s.route("POST train/classUserTask/saveClassStuEvaluation", h::saveEvaluation);     // saveClassStuEvaluation
    }

    /** The class of the current org the caller is a student of. */
    private JsonObject myClass(StubServer.Req r, int classId) {
        JsonObject c = st.byId("classes", classId);
        if (c == null || HomeRoutes.student(c, r.userId()) == null) throw fail("您不是该培训班学员");
        return c;
    }

    private JsonObject info(int classId) {
        for (JsonObject o : objects(st.list("trainClassInfo"))) if (o.get("classId").getAsInt() == classId) return o;
        return new JsonObject();
    }

    /** validate 0 when the personal data the class requires (its userConfig) is complete, else 1 with what is there. */
    private Object validate(StubServer.Req r) {
        int classId = r.num("classId", 0);
        myClass(r, classId);
        JsonObject p = ArchiveRoutes.person(st, r);
        String config = Store.str(info(classId), "userConfig");
        boolean missing = false;
        if (config.contains("education") && p.get("education").getAsInt() <= 0) missing = true;
        if (config.contains("photo") && Store.str(p, "oneInchPhoto").isEmpty()) missing = true;
        if (config.contains("idCard") && Store.str(r.user, "idCard").isEmpty()) missing = true;
        if (config.contains("jobName") && Store.membership(r.user, r.orgId).getAsJsonArray("jobIds").size() == 0) missing = true;
        JsonArray jobList = new JsonArray();
        for (JsonObject j : objects((JsonArray) HomeRoutes.jobs(st.org(r.orgId), HomeRoutes.ids(Store.membership(r.user, r.orgId).getAsJsonArray("jobIds"))))) {
            JsonObject o = new JsonObject();
            o.addProperty("baseOrgId", r.orgId);
            o.addProperty("id", Integer.parseInt(Store.str(j, "id")));
            o.addProperty("jobId", Integer.parseInt(Store.str(j, "id")));
            o.addProperty("jobName", Store.str(j, "jobName"));
            o.addProperty("userId", r.userId());
            jobList.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("education", p.get("education").getAsInt() > 0 ? p.get("education").getAsInt() : -1); // -1: not set
        d.addProperty("idCard", Store.str(r.user, "idCard"));
        d.addProperty("jobIds", String.join(",", HomeRoutes.ids(Store.membership(r.user, r.orgId).getAsJsonArray("jobIds"))));
        d.add("jobList", jobList);
        d.addProperty("oneInchPhoto", Store.str(p, "oneInchPhoto"));
        d.addProperty("phone", Store.str(r.user, "account"));
        d.addProperty("userConfig", config);
        d.addProperty("userId", r.userId());
        d.addProperty("userName", Store.str(r.user, "name"));
        d.addProperty("validate", missing ? 1 : 0);
        return d;
    }

    /** Body {userId, education?, oneInchPhoto?, idCard?, jobIds[]}: completes the data a class requires. */
    private Object updateCertificateData(StubServer.Req r) {
        JsonObject b = r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        JsonObject p = ArchiveRoutes.person(st, r);
        if (b.has("education")) p.addProperty("education", b.get("education").getAsInt());
        if (b.has("oneInchPhoto")) p.addProperty("oneInchPhoto", b.get("oneInchPhoto").getAsString());
        if (b.has("idCard")) r.user.addProperty("idCard", b.get("idCard").getAsString());
        if (b.has("jobIds")) {
            JsonArray ids = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("jobIds")) ids.add(e.getAsString());
            Store.membership(r.user, r.orgId).add("jobIds", ids);
        }
        return null;
    }

    /** Body {jobName, startPage, pageSize}: the org's jobs whose name contains jobName, one page. */
    private Object jobSearch(StubServer.Req r) {
        String name = r.str("jobName") == null ? "" : r.str("jobName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject j : objects((JsonArray) HomeRoutes.jobs(st.org(r.orgId), null))) {
            if (Store.str(j, "jobName").contains(name)) found.add(j);
        }
        int pageNum = Math.max(1, r.num("startPage", 1)), pageSize = Math.max(1, r.num("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(Store.str(found.get(i), "id")));
            o.addProperty("jobName", Store.str(found.get(i), "jobName"));
            o.addProperty("rootOrgId", r.orgId);
            list.add(o);
        }
        return page(list, found.size(), pageNum, pageSize);
    }

    private boolean signedIn(int classId, int userId) {
        for (JsonObject o : objects(st.list("trainSignIns"))) {
            if (o.get("classId").getAsInt() == classId && o.get("userId").getAsInt() == userId) return true;
        }
        return false;
    }

    /** true when the class asks for a signature and the caller has not signed yet. */
    private Object checkSign(StubServer.Req r) {
        int classId = r.num("classId", 0);
        myClass(r, classId);
        JsonObject i = info(classId);
        return i.has("needSign") && i.get("needSign").getAsBoolean() && !signedIn(classId, r.userId());
    }

    /** Body {userId, baseOrgId, fileUrl, classId, signInTime}: records the sign-in with its signature. */
    private Object saveSign(StubServer.Req r) {
        int classId = StubServer.parseInt(r.required("classId"), 0);
        myClass(r, classId);
        String url = r.required("fileUrl");
        if (signedIn(classId, r.userId())) return false;
        JsonObject o = new JsonObject();
        o.addProperty("classId", classId);
        o.addProperty("userId", r.userId());
        o.addProperty("fileUrl", url);
        o.addProperty("signInTime", r.str("signInTime") == null ? Store.now() : r.str("signInTime"));
        st.list("trainSignIns").add(o);
        return true;
    }

    private Object classHead(StubServer.Req r) {
        JsonObject c = myClass(r, r.num("classId", 0));
        JsonObject i = info(c.get("id").getAsInt());
        JsonObject d = new JsonObject();
        d.addProperty("id", c.get("id").getAsInt());
        d.addProperty("className", Store.str(c, "className"));
        d.addProperty("pictureUrl", Store.str(c, "pictureUrl"));
        d.addProperty("briefIntroduction", Store.str(i, "briefIntroduction"));
        d.addProperty("trainingAddress", Store.str(i, "trainingAddress"));
        d.addProperty("way", c.get("way").getAsInt());
        d.addProperty("startTime", Store.str(c, "startTime"));
        d.addProperty("endTime", Store.str(c, "endTime"));
        d.addProperty("classStatus", HomeRoutes.classStatus(c));
        d.addProperty("classHour", c.get("taskHours").getAsDouble());
        d.addProperty("evaluationStatus", String.valueOf(HomeRoutes.student(c, r.userId()).get("evaluated").getAsBoolean()));
        d.addProperty("personNum", c.getAsJsonArray("students").size());
        d.addProperty("orgId", String.valueOf(c.get("orgId").getAsInt()));
        return d;
    }

    /** The user's progress on a class task, made on first use (read by classTasks, counted by ExamRoutes). */
    static JsonObject state(Store st, String taskUid, int userId) {
        for (JsonObject o : objects(st.list("trainTaskStates"))) {
            if (Store.str(o, "taskUid").equals(taskUid) && o.get("userId").getAsInt() == userId) return o;
        }
        JsonObject o = new JsonObject();
        o.addProperty("taskUid", taskUid);
        o.addProperty("userId", userId);
        o.addProperty("accounted", "0");
        o.addProperty("examUseCount", 0);
        o.addProperty("usedMakeupTime", 0);
        st.list("trainTaskStates").add(o);
        return o;
    }

    /**
     * The class's online tasks in order with the caller's progress: status 1 not started, 2 open, 3 under way,
     * 4 expired (TrainTaskAdapter's 已过期); handleStatus 1 not started, 2 open, 3 expired; with applyTaskOrder a task opens only after the one
     * before it is done.
     */
    private Object classTasks(StubServer.Req r) {
        JsonObject c = myClass(r, r.num("classId", 0));
        int classId = c.get("id").getAsInt();
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject t : objects(st.list("trainTasks"))) if (t.get("classId").getAsInt() == classId) tasks.add(t);
        tasks.sort(Comparator.comparingInt(t -> t.get("sort").getAsInt()));
        int applyOrder = info(classId).has("applyTaskOrder") ? info(classId).get("applyTaskOrder").getAsInt() : 0;
        JsonArray list = new JsonArray();
        boolean previousDone = true;
        for (JsonObject t : tasks) {
            JsonObject me = state(st, Store.str(t, "id"), r.userId());
            int accounted = (int) Double.parseDouble(Store.str(me, "accounted"));
            int type = t.get("tasktype").getAsInt();
            String start = Store.str(t, type == 2 ? "examStartTime" : "startTime");
            String end = Store.str(t, type == 2 ? "examEndTime" : "endTime");
            int handle = !StubServer.isPast(start) ? 1 : StubServer.isPast(end) ? 3 : 2;
            String status = handle == 1 ? "1" : handle == 3 ? "4" : accounted > 0 ? "3" : "2";
            JsonObject o = new JsonObject();
            for (String k : new String[]{"taskId", "taskVersionId", "name", "img", "startTime", "endTime", "examStartTime", "examEndTime", "taskHours"}) {
                o.addProperty(k, Store.str(t, k));
            }
            o.addProperty("classUserTaskOnly", Store.str(t, "id"));
            o.addProperty("tasktype", type);
            o.addProperty("status", status);
            o.addProperty("handleStatus", handle);
            o.addProperty("accounted", String.valueOf(accounted));
            for (String k : new String[]{"limitTimes", "limitCount", "totalMakeupTime"}) o.addProperty(k, t.has(k) ? t.get(k).getAsInt() : 0);
            o.addProperty("examUseCount", me.get("examUseCount").getAsInt());
            o.addProperty("usedMakeupTime", me.get("usedMakeupTime").getAsInt());
            o.addProperty("canStudy", applyOrder == 0 || previousDone);
            previousDone = accounted >= 100;
            list.add(o);
        }
        JsonObject classInfo = new JsonObject();
        classInfo.addProperty("applyTaskOrder", applyOrder);
        JsonObject d = new JsonObject();
        d.add("taskList", list);
        d.add("recommendList", new JsonArray());
        d.add("classInfo", classInfo);
        return d;
    }

    /** The whole body is ChecBase: true while one of the class's offline sessions is going on now. */
    private Object offlineNow(StubServer.Req r) {
        int classId = r.num("classId", 0);
        myClass(r, classId);
        for (JsonObject p : objects(st.list("trainOfflinePlans"))) {
            if (p.get("classId").getAsInt() == classId && StubServer.isPast(Store.str(p, "startTime")) && !StubServer.isPast(Store.str(p, "endTime"))) {
                return true;
            }
        }
        return false;
    }

    /** The caller's results of an exam task of a class, newest first. */
    private Object scores(StubServer.Req r) {
        String examId = r.required("examId"), uid = r.required("classUserTaskOnly");
        JsonArray out = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : objects(st.list("examResults"))) {
            if (o.get("userId").getAsInt() == r.userId() && examId.equals(Store.str(o, "examId")) && uid.equals(Store.str(o, "relationshipId"))) mine.add(o);
        }
        mine.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "submitTime")).reversed());
        for (JsonObject o : mine) {
            JsonObject h = new JsonObject();
            h.addProperty("creatTime", Store.str(o, "submitTime"));
            h.addProperty("examId", StubServer.parseInt(examId, 0));
            h.addProperty("userExamResultId", o.has("id") ? o.get("id").getAsInt() : 0);
            h.addProperty("userScore", Store.str(o, "score"));
            out.add(h);
        }
        return out;
    }

    /** Starts a practice or exam task of a class (body {practiceId|examId, relationshipId, ...}); data is the task's id. */
    private Object startTask(StubServer.Req r, String idKey) {
        String uid = r.required("relationshipId");
        JsonObject task = null;
        for (JsonObject t : objects(st.list("trainTasks"))) if (Store.str(t, "id").equals(uid)) task = t;
        if (task == null) throw fail("任务不存在");
        myClass(r, task.get("classId").getAsInt());
        if (!Store.str(task, "taskId").equals(r.required(idKey))) throw fail("任务不存在");
        state(st, uid, r.userId());
        return uid;
    }

    /** The caller's practice task of a class (id = classUserTaskOnlyId) with its questions from the practice's definition. */
    private JsonObject practiceTask(StubServer.Req r, String uid) {
        for (JsonObject t : objects(st.list("trainTasks"))) {
            if (Store.str(t, "id").equals(uid) && t.get("tasktype").getAsInt() != 1 && t.get("tasktype").getAsInt() != 2) {
                myClass(r, t.get("classId").getAsInt());
                return t;
            }
        }
        throw fail("练习任务不存在");
    }

    private List<Integer> practiceQuestions(JsonObject task) {
        JsonObject p = st.byId("trainPractices", StubServer.parseInt(Store.str(task, "taskId"), 0));
        if (p == null) throw fail("练习不存在");
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("questionIds")) out.add(e.getAsInt());
        return out;
    }

    /** The caller's answer sheet of a practice task {id (sheetId), taskUid, userId, lastQuestionId, answers {qid: {isRight, answer}}}. */
    private JsonObject sheet(String uid, int userId) {
        for (JsonObject o : objects(st.list("trainPracticeSheets"))) {
            if (Store.str(o, "taskUid").equals(uid) && o.get("userId").getAsInt() == userId) return o;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", PracticeRoutes.nextId(st.list("trainPracticeSheets")));
        o.addProperty("taskUid", uid);
        o.addProperty("userId", userId);
        o.addProperty("lastQuestionId", 0);
        o.add("answers", new JsonObject());
        st.list("trainPracticeSheets").add(o);
        return o;
    }

    /** CoursePracticeModel: the sheet, where the caller left off, and each question with its answer so far (isAnswer 2 answered). */
    private JsonObject sheetModel(JsonObject task, JsonObject sheet) {
        JsonObject answers = sheet.getAsJsonObject("answers");
        JsonArray list = new JsonArray();
        int index = 1;
        for (int qid : practiceQuestions(task)) {
            JsonObject a = answers.getAsJsonObject(String.valueOf(qid));
            JsonObject o = new JsonObject();
            o.addProperty("id", PracticeRoutes.question(st, qid).get("id").getAsInt());
            o.addProperty("index", index++);
            o.addProperty("isRight", a == null ? 0 : a.get("isRight").getAsInt());
            o.addProperty("isAnswer", a == null ? 1 : 2);
            o.add("answer", a == null ? new JsonArray() : a.get("answer"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("sheetId", sheet.get("id").getAsInt());
        d.addProperty("lastQuestionId", sheet.get("lastQuestionId").getAsInt());
        d.add("answerList", list);
        return d;
    }

    private Object practiceSheet(StubServer.Req r) {
        String uid = r.required("classUserTaskOnlyId");
        return sheetModel(practiceTask(r, uid), sheet(uid, r.userId()));
    }

    /** Practising again clears the caller's answers; the progress already made stays. */
    private Object rePractice(StubServer.Req r) {
        String uid = r.required("classUserTaskOnlyId");
        JsonObject task = practiceTask(r, uid);
        JsonObject sheet = sheet(uid, r.userId());
        sheet.addProperty("lastQuestionId", 0);
        sheet.add("answers", new JsonObject());
        return sheetModel(task, sheet);
    }

    /** Body CoursePracticeSubmitted {sheetId, questionJson {id, isRight, answer}}: graded from the bank; progress is the share answered. */
    private Object practiceSubmit(StubServer.Req r) {
        JsonObject body = r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        int sheetId = r.num("sheetId", 0);
        JsonObject sheet = null;
        for (JsonObject o : objects(st.list("trainPracticeSheets"))) {
            if (o.get("id").getAsInt() == sheetId && o.get("userId").getAsInt() == r.userId()) sheet = o;
        }
        if (sheet == null) throw fail("练习不存在");
        String uid = Store.str(sheet, "taskUid");
        List<Integer> qs = practiceQuestions(practiceTask(r, uid));
        JsonObject qj = body.has("questionJson") && body.get("questionJson").isJsonObject() ? body.getAsJsonObject("questionJson") : new JsonObject();
        int qid = qj.has("id") ? qj.get("id").getAsInt() : 0;
        if (!qs.contains(qid)) throw fail("试题不在本次练习中");
        JsonArray answer = PracticeRoutes.answerOf(qj, "answer");
        boolean right = PracticeRoutes.grade(PracticeRoutes.question(st, qid), answer);
        JsonObject a = new JsonObject();
        a.addProperty("isRight", right ? 1 : 2);
        a.add("answer", answer);
        JsonObject answers = sheet.getAsJsonObject("answers");
        answers.add(String.valueOf(qid), a);
        sheet.addProperty("lastQuestionId", qid);
        JsonObject me = state(st, uid, r.userId());
        int progress = Math.max((int) Double.parseDouble(Store.str(me, "accounted")), answers.size() * 100 / qs.size());
        me.addProperty("accounted", String.valueOf(progress));
        JsonObject d = new JsonObject();
        d.addProperty("isRight", right ? 1 : 2);
        return d;
    }

    private List<JsonObject> plansOf(int classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(st.list("trainOfflinePlans"))) if (p.get("classId").getAsInt() == classId) out.add(p);
        out.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "startTime")));
        return out;
    }

    private boolean attended(JsonObject plan, int userId) {
        for (JsonElement e : plan.getAsJsonArray("attended")) if (e.getAsInt() == userId) return true;
        return false;
    }

    /** The class's offline plan, paged (pageNo, pageSize), with the caller's attendance as completeNum. */
    private Object offlinePlans(StubServer.Req r) {
        int classId = r.num("classId", 0);
        JsonObject c = myClass(r, classId);
        List<JsonObject> plans = plansOf(classId);
        int pageNum = Math.max(1, r.num("pageNo", 1)), pageSize = Math.max(1, r.num("pageSize", 10));
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(plans.size(), pageNum * pageSize); i++) {
            JsonObject p = plans.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("planId", p.get("id").getAsInt());
            o.addProperty("classId", classId);
            o.addProperty("planName", Store.str(p, "planName"));
            o.addProperty("planAddress", Store.str(p, "planAddress"));
            o.addProperty("teacherName", Store.str(p, "teacherName"));
            o.addProperty("teacherId", p.get("teacherId").getAsInt());
            o.addProperty("planDate", Store.str(p, "startTime").split(" ")[0]);
            o.addProperty("startTime", Store.str(p, "startTime"));
            o.addProperty("endTime", Store.str(p, "endTime"));
            o.addProperty("learnHours", p.get("learnHours").getAsDouble());
            o.addProperty("hasNotes", Store.str(p, "lectureNotesUrl").isEmpty() ? 0 : 1);
            o.addProperty("isNote", !Store.str(p, "lectureNotesUrl").isEmpty());
            o.addProperty("userId", String.valueOf(r.userId()));
            o.addProperty("assignNum", String.valueOf(c.getAsJsonArray("students").size()));
            o.addProperty("completeNum", String.valueOf(p.getAsJsonArray("attended").size()));
            records.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", plans.size());
        d.addProperty("current", pageNum);
        d.addProperty("size", pageSize);
        d.addProperty("pages", (plans.size() + pageSize - 1) / pageSize);
        d.add("records", records);
        d.add("orders", new JsonArray());
        return d;
    }

    /** One offline session with its notes, lecturers and the caller's attendance (-1 before it starts). */
    private Object offlinePlan(StubServer.Req r) {
        JsonObject p = st.byId("trainOfflinePlans", r.num("offLinePlanId", 0));
        if (p == null) throw fail("培训计划不存在");
        myClass(r, p.get("classId").getAsInt());
        JsonObject d = new JsonObject();
        d.addProperty("id", p.get("id").getAsInt());
        d.addProperty("classId", p.get("classId").getAsInt());
        d.addProperty("planName", Store.str(p, "planName"));
        d.addProperty("planAddress", Store.str(p, "planAddress"));
        d.addProperty("startDate", Store.str(p, "startTime"));
        d.addProperty("endDate", Store.str(p, "endTime"));
        d.addProperty("learnHours", p.get("learnHours").getAsDouble());
        d.addProperty("lectureNotesName", Store.str(p, "lectureNotesName"));
        d.addProperty("lectureNotesUrl", Store.str(p, "lectureNotesUrl"));
        d.addProperty("notesId", p.get("id").getAsInt());
        d.addProperty("isAttendance", !StubServer.isPast(Store.str(p, "startTime")) ? -1 : attended(p, r.userId()) ? 1 : 0);
        JsonArray ids = new JsonArray();
        JsonArray teachers = new JsonArray();
        JsonObject t = st.byId("courseLecturers", p.get("teacherId").getAsInt());
        if (t != null) {
            ids.add(t.get("id").getAsInt());
            JsonObject o = new JsonObject();
            for (String k : new String[]{"name", "title", "headPhoto", "briefIntroduce"}) o.addProperty(k, Store.str(t, k));
            o.addProperty("id", t.get("id").getAsInt());
            o.addProperty("rootOrgId", t.get("orgId").getAsInt());
            int followed = 0;
            for (JsonObject a : objects(st.list("courseAttentions"))) {
                if (a.get("userId").getAsInt() == r.userId() && a.get("orgId").getAsInt() == r.orgId && Store.str(t, "id").equals(Store.str(a, "relationId"))) followed = 1;
            }
            o.addProperty("isAttention", followed);
            teachers.add(o);
        }
        d.add("teacher", ids);
        d.add("teacherInfo", teachers);
        return d;
    }

    private JsonObject findEvaluation(int classId, int userId) {
        for (JsonObject o : objects(st.list("trainEvaluations"))) {
            if (o.get("classId").getAsInt() == classId && o.get("userId").getAsInt() == userId) return o;
        }
        return null;
    }

    /** Form {classId, userID}: the caller's evaluation of the class. */
    private Object evaluation(StubServer.Req r) {
        int classId = StubServer.parseInt(r.required("classId"), 0);
        myClass(r, classId);
        JsonObject e = findEvaluation(classId, r.userId());
        if (e == null) throw fail("尚未评价");
        return e;
    }

    private static final String[] SCORES = {"satisfaction", "contentSuitability", "teachingMethod", "teachingAttitude", "teachingEffectiveness"};

    /** Body {classId, five scores 1-5, ...}: once per student, after the class has ended. */
    private Object saveEvaluation(StubServer.Req r) {
        int classId = StubServer.parseInt(r.required("classId"), 0);
        JsonObject c = myClass(r, classId);
        if (HomeRoutes.classStatus(c) != 4) throw fail("培训结束后才能评价");
        if (findEvaluation(classId, r.userId()) != null) throw fail("您已评价过该培训");
        JsonObject e = new JsonObject();
        e.addProperty("id", st.list("trainEvaluations").size() + 1);
        e.addProperty("classId", classId);
        e.addProperty("userId", r.userId());
        e.addProperty("creator", r.userId());
        e.addProperty("createTime", Store.now());
        for (String k : SCORES) {
            int v = r.num(k, 0);
            if (v < 1 || v > 5) throw fail("请完成全部评价项");
            e.addProperty(k, v);
        }
        st.list("trainEvaluations").add(e);
        HomeRoutes.student(c, r.userId()).addProperty("evaluated", true);
        s.award(r.user, r.orgId, s.rule("verbValue", "training_evaluated"));
        return "评价成功";
    }

    static JsonObject page(JsonArray list, int total, int pageNum, int pageSize) {
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("total", total);
        d.addProperty("pageNum", pageNum);
        d.addProperty("pageSize", pageSize);
        d.addProperty("size", list.size());
        d.addProperty("pages", (total + pageSize - 1) / pageSize);
        d.addProperty("isFirstPage", pageNum == 1);
        d.addProperty("isLastPage", pageNum * pageSize >= total);
        d.addProperty("hasNextPage", pageNum * pageSize < total);
        return d;
    }
}
