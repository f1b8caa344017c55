/*
 * Holds three lists of StartSeminar, grouped as willStart, meeting and finished, with plain
 * getters and setters.
 */
package com.huawei.hc2016.bean;

import java.util.List;

public class SeminarList {
    /**
     * No list is created here, so each getter returns null until its setter has been called.
     */
    private List<StartSeminar> willStart;
    private List<StartSeminar> meeting;
    private List<StartSeminar> finished;


    public List<StartSeminar> getWillStart() {
        return willStart;
    }

    public void setWillStart(List<StartSeminar> willStart) {
        this.willStart = willStart;
    }

    public List<StartSeminar> getMeeting() {
        return meeting;
    }

    public void setMeeting(List<StartSeminar> meeting) {
        this.meeting = meeting;
    }

    public List<StartSeminar> getFinished() {
        return finished;
    }

    public void setFinished(List<StartSeminar> finished) {
        this.finished = finished;
    }
}
