// Stand-in for Play services location's LocationRequest (play-services-location is not served by the registries this build uses).
package com.google.android.gms.location;

/** The kind of location updates an app wants; only its priority is kept. */
public class LocationRequest {
    /** Balanced power accuracy, used until setPriority is called. */
    private int priority = 102;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
