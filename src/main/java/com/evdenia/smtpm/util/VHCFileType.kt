/*
 * Six distinct integer codes for image, video, audio and edited-image file sources.
 */
package com.evdenia.smtpm.util

object VHCFileType {

    const val IMAGE = 1
    const val IMAGE_CAMERA = 2
    const val VIDEO = 3
    const val VIDEO_CAMERA = 4
    const val AUDIO = 5
    const val EDITED_IMAGE = 6

}
