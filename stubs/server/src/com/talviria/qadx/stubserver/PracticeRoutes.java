package com.talviria.qadx.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.talviria.qadx.stubserver.HomeRoutes.objects;
import static com.talviria.qadx.stubserver.StubServer.fail;

/**
 * Stub backend (replacement for the app's backend, which can't be had): the question bank, daily, weekly and special practice, and the error book.
 */
final class PracticeRoutes {
    static final int SRC_DAILY = 1, SRC_WEEKLY = 2, SRC_SPECIAL = 3, SRC_EXAM = 4;
    private static final String[] SRC_NAMES = {"", "每日一练", "每周练习", "专项练习", "考试"};

    private final StubServer s;
    private final Store st;

    private PracticeRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        PracticeRoutes h = new PracticeRoutes(s);
        s.route("GET ques/question/info", h::singleItem);                                        // getASingleItem
        s.route("POST learn/userPractice/dailyPractice/count/get", h::dailyCount);              // getDailyPracticeCountInfo
        s.route("POST learn/practice/dailyPracticeQuestionGet", h::dailySet);                   // getDailyPracticeQuestionList
        s.route("POST learn/practice/submitDailyPractice", h::dailySubmit);                     // submitDailyPractice
        s.route("GET ques/practiceActivities/getWeeklyPracticeMinTime", h::weeklyMinTime);
        s.route("POST ques/userWeeklyQuestion/getWeeklyPracticeList", h::weeklyList);
        s.route("POST learn/practice/clearWeekPractice", h::weeklyClear);
        s.route("POST learn/practice/submitWeekPractice", h::weeklySubmit);                     // submitWeeklyPractice
        s.route("POST learn/studentPractice/studentSpecialPracticeConfig", h::specialList);     // getSpecialPracticeList
        s.route("POST learn/studentPractice/studentSpecialPracticeRestart", h::specialRestart);
        s.route("POST ques/practiceActivities/getQuesIdSAnswerInfo", h::specialAnswers);        // getQidSpecial
        s.route("POST learn/studentPractice/studentSpecialPracticeSubmitAnswer", h::specialSubmit); // getSpecialSubmitted
        s.route("GET ques/wrongQuestionBook/getUserWrongQuestionBookOverview", h::bookOverview);
        s.route("GET ques/wrongQuestionBook/continueOrAgainPractice", h::bookPractice);
        s.route("POST ques/wrongQuestionBook/submitAnswerResults", h::bookSubmit);              // wrongBookSubmitAnswer
        s.route("GET ques/wrongQuestionBook/remove", h::bookRemove);                            // wrongBookRemoveQuestion
    }

    // -------------------- question bank and grading --------------------

    static JsonObject question(Store st, int id) {
        JsonObject q = st.byId("pxQuestions", id);
        if (q == null) throw fail("试题不存在: " + id);
        return q;
    }

    /**
     * Grades an answer [{id, content}] against the stored options: choice and true/false by the
     * set of chosen option ids, fill-in by each blank's text, short answer (subjective) when answered.
     */
    static boolean grade(JsonObject q, JsonArray answer) {
        int type = q.get("questionType").getAsInt();
        List<JsonObject> given = objects(answer);
        if (type == 5) {
            for (JsonObject a : given) if (!Store.str(a, "content").trim().isEmpty()) return true;
            return false;
        }
        if (type == 4) {
            List<JsonObject> blanks = objects(q.getAsJsonArray("options"));
            for (JsonObject b : blanks) {
                boolean ok = false;
                for (JsonObject a : given) {
                    if (a.has("id") && a.get("id").getAsInt() == b.get("id").getAsInt()
                            && Store.str(a, "content").trim().equals(Store.str(b, "content").trim())) ok = true;
                }
                if (!ok) return false;
            }
            return !blanks.isEmpty();
        }
        Set<Integer> right = new HashSet<>(), chosen = new HashSet<>();
        for (JsonObject o : objects(q.getAsJsonArray("options"))) if (o.get("right").getAsInt() == 1) right.add(o.get("id").getAsInt());
        for (JsonObject a : given) if (a.has("id")) chosen.add(a.get("id").getAsInt());
        return right.equals(chosen);
    }

    static JsonArray answerOf(JsonObject body, String key) {
        JsonElement e = body == null ? null : body.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** SpecialSingleTopicBean: the question with its options and which are right. */
    private Object singleItem(StubServer.Req r) {
        JsonObject q = question(st, StubServer.parseInt(r.required("questionId"), 0));
        JsonObject d = new JsonObject();
        d.addProperty("questionId", q.get("id").getAsInt());
        d.addProperty("questionType", q.get("questionType").getAsInt());
        d.addProperty("content", Store.str(q, "content"));
        d.addProperty("parsing", Store.str(q, "parsing"));
        d.addProperty("rootOrgId", q.get("orgId").getAsInt());
        JsonArray options = new JsonArray();
        for (JsonObject o : objects(q.getAsJsonArray("options"))) {
            JsonObject x = new JsonObject();
            x.addProperty("optionId", o.get("id").getAsInt());
            x.addProperty("questionId", q.get("id").getAsInt());
            x.addProperty("content", Store.str(o, "content"));
            x.addProperty("isRightAnswer", o.get("right").getAsInt());
            options.add(x);
        }
        d.add("optionList", options);
        return d;
    }

    // -------------------- error book --------------------

    /** Records a wrongly answered question in the user's error book (once per question). */
    static void recordWrong(Store st, StubServer.Req r, int questionId, int source) {
        for (JsonObject w : objects(st.list("pxWrongBook"))) {
            if (mine(w, r) && w.get("questionId").getAsInt() == questionId) return;
        }
        JsonObject w = new JsonObject();
        w.addProperty("id", nextId(st.list("pxWrongBook")));
        w.addProperty("userId", r.userId());
        w.addProperty("orgId", r.orgId);
        w.addProperty("questionId", questionId);
        w.addProperty("sourceType", source);
        w.addProperty("sourceTypeName", SRC_NAMES[source]);
        w.addProperty("answerResults", "");
        w.addProperty("createTime", Store.now());
        st.list("pxWrongBook").add(w);
    }

    private List<JsonObject> myBook(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : objects(st.list("pxWrongBook"))) if (mine(w, r)) out.add(w);
        return out;
    }

    private Object bookOverview(StubServer.Req r) {
        int practiced = 0, today = 0;
        List<JsonObject> book = myBook(r);
        for (JsonObject w : book) {
            if (!Store.str(w, "answerResults").isEmpty()) practiced++;
            if (Store.str(w, "createTime").startsWith(Store.today())) today++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("wrongQuestionTotal", book.size());
        d.addProperty("practicedNum", practiced);
        d.addProperty("todayAddNum", today);
        return d;
    }

    /** clickType 1 start, 2 continue (from the last answered), 3 again (earlier answers cleared). */
    private Object bookPractice(StubServer.Req r) {
        int clickType = r.num("clickType", 1);
        List<JsonObject> book = myBook(r);
        int index = 0;
        for (JsonObject w : book) {
            if (clickType == 3) w.addProperty("answerResults", "");
            else if (clickType == 2 && !Store.str(w, "answerResults").isEmpty()) index = w.get("id").getAsInt();
        }
        JsonArray list = new JsonArray();
        for (JsonObject w : book) {
            JsonObject o = new JsonObject();
            o.addProperty("id", w.get("id").getAsInt());
            o.addProperty("questionId", w.get("questionId").getAsInt());
            o.addProperty("sourceType", w.get("sourceType").getAsInt());
            o.addProperty("sourceTypeName", Store.str(w, "sourceTypeName"));
            o.addProperty("answerResults", Store.str(w, "answerResults"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("indexWrongQuestionBookId", index);
        d.add("wrongQuestionListVos", list);
        return d;
    }

    /** Body {id, answerResults: JSON text {id, isRight, isSubmit, answer}}; a right answer takes the question out of the book. */
    private Object bookSubmit(StubServer.Req r) {
        JsonObject w = bookEntry(r, StubServer.parseInt(r.required("id"), 0));
        JsonObject result = com.google.gson.JsonParser.parseString(r.required("answerResults")).getAsJsonObject();
        boolean right = grade(question(st, w.get("questionId").getAsInt()), answerOf(result, "answer"));
        if (right) {
            st.list("pxWrongBook").remove(w);
        } else {
            result.addProperty("isRight", 2);
            w.addProperty("answerResults", result.toString());
        }
        JsonObject d = new JsonObject();
        d.addProperty("isRight", right ? 1 : 2);
        return d;
    }

    private Object bookRemove(StubServer.Req r) {
        st.list("pxWrongBook").remove(bookEntry(r, StubServer.parseInt(r.required("id"), 0)));
        return null;
    }

    private JsonObject bookEntry(StubServer.Req r, int id) {
        for (JsonObject w : myBook(r)) if (w.get("id").getAsInt() == id) return w;
        throw fail("错题不存在");
    }

    // -------------------- daily practice --------------------

    private JsonObject dailyConfig() {
        JsonObject c = st.root.has("pxDaily") ? st.root.getAsJsonObject("pxDaily") : new JsonObject();
        return c;
    }

    private List<JsonObject> dailySetsToday(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : objects(st.list("pxDailySets"))) if (mine(d, r) && Store.today().equals(Store.str(d, "date"))) out.add(d);
        return out;
    }

    private Object dailyCount(StubServer.Req r) {
        JsonObject c = dailyConfig();
        int limit = c.get("timesPerDay").getAsInt();
        int current = dailySetsToday(r).size() + 1;
        if (current > limit) throw fail("今日练习次数已用完");
        JsonObject d = new JsonObject();
        d.addProperty("currentCount", current);
        d.addProperty("surplusCount", limit - current);
        d.addProperty("alertMsg", true);
        d.addProperty("quesLibIds", Store.str(c, "libIds"));
        d.addProperty("questionCount", c.get("questionCount").getAsInt());
        return d;
    }

    /** A new daily set: the next questions of the daily libraries, in turn from where the user's last set stopped. */
    private Object dailySet(StubServer.Req r) {
        JsonObject c = dailyConfig();
        if (dailySetsToday(r).size() >= c.get("timesPerDay").getAsInt()) throw fail("今日练习次数已用完");
        Set<String> libs = new HashSet<>();
        for (String id : Store.str(c, "libIds").split(",")) libs.add(id.trim());
        List<Integer> pool = new ArrayList<>();
        for (JsonObject q : objects(st.list("pxQuestions"))) {
            if (q.get("orgId").getAsInt() == r.orgId && libs.contains(Store.str(q, "libId"))) pool.add(q.get("id").getAsInt());
        }
        if (pool.isEmpty()) throw fail("暂无可练习的试题");
        int done = 0;
        for (JsonObject d : objects(st.list("pxDailySets"))) if (mine(d, r)) done++;
        int n = Math.min(c.get("questionCount").getAsInt(), pool.size());
        JsonArray ids = new JsonArray();
        for (int i = 0; i < n; i++) ids.add(pool.get((done * n + i) % pool.size()));
        JsonObject set = new JsonObject();
        set.addProperty("id", nextId(st.list("pxDailySets")));
        set.addProperty("userId", r.userId());
        set.addProperty("orgId", r.orgId);
        set.addProperty("date", Store.today());
        set.add("questionIds", ids);
        set.add("answers", new JsonObject());
        st.list("pxDailySets").add(set);
        JsonObject d = new JsonObject();
        d.addProperty("dailyQuestionId", set.get("id").getAsInt());
        d.addProperty("practiceTime", c.get("practiceTime").getAsInt());
        d.add("questionId", ids);
        return d;
    }

    /** Body DailyPracticeSubmitted; graded from the bank; the finished set earns the daily points. */
    private Object dailySubmit(StubServer.Req r) {
        JsonObject body = r.json.getAsJsonObject();
        JsonObject set = null;
        for (JsonObject d : objects(st.list("pxDailySets"))) {
            if (mine(d, r) && d.get("id").getAsInt() == r.num("practiceResultStatisticsId", 0)) set = d;
        }
        if (set == null) throw fail("练习不存在");
        int qid = r.num("questionId", 0);
        if (!HomeRoutes.ids(set.getAsJsonArray("questionIds")).contains(String.valueOf(qid))) throw fail("试题不在本次练习中");
        return answer(r, set.getAsJsonObject("answers"), qid, answerOf(body, "answer"), set.getAsJsonArray("questionIds").size(),
                SRC_DAILY, "practice_completed_daily");
    }

    /** Grades and keeps one answer of a set; wrong ones go to the error book; completing the set awards the rule's points. */
    private JsonObject answer(StubServer.Req r, JsonObject answers, int qid, JsonArray answer, int total, int source, String verb) {
        boolean right = grade(question(st, qid), answer);
        boolean wasDone = answers.size() >= total;
        JsonObject a = new JsonObject();
        a.addProperty("isRight", right ? 1 : 2);
        a.add("answer", answer);
        a.addProperty("time", Store.now());
        answers.add(String.valueOf(qid), a);
        if (!right) recordWrong(st, r, qid, source);
        int points = 0;
        if (!wasDone && answers.size() >= total) points = s.award(r.user, r.orgId, s.rule("verbValue", verb));
        JsonObject d = new JsonObject();
        d.addProperty("isRight", right ? 1 : 2);
        d.addProperty("integral", points);
        return d;
    }

    // -------------------- weekly practice --------------------

    /** The org's weekly activities, dated weeksAgo weeks back from now. */
    private List<JsonObject> weeklies(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : objects(st.list("pxWeekly"))) {
            if (w.get("orgId").getAsInt() != r.orgId) continue;
            LocalDate day = LocalDate.now().minusWeeks(w.get("weeksAgo").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(w, "id"));
            o.addProperty("practiceActivitiesId", w.get("activityId").getAsInt());
            o.addProperty("createYear", day.getYear());
            o.addProperty("createMonth", day.getMonthValue());
            o.addProperty("createWeek", (day.getDayOfMonth() - 1) / 7 + 1);
            o.addProperty("questionJson", Store.str(w, "questionIds"));
            o.addProperty("createTime", day + " 08:00:00");
            o.addProperty("rootOrgId", r.orgId);
            o.addProperty("isStart", weeklyAnswers(r, Store.str(w, "id")).size() >= Store.str(w, "questionIds").split(",").length ? 1 : 0);
            out.add(o);
        }
        out.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        return out;
    }

    private JsonObject weeklyAnswers(StubServer.Req r, String weeklyId) {
        for (JsonObject a : objects(st.list("pxWeeklyAnswers"))) {
            if (mine(a, r) && weeklyId.equals(Store.str(a, "weeklyQuestionId"))) return a.getAsJsonObject("answers");
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", r.userId());
        a.addProperty("orgId", r.orgId);
        a.addProperty("weeklyQuestionId", weeklyId);
        a.add("answers", new JsonObject());
        st.list("pxWeeklyAnswers").add(a);
        return a.getAsJsonObject("answers");
    }

    private Object weeklyMinTime(StubServer.Req r) {
        List<JsonObject> all = weeklies(r);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Body {isDefault, year, month}: 0 the last three months, 1 the given month. */
    private Object weeklyList(StubServer.Req r) {
        boolean byMonth = r.num("isDefault", 0) == 1;
        int year = r.num("year", 0), month = r.num("month", 0);
        String since = LocalDate.now().minusMonths(3).toString();
        JsonArray out = new JsonArray();
        for (JsonObject w : weeklies(r)) {
            boolean in = byMonth ? w.get("createYear").getAsInt() == year && w.get("createMonth").getAsInt() == month
                    : Store.str(w, "createTime").compareTo(since) >= 0;
            if (in) out.add(w);
        }
        return out;
    }

    private JsonObject weekly(StubServer.Req r, String id) {
        for (JsonObject w : objects(st.list("pxWeekly"))) if (w.get("orgId").getAsInt() == r.orgId && id.equals(Store.str(w, "id"))) return w;
        throw fail("练习不存在");
    }

    private Object weeklyClear(StubServer.Req r) {
        String id = r.required("weeklyQuestionId");
        weekly(r, id);
        JsonObject answers = weeklyAnswers(r, id);
        for (String k : new ArrayList<>(answers.keySet())) answers.remove(k);
        return new JsonArray();
    }

    /** Body WeeklyPracticeSubmitted {weeklyQuestionId, questionId, isRight, answer, ...}. */
    private Object weeklySubmit(StubServer.Req r) {
        String id = r.required("weeklyQuestionId");
        String[] qids = Store.str(weekly(r, id), "questionIds").split(",");
        int qid = r.num("questionId", 0);
        if (!java.util.Arrays.asList(qids).contains(String.valueOf(qid))) throw fail("试题不在本次练习中");
        return answer(r, weeklyAnswers(r, id), qid, answerOf(r.json.getAsJsonObject(), "answer"), qids.length,
                SRC_WEEKLY, "practice_completed_weekly");
    }

    // -------------------- special practice --------------------

    private JsonObject lib(StubServer.Req r, int id) {
        JsonObject l = st.byId("pxLibs", id);
        if (l == null || l.get("orgId").getAsInt() != r.orgId || !l.get("special").getAsBoolean()) throw fail("专项练习不存在");
        return l;
    }

    private List<Integer> libQuestions(int libId) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject q : objects(st.list("pxQuestions"))) if (q.get("libId").getAsInt() == libId) out.add(q.get("id").getAsInt());
        return out;
    }

    private JsonObject specialAnswersOf(StubServer.Req r, int libId) {
        for (JsonObject a : objects(st.list("pxSpecialAnswers"))) {
            if (mine(a, r) && a.get("libId").getAsInt() == libId) return a;
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", r.userId());
        a.addProperty("orgId", r.orgId);
        a.addProperty("libId", libId);
        a.addProperty("lastQuestionId", 0);
        a.add("answers", new JsonObject());
        st.list("pxSpecialAnswers").add(a);
        return a;
    }

    /** queslibStatus 0 not started, 1 in progress, 2 done; accuracy over the answered questions. */
    private Object specialList(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject l : objects(st.list("pxLibs"))) {
            if (l.get("orgId").getAsInt() != r.orgId || !l.get("special").getAsBoolean()) continue;
            int id = l.get("id").getAsInt();
            List<Integer> qs = libQuestions(id);
            JsonObject answers = specialAnswersOf(r, id).getAsJsonObject("answers");
            int right = 0;
            for (String k : answers.keySet()) if (answers.getAsJsonObject(k).get("isRight").getAsInt() == 1) right++;
            JsonObject o = new JsonObject();
            o.addProperty("queslibid", id);
            o.addProperty("queslibname", Store.str(l, "name"));
            o.addProperty("questionCount", qs.size());
            o.addProperty("alreadyAnswered", answers.size());
            o.addProperty("queslibStatus", answers.size() == 0 ? 0 : answers.size() >= qs.size() ? 2 : 1);
            o.addProperty("accuracy", answers.size() == 0 ? "0%" : (right * 100 / answers.size()) + "%");
            out.add(o);
        }
        return out;
    }

    private Object specialRestart(StubServer.Req r) {
        int libId = r.num("libId", 0);
        lib(r, libId);
        st.list("pxSpecialAnswers").remove(specialAnswersOf(r, libId));
        return null;
    }

    /** SpecialBean: the library's questions with the user's answers so far (isAnswer 2 answered). */
    private Object specialAnswers(StubServer.Req r) {
        int libId = r.num("id", 0);
        lib(r, libId);
        JsonObject rec = specialAnswersOf(r, libId);
        JsonObject answers = rec.getAsJsonObject("answers");
        JsonArray list = new JsonArray();
        int index = 1;
        for (int qid : libQuestions(libId)) {
            JsonObject a = answers.getAsJsonObject(String.valueOf(qid));
            JsonObject o = new JsonObject();
            o.addProperty("id", qid);
            o.addProperty("index", index++);
            o.addProperty("questionType", question(st, qid).get("questionType").getAsInt());
            o.addProperty("isRight", a == null ? 0 : a.get("isRight").getAsInt());
            o.addProperty("isAnswer", a == null ? 1 : 2);
            o.add("answer", a == null ? new JsonArray() : a.get("answer"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("questionid", rec.get("lastQuestionId").getAsInt());
        d.add("answerList", list);
        return d;
    }

    /** Body SpecialSubmitted {libId, questionJson {id, isRight, answer}}. */
    private Object specialSubmit(StubServer.Req r) {
        JsonObject body = r.json.getAsJsonObject();
        int libId = body.get("libId").getAsInt();
        lib(r, libId);
        JsonObject qj = body.getAsJsonObject("questionJson");
        int qid = qj.get("id").getAsInt();
        List<Integer> qs = libQuestions(libId);
        if (!qs.contains(qid)) throw fail("试题不在本专项中");
        JsonObject rec = specialAnswersOf(r, libId);
        rec.addProperty("lastQuestionId", qid);
        return answer(r, rec.getAsJsonObject("answers"), qid, answerOf(qj, "answer"), qs.size(),
                SRC_SPECIAL, "practice_completed_specially");
    }

    // -------------------- helpers --------------------

    static boolean mine(JsonObject o, StubServer.Req r) {
        return o.get("userId").getAsInt() == r.userId() && o.get("orgId").getAsInt() == r.orgId;
    }

    static int nextId(JsonArray list) {
        int max = 0;
        for (JsonObject o : objects(list)) max = Math.max(max, o.get("id").getAsInt());
        return max + 1;
    }
}
