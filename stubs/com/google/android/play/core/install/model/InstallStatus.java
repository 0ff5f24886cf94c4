// Stand-in for Play in-app update's InstallStatus (the Play Core library is not served by the registries this build uses).
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int INSTALLED = 4;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
