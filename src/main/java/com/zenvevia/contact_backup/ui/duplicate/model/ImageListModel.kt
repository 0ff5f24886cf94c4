/*
 * Immutable data holder for an image's nullable uri string, name and size.
 */
package com.zenvevia.contact_backup.ui.duplicate.model

data class ImageListModel(val uri: String?, val name: String?, val size: Int?)
