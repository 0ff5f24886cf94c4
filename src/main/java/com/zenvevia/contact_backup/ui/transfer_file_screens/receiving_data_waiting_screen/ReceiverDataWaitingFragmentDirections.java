/*
 * Names the single navigation action leaving this waiting screen; it carries no arguments, so an
 * ActionOnlyNavDirections built from the resource id is all it needs.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

public class ReceiverDataWaitingFragmentDirections {
  private ReceiverDataWaitingFragmentDirections() {
  }

  public static NavDirections actionReceiverDataShowFragmentToReceiverDataSelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_receiverDataShowFragment_to_receiverDataSelectFragment);
  }
}
