package com.talviria.qadx.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static com.talviria.qadx.stubserver.HomeRoutes.objects;
import static com.talviria.qadx.stubserver.StubServer.fail;

/**
 * Stub backend (replacement for the app's backend, which can't be had): courses, chapters and materials, study time, short videos, news and lecturers.
 */
final class CourseRoutes {
    private final StubServer s;
    private final Store st;

    private CourseRoutes(StubServer s) {
        this.s = s;
        this.st = s.store();
    }

    static void register(StubServer s) {
        CourseRoutes h = new CourseRoutes(s);
        // courses
        s.route("POST resource/category/companyList", h::categories);                    // getCurriculumCategoryList
        s.route("POST user/courseRelated/getPcOrH5CourseList", h::courseList);           // getCurriculumList
        s.route("GET user/course/hf/getCourseInfo", h::courseInfo);                      // getCurriculumDetails
        s.route("GET user/course/hf/getMaterialInfo", r -> h.material(r.required("materialId")));
        s.route("POST user/uc/insert", h::toLearn);
        s.route("GET user/course/hf/getUserDistributeCourse", h::myCourses);             // getUserCourse
        s.route("POST learn/course/getlearnRecord", h::learnRecord);
        s.route("POST behavior/creditHours/behavior/do", h::saveStudyTime);
        s.route("POST learn/userCoursePdfPlayTime/update", h::savePdfTime);
        s.route("GET user/api/health/getDoBehaviorTime", r -> h.st.root.getAsJsonObject("courseConfig").get("reportSeconds").getAsInt());
        s.route("GET ques/practice/getPracticeInfo", h::chapterPractice);               // getMyTraining: a practice chapter
        // lecturers
        s.route("POST resource/teacher/getList", h::teachers);                           // getTeacherList, getCurriculumTeacherData
        s.route("POST resource/teacher/edit", h::teacher);                               // getTeacher
        s.route("POST user/course/getCourseInfoByTeacher", h::coursesByIds);
        s.route("POST user/user/attention/saveOrCancel", h::saveOrCancel);
        s.route("POST user/user/attention/getUserAttention", h::attentions);
        // short videos
        s.route("GET news/microVideoCategory/getListByStudent", h::videoCategories);
        s.route("POST news/microVideo/getListByStudent", h::videoList);                  // getStudentsGetAListOfMicroVideos
        s.route("POST news/microVideo/updatePlayVolume", h::playVolume);                 // getPlayTheRefresh
        s.route("POST resource/material/info", r -> h.material(r.required("materialId"))); // postMaterialInfo
        s.route("POST news/record/studySave", h::studySave);                             // getLearningRecord
        s.route("GET ques/question/getCourseSupportingQuestion", h::videoQuestions);     // getMicroAnswerList
        s.route("POST learn/userWrongQuestion/add", h::wrongVideoAnswer);               // userWrongQuestion
        s.route("GET train/micro-classroom-selection-course/getMicrocultureList/pc", h::cultureList);
        s.route("GET train/micro-classroom-selection-course/isHavingNewMicroVideo", h::todayPush);
        s.route("POST train/micro-classroom-course-learn-detail/add", h::cultureProgress); // CreditsForMicroTrainingCourses
        s.route("POST train/micro-classroom-course-learn-detail/addIntegral", h::cultureIntegral); // microAddIntegral
        s.route("POST resource/microVideo/doIntegralBehavior", r -> h.videoPoints(r, "micro_video")); // the points task micro_video
        s.route("GET news/record/doIntegralBehavior", r -> h.videoPoints(r, "video_completed_safeTrainingCamp")); // behaviorToCalculate
        s.route("GET user/microClassroomGuide/show", r -> false);                        // getGuide: no guide to show
        // safety knowledge
        s.route("GET news/safetyKnowledgeLearning/getSafetyKnowledgeLearningVo", h::safetyVideos); // getSecurityVideo
        s.route("GET news/record/learnedStatistical", h::learnedStatistical);
        s.route("GET user/index/getSafetyShareInfo", h::shareInfo);
        // news
        s.route("POST news/news/cate/list", h::newsCategories);                          // getListData
        s.route("GET news/news/merge/recommend/list", h::recommendedNews);
        s.route("GET news/news/merge/learnList", h::newsList);                           // getTheNewsListIsUpdated
    }

    // ------------------------------------------------------------ courses

    /** The org's course categories as a tree: top level by sort, each with its childList. */
    private Object categories(StubServer.Req r) {
        JsonObject d = new JsonObject();
        d.add("list", categoryTree(r.orgId, 0));
        return d;
    }

    private JsonArray categoryTree(int orgId, int parentId) {
        List<JsonObject> level = new ArrayList<>();
        for (JsonObject c : objects(st.list("courseCategories"))) {
            if (c.get("orgId").getAsInt() == orgId && c.get("parentId").getAsInt() == parentId) level.add(c);
        }
        level.sort(Comparator.comparingInt(c -> c.get("categorySort").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject c : level) {
            JsonObject o = c.deepCopy();
            o.remove("orgId");
            o.add("childList", categoryTree(orgId, c.get("id").getAsInt()));
            out.add(o);
        }
        return out;
    }

    /** Body {pageNum, pageSize, categoryId (with its subcategories; null for all), sortType 0 newest / 1 most viewed}. */
    private Object courseList(StubServer.Req r) {
        String categoryId = r.str("categoryId");
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject c : objects(st.list("courses"))) {
            if (c.get("orgId").getAsInt() != r.orgId) continue;
            if (categoryId != null && !inCategory(c.get("categoryId").getAsInt(), Integer.parseInt(categoryId))) continue;
            courses.add(c);
        }
        if (r.num("sortType", 0) == 1) {
            courses.sort(Comparator.comparingInt((JsonObject c) -> -c.get("views").getAsInt()));
        } else {
            courses.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createTime")).reversed());
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : page(courses, r.num("pageNum", 1), r.num("pageSize", 10))) list.add(course(c, null));
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    private boolean inCategory(int categoryId, int wanted) {
        for (int id = categoryId; id != 0; ) {
            if (id == wanted) return true;
            JsonObject c = st.byId("courseCategories", id);
            id = c == null ? 0 : c.get("parentId").getAsInt();
        }
        return false;
    }

    /** A course as model/Curriculum; with an enrolment, its chapters carry the user's progress. */
    private JsonObject course(JsonObject c, JsonObject enrolment) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("name", Store.str(c, "name"));
        o.addProperty("subName", Store.str(c, "subName"));
        o.addProperty("coverImage", Store.str(c, "cover"));
        o.addProperty("snapshotId", Store.str(c, "snapshotId"));
        o.addProperty("briefInstroduce", Store.str(c, "briefInstroduce"));
        o.addProperty("aim", Store.str(c, "aim"));
        JsonObject category = st.byId("courseCategories", c.get("categoryId").getAsInt());
        o.addProperty("categoryName", category == null ? "" : Store.str(category, "name"));
        if (enrolment != null) o.addProperty("courseUserId", Store.str(enrolment, "id"));
        return o;
    }

    /**
     * Query courseId, courseUserId, listType: the course with its chapter list; counts a view. From the
     * course centre (listType 1) the caller may not know the enrolment (a lecturer's recommended course
     * sends the course id in every id field), so the enrolment is the user's own of this course.
     */
    private Object courseInfo(StubServer.Req r) {
        JsonObject c = orgCourse(r, r.num("courseId", 0));
        c.addProperty("views", c.get("views").getAsInt() + 1);
        String courseUserId = r.str("courseUserId");
        JsonObject enrolment = courseUserId == null || courseUserId.isEmpty() || r.num("listType", 0) == 1
                ? enrolment(r, c.get("id").getAsInt()) : myEnrolment(r, courseUserId);
        JsonObject o = course(c, enrolment);
        JsonArray outline = new JsonArray();
        for (JsonObject ch : objects(c.getAsJsonArray("chapters"))) {
            JsonObject x = ch.deepCopy();
            if (ch.has("materialId")) x.addProperty("materialSnapshotId", Store.str(ch, "materialId"));
            JsonObject rec = enrolment == null ? null : record(enrolment, ch.get("id").getAsInt(), false);
            x.addProperty("learningProgress", rec == null ? 0 : progress(rec));
            outline.add(x);
        }
        JsonObject ware = new JsonObject();
        ware.add("courseOutlineList", outline);
        JsonArray wares = new JsonArray();
        wares.add(ware);
        o.add("coursewareVoList", wares);
        return o;
    }

    private JsonObject orgCourse(StubServer.Req r, int id) {
        JsonObject c = st.byId("courses", id);
        if (c == null || c.get("orgId").getAsInt() != r.orgId) throw fail("课程不存在");
        return c;
    }

    private Object material(String id) {
        JsonObject m = st.byId("courseMaterials", StubServer.parseInt(id, 0));
        if (m == null) m = st.byId("courseMicroVideos", StubServer.parseInt(id, 0));
        if (m == null) throw fail("素材不存在");
        JsonObject o = new JsonObject();
        o.addProperty("sourceId", Store.str(m, "sourceId"));
        o.addProperty("name", Store.str(m, "name"));
        o.addProperty("content", Store.str(m, "content"));
        o.add("hlsPlayUrlDtos", urls(Store.str(m, "url")));
        return o;
    }

    /** A stored path becomes an address on this server. */
    private JsonArray urls(String url) {
        JsonArray out = new JsonArray();
        if (url.isEmpty()) return out;
        JsonObject u = new JsonObject();
        u.addProperty("url", url.startsWith("/") ? s.baseUrl() + url.substring(1) : url);
        out.add(u);
        return out;
    }

    /** Body {courseId, courseSnapshotId, ...}: enrols the user (self-study); data is the enrolment id. */
    private Object toLearn(StubServer.Req r) {
        JsonObject c = orgCourse(r, r.num("courseId", 0));
        JsonObject org = st.org(r.orgId);
        if (org == null || org.get("canLookCourse").getAsInt() != 1) throw fail("课程暂不支持自主学习");
        JsonObject e = enrolment(r, c.get("id").getAsInt());
        if (e == null) {
            int id = 500;
            for (JsonObject o : objects(st.list("courseUsers"))) id = Math.max(id, o.get("id").getAsInt());
            e = new JsonObject();
            e.addProperty("id", id + 1);
            e.addProperty("userId", r.userId());
            e.addProperty("orgId", r.orgId);
            e.addProperty("courseId", c.get("id").getAsInt());
            e.addProperty("assigned", false);
            e.addProperty("courseType", 0);
            st.list("courseUsers").add(e);
        }
        return Store.str(e, "id");
    }

    private JsonObject enrolment(StubServer.Req r, int courseId) {
        for (JsonObject e : objects(st.list("courseUsers"))) {
            if (e.get("userId").getAsInt() == r.userId() && e.get("orgId").getAsInt() == r.orgId && e.get("courseId").getAsInt() == courseId) return e;
        }
        return null;
    }

    private JsonObject myEnrolment(StubServer.Req r, String courseUserId) {
        JsonObject e = st.byId("courseUsers", StubServer.parseInt(courseUserId, 0));
        if (e == null || e.get("userId").getAsInt() != r.userId()) throw fail("未加入该课程");
        return e;
    }

    /** The courses assigned to the user in the current org, one page (pageSize, startPage). */
    private Object myCourses(StubServer.Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject e : objects(st.list("courseUsers"))) {
            if (e.get("userId").getAsInt() == r.userId() && e.get("orgId").getAsInt() == r.orgId && e.get("assigned").getAsBoolean()) mine.add(e);
        }
        JsonArray list = new JsonArray();
        for (JsonObject e : page(mine, r.num("startPage", 1), r.num("pageSize", 10))) {
            JsonObject o = course(st.byId("courses", e.get("courseId").getAsInt()), e);
            o.addProperty("courseType", e.get("courseType").getAsInt());
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    /** Form outlineId, userCourseId: the user's record of a chapter. */
    private Object learnRecord(StubServer.Req r) {
        JsonObject e = myEnrolment(r, r.required("userCourseId"));
        JsonObject rec = record(e, StubServer.parseInt(r.required("outlineId"), 0), false);
        JsonObject o = new JsonObject();
        o.addProperty("courseUserId", e.get("id").getAsInt());
        o.addProperty("courseOutlineId", StubServer.parseInt(r.str("outlineId"), 0));
        o.addProperty("playedTime", rec == null ? 0 : rec.get("playedTime").getAsDouble());
        o.addProperty("lastPlayTime", rec == null ? 0 : rec.get("lastPlayTime").getAsDouble());
        o.addProperty("lastPlayPdfSeconds", rec == null ? 0 : rec.get("pdfSeconds").getAsInt());
        o.addProperty("finishStatus", rec != null && progress(rec) >= 1);
        o.addProperty("learnHours", rec == null ? 0 : Math.round(rec.get("seconds").getAsDouble() / 36.0) / 100.0);
        return o;
    }

    private JsonObject record(JsonObject enrolment, int outlineId, boolean create) {
        for (JsonObject o : objects(st.list("courseLearnRecords"))) {
            if (o.get("courseUserId").getAsInt() == enrolment.get("id").getAsInt() && o.get("outlineId").getAsInt() == outlineId) return o;
        }
        if (!create) return null;
        JsonObject o = new JsonObject();
        o.addProperty("courseUserId", enrolment.get("id").getAsInt());
        o.addProperty("outlineId", outlineId);
        o.addProperty("playedTime", 0);
        o.addProperty("lastPlayTime", 0);
        o.addProperty("totalTime", 0);
        o.addProperty("pdfSeconds", 0);
        o.addProperty("seconds", 0);
        st.list("courseLearnRecords").add(o);
        return o;
    }

    private static double progress(JsonObject rec) {
        double total = rec.get("totalTime").getAsDouble();
        if (total <= 0) return rec.get("pdfSeconds").getAsInt() > 0 ? 1 : 0;
        return Math.min(1, rec.get("playedTime").getAsDouble() / total);
    }

    /**
     * Form blackStr: the AES report of a video or audio chapter {courseUserId, courseOutlineId, taskId,
     * lastPlayTime, playedTime, totalTime}. Newly played seconds count as study time. A finished
     * practice chapter (DailyPracticeActivity) sends the same ids with materialType 4 and no times: the
     * chapter is done.
     */
    private Object saveStudyTime(StubServer.Req r) {
        JsonObject report = decrypt(r.required("blackStr"));
        JsonObject e = myEnrolment(r, Store.str(report, "courseUserId"));
        int outlineId = chapterOf(e, report);
        JsonObject rec = record(e, outlineId, true);
        if ("4".equals(Store.str(report, "materialType"))) {
            rec.addProperty("playedTime", 1);
            rec.addProperty("totalTime", 1);
            return null;
        }
        double total = report.get("totalTime").getAsDouble();
        double played = Math.min(total, report.get("playedTime").getAsDouble());
        double before = rec.get("playedTime").getAsDouble();
        if (played > before) {
            rec.addProperty("playedTime", played);
            addStudy(r, e, rec, (long) (played - before));
        }
        rec.addProperty("lastPlayTime", report.get("lastPlayTime").getAsDouble());
        rec.addProperty("totalTime", total);
        return null;
    }

    /** Form blackStr: the AES report of a PDF chapter {courseUserId, courseOutlineId, lastPlayPdfSeconds, playTime}. */
    private Object savePdfTime(StubServer.Req r) {
        JsonObject report = decrypt(r.required("blackStr"));
        JsonObject e = myEnrolment(r, Store.str(report, "courseUserId"));
        JsonObject rec = record(e, chapterOf(e, report), true);
        rec.addProperty("pdfSeconds", report.get("lastPlayPdfSeconds").getAsInt());
        addStudy(r, e, rec, report.get("playTime").getAsLong());
        return null;
    }

    private int chapterOf(JsonObject enrolment, JsonObject report) {
        int outlineId = report.get("courseOutlineId").getAsInt();
        for (JsonObject ch : objects(st.byId("courses", enrolment.get("courseId").getAsInt()).getAsJsonArray("chapters"))) {
            if (ch.get("id").getAsInt() == outlineId) return outlineId;
        }
        throw fail("章节不存在");
    }

    /** Adds seconds to the chapter record and to the user's study records of today (what the home study data sums). */
    private void addStudy(StubServer.Req r, JsonObject e, JsonObject rec, long seconds) {
        if (seconds <= 0) return;
        rec.addProperty("seconds", rec.get("seconds").getAsLong() + seconds);
        String courseId = Store.str(e, "courseId");
        for (JsonObject o : objects(st.list("studyRecords"))) {
            if (o.get("userId").getAsInt() == r.userId() && o.get("orgId").getAsInt() == r.orgId
                    && courseId.equals(Store.str(o, "courseId")) && Store.today().equals(Store.str(o, "date"))) {
                o.addProperty("seconds", o.get("seconds").getAsLong() + seconds);
                return;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", r.userId());
        o.addProperty("orgId", r.orgId);
        o.addProperty("courseId", e.get("courseId").getAsInt());
        o.addProperty("seconds", seconds);
        o.addProperty("date", Store.today());
        st.list("studyRecords").add(o);
    }

    private JsonObject decrypt(String blackStr) {
        try {
            byte[] key = st.root.getAsJsonObject("courseConfig").get("aesKey").getAsString().getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(blackStr));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception ex) {
            throw fail("参数错误");
        }
    }

    /** Query practiceId: a practice chapter's questions from the question bank (DailyExaminationQuestionsBean). */
    private Object chapterPractice(StubServer.Req r) {
        String id = r.required("practiceId");
        JsonObject p = null;
        for (JsonObject x : objects(st.list("coursePractices"))) if (id.equals(Store.str(x, "id")) && x.get("orgId").getAsInt() == r.orgId) p = x;
        if (p == null) throw fail("练习不存在");
        JsonArray list = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("questionIds")) {
            JsonObject q = PracticeRoutes.question(st, e.getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("id", q.get("id").getAsInt());
            o.addProperty("questionType", q.get("questionType").getAsInt());
            o.addProperty("content", Store.str(q, "content"));
            o.addProperty("parsing", Store.str(q, "parsing"));
            JsonArray options = new JsonArray();
            for (JsonObject op : objects(q.getAsJsonArray("options"))) {
                JsonObject x = new JsonObject();
                x.addProperty("id", op.get("id").getAsInt());
                x.addProperty("questionId", q.get("id").getAsInt());
                x.addProperty("content", Store.str(op, "content"));
                x.addProperty("isRightAnswer", op.get("right").getAsInt());
                options.add(x);
            }
            o.add("questionOptionList", options);
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("questionList", list);
        return d;
    }

    // ---------------------------------------------------------- lecturers

    /** Body {courseId?, pageNo, pageSize}: the lecturers of a course, else of the org. */
    private Object teachers(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> ofCourse = null;
        if (r.str("courseId") != null) ofCourse = HomeRoutes.ids(orgCourse(r, r.num("courseId", 0)).getAsJsonArray("teacherIds"));
        for (JsonObject t : objects(st.list("courseLecturers"))) {
            if (t.get("orgId").getAsInt() != r.orgId) continue;
            if (ofCourse != null && !ofCourse.contains(Store.str(t, "id"))) continue;
            out.add(t);
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : page(out, r.num("pageNo", 1), r.num("pageSize", 10))) list.add(teacherJson(r, t));
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    private JsonObject teacherJson(StubServer.Req r, JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("orgId");
        JsonArray courseIds = new JsonArray();
        for (JsonObject c : objects(st.list("courses"))) {
            if (c.get("orgId").getAsInt() == r.orgId && HomeRoutes.ids(c.getAsJsonArray("teacherIds")).contains(Store.str(t, "id"))) {
                courseIds.add(Store.str(c, "id"));
            }
        }
        o.add("courseIds", courseIds);
        return o;
    }

    private Object teacher(StubServer.Req r) {
        JsonObject t = st.byId("courseLecturers", StubServer.parseInt(r.required("teacherId"), 0));
        if (t == null || t.get("orgId").getAsInt() != r.orgId) throw fail("讲师不存在");
        return teacherJson(r, t);
    }

    /** Body {courseIds, startPage, pageSize}: those courses of the org. */
    private Object coursesByIds(StubServer.Req r) {
        Set<String> ids = r.json.isJsonObject() && r.json.getAsJsonObject().has("courseIds")
                ? HomeRoutes.ids(r.json.getAsJsonObject().getAsJsonArray("courseIds")) : new java.util.HashSet<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(st.list("courses"))) if (c.get("orgId").getAsInt() == r.orgId && ids.contains(Store.str(c, "id"))) out.add(c);
        JsonArray list = new JsonArray();
        for (JsonObject c : page(out, r.num("startPage", 1), r.num("pageSize", 10))) {
            JsonObject o = course(c, null);
            o.addProperty("cateName", Store.str(o, "categoryName"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    /** Body {type 0: follow relationId (a lecturer) | type 1: cancel the follow with id}. */
    private Object saveOrCancel(StubServer.Req r) {
        if (r.num("type", 0) == 0) {
            JsonObject t = st.byId("courseLecturers", StubServer.parseInt(r.required("relationId"), 0));
            if (t == null || t.get("orgId").getAsInt() != r.orgId) throw fail("讲师不存在");
            if (follow(r, Store.str(t, "id")) != null) throw fail("已关注");
            int id = 0;
            for (JsonObject a : objects(st.list("courseAttentions"))) id = Math.max(id, a.get("id").getAsInt());
            JsonObject a = new JsonObject();
            a.addProperty("id", id + 1);
            a.addProperty("userId", r.userId());
            a.addProperty("orgId", r.orgId);
            a.addProperty("relationId", Store.str(t, "id"));
            st.list("courseAttentions").add(a);
            return null;
        }
        JsonObject a = st.byId("courseAttentions", StubServer.parseInt(r.required("id"), 0));
        if (a == null || a.get("userId").getAsInt() != r.userId()) throw fail("未关注");
        st.list("courseAttentions").remove(a);
        return null;
    }

    private JsonObject follow(StubServer.Req r, String relationId) {
        for (JsonObject a : objects(st.list("courseAttentions"))) {
            if (a.get("userId").getAsInt() == r.userId() && a.get("orgId").getAsInt() == r.orgId && relationId.equals(Store.str(a, "relationId"))) return a;
        }
        return null;
    }

    /** Body {pageNo, pageSize}: the lecturers the user follows, newest first. */
    private Object attentions(StubServer.Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : objects(st.list("courseAttentions"))) {
            if (a.get("userId").getAsInt() == r.userId() && a.get("orgId").getAsInt() == r.orgId) mine.add(0, a);
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : page(mine, r.num("pageNo", 1), r.num("pageSize", 10))) {
            JsonObject t = st.byId("courseLecturers", StubServer.parseInt(Store.str(a, "relationId"), 0));
            JsonObject o = new JsonObject();
            o.addProperty("id", a.get("id").getAsInt());
            o.addProperty("relationId", Store.str(a, "relationId"));
            o.addProperty("name", Store.str(t, "name"));
            o.addProperty("title", Store.str(t, "title"));
            o.addProperty("headPhoto", Store.str(t, "headPhoto"));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", mine.size());
        d.add("list", list);
        return d;
    }

    // -------------------------------------------------------- short videos

    private Object videoCategories(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : objects(st.list("courseMicroCategories"))) {
            if (c.get("orgId").getAsInt() != r.orgId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsInt());
            o.addProperty("name", Store.str(c, "name"));
            out.add(o);
        }
        return out;
    }

    /** Body {categoryId?, name?, pageNum, pageSize}: the org's short videos, filtered by category and by title. */
    private Object videoList(StubServer.Req r) {
        String categoryId = r.str("categoryId"), name = r.str("name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : objects(st.list("courseMicroVideos"))) {
            if (v.get("orgId").getAsInt() != r.orgId) continue;
            if (categoryId != null && !categoryId.equals(Store.str(v, "categoryId"))) continue;
            if (name != null && !Store.str(v, "name").contains(name)) continue;
            out.add(v);
        }
        JsonArray list = new JsonArray();
        for (JsonObject v : page(out, r.num("pageNum", 1), r.num("pageSize", 10))) list.add(video(v));
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("total", out.size());
        return d;
    }

    private JsonObject video(JsonObject v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", v.get("id").getAsInt());
        o.addProperty("name", Store.str(v, "name"));
        o.addProperty("materialId", v.get("id").getAsInt());
        o.addProperty("sourceId", Store.str(v, "sourceId"));
        o.addProperty("coverImage", Store.str(v, "coverImage"));
        o.addProperty("remark", Store.str(v, "remark"));
        o.addProperty("playVolume", v.get("playVolume").getAsInt());
        o.addProperty("duration", v.get("duration").getAsInt());
        JsonObject c = st.byId("courseMicroCategories", v.get("categoryId").getAsInt());
        o.addProperty("microVideoCategoryName", c == null ? "" : Store.str(c, "name"));
        o.add("hlsPlayUrlDtos", urls(Store.str(v, "url")));
        return o;
    }

    private JsonObject orgVideo(StubServer.Req r, int id) {
        JsonObject v = st.byId("courseMicroVideos", id);
        if (v == null || v.get("orgId").getAsInt() != r.orgId) throw fail("视频不存在");
        return v;
    }

    private Object playVolume(StubServer.Req r) {
        JsonObject v = orgVideo(r, r.num("id", 0));
        v.addProperty("playVolume", v.get("playVolume").getAsInt() + 1);
        return null;
    }

    /** Body {learnTime (s), resourceId, typeId}: a learning record of a short video. */
    private Object studySave(StubServer.Req r) {
        JsonObject v = orgVideo(r, r.num("resourceId", 0));
        int seconds = r.num("learnTime", 0);
        if (seconds <= 0) throw fail("学习时长无效");
        JsonObject o = new JsonObject();
        o.addProperty("userId", r.userId());
        o.addProperty("orgId", r.orgId);
        o.addProperty("resourceId", v.get("id").getAsInt());
        o.addProperty("typeId", r.num("typeId", 2));
        o.addProperty("learnTime", seconds);
        o.addProperty("date", Store.today());
        st.list("courseMicroLearnRecords").add(o);
        return null;
    }

    /** The quiz of a short video, each option with isRightAnswer (the dialog grades on the phone). */
    private Object videoQuestions(StubServer.Req r) {
        JsonObject v = orgVideo(r, r.num("courseId", 0));
        JsonArray out = new JsonArray();
        for (JsonObject q : objects(v.getAsJsonArray("questions"))) {
            JsonObject o = q.deepCopy();
            o.addProperty("rootOrgId", r.orgId);
            for (JsonObject opt : objects(o.getAsJsonArray("optionList"))) opt.addProperty("questionId", q.get("questionId").getAsInt());
            out.add(o);
        }
        return out;
    }

    /**
     * Body {questionId, sourceType 4, answerContent: JSON array of the chosen options}: checked against
     * the stored answer; a wrong (or empty) answer is kept in the user's short-video error list.
     */
    private Object wrongVideoAnswer(StubServer.Req r) {
        int questionId = r.num("questionId", 0);
        JsonObject question = null;
        for (JsonObject v : objects(st.list("courseMicroVideos"))) {
            if (v.get("orgId").getAsInt() != r.orgId) continue;
            for (JsonObject q : objects(v.getAsJsonArray("questions"))) if (q.get("questionId").getAsInt() == questionId) question = q;
        }
        if (question == null) throw fail("试题不存在");
        Set<String> right = new java.util.HashSet<>(), chosen = new java.util.HashSet<>();
        for (JsonObject opt : objects(question.getAsJsonArray("optionList"))) {
            if (opt.get("isRightAnswer").getAsInt() == 1) right.add(Store.str(opt, "optionId"));
        }
        String content = r.str("answerContent");
        for (JsonObject a : objects(JsonParser.parseString(content == null ? "[]" : content).getAsJsonArray())) {
            chosen.add(a.has("id") ? Store.str(a, "id") : Store.str(a, "optionId"));
        }
        JsonArray out = new JsonArray();
        if (right.equals(chosen)) return out;
        for (JsonObject w : objects(st.list("courseMicroWrong"))) {
            if (w.get("userId").getAsInt() == r.userId() && w.get("questionId").getAsInt() == questionId) st.list("courseMicroWrong").remove(w);
        }
        JsonObject w = new JsonObject();
        w.addProperty("userId", r.userId());
        w.addProperty("orgId", r.orgId);
        w.addProperty("questionId", questionId);
        w.addProperty("sourceType", r.num("sourceType", 4));
        w.addProperty("answerContent", content == null ? "[]" : content);
        w.addProperty("time", Store.now());
        st.list("courseMicroWrong").add(w);
        return out;
    }

    /** Query pageNo, pageSize: the user's micro-culture (selected short videos). */
    private Object cultureList(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(st.list("courseCultures"))) if (c.get("orgId").getAsInt() == r.orgId) out.add(c);
        out.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "courseDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject c : page(out, r.num("pageNo", 1), r.num("pageSize", 10))) {
            JsonObject v = st.byId("courseMicroVideos", c.get("courseId").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(c, "id"));
            o.addProperty("courseId", v.get("id").getAsInt());
            o.addProperty("courseName", Store.str(v, "name"));
            o.addProperty("courseDate", Store.str(c, "courseDate"));
            o.addProperty("coverImage", Store.str(v, "coverImage"));
            o.addProperty("introduction", Store.str(v, "remark"));
            o.addProperty("sourceId", Store.str(v, "sourceId"));
            o.addProperty("materialId", v.get("id").getAsInt());
            o.addProperty("courseWareId", v.get("id").getAsInt());
            o.addProperty("courseProductId", v.get("id").getAsInt());
            o.addProperty("isHaveCourseSupportingQuestionLib", v.getAsJsonArray("questions").size() > 0 ? 1 : 0);
            o.addProperty("score", 0);
            JsonObject p = cultureState(r, Store.str(c, "id"));
            o.addProperty("status", p == null ? 0 : p.get("status").getAsInt());
            o.add("hlsPlayUrlDtos", urls(Store.str(v, "url")));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", out.size());
        d.add("list", list);
        return d;
    }

    /** Whether today has a culture video the user has not finished. */
    private Object todayPush(StubServer.Req r) {
        for (JsonObject c : objects(st.list("courseCultures"))) {
            if (c.get("orgId").getAsInt() != r.orgId || !Store.str(c, "courseDate").startsWith(Store.today())) continue;
            JsonObject p = cultureState(r, Store.str(c, "id"));
            if (p == null || p.get("status").getAsInt() != 2) return true;
        }
        return false;
    }

    private JsonObject cultureState(StubServer.Req r, String cultureId) {
        for (JsonObject p : objects(st.list("courseCultureProgress"))) {
            if (p.get("userId").getAsInt() == r.userId() && cultureId.equals(Store.str(p, "cultureId"))) return p;
        }
        return null;
    }

    /** Body {id (culture), status 1 watching / 2 finished}: never goes back from finished. */
    private Object cultureProgress(StubServer.Req r) {
        String id = r.required("id");
        JsonObject c = null;
        for (JsonObject x : objects(st.list("courseCultures"))) if (id.equals(Store.str(x, "id")) && x.get("orgId").getAsInt() == r.orgId) c = x;
        if (c == null) throw fail("微培课程不存在");
        JsonObject p = cultureState(r, id);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("userId", r.userId());
            p.addProperty("cultureId", id);
            p.addProperty("courseId", c.get("courseId").getAsInt());
            p.addProperty("status", 0);
            st.list("courseCultureProgress").add(p);
        }
        p.addProperty("status", Math.max(p.get("status").getAsInt(), r.num("status", 1)));
        return null;
    }

    /** Query courseId: points for a finished micro-culture video (its quiz answered right). */
    private Object cultureIntegral(StubServer.Req r) {
        int courseId = r.num("courseId", 0);
        for (JsonObject p : objects(st.list("courseCultureProgress"))) {
            if (p.get("userId").getAsInt() == r.userId() && p.get("courseId").getAsInt() == courseId && p.get("status").getAsInt() == 2) {
                return s.award(r.user, r.orgId, s.rule("verbValue", "video_completed_aiShortVideo"));
            }
        }
        throw fail("课程未完成");
    }

    /** Points for a watched short video (objId), within the rule's daily limit. */
    private Object videoPoints(StubServer.Req r, String verb) {
        orgVideo(r, r.num("objId", 0));
        return s.award(r.user, r.orgId, s.rule("verbValue", verb));
    }

    // ---------------------------------------------------- safety knowledge

    /** Today's safety videos and news of the org. */
    private Object safetyVideos(StubServer.Req r) {
        JsonArray courses = new JsonArray();
        for (JsonObject v : objects(st.list("courseMicroVideos"))) {
            if (v.get("orgId").getAsInt() != r.orgId || !v.has("safety")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", v.get("id").getAsInt());
            o.addProperty("courseId", v.get("id").getAsInt());
            o.addProperty("courseName", Store.str(v, "name"));
            o.addProperty("coverImage", Store.str(v, "coverImage"));
            o.addProperty("introduction", Store.str(v, "remark"));
            o.addProperty("sourceId", Store.str(v, "sourceId"));
            o.addProperty("materialId", v.get("id").getAsInt());
            o.addProperty("duration", v.get("duration").getAsInt());
            o.addProperty("playTotal", v.get("playVolume").getAsInt());
            o.add("hlsPlayUrlDtos", urls(Store.str(v, "url")));
            courses.add(o);
        }
        JsonArray news = new JsonArray();
        for (JsonObject n : objects(st.list("news"))) {
            if (n.get("orgId").getAsInt() != r.orgId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("newsId", n.get("id").getAsInt());
            o.addProperty("title", Store.str(n, "title"));
            o.addProperty("subtitle", Store.str(n, "subTitle"));
            o.addProperty("coverPath", Store.str(n, "cover"));
            o.addProperty("content", Store.str(n, "content"));
            o.addProperty("pushTime", Store.str(n, "createTime"));
            news.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("courseCommonVOS", courses);
        d.add("newsVoList", news);
        return d;
    }

    /** Days with short-video learning and the seconds learnt (the app shows hours), from the learning records. */
    private Object learnedStatistical(StubServer.Req r) {
        Set<String> days = new java.util.HashSet<>();
        long seconds = 0;
        for (JsonObject o : objects(st.list("courseMicroLearnRecords"))) {
            if (o.get("userId").getAsInt() != r.userId() || o.get("orgId").getAsInt() != r.orgId) continue;
            days.add(Store.str(o, "date"));
            seconds += o.get("learnTime").getAsLong();
        }
        JsonObject d = new JsonObject();
        d.addProperty("dayNum", days.size());
        d.addProperty("learnTime", seconds);
        d.addProperty("orgRootId", r.orgId);
        d.addProperty("userId", r.userId());
        return d;
    }

    private Object shareInfo(StubServer.Req r) {
        JsonObject stat = (JsonObject) learnedStatistical(r);
        JsonObject org = st.org(r.orgId);
        java.time.LocalDate today = java.time.LocalDate.now();
        JsonObject d = new JsonObject();
        d.addProperty("baseOrgName", org == null ? "" : Store.str(org, "name"));
        d.addProperty("currentDate", today.toString());
        d.addProperty("dayNum", stat.get("dayNum").getAsInt());
        d.addProperty("learnTime", Math.round(stat.get("learnTime").getAsLong() / 36.0) / 100.0);
        d.addProperty("headPath", Store.str(r.user, "headPath"));
        d.addProperty("userName", Store.str(r.user, "name"));
        d.addProperty("monthDay", today.getDayOfMonth());
        d.addProperty("weekDay", today.getDayOfWeek().getValue());
        List<JsonObject> slogans = org == null ? new ArrayList<>() : objects(org.getAsJsonArray("slogans"));
        d.addProperty("safteySloganUrl", slogans.isEmpty() ? "" : Store.str(slogans.get(today.getDayOfYear() % slogans.size()), "imgUrl"));
        return d;
    }

    // ---------------------------------------------------------------- news

    private Object newsCategories(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : objects(st.list("courseNewsCategories"))) {
            if (c.get("orgId").getAsInt() != r.orgId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cateId", c.get("cateId").getAsInt());
            o.addProperty("cateName", Store.str(c, "cateName"));
            out.add(o);
        }
        return out;
    }

    /** Query pageSize: the org's most viewed news. */
    private Object recommendedNews(StubServer.Req r) {
        List<JsonObject> out = orgNews(r, null);
        out.sort(Comparator.comparingInt((JsonObject n) -> -n.get("views").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject n : page(out, 1, r.num("pageSize", 5))) list.add(newsItem(n));
        return list;
    }

    /** Query pageNo, pageSize, cateId?: the org's news, newest first. */
    private Object newsList(StubServer.Req r) {
        List<JsonObject> out = orgNews(r, r.str("cateId"));
        out.sort(Comparator.comparing((JsonObject n) -> Store.str(n, "createTime")).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject n : page(out, r.num("pageNo", 1), r.num("pageSize", 10))) items.add(newsItem(n));
        JsonObject d = new JsonObject();
        d.add("items", items);
        d.addProperty("total", out.size());
        return d;
    }

    private List<JsonObject> orgNews(StubServer.Req r, String cateId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : objects(st.list("news"))) {
            if (n.get("orgId").getAsInt() == r.orgId && (cateId == null || cateId.equals(Store.str(n, "cateId")))) out.add(n);
        }
        return out;
    }

    private static JsonObject newsItem(JsonObject n) {
        JsonObject o = new JsonObject();
        o.addProperty("newsId", n.get("id").getAsInt());
        o.addProperty("title", Store.str(n, "title"));
        o.addProperty("subtitle", Store.str(n, "subTitle"));
        o.addProperty("coverPath", Store.str(n, "cover"));
        o.addProperty("createTime", Store.str(n, "createTime"));
        return o;
    }

    // ------------------------------------------------------------- helpers

    /** One page (1-based); a pageSize below 1 gives everything. */
    private static List<JsonObject> page(List<JsonObject> all, int pageNum, int pageSize) {
        if (pageSize < 1) return all;
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }
}
