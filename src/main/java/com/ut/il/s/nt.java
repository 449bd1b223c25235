/*
 * Declares two native entry points and loads the shared library that implements them when the
 * class is initialized. Because the static block runs before the first call to avw or sk, the
 * library is always loaded before either native method is called. The library name is rebuilt at
 * run time from a Base64 constant passed through KeyedDecryptor with a fixed key.
 */
package com.ut.il.s;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import android.util.Base64;
import unnamed.KeyedDecryptor;

public class nt {

    public static native int avw(Context context, String adHost, int adSdkType);

    public static native void sk(String signSecret);

    static {
        // The library name is stored encoded
        String libraryName;
        try {
            // Flag 2 is Base64.NO_WRAP; the decrypted bytes are read as UTF-8, and the catch
            // branch falls back to the platform default charset.
            libraryName = new String(KeyedDecryptor.decrypt(Base64.decode("X01NRFlYQw==", 2), "1480040590"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            libraryName = new String(KeyedDecryptor.decrypt(Base64.decode("X01NRFlYQw==", 2), "1480040590"));
        }
        System.loadLibrary(libraryName);
    }
}
