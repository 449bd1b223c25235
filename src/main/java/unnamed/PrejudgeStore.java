package unnamed;

import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * 保存设备预判接口返回的原始数据
 */
public class PrejudgeStore {

    /**
     * Overwrites the previous payload; only the latest is kept.
     */
    public static void save(String payload) {
        new SharePrefenceUtils(AdCoreManager.getApplication(), "attribution_config")
                .putString("prejudge_payload", payload);
    }
}
