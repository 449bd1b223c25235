package com.zx.a.device;

import android.content.Context;

/**
 * Stand-in for the ZX ID SDK's internal initializer (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the context it was given.
 */
public class Initializer {
    public static Context context;
}
