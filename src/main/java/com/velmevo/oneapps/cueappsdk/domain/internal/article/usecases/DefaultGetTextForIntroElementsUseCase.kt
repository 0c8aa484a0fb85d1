/*
 * Flattens a tree of article intro elements into one markup string: an element with children
 * becomes a tag named by its type, with an href attribute if set, wrapping its recursively built
 * children, while a leaf gives only its text.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticleIntroElement
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import org.koin.core.annotation.Factory

@Factory
class DefaultGetTextForIntroElementsUseCase : GetTextForIntroElementsUseCase {
    override fun execute(elements: List<CueArticleIntroElement>): String? {
        return elements.joinToString("") { element ->
            textForIntroElement(element = element)
        }.nullIfEmpty()
    }

    @Suppress("kotlin:S1192")
    private fun textForIntroElement(
        element: CueArticleIntroElement
    ): String {
        val elementChildren = element.children
        // A null or empty children list counts as a leaf, so an element's own text is dropped once
        // it has children; e.g. type b, href x, child text Hi gives <b href="x">Hi</b>.
        return if (!elementChildren.isNullOrEmpty()) {
            val childrenString = elementChildren.joinToString("") { child ->
                textForIntroElement(element = child)
            }

            val mainString = element.type
            val hrefString = element.href?.let { " href=\"$it\"" }.orEmpty()
            "<$mainString$hrefString>${childrenString}</${element.type}>"
        } else {
            element.text.orEmpty()
        }
    }
}
