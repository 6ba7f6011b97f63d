package com.evdenia.smtpm.util

class Navigator
