/*
 * Declares the hook a component calls to fill the injected fields of a
 * ReceiverDataWaitingFragment.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen;

public interface ReceiverDataWaitingFragment_GeneratedInjector {
  void injectReceiverDataWaitingFragment(
      ReceiverDataWaitingFragment receiverDataWaitingFragment);
}
