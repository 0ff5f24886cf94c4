/*
 * Hilt entry point through which a component injects SelectScreenFragment's fields.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.transfer_files_select_fragment;

public interface SelectScreenFragment_GeneratedInjector {
    void injectSelectScreenFragment(SelectScreenFragment selectScreenFragment);
}
