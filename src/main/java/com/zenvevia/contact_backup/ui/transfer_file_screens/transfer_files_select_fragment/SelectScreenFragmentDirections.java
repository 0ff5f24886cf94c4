/*
 * Lists the navigation actions leaving the select screen. There is one toward the sender screen
 * and one toward the connection screen, each an argument-less action wrapping a resource id.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.transfer_files_select_fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenvevia.contact_backup.R;

public class SelectScreenFragmentDirections {
    private SelectScreenFragmentDirections() {
    }

    public static NavDirections actionSelectScreenFragmentToSenderFragment() {
        return new ActionOnlyNavDirections(R.id.action_selectScreenFragment_to_senderFragment);
    }

    public static NavDirections actionSelectScreenFragmentToFragmentConnectionScreen() {
        return new ActionOnlyNavDirections(R.id.action_selectScreenFragment_to_fragmentConnectionScreen);
    }
}
