/*
 * Hilt entry point through which a component injects SenderDataShowFragment's fields.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment;

public interface SenderDataShowFragment_GeneratedInjector {
    void injectSenderDataShowFragment(SenderDataShowFragment senderDataShowFragment);
}
