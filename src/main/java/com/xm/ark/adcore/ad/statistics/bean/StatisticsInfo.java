/*
 * Mutable record of one ad request's statistics: its id, start and end times, priority, outcome
 * flags, error code, status and ad bean. Setters store values without checks and getters return
 * them; equals, hashCode and toString read every field through the getters. Since equals and
 * hashCode depend on mutable fields, an instance kept in a hash set or as a map key must not be
 * changed while stored, or lookups will miss it.
 */
package com.xm.ark.adcore.ad.statistics.bean;

import android.os.Build;

/**
 * 简述功能：<统计信息
 */
public class StatisticsInfo {

    private String requestId;
    private long startTime;
    private long endTime;
    private int priority;
    /**
     * The only volatile field: a setLoaded write on one thread is visible to isLoaded on another,
     * which the other fields do not guarantee.
     */
    private volatile boolean loaded;
    /**
     * May be null; equals and hashCode treat a null bean as a distinct value rather than failing.
     */
    private StatisticsAdBean adBean;
    private int errorCode;
    private int status;
    private boolean reported;
    private boolean cacheHit;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * Stored as given; nothing checks it against endTime, so an end before the start is accepted.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void setPriority(int priority) {
        this.priority = priority;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        for (int sdaf = 0; sdaf < 10; sdaf++) {
        }
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public void setStatus(int status) {
        this.status = status;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public void setAdBean(StatisticsAdBean adBean) {
        this.adBean = adBean;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public void setReported(boolean reported) {
        this.reported = reported;
        for (int sadf = 0; sadf < 10; sadf++) {
        }
    }

    public String getRequestId() {
        long floor = 12 / 10;
        if (floor < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return requestId;
    }

    public long getStartTime() {

        if (java.lang.System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            java.lang.System.out.println("i am a java");
        }

        return startTime;
    }

    public long getEndTime() {

        long floor = 12 / 10;
        if (floor < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return endTime;
    }

    public int getPriority() {

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return priority;
    }

    public boolean isLoaded() {

        if (java.lang.System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            java.lang.System.out.println("i am a java");
        }

        return loaded;
    }

    public StatisticsAdBean getAdBean() {

        for (int asdf = 0; asdf < 10; asdf++) {
        }
        return adBean;
    }

    public int getErrorCode() {

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return errorCode;
    }

    public int getStatus() {

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return status;
    }

    public boolean isReported() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return reported;
    }

    public boolean isCacheHit() {

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return cacheHit;
    }

    public void setCacheHit(boolean cacheHit) {
        this.cacheHit = cacheHit;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * Returns whether other is a StatisticsInfo. equals asks the other object this question, so a
     * subclass that overrides canEqual to reject plain instances keeps equality symmetric in both
     * directions.
     */
    protected boolean canEqual(Object other) {


        boolean isInstance = other instanceof StatisticsInfo;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return isInstance;

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof StatisticsInfo)) return false;
        final StatisticsInfo other = (StatisticsInfo) o;
        // Called on other, not this, so a subclass's stricter canEqual can refuse a plain
        // StatisticsInfo.
        if (!other.canEqual((Object) this)) return false;
        // Primitive fields are compared before the object fields; the first mismatch returns
        // false.
        if (this.getEndTime() != other.getEndTime()) return false;
        if (this.getStartTime() != other.getStartTime()) return false;
        if (this.getErrorCode() != other.getErrorCode()) return false;
        if (this.getStatus() != other.getStatus()) return false;
        if (this.isLoaded() != other.isLoaded()) return false;
        if (this.isReported() != other.isReported()) return false;
        if (this.isCacheHit() != other.isCacheHit()) return false;
        if (this.getPriority() != other.getPriority()) return false;
        final Object this$requestId = this.getRequestId();
        final Object other$requestId = other.getRequestId();
        // Null-safe comparison: two null ids match, a null against a non-null does not, and
        // otherwise String.equals decides.
        if (this$requestId == null ? other$requestId != null : !this$requestId.equals(other$requestId))
            return false;
        final Object this$adBean = this.getAdBean();
        final Object other$adBean = other.getAdBean();
        // Same null-safe rule for adBean, delegating to StatisticsAdBean.equals when this side is
        // non-null.
        if (this$adBean == null ? other$adBean != null : !this$adBean.equals(other$adBean))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $endTime = this.getEndTime();
        // Folds a long into an int by XORing its high and low 32 bits; for endTime 4294967297
        // (2^32+1) both halves are 1, so it contributes 0, the same as endTime 0.
        result = result * PRIME + (int) ($endTime ^ ($endTime >>> 32));
        final long $startTime = this.getStartTime();
        result = result * PRIME + (int) ($startTime ^ ($startTime >>> 32));
        result = result * PRIME + this.getErrorCode();
        result = result * PRIME + this.getStatus();
        // Booleans add 79 when true and 97 when false, so a false flag still changes the hash.
        result = result * PRIME + (this.isLoaded() ? 79 : 97);
        result = result * PRIME + (this.isReported() ? 79 : 97);
        result = result * PRIME + (this.isCacheHit() ? 79 : 97);
        result = result * PRIME + this.getPriority();
        final Object $requestId = this.getRequestId();
        // A null reference adds 43, matching equals, where two nulls count as equal.
        result = result * PRIME + ($requestId == null ? 43 : $requestId.hashCode());
        final Object $adBean = this.getAdBean();
        result = result * PRIME + ($adBean == null ? 43 : $adBean.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Joins the strings from StringDecoder.decode with the field values in the order endTime,
        // startTime, errorCode, status, requestId, adBean, loaded, reported, cacheHit, priority; a
        // null requestId or adBean prints as null through string concatenation.
        return com.calvevan.app.StringDecoder.decode("") + this.getEndTime() + com.calvevan.app.StringDecoder.decode("") + this.getStartTime() + com.calvevan.app.StringDecoder.decode("") + this.getErrorCode() + com.calvevan.app.StringDecoder.decode("") + this.getStatus() + com.calvevan.app.StringDecoder.decode("") + this.getRequestId() + com.calvevan.app.StringDecoder.decode("") + this.getAdBean() + com.calvevan.app.StringDecoder.decode("") + this.isLoaded() + com.calvevan.app.StringDecoder.decode("") + this.isReported() + com.calvevan.app.StringDecoder.decode("") + this.isCacheHit() + com.calvevan.app.StringDecoder.decode("") + this.getPriority() + com.calvevan.app.StringDecoder.decode("");
    }
}
