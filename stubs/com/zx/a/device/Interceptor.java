package com.zx.a.device;

import java.io.IOException;

/**
 * Stand-in for the ZX ID SDK's internal interceptor (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the interface.
 */
public interface Interceptor {
    Response2 intercept(Chain chain) throws IOException;

    interface Chain {
    }
}
