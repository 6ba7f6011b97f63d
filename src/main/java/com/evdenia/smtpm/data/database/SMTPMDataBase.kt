/*
 * Declares the Room database at schema version 1 with one table of sign-file rows, and exposes its
 * DAO as an abstract property that Room implements.
 */
package com.evdenia.smtpm.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.evdenia.smtpm.data.database.dao.SignFileDAO
import com.evdenia.smtpm.data.database.entities.SignFileEntity

@Database(
    entities = [SignFileEntity::class],
    version = 1,
    exportSchema = false
    )
abstract class SMTPMDataBase: RoomDatabase() {
    abstract val signFileDAO: SignFileDAO
}
