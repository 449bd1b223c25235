package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA device-id SDK's (not served) result callback. */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
