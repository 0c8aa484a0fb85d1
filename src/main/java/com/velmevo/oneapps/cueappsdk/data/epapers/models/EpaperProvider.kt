/*
 * Choice of e-paper backend: none, or one of two API versions.
 */
package com.velmevo.oneapps.cueappsdk.data.epapers.models

enum class EpaperProvider { None, TwipeV1, TwipeV2 }
