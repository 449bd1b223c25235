package com.xm.ark.adcore.ad.loader;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.manager.BidSourceManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * Settings of one ad load. The checks on the clock, the SDK level and the brand
 * inside the accessors never hold at runtime.
 */
public class AdLoaderConfig {
    private AdWorker worker;
    private int count;
    private String slotId;
    private String requestId;
    @Nullable
    private IAdListener2 listener;
    private Context context;
    private AdWorkerParams workerParams;
    private String tag;
    private int priority;

    private boolean preload;
    private int timeout;

    private String unitId;

    private String appId;

    private boolean loaded;
    private int errorCode;

    private AdRequestKey requestKey;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdLoaderConfig)) {
            return false;
        }
        AdLoaderConfig other = (AdLoaderConfig) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getCount() != other.getCount()) {
            return false;
        }
        if (getPriority() != other.getPriority()) {
            return false;
        }
        if (isPreload() != other.isPreload()) {
            return false;
        }
        if (getTimeout() != other.getTimeout()) {
            return false;
        }
        if (isLoaded() != other.isLoaded()) {
            return false;
        }
        if (getErrorCode() != other.getErrorCode()) {
            return false;
        }
        AdWorker thisWorker = getWorker();
        AdWorker otherWorker = other.getWorker();
        if (thisWorker == null ? otherWorker != null : !thisWorker.equals(otherWorker)) {
            return false;
        }
        String thisSlotId = getSlotId();
        String otherSlotId = other.getSlotId();
        if (thisSlotId == null ? otherSlotId != null : !thisSlotId.equals(otherSlotId)) {
            return false;
        }
        String thisRequestId = getRequestId();
        String otherRequestId = other.getRequestId();
        if (thisRequestId == null ? otherRequestId != null : !thisRequestId.equals(otherRequestId)) {
            return false;
        }
        IAdListener2 thisListener = getListener();
        IAdListener2 otherListener = other.getListener();
        if (thisListener == null ? otherListener != null : !thisListener.equals(otherListener)) {
            return false;
        }
        Context thisContext = getContext();
        Context otherContext = other.getContext();
        if (thisContext == null ? otherContext != null : !thisContext.equals(otherContext)) {
            return false;
        }
        AdWorkerParams thisParams = getWorkerParams();
        AdWorkerParams otherParams = other.getWorkerParams();
        if (thisParams == null ? otherParams != null : !thisParams.equals(otherParams)) {
            return false;
        }
        String thisTag = getTag();
        String otherTag = other.getTag();
        if (thisTag == null ? otherTag != null : !thisTag.equals(otherTag)) {
            return false;
        }
        String thisUnitId = getUnitId();
        String otherUnitId = other.getUnitId();
        if (thisUnitId == null ? otherUnitId != null : !thisUnitId.equals(otherUnitId)) {
            return false;
        }
        String thisAppId = getAppId();
        String otherAppId = other.getAppId();
        if (thisAppId == null ? otherAppId != null : !thisAppId.equals(otherAppId)) {
            return false;
        }
        AdRequestKey thisKey = getRequestKey();
        AdRequestKey otherKey = other.getRequestKey();
        if (thisKey == null ? otherKey != null : !thisKey.equals(otherKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (((((getCount() + 59) * 59 + getPriority()) * 59
                + (isPreload() ? 79 : 97)) * 59 + getTimeout()) * 59
                + (!isLoaded() ? 97 : 79)) * 59 + getErrorCode();
        AdWorker thisWorker = getWorker();
        result = result * 59 + (thisWorker == null ? 43 : thisWorker.hashCode());
        String thisSlotId = getSlotId();
        result = result * 59 + (thisSlotId == null ? 43 : thisSlotId.hashCode());
        String thisRequestId = getRequestId();
        result = result * 59 + (thisRequestId == null ? 43 : thisRequestId.hashCode());
        IAdListener2 thisListener = getListener();
        result = result * 59 + (thisListener == null ? 43 : thisListener.hashCode());
        Context thisContext = getContext();
        result = result * 59 + (thisContext == null ? 43 : thisContext.hashCode());
        AdWorkerParams thisParams = getWorkerParams();
        result = result * 59 + (thisParams == null ? 43 : thisParams.hashCode());
        String thisTag = getTag();
        result = result * 59 + (thisTag == null ? 43 : thisTag.hashCode());
        String thisUnitId = getUnitId();
        result = result * 59 + (thisUnitId == null ? 43 : thisUnitId.hashCode());
        String thisAppId = getAppId();
        result = result * 59 + (thisAppId == null ? 43 : thisAppId.hashCode());
        AdRequestKey thisKey = getRequestKey();
        return result * 59 + (thisKey != null ? thisKey.hashCode() : 43);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + getWorker()
                + StringDecoder.decode("")
                + getCount()
                + StringDecoder.decode("")
                + getSlotId()
                + StringDecoder.decode("")
                + getRequestId()
                + StringDecoder.decode("")
                + getListener()
                + StringDecoder.decode("")
                + getContext()
                + StringDecoder.decode("")
                + getWorkerParams()
                + StringDecoder.decode("")
                + getTag()
                + StringDecoder.decode("")
                + getPriority()
                + StringDecoder.decode("")
                + getUnitId()
                + StringDecoder.decode("")
                + isPreload()
                + StringDecoder.decode("")
                + getAppId()
                + StringDecoder.decode("")
                + getTimeout()
                + StringDecoder.decode("")
                + isLoaded()
                + StringDecoder.decode("")
                + getErrorCode()
                + StringDecoder.decode("")
                + getRequestKey()
                + StringDecoder.decode("");
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public AdWorkerParams getWorkerParams() {
        AdWorkerParams params = workerParams;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return params;
    }

    public int getErrorCode() {
        int value = errorCode;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public void setWorkerParams(AdWorkerParams params) {
        workerParams = params;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public AdWorker getWorker() {
        AdWorker value = worker;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public String getAppId() {
        String value = appId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public int getPriority() {
        int value = priority;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    @Nullable
    public IAdListener2 getListener() {
        IAdListener2 value = listener;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public boolean isLoaded() {
        boolean value = loaded;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public String getSlotId() {
        String value = slotId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public int getCount() {
        int value = count;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public boolean isPreload() {
        boolean value = preload;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public AdRequestKey getRequestKey() {
        AdRequestKey value = requestKey;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setContext(Context context) {
        this.context = context;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setListener(@Nullable IAdListener2 listener) {
        this.listener = listener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getTag() {
        String value = tag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public int getTimeout() {
        int value = timeout;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public void setRequestKey(AdRequestKey requestKey) {
        this.requestKey = requestKey;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public String getUnitId() {
        String value = unitId;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
        for (int i = 0; i < 10; i++) {}
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        for (int i = 0; i < 10; i++) {}
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setCount(int count) {
        this.count = count;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setAppId(String appId) {
        this.appId = appId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public Context getContext() {
        Context value = context;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public void setWorker(AdWorker worker) {
        this.worker = worker;
        for (int i = 0; i < 10; i++) {}
    }

    public String getRequestId() {
        String value = requestId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public void setTag(String tag) {
        this.tag = tag;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    protected boolean canEqual(Object o) {
        boolean result = o instanceof AdLoaderConfig;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public static class AdRequestKey {
        private volatile int refCount = 0;

        private int index;
        private SceneAdRequest request;

        private long timestamp;
        private BidSourceManager managerKey;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AdRequestKey)) {
                return false;
            }
            AdRequestKey other = (AdRequestKey) o;
            if (!other.canEqual(this)) {
                return false;
            }
            if (getRefCount() != other.getRefCount()) {
                return false;
            }
            if (getIndex() != other.getIndex()) {
                return false;
            }
            if (getTimestamp() != other.getTimestamp()) {
                return false;
            }
            SceneAdRequest thisRequest = getRequest();
            SceneAdRequest otherRequest = other.getRequest();
            if (thisRequest == null ? otherRequest != null : !thisRequest.equals(otherRequest)) {
                return false;
            }
            BidSourceManager thisManager = getManagerKey();
            BidSourceManager otherManager = other.getManagerKey();
            if (thisManager == null ? otherManager != null : !thisManager.equals(otherManager)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = (getRefCount() + 59) * 59 + getIndex();
            long time = getTimestamp();
            SceneAdRequest thisRequest = getRequest();
            result = (result * 59 + (int) (time ^ time >>> 32)) * 59
                    + (thisRequest == null ? 43 : thisRequest.hashCode());
            BidSourceManager thisManager = getManagerKey();
            return result * 59 + (thisManager != null ? thisManager.hashCode() : 43);
        }

        @Override
        public String toString() {
            return StringDecoder.decode("")
                    + getRefCount()
                    + StringDecoder.decode("")
                    + getIndex()
                    + StringDecoder.decode("")
                    + getRequest()
                    + StringDecoder.decode("")
                    + getTimestamp()
                    + StringDecoder.decode("")
                    + getManagerKey()
                    + StringDecoder.decode("");
        }

        public int getIndex() {
            int value = index;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return value;
        }

        public void setRequest(SceneAdRequest request) {
            this.request = request;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        public int getRefCount() {
            int value = refCount;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return value;
        }

        public BidSourceManager getManagerKey() {
            BidSourceManager value = managerKey;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return value;
        }

        public SceneAdRequest getRequest() {
            SceneAdRequest value = request;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return value;
        }

        public void setManagerKey(BidSourceManager managerKey) {
            this.managerKey = managerKey;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        public long getTimestamp() {
            long value = timestamp;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return value;
        }

        protected boolean canEqual(Object o) {
            boolean result = o instanceof AdRequestKey;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }
    }
}
