package com.zenvevia.contact_backup.ui.transfer_file_screens.receiving_data_waiting_screen.model

/**
 * Stand-in written from its only caller, AppRepository.receiveData, which creates one per received
 * file and reads nothing from it, so it carries no fields.
 */
class ProgressDataModel
