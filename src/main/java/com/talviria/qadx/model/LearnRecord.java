/*
 * Carries one user's progress on one course outline item: hours learned, playback positions and a
 * finish flag, with Lombok accessors.
 */
package com.talviria.qadx.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LearnRecord {
    private double learnHours;
    private int lastPlayPdfSeconds;

    private boolean finishStatus;
    private int courseUserId;//用户ID
    private int courseOutlineId;//课程大纲ID
    private double playedTime;//已播放时间（秒）
    private double lastPlayTime;//上次播放时间

}
