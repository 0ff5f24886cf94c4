// Stand-in for Play in-app update's InstallStateUpdatedListener (the Play Core library is not served by the registries this build uses).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
