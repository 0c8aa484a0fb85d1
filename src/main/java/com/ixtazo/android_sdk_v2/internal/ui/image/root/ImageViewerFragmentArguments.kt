package com.ixtazo.android_sdk_v2.internal.ui.image.root

/**
 * Arguments of a reader screen that [com.ixtazo.android_sdk_v2.exposed.ui.root.ReaderRootFragment]
 * does not open yet.
 */
class ImageViewerFragmentArguments
