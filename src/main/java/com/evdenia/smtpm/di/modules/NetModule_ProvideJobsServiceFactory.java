/*
 * Supplies a JobsServiceHolder by handing a RetrofitHolder from the provider to
 * NetModule.provideJobsService. The static create method builds the factory, and get() forwards to
 * the static provideJobsService so that both entry points share one null check.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.model.JobsServiceHolder;
import com.evdenia.smtpm.data.model.RetrofitHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class NetModule_ProvideJobsServiceFactory implements Factory<JobsServiceHolder> {
  private final NetModule module;

  private final Provider<RetrofitHolder> retrofitHolderProvider;

  public NetModule_ProvideJobsServiceFactory(NetModule module,
      Provider<RetrofitHolder> retrofitHolderProvider) {
    this.module = module;
    this.retrofitHolderProvider = retrofitHolderProvider;
  }

  @Override
  public JobsServiceHolder get() {
    // Each call asks the provider for a RetrofitHolder and asks the module for a new result.
    // Nothing is kept between calls.
    return provideJobsService(module, retrofitHolderProvider.get());
  }

  public static NetModule_ProvideJobsServiceFactory create(NetModule module,
      Provider<RetrofitHolder> retrofitHolderProvider) {
    return new NetModule_ProvideJobsServiceFactory(module, retrofitHolderProvider);
  }

  public static JobsServiceHolder provideJobsService(NetModule instance,
      RetrofitHolder retrofitHolder) {
    // The module's return value must be non-null; otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJobsService(retrofitHolder));
  }
}
