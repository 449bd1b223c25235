/*
 * Stand-in for the MSA OAID SDK's result codes (com.bun.miitmdid, not served by a registry).
 */
package com.bun.miitmdid.core;

public class ErrorCode {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    public static final int INIT_ERROR_RESULT_DELAY = 1008614;
}
