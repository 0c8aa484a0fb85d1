/*
 * Creates, on each call, a null-filled array with one slot per wrapped flow.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import kotlinx.coroutines.flow.Flow

class HomePageItemsCombineArrayFactory(
    private val flowArray: Array<Flow<*>>
) : Function0<Array<List<*>?>> {
    override fun invoke(): Array<List<*>?> {
        return arrayOfNulls(flowArray.size)
    }
}
