package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

/** Which picture a teaser shows: the author's, the desked (desktop / mobile) one, or the article's. */
enum class ImageSource { AUTHOR, DESKED_DESKTOP, DESKED_MOBILE, TEASER }
