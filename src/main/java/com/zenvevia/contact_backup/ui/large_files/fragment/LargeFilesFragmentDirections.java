/*
 * Supplies the argument-free navigation action from the large-files screen to the home
 * destination, and the class is used only through this static method.
 */
package com.zenvevia.contact_backup.ui.large_files.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

public class LargeFilesFragmentDirections {
  private LargeFilesFragmentDirections() {
  }

  public static NavDirections actionLargeFilesFragmentToHomeFrag() {
    return new ActionOnlyNavDirections(R.id.action_largeFilesFragment_to_home_frag);
  }
}
