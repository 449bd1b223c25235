package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.adsources.hudong_ad.data.HdAdData;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.common.HdAdBean;

import org.json.JSONObject;

/**
 * 互动广告: 向服务端要一个广告位的互动广告, 有则交给监听者
 */
public class HdAdLoader extends BaseNetController {
    private static volatile HdAdLoader instance;

    private HdAdLoader(Context context) {
        super(context);
    }

    /**
     * Only the first caller's context is kept; contexts passed later are ignored.
     */
    public static HdAdLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (HdAdLoader.class) {
                if (instance == null) {
                    instance = new HdAdLoader(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected String getFunName() {
        return StringDecoder.decode("");
    }

    /**
     * If putting the position id fails, the empty body is still sent. The listener hears only of a
     * parsed bean with an image and only when it is non-null. Failures and responses with no image
     * end with no callback.
     */
    public void loadAd(String positionId, HdAdLoadListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), positionId);
        } catch (Exception ignored) {
        }
        requestBuilder()
                .Url(getUrl(StringDecoder.decode("")))
                .Json(body)
                .Method(Request.Method.POST)
                .Success(response -> {
                    HdAdBean bean = JSON.parseObject(response.toString(), HdAdBean.class);
                    if (bean != null && bean.getImage() != null && listener != null) {
                        listener.onAdLoaded(new HdAdData(bean, null));
                    }
                })
                .Fail(error -> {
                })
                .build()
                .request();
    }
}
