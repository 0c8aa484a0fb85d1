/*
 * Function form of Zephr.parser, returning the same shared parser instance.
 */
package com.velmevo.zephr.repository.modules

import com.velmevo.zephr.repository.Zephr

fun Zephr.getParser(): ZephrParser = parser
