/*
 * Holds a response code, a message and an optional translatable message.
 */
package com.evdenia.smtpm.data.model.comments

data class CommentWithAudioResponseEntity (
    val responseCode: String,
    val responseMessage: String ,
    val responseTranslatableMessage: String?
)
