package com.evdenia.smtpm.di.modules

import android.content.Context
import androidx.room.Room
import com.evdenia.smtpm.data.database.SMTPMDataBase
import com.evdenia.smtpm.data.database.dao.SignFileDAO
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RoomModule {

    @Singleton
    @Provides
    fun provideRoom(context: Context): SMTPMDataBase =
        Room.databaseBuilder(context, SMTPMDataBase::class.java, "smtpm_database").build()

    @Singleton
    @Provides
    fun provideSignFileDAO(db: SMTPMDataBase): SignFileDAO = db.signFileDAO
}
