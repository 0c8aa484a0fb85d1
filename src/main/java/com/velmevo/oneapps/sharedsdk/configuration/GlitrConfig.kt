/*
 * Chooses the Glitr configuration class for a brand and builds it with the given environment.
 * Several brands share one config class, so each config can vary only by environment.
 */
package com.velmevo.oneapps.sharedsdk.configuration

import com.velmevo.oneapps.sharedsdk.core.model.Brand
import com.velmevo.oneapps.sharedsdk.core.model.Environment

fun getGlitrConfig(brand: Brand, environment: Environment): GlitrConfig {
    return when (brand) {

        // Both the plain and _BLUE variants of GVA, HBVL, NBO and DSO share MhGlitrConfig. In the
        // Cxense mapping, only the _BLUE variants get a config.
        Brand.GVA_BLUE,
        Brand.HBVL_BLUE,
        Brand.NBO_BLUE,
        Brand.DSO_BLUE,
        Brand.LIMNL,
        Brand.TELEGRAAF2,
        Brand.HUB,
        Brand.GVA,
        Brand.HBVL,
        Brand.DL,
        Brand.NBO,
        Brand.DSO,
        Brand.DS -> MhGlitrConfig(environment)

        Brand.TEL -> MhnlGlitrConfig(environment)

        Brand.WORT,
        Brand.LT,
        Brand.VL,
        Brand.CO -> MhluGlitrConfig(environment)

        Brand.AZ -> MhaaGlitrConfig(environment)

        Brand.NHD,
        Brand.HD,
        Brand.LD,
        Brand.YC,
        Brand.GE -> MhnrGlitrConfig(environment)

        Brand.INDO,
        Brand.BELTEL,
        Brand.FARMING,
        Brand.SW -> InmGlitrConfig(environment)

        // With no else branch, a new Brand constant must be assigned a group here before the code
        // compiles.
        Brand.NRC -> NrcGlitrConfig(environment)
    }
}
