/*
 * Copies three services into a BaseActivity's protected fields. The constructor keeps one provider
 * per service, and injectMembers asks each provider for a value and assigns it through the
 * matching static method.
 */
package com.jalleto.mdrtacademy.activity;

import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthService;
import com.jalleto.mdrtacademy.networking.NetworkingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NetworkingService> networkingServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  public BaseActivity_MembersInjector(
      Provider<NetworkingService> networkingServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider) {
    this.networkingServiceProvider = networkingServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NetworkingService> networkingServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider) {
    return new BaseActivity_MembersInjector(
        networkingServiceProvider, authServiceProvider, appSharedPrefsProvider);
  }

  /**
   * Each call fetches values from the providers in the order networking, auth, preferences.
   * Whether these are new or shared instances depends on the providers' scope.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectNetworkingService(instance, networkingServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectAppSharedPrefs(instance, appSharedPrefsProvider.get());
  }

  /**
   * Static, so injection code can set one field on any BaseActivity, subclasses included, without
   * an injector object.
   */
  public static void injectNetworkingService(
      BaseActivity instance, NetworkingService networkingService) {
    instance.networkingService = networkingService;
  }

  public static void injectAuthService(BaseActivity instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectAppSharedPrefs(BaseActivity instance, AppSharedPrefs appSharedPrefs) {
    instance.appSharedPrefs = appSharedPrefs;
  }
}
