package com.velmevo.oneapps.cueappsdk.toclean.models

/**
 * Which page of a paged list a url asks for; pages count from 1.
 */
data class PageInfo(val pageIndex: Int) {
    val isFirstPage: Boolean get() = pageIndex <= 1
}
