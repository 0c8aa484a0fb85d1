/*
 * Extensions that turn RemoteConfigService lookups into enabled or disabled answers, reading each
 * flag's key through the nullable getBoolean and flipping the value for DisabledFeatureFlag, whose
 * stored true means the feature is off.
 */
@file:JvmName("RemoteConfigServiceKt")

package com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services

import com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models.DisabledFeatureFlag
import com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models.EnabledFeatureFlag
import com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models.FeatureFlag
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn

/**
 * A missing key reads as false, so a DisabledFeatureFlag with no remote value counts as enabled.
 */
fun RemoteConfigService.isFeatureEnabled(flag: DisabledFeatureFlag): Boolean =
    !getBoolean(flag)

fun RemoteConfigService.isFeatureDisabled(flag: DisabledFeatureFlag): Boolean =
    getBoolean(flag)

//region Enabled Features

fun RemoteConfigService.isFeatureEnabled(flag: EnabledFeatureFlag): Boolean =
    getBoolean(flag)

fun RemoteConfigService.isFeatureDisabled(flag: EnabledFeatureFlag): Boolean =
    !getBoolean(flag)

//endregion

private fun RemoteConfigService.getBoolean(flag: FeatureFlag): Boolean =
    getBoolean(flag.key)
        ?: run {
            // Unset keys log a warning and fall back to false instead of failing.
            logWarn(
                message = "Feature flag $flag is not set"
            )
            false
        }

@JvmName("isFeatureDisabledFor")
fun isFeatureDisabled(service: RemoteConfigService, flag: DisabledFeatureFlag): Boolean = service.isFeatureDisabled(flag)
