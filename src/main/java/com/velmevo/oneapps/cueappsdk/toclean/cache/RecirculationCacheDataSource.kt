/*
 * Keeps two in-memory maps by id inside one Koin singleton: the grouped recirculation component
 * lists and a current index. The two maps are saved and read independently of each other.
 */
package com.velmevo.oneapps.cueappsdk.toclean.cache

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem

import org.koin.core.annotation.Single

@Single
class RecirculationCacheDataSource {

  private val cachedRecirculationGroups = mutableMapOf<String, List<List<ComponentItem>>>()
  private val cachedIndexes = mutableMapOf<String, Int>()


  fun saveRecirculationGroups(id: String, groups: List<List<ComponentItem>>) {
    cachedRecirculationGroups[id] = groups
  }

  fun getRecirculationGroups(id: String): List<List<ComponentItem>>? {
    return cachedRecirculationGroups[id]
  }

  fun saveCurrentIndex(id: String, index: Int) {
    cachedIndexes[id] = index
  }

  /**
   * An id that was never saved starts at index 0.
   */
  fun getCurrentIndex(id: String): Int {
    return cachedIndexes[id] ?: 0
  }
}
