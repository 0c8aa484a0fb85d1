/*
 * Holds AdIndexer instances in memory by id inside one Koin singleton; saving under an id that is
 * already present replaces its entry.
 */
package com.velmevo.oneapps.cueappsdk.toclean.cache

import com.velmevo.oneapps.cueappsdk.toclean.ads.AdIndexer

import org.koin.core.annotation.Single

@Single
class AdIndexerCacheDataSource {

  private val cachedRecirculations = mutableMapOf<String, AdIndexer>()

  fun saveAdIndexer(id: String, adIndexer: AdIndexer) {
    cachedRecirculations[id] = adIndexer
  }

  fun getAdIndexer(id: String?): AdIndexer? {
    if (id == null) {
      return null
    }

    // An unknown id gives null, and a known one returns clone() of the stored entry rather than
    // the entry itself.
    return cachedRecirculations[id]?.clone()
  }
}
