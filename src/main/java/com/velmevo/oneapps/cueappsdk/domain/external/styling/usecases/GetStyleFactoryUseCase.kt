package com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases

import com.velmevo.oneapps.cueappsdk.styling.StyleFactory
import com.velmevo.oneapps.cueappsdk.styling.StyleFactoryProvider
import org.koin.core.annotation.Single

/** The style factory of the brand the SDK currently runs as. */
interface GetStyleFactoryUseCase {
    fun execute(): StyleFactory
}

@Single
class DefaultGetStyleFactoryUseCase(
    private val styleFactoryProvider: StyleFactoryProvider,
) : GetStyleFactoryUseCase {
    override fun execute(): StyleFactory = styleFactoryProvider.styleFactory
}
