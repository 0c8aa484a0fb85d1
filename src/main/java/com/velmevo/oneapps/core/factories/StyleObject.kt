package com.velmevo.oneapps.core.factories

/**
 * Marker for every style model a style factory hands out; views cast it to the style they draw.
 */
interface StyleObject
