package com.zx.a.device;

/**
 * Stand-in for the ZX ID SDK's internal core (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): its state answers every query through the SDK's failure callback.
 */
public class SdkCore {
    private static final ConfigComponent STATE = new ConfigComponent();

    public static ConfigComponent getState() {
        return STATE;
    }
}
