/*
 * Extension helpers that read typed values from a story element's field list by matching each
 * field's name to the key's rawValue. Adapter variants delegate to their wrapped element. A
 * missing element, list or field gives null for string and number reads and false for boolean
 * reads.
 */
@file:JvmName("ArticleDataKt")

package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueStoryElement
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueStoryElementField
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter

fun CueStoryElement.fieldValue(key: ArticleData.FieldTypes): String? =
        fields?.fieldValue(key)

/**
 * Unlike fieldIntValue, this reads the field's numberValue property directly instead of parsing
 * its text value.
 */
fun ArticleElementAdapter.fieldNumberValue(key: ArticleData.FieldTypes): Int? =
    element?.fields?.firstOrNull { e -> e.name == key.rawValue }?.numberValue

fun CueStoryElement.fieldBooleanValue(key: ArticleData.FieldTypes) =
    fields?.fieldBooleanValue(key) ?: false

/**
 * toIntOrNull makes malformed text such as "12px" return null instead of throwing.
 */
fun CueStoryElement.fieldIntValue(key: ArticleData.FieldTypes) =
    fields?.fieldValue(key)?.toIntOrNull()

fun ArticleElementAdapter.fieldValue(key: ArticleData.FieldTypes): String? =
    element?.fieldValue(key)

fun ArticleElementAdapter.fieldBooleanValue(key: ArticleData.FieldTypes): Boolean =
    element?.fieldBooleanValue(key) ?: false

fun ArticleElementAdapter.fieldIntValue(key: ArticleData.FieldTypes) =
        element?.fieldValue(key)?.toIntOrNull()

fun ArticleElementAdapter.fieldDoubleValue(key: ArticleData.FieldTypes) =
        element?.fieldValue(key)?.toDoubleOrNull()

/**
 * When several fields share a name, the first one in list order wins.
 */
private fun List<CueStoryElementField>.fieldValue(key: ArticleData.FieldTypes): String? =
    firstOrNull { e -> e.name == key.rawValue }?.value

private fun List<CueStoryElementField>.fieldBooleanValue(key: ArticleData.FieldTypes) =
    firstOrNull { e -> e.name == key.rawValue }?.booleanValue ?: false

/**
 * Wraps the text in a minimal HTML page with zero body margin, so "Hi" becomes a body holding just
 * "Hi".
 */
internal fun String.embedInHtml() = "<html><style> body{margin:0;} </style> <body>$this</body></html>"
