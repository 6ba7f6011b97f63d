/*
 * Supplies a DMSService by taking a Retrofit instance from its provider and passing it to
 * NetModule.provideDMSService. The get() method forwards to the static provideDMSService, which
 * callers that already hold both arguments can use directly. If the module returns null, the call
 * throws instead of handing null on.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.net.DMSService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("nullness")
public final class NetModule_ProvideDMSServiceFactory implements Factory<DMSService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitLideraProvider;

  public NetModule_ProvideDMSServiceFactory(NetModule module,
      Provider<Retrofit> retrofitLideraProvider) {
    this.module = module;
    this.retrofitLideraProvider = retrofitLideraProvider;
  }

  @Override
  public DMSService get() {
    // A Retrofit is requested from the provider on every call, and nothing here caches the
    // service. Whether instances are shared therefore depends only on how that provider and the
    // module behave.
    return provideDMSService(module, retrofitLideraProvider.get());
  }

  public static NetModule_ProvideDMSServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitLideraProvider) {
    return new NetModule_ProvideDMSServiceFactory(module, retrofitLideraProvider);
  }

  public static DMSService provideDMSService(NetModule instance, Retrofit retrofitLidera) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null DMSService from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideDMSService(retrofitLidera));
  }
}
