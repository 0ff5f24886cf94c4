/*
 * Lists the navigation actions leaving the sender main screen. There is one toward sender data
 * selection and one toward receiver confirmation, each an argument-less action wrapping a resource
 * id.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_main_fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

public class SenderMainFragmentDirections {
    private SenderMainFragmentDirections() {
    }

    public static NavDirections actionSenderFragmentToSenderDataSelectFragment() {
        return new ActionOnlyNavDirections(R.id.action_senderFragment_to_senderDataSelectFragment);
    }

    public static NavDirections actionSenderFragmentToReceiverConfirmFragment() {
        return new ActionOnlyNavDirections(R.id.action_senderFragment_to_receiverConfirmFragment);
    }
}
