/*
 * Declares the hook Hilt uses to inject the members of a SelectionFragment.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment;

public interface SelectionFragment_GeneratedInjector {
  void injectSelectionFragment(SelectionFragment selectionFragment);
}
