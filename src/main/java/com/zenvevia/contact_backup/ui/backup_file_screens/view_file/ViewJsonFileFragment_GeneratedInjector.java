/*
 * Lets an injection component fill the injected fields of a ViewJsonFileFragment instance.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.view_file;

public interface ViewJsonFileFragment_GeneratedInjector {
  void injectViewJsonFileFragment(ViewJsonFileFragment viewJsonFileFragment);
}
