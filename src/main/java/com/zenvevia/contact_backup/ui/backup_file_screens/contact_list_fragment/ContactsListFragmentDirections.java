/*
 * Supplies the only navigation action out of the contacts list screen. It is a NavDirections
 * carrying just the action id back to home, with no arguments.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.contact_list_fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

public class ContactsListFragmentDirections {
  private ContactsListFragmentDirections() {
  }

  public static NavDirections actionContactsToHomeFrag() {
    return new ActionOnlyNavDirections(R.id.action_Contacts_to_home_frag);
  }
}
