/*
 * Exposes NetModule.provideRetrofit as a Factory; the Retrofit configuration lives entirely in the
 * module.
 */
package com.evdenia.smtpm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings("nullness")
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  public NetModule_ProvideRetrofitFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module) {
    return new NetModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideRetrofit(NetModule instance) {
    // The Kotlin method is declared non-null, yet the result is still checked, and a null would
    // throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
  }
}
