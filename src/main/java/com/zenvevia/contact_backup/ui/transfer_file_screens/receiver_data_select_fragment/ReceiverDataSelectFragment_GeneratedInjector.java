/*
 * Declares the hook through which Hilt injects dependencies into ReceiverDataSelectFragment.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_select_fragment;

public interface ReceiverDataSelectFragment_GeneratedInjector {
  void injectReceiverDataSelectFragment(ReceiverDataSelectFragment receiverDataSelectFragment);
}
