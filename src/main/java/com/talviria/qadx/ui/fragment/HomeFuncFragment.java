/*
 * Base for home-page blocks that share one layout: a card, a title, a list and a see-more button.
 * After ButterKnife binds the views, initViews asks the subclass once each for a layout manager,
 * an optional item decoration and an adapter. The see-more button calls the subclass's seeMore.
 * transparentCardView strips the card's background, elevation and list margins so a block can sit
 * flush on the page.
 */
package com.talviria.qadx.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.util.CompatHelper;

public abstract class HomeFuncFragment extends BaseFragmentExt {
    @BindView(R.id.card_view)
    CardView mCardView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    public boolean open = true;

    protected abstract void seeMore();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    @Nullable
    protected abstract RecyclerView.ItemDecoration getItemDecoration();

    protected abstract RecyclerView.Adapter<BaseViewHolder> getAdapter();

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_func;
    }

    @Override
    protected void initViews(@NonNull View view) {
        // Binding must come first because the bound fields below are null until then; the unbinder
        // is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(getLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        // A null decoration means the list gets no decoration.
        if (itemDecoration != null) {
           mRecyclerView.addItemDecoration(itemDecoration); 
        }
        mRecyclerView.setAdapter(getAdapter());
    }

    @OnClick(R.id.btn_see_more)
    void onViewClicked() {
        seeMore();
    }

    void transparentCardView() {
        mCardView.setCardBackgroundColor(CompatHelper.getColor(R.color.transparent));
        mCardView.setCardElevation(0.f);
        // The cast requires the list's parent to give it margin layout params; all four margins
        // are set to zero.
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams)mRecyclerView.getLayoutParams();
        mp.setMargins(0, 0, 0, 0);
        mRecyclerView.setLayoutParams(mp);
    }
}
