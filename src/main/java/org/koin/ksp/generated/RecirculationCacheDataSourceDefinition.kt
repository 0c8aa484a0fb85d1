/*
 * Creates a RecirculationCacheDataSource with its no-argument constructor, as the (Scope,
 * ParametersHolder) function Koin invokes to produce an instance.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.cache.RecirculationCacheDataSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecirculationCacheDataSourceDefinition : Function2<Scope, ParametersHolder, RecirculationCacheDataSource> {
	/**
	 * Nothing is taken from the scope or parameters, so this definition cannot fail on a missing
	 * dependency.
	 */
	override fun invoke(_scope:Scope, _params:ParametersHolder): RecirculationCacheDataSource
		= RecirculationCacheDataSource(
			)
}
