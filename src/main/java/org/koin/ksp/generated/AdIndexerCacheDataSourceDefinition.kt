/*
 * Creates an AdIndexerCacheDataSource through its no-argument constructor, in the (Scope,
 * ParametersHolder) function form that Koin calls when it needs an instance.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.cache.AdIndexerCacheDataSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AdIndexerCacheDataSourceDefinition : Function2<Scope, ParametersHolder, AdIndexerCacheDataSource> {
	/**
	 * Each call builds a new object and reads nothing from the scope, so any sharing of this
	 * cache, such as with TagPageBuilder, depends on how the definition is registered.
	 */
	override fun invoke(_scope:Scope, _params:ParametersHolder): AdIndexerCacheDataSource
		= AdIndexerCacheDataSource(
			)
}
