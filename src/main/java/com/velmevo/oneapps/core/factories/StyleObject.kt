package com.velmevo.oneapps.core.factories

/** A style the style overrides file can hold; every style model implements it. */
interface StyleObject
