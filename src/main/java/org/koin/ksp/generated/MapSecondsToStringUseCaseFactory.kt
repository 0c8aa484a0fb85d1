/*
 * Supplies a Koin factory lambda that builds DefaultMapSecondsToStringUseCase, which needs nothing
 * from the scope.
 */
package org.koin.ksp.generated

/**
 * Both lambda arguments are unused, and each invocation constructs a separate instance.
 */
val MapSecondsToStringUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.DefaultMapSecondsToStringUseCase>
    get() = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.DefaultMapSecondsToStringUseCase() }
