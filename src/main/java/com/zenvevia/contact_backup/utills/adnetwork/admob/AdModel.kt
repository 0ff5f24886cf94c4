/*
 * Event payload with one flag, which AppOpenManager's load callback posts: false when its ad shows
 * and true when it is dismissed.
 */
package com.zenvevia.contact_backup.utills.adnetwork.admob

data class AdModel(
    var adStatus: Boolean
)
