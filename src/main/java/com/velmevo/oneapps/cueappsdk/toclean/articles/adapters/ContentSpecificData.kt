package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

/** Data only one kind of content has, such as a podcast's audio ([PodcastData]). */
interface ContentSpecificData
