package com.ralvirel.videoplayer

import android.net.Uri

import java.io.Serializable

/**
 * Only mediaUri is part of equals and hashCode; copy() resets the other fields to their defaults.
 */
data class MediaPlayerItem(val mediaUri: Uri) : Serializable {
    var title: String = ""
    var bitmapUri: Uri? = null
    var description: String = ""
    var artist: String? = ""
}
