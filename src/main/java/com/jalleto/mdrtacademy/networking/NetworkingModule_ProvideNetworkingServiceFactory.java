/*
 * Supplies a NetworkingService to Dagger. Each get() pulls an AuthService and an AppSharedPrefs
 * from their providers and passes them to NetworkingModule.provideNetworkingService. The static
 * create and provideNetworkingService methods let the graph build the factory or call the module
 * method directly.
 */
package com.jalleto.mdrtacademy.networking;

import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideNetworkingServiceFactory implements Factory<NetworkingService> {
  private final NetworkingModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  public NetworkingModule_ProvideNetworkingServiceFactory(
      NetworkingModule module,
      Provider<AuthService> authServiceProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
  }

  @Override
  public NetworkingService get() {
    // Nothing is cached here. Every get() asks both providers again and calls the module method
    // again.
    return provideNetworkingService(module, authServiceProvider.get(), appSharedPrefsProvider.get());
  }

  public static NetworkingModule_ProvideNetworkingServiceFactory create(
      NetworkingModule module,
      Provider<AuthService> authServiceProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider) {
    return new NetworkingModule_ProvideNetworkingServiceFactory(module, authServiceProvider, appSharedPrefsProvider);
  }

  public static NetworkingService provideNetworkingService(NetworkingModule instance,
      AuthService authService, AppSharedPrefs appSharedPrefs) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null NetworkingService.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkingService(authService, appSharedPrefs));
  }
}
