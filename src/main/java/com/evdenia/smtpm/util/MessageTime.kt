package com.evdenia.smtpm.util

enum class MessageTime {
    SHORT, LONG
}
