package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the obfuscator's byte-keyed string decoder that NotificationChannelHelper calls:
 * it decodes nothing and returns its data unchanged, as text.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * key is never read. data is read as UTF-8, so invalid bytes become replacement characters.
     */
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
