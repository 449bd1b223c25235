/*
 * Stand-in for the MSA OAID SDK's id listener (com.bun.miitmdid, not served by a registry).
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
