/*
 * Gson-mapped icon with an optional id and two optional URLs, copied unchanged into
 * LocalMobileIcon.
 */
package com.evdenia.smtpm.data.model.questionnaire

import com.google.gson.annotations.SerializedName
import com.evdenia.smtpm.data.mapper.LocalMobileIcon

data class MobileIcon(
    @SerializedName("idIconosMoviles")
    val idMobileIcon: Int?,
    @SerializedName("urlsvg")
    val urlSvg: String?,
    @SerializedName("urlImagen")
    val urlImage: String?
) {
    /**
     * Copies each nullable field as it is, with no null check or URL validation.
     */
    fun mapperToLocalMobileIcon(): LocalMobileIcon {
        return LocalMobileIcon(
            idMobileIcon = idMobileIcon,
            urlSvg = urlSvg,
            urlImage = urlImage
        )
    }
}
