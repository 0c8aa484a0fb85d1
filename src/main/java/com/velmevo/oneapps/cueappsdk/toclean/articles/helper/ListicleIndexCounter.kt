package com.velmevo.oneapps.cueappsdk.toclean.articles.helper

/**
 * Numbers the listicle subheads of one article: 1, 2, 3... One counter per article (or per
 * nested block that numbers on its own).
 */
class ListicleIndexCounter(private var current: Int = 0) {
    fun next(): Int = ++current
    val count: Int get() = current
    fun reset() { current = 0 }
}
