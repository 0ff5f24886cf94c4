/*
 * Declares the hook through which Dagger injects dependencies into a MainActivity.
 */
package com.zenvevia.contact_backup.ui.main_screen_activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
