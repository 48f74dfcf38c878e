/*
 * Shows a course's details in three text areas and a teacher avatar. Each area starts with a
 * placeholder; then the course intro is rendered from HTML, the course features are built from a
 * JSON array held in the aim string, and the teacher is fetched from the server. Only the first
 * teacher returned is kept; once it arrives, the avatar replaces the teacher text, and tapping the
 * avatar opens AttentionDetailActivity with that teacher's data. Views are cached from the binding
 * in initViewBinding before onViewCreated fills them.
 */
package com.talviria.qadx.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talviria.qadx.base.BaseFragmentV2;
import com.talviria.qadx.databinding.FragmentCurriculumDetailsBinding;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.model.TeacherModel;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.activity.AttentionDetailActivity;
import com.talviria.qadx.util.ImageLoaderKt;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 课程详情
 *
 */
public class CurriculumDetailsFragment extends BaseFragmentV2<FragmentCurriculumDetailsBinding> {

    //关于老师、课程简介、课程特色
    AppCompatImageView mIvTeacherIcon;
    AppCompatTextView mTvTeacherProfiles;
    AppCompatTextView mTvCurriculumProfiles;
    AppCompatTextView mTvCurriculumCharacteristic;
    /**
     * Placeholder shown until real content replaces it, and again whenever aim cannot be used.
     */
    private static final String sDefaultStr = "暂无内容，请等待后续更新";
    private final Gson mGson = new Gson();
    /**
     * First teacher from the server; it stays null until a request returns a non-empty list, and
     * while it is null the avatar tap does nothing.
     */
    private TeacherModel.TeacherData mTeacherData;

    /**
     * The curriculum is read back in onViewCreated; the from value is stored under its own key.
     */
    public static CurriculumDetailsFragment newInstance(Curriculum curriculum, int from) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("curriculum", curriculum);
        bundle.putInt("from",from);
        CurriculumDetailsFragment curriculumDetailsFragment = new CurriculumDetailsFragment();
        curriculumDetailsFragment.setArguments(bundle);
        return curriculumDetailsFragment;
    }

    @Override
    public void initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        super.initViewBinding(inflater, parent);
        mIvTeacherIcon = getBinding().ivTeacherIcon;
        mIvTeacherIcon.setOnClickListener(v->onViewClicked());
        mTvTeacherProfiles = getBinding().tvTeacherProfiles;
        mTvCurriculumProfiles = getBinding().tvCurriculumProfiles;
        mTvCurriculumCharacteristic = getBinding().tvCurriculumCharacteristic;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Placeholders go in first so each area has text even if the curriculum is missing or the
        // teacher request fails.
        mTvTeacherProfiles.setText(sDefaultStr);
        mTvCurriculumProfiles.setText(sDefaultStr);
        mTvCurriculumCharacteristic.setText(sDefaultStr);
        Curriculum curriculum = (Curriculum) mArguments.getSerializable("curriculum");
        if (curriculum != null) {
            getTeacherData(curriculum);
            // The intro is parsed as HTML markup, so its tags are rendered rather than shown as
            // text.
            mTvCurriculumProfiles.setText(Html.fromHtml(curriculum.getBriefInstroduce()));
            parseAim(curriculum.getAim());
        }

    }

    @Override
    protected void initViews(View view) {

    }

    private void onViewClicked() {
        if (mTeacherData != null) {
            Intent intent = new Intent(getContext(), AttentionDetailActivity.class);
            // The teacher id goes out as a string under relationId, alongside a fixed id extra of
            // 1 and the teacher's name, title and photo.
            intent.putExtra("relationId", "" + mTeacherData.getId());
            intent.putExtra("id", 1);
            intent.putExtra("name", mTeacherData.getName());
            intent.putExtra("title", mTeacherData.getTitle());
            intent.putExtra("img", mTeacherData.getHeadPhoto());
            startActivity(intent);
        }
    }

    /**
     * 获取老师信息
     */
    private void getTeacherData(Curriculum curriculum) {
        // The course id is posted as a JSON body together with requestType 1 and pageSize -1.
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("courseId", curriculum.getId());
        postMap.put("requestType", 1);
        postMap.put("pageSize", -1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), mGson.toJson(postMap));
        addDisposable(RetrofitService.getNetService().getCurriculumTeacherData(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatusCode() == 200) {
                        if (response.getData() != null) {
                            // Null data or an empty list leaves the teacher text visible and the
                            // avatar unchanged.
                            List<TeacherModel.TeacherData> teacherDataList = response.getData().getList();
                            if (teacherDataList != null && teacherDataList.size() > 0) {
                                mTeacherData = teacherDataList.get(0);
                                // The photo is loaded as a circle, then the avatar is shown and
                                // the teacher text hidden.
                                ImageLoaderKt.loadImageCircle(mIvTeacherIcon,mTeacherData.getHeadPhoto());
                                mIvTeacherIcon.setVisibility(View.VISIBLE);
                                mTvTeacherProfiles.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Any non-200 status shows the server's error text; a failed request
                        // instead shows a generic request-error tip.
                        showBindToast(response.getErrorInfo());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Tips.RequestError(getActivity());
                }));
    }

    private void parseAim(String aim) {
        // Only strings that start with [ and end with ] are parsed; null or any other string gets
        // the placeholder.
        if (aim != null && aim.startsWith("[") && aim.endsWith("]")) {
            JsonArray array = JsonParser.parseString(aim).getAsJsonArray();
            if (array.size() == 0) mTvCurriculumCharacteristic.setText(sDefaultStr);
            else {
                StringBuilder builder = new StringBuilder();
                // Each element's content becomes one line and elements without content are
                // skipped: [{"content":"A"},{"x":1},{"content":"B"}] gives "A\nB\n", and if no
                // element has content the area ends up empty rather than showing the placeholder.
                for (int i = 0; i < array.size(); i++) {
                    JsonObject object = array.get(i).getAsJsonObject();
                    if (object.has("content")) {
                        builder.append(object.get("content").getAsString())
                                .append("\n");
                    }
                }
                mTvCurriculumCharacteristic.setText(builder.toString());
            }
        } else {
            mTvCurriculumCharacteristic.setText(sDefaultStr);
        }

    }

}
