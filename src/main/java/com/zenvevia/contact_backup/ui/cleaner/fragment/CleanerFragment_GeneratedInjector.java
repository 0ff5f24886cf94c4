/*
 * Lets an injection component fill the injected fields of a CleanerFragment instance.
 */
package com.zenvevia.contact_backup.ui.cleaner.fragment;

public interface CleanerFragment_GeneratedInjector {
  void injectCleanerFragment(CleanerFragment cleanerFragment);
}
