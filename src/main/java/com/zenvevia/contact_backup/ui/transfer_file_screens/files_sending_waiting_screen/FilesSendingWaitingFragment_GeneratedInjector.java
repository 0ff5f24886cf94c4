/*
 * Declares the hook through which Dagger injects dependencies into a FilesSendingWaitingFragment
 * instance.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.files_sending_waiting_screen;

public interface FilesSendingWaitingFragment_GeneratedInjector {
  void injectFilesSendingWaitingFragment(FilesSendingWaitingFragment filesSendingWaitingFragment);
}
