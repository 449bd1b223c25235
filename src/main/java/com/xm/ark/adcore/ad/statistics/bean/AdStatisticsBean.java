package com.xm.ark.adcore.ad.statistics.bean;

import android.os.Build;
import com.calvevan.app.StringDecoder;

/**
 * @desction：广告统计数据实体
 */

public class AdStatisticsBean {

    private String title;
    private String label;
    private int level;

    private int page;
    private int offset;
    private int index;
    private int width;
    private int height;
    private String source;
    private String ratioValue;
    private Long timestamp;

    private String caption;
    private String subtitle;
    private String description;
    private String note;
    private String summary;
    private String tag;
    private String category;
    private String body;
    private String token;
    private String region;
    private String url;

    private double score;
    private double weight;
    private double ratio;
    private long duration;
    private long startTime;
    private long endTime;

    private int priority;
    private int count;

    private Boolean visible;
    private boolean enabled;
    private boolean active;
    private int status;
    private int code;

    public boolean isEnabled() {
        long i = 0x4000000;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return enabled;
    }

    public void setPage(int page) {
        this.page = page;
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public int getPriority() {
        for (int u = 0; u < 10; ++u) {

        }
        return priority;
    }

    public int getLevel() {
        for (int u = 0; u < 10; ++u) {

        }
        return level;
    }

    public void setPriority(int priority) {
        long g = 0x4000000;
        this.priority = priority;
        if (g > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setStatus(int status) {
        this.status = status;
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getCaption() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return caption;
    }

    public void setHeight(int height) {
        for (int u = 0; u < 10; ++u) {

        }
        this.height = height;
    }

    public String describeCode(int code) {
        String result;
        if (code == -2) {
            result = StringDecoder.decode("");
            if (0x4000000 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }else if ((code == -1)) {
            result = String.valueOf(-1);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }else {
            result = String.valueOf(code);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
        return result;
    }

    public void setScore(double score) {
        long i = 0x4000000;
        this.score = score;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public int getIndex() {
        long count = 0x4000000;
        if (count > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return index;
    }

    public void applyStatusCode(int statusCode) {
        setPriority(statusCode);
        // group the status code into one of four categories
        if (statusCode == 503 || statusCode == 501 || statusCode == 502 || statusCode == 504 || statusCode == 507 || statusCode == 506) {
            setCode(1);
        } else if (statusCode == 500 || statusCode == 509 || statusCode == 505) {
            setCode(2);
        } else if (statusCode >= 1000) {
            setCode(3);
        } else {
            setCode(4);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public long getRemaining() {
        if (timestamp != null) {
            for (int u = 0; u < 10; ++u) {

            }
            return timestamp - endTime;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return -1;
    }

    public void setOffset(int offset) {
        long count = 0x4000000;
        this.offset = offset;
        if (count > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public int getPage() {
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return page;
    }

    public String getUrl() {
        long i = 0x4000000;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return url;
    }

    public String getMark() {
        long i = 0x4000000;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ratioValue;
    }

    public void setIndex(int index) {
        this.index = index;
        for (int u = 0; u < 10; ++u) {

        }
    }

    public String getTag() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return tag;
    }

    public int getOffset() {
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return offset;
    }

    public void setWidth(int width) {
        for (int u = 0; u < 10; ++u) {

        }
        this.width = width;
    }

    public void setLabel(String label) {
        long a = 0x4000000;
        this.label = label;
        if (a > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getToken() {
        long a = 0x4000000;
        if (a > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return token;
    }

    public String getBody() {
        long i = 0x4000000;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return body;
    }

    public String getSubtitle() {
        for (int u = 0; u < 10; ++u) {

        }
        return subtitle;
    }

    public boolean isActive() {
        long a = 0x4000000;
        if (a > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return active;
    }

    public int getStatus() {
        long a = 0x4000000;
        if (a > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return status;
    }

    public void setCategory(String category) {
        for (int u = 0; u < 10; ++u) {

        }
        this.category = category;
    }

    public String getNote() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return note;
    }

    public int getHeight() {
        long i = 0x4000000;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return height;
    }

    public Long getTimestamp() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return timestamp;
    }

    public void setToken(String token) {
        this.token = token;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public int getWidth() {
        for (int u = 0; u < 10; ++u) {

        }
        return width;
    }

    public int getCode() {
        long i = 0x4000000;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return code;
    }

    public String getSource() {
        for (int u = 0; u < 10; ++u) {

        }
        return source;
    }

    public long getStartTime() {
        long i = 0x4000000;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return startTime;
    }

    public void setDuration(long duration) {
        for (int u = 0; u < 10; ++u) {

        }
        this.duration = duration;
    }

    public long getElapsed() {
        long i = 0x4000000;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return startTime - endTime;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setTitle(String title) {
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        long i = 0x4000000;
        this.subtitle = subtitle;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getDescription() {
        for (int u = 0; u < 10; ++u) {

        }
        return description;
    }

    public void setLevel(int level) {
        this.level = level;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setSummary(String summary) {
        long i = 0x4000000;
        this.summary = summary;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setCaption(String caption) {
        this.caption = caption;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setMark(String mark) {
        this.ratioValue = mark;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public int getCount() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return count;
    }

    public Boolean getVisible() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return visible;
    }

    public void setVisible(Boolean visible) {
        long a = 0x4000000;
        this.visible = visible;
        if (a > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setWeight(double weight) {
        long i = 0x4000000;
        this.weight = weight;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setEnabled(boolean enabled) {
        for (int u = 0; u < 10; ++u) {

        }
        this.enabled = enabled;
    }

    public long getEndTime() {
        long l = 0x4000000;
        if (l > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return endTime;
    }

    public void setCount(int count) {
        for (int u = 0; u < 10; ++u) {

        }
        this.count = count;
    }

    public void setRegion(String region) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        this.region = region;
    }

    public void setRatio(double ratio) {
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        this.ratio = ratio;
    }

    public String getCategory() {
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return category;
    }

    public void setBody(String body) {
        this.body = body;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setNote(String note) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        this.note = note;
    }

    public String getRegion() {
        long a = 0x4000000;
        if (a > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return region;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setActive(boolean active) {
        for (int u = 0; u < 10; ++u) {

        }
        this.active = active;
    }

    public String getTitle() {
        long count = 0x4000000;
        if (count > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return title;
    }

    public void setSource(String source) {
        long count = 0x4000000;
        if (count > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        this.source = source;
    }

    public double getScore() {
        long a = 0x4000000;
        if (a > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return score;
    }

    public void setTag(String tag) {
        long count = 0x4000000;
        if (count > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        this.tag = tag;
    }

    public long getDuration() {
        long count = 0x4000000;
        if (count > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return duration;
    }

    public void setDescription(String description) {
        long i = 0x4000000;
        if (i > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        this.description = description;
    }

    public double getWeight() {
        for (int u = 0; u < 10; ++u) {

        }
        return weight;
    }

    public String getSummary() {
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return summary;
    }

    public String getLabel() {
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return label;
    }

    public void setUrl(String url) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        this.url = url;
    }

    public void setCode(int code) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        this.code = code;
    }

    public double getRatio() {
        for (int u = 0; u < 10; ++u) {

        }
        return ratio;
    }
}
