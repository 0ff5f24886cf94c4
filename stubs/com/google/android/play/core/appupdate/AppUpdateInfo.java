// Stand-in for Play in-app update's AppUpdateInfo (the Play Core library is not served by the registries this build uses).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

/** What the store said about an update for this app. */
public class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    /** One of UpdateAvailability's values. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** An update flow of any type can start only when an update is available. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
