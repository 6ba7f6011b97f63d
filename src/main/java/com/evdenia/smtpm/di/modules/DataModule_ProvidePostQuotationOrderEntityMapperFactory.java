/*
 * Obtains a PostQuotationOrderEntityMapper from a DataModule, exposing it as a Factory so a
 * component can request it through the Provider interface.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.quotationorder.PostQuotationOrderEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvidePostQuotationOrderEntityMapperFactory implements Factory<PostQuotationOrderEntityMapper> {
  private final DataModule module;

  public DataModule_ProvidePostQuotationOrderEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PostQuotationOrderEntityMapper get() {
    // Forwards to the static method with the stored module each time it is called.
    return providePostQuotationOrderEntityMapper(module);
  }

  public static DataModule_ProvidePostQuotationOrderEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvidePostQuotationOrderEntityMapperFactory(module);
  }

  public static PostQuotationOrderEntityMapper providePostQuotationOrderEntityMapper(DataModule instance) {
    // A null mapper from the module throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePostQuotationOrderEntityMapper());
  }
}
