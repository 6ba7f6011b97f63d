/*
 * Converts R to T, one at a time or by list, and either call may throw ParseException.
 */
package com.evdenia.smtpm.data.mapper

import java.text.ParseException

interface Mapper<R, T> {
    @Throws(ParseException::class)
    fun transform(input: R): T

    @Throws(ParseException::class)
    fun transformList(inputList: List<R>): List<T>
}
