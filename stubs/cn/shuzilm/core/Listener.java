/*
 * Stand-in for the ShuMeng device-id SDK's callback (cn.shuzilm.core, not served by a registry).
 */
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
