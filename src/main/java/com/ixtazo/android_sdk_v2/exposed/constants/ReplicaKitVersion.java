/*
 * Holds the kit's version name and number as compile-time constants. The private constructor
 * prevents instances.
 */
package com.ixtazo.android_sdk_v2.exposed.constants;

public final class ReplicaKitVersion {

    public static final String REPLICA_KIT_VERSION_NAME = "0.16.11";

    public static final int REPLICA_KIT_VERSION_NUMBER = 56;

    private ReplicaKitVersion() {

    }

}
