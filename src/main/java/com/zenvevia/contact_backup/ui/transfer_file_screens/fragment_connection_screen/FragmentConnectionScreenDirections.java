/*
 * Builds the navigation actions that leave the connection screen, toward the sender data selection
 * screen or the receiver confirm screen, each an action id with no arguments for a NavController
 * to follow.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.fragment_connection_screen;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

public class FragmentConnectionScreenDirections {
  /**
   * The private constructor leaves the static methods as the only entry points.
   */
  private FragmentConnectionScreenDirections() {
  }

  public static NavDirections actionFragmentConnectionScreenToSenderDataSelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentConnectionScreen_to_senderDataSelectFragment);
  }

  public static NavDirections actionFragmentConnectionScreenToReceiverConfirmFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentConnectionScreen_to_receiverConfirmFragment);
  }
}
