// Stand-in for the ShuMeng SDK's id-query callback (cn.shuzilm.core, not served).
package cn.shuzilm.core;

public interface Listener {

    void handler(String id);
}
