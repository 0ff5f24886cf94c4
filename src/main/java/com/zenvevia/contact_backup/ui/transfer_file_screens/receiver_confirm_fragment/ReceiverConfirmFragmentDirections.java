/*
 * Builds the three navigation actions out of the receiver confirm screen, toward data selection,
 * data display or the select screen, each an ActionOnlyNavDirections holding just an action id and
 * an empty argument bundle.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_confirm_fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

public class ReceiverConfirmFragmentDirections {
  /**
   * The private constructor leaves the static methods as the only way in.
   */
  private ReceiverConfirmFragmentDirections() {
  }

  public static NavDirections actionReceiverConfirmFragmentToReceiverDataSelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_receiverConfirmFragment_to_receiverDataSelectFragment);
  }

  public static NavDirections actionReceiverConfirmFragmentToReceiverDataShowFragment() {
    return new ActionOnlyNavDirections(R.id.action_receiverConfirmFragment_to_receiverDataShowFragment);
  }

  public static NavDirections actionReceiverConfirmFragmentToSelectScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_receiverConfirmFragment_to_selectScreenFragment);
  }
}
