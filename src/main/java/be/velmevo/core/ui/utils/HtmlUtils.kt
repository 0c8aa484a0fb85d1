/*
 * Turns an HTML string into a styled SpannableStringBuilder by parsing it with HtmlCompat and then
 * rewriting the resulting spans in place. Link spans and bare URLs in the text become click spans
 * that report the URL to a callback. Superscript, subscript, ordered-list bullets, brand-icon
 * placeholders and style spans are swapped for replacements at the same range.
 * getListItemProperties scans the raw HTML separately so each bullet span can be matched by
 * position to its list type and number.
 */
package be.velmevo.core.ui.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat
import be.velmevo.core.extensions.get
import be.velmevo.core.extensions.getHyperLinks
import be.velmevo.core.extensions.shouldUnderline
import be.velmevo.core.extensions.toLabelTextStyle
import be.velmevo.core.spannable.AdjustedDrawableSizeImageSpan
import be.velmevo.core.spannable.CustomSubscriptSpan
import be.velmevo.core.spannable.CustomSuperscriptSpan
import be.velmevo.core.spannable.OrderedListItemSpan
import be.velmevo.core.styling.getColor
import be.velmevo.core.theming.getChameleonDrawables
import be.velmevo.core.utils.compat.CompatUtil
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.cueappsdk.toclean.models.IconPlaceholder

object HtmlUtils {
    /**
     * Returns null only for null input. Each pass reads spans from the builder and replaces them,
     * so later passes see the edits of earlier ones. Callers get the same mutable builder that was
     * edited.
     */
    fun createSpannableFromHtml(
        text: String?,
        linkStyle: LabelStyle? = null,
        onLinkClicked: ((String) -> Unit)? = null,
        theme: String? = null,
        isDarkMode: Boolean,
    ): SpannableStringBuilder? {
        if (text == null) return null
        // The empty tag handler makes tags that HtmlCompat does not know produce no spans.
        val spannableBuilder = SpannableStringBuilder(
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY, null) { _, _, _, _ -> }
        )
        val color = linkStyle?.foregroundColor?.getColor(theme, isDarkMode)
        // Links are underlined when no style is given.
        val underline = linkStyle?.shouldUnderline() ?: true
        val typeface = coreAppContext?.let { linkStyle?.toLabelTextStyle(it, theme)?.typeface }

        // Each HTML anchor keeps its range and flags but is restyled. The original URLSpan is then
        // removed, so clicks go only through onLinkClicked.
        spannableBuilder.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = spannableBuilder.getSpanStart(span)
            val end = spannableBuilder.getSpanEnd(span)
            val spanFlags = spannableBuilder.getSpanFlags(span)
            val url = span.url
            spannableBuilder.setLinkStyle(
                start = start,
                end = end,
                spanFlags = spanFlags,
                url = url,
                typeface = typeface,
                color = color,
                underline = underline,
                onLinkClicked = onLinkClicked,
            )
            spannableBuilder.removeSpan(span)
        }

        // Links are searched in the rendered text, not the HTML, because span offsets refer to the
        // rendered text. Each pair is used as a start and an exclusive end.
        val spannedText = spannableBuilder.toString()
        spannedText.getHyperLinks().forEach {
            val url = spannedText.substring(it.first, it.second)
            val start = it.first
            val end = it.second
            spannableBuilder.setLinkStyle(
                start = start,
                end = end,
                url = url,
                typeface = typeface,
                color = color,
                underline = underline,
                onLinkClicked = onLinkClicked,
            )
        }

        // Swaps each superscript span for a CustomSuperscriptSpan with the same range and flags.
        // Subscript below works the same way.
        spannableBuilder.getSpans(0, text.length, SuperscriptSpan::class.java).forEach { span ->
            spannableBuilder.setSpan(
                CustomSuperscriptSpan(),
                spannableBuilder.getSpanStart(span),
                spannableBuilder.getSpanEnd(span),
                spannableBuilder.getSpanFlags(span)
            )
            spannableBuilder.removeSpan(span)
        }

        spannableBuilder.getSpans(0, text.length, SubscriptSpan::class.java).forEach { span ->
            spannableBuilder.setSpan(
                CustomSubscriptSpan(),
                spannableBuilder.getSpanStart(span),
                spannableBuilder.getSpanEnd(span),
                spannableBuilder.getSpanFlags(span)
            )
            spannableBuilder.removeSpan(span)
        }

        // Bullet spans are paired with the HTML list items by order: the nth BulletSpan takes the
        // nth entry from getListItemProperties. With no ordered list that list is empty, and every
        // BulletSpan stays as it is.
        val bulletSpans = spannableBuilder.getSpans(0, text.length, BulletSpan::class.java)
        val listItemProperties = bulletSpans?.let {
            getListItemProperties(text)
        } ?: emptyList()
        bulletSpans.forEachIndexed { index, span ->
            val properties = listItemProperties.getOrNull(index)
            // Only ordered items are replaced. Unordered items and bullets with no matching entry
            // keep their BulletSpan.
            if (properties is ListItemProperties.OL) {
                spannableBuilder.setSpan(
                    OrderedListItemSpan(properties.index),
                    spannableBuilder.getSpanStart(span),
                    spannableBuilder.getSpanEnd(span),
                    spannableBuilder.getSpanFlags(span)
                )
                spannableBuilder.removeSpan(span)
            }
        }

        // Each placeholder is matched literally and without regard to case in the current text. An
        // image span then covers it, from range.first to range.last + 1, because the end is
        // exclusive.
        mapOf(
            IconPlaceholder.BrandIcon.placeholder to getChameleonDrawables().logoMainLogo,
            IconPlaceholder.BrandIconSquare.placeholder to getChameleonDrawables().logoSquareMainLogo,
            IconPlaceholder.BrandIconPlus.placeholder to getChameleonDrawables().logoPremiumMainLogo
        ).forEach { (iconPlaceholder, chameleonDrawable) ->
            iconPlaceholder.toRegex(setOf(RegexOption.IGNORE_CASE, RegexOption.LITERAL))
                .findAll(spannableBuilder.toString()).let { results ->
                    if (results.count() != 0) {
                        // The drawable is looked up once per placeholder, and only when it occurs.
                        val drawable = chameleonDrawable.get()
                        results.forEach { match ->
                            val icon = drawable?.let { AdjustedDrawableSizeImageSpan(it, true) } ?: return@forEach
                            spannableBuilder.setSpan(
                                icon,
                                match.range.first,
                                match.range.last + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
        }

        // Each StyleSpan is replaced by a new StyleSpan with the same style, range and flags.
        spannableBuilder.getSpans(0, text.length, StyleSpan::class.java).forEach { span ->
            spannableBuilder.setSpan(
                StyleSpan(span.style),
                spannableBuilder.getSpanStart(span),
                spannableBuilder.getSpanEnd(span),
                spannableBuilder.getSpanFlags(span)
            )
            spannableBuilder.removeSpan(span)
        }

        return spannableBuilder
    }

    /**
     * Attaches a click span over start until end. A ForegroundColorSpan and a typeface span are
     * added only when a color or typeface is given. All of them share the given flags.
     */
    private fun SpannableStringBuilder.setLinkStyle(
        start: Int,
        end: Int,
        spanFlags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        color: Int?,
        underline: Boolean,
        typeface: Typeface?,
        url: String,
        onLinkClicked: ((String) -> Unit)?,
    ) {
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClicked?.invoke(url)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The base call applies the paint's link color and underline. The underline is
                // then overridden, and any color span added below draws over that link color.
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
            }
        }
        setSpan(clickable, start, end, spanFlags)
        color?.let {
            setSpan(ForegroundColorSpan(it), start, end, spanFlags)
        }
        typeface?.let {
            setSpan(CompatUtil.typefaceSpan(typeface), start, end, spanFlags)
        }
    }

    @Suppress("LoopWithTooManyJumpStatements")
    fun getListItemProperties(text: String): List<ListItemProperties> {
        // Returns an empty list when there is no ordered list, so all bullets stay plain.
        if (text.contains("<ol").not()) return emptyList()

        val listTypes = mutableListOf<ListItemProperties>()
        val tagStack = mutableListOf<String>()
        val olIndexes = mutableListOf<Int>()

        var i = 0
        // Tag matching is case-sensitive. The lowercased string is used only for its length, which
        // here equals the length of text.
        while (i < text.lowercase().length) {
            when {
                // Only the tag name is skipped. The attributes and the closing bracket are passed
                // over one character at a time by the else branch.
                text.startsWith("<ol", i) -> {
                    tagStack.add("ol")
                    // A nested ol starts its own count at 1. Its closing tag pops that count, so
                    // the outer list carries on from where it was.
                    olIndexes.add(1)
                    i += 3
                }
                text.startsWith("<ul", i) -> {
                    tagStack.add("ul")
                    i += 3
                }
                text.startsWith("</ol>", i) -> {
                    tagStack.removeLastOrNull()
                    olIndexes.removeLastOrNull()
                    i += 5
                }
                text.startsWith("</ul>", i) -> {
                    tagStack.removeLastOrNull()
                    i += 5
                }
                text.startsWith("<li", i) -> {
                    // An li outside any list counts as unordered.
                    when (tagStack.lastOrNull() ?: "ul") {
                        "ul" -> listTypes.add(ListItemProperties.UL)
                        "ol" -> {
                            // The top counter is read and then replaced by itself plus one. Three
                            // items in one ol get the numbers 1, 2 and 3.
                            val index = olIndexes.lastOrNull() ?: 1
                            listTypes.add(ListItemProperties.OL(index))
                            olIndexes.removeLastOrNull()
                            olIndexes.add(index + 1)
                        }
                    }
                    i += 3
                }
                else -> i++
            }
        }

        return listTypes
    }

    /**
     * Gives the kind of one list item: OL carries its 1-based number within its list, and UL
     * carries nothing.
     */
    sealed class ListItemProperties {
        data class OL(val index: Int): ListItemProperties()
        data object UL: ListItemProperties()
    }
}
