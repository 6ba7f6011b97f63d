/*
 * Bundle keys for passing image paths, URIs and file types.
 */
@file:JvmName("VHCImagesRecyclerViewAdapterKt")

package com.evdenia.smtpm.presentation.vhc.adapter

const val PATH_EDITED_IMAGE_SELECTED = "pathEditedImage"
const val URI_IMAGE = "uriImage"
const val TYPE_IMAGE = "vhcFileType"
