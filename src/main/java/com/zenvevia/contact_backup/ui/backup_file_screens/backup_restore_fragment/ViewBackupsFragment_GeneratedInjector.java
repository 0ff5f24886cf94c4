/*
 * Declares one method that injects dependencies into a given ViewBackupsFragment.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.backup_restore_fragment;

public interface ViewBackupsFragment_GeneratedInjector {
  void injectViewBackupsFragment(ViewBackupsFragment viewBackupsFragment);
}
