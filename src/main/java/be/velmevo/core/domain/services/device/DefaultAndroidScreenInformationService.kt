/*
 * Works out which screen layout type (COMPACT, MEDIUM or WIDE) fits the device, from widths in dp
 * checked against fixed breakpoints of 600 and 1000. setConfiguration is the single input: it
 * records the smallest and largest width each display can take, and it publishes the current
 * configuration width into a state flow. The current layout type and the layout flow both derive
 * from that flow value. The supported modes derive from the stored display extremes. When the
 * remote tablet flag is off, every answer collapses to COMPACT.
 */
package be.velmevo.core.domain.services.device

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Singleton
public class DefaultAndroidScreenInformationService @Inject constructor(
    app: Application,
    private val remoteConfigRepository: RemoteConfigRepository
) : AndroidScreenInformationService {

    private val displayManager: DisplayManager = app.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    /**
     * Holds the latest Configuration.screenWidthDp; it starts at 0, which classifies as COMPACT
     * until setConfiguration runs.
     */
    private val screenWidthFlow = MutableStateFlow(0)
    /**
     * Running extremes in dp across all displays and all setConfiguration calls; they are never
     * reset, so they only widen over time.
     */
    private var largestDisplayWidth = 0
    private var smallestDisplayWidth = Int.MAX_VALUE

    private fun isTabletAllowed(): Boolean = remoteConfigRepository.isTabletEnabled()

    /**
     * Seeds the width and the display extremes before any property or method can be read.
     */
    init {
        setConfiguration(app.resources.configuration)
    }

    override val currentLayoutType: ScreenLayoutType
        get() = if (isTabletAllowed()) getScreenLayoutTypeForWidth(width = screenWidthFlow.value)
        else ScreenLayoutType.COMPACT

    /**
     * A new flow chain is built on each read, and distinctUntilChanged drops width changes that
     * stay within the same layout type, such as 700 to 800 dp.
     */
    override val currentScreenLayoutTypeFlow: Flow<ScreenLayoutType>
        get() = screenWidthFlow
            .map { width -> getScreenLayoutTypeForWidth(width) }
            .distinctUntilChanged()

    override fun setConfiguration(newConfig: Configuration) {
        // getCurrentSizeRange gives the smallest and largest app sizes over rotations, so x of the
        // maximum point is the widest orientation.
        displayManager.displays.forEach { d ->
            val pointMinimum = Point()
            val pointMximum = Point()
            d.getCurrentSizeRange(
                pointMinimum,
                pointMximum
            ) // give the minimum available size or the maximum available size based on the screen rotation

            val metrics = DisplayMetrics()
            d.getRealMetrics(metrics) // the actual metrics of the screen
            // Pixels are turned into dp; for example, 1600 px at density 2.0 gives 800 dp, which
            // is stored as ceil 800.
            val widthInDps = pointMximum.x / metrics.density
            if (widthInDps > largestDisplayWidth) {
                largestDisplayWidth = ceil(widthInDps).toInt()
            }
            // The minimum is rounded down and the maximum rounded up, so the stored range never
            // understates either end.
            val smallestWidthInDps = pointMinimum.x / metrics.density
            if (smallestWidthInDps < smallestDisplayWidth) {
                smallestDisplayWidth = floor(smallestWidthInDps).toInt()
            }
        }
        screenWidthFlow.value = newConfig.screenWidthDp
    }

    override fun getScreenLayoutTypeForWidth(width: Int): ScreenLayoutType =
        if (isTabletAllowed()) {
            width.classify()
        } else ScreenLayoutType.COMPACT

    /**
     * 1000 and above is WIDE, 600 to 999 is MEDIUM, and everything below, including 0 and negative
     * values, is COMPACT; for example, 800 gives MEDIUM.
     */
    private fun Int.classify(): ScreenLayoutType =
        when (this) {
            in BREAKPOINT_WIDE..Int.MAX_VALUE -> ScreenLayoutType.WIDE
            in BREAKPOINT_MEDIUM..<BREAKPOINT_WIDE -> ScreenLayoutType.MEDIUM
            else -> ScreenLayoutType.COMPACT
        }

    override fun getSupportedDisplayModes(): List<ScreenLayoutType> {
        return if (isTabletAllowed()) {
            // If any display can get narrower than 600 dp, only COMPACT is offered, whatever the
            // largest width is.
            if (smallestDisplayWidth < BREAKPOINT_MEDIUM) {
                listOf(ScreenLayoutType.COMPACT)
            } else {
                // For example, smallest 620 and largest 1100 yield COMPACT, MEDIUM and WIDE. If no
                // display was seen, smallest stays Int.MAX_VALUE and largest stays 0, giving
                // COMPACT alone.
                buildList {
                    add(ScreenLayoutType.COMPACT)
                    if (largestDisplayWidth >= BREAKPOINT_MEDIUM) {
                        add(ScreenLayoutType.MEDIUM)
                    }
                    if (largestDisplayWidth >= BREAKPOINT_WIDE) {
                        add(ScreenLayoutType.WIDE)
                    }
                }
            }
        } else {
            listOf(ScreenLayoutType.COMPACT)
        }
    }

    companion object {
        private const val BREAKPOINT_MEDIUM = 600
        private const val BREAKPOINT_WIDE = 1000
    }
}
