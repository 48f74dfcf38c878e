/*
 * Hosts the screen for creating a choice exam by fetching exam categories and handing them to
 * CreateChoiceExamFragment. It registers itself with ActivityManager under KEY_CREATE_CHOICE_EXAM
 * before super.onCreate and removes itself in onDestroy, so other code can find it by that key
 * while it lives. onCreate requests the first page of categories. The response is turned into a
 * two-level tree and passed as the parcelable list "examCategoryList" to a new fragment added to
 * R.id.container.
 */
package com.talviria.qadx.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.collection.SparseArrayCompat;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivity;
import com.talviria.qadx.model.ExamCategory;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.ui.fragment.CreateChoiceExamFragment;
import com.talviria.qadx.util.ActivityManager;
import com.talviria.qadx.util.JsonUtil;
import com.talviria.qadx.util.Tips;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CreateChoiceExamActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.create_choice_exam;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityManager.getInstance().addActivity(ActivityManager.KEY_CREATE_CHOICE_EXAM, this);
        super.onCreate(savedInstanceState);
        getExamCategoryList();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(ActivityManager.KEY_CREATE_CHOICE_EXAM, this);
        super.onDestroy();
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CreateChoiceExamActivity.class);
        context.startActivity(intent);
    }
    /**
     * 题目分类列表查询
     */
    private void getExamCategoryList() {

        showProgressDialog("请稍等...");
        Map<String, Object> map = new HashMap<>();
        // Only the first page, up to 10 categories, is requested, so the tree is built from those
        // alone.
        map.put("pageNo", 1);
        map.put("pageSize", 10);
        RequestBody body = JsonUtil.getRequestBody(map);
        addDisposable(RetrofitService.getNetService().getExamCategoryList(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgressDialog();
                    if (response.getStatusCode() == 200) {
                        List<ExamCategory> categoryList = response.getData().getList();
                        ArrayList<ExamCategory> result = parseExamCategoryData(categoryList);
                        // The parser returns null only when the response list is null, and then no
                        // fragment is added.
                        if (result != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("examCategoryList", result);
                            CreateChoiceExamFragment mCreateChoiceExamFragment = new CreateChoiceExamFragment();
                            mCreateChoiceExamFragment.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().add(R.id.container, mCreateChoiceExamFragment, "CreateChoiceExamFragment").commitAllowingStateLoss();
                        }
                    } else {
                        // Status 203 is skipped without a toast; any other non-200 status shows
                        // the server's errorInfo.
                        if (response.getStatusCode() != 203) {
                            showBindToast(response.getErrorInfo());
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideProgressDialog();
                    Tips.RequestError(getActivity());
                })
        );
    }

    /**
     * Builds the category tree. Level 1 and level 2 items are keyed by id, and items at any other
     * level are dropped. Each level 2 item is appended to the child list of the level 1 item whose
     * id equals its parentId, and level 2 items with no such parent are dropped. A later item with
     * a repeated id replaces the earlier one. Because SparseArrayCompat keeps keys sorted, roots
     * and children both come out in ascending id order. Example: roots 5 and 2, child 9 with
     * parent 5, child 7 with parent 3 gives [2, 5]; 5 holds child 9 and 7 is dropped.
     */
    private ArrayList<ExamCategory> parseExamCategoryData(List<ExamCategory> categoryList) {
        if (categoryList == null) {
            return null;
        }
        SparseArrayCompat<ExamCategory> sparseArrays1 = new SparseArrayCompat<>();
        SparseArrayCompat<ExamCategory> sparseArrays2 = new SparseArrayCompat<>();
        // 将所有level为1的放入以id为key的sparseArrays中
        // 将所有level为2的放入另一个sparseArrays中
        for (ExamCategory examCategory : categoryList) {
            if (examCategory.getLevel() == 1) {
                // level 为 1
                sparseArrays1.put(examCategory.getId(), examCategory);
            }
            if (examCategory.getLevel() == 2) {
                sparseArrays2.put(examCategory.getId(), examCategory);
            }
        }
        // 遍历level为2的竖向，将level为2的放进对应item中并放到level为1的容器中
        for (int i = 0; i < sparseArrays2.size(); i++) {
            // key -> value
            ExamCategory examCategory2 = sparseArrays2.valueAt(i);
            ExamCategory examCategory1 = sparseArrays1.get(examCategory2.getParentId());
            if (examCategory1 != null) {
                List<ExamCategory> children = examCategory1.getChildList();
                // A child list already present on the level 1 item is kept and extended rather
                // than replaced.
                if (children == null) {
                    children = new ArrayList<>();
                }
                children.add(examCategory2);
                examCategory1.setChildList(children);
            }
        }
        ArrayList<ExamCategory> result = new ArrayList<>();
        for (int i = 0; i < sparseArrays1.size(); i++) {
            result.add(sparseArrays1.valueAt(i));
        }
        return result;
    }
}
