/*
 * Holds intent extra keys and a shared, mutable list of temporary files.
 */
@file:JvmName("SendCommentActivityKt")

package com.evdenia.smtpm.presentation.comments

import java.io.File

const val EXTRA_PATCH_AUDIO = "pathAudio"
const val LIST_AUDIOS = "listAudios"

val listTemporalFiles: ArrayList<File> = arrayListOf()
