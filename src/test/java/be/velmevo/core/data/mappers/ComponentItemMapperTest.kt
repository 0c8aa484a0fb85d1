/*
 * Checks that ComponentItemMapper turns grid items into the cells the grid draws: headers, teasers
 * and menu sections. The mapper is built with real image and feature-flag dependencies. The
 * consent and brand-info dependencies are lambdas that call error(), so any mapping path that
 * reaches them fails the test. Every case goes through componentItemToCell, whose result may be
 * null and is cast to the expected cell type.
 */
package be.velmevo.core.data.mappers

import android.app.Application
import androidx.preference.PreferenceManager
import be.velmevo.core.data.models.grid.GridDefaultTeaser
import be.velmevo.core.data.models.grid.GridHeader
import be.velmevo.core.data.models.grid.GroupWithBackGroundImage
import be.velmevo.core.data.models.grid.MenuItemCollection
import be.velmevo.featureflag.FeatureFlagsManager
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemCollectionData
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DefaultTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LargeTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentItemMapperTest {

    /**
     * The two error() lambdas fail with their message if the mapper calls them, which proves that
     * these items need neither consent nor brand info.
     */
    private val mapper = ComponentItemMapper(
        { error("no consent needed") },
        ImageRepresentationMapper(),
        FeatureFlagsManager(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())),
        { error("no brand info needed") },
    )

    /**
     * One shared empty text item, so that list equality can compare rows against it.
     */
    private val headline = TeaserContent.Text(emptyList())

    @Test
    fun homePageHeaderAndTeasersBecomeTheCellsTheGridDraws() {
        val image = TeaserContent.Image(ImageRepresentation(url = "https://img.example/1.jpg"))
        // Three inputs: a header, a default teaser with an explicit span of 6, and a large teaser
        // with one on-image row and one row below its image.
        val cells = listOf(
            GridItem(id = "h", type = GridItemType.Header, data = GridData.Header(title = "Binnenland")),
            GridItem(
                id = "t1", contentId = "a1", type = GridItemType.Teaser, navigationType = NavigationType.Detail,
                data = DefaultTeaser(listOf(headline)), spanSize = 6,
            ),
            GridItem(
                id = "t2", contentId = "a2", type = GridItemType.Teaser,
                data = LargeTeaser(image, listOf(headline), listOf(headline)),
            ),
        ).map { mapper.componentItemToCell(it) }

        // The header's title is copied to the cell item.
        assertEquals("Binnenland", (cells[0] as GridHeader).item.title)
        val teaser = cells[1] as GridDefaultTeaser
        assertEquals("a1", teaser.item.contentId)
        // The span size passes through unchanged.
        assertEquals(6, teaser.spanSize)
        // A default teaser's rows are its content list as given.
        assertEquals(listOf(headline), teaser.item.verticallyStackedContentAreaRows)
        // The large teaser's on-image rows are drawn over its image, the rest below it.
        val rows = (cells[2] as GridDefaultTeaser).item.verticallyStackedContentAreaRows
        // The first row wraps the on-image rows with the teaser's image as background.
        assertEquals(image, (rows[0] as GroupWithBackGroundImage).backgroundImage)
        // One grouped on-image row plus one row below gives 2.
        assertEquals(2, rows.size)
    }

    @Test
    fun menuSectionListsItsEntriesAndAnEmptySectionShowsNothing() {
        // Builds a primary item collection with one primary menu item per title. Each item's id is
        // the title prefixed by a slash.
        fun section(vararg titles: String) = GridItem(
            id = "primary", type = MenuComponentType.PRIMARY_ITEM_COLLECTION,
            data = MenuItemCollectionData(titles.map {
                MenuItemComponent(id = "/$it", type = MenuComponentType.PRIMARY_MENU_ITEM, data = MenuItemData(title = it))
            }),
        )

        val cell = mapper.componentItemToCell(section("Sport", "Regio")) as MenuItemCollection
        // Entry titles keep their input order.
        assertEquals(listOf("Sport", "Regio"), cell.components.map { it.title })
        // A collection with no entries maps to null, so no cell is drawn.
        assertNull(mapper.componentItemToCell(section()))
    }
}
