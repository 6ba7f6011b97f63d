/*
 * Supplies a DatosTrabajoServiceHolder by obtaining a RetrofitHolder from its provider and passing
 * it to NetModule.provideDatosTrabajoService. The instance method get() and the static method of
 * the same purpose share one path, so both apply the same null check on the module's result.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder;
import com.evdenia.smtpm.data.model.RetrofitHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class NetModule_ProvideDatosTrabajoServiceFactory implements Factory<DatosTrabajoServiceHolder> {
  private final NetModule module;

  private final Provider<RetrofitHolder> retrofitHolderProvider;

  public NetModule_ProvideDatosTrabajoServiceFactory(NetModule module,
      Provider<RetrofitHolder> retrofitHolderProvider) {
    this.module = module;
    this.retrofitHolderProvider = retrofitHolderProvider;
  }

  @Override
  public DatosTrabajoServiceHolder get() {
    // The holder is fetched fresh from the provider on each call. No caching is done here, so
    // repeated calls run the module method again.
    return provideDatosTrabajoService(module, retrofitHolderProvider.get());
  }

  public static NetModule_ProvideDatosTrabajoServiceFactory create(NetModule module,
      Provider<RetrofitHolder> retrofitHolderProvider) {
    return new NetModule_ProvideDatosTrabajoServiceFactory(module, retrofitHolderProvider);
  }

  public static DatosTrabajoServiceHolder provideDatosTrabajoService(NetModule instance,
      RetrofitHolder retrofitHolder) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideDatosTrabajoService(retrofitHolder));
  }
}
