/*
 * Supplies a VHCFileEntityMapper through the module method provideVHCVideoEntityMapper, so the
 * method name and the bound type differ. That type is the second parameter of the remote VHC data
 * source factory.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.vhc.VHCFileEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideVHCVideoEntityMapperFactory implements Factory<VHCFileEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideVHCVideoEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public VHCFileEntityMapper get() {
    return provideVHCVideoEntityMapper(module);
  }

  public static DataModule_ProvideVHCVideoEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideVHCVideoEntityMapperFactory(module);
  }

  public static VHCFileEntityMapper provideVHCVideoEntityMapper(DataModule instance) {
    // The module is called without arguments, and a null mapper throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVHCVideoEntityMapper());
  }
}
