/*
 * Holds the navigation action from the duplicate-file screen back to home. It carries no
 * arguments, so the action ID alone describes it.
 */
package com.zenvevia.contact_backup.ui.duplicate.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

public class DuplicateFileFragmentDirections {
  private DuplicateFileFragmentDirections() {
  }

  public static NavDirections actionDuplicateFilesFragToHomeFrag() {
    return new ActionOnlyNavDirections(R.id.action_duplicate_files_frag_to_home_frag);
  }
}
