/*
 * Wraps a list of DuplicateFile entries in a Serializable holder whose toString prints that list.
 */
package com.zenvevia.contact_backup.ui.duplicate.model

import java.io.Serializable

class Duplicate (var duplicateFiles: ArrayList<DuplicateFile>) :
    Serializable {
    override fun toString(): String {
        return """
            {duplicateFiles=$duplicateFiles}
            """.trimIndent()
    }
}
