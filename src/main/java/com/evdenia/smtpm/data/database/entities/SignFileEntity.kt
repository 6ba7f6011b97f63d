/*
 * Room table row for one sign-file record, keyed by the string objectPk, so inserting the same key
 * through the DAO overwrites the earlier row.
 */
package com.evdenia.smtpm.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sign_files_table")
data class SignFileEntity(
    @PrimaryKey
    val objectPk: String,
    val fileId: Int,
    val siteId: Int,
    val companyId: Int,
    val url: String,
    val reportType: String,
    val reportId: Int,
    val exemplaryId: String,
    val objectType: String
)
