/*
 * Fills the three protected @Inject fields of a BaseFragment from providers passed to the
 * constructor. injectMembers reads each provider once per call, in the order networking, auth,
 * then shared prefs, and assigns each result through a static helper. The helpers can also be
 * called on their own with an instance already in hand. They write the protected fields directly,
 * so this class has to live in BaseFragment's package.
 */
package com.jalleto.mdrtacademy.fragment;

import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthService;
import com.jalleto.mdrtacademy.networking.NetworkingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<NetworkingService> networkingServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  public BaseFragment_MembersInjector(Provider<NetworkingService> networkingServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider) {
    this.networkingServiceProvider = networkingServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<NetworkingService> networkingServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider) {
    return new BaseFragment_MembersInjector(networkingServiceProvider, authServiceProvider, appSharedPrefsProvider);
  }

  /**
   * Each call takes a new get() from every provider. Whether that returns a shared object or a new
   * one depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectNetworkingService(instance, networkingServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
    injectAppSharedPrefs(instance, appSharedPrefsProvider.get());
  }

  public static void injectNetworkingService(BaseFragment instance,
      NetworkingService networkingService) {
    instance.networkingService = networkingService;
  }

  public static void injectAuthService(BaseFragment instance, AuthService authService) {
    instance.authService = authService;
  }

  public static void injectAppSharedPrefs(BaseFragment instance,
      AppSharedPrefs appSharedPrefs) {
    instance.appSharedPrefs = appSharedPrefs;
  }
}
