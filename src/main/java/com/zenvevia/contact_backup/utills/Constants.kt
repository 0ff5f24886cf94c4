/*
 * Holds one global mutable Boolean flag, interstitialAdShowing, which starts false.
 */
package com.zenvevia.contact_backup.utills

object Constants {
    var interstitialAdShowing = false
}
