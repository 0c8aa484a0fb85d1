/*
 * Returns the SDK version fixed at build time, read from the generated BuildKonfig constant.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.technical.usecases

import co.novemberfive.velmevo.BuildKonfig
import org.koin.core.annotation.Single

interface GetSdkVersionUseCase { fun execute(): String }

@Single
class DefaultGetSdkVersionUseCase : GetSdkVersionUseCase {
    override fun execute(): String = BuildKonfig.sdkVersion
}
