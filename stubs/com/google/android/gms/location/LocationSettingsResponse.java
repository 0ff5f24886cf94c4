// Stand-in for Play services location's LocationSettingsResponse (play-services-location is not served by the registries this build uses).
package com.google.android.gms.location;

/** Result of a successful settings check: location is on. */
public class LocationSettingsResponse {
    public LocationSettingsResponse() {
    }
}
