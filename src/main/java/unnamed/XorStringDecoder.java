package unnamed;

import java.nio.charset.StandardCharsets;

public class XorStringDecoder {

    public static final ByteMixer DECODER = new ByteMixer();

    public static String decode(byte[] src, byte[] key) {
        int srcLength = src.length;
        int keyLength = key.length;
        for (int srcIndex = 0, keyIndex = 0; srcIndex < srcLength; srcIndex++, keyIndex++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            src[srcIndex] = (byte) (src[srcIndex] ^ key[keyIndex]);
            src[srcIndex] = ByteMixer.swapNibbles(src[srcIndex]);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return new String(src, StandardCharsets.UTF_8);
    }
}
