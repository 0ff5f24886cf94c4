/*
 * Pairs a File with a mutable selection flag, both shown by toString.
 */
package com.zenvevia.contact_backup.ui.duplicate.model

import java.io.File

class DuplicateFile(var file: File, var isSelect: Boolean) {

    override fun toString(): String {
        return "{file =$file, isSelect =$isSelect}"
    }
}
