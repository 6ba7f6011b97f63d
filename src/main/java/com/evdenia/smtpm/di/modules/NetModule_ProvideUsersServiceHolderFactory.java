/*
 * Supplies a UsersServiceHolder by passing a RetrofitHolder from its provider to
 * NetModule.provideUsersServiceHolder. The get() method forwards to the static method of the same
 * name, so code that already has a module and holder can skip the provider and still get the same
 * null check.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.model.RetrofitHolder;
import com.evdenia.smtpm.data.model.UsersServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class NetModule_ProvideUsersServiceHolderFactory implements Factory<UsersServiceHolder> {
  private final NetModule module;

  private final Provider<RetrofitHolder> retrofitHolderProvider;

  public NetModule_ProvideUsersServiceHolderFactory(NetModule module,
      Provider<RetrofitHolder> retrofitHolderProvider) {
    this.module = module;
    this.retrofitHolderProvider = retrofitHolderProvider;
  }

  @Override
  public UsersServiceHolder get() {
    // The RetrofitHolder is taken from the provider at call time, not at construction. Building
    // the factory therefore does not create the holder.
    return provideUsersServiceHolder(module, retrofitHolderProvider.get());
  }

  public static NetModule_ProvideUsersServiceHolderFactory create(NetModule module,
      Provider<RetrofitHolder> retrofitHolderProvider) {
    return new NetModule_ProvideUsersServiceHolderFactory(module, retrofitHolderProvider);
  }

  public static UsersServiceHolder provideUsersServiceHolder(NetModule instance,
      RetrofitHolder retrofitHolder) {
    // A null returned by the module method causes a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUsersServiceHolder(retrofitHolder));
  }
}
