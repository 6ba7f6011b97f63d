/*
 * Supplies the SMTPMDataBase by passing a Context from its provider to RoomModule.provideRoom. No
 * module instance is stored, because the static INSTANCE of RoomModule is used.
 */
package com.evdenia.smtpm.di.modules;

import android.content.Context;

import com.evdenia.smtpm.data.database.SMTPMDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class RoomModule_ProvideRoomFactory implements Factory<SMTPMDataBase> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SMTPMDataBase get() {
    // The context is resolved on each call, and the module is called again each time. This class
    // caches nothing.
    return provideRoom(contextProvider.get());
  }

  public static RoomModule_ProvideRoomFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomFactory(contextProvider);
  }

  public static SMTPMDataBase provideRoom(Context context) {
    // A null database from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRoom(context));
  }
}
