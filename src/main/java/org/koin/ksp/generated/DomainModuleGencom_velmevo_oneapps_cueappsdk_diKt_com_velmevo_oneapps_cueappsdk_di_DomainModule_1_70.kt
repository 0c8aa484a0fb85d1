/*
 * Builds a DefaultGetTimestampArticleComponentUseCase for Koin by pulling its seven collaborators
 * out of the calling Scope and handing them to the constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.datetime.services.DateFormatterService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetTimestampArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.GetCurrentTimeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.GetDateFormatsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.IsTodayUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetLocaleUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A singleton two-argument function object, so it can be passed wherever Koin expects a definition
 * lambda taking a Scope and a ParametersHolder.
 */
internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_70 : Lambda<DefaultGetTimestampArticleComponentUseCase>(2), Function2<Scope, ParametersHolder, DefaultGetTimestampArticleComponentUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultGetTimestampArticleComponentUseCase {
    // Arguments are positional, so the get calls must stay in the constructor's parameter order;
    // each passes a null qualifier and null parameters, so every dependency needs a binding
    // without a qualifier or resolution throws.
    return DefaultGetTimestampArticleComponentUseCase(
      factory.get<GetDateFormatsUseCase>(null, null), factory.get<GetLocaleUseCase>(null, null),
      factory.get<IsTodayUseCase>(null, null), factory.get<GetCurrentTimeUseCase>(null, null),
      factory.get<GetStyleFactoryUseCase>(null, null)
    ,
      factory.get<GetOverlayStyleUseCase>(null, null),
      factory.get<DateFormatterService>(null, null))
  }
}
