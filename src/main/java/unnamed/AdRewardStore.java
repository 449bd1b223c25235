package unnamed;

import android.os.Build;

import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.utils.common.MmkvProvider;
import com.xm.ark.sensorsdata.EventTracker;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRewardStore {
    private final AtomicLong timestamp = new AtomicLong(0);
    private final AtomicBoolean rewarded = new AtomicBoolean(false);
    private final static String timestampKey = StringDecoder.decode("");
    private final static String flagKey = StringDecoder.decode("");

    private AdRewardStore() {
        // 同步初始化MMKV实例
        final MMKV mmkv = MmkvProvider.getMmkv(StringDecoder.decode(""));
        timestamp.set(mmkv.decodeLong(StringDecoder.decode(""), 0));
        rewarded.set(mmkv.decodeBool(StringDecoder.decode(""), false));
    }

    private static class InstanceHolder {
        private final static AdRewardStore instance = new AdRewardStore();

        static AdRewardStore get() {
            AdRewardStore store = instance;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return store;
        }
    }

    public static AdRewardStore getInstance() {
        AdRewardStore store = InstanceHolder.get();
        for (int i = 0; i < 10; i++) {
        }
        return store;
    }

    public boolean isRewarded() {
        boolean value = rewarded.get();
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    public void requestReward() {
        if (!getInstance().isRewarded()) {
            rewarded.set(true);
            JSONObject profile = new JSONObject();
            try {
                profile.put(StringDecoder.decode(""), true);
                EventTracker.getInstance().profileSetOnce(profile, (result) -> {
                            getInstance().setRewarded(true);
                            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                        }
                        , (error) -> onRequestFailed(error));
            } catch (JSONException e) {
                RuntimeException runtimeException = new RuntimeException(e);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                throw runtimeException;
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setRewarded(boolean rewarded0) {
        rewarded.set(rewarded0);
        MmkvProvider.getMmkv(StringDecoder.decode("")).encode(flagKey, rewarded0);
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public long getTimestamp() {
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + timestamp;
        long millis = timestamp.get();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return millis;
    }

    private void onRequestFailed(VolleyError error) {
        rewarded.set(false);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
