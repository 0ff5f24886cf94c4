/*
 * Hilt entry point through which a component injects SenderMainFragment's fields.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_main_fragment;

public interface SenderMainFragment_GeneratedInjector {
    void injectSenderMainFragment(SenderMainFragment senderMainFragment);
}
