/*
 * Tree adapter for course chapters. It sends each node to one of three providers by its place in
 * the tree. It also keeps the chapter the user currently has open and the one before it, which
 * ChapterProviderEnd reads to highlight the open chapter and updates after loading new material.
 */
package com.talviria.qadx.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.talviria.qadx.model.CurriculumChapter;

import java.util.List;

public class ChapterAdapter extends BaseNodeAdapter {

    /**
     * The open chapter, compared by reference in ChapterProviderEnd. It is replaced only after a
     * material-info request succeeds.
     */
    private CurriculumChapter curriculumChapter;
    private CurriculumChapter preCurriculumChapter;


    public CurriculumChapter getCurriculumChapter() {
        return curriculumChapter;
    }

    public void setCurriculumChapter(CurriculumChapter curriculumChapter) {
        this.curriculumChapter = curriculumChapter;
    }

    public CurriculumChapter getPreCurriculumChapter() {
        return preCurriculumChapter;
    }

    public void setPreCurriculumChapter(CurriculumChapter preCurriculumChapter) {
        this.preCurriculumChapter = preCurriculumChapter;
    }

    /**
     * Providers register for view types 0, 1 and 2, which match the values getItemType returns.
     * from is passed only to the end provider.
     */
    public ChapterAdapter(int from) {
        addNodeProvider(new ChapterProviderStart());
        addNodeProvider(new ChapterProviderMiddle());
        addNodeProvider(new ChapterProviderEnd(from));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof CurriculumChapter) {
            CurriculumChapter chapter = (CurriculumChapter) node;
            if (chapter.getParent() == null) {
                if (chapter.getChildList() != null && chapter.getChildList().size()>0 ) {
                    return 0;
                } else {
                    return 2;
                }
            } else {
                if (chapter.getChildList() != null && chapter.getChildList().size()>0 ) {
                    return 1;
                } else {
                    return 2;
                }
            }
        }
        return -1;

    }

}
