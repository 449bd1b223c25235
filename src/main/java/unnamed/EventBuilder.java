package unnamed;

import com.xm.ark.base.utils.device.Md5Utils;

/**
 * 神策上报用的设备 id: 由首次启动时间与盐值生成
 */
public class EventBuilder {

    /**
     * The time's decimal digits followed by the salt are hashed: time 1000 and salt "ab" hash
     * "1000ab".
     */
    public static String build(long time, String salt) {
        return Md5Utils.MD5Encode(time + salt);
    }
}
