/*
 * A single callback with no arguments and no return value.
 */
package com.zenvevia.contact_backup.ui.interfaces

interface WifiEnableDialogInterface {
    fun enableWifi()
}
