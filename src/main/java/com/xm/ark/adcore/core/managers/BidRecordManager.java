package com.xm.ark.adcore.core.managers;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.calvevan.app.StringDecoder;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.base.utils.MMKVUtils;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordManager {

    private static final String debugTag = StringDecoder.decode("");

    private static final class Holder {
        private static final BidRecordManager INSTANCE = new BidRecordManager();
    }

    public static BidRecordManager getInstance() {
        return Holder.INSTANCE;
    }

    private static final String mmkvId = StringDecoder.decode("");
    private static final String cacheKey = StringDecoder.decode("");

    private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();
    private final MMKV store = MMKVUtils.mmkvWithID(mmkvId);

    private void saveInBackground() {
        ThreadUtils.runInGlobalWorkThread(this::saveRecords);
    }

    private void loadRecords() {
        String cacheStr = store.decodeString(cacheKey, "");
        if (!TextUtils.isEmpty(cacheStr)) {
            String finalStr = debugTag + cacheStr;
            Map<Integer, BidRecordBean> records = JSON.parseObject(cacheStr,
                    new TypeReference<Map<Integer, BidRecordBean>>() {});
            if (records != null && !records.isEmpty()) {
                bidRecords.putAll(records);
            }
        }
    }

    private void saveRecords() {
        String jsonStr = JSON.toJSONString(bidRecords);
        String finalStr = debugTag + jsonStr;
        store.encode(cacheKey, jsonStr);
    }

    private BidRecordManager() {
        loadRecords();
    }

    // A record older than one day is stale
    private boolean isExpired(BidRecordBean recordBean) {
        return System.currentTimeMillis() - recordBean.requestTime > 24 * 60 * 60 * 1000;
    }

    public ArrayMap<String, String> getBaiduParams(int templateId, boolean isBiddingAd) {
        ArrayMap<String, String> value = null;
        BidRecordBean bean = bidRecords.get(templateId);
        if (bean != null) {
            if (!isExpired(bean)) {
                value = new ArrayMap<>();
                if (StringDecoder.decode("").equals(bean.sourceType)) {
                    value.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(bean.sourceType)) {
                    value.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(bean.sourceType)) {
                    value.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(bean.sourceType)) {
                    value.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    value.put(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                value.put(StringDecoder.decode(""), "" + (int) ((bean.ecpm + AdConfigManager.getInstance().getLossPrice().doubleValue()) * 100));
                value.put(StringDecoder.decode(""), isBiddingAd ? StringDecoder.decode("") : StringDecoder.decode(""));
                value.put(StringDecoder.decode(""), bean.isShowed ? StringDecoder.decode("") : StringDecoder.decode(""));
            } else {
                bidRecords.remove(templateId);
                saveInBackground();
            }
        }
        return value;
    }

    public void notifyLoaded(boolean isSuccess, String sdkName, String adPositionId, String slotId, String sessionId, int getAdPosType, double price, String extra, boolean isBiddingAd, long requestTime) {
        String finalStr = debugTag + adPositionId + StringDecoder.decode("") + price + StringDecoder.decode("") + getAdPosType + StringDecoder.decode("") + slotId + StringDecoder.decode("") + sessionId + StringDecoder.decode("") + extra + StringDecoder.decode("") + isSuccess + StringDecoder.decode("") + sdkName + StringDecoder.decode("") + isBiddingAd + StringDecoder.decode("") + requestTime;
        if (sessionId == null || adPositionId == null) {
            return;
        }
        BidRecordBean lastRecord = bidRecords.get(getAdPosType);
        if (lastRecord != null && LogUtils.isLogEnable()) {
            String lastRecordString = debugTag + JSON.toJSONString(lastRecord);
        }
        if (lastRecord == null || isExpired(lastRecord) || !sdkName.equals(lastRecord.sessionId) || lastRecord.ecpm < price) {
            bidRecords.put(getAdPosType, new BidRecordBean(sdkName, adPositionId, slotId, sessionId, getAdPosType, price, extra, isBiddingAd, requestTime));
            saveInBackground();
        }
    }

    public void notifyShowed(String biddingEventType, String slotId, int slotType) {
        String finalStr = debugTag + slotId + StringDecoder.decode("") + slotType + StringDecoder.decode("") + biddingEventType;
        BidRecordBean bidRecord = bidRecords.get(slotType);
        if (bidRecord != null) {
            if (slotId != null && slotId.equals(bidRecord.sourceSessionId)) {
                bidRecord.isShowed = true;
                saveInBackground();
            }
        }
    }

    @Keep
    private static class BidRecordBean {
        public String sessionId;
        public String sourceSessionId;
        public String adPosId;
        public String adPositionId;
        public int adPosType;
        public double ecpm;
        public String sourceType;
        public boolean isShowed;
        public long requestTime;

        public BidRecordBean() {
        }

        public BidRecordBean(String sessionId, String sourceSessionId, String adPosId, String adPositionId, int adPosType, double ecpm, String sourceType, boolean isShowed, long requestTime) {
            this.sessionId = sessionId;
            this.sourceSessionId = sourceSessionId;
            this.adPosId = adPosId;
            this.adPositionId = adPositionId;
            this.adPosType = adPosType;
            this.ecpm = ecpm;
            this.sourceType = sourceType;
            this.isShowed = isShowed;
            this.requestTime = requestTime;
        }
    }
}
