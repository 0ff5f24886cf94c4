package com.zenvevia.contact_backup.ui.duplicate.fragment.model

/**
 * Data class, so equality, hashCode and copy cover both nmae and drawable.
 */
data class MenuDuplicate(var nmae:String,var drawable:Int) {
}
