package com.evdenia.smtpm.data.model

import com.evdenia.smtpm.data.net.UsersService
import retrofit2.Retrofit

/**
 * Creates a UsersService client from the supplied Retrofit.
 */
class UsersServiceHolder (retrofit: Retrofit) {
    var usersService: UsersService = retrofit.create(UsersService::class.java)
}
