/*
 * Converts R to T where both the results and the input list may be null.
 */
package com.evdenia.smtpm.data.mapper

interface MapperNull<R, T> {
    fun transform(input: R): T?
    fun transformList(inputList: List<R>?): List<T>?
}
