/*
 * Bundle and intent-extra keys for an edited image's file path, its list position and the result
 * bundle.
 */
package com.evdenia.smtpm.presentation.editphoto

const val POSITION_EDITED_IMAGE = "positionImage"
const val PATH_EDITED_IMAGE = "pathEditedImage"
const val EXTRAS_EDITED_IMAGE = "extrasEditedImage"
