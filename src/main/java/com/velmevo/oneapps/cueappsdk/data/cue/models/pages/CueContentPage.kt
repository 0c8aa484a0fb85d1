package com.velmevo.oneapps.cueappsdk.data.cue.models.pages

/**
 * A page decoded from the content API (section, detail, tag, author, most recent…).
 */
interface CueContentPage
