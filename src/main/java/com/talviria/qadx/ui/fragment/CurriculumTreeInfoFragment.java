/*
 * Shows a course outline as a tree of chapters. newInstance packs the Curriculum and a source type
 * into the arguments. initViews builds the list and its ChapterAdapter, then passes the outline of
 * the first courseware to breakUpTheData. That method links each chapter to its parent by parentId
 * and keeps every child list sorted by sort. It hands only the chapters with the smallest level to
 * the adapter as top rows; deeper chapters are reached through their parents' child lists.
 */
package com.talviria.qadx.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talviria.qadx.R;
import com.talviria.qadx.base.BaseFragmentExt;
import com.talviria.qadx.model.Curriculum;
import com.talviria.qadx.model.CurriculumChapter;
import com.talviria.qadx.model.CurriculumChapterWrapper;
import com.talviria.qadx.ui.adapter.ChapterAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程信息 树状UI
 */
public class CurriculumTreeInfoFragment extends BaseFragmentExt {

    public ChapterAdapter mChapterAdapter;

    /**
     * @param curriculum Curriculum = >CurriculumChapterWrapper => CurriculumChapter
     * @param from       来源类型，传给 ChapterAdapter
     */
    public static CurriculumTreeInfoFragment newInstance(Curriculum curriculum, int from) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("curriculum", curriculum);
        bundle.putInt("from", from);
        CurriculumTreeInfoFragment fragment = new CurriculumTreeInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The source type falls back to -1 when the argument is absent; the adapter is attached
        // before any data checks, so every early return below leaves an empty list.
        mChapterAdapter = new ChapterAdapter(getArguments().getInt("from", -1));
        recyclerView.setAdapter(mChapterAdapter);

        // Each guard returns early and leaves the adapter empty; only the first courseware's
        // outline is ever shown, whatever the list's size.
        Curriculum curriculum = (Curriculum) mArguments.getSerializable("curriculum");
        if (curriculum == null) {
            return;
        }
        if (curriculum.getCoursewareVoList() == null) {
            return;
        }
        if (curriculum.getCoursewareVoList().size() == 0) {
            return;
        }
        if (curriculum.getCoursewareVoList().get(0) == null) {
            return;
        }
        if (curriculum.getCoursewareVoList().get(0).getCourseOutlineList() == null) {
            return;
        }
        breakUpTheData(curriculum.getCoursewareVoList().get(0).getCourseOutlineList());
    }

    private void breakUpTheData(List<CurriculumChapter> courseOutlineList) {
        List<CurriculumChapter> data = new ArrayList<>();
        // <Id, 章节>
        Map<Long, CurriculumChapter> chapterMap = new HashMap<>();
        // Chapters are indexed by id so parents are found in one lookup; with duplicate ids the
        // later chapter wins.
        for (int i = 0; i < courseOutlineList.size(); i++) {
            chapterMap.put(courseOutlineList.get(i).getId(), courseOutlineList.get(i));
        }

        // Starting at Integer.MAX_VALUE lets the first chapter set the minimum; an empty outline
        // leaves it unchanged, so no rows match and the adapter gets an empty list.
        int miniLevel = Integer.MAX_VALUE;
        for (int i = 0; i < courseOutlineList.size(); i++) {
            CurriculumChapter curChapter = courseOutlineList.get(i);
            // A chapter whose parentId matches no id in this list gets no parent, but its level
            // still counts toward miniLevel.
            CurriculumChapter parentChapter = chapterMap.get(curChapter.getParentId());
            if (parentChapter != null) {
                curChapter.setParent(parentChapter);
                List<CurriculumChapter> childList = parentChapter.getChildList();
                // A parent with no child list yet gets a new one, stored back on the parent after
                // the sort.
                if (childList == null) {
                    childList = new ArrayList<>();
                }
                childList.add(curChapter);

                // 按 sort 排序
                Collections.sort(childList, new Comparator<CurriculumChapter>() {
                    @Override
                    public int compare(CurriculumChapter o1, CurriculumChapter o2) {
                        // Ascending by sort: for sorts 3 and 1 the result is 2, so the chapter
                        // with sort 1 comes first.
                        return o1.getSort() - o2.getSort();
                    }
                });

                parentChapter.setChildList(childList);
            }

            miniLevel = Math.min(curChapter.getLevel(), miniLevel);
        }
        // 获取最高一级的大章节
        for (int i = 0; i < courseOutlineList.size(); i++) {
            // With levels 1, 2 and 3, only level-1 chapters become rows; a chapter with a deeper
            // level and a missing parent is not shown at all.
            if (courseOutlineList.get(i).getLevel() == miniLevel) {
                data.add(courseOutlineList.get(i));
            }
        }

        mChapterAdapter.setList(data);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_curriculum_tree_info;
    }
}
