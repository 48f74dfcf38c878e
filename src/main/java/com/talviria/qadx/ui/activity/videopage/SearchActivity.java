/*
 * Searches micro videos by name within one category and shows the hits in a paged, pull-to-refresh
 * list, with a fixed list of hot-search titles shown until the first search. Every edit of the
 * search box resets to page 1 and calls getTaskList, which posts a JSON query and either replaces
 * the result list (page 1) or appends to it. Refresh, load-more and the search icon reuse the last
 * typed name and the shared mPage counter. Tapping a hot title only writes it into the search box,
 * so the text watcher performs the search. Tapping a result opens FlipVideoActivity with the
 * loaded list and the tapped position.
 */
package com.talviria.qadx.ui.activity.videopage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseActivityV2;
import com.talviria.qadx.databinding.ActivitySearchBinding;
import com.talviria.qadx.model.CommonData;
import com.talviria.qadx.model.JsonRootMicroVideoBean;
import com.talviria.qadx.model.MicroVideoData;
import com.talviria.qadx.net.RetrofitService;
import com.talviria.qadx.util.ClickCheck;
import com.talviria.qadx.util.DisplayUtil;
import com.talviria.qadx.util.InputMethodUtil;
import com.talviria.qadx.util.Tips;
import com.talviria.qadx.util.ViewHelperKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchActivity extends BaseActivityV2<ActivitySearchBinding> implements OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * Page that getTaskList requests; set to 1 on every new text or refresh and incremented on
     * load-more, always just before a request is sent.
     */
    private int mPage = 1;
    /**
     * Last text from the search box; refresh, load-more and the search icon all query with this
     * value, so they stay on the current term.
     */
    private String name = "";
    /**
     * Category data passed in by actionStart; only the id of its first element is used, so it must
     * be non-null with at least one entry once a search runs.
     */
    private JsonRootMicroVideoBean classifiedListDataBean;
    private static final String KEY_NAME = "mKeyName";
    private TitleVideoFragment.TaskAdapter mTaskAdapter;
    /**
     * All results loaded so far for the current term, kept beside the adapter so the player screen
     * receives the whole list; replaced on page 1 and extended on later pages.
     */
    private CommonData<MicroVideoData.MicroVideoBean> microVideoBeans;
    private BaseQuickAdapter<Map<String, Object>, BaseViewHolder> mAdapter;
    /**
     * Fixed hot-search titles, loaded into mAdapter once in onCreate.
     */
    private final String[] mNames = {"山东一蛋糕店房发上爆炸",
            "北京一蛋糕店房发上爆炸",
            "田径一蛋糕店房发上爆炸"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopBarContainer.setVisibility(View.GONE);
        // Read before any text can be entered, since getTaskList dereferences it on the first
        // search.
        classifiedListDataBean = (JsonRootMicroVideoBean) getIntent().getSerializableExtra("jsonRootMicroVideoBean");
        // Each title is wrapped in a one-entry map under KEY_NAME, the shape mAdapter binds;
        // mAdapter must already exist here, so initViews has to have run before this loop.
        for (String title : mNames) {
            Map<String, Object> map = new HashMap<>();
            map.put(KEY_NAME, title);
            mAdapter.addData(map);
        }
        // Pop up the keyboard for the search box after a short delay
        getBinding().searchContent.postDelayed(() ->
                InputMethodUtil.showInputMethod(getActivity(), getBinding().searchContent), 200);

    }

    @Override
    protected void onStart() {
        super.onStart();
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("实时数据", s.toString());
                // Every change, including clearing the box, resets to page 1 and searches; typing
                // two characters one key at a time sends two requests, one for each prefix. An
                // empty string is dropped inside getTaskList, so clearing only toggles the clear
                // button.
                name = s.toString();
                mPage = 1;
                getTaskList(name);
                // Show the clear button only when there is text
                if (s.toString().equals("")) {
                    getBinding().again.setVisibility(View.GONE);
                } else {
                    getBinding().again.setVisibility(View.VISIBLE);
                }
            }
        };
        getBinding().searchContent.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initViews() {
        // Routes taps on these five views to onClick below.
        ViewHelperKt.viewsOnClick(this, getBinding().returnToCancel, getBinding().searchSymbol, getBinding().positionId, getBinding().again, getBinding().search);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off while results don't fill the screen, so a short result list never
        // asks for page 2.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().topSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        // Results reuse the fragment's adapter and item layout, so search hits render the same way
        // as category lists.
        mTaskAdapter = new TitleVideoFragment.TaskAdapter(R.layout.item_list_video);
        mTaskAdapter.setEmptyView(ViewHelperKt.emptyView(getContext()));
        mTaskAdapter.setUseEmpty(true);
        mTaskAdapter.setOnItemClickListener(this);
        getBinding().topSearch.setAdapter(mTaskAdapter);
        getBinding().topSearch.addItemDecoration(ViewHelperKt.spaceItemDecoration(getContext(), DisplayUtil.dip2px(10)));
        //Collect hot search things
        getBinding().popularCollection.setLayoutManager(new LinearLayoutManager(getContext()));
        // Set the item decoration of the RecyclerView to the layout file container
        getBinding().popularCollection.addItemDecoration(ViewHelperKt.spaceItemDecoration(getContext(), DisplayUtil.dip2px(16)));
        mAdapter = new BaseQuickAdapter<Map<String, Object>, BaseViewHolder>(R.layout.popular_search_layout) {
            @Override
            protected void convert(BaseViewHolder helper, Map<String, Object> item) {
                helper.setText(R.id.top_search_titles, item.get(KEY_NAME) + "");
            }
        };
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.top_search_titles) {
                // Writing the title into the box fires afterTextChanged, which resets the page and
                // runs the search; no request is sent from here directly.
                String title = mAdapter.getData().get(position).get(KEY_NAME) + "";
                getBinding().searchContent.setText(title);
            }
        });
        // Child clicks reach the listener above only for ids registered here.
        mAdapter.addChildClickViewIds(R.id.top_search_titles);
        getBinding().popularCollection.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tap is ignored whenever ClickCheck.isFastClick() returns true.
        if (ClickCheck.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), FlipVideoActivity.class);
        // Passes the full loaded list plus the tapped item and its index; 3 marks this search
        // screen as the caller, while TitleVideoFragment sends 4.
        intent.putExtra("bean", microVideoBeans);
        intent.putExtra("mTaskAdapter", mTaskAdapter.getItem(position));
        intent.putExtra("value", position);
        intent.putExtra("MyCultureActivity", 3);
        startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.return_to_cancel:
                finish();
                break;
            case R.id.search_symbol:
                // search
                getTaskList(name);
                break;
            case R.id.position_id:
                break;
            case R.id.again:
                // Clearing fires the watcher: the empty name makes getTaskList return early and
                // the clear button is hidden, while the result list and the hidden hot-search
                // layout keep their state.
                getBinding().searchContent.setText("");
                break;
        }
    }

    private void getTaskList(String name) {
        // Empty terms send no request, so the hot-search layout stays visible until the first
        // non-empty search.
        if (name.equals("")) {
            return;
        }
        // Hot titles are hidden once any search is sent; nothing in this class shows them again.
        getBinding().popularLayout.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", classifiedListDataBean.getData().get(0).getId());
        map.put("name", name);
        map.put("pageNum", mPage);
        map.put("pageSize", 10);
        // For page 2 of the term cake in category 7 this gives
        // {"categoryId":7,"name":"cake","pageNum":2,"pageSize":10}, with key order set by the
        // HashMap.
        String param = new Gson().toJson(map);
        Log.e("json", param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        addDisposable(RetrofitService.getNetService().getStudentsGetAListOfMicroVideos(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    // Both indicators are closed on every response because either gesture may have
                    // started this request; load-more closes after a 1000 ms delay.
                    getBinding().refreshLayout.finishRefresh();
                    getBinding().refreshLayout.finishLoadMore(1000);
                    if (ret.getStatusCode() == 200) {
                        if (ret.getData() != null) {
                            // Page 1 replaces the list and keeps the response as the shared list
                            // object; later pages append to both the adapter and that object, so
                            // positions passed to the player match the list sent with them.
                            if (mPage == 1) {
                                mTaskAdapter.setList(ret.getData().getList());
                                microVideoBeans = ret.getData();
                            } else {
                                mTaskAdapter.addData(ret.getData().getList());
                                microVideoBeans.getList().addAll(ret.getData().getList());
                            }
                        } else {
                            // A successful response without data is treated as the end of the list
                            // and only shows a toast; mPage keeps its advanced value.
                            showBindToast("已经到底了");
                        }
                    } else {
                        showBindToast(ret.getErrorInfo());
                    }
                }, throwable -> {
                    // On failure both indicators are closed and a generic request-error tip is
                    // shown; the list keeps its current contents.
                    throwable.printStackTrace();
                    getBinding().refreshLayout.finishRefresh();
                    Tips.RequestError(getActivity());
                    getBinding().refreshLayout.finishLoadMore(1000);
                }));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Next page of the same term; the counter is advanced before the request goes out.
        mPage++;
        getTaskList(name);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getTaskList(name);
    }

    @Override
    protected int getTitleStringRes() {
        return R.string.micro_video_list;
    }

    /**
     * Starts this screen with the category bean as a Serializable extra, under the key onCreate
     * reads back.
     */
    public static void actionStart(Context context, JsonRootMicroVideoBean jsonRootMicroVideoBean) {
        Intent intent = new Intent(context, SearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jsonRootMicroVideoBean", jsonRootMicroVideoBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
