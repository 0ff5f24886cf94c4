/*
 * Declares the hook through which Hilt injects dependencies into FragmentConnectionScreen.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.fragment_connection_screen;

public interface FragmentConnectionScreen_GeneratedInjector {
  void injectFragmentConnectionScreen(FragmentConnectionScreen fragmentConnectionScreen);
}
