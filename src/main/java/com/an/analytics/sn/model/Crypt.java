/*
 * Supplies one shared instance, created at class load, that every field descriptor in this package
 * receives.
 */
package com.an.analytics.sn.model;

/**
 * The handle that field descriptors and constants pass along with their names. It holds no key
 * and decodes nothing: every name stays exactly as it is written in the source.
 */
public final class Crypt {

    private static final Crypt sShared = new Crypt();

    private Crypt() {
    }

    public static Crypt shared() {
        return sShared;
    }
}
