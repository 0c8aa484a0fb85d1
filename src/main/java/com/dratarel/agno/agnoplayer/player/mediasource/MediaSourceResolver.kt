package com.dratarel.agno.agnoplayer.player.mediasource

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

class MediaSourceResolver {
    /**
     * True when the content type of the URI, or else of its file extension, is audio.
     */
    fun isUriAudio(uri: Uri, context: Context): Boolean {
        val type = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        return type?.startsWith("audio/") == true
    }
}
