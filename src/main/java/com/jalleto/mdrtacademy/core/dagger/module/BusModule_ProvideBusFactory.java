/*
 * Supplies an event bus by delegating to the module's provideBus method, and throws instead of
 * handing out null when that method returns null.
 */
package com.jalleto.mdrtacademy.core.dagger.module;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusModule_ProvideBusFactory implements Factory<Bus> {
  private final BusModule module;

  public BusModule_ProvideBusFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return provideBus(module);
  }

  public static BusModule_ProvideBusFactory create(BusModule module) {
    return new BusModule_ProvideBusFactory(module);
  }

  public static Bus provideBus(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBus());
  }
}
