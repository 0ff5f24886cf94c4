/*
 * Lists the navigation actions leaving the sender data screen. There is one action, toward the
 * files-sending waiting screen, identified by a resource id and carrying no arguments.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

public class SenderDataShowFragmentDirections {
    private SenderDataShowFragmentDirections() {
    }

    public static NavDirections actionSenderDataShowFragmentToFilesSendingWaitingFragment() {
        return new ActionOnlyNavDirections(R.id.action_senderDataShowFragment_to_filesSendingWaitingFragment);
    }
}
