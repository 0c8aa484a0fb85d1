package com.velmevo.oneapps.cueappsdk.domain.internal.menu.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.navigation.CueMenuItem
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultCreateInternalUrlIdentifierUseCase

/**
 * The sub entries of the first section that holds the page, either as its own href or as the
 * href of one of its sub entries (spacers' entries included); null when no section holds it.
 */
interface FindMenuItemSubcategoriesUseCase {
    fun execute(items: List<CueMenuItem>, pageIdentifier: String): List<CueMenuItem>?
}

class DefaultFindMenuItemSubcategoriesUseCase(
    private val createInternalUrlIdentifierUseCase: CreateInternalUrlIdentifierUseCase = DefaultCreateInternalUrlIdentifierUseCase(),
) : FindMenuItemSubcategoriesUseCase {

    override fun execute(items: List<CueMenuItem>, pageIdentifier: String): List<CueMenuItem>? =
        items.filterIsInstance<CueMenuItem.CueSectionMenuItem>()
            .firstOrNull { section -> section.holds(pageIdentifier) || section.subcats.orEmpty().any { it.holds(pageIdentifier) } }
            ?.subcats

    private fun CueMenuItem.holds(pageIdentifier: String): Boolean {
        val href = when (this) {
            is CueMenuItem.CueSectionMenuItem -> href
            is CueMenuItem.CueLinkMenuItem -> href
            is CueMenuItem.ArticleMenuItem -> href
            is CueMenuItem.CueSpacerMenuItem -> return subcats.orEmpty().any { it.holds(pageIdentifier) }
        }
        return href != null && createInternalUrlIdentifierUseCase.execute(href) == pageIdentifier
    }
}
