/*
 * Declares the hook through which Dagger injects dependencies into a LargeFilesFragment.
 */
package com.zenvevia.contact_backup.ui.large_files.fragment;

public interface LargeFilesFragment_GeneratedInjector {
  void injectLargeFilesFragment(LargeFilesFragment largeFilesFragment);
}
