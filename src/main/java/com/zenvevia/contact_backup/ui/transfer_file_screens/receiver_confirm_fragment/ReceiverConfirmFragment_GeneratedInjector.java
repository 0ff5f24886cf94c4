/*
 * Declares the hook through which Hilt injects dependencies into ReceiverConfirmFragment.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_confirm_fragment;

public interface ReceiverConfirmFragment_GeneratedInjector {
  void injectReceiverConfirmFragment(ReceiverConfirmFragment receiverConfirmFragment);
}
