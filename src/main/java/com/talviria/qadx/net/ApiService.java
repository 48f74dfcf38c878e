/*
 * Declares the app's HTTP API as a Retrofit interface, covering login and account, courses and
 * materials, exams and practice, personal archives, training classes, points, sampling exams and
 * contests. Retrofit generates the implementation, and each method returns an RxJava Observable
 * whose request runs only when it is subscribed. Arguments travel as form fields (@Field, which
 * needs @FormUrlEncoded), URL query values (@Query, @QueryMap), a caller-built RequestBody (@Body)
 * or a multipart part (@Part). Most responses are parsed into CommonResponse<T>, but a few map the
 * whole body onto a bean directly. Several paths are declared more than once with different
 * parameters or result types.
 */
package com.talviria.qadx.net;

import com.talviria.qadx.model.AttentionModel;
import com.talviria.qadx.model.CateNavigationModel;
import com.talviria.qadx.model.Category;
import com.talviria.qadx.model.CertificateListBean;
import com.talviria.qadx.model.CertificateNewBean;
import com.talviria.qadx.model.ClockInModel;
import com.talviria.qadx.model.CommentBean;
import com.talviria.qadx.model.CommonData;
import com.talviria.qadx.model.CommonResponse;
import com.talviria.qadx.model.CompleteModel;
import com.talviria.qadx.model.ContestDataModel;
import com.talviria.qadx.model.ContestExamBean;
import com.talviria.qadx.model.ContestQuestionsBean;
import com.talviria.qadx.model.ContestResultModel;
import com.talviria.qadx.model.CoursePracticeModel;
import com.talviria.qadx.model.CultureModelBase;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.model.CustomFieldModel;
import com.talviria.qadx.model.DailyExaminationQuestionListBean;
import com.talviria.qadx.model.DailyExaminationQuestionsBean;
import com.talviria.qadx.model.DailyExaminationQuestionsBeanWrapper;
import com.talviria.qadx.model.DailyPracticeCountInfo;
import com.talviria.qadx.model.DailyPracticeResult;
import com.talviria.qadx.model.DataLogin;
import com.talviria.qadx.model.ErrorBookStatisticsModel;
import com.talviria.qadx.model.ExamCategory;
import com.talviria.qadx.model.ExamQuestionsBean;
import com.talviria.qadx.model.ExamResultModel;
import com.talviria.qadx.model.ExaminationListBean;
import com.talviria.qadx.model.ExercisesSpecial;
import com.talviria.qadx.model.ExercisesWeekly;
import com.talviria.qadx.model.HistoricalPerformanceBean;
import com.talviria.qadx.model.HomeDataV2;
import com.talviria.qadx.model.HomeIntegralV2;
import com.talviria.qadx.model.JobTagModel;
import com.talviria.qadx.model.JsonRootMicroVideoBean;
import com.talviria.qadx.model.LearnRecord;
import com.talviria.qadx.model.LecturerModel;
import com.talviria.qadx.model.MainFunc1;
import com.talviria.qadx.model.MaterialInfo;
import com.talviria.qadx.model.MicroPricticeQuestionsBean;
import com.talviria.qadx.model.MicroVideoData;
import com.talviria.qadx.model.OfflinePlanBean;
import com.talviria.qadx.model.PressSingleBean;
import com.talviria.qadx.model.QuestionInfo;
import com.talviria.qadx.model.RecommendModel;
import com.talviria.qadx.model.RecommendedNewsBean;
import com.talviria.qadx.model.SpecialBean;
import com.talviria.qadx.model.SpecialSingleTopicBean;
import com.talviria.qadx.model.TeacherModel;
import com.talviria.qadx.model.TestInformationBean;
import com.talviria.qadx.model.TestQuestions;
import com.talviria.qadx.model.TrainAllBean;
import com.talviria.qadx.model.TrainDataBean;
import com.talviria.qadx.model.TrainDetailsBean;
import com.talviria.qadx.model.Upgrade;
import com.talviria.qadx.model.UserInfoModel;
import com.talviria.qadx.model.VideoListBean;
import com.talviria.qadx.model.WorkExRequest;
import com.talviria.qadx.model.WrongBookQuestionModel;
import com.talviria.qadx.modelkt.AccessToPagesBase;
import com.talviria.qadx.modelkt.ArchivesBase;
import com.talviria.qadx.modelkt.BelowfordetailsBase;
import com.talviria.qadx.modelkt.BrushitsafelyBase;
import com.talviria.qadx.modelkt.Card;
import com.talviria.qadx.modelkt.Certificate;
import com.talviria.qadx.modelkt.CheatingBase;
import com.talviria.qadx.modelkt.ChecBase;
import com.talviria.qadx.modelkt.ChoiceQuestionBase;
import com.talviria.qadx.modelkt.ClockInBase;
import com.talviria.qadx.modelkt.DetailsofthetestBase;
import com.talviria.qadx.modelkt.DetailsofthetestBase2;
import com.talviria.qadx.modelkt.FacerecognitionBase;
import com.talviria.qadx.modelkt.FacetofacequizBase;
import com.talviria.qadx.modelkt.GuiBase;
import com.talviria.qadx.modelkt.HistoricalperformanceBean;
import com.talviria.qadx.modelkt.Information;
import com.talviria.qadx.modelkt.Inspectionrecords;
import com.talviria.qadx.modelkt.Integral;
import com.talviria.qadx.modelkt.IntegralPopupWindow;
import com.talviria.qadx.modelkt.IntegralSubsidiary;
import com.talviria.qadx.modelkt.LeaderboardBase;
import com.talviria.qadx.modelkt.LearningstatistiBase;
import com.talviria.qadx.modelkt.Other;
import com.talviria.qadx.modelkt.Postalistof;
import com.talviria.qadx.modelkt.PreventcheatinginexamsBase;
import com.talviria.qadx.modelkt.Punishments;
import com.talviria.qadx.modelkt.QuizzesForDetails;
import com.talviria.qadx.modelkt.Share;
import com.talviria.qadx.modelkt.StatisticalBase;
import com.talviria.qadx.modelkt.StatisticalLearniean;
import com.talviria.qadx.modelkt.Statisticallearning;
import com.talviria.qadx.modelkt.ThreeCredential;
import com.talviria.qadx.modelkt.ThreepostcertificateBase;
import com.talviria.qadx.modelkt.TimeGroupingBase;
import com.talviria.qadx.modelkt.TrafficViolations;
import com.talviria.qadx.modelkt.TrainingRecords;
import com.talviria.qadx.modelkt.UserssamplingdatainformationBase;
import com.talviria.qadx.modelkt.VerifyCertificatePersonalInformation;
import com.talviria.qadx.modelkt.VideoResourcesBase;
import com.talviria.qadx.modelkt.employeesListBase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 网络请求api接口
 */
public interface ApiService {


    /* 手机验证码登录 */
    @FormUrlEncoded
    @POST("user/security/wxlogin")
    Observable<CommonResponse<DataLogin>> loginTypeSmsCode(@Field("phone") String phone,
                                                           @Field("checkCode") String checkCode);

    /* 账户密码登录 */
    @FormUrlEncoded
    @POST("user/security/wxlogin")
    Observable<CommonResponse<DataLogin>> loginTypeAccount(@Field("loginId") String loginId,
                                                           @Field("password") String pwd);

    /* 退出登录 */
    @POST("user/security/loginOut")
    Observable<CommonResponse<Object>> getLoginOut();

    /* 修改密码 */
    @FormUrlEncoded
    @POST("user/security/updatePwd")
    Observable<CommonResponse<Object>> getUpdatePwd(@Field("oldpwd") String oldpwd,
                                                    @Field("pwd") String pwd);

    /* 绑定手机 */
    @FormUrlEncoded
    @POST("user/security/upsetPhone")
    Observable<CommonResponse<Object>> updatePhone(@Field("checkCode") String checkCode,
                                                   @Field("newPhone") String newPhone,
                                                   @Field("oldPhone") String oldPhone);

    /* 切换组织 */
    @FormUrlEncoded
    @POST("user/security/changeorg")
    Observable<CommonResponse<Object>> ChangOrg(@Field("orgUserId") int orgUserId);

    /* 录入人脸 */
    @FormUrlEncoded
    @POST("user/security/add/face")
    Observable<CommonResponse<Object>> AddUserFace(@Field("facePhoto") String facePhoto);

    /* 获取用户课程列表 */
    @GET("user/course/hf/getUserDistributeCourse")
    Observable<CompleteModel> getUserCourse(@Query("pageSize") int pageSize,
                                            @Query("startPage") int startPage);

    /* 获取用户详细信息 */
    @POST("user/security/info")
    Observable<UserInfoModel> getUserInfo();

    /* 发送短信验证码 */
    @POST("user/message/sms/send")
    Observable<CommonResponse<Object>> sendSmsCode(@Body RequestBody body);

    /* 验证短信验证码 */
    @FormUrlEncoded
    @POST("user/security/verifyCode")
    Observable<CommonResponse<Object>> verifySmsCode(@Field("phone") String phone,
                                                     @Field("checkCode") String checkCode,
                                                     @Field("isRegist") int isRegistered);

    /* 用户重置密码 */
    @FormUrlEncoded
    @POST("user/security/resetPwd")
    Observable<CommonResponse<Object>> resetPwd(@Field("cellPhone") String phone2,
                                                @Field("newPwd") String newPwd1);

    /* 检查密码修改记录 */
    @GET("user/userinfo/checkUserPwdRecord")
    Observable<CommonResponse<Object>> checkUserPwdRecord();

    /* 保存密码修改记录 */
    @POST("user/userinfo/modifyUserPwdRecord")
    Observable<CommonResponse<Object>> modifyUserPwdRecord(@Body RequestBody body);

    /* 优秀视频跟音频 */
    @GET("resource/source/good/videos")
    Observable<CommonResponse<ArrayList<VideoListBean>>> getGreatVideos();

    /**
     * Same list type and no-argument shape as getGreatVideos; only the path differs, ending in
     * radios instead of videos.
     */
    @GET("resource/source/good/radios")
    Observable<CommonResponse<ArrayList<VideoListBean>>> getGreatAudios();

    /* 记录学习行为 */
    @POST("news/record/studySave")
    Observable<CommonResponse<Object>> getLearningRecord(@Body RequestBody body);

    /* 教师列表 */
    @POST("resource/teacher/getList")
    Observable<CommonResponse<LecturerModel.LecturerData>> getTeacherList(@Body RequestBody body);

    /* 教师详情 */
    @FormUrlEncoded
    @POST("resource/teacher/edit")
    Observable<TeacherModel> getTeacher(@Field("teacherId") String teacherId, @Field("requestType") int requestType);

    /* 教师列表 */
    @POST("resource/teacher/getList")
    Observable<CommonResponse<CommonData<TeacherModel.TeacherData>>> getCurriculumTeacherData(@Body RequestBody body);

    /* 课程分类列表 */
    @POST("resource/category/companyList")
    Observable<CommonResponse<CommonData<Category>>> getCurriculumCategoryList(@Body RequestBody body);

    /* 收藏取消 */
    @POST("user/user/attention/saveOrCancel")
    Observable<CommonResponse<Object>> getSaveorCancel(@Body RequestBody body);

    /* 获取收藏列表综合接口 */
    @POST("user/user/attention/getUserAttention")
    Observable<CommonResponse<AttentionModel.AttentionData>> getUserAttention(@Body RequestBody body);

    /* 获取学习档案  */
    @POST("learn/archives/getCustomFields")
    Observable<CommonResponse<List<CustomFieldModel>>> getPersonCustomFields();

    /**
     * Posts a caller-built body and expects a String in the CommonResponse data; the meaning of
     * that string is up to the caller.
     */
    @POST("user/uc/insert")
    Observable<CommonResponse<String>> toLearn(@Body RequestBody body);

    /**
     * Same request and response shape as toLearn, sent to the exam path instead.
     */
    @POST("user/exam/user")
    Observable<CommonResponse<String>> toExam(@Body RequestBody body);

    /**
     * Same shape as toExam, on the practice sub-path of user/exam.
     */
    @POST("user/exam/practice/user")
    Observable<CommonResponse<String>> toPractice(@Body RequestBody body);

    /* 获取课程列表 */
    @POST("user/courseRelated/getPcOrH5CourseList")
    Observable<CommonResponse<CommonData<Curriculum>>> getCurriculumList(@Body RequestBody body);

    /* 获取课程详情 */
    @GET("user/course/hf/getCourseInfo")
    Observable<CommonResponse<Curriculum>> getCurriculumDetails(@Query("courseId") String courseId,
                                                                @Query("snapshotId") String snapshotId,
                                                                @Query("courseUserId") String courseUserId,
                                                                @Query("listType") int listType,
                                                                @Query("relationshipId") String relationshipId);

    /* 获取栋学/试学的课程详情 */
    @GET("user/course/hf/getMaterialInfo")
    Observable<CommonResponse<MaterialInfo>> getMaterialInfo(@Query("materialId") String materialId);

    /* 获取学习记录 */
    @FormUrlEncoded
    @POST("learn/course/getlearnRecord")
    Observable<CommonResponse<LearnRecord>> getLearnRecord(@Field("outlineId") String outlineId,
                                                           @Field("relationshipId") String relationshipId,
                                                           @Field("userCourseId") String userCourseId);

    /* 课程抓拍上传 */
    @POST("user/courseCaptureRecord/save")
    Observable<CommonResponse<Object>> courseCaptureSave(@Body RequestBody body);

    /* 获取考试\活动用户信息 */
    @GET("ques/exam/user/info")
    Observable<CommonResponse<TestInformationBean>> getTestInformation(@Query("examId") String examId,
                                                                       @Query("classUserTaskOnly") String classUserTaskOnly);

    /* 根据咨询id获取资讯列表信息 */
    @GET("news/news/merge/learnList")
    Observable<PressSingleBean> getTheNewsListIsUpdated(@QueryMap Map<String, Object> data);

    /* 用户获取配置 */
    @GET("config/switch/systemInfo")
    Observable<CommonResponse<Integer>> getTryToSwitch(@Query("system") int system);

    /* 获取试卷类别列表 */
    @POST("resource/category/getList")
    Observable<CommonResponse<CommonData<ExamCategory>>> getExamCategoryList(@Body RequestBody body);

    /* 获取试卷列表 */
    @GET("user/exam/list")
    Observable<CommonResponse<CommonData<ExaminationListBean>>> getExaminationList(@Query("page") int page,
                                                                                   @Query("pageSize") int pageSize,
                                                                                   @Query("type") int type,
                                                                                   @Query("hasCheat") int hasCheat);

    /*考试/活动/培训 作弊设置*/
    @GET("train/tClass/appH5GetPreventCheatingDetail")
    Observable<CommonResponse<PreventcheatinginexamsBase>> getPreventCheatingInExams(@QueryMap Map<String, Object> data);

    /* 查看历史成绩 */
    @GET("user/exam/user/resultList")
    Observable<CommonResponse<HistoricalPerformanceBean>> getHistoricalPerformance(@Query("examId") String examId);

    /**
     * Unlike getHistoricalPerformance it also sends classUserTaskOnly and returns a list. Its
     * element type is the modelkt HistoricalperformanceBean (lowercase p), not the model
     * HistoricalPerformanceBean, so the two results are not interchangeable.
     */
    @GET("user/exam/user/getUserExamResultList")
    Observable<CommonResponse<List<HistoricalperformanceBean>>> getViewingHistoricalScores(@Query("examId") String examId,
                                                                                           @Query("classUserTaskOnly") String classUserTaskOnly);

    /* 获取试券试题 */
    @GET("ques/exam/user")
    @Headers({"CONNECT_TIMEOUT:40000", "READ_TIMEOUT:40000", "WRITE_TIMEOUT:40000"})
    Observable<CommonResponse<ExamQuestionsBean>> getForQuestions(@QueryMap Map<String, Object> data);

    /* 提交试卷 */
    @Headers({"CONNECT_TIMEOUT:40000", "READ_TIMEOUT:40000", "WRITE_TIMEOUT:40000"})
    @POST("ques/exam/user")
    Observable<CommonResponse<ExamResultModel>> getSubmitTheTest(@Body RequestBody body);

    /* 考试成绩信息 */
    @GET("user/exam/history")
    Observable<CommonResponse<ExamResultModel>> getPerformanceInformation(@Query("userExamResultId") String userExamResultId,
                                                                          @Query("actionType") String actionType);

    /* 试题解析 */
    @GET("user/exam/question/analysis")
    Observable<CommonResponse<ExamQuestionsBean>> getTestQuestionParsing(@Query("examUserResultId") String examUserResultId,
                                                                         @Query("type") String type,
                                                                         @Query("limitCheck") String limitCheck,
                                                                         @Query("questionType") String questionType);

    /* 每日一练视频 */
    @GET("news/microVideoCategory/getListByStudent")
    Observable<JsonRootMicroVideoBean> getListOfMicroVideoCategories();

    /* 获取每周一练是否可在跳转 */
    @GET("ques/practiceActivities/getWeeklyPracticeMinTime")
    Observable<CommonResponse<ExercisesWeekly>> getWeeklyPracticeMinTime();

    /* 获取每周一练 */
    @POST("ques/userWeeklyQuestion/getWeeklyPracticeList")
    Observable<CommonResponse<ArrayList<ExercisesWeekly>>> getWeeklyPracticeList(@Body RequestBody requestBody);

    /* 清除每周一练 */
    @POST("learn/practice/clearWeekPractice")
    Observable<CommonResponse<ArrayList<Object>>> clearWeekPractice(@Body RequestBody requestBody);

    /* 每日练习答案 */
    @POST("learn/practice/dailyPracticeQuestionGet")
    Observable<CommonResponse<DailyExaminationQuestionListBean>> getDailyPracticeQuestionList();

    /* 每日练习提交 */
    @POST("learn/practice/submitDailyPractice")
    Observable<CommonResponse<Object>> submitDailyPractice(@Body RequestBody body);

    /* 获取每日练习题目 */
    @FormUrlEncoded
    @POST("learn/userPractice/dailyPractice/question/get")
    Observable<CommonResponse<DailyExaminationQuestionsBeanWrapper>> getDailyPractice(@Field("questionCount") int questionCount,
                                                                                      @Field("quesLibIds") String quesLibIds);

    /* 获取每日练习次数信息 */
    @POST("learn/userPractice/dailyPractice/count/get")
    Observable<CommonResponse<DailyPracticeCountInfo>> getDailyPracticeCountInfo();

    /* 每日练习题目提交 */
    @POST("learn/userPractice/dailyPractice/question/submit")
    Observable<CommonResponse<DailyPracticeResult>> dailyPracticeSubmit(@Body RequestBody body);

    /* 获取每周一练答案 */
    @GET("ques/practiceActivities/getWeeklyPracticeQuestion")
    Observable<CommonResponse<List<DailyExaminationQuestionsBean>>> getEveryWeekTry(@Query("id") String id);

    /* 获取每周一练答案 */
    @FormUrlEncoded
    @POST("ques/practiceActivities/getQuesIdSAnswerInfo")
    Observable<CommonResponse<SpecialBean>> getQidSpecial(@Field("id") int id);

    /* 每周一练提交 */
    @POST("learn/practice/submitWeekPractice")
    Observable<CommonResponse<Object>> submitWeeklyPractice(@Body RequestBody body);

    /* 获取栋学/试学的service列表 */
    @FormUrlEncoded
    @POST("user/index/funcList")
    Observable<CommonResponse<ArrayList<MainFunc1>>> getFuncList(@Field("appType") int appType,
                                                                 @Field("mode") String mode);

    /**
     * Returns the same MaterialInfo type as getMaterialInfo but uses a different path and sends
     * materialId as a POST form field instead of a GET query.
     */
    @FormUrlEncoded
    @POST("resource/material/info")
    Observable<CommonResponse<MaterialInfo>> postMaterialInfo(@Field("materialId") String materialId);

    /* 获取首页列表 */
    @GET("user/api/homepage")
    Observable<CommonResponse<ArrayList<HomeDataV2>>> getHomePage(@Query("appType") int appType);

    /* 获取易错题统计  */
    @GET("ques/wrongQuestionBook/getUserWrongQuestionBookOverview")
    Observable<CommonResponse<ErrorBookStatisticsModel>> getUserWrongQuestionBookOverview();

    /* 去做练习按钮   */
    @GET("ques/wrongQuestionBook/continueOrAgainPractice")
    Observable<CommonResponse<WrongBookQuestionModel>> continueOrAgainPractice(@Query("clickType") int clickType);

    /* 移除错题本中的单个题目  */
    @GET("ques/wrongQuestionBook/remove")
    Observable<CommonResponse<Object>> wrongBookRemoveQuestion(@Query("id") int id);

    /* 错题本提交答案  */
    @POST("ques/wrongQuestionBook/submitAnswerResults")
    Observable<CommonResponse<Object>> wrongBookSubmitAnswer(@Body RequestBody requestBody);

    /* 添加错题 */
    @POST("learn/userWrongQuestion/add")
    Observable<CommonResponse<List<Object>>> userWrongQuestion(@Body RequestBody body);

    /* 获取单个试题 */
    @GET("ques/question/info")
    Observable<CommonResponse<SpecialSingleTopicBean>> getASingleItem(@Query("questionId") String questionId);

    /**
     * The caller builds the whole JSON body. The reply is parsed as ChoiceQuestionBase inside
     * CommonResponse.
     */
    @POST("ques/quesLib/getListToSelect")
    Observable<CommonResponse<ChoiceQuestionBase>> GetTheListOfQuestionBanks(@Body RequestBody body);

    /* 题库试题列表 */
    @GET("ques/quesLib/getQuestionInfoList")
    Observable<CommonResponse<QuestionInfo>> getQuestionInfoList(@Query("questionLibId") int questionLibId,
                                                                 @Query("difficultyInfo") String difficultyInfo);

    /**
     * Job lookup; the search criteria are whatever the caller puts in the RequestBody, and results
     * come back as Postalistof.
     */
    @POST("user/jobs/getList")
    Observable<CommonResponse<Postalistof>> JobSearch(@Body RequestBody body);

    /**
     * Lists micro-classroom courses from a caller-built body, parsed into VideoResourcesBase.
     */
    @POST("train/micro-classroom-selection-course/list")
    Observable<CommonResponse<VideoResourcesBase>> getVideoList(@Body RequestBody body);

    /**
     * Paged with pageNo and pageSize as query values. It targets the statistical service, while
     * getCultureList below uses the train service with the same paging names.
     */
    @GET("statistical/microculture/getMicrocultureList")
        //本周培训
    Observable<CommonResponse<TimeGroupingBase>> getTimeGrouping2(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Same paging parameters as getTimeGrouping2, but a different service path and a
     * CultureModelBase result.
     */
    @GET("train/micro-classroom-selection-course/getMicrocultureList/pc")
    Observable<CommonResponse<CultureModelBase>> getCultureList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Sends an id together with a pageSize. The pageSize should match the one the caller pages
     * with so that the returned AccessToPagesBase refers to the same page layout.
     */
    @GET("train/micro-classroom-selection-course/page-num")
    Observable<CommonResponse<AccessToPagesBase>> getThePageNumberOfTheMicroVideo(@Query("id") String id, @Query("pageSize") int pageSize);

    /**
     * POST with no body or parameters. The server decides the list from the session, and each
     * element is an ExercisesSpecial.
     */
    @POST("learn/studentPractice/studentSpecialPracticeConfig")
    Observable<CommonResponse<List<ExercisesSpecial>>> getSpecialPracticeList();//专项练习列表

    /**
     * The caller-built answer body goes here. studentSpecialPracticeRestart below resets a library
     * by libId.
     */
    @POST("learn/studentPractice/studentSpecialPracticeSubmitAnswer")//专项练习提交接口
    Observable<CommonResponse<Object>> getSpecialSubmitted(@Body RequestBody body);

    /* 专项练习重新开始 */
    @FormUrlEncoded
    @POST("learn/studentPractice/studentSpecialPracticeRestart")
    Observable<CommonResponse<Object>> studentSpecialPracticeRestart(@Field("libId") int libId);

    /**
     * Paged list wrapped in CommonData, with filters and paging carried in the caller's body.
     * getPlayTheRefresh then reports a play for one video by its int id.
     */
    @POST("news/microVideo/getListByStudent")
    Observable<CommonResponse<CommonData<MicroVideoData.MicroVideoBean>>> getStudentsGetAListOfMicroVideos
            (@Body RequestBody body);

    /* 更新微视频播放量 */
    @FormUrlEncoded
    @POST("news/microVideo/updatePlayVolume")
    Observable<CommonResponse<Object>> getPlayTheRefresh(@Field("id") int id);

    /**
     * Takes no arguments and returns ClockInModel. It is separate from getClockIn, which posts to
     * the news clock statistic path and returns ClockInBase unwrapped.
     */
    @GET("news/base-org-safety-culture/getUserSecurePublicize")
    Observable<CommonResponse<ClockInModel>> clockInOfDay();

    /**
     * Only the CommonResponse envelope is typed; the data is read as a plain Object.
     */
    @GET("train/micro-classroom-selection-course/isHavingNewMicroVideo")
    Observable<CommonResponse<Object>> getTodayPush();

    /**
     * Read side of the personal information pair; updatePersonalInformation below writes it back
     * from a caller-built body.
     */
    @GET("user/userinfo/getUserInfo")
    Observable<CommonResponse<Information>> getPersonalInformation();

    /**
     * Writes user info from a body the caller assembles, usually from fields previously read with
     * getPersonalInformation.
     */
    @POST("user/userinfo/updateUserInfo")
    Observable<CommonResponse<Object>> updatePersonalInformation(@Body RequestBody body);

    /**
     * Despite the generic method name, this only posts to updateCertificateUserConfig.
     */
    @POST("user/userinfo/updateCertificateUserConfig")
    Observable<CommonResponse<Object>> update(@Body RequestBody body);

    /**
     * Archive overview for the current session user, since no user id is passed.
     */
    @GET("statistical/archivesPersona/getUserArchivesInfo")
    Observable<CommonResponse<ArchivesBase>> getPersonalFile();

    /**
     * Returns the archive module names as plain strings. Callers can use them to decide which
     * archive sections to show.
     */
    @GET("statistical/archivesPersona/getUserArchivesConfModular")
    Observable<CommonResponse<List<String>>> getConfiguration();

    /* 档案是否完善 */
    @POST("user/archives/checkForUpdateIsPerfect")
    Observable<CommonResponse<Integer>> whetherOrNotPerfect();

    /* 上传签名 */
    @POST("user/archives/api/editorSignature")
    Observable<CommonResponse<Object>> uploadSignature(@Body RequestBody body);

    /**
     * Submit side of course practice; getCoursePracticeList reads the records back for the same
     * classUserTaskOnlyId.
     */
    @POST("train/practice/sheet/submitPracticeAnswerRecords")
    Observable<CommonResponse<Object>> submitCoursePractice(@Body RequestBody body);

    /**
     * Loads the practice answer records keyed by the task id passed as a query value.
     */
    @GET("train/practice/sheet/getPracticeAnswerRecords")
    Observable<CommonResponse<CoursePracticeModel>> getCoursePracticeList(@Query("classUserTaskOnlyId") String classUserTaskOnlyId);

    /**
     * A POST with no body: classUserTaskOnlyId travels in the query string, and the reply is a
     * fresh CoursePracticeModel, the same type getCoursePracticeList returns.
     */
    @POST("train/practice/sheet/rePractice")
    Observable<CommonResponse<CoursePracticeModel>> reCoursePracticeList(@Query("classUserTaskOnlyId") String classUserTaskOnlyId);

    /**
     * The return type is ChecBase itself, not CommonResponse, so the converter maps the whole
     * response body onto ChecBase.
     */
    @GET("train/class/plan/checkClassOfflineTask")
    Observable<ChecBase> getCheckingCurrentTime(@Query("classId") int classId);

    /* 线下培训计划列表 */
    @GET("train/class/plan/stuOfflineClassPlanPage")
    Observable<CommonResponse<OfflinePlanBean>> stuOfflineClassPlanPage(@Query("classId") int classId,
                                                                        @Query("pageNo") int pageNo,
                                                                        @Query("pageSize") int pageSize);

    /**
     * Saves a class evaluation from the caller's body; getClassStuEvaluation reads it back by
     * class and user.
     */
    @POST("train/classUserTask/saveClassStuEvaluation")
    Observable<CommonResponse<String>> saveClassStuEvaluation(@Body RequestBody body);

    /* 用户培训列表 */
    @POST("train/classUserTask/getUserTrainPage")
    Observable<CommonResponse<TrainDataBean>> getUserTrainList(@Body RequestBody body);

    /**
     * Saves a work-experience entry; getWorkExperience lists them as WorkExRequest and getDelete
     * removes one by id.
     */
    @POST("user/workExperience/save")
    Observable<CommonResponse<Object>> AddWorkExperience(@Body RequestBody body);

    /**
     * Lists the current user's work experience with no parameters.
     */
    @GET("user/workExperience/list")
    Observable<CommonResponse<List<WorkExRequest>>> getWorkExperience();

    /**
     * Deletion is done with a GET carrying the id as a query value, not with a POST.
     */
    @GET("user/workExperience/del")
    Observable<CommonResponse<Object>> getDelete(@Query("id") int id);

    /**
     * Saves an attachment record from a caller-built body; getOther lists them back.
     */
    @POST("user/attachment/save")
    Observable<CommonResponse<Object>> addOther(@Body RequestBody body);

    /**
     * Posts to updateUserRelCertificatesPath with a caller-built body. A file path would typically
     * come from the upload call first.
     */
    @POST("user/userinfo/updateUserRelCertificatesPath")
    Observable<CommonResponse<Object>> idFile(@Body RequestBody body);

    /**
     * Lists attachments for the session user as Other items.
     */
    @GET("user/attachment/list")
    Observable<CommonResponse<List<Other>>> getOther();

    /* 文件上传 */
    @Multipart
    @POST("user/file/upload")
    Observable<CommonResponse<String>> upload(@Part MultipartBody.Part part);

    /**
     * Paged with pageNum (not pageNo) and filtered by an explicit userId.
     */
    @GET("user/archives/assessment/record")
    // 历年考核记录
    Observable<CommonResponse<Inspectionrecords>> inspectionRecords(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") int userId);

    /**
     * No paging or user parameters; the full record list comes back in one response.
     */
    @GET("statistical/archivesPersona/getArchivesTrainRecords")
        //从业一览
    Observable<CommonResponse<List<TrainingRecords>>> trainingRecords();

    /**
     * Like trainingRecords, this returns the whole list at once for the session user.
     */
    @GET("statistical/archivesPersona/getUserArchivesCertificateList")
    //   证书汇总
    Observable<CommonResponse<List<Certificate>>> certificate();

    /**
     * Takes an explicit userId, so it can read records of a user other than the session user.
     */
    @GET("user/user_record/selectRewardsPunish")
    Observable<CommonResponse<List<Punishments>>> rewardsAndPunishments(@Query("userId") int userId);

    /**
     * Same userId-only shape as rewardsAndPunishments, on the violations path.
     */
    @GET("user/user_record/selectViolations")
    Observable<CommonResponse<List<TrafficViolations>>> trafficViolations(@Query("userId") int userId);

    /**
     * No parameters; the result is a single BrushitsafelyBase object.
     */
    @GET("news/safetyKnowledgeLearning/getSafetyKnowledgeLearningVo")
    Observable<CommonResponse<BrushitsafelyBase>> getSecurityVideo();

    /**
     * The data is a Boolean for the given classId.
     */
    @GET("user/results/daily-class-hour-record/isMaximumClassHours")
    // 判断是否已达最大课时/限制
    Observable<CommonResponse<Boolean>> hoursLimits(@Query("classId") int classId);

    /* 检查组织观看课程限制 */
    @GET("user/orgLookLimit/checkOrgIsHaveLookCourseLimit")
    Observable<CommonResponse<Object>> checkLookLimit();

    /**
     * Returns GuiBase directly rather than inside CommonResponse; terminalType is sent as an int
     * query value.
     */
    @GET("user/microClassroomGuide/show")
    Observable<GuiBase> getGuide(@Query("terminalType") int terminalType);

    /**
     * Read-only check by classId before saveSignInAnnexFile posts a sign-in attachment.
     */
    @GET("train/classSign/getSignInAnnexAndClassStatus")
    Observable<CommonResponse<Object>> checkSignClass(@Query("classId") int classId);

    /**
     * The caller builds the sign-in attachment body, typically after checkSignClass for the same
     * class.
     */
    @POST("train/api/classSign/saveSignInAnnexFile")
    Observable<CommonResponse<Object>> saveSignInAnnexFile(@Body RequestBody body);

    /**
     * Sends a single form field named blackStr, whose content the caller prepares.
     */
    @FormUrlEncoded
    @POST("behavior/creditHours/behavior/do")
    Observable<CommonResponse<Object>> saveStudyTime(@Field("blackStr") String blackStr);

    /**
     * Same single-field form shape as saveStudyTime, posted to the PDF play-time path.
     */
    @FormUrlEncoded
    @POST("learn/userCoursePdfPlayTime/update")
    Observable<CommonResponse<Object>> pdfSaveStudyTime(@Field("blackStr") String blackStr);

    /**
     * A POST with no body that maps the whole reply onto ClockInBase, without the CommonResponse
     * wrapper.
     */
    @POST("news/clock/statistic")
    Observable<ClockInBase> getClockIn();

    /**
     * The form key is spelled userID with a capital D, unlike the userId fields elsewhere. The
     * server reads it under that exact name.
     */
    @FormUrlEncoded
    @POST("train/classUserTask/getClassStuEvaluation")
    Observable<CommonResponse<CommentBean>> getClassStuEvaluation(@Field("classId") String classId,
                                                                   @Field("userID") String userID);

    //考核比对
    @POST("verify/face/verify/faceContrast")
    Observable<FacerecognitionBase> getFaceRecognition(@Body RequestBody body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL. The same applies to the other slash-prefixed paths below.
     */
    @GET("/user/api/health/getDoBehaviorTime")
    Observable<CommonResponse<Integer>> getDoBehaviorTime();

    /**
     * Returns a single Card for the session user, separate from the certificate list calls.
     */
    @GET("statistical/archivesPersona/getUserArchivesCertificateInfo")
    Observable<CommonResponse<Card>> ObtainTtheUserCertificateInformation();

    /* 证书到期提醒 */
    @GET("user/externalcertificate/userCertificateWarning")
    Observable<CommonResponse<List<ThreeCredential>>> CertificateToRemind();

    /* 证书不再提醒 */
    @GET("user/externalcertificate/mesnoprompt")
    Observable<CommonResponse<Object>> DontRemind(@Query("userCertificateMesIds") String userCertificateMesIds);

    /* 三岗证书列表 */
    @GET("user/externalcertificate/getUCertificateList")
    Observable<CommonResponse<List<ThreepostcertificateBase>>> ThreePostCertificate(@Query("userId") int userId,
                                                                                   @Query("certificateTypes") String certificateTypes);

    /* 证书详情 */
    @GET("user/certificateUser/v1/getUserCertificateInfo")
    Observable<CommonResponse<CertificateNewBean>> getCertificate(@Query("certificateUserId") int certificateUserId);

    /* 证书列表 */
    @GET("user/certificateUser/list")
    Observable<CommonResponse<CertificateListBean>> getCertificateList(@Query("belong") int belong,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize);

    /**
     * All three identifiers are passed as strings, and the leading slash resolves the path from
     * the host root.
     */
    @GET("/statistical/myIntegralRanking")
    Observable<CommonResponse<HomeIntegralV2>> getMyIntegralRanking(@Query("rootOrgId") String rootOrgId, @Query("relId") String relId, @Query("userId") String userId);

    /**
     * Saves the selected jobs from a caller-built body. It is a host-root path like the two list
     * calls after it.
     */
    @POST("/user/syk/saveSYKUserJobs")
    Observable<CommonResponse<Object>> saveSYKUserJobs(@Body RequestBody body);

    /**
     * Lists every job the organization offers, as the same JobTagModel type that getSYKUserJobs
     * returns. Callers can compare the two lists to mark selections.
     */
    @GET("/user/syk/getOrgAllJobList")
    Observable<CommonResponse<ArrayList<JobTagModel>>> getOrgAllJobList();

    /**
     * Returns only the user's saved jobs, in the same shape as getOrgAllJobList.
     */
    @GET("/user/syk/getSYKUserJobs")
    Observable<CommonResponse<ArrayList<JobTagModel>>> getSYKUserJobs();

    /**
     * No parameters; returns StatisticalBase for the session user.
     */
    @GET("news/record/learnedStatistical")
    Observable<CommonResponse<StatisticalBase>> getLearningStatistical();

    /**
     * The Java parameter is named id but goes out as the practiceId query key. The body maps
     * straight onto TestQuestions without CommonResponse.
     */
    @GET("ques/practice/getPracticeInfo")
        //学习详情
    Observable<TestQuestions> getMyTraining(@Query("practiceId") String id);

    /**
     * Returns the questions tied to one course, keyed by an int courseId.
     */
    @GET("ques/question/getCourseSupportingQuestion")
    Observable<CommonResponse<List<MicroPricticeQuestionsBean>>> getMicroAnswerList(@Query("courseId") int courseId);

    /**
     * Same path as getPreventCheatingInExams, but with fixed classId and businessType queries and
     * a CheatingBase result instead of PreventcheatinginexamsBase.
     */
    @GET("train/tClass/appH5GetPreventCheatingDetail")
        //防作弊
    Observable<CommonResponse<CheatingBase>> getCheatingInTheConfiguration(@Query("classId") int classId, @Query("businessType") int businessType);

    /**
     * Looks up one offline task by its offLinePlanId query value.
     */
    @GET("user/class/appGetOffLineTaskInfo")
        //线下任务详情
    Observable<CommonResponse<BelowfordetailsBase>> getBelowForDetails(@Query("offLinePlanId") int offLinePlanId);

    /**
     * The token is passed explicitly as a query value rather than relying only on the session.
     */
    @GET("user/security/appGetUserStudyData")
        //学习统计
    Observable<CommonResponse<StatisticalLearniean>> getAppGetUserStudyData(@Query("token") String token);

    /**
     * A POST with no body that returns the news category navigation list.
     */
    @POST("news/news/cate/list")
    Observable<CommonResponse<List<CateNavigationModel.NavigationData>>> getListData();

    /**
     * Only pageSize is sent, with no page number, so each call asks for the first batch.
     */
    @GET("news/news/merge/recommend/list")
    Observable<CommonResponse<List<RecommendedNewsBean>>> getRecommendedNews(@Query("pageSize") int pageSize);

    /**
     * Posts a caller-built body to the learn-detail add path. microAddIntegral uses the same base
     * path with a courseId query.
     */
    @POST("train/micro-classroom-course-learn-detail/add")
    Observable<CommonResponse<Object>> CreditsForMicroTrainingCourses(@Body RequestBody body);

    /**
     * Sends objId as an int form field.
     */
    @FormUrlEncoded
    @POST("resource/microVideo/doIntegralBehavior")
    Observable<CommonResponse<Object>> microVideoDoIntegralBehavior(@Field("objId") int objId);

    /**
     * Only the envelope is typed; the time value is left as an untyped Object for the caller to
     * interpret.
     */
    @GET("user/api/health/getSystemTime")
    Observable<CommonResponse<Object>> ObtainingSystemTime();

    /**
     * A GET that takes a behavior type and an object id, both as int query values.
     */
    @GET("news/record/doIntegralBehavior")
    Observable<CommonResponse<Object>> behaviorToCalculate(@Query("type") int type, @Query("objId") int objId);

    /**
     * Same intent as behaviorToCalculate, but on the security path with only a type value and no
     * object id.
     */
    @GET("user/security/doIntegralBehavior")
        //行为积分
    Observable<CommonResponse<Object>> LoginIntegral(@Query("type") int type);

    /**
     * A POST with no body: courseId is carried in the query string.
     */
    @POST("train/micro-classroom-course-learn-detail/addIntegral")
    Observable<CommonResponse<Object>> microAddIntegral(@Query("courseId") int courseId);

    /**
     * One endpoint serves several rankings, selected by the int type query value.
     */
    @GET("user/integralTotal/getIntegralRanking")
        //积分
    Observable<CommonResponse<LeaderboardBase>> ranking(@Query("type") int type);

    /**
     * Summary for the session user; detail below pages the individual entries.
     */
    @GET("user/integralDetail/myIntegral")
        //我的积分
    Observable<CommonResponse<Integral>> integral();

    /**
     * Paged with pageNo and pageSize, matching the other pageNo-based list calls.
     */
    @GET("user/integralDetail/myDetailIntegral")
        //积分明细
    Observable<CommonResponse<IntegralSubsidiary>> detail(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Keyed by a verbValue string; integralRule below uses the same key.
     */
    @GET("user/integralDetail/getIntegralPromptInfo")
        //获取当前动作积分规则提示词
    Observable<CommonResponse<IntegralPopupWindow>> integralPopupWindow(@Query("verbValue") String verbValue);

    /**
     * Takes the same verbValue as integralPopupWindow, but the rule data is returned as an untyped
     * Object.
     */
    @GET("user/integralRule/ruleDetails")
        //积分规则
    Observable<CommonResponse<Object>> integralRule(@Query("verbValue") String verbValue);

    /**
     * No parameters; returns a single Share object.
     */
    @GET("user/index/getSafetyShareInfo")
        //轮播分享
    Observable<CommonResponse<Share>> share();

    /**
     * Keyed by an examPaperId and returns DetailsofthetestBase. getExamPaperInfo2 below instead
     * takes an examId and returns DetailsofthetestBase2.
     */
    @GET("ques/samplingExamPaper/getExamPaperInfo")
        //查看考试页面
    Observable<CommonResponse<DetailsofthetestBase>> getExamInfo(@Query("examPaperId") int examPaperId);

    /**
     * Keyed by examId, not examPaperId, and returns the second variant of the test detail bean.
     */
    @GET("ques/samplingExam/info")
        //查看线下考试的页面
    Observable<CommonResponse<DetailsofthetestBase2>> getExamPaperInfo2(@Query("examId") int examId);

    /**
     * The caller's body filters the list, which comes back as a plain list rather than a paged
     * wrapper.
     */
    @POST("user/samplingExam/getSamplingExamUserInfoList")
        //学习统计（线下考试列表）
    Observable<CommonResponse<List<LearningstatistiBase>>> examinationList2(@Body RequestBody body);

    /**
     * Returns aggregate statistics for one sampling exam, keyed by examId.
     */
    @GET("user/samplingExam/samplingExaminationStatistics")
        //统计（线下抽考）
    Observable<CommonResponse<Statisticallearning>> examinationStatistics2(@Query("examId") int examId);

    /**
     * The data is an Integer returned after saving the exam.
     */
    @POST("ques/samplingExam/save")
        //创建面对面试题
    Observable<CommonResponse<Integer>> CreateFaceToFaceQuizzes(@Body RequestBody body);

    /**
     * Like CreateFaceToFaceQuizzes, the data is an Integer read from the response.
     */
    @POST("ques/samplingExamPaper/operationExamPaper")
        //创建随机试卷
    Observable<CommonResponse<Integer>> CreateRandomQuizzes(@Body RequestBody body);

    /**
     * Looks up one face-to-face exam by its examId.
     */
    @GET("ques/samplingExam/faceToFaceExamInfo")
        //查看面对面的详情
    Observable<CommonResponse<QuizzesForDetails>> SeeDetailsOfFaceToFaceQuizzes(@Query("examId") int examId);

    /**
     * Links a question library with only samplingType, examId and userId.
     * associationFaceToFaceQuizzes2 posts to the same path and adds the library selection fields.
     */
    @FormUrlEncoded
    @POST("ques/samplingExam/faceToFace/relExamQuestionLib")
        //关联面对面抽考题库
    Observable<CommonResponse<Object>> associationFaceToFaceQuizzes(@Field("samplingType") int samplingType,
                                                                    @Field("examId") int examId,
                                                                    @Field("userId") int userId);

    /**
     * Same endpoint as associationFaceToFaceQuizzes, extended with library product id, library id
     * and an int recommend flag. The two library ids are sent as strings.
     */
    @FormUrlEncoded
    @POST("ques/samplingExam/faceToFace/relExamQuestionLib")
        //关联面对面抽考题库
    Observable<CommonResponse<Object>> associationFaceToFaceQuizzes2(@Field("samplingType") int samplingType,
                                                                     @Field("examId") int examId,
                                                                     @Field("userId") int userId,
                                                                     @Field("questionLibProductId") String questionLibProductId,
                                                                     @Field("questionLibId") String questionLibId,
                                                                     @Field("isQuestionLibRecommend") int isQuestionLibRecommend);

    /**
     * Paged list of face-to-face exams; paging and filters travel inside the caller's body.
     */
    @POST("ques/samplingExam/getSamlingExamPage")
        //面对面抽考列表
    Observable<CommonResponse<FacetofacequizBase>> Facetofacequiz(@Body RequestBody body);

    /**
     * One endpoint handles both delete and restore, chosen by the isDelete form value.
     */
    @FormUrlEncoded
    @POST("ques/samplingExam/updateStatus")
        //删除/恢复考试中的线下抽考
    Observable<CommonResponse<Object>> deleteTheQuizzes(@Field("examId") int examId,
                                                        @Field("isDelete") int isDelete);

    /**
     * This path sits under learn/studentPractice, while submitDailyPractice posts to
     * learn/practice. They are different endpoints despite the shared last segment.
     */
    @POST("learn/studentPractice/submitDailyPractice")
        //学习时长周销组合上传
    Observable<CommonResponse<Object>> dailyAndWeeklySubmissions(@Body RequestBody body);

    /**
     * Posts a caller-built body and reads RecommendModel.RecomendData, the nested type spelled as
     * declared.
     */
    @POST("user/course/getCourseInfoByTeacher")
    Observable<CommonResponse<RecommendModel.RecomendData>> getCourseInfoByTeacher(@Body RequestBody body);

    /**
     * Sends classId, appKey, orgId and userId as form fields; only appKey is a string.
     */
    @FormUrlEncoded
    @POST("train/tClass/get")
        //已报名培训（根据培训ID查询H5传入的数据信息）
    Observable<CommonResponse<TrainDetailsBean>> getTrainDetailsHead(@Field("classId") int classId,
                                                                      @Field("appKey") String appKey,
                                                                      @Field("orgId") int orgId,
                                                                      @Field("userId") int userId);

    /**
     * Returns the full class detail as TrainAllBean for one classId, while getTrainDetailsHead
     * supplies the header data.
     */
    @GET("user/class/info")
        //已报名培训详情（在社会培训和本级培训中）
    Observable<CommonResponse<TrainAllBean>> getTrainDetailsList(@Query("classId") int classId);

    /**
     * Version data is requested with a caller-built body rather than query values.
     */
    @POST("config/config/updateVersionInfo")
        //获取版本升级字段
    Observable<CommonResponse<Upgrade>> getUpgrade(@Body RequestBody body);

    /* 知识竞赛列表 */
    @POST("user/joustRecords/listUserJousts")
    Observable<CommonResponse<ContestDataModel>> contestList(@Body RequestBody body);

    /* 获取竞赛试题 */
    @GET("user/joust/getActivityExam")
    Observable<CommonResponse<ContestExamBean>> getContestExamQuestion(@Query("joustId") int joustId,
                                                                      @Query("joustRecordsId") int joustRecordsId);

    /* 提交竞赛试卷 */
    @POST("user/joust/commitActivityExam")
    Observable<CommonResponse<ContestResultModel>> submitContestExam(@Body RequestBody body);

    /* 竞赛历史成绩 */
    @GET("user/joust/activityExamHistory")
    Observable<CommonResponse<ContestResultModel>> getContestExamHistory(@Query("joustResultsId") String joustResultsId);

    /* 竞赛试题解析 */
    @GET("user/joust/analysis")
    Observable<CommonResponse<ContestQuestionsBean>> getContestAnalysis(@Query("joustResultsId") String joustResultsId,
                                                                       @Query("type") String type,
                                                                       @Query("questionType") String questionType);

    /**
     * Capture upload on the save_v2 path, resolved against the base URL.
     */
    @POST("user/testCaptureRecord/save_v2")
    Observable<CommonResponse<Object>> getSnapToUpload2(@Body RequestBody body);

    /**
     * Unlike save_v2, this path starts with a slash, so it resolves from the host root. The two
     * uploads can therefore reach different URLs under a base URL that has a path segment.
     */
    @POST("/user/testCaptureRecord/save_v3")
    Observable<CommonResponse<Object>> getSnapToUpload3(@Body RequestBody body);

    //员工列表
    @POST("user/student/getList")
    Observable<CommonResponse<employeesListBase>> employeesList(@Body RequestBody body);

    /**
     * Posts a caller-built filter body and reads UserssamplingdatainformationBase.
     */
    @POST("user/samplingExam/getExamUserInfoList")
    Observable<CommonResponse<UserssamplingdatainformationBase>> usersSamplingDataInformation(@Body RequestBody body);

    /**
     * Uses only a classId query. The method name matches its return type name,
     * VerifyCertificatePersonalInformation.
     */
    @GET("user/certificateUser/getClassCertificateUserValidate")
        //上线任务验证信息
    Observable<CommonResponse<VerifyCertificatePersonalInformation>> VerifyCertificatePersonalInformation(
            @Query("classId") int classId);

}
