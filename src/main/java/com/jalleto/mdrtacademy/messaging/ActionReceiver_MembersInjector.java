/*
 * Fills the networkingService field of an ActionReceiver from the provider given at construction.
 * injectMembers reads the provider on each call and passes the result to the static helper. The
 * helper assigns the field directly, so that field must be visible from this package.
 */
package com.jalleto.mdrtacademy.messaging;

import com.jalleto.mdrtacademy.networking.NetworkingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionReceiver_MembersInjector implements MembersInjector<ActionReceiver> {
  private final Provider<NetworkingService> networkingServiceProvider;

  public ActionReceiver_MembersInjector(Provider<NetworkingService> networkingServiceProvider) {
    this.networkingServiceProvider = networkingServiceProvider;
  }

  public static MembersInjector<ActionReceiver> create(
      Provider<NetworkingService> networkingServiceProvider) {
    return new ActionReceiver_MembersInjector(networkingServiceProvider);
  }

  @Override
  public void injectMembers(ActionReceiver instance) {
    injectNetworkingService(instance, networkingServiceProvider.get());
  }

  public static void injectNetworkingService(ActionReceiver instance,
      NetworkingService networkingService) {
    instance.networkingService = networkingService;
  }
}
