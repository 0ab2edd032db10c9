package com.ralvirel.videoplayer

import android.net.Uri

import java.io.Serializable

/**
 * Only mediaUri is part of equals and hashCode; copy() resets the other fields to their defaults.
 * Uri is not Serializable, so the uris are kept as strings.
 */
data class MediaPlayerItem(private val mediaUriString: String) : Serializable {
    constructor(mediaUri: Uri) : this(mediaUri.toString())
    val mediaUri: Uri get() = Uri.parse(mediaUriString)
    var title: String = ""
    private var bitmapUriString: String? = null
    var bitmapUri: Uri?
        get() = bitmapUriString?.let { Uri.parse(it) }
        set(value) { bitmapUriString = value?.toString() }
    var description: String = ""
    var artist: String? = ""
}
