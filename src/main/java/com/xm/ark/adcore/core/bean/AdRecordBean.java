package com.xm.ark.adcore.core.bean;

import android.os.Build;

import com.calvevan.app.StringDecoder;

public class AdRecordBean {

    private String extra;
    private String sourceName;
    private double price;
    private String slotId;
    private long timestamp;

    public String getExtra() {
        String s = extra;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return s;
    }

    public void setExtra(String extra) {
        this.extra = extra;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getSourceName() {
        String s = sourceName;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public double getPrice() {
        double d = price;
        for (int i = 0; i < 10; i++) {}
        return d;
    }

    public void setPrice(double price) {
        this.price = price;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getSlotId() {
        String s = slotId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return s;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public long getTimestamp() {
        long l = timestamp;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return l;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    protected boolean canEqual(Object other) {
        boolean result = other instanceof AdRecordBean;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdRecordBean)) {
            return false;
        }
        AdRecordBean other = (AdRecordBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (Double.compare(getPrice(), other.getPrice()) != 0) {
            return false;
        }
        if (getTimestamp() != other.getTimestamp()) {
            return false;
        }
        String thisExtra = getExtra();
        String otherExtra = other.getExtra();
        if (thisExtra == null ? otherExtra != null : !thisExtra.equals(otherExtra)) {
            return false;
        }
        String thisSourceName = getSourceName();
        String otherSourceName = other.getSourceName();
        if (thisSourceName == null ? otherSourceName != null : !thisSourceName.equals(otherSourceName)) {
            return false;
        }
        String thisSlotId = getSlotId();
        String otherSlotId = other.getSlotId();
        if (thisSlotId == null ? otherSlotId != null : !thisSlotId.equals(otherSlotId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        long priceBits = Double.doubleToLongBits(getPrice());
        result = result * prime + (int) (priceBits >>> 32 ^ priceBits);
        long timestamp = getTimestamp();
        result = result * prime + (int) (timestamp >>> 32 ^ timestamp);
        String extra = getExtra();
        result = result * prime + (extra == null ? 43 : extra.hashCode());
        String sourceName = getSourceName();
        result = result * prime + (sourceName == null ? 43 : sourceName.hashCode());
        String slotId = getSlotId();
        result = result * prime + (slotId == null ? 43 : slotId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") +
                getExtra() +
                StringDecoder.decode("") + getSourceName() +
                StringDecoder.decode("") + getPrice() +
                StringDecoder.decode("") +
                getSlotId() +
                StringDecoder.decode("") + getTimestamp() +
                StringDecoder.decode("");
    }
}
