/*
 * Supplies the argument-free navigation action from the files-sending waiting screen to the sender
 * data selection screen. The class has no instances and is used only through this static method.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

public class FilesSendingWaitingFragmentDirections {
  private FilesSendingWaitingFragmentDirections() {
  }

  public static NavDirections actionFilesSendingWaitingFragmentToSenderDataSelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_filesSendingWaitingFragment_to_senderDataSelectFragment);
  }
}
