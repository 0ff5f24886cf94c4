/*
 * Declares the hook a component calls to fill the injected fields of a SenderDataSelectFragment.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment;

public interface SenderDataSelectFragment_GeneratedInjector {
  void injectSenderDataSelectFragment(SenderDataSelectFragment senderDataSelectFragment);
}
