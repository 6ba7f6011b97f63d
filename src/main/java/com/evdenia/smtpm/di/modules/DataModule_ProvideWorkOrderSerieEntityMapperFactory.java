/*
 * Supplies a WorkOrderSerieEntityMapper from DataModule's no-argument provide method, with a null
 * check on the result. get and the static provide method share that one path.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.jobs.WorkOrderSerieEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideWorkOrderSerieEntityMapperFactory implements Factory<WorkOrderSerieEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideWorkOrderSerieEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public WorkOrderSerieEntityMapper get() {
    // Nothing is stored between calls, so the module decides whether a new mapper is made each
    // time.
    return provideWorkOrderSerieEntityMapper(module);
  }

  public static DataModule_ProvideWorkOrderSerieEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideWorkOrderSerieEntityMapperFactory(module);
  }

  public static WorkOrderSerieEntityMapper provideWorkOrderSerieEntityMapper(DataModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkOrderSerieEntityMapper());
  }
}
