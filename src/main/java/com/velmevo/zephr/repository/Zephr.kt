package com.velmevo.zephr.repository

/**
 * Entry point of the Zephr repository; its parser comes from [com.velmevo.zephr.repository.modules].
 */
object Zephr
