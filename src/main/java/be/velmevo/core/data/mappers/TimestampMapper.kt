/*
 * Extension functions that convert SDK timestamp and date format types into the app's models. A
 * null timestamp maps to null, and the format is copied field by field.
 */
package be.velmevo.core.data.mappers

import be.velmevo.core.data.models.grid.DateFormat
import be.velmevo.core.data.models.grid.Timestamp
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.data.components.models.DateFormat as ComponentDateFormat

fun GridData.Timestamp?.mapToTimestamp(): Timestamp? = if (this != null) Timestamp(
    dateString = this.dateString,
    format = this.format.mapToDateFormat()
) else null

fun ComponentDateFormat.mapToDateFormat(): DateFormat = DateFormat(
    today = this.today,
    default = this.default,
    locale = this.locale
)
