/*
 * Contract for formatting a date string with a format pattern and a locale string.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.datetime.services

interface DateFormatterService {
    fun format(
        date: String,
        format: String,
        locale: String,
    ): String
}
