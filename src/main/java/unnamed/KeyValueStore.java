package unnamed;

import com.tencent.mmkv.MMKV;
import com.xm.ark.base.utils.MMKVUtils;

/** Named MMKV stores. */
public class KeyValueStore {

    private static final KeyValueStore DEFAULT = new KeyValueStore();

    public static KeyValueStore getDefault() {
        return DEFAULT;
    }

    public MMKV getMMKV(String name) {
        // Each name has its own store, and the same name always reaches the same data.
        return MMKVUtils.mmkvWithID(name);
    }
}
