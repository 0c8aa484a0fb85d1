package be.velmevo.core.ui.article.mapembedblock

import com.velmevo.oneapps.core.models.ContainerStyle
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData

/**
 * A map at a place and zoom; url/urlType/html/width/height describe the embed shown instead when
 * the map cannot be drawn natively.
 */
data class ArticleMapEmbedBlockData(
    val latitude: Double?,
    val longitude: Double?,
    val zoom: Int?,
    val mapTypeId: String?,
    val url: String?,
    val urlType: ArticleData.EmbedType?,
    val html: String?,
    val width: Int?,
    val height: Int?,
    val style: ContainerStyle?,
    val isDarkMode: Boolean
)
