/*
 * Enumerates two file categories, each carrying its own integer code in typeValue.
 */
package com.evdenia.smtpm.util

enum class TypeVhcFile(val typeValue: Int) {
    IMAGE_OR_VIDEO(1),
    AUDIO(2),
}
