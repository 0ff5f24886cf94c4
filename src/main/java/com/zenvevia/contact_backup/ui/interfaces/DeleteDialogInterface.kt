/*
 * Two callbacks: one receives two type strings and a file, the other nothing.
 */
package com.zenvevia.contact_backup.ui.interfaces

import java.io.File

interface DeleteDialogInterface {
    fun btnYesDelete(type: String, fragType: String, file: File)
    fun btnNoDelete()

}
