/*
 * Pairs a button color integer with its title text, compared by value.
 */
package com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model

data class SelectionModel(val btnColor: Int, val btnTitle: String)
