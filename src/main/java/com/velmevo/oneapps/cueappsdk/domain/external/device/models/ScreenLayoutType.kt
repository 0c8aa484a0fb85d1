package com.velmevo.oneapps.cueappsdk.domain.external.device.models

/**
 * Width classes of the screen a grid is laid out for.
 */
enum class ScreenLayoutType { COMPACT, MEDIUM, WIDE }
