/*
 * Supplies NotifySectionBossEntityMapper instances from a DataModule, either through get() on a
 * factory holding the module or through the static method.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.notifyboss.NotifySectionBossEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideNotifySectionBossEntityMapperFactory implements Factory<NotifySectionBossEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideNotifySectionBossEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public NotifySectionBossEntityMapper get() {
    // Nothing is cached; sharing of the mapper depends on how the module method builds it.
    return provideNotifySectionBossEntityMapper(module);
  }

  public static DataModule_ProvideNotifySectionBossEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideNotifySectionBossEntityMapperFactory(module);
  }

  public static NotifySectionBossEntityMapper provideNotifySectionBossEntityMapper(DataModule instance) {
    // checkNotNullFromProvides throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotifySectionBossEntityMapper());
  }
}
