/*
 * Output resolution choices, each carrying a label for display.
 */
package com.evdenia.smtpm.presentation.vhc

enum class Resolution(val value: String) {
    FULL_HD("Full HD"),
    HD("HD"),
    SD("SD")
}
