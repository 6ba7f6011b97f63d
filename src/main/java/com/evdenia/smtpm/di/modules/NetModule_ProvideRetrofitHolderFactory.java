/*
 * Supplies the RetrofitHolder that the service-holder factories in this package take through their
 * providers. It needs only the NetModule instance and calls provideRetrofitHolder on it each time
 * get() runs.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.model.RetrofitHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class NetModule_ProvideRetrofitHolderFactory implements Factory<RetrofitHolder> {
  private final NetModule module;

  public NetModule_ProvideRetrofitHolderFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public RetrofitHolder get() {
    return provideRetrofitHolder(module);
  }

  public static NetModule_ProvideRetrofitHolderFactory create(NetModule module) {
    return new NetModule_ProvideRetrofitHolderFactory(module);
  }

  public static RetrofitHolder provideRetrofitHolder(NetModule instance) {
    // The module is called on every request with no caching, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitHolder());
  }
}
