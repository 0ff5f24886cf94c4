// Stand-in for Facebook Audience Network's AdSettings (the SDK is not served by the registries this build uses).
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    /** No ads are ever served by this stand-in, so test devices need no special treatment. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
