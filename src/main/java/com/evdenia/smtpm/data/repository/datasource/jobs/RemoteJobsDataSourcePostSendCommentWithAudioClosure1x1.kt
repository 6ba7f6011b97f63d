/*
 * Singleton Function1 mapping a CommentWithAudioResponse to a CommentWithAudioResponseEntity
 * through mapperToCommentWithAudioResponseEntity. It holds no state, so the single shared instance
 * serves every call.
 */
package com.evdenia.smtpm.data.repository.datasource.jobs

import com.evdenia.smtpm.data.model.comments.CommentWithAudioResponse
import com.evdenia.smtpm.data.model.comments.CommentWithAudioResponseEntity

internal object RemoteJobsDataSourcePostSendCommentWithAudioClosure1x1: Function1<CommentWithAudioResponse, CommentWithAudioResponseEntity> {
    override fun invoke(it: CommentWithAudioResponse): CommentWithAudioResponseEntity {
        return it.mapperToCommentWithAudioResponseEntity()
    }
}
