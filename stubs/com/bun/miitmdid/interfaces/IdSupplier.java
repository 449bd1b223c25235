/*
 * Stand-in for the MSA OAID SDK's id holder (com.bun.miitmdid, not served by a registry).
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
