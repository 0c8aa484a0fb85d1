/*
 * Helpers for menu items: id turns the href of a section, link or article item into an identifier
 * through the given use case, and gives null for other item types or a null href. subcats returns
 * child items only for sections and spacers.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.navigation.CueMenuItem

internal fun CueMenuItem.id(unifyUrlUseCase: CreateInternalUrlIdentifierUseCase): String? {
    return when (this) {
        is CueMenuItem.CueSectionMenuItem -> {
            href?.let { unifyUrlUseCase.execute(it) }
        }

        is CueMenuItem.CueLinkMenuItem -> {
            href?.let { unifyUrlUseCase.execute(it) }
        }

        is CueMenuItem.ArticleMenuItem -> {
            href?.let { unifyUrlUseCase.execute(it) }
        }

        else -> null
    }
}

internal fun CueMenuItem.subcats(): List<CueMenuItem>? {
    return when (this) {
        is CueMenuItem.CueSectionMenuItem -> {
            this.subcats
        }

        is CueMenuItem.CueSpacerMenuItem -> {
            this.subcats
        }

        else -> null
    }
}
