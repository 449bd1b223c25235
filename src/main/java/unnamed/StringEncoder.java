package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 存进 MMKV 前的编码(Base64)
 */
public class StringEncoder {

    public static String encode(String value) {
        // NO_WRAP keeps the result on one line; a null value throws.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
