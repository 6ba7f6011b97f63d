/*
 * Top-level mutable state shared by the VHC activity code, exposed to Java as VHCActivityKt.
 */
@file:JvmName("VHCActivityKt")

package com.evdenia.smtpm.presentation.vhc

import android.net.Uri

import java.io.File

/* Variables globales de Activity. */
internal var fileImageTakePicture: File? = null
internal var photoUri: Uri? = null
val listTemporalFiles = arrayListOf<File>()

var deleteCache = true
