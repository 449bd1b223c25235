package com.zx.a.device;

/**
 * Stand-in for the ZX ID SDK's internal hub (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): a marker.
 */
public class SdkHub {
}
