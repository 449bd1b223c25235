package unnamed;

/**
 * Stand-in for the obfuscator's keyed string decryptor (com.ut.il.s.nt decrypts its native
 * library's name with it): it decrypts nothing and returns its argument unchanged.
 */
public final class KeyedDecryptor {
    private KeyedDecryptor() {
    }

    /**
     * Returns data as given; key is never read, so any key gives the same bytes.
     */
    public static byte[] decrypt(byte[] data, String key) {
        return data;
    }
}
