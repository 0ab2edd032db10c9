package com.jalleto.mdrtacademy.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application by delegating to AppModule.providesApplication.
 */
public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static Application providesApplication(AppModule instance) {
    // Throws if the module returns null instead of an Application.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
