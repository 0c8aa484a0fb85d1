package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.core.factories.StyleObject

const val TYPE_GRID_SLIDER = 303
const val TYPE_GRID_TEASER_LIST = 305
const val TYPE_GRID_SHIMMER_TEASER = 309
const val TYPE_GRID_ADVERTISEMENT = 311
const val TYPE_GRID_HEADER = 302
const val TYPE_GRID_SPACER = 310
const val TYPE_GRID_MY_SECTION_TILE = 313
const val TYPE_GRID_SPAN_GRID = 312
const val TYPE_GRID_RSS_HEADER = 314

/**
 * Span count of a full row. 12 splits evenly into 2, 3, 4 or 6 parts.
 */
const val MAX_SPAN = 12

/**
 * One cell of a grid or article page. `itemViewType` picks the view that draws it (the BLOCK_ and
 * TYPE_GRID_ ids), `spanSize` is its width out of [MAX_SPAN]. `overlayStyle` is copied from the
 * component after mapping.
 */
abstract class GridCellNew {
    abstract val id: String?
    abstract val spanSize: Int
    abstract val canFillFullScreenWidth: Boolean
    abstract val itemViewType: Int
    var overlayStyle: StyleObject? = null
}
