/*
 * Loads an image asynchronously and returns LiveData that stays empty until Coil's request
 * finishes, then receives exactly one LoadedImage. Success keeps the bitmap only when the drawable
 * is a BitmapDrawable; any other drawable type, or an error, yields a LoadedImage whose bitmap is
 * null.
 */
package com.dratarel.agno.agnoplayer.util.imageutil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import coil.request.ImageRequest

/** A loaded image; bitmap is null when the image could not be loaded. */
class LoadedImage(val bitmap: Bitmap?)

interface ImageLoader {
    fun loadImage(data: Any, fallback: Drawable?): LiveData<LoadedImage?>
}

/**
 * Loads images with Coil.
 */
class DefaultImageLoader(private val context: Context) : ImageLoader {
    override fun loadImage(data: Any, fallback: Drawable?): LiveData<LoadedImage?> {
        val result = MutableLiveData<LoadedImage?>()
        // The fallback drawable Coil hands to onError is not forwarded. A failed load therefore
        // still posts a null bitmap.
        val request = ImageRequest.Builder(context)
            .data(data)
            .fallback(fallback)
            .error(fallback)
            .target(
                onSuccess = { drawable -> result.postValue(LoadedImage((drawable as? BitmapDrawable)?.bitmap)) },
                onError = { result.postValue(LoadedImage(null)) },
            )
            .build()
        coil.Coil.imageLoader(context).enqueue(request)
        // Returned before the request completes. postValue lets the target callbacks deliver from
        // any thread.
        return result
    }
}
