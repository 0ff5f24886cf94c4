/*
 * Declares the hook Hilt uses to inject the members of a ContactsListFragment.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment;

public interface ContactsListFragment_GeneratedInjector {
  void injectContactsListFragment(ContactsListFragment contactsListFragment);
}
