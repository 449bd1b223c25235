package com.qq.e.comm.pi;

/** Stand-in for the Tencent ad SDK's (not served) loaded-ad data: its price fields. */
public interface AdData {
    int getECPM();

    String getECPMLevel();
}
