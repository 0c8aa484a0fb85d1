/*
 * Maps each Brand to its Cxense configuration object. The when has no else branch, so adding a
 * Brand constant fails compilation until it is placed here.
 */
package com.velmevo.oneapps.sharedsdk.configuration

import com.velmevo.oneapps.sharedsdk.core.model.Brand

fun Brand.toCxenseConfig(): CxenseConfig {
    return when (this) {
        Brand.GVA_BLUE -> GvaCxenseConfig

        Brand.DSO_BLUE -> DsoCxenseConfig

        Brand.HBVL_BLUE -> HbvlBlueCxenseConfig

        Brand.NBO_BLUE -> NboCxenseConfig

        Brand.LIMNL -> LimnlCxenseConfig

        Brand.TELEGRAAF2 -> Telegraaf2CxenseConfig

        // Every brand without its own config above falls back to NoCxenseConfig. Only the six
        // listed before get a dedicated object.
        Brand.DSO,
        Brand.DS,
        Brand.NBO,
        Brand.GVA,
        Brand.HBVL,
        Brand.GE,
        Brand.YC,
        Brand.LD,
        Brand.HD,
        Brand.NHD,
        Brand.AZ,
        Brand.LT,
        Brand.CO,
        Brand.VL,
        Brand.WORT,
        Brand.HUB,
        Brand.SW,
        Brand.BELTEL,
        Brand.FARMING,
        Brand.INDO,
        Brand.DL,
        Brand.TEL,
        Brand.NRC -> NoCxenseConfig
    }
}
