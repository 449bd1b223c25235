package com.zx.a.device;

import com.zx.sdk.api.ZXIDChangedListener;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Stand-in for the ZX ID SDK's internal listener table (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the listeners by id key.
 */
public class ListenerNotifier {
    public final Map<String, LinkedList<ZXIDChangedListener>> listeners = new HashMap<>();
}
