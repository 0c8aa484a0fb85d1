/*
 * Caches GridModel objects in memory by string key, each stamped with its save time, and returns
 * them only while they are at most EXPIRATION_TIME_MILLIS old. Expired entries are removed when
 * they are read. Two collectors started at construction drop the "home" and "opinions" entries
 * whenever the section or the region changes, so the next read for those keys misses and the
 * caller must rebuild and save again.
 */
package be.velmevo.one.data

import be.velmevo.core.domain.services.mysection.MyRegionService
import be.velmevo.core.domain.services.mysection.MySectionService

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Singleton
class RootTabsGridModelCacheRepository @Inject constructor(
    private val mySectionService: MySectionService,
    private val myRegionService: MyRegionService
) {

    // CoroutineScope that remains tied to the lifecycle of the repository
    private val coroutineScope = CoroutineScope(SupervisorJob())
    /**
     * Each value pairs the model with the System.currentTimeMillis() value taken when it was
     * saved.
     */
    private val cache = ConcurrentHashMap<String, Pair<GridModel, Long>>() // Cache with timestamp

    init {
        // The SupervisorJob keeps a failure in one collector from cancelling the other.
        // distinctUntilChanged skips an emission equal to the previous one, so a repeated value
        // does not clear the cache again.
        coroutineScope.launch {
            mySectionService.sectionChangedFlow
                .distinctUntilChanged()
                .collect {
                    val homeKey = "home"
                    val opinionsKey = "opinions"

                    clearGridModel(homeKey)
                    clearGridModel(opinionsKey)
                }
        }

        coroutineScope.launch {
            myRegionService.getRegionChangedFlow()
                .distinctUntilChanged()
                .collect {
                    val homeKey = "home"
                    val opinionsKey = "opinions"

                    clearGridModel(homeKey)
                    clearGridModel(opinionsKey)
                }
        }
    }

    fun saveGridModel(key: String, gridModel: GridModel) {
        val currentTimeMillis = System.currentTimeMillis()

        // A second save under the same key replaces the model and restarts its expiry window.
        cache[key] = Pair(gridModel, currentTimeMillis)
    }

    fun getGridModel(key: String): GridModel? {
        val cachedData = cache[key] ?: return null
        val (gridModel, timestamp) = cachedData

        val currentTimeMillis = System.currentTimeMillis()
        // Example: for a model saved at 0 ms, a read at 300000 ms still returns it because the
        // check is <=, while a read at 300001 ms misses.
        return if (currentTimeMillis - timestamp <= Constants.EXPIRATION_TIME_MILLIS) {
            // If it hasn't been expired yet
            gridModel
        } else {
            // If it has been expired
            cache.remove(key, cachedData)
            // remove(key, value) deletes the entry only if it is still this exact pair, so a save
            // made after this read is kept.
            null
        }
    }

    fun clearGridModel(key: String) {
        cache.remove(key)
    }

    object Constants {
        const val EXPIRATION_TIME_MILLIS = 5 * 60 * 1000 // Expiration time in milliseconds (e.g., 5 minutes)
    }

}
