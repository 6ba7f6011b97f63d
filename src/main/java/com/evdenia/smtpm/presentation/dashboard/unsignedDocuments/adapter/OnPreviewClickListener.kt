/*
 * Callbacks a row holder invokes with its bound document: a preview request from the description
 * icon, a signed action from the date icon.
 */
package com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.adapter

import com.evdenia.smtpm.data.model.vhc.DocumentsPendingSignature

interface OnPreviewClickListener {
    fun onPreviewClick(document: DocumentsPendingSignature)
    fun onSignedClick(document: DocumentsPendingSignature)
}
