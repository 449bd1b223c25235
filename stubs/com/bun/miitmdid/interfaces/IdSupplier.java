package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA device-id SDK's (not served) id supplier. */
public interface IdSupplier {
    String getOAID();
}
