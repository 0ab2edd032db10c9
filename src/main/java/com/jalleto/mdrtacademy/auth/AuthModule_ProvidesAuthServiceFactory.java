/*
 * Supplies AuthService to the Dagger graph. On each call, get() resolves the Application from its
 * provider and hands it to the module's providesAuthService, whose result must be non-null.
 */
package com.jalleto.mdrtacademy.auth;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesAuthServiceFactory implements Factory<AuthService> {
  private final AuthModule module;

  private final Provider<Application> applicationProvider;

  public AuthModule_ProvidesAuthServiceFactory(AuthModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthService get() {
    return providesAuthService(module, applicationProvider.get());
  }

  public static AuthModule_ProvidesAuthServiceFactory create(AuthModule module,
      Provider<Application> applicationProvider) {
    return new AuthModule_ProvidesAuthServiceFactory(module, applicationProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * passing null on to whatever requested the AuthService.
   */
  public static AuthService providesAuthService(AuthModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthService(application));
  }
}
