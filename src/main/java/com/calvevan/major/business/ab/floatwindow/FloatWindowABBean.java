package com.calvevan.major.business.ab.floatwindow;

/** The float-window test group: how many times the float window shows. */
public class FloatWindowABBean {

    /**
     * 0 when the server leaves it out; isAvailable then says no.
     */
    private int times;

    public int getTimes() {
        return times;
    }
}
