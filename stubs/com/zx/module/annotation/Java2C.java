package com.zx.module.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in for the ZX SDK's (not served) marker of methods compiled to native code. */
public @interface Java2C {
    @Target(ElementType.METHOD)
    @interface Method2C {
    }
}
