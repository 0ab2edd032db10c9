/*
 * Supplies AppSharedPrefs to the Dagger graph. On each get() it takes the current Application from
 * its provider and passes it to the module's providesAppSharedPrefs method, and it rejects a null
 * result.
 */
package com.jalleto.mdrtacademy.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSharedPrefsModule_ProvidesAppSharedPrefsFactory implements Factory<AppSharedPrefs> {
  private final AppSharedPrefsModule module;

  private final Provider<Application> applicationProvider;

  public AppSharedPrefsModule_ProvidesAppSharedPrefsFactory(AppSharedPrefsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppSharedPrefs get() {
    return providesAppSharedPrefs(module, applicationProvider.get());
  }

  public static AppSharedPrefsModule_ProvidesAppSharedPrefsFactory create(
      AppSharedPrefsModule module, Provider<Application> applicationProvider) {
    return new AppSharedPrefsModule_ProvidesAppSharedPrefsFactory(module, applicationProvider);
  }

  /**
   * This static entry point works without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException when the module method returns null, so a null AppSharedPrefs is never
   * handed to an injection site.
   */
  public static AppSharedPrefs providesAppSharedPrefs(AppSharedPrefsModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppSharedPrefs(application));
  }
}
