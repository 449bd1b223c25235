package com.zx.a.device;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the ZX ID SDK's internal database module (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): its providers and open helper.
 */
public abstract class DatabaseHolder {
    public final Map<Class<? extends BaseDatabase>, BaseDatabase> providers = new HashMap<>();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public ModuleTask helper;

    public abstract String getDatabaseName();

    public abstract int getVersion();
}
