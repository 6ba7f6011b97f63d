/*
 * Supplies a VhcServiceHolder by feeding a RetrofitHolder from its provider into
 * NetModule.provideVHCService. Construction only stores the module and provider. The module is
 * reached only when get() or the static provideVHCService runs.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.model.RetrofitHolder;
import com.evdenia.smtpm.data.model.VhcServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class NetModule_ProvideVHCServiceFactory implements Factory<VhcServiceHolder> {
  private final NetModule module;

  private final Provider<RetrofitHolder> retrofitHolderProvider;

  public NetModule_ProvideVHCServiceFactory(NetModule module,
      Provider<RetrofitHolder> retrofitHolderProvider) {
    this.module = module;
    this.retrofitHolderProvider = retrofitHolderProvider;
  }

  @Override
  public VhcServiceHolder get() {
    // Each call resolves the provider again and calls the module again. This class keeps no
    // reference to a previous result.
    return provideVHCService(module, retrofitHolderProvider.get());
  }

  public static NetModule_ProvideVHCServiceFactory create(NetModule module,
      Provider<RetrofitHolder> retrofitHolderProvider) {
    return new NetModule_ProvideVHCServiceFactory(module, retrofitHolderProvider);
  }

  public static VhcServiceHolder provideVHCService(NetModule instance,
      RetrofitHolder retrofitHolder) {
    // checkNotNullFromProvides rejects a null from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVHCService(retrofitHolder));
  }
}
