package com.velmevo.oneapps.cueappsdk.toclean.models

/**
 * Tokens in content text that the app draws as the brand's logo (main, square or premium).
 */
enum class IconPlaceholder(val placeholder: String) {
    BrandIcon("{brandIcon}"),
    BrandIconSquare("{brandIconSquare}"),
    BrandIconPlus("{brandIconPlus}"),
}
