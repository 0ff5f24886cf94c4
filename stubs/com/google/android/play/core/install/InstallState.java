// Stand-in for Play in-app update's InstallState (the Play Core library is not served by the registries this build uses).
package com.google.android.play.core.install;

/** Progress of an update install; installStatus() is one of InstallStatus's values. */
public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
