/*
 * Room DAO for sign_files_table rows keyed by objectPk; every call suspends, so callers must run
 * it from a coroutine.
 */
package com.evdenia.smtpm.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.evdenia.smtpm.data.database.entities.SignFileEntity
import com.evdenia.smtpm.data.model.jobs.FileDataRecovered

@Dao
interface SignFileDAO {

    /**
     * A row with the same objectPk is replaced rather than rejected, and the returned Long is its
     * row id.
     */
    @Insert(entity = SignFileEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSignFile(signFile: SignFileEntity): Long

    @Query("DELETE FROM sign_files_table WHERE objectPk = :objectPk")
    suspend fun deleteSignFile(objectPk: String): Int

    @Query("DELETE FROM sign_files_table")
    suspend fun deleteAllSignFile(): Int

    /**
     * Room fills FileDataRecovered from matching column names and returns null when no row has
     * this key.
     */
    @Query("SELECT * FROM sign_files_table WHERE objectPk = :objectPk LIMIT 1")
    suspend fun getSignFile(objectPk: String): FileDataRecovered?

}
