/*
 * Declares the hook a component calls to fill the injected fields of a ReceiverDataShow.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_show;

public interface ReceiverDataShow_GeneratedInjector {
  void injectReceiverDataShow(ReceiverDataShow receiverDataShow);
}
