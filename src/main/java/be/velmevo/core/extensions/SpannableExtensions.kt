/*
 * Extension functions that build styled text for TextViews. Most of them find a label by its first
 * occurrence in the text and attach color, typeface, size, line-height, underline or click spans
 * over that range. The result goes through setSpannableText. applyLabelStyle is the shared step
 * that turns optional style values into spans. setStyleForTextList also copies spans from each
 * label's own HTML parse into the full text at a running offset, using
 * applySpansFromSpannableToSpannableString. Where a label is not found, the resulting
 * IndexOutOfBoundsException is caught and logged rather than thrown.
 */
package be.velmevo.core.extensions

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt

import be.velmevo.core.data.datasources.fontsize.FontSizeDataSource
import be.velmevo.core.spannable.CustomLineHeightSpan
import be.velmevo.core.styling.getColor
import be.velmevo.core.ui.utils.HtmlUtils
import be.velmevo.core.utils.compat.CompatUtil

import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.core.models.LabelStyle

import timber.log.Timber

fun TextView.setSpannableText(text: Spannable) {
    // Trailing whitespace is dropped before display, and the SPANNABLE buffer type is requested so
    // the view keeps a spannable text.
    setText(text.trimEnd(), TextView.BufferType.SPANNABLE)
}

fun TextView.setColorFontSpannable(
    word: String,
    typefaceSpan: Typeface,
    fontSizeSpan: Float,
    @ColorInt color: Int
) {
    val subString = word.trim()
    val spannable: Spannable = SpannableString(this.text)
    // indexOf gives -1 when the word is absent, and setSpan then throws IndexOutOfBoundsException,
    // which the catch below logs. For example, text "Hello world" with word " world " trims to
    // "world", giving the range 6..11.
    val startIndex = this.text.indexOf(subString)
    val endIndex = this.text.indexOf(subString) + subString.length
    val foregroundSpan = ForegroundColorSpan(color)
    try {
        spannable.setSpan(
            foregroundSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannable.setSpan(
            CompatUtil.typefaceSpan(typefaceSpan),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // A style without a size (fontSize.orZero() gives 0) keeps the view's own text size.
        if (fontSizeSpan > 0f) {
            // The size is truncated to whole sp before conversion, so 14.7 becomes 14.
            spannable.setSpan(
                AbsoluteSizeSpan(context.spToPx(fontSizeSpan.toInt())),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        setSpannableText(spannable)
    } catch (exception: IndexOutOfBoundsException) {
        // The view's text is left as it was when the word could not be located.
        Timber.e(exception)
    }
}

fun Spannable.applyLabelStyle(
    start: Int,
    end: Int,
    @ColorInt color: Int?,
    font: Typeface?,
    fontSize: Float?,
    lineHeight: Float?,
    underline: Boolean
) {
    setSpan(
        font?.let(CompatUtil::typefaceSpan),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    setSpan(
        color?.let(::ForegroundColorSpan),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    setSpan(
        fontSize?.let {
            AbsoluteSizeSpan(
                coreAppContext?.spToPx(it.toInt()) ?: 0
            )
        },
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    // A line-height span is only added when a value is given, and its pixel height falls back to 0
    // when coreAppContext is null.
    lineHeight?.let {
        setSpan(
            CustomLineHeightSpan(lineHeight = coreAppContext?.spToPx(it.toInt()) ?: 0),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    if (underline) {
        setSpan(
            UnderlineSpan(),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
}

fun TextView.setStyleForTextList(
    labelsList: List<Pair<String, LabelStyle?>>,
    linkStyle: LabelStyle? = null,
    onLinkClicked: ((String) -> Unit)?,
    theme: String? = null,
    isDarkMode: Boolean
) {
    // The whole view text is parsed as HTML with link styling and the click callback. If parsing
    // returns null, the function returns early and the text stays unchanged.
    val spannable = HtmlUtils.createSpannableFromHtml(text.toString(), linkStyle, onLinkClicked, theme, isDarkMode)
        ?: return
    // Running offset into the full text, which assumes the labels follow one another separated by
    // one character. For example, labels "Hi" and "there" get offsets 0 and 3.
    var index = 0
    labelsList.forEach { item ->
        val labelText = item.first
        val textStyle = item.second
        val subSpannable = HtmlUtils.createSpannableFromHtml(labelText, theme = theme, isDarkMode = isDarkMode)

        try {
            val labelStyle = textStyle?.toLabelTextStyle(context, theme)
            // The range is the first occurrence of the label's plain parsed text. Without a style,
            // the color defaults to black and the typeface to Typeface.DEFAULT. The size is the
            // style's size (0 if none) plus the mapped size from FontSizeDataSource.
            spannable.applyLabelStyle(
                spannable.indexOf(subSpannable.toString()),
                spannable.indexOf(subSpannable.toString()) + (subSpannable?.length ?: 0),
                textStyle?.let {
                    getColor(it.foregroundColor, theme, isDarkMode)
                } ?: Color.BLACK,
                labelStyle?.typeface ?: Typeface.DEFAULT,
                labelStyle?.fontSize.orZero() + FontSizeDataSource.getMappedFontSize(context),
                null,
                textStyle?.shouldUnderline() ?: false
            )
            if (subSpannable != null) {
                // The label's own HTML spans are shifted by the running offset, not by the
                // position found with indexOf.
                applySpansFromSpannableToSpannableString(subSpannable, spannable, index)
            }
        } catch (exception: IndexOutOfBoundsException) {
            Timber.e(exception)
        }
        // The +1 steps over the single separator character; the parsed length is preferred, and
        // the raw label length is used when parsing gave null.
        index += ((subSpannable?.length ?: labelText.length) + 1)
    }
    setSpannableText(spannable)
}

fun TextView.underline(lineHeight: Int) {
    val spannable = SpannableStringBuilder()

    val underLineSpan = UnderlineSpan()
    // Both height and heightTwo are read before the append, so both equal 0 and both spans cover
    // the whole text.
    val height = spannable.length
    val customLineHeightSpan = CustomLineHeightSpan(lineHeight)
    val heightTwo = spannable.length
    spannable.append(text)
    spannable.setSpan(customLineHeightSpan, heightTwo, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannable.setSpan(underLineSpan, height, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // Wrapping in SpannedString gives the view a copy of the builder's content with its spans.
    setText(SpannedString(spannable))
}

fun TextView.setStyleForLabel(
    text: String,
    strings: List<AttributedText>
) {
    val spannable: Spannable = SpannableString(text)

    for (attributedText: AttributedText in strings) {
        // Only the first occurrence is styled, so repeated label text styles the same range again.
        val startIndex = text.indexOf(attributedText.text)
        val endIndex = startIndex + attributedText.text.length

        if (startIndex != -1) {
            with(attributedText.style) {
                if (this != null) {
                    spannable.applyLabelStyle(
                        startIndex,
                        endIndex,
                        color,
                        font,
                        fontSize,
                        lineHeight,
                        underline
                    )
                }
            }
        }
        // The click span turns off the default link underline; underlining then comes only from
        // the label style.
        if (startIndex != -1 && attributedText.onClick != null) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        attributedText.onClick?.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    setSpannableText(spannable)
}

/**
 * Each span object from original is attached to new with its start and end shifted by offset and
 * with the same flags. For example, offset 3 moves a span at 0..2 to 3..5. The same span instances
 * are reused, and new is returned.
 */
fun applySpansFromSpannableToSpannableString(
    original: Spannable,
    new: Spannable,
    offset: Int
): Spannable {
    original.getSpans(0, original.length, Any::class.java).forEach {
        new.setSpan(
            it,
            original.getSpanStart(it) + offset,
            original.getSpanEnd(it) + offset,
            original.getSpanFlags(it)
        )
    }
    return new
}
