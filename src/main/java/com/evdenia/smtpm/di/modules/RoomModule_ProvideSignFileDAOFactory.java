/*
 * Supplies a SignFileDAO by taking the SMTPMDataBase from its provider and passing it to
 * RoomModule.provideSignFileDAO. The DAO depends on the database binding that a factory such as
 * RoomModule_ProvideRoomFactory supplies.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.database.SMTPMDataBase;
import com.evdenia.smtpm.data.database.dao.SignFileDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class RoomModule_ProvideSignFileDAOFactory implements Factory<SignFileDAO> {
  private final Provider<SMTPMDataBase> dbProvider;

  public RoomModule_ProvideSignFileDAOFactory(Provider<SMTPMDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SignFileDAO get() {
    // Every call resolves the database provider first. Whether the same database backs each DAO
    // depends on that provider's scoping.
    return provideSignFileDAO(dbProvider.get());
  }

  public static RoomModule_ProvideSignFileDAOFactory create(Provider<SMTPMDataBase> dbProvider) {
    return new RoomModule_ProvideSignFileDAOFactory(dbProvider);
  }

  public static SignFileDAO provideSignFileDAO(SMTPMDataBase db) {
    // The DAO returned by the module must not be null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideSignFileDAO(db));
  }
}
