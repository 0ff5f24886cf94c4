// Stand-in for Play in-app update's AppUpdateType (the Play Core library is not served by the registries this build uses).
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
