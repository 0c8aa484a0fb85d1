/*
 * Loads a remote image for a ZephrElement.Image with Coil, showing a theme placeholder drawable
 * while loading and spanning the available width. A Context extension supplies the loader. It is
 * derived from the app-wide Coil loader with SVG decoding added, so vector images at the URL can
 * be decoded.
 */
package com.velmevo.zephr.components.elements

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import be.velmevo.chameleon.generated.TC

import coil.Coil
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.decode.SvgDecoder

import com.velmevo.zephr.repository.element.ZephrElement

/**
 * Each access builds a new loader from the shared one through newBuilder, keeping its settings
 * while extending its decoder list.
 */
val Context.chameleonImageLoader: ImageLoader
    get() = Coil.imageLoader(this).newBuilder().components {
        add(SvgDecoder.Factory())
    }.build()

@Composable
fun ZEImage(
    image: ZephrElement.Image,
    modifier: Modifier = Modifier,
    contentDescription: String = ZEImageDefaults.contentDescription,
    scale: ContentScale = ZEImageDefaults.contentScale
) {
    val painterState = remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
    // This shadows the parameter, so from here on image is the URL string passed as the model.
    val image = image.url

    val context = LocalContext.current
    val imageLoader = context.chameleonImageLoader

    val placeholderDrawable = painterResource(TC.drawable.image.placeholderIllustration.id)
    
    val modifier = modifier.fillMaxWidth()
    AsyncImage(
        model = image,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = placeholderDrawable,
        onSuccess = remember { { painterState.value = it } },
        contentScale = scale
    )
}
