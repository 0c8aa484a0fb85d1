package com.velmevo.oneapps.cueappsdk.toclean.usecases

import org.koin.core.annotation.Factory

@Factory
class DefaultExtractiFrameSourceUseCase : ExtractiFrameSourceUseCase {

    override fun execute(
        html: String
    ): String? {
        val pattern = Regex("src=\"([^\"]*)\"")
        val matchResult = pattern.find(html)
        return matchResult?.groups?.get(1)?.value
    }
}
