// Stand-in for Play services location's LocationSettingsStatusCodes (play-services-location is not served by the registries this build uses).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes {
    /** Location is off; the failure carries a resolution that lets the user turn it on. */
    public static final int RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED;

    private LocationSettingsStatusCodes() {
    }
}
