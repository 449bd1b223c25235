package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.telravik.tool.network.NetworkRequestUtils;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.business.net.bean.account.UserInfo;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import org.greenrobot.eventbus.EventBus;

public class SessionCache {


    public static final String PREFS_NAME = StringDecoder.decode("");
    public static final String KEY_ONE = StringDecoder.decode("");
    public static final String KEY_TWO = StringDecoder.decode("");
    public static final String KEY_THREE = StringDecoder.decode("");
    private static SharePrefenceUtils prefs;
    private static String valueOne = "";
    private static String valueTwo = "";
    private static String valueThree = "";
    private static UserInfo userInfo;

    public static String getValueThree() {
        if (TextUtils.isEmpty(valueThree)) {
            valueThree = prefs.getString(KEY_THREE);
        }
        return valueThree;
    }

    public static void setValueThree(String condition) {
        if (prefs != null) {
            prefs.putString(KEY_THREE, condition);
            valueThree = condition;
        }
    }

    public static void init(Context context) {
        prefs = new SharePrefenceUtils(context, PREFS_NAME);

        valueOne = getValueOne();
        valueTwo = getValueTwo();
        valueThree = getValueThree();

    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static String getValueTwo() {
        if (TextUtils.isEmpty(valueTwo)) {
            valueTwo = prefs.getString(KEY_TWO);
        }
        return valueTwo;
    }

    public static void setValueTwo(String s) {
        if (prefs != null) {
            prefs.putString(KEY_TWO, s);
            valueTwo = s;

        }

    }

    public static void setValueOne(String s) {
        if (prefs != null) {
            prefs.putString(KEY_ONE, s);
            valueOne = s;
        }

    }

    public static void saveSession(String uid, String phone, String falg) {
        setValueOne(uid);
        setValueThree(phone);
        setValueTwo(falg);
        NetworkRequestUtils.updateToken(uid);
    }


    public static String getValueOne() {
        if (TextUtils.isEmpty(valueOne)) {
            valueOne = prefs.getString(KEY_ONE);
        }
        return valueOne;
    }


    public static void clear() {

        SessionCache.setValueTwo("");
        SessionCache.setValueThree("");
        SessionCache.setValueOne("");

        NetworkRequestUtils.updateToken("");
        EventBus.getDefault().post(new StatusEvent(4));
    }

}
