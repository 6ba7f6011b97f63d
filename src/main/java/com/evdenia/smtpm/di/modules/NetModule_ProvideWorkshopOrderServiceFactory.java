/*
 * Supplies a WorkShopOrderServiceHolder by passing a RetrofitHolder from its provider to
 * NetModule.provideWorkshopOrderService. The factory keeps only the module and the provider. Every
 * request goes through the static provideWorkshopOrderService, which also enforces that the module
 * returns a non-null value.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.model.RetrofitHolder;
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class NetModule_ProvideWorkshopOrderServiceFactory implements Factory<WorkShopOrderServiceHolder> {
  private final NetModule module;

  private final Provider<RetrofitHolder> retrofitHolderProvider;

  public NetModule_ProvideWorkshopOrderServiceFactory(NetModule module,
      Provider<RetrofitHolder> retrofitHolderProvider) {
    this.module = module;
    this.retrofitHolderProvider = retrofitHolderProvider;
  }

  @Override
  public WorkShopOrderServiceHolder get() {
    // The provider is asked for a RetrofitHolder on every call. Reuse of the holder or service
    // depends on that provider and the module, not on this class.
    return provideWorkshopOrderService(module, retrofitHolderProvider.get());
  }

  public static NetModule_ProvideWorkshopOrderServiceFactory create(NetModule module,
      Provider<RetrofitHolder> retrofitHolderProvider) {
    return new NetModule_ProvideWorkshopOrderServiceFactory(module, retrofitHolderProvider);
  }

  public static WorkShopOrderServiceHolder provideWorkshopOrderService(NetModule instance,
      RetrofitHolder retrofitHolder) {
    // If the module method returns null, this line throws a NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkshopOrderService(retrofitHolder));
  }
}
