/*
 * Enumerates the brands the SDK can run as and maps each one to its brand configuration.
 * toBrandInfo pairs each constant with one BrandInfo subtype and passes the given Environment to
 * its constructor, so the same brand can yield different settings per environment. The when has no
 * else branch, so adding a constant without a matching branch fails to compile instead of silently
 * falling through.
 */
package com.velmevo.oneapps.cueappsdk.config

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.DevHubBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhaaAzBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhbeDsBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhbeGvaBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhbeHbvlBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhbeNbBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhliDlBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhluCoBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhluLtBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhluLwBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhluVlBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhnlTelBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhnrGeBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhnrHdBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhnrLdBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhnrNhdBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhnrYcBrandInfo

/**
 * Represents a collection of brands.
 */
public enum class Brand {
    /**
     * Declaration order sets each constant's ordinal and the order of entries, so inserting or
     * reordering constants changes both.
     */
    Hbvl,
    Co,
    Vl,
    Yc,
    Lt,
    Gva,
    Ge,
    Az,
    Tel,
    Nb,
    Nhd,
    Hub,
    Lw,
    Dl,
    Ld,
    Ds,
    Hd;

    /**
     * Returns the associated brand info.
     */
    public fun toBrandInfo(environment: Environment): BrandInfo = when (this) {
        // Each call builds a new BrandInfo instance; for example, Hbvl with a given environment
        // gives MhbeHbvlBrandInfo(environment).
        Hbvl -> MhbeHbvlBrandInfo(environment)
        Co -> MhluCoBrandInfo(environment)
        Vl -> MhluVlBrandInfo(environment)
        Yc -> MhnrYcBrandInfo(environment)
        Lt -> MhluLtBrandInfo(environment)
        Gva -> MhbeGvaBrandInfo(environment)
        Ge -> MhnrGeBrandInfo(environment)
        Az -> MhaaAzBrandInfo(environment)
        Tel -> MhnlTelBrandInfo(environment)
        Nb -> MhbeNbBrandInfo(environment)
        Nhd -> MhnrNhdBrandInfo(environment)
        // Hub maps to DevHubBrandInfo, which takes the same environment argument as every other
        // branch.
        Hub -> DevHubBrandInfo(environment)
        Lw -> MhluLwBrandInfo(environment)
        Dl -> MhliDlBrandInfo(environment)
        Ld -> MhnrLdBrandInfo(environment)
        Ds -> MhbeDsBrandInfo(environment)
        Hd -> MhnrHdBrandInfo(environment)
    }
}
