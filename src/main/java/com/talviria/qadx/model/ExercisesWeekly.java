/*
 * Holds one weekly practice record for a sectioned list adapter, with Lombok generating the
 * getters and setters.
 */
package com.talviria.qadx.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExercisesWeekly extends JSectionEntity {

    private String id;//id
    /**
     * Boxed Integer so it can hold null, and null alone is what isHeader reads, so set it on every
     * entry that is not a header.
     */
    private Integer practiceActivitiesId;//周练活动id
    private int createYear;//创建年份
    private int createMonth;//创建月份
    private int createWeek;//创建周
    private String questionJson;//题目JSON
    private String createTime;//创建时间
    private int rootOrgId;//部门Id
    private int isStart;//状态

    // 没有周练活动id的条目作为分组头
    @Override
    public boolean isHeader() {
        return practiceActivitiesId == null;
    }

}
