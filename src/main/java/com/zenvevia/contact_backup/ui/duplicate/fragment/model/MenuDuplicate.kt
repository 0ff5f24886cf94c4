package com.zenvevia.contact_backup.ui.duplicate.fragment.model

/**
 * Data class, so equality, hashCode and copy cover both name and drawable.
 */
data class MenuDuplicate(var name:String,var drawable:Int) {
}
