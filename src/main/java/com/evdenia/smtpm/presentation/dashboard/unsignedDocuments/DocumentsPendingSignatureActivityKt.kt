/*
 * Top-level compile-time string constants for this package, inlined wherever used; most hold a
 * name matching their own identifier.
 */
package com.evdenia.smtpm.presentation.dashboard.unsignedDocuments

const val objectPk = "objectPk"
/**
 * Unlike its neighbours, this value does not echo the constant's name.
 */
const val objectType = "HojaTecnicos"
const val objectTypeConst = "objectType"
const val reportTypeConst = "reportType"
const val reportIdConst = "reportId"
const val documentTypeIdConst = "documentTypeId"
const val exemplaryConst = "exemplaryId"
const val fileId = "fileId"
const val data = "data"
const val url = "url"
