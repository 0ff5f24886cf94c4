// Stand-in for Play in-app update's UpdateAvailability (the Play Core library is not served by the registries this build uses).
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
