/*
 * Builds the BrandInfo for a brand, with one BrandInfo class per constant. The environment is
 * passed to each constructor, and the BrandInfo base uses it to pick the web host prefix in
 * domainUrl.
 */
package com.velmevo.oneapps.sharedsdk.core.model

/**
 * The when is exhaustive without an else, so every Brand constant must map to a BrandInfo class.
 */
fun Brand.toBrandInfo(environment: Environment): BrandInfo {
    return when (this) {
        Brand.GVA_BLUE -> GvaBlueBrandInfo(environment)

        Brand.GVA -> GvaBrandInfo(environment)

        Brand.HBVL_BLUE -> HbvlBlueBrandInfo(environment)

        Brand.HBVL -> HbvlBrandInfo(environment)

        Brand.NBO_BLUE -> NboBlueBrandInfo(environment)

        Brand.NBO -> NboBrandInfo(environment)

        Brand.DSO_BLUE -> DsoBlueBrandInfo(environment)

        Brand.DSO -> DsoBrandInfo(environment)

        Brand.LIMNL -> LimNLBrandInfo(environment)

        Brand.INDO -> IndoBrandInfo(environment)

        Brand.FARMING -> FarmingBrandInfo(environment)

        Brand.BELTEL -> BelTelBrandInfo(environment)

        Brand.SW -> SwBrandInfo(environment)

        // TELEGRAAF2 builds TelBrandInfo, while TEL builds DeTelegraafBrandInfo. These are
        // separate classes despite the similar names.
        Brand.TELEGRAAF2 -> TelBrandInfo(environment)

        Brand.NHD -> NhdBrandInfo(environment)

        Brand.HD -> HdBrandInfo(environment)

        Brand.LD -> LdBrandInfo(environment)

        Brand.YC -> YcBrandInfo(environment)

        Brand.GE -> GeBrandInfo(environment)

        Brand.HUB -> HubBrandInfo(environment)

        Brand.WORT -> WortBrandInfo(environment)

        Brand.VL -> VirguleBrandInfo(environment)

        Brand.CO -> ContactoBrandInfo(environment)

        Brand.LT -> LuxTimesBrandInfo(environment)

        Brand.AZ -> AachenerZeitungBrandInfo(environment)

        Brand.DL -> DeLimburgerBrandInfo(environment)

        Brand.DS -> DeStandaardBrandInfo(environment)

        Brand.TEL -> DeTelegraafBrandInfo(environment)

        Brand.NRC -> NrcBrandInfo(environment)
    }
}
