/*
 * Fills the authService field of a MdrtFirebaseMessagingService from the provider passed to the
 * constructor. injectMembers calls get() on every call and passes the result to the static helper,
 * which assigns the field directly. That helper can also be called on its own with an instance
 * already in hand.
 */
package com.jalleto.mdrtacademy.messaging;

import com.jalleto.mdrtacademy.auth.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MdrtFirebaseMessagingService_MembersInjector implements MembersInjector<MdrtFirebaseMessagingService> {
  private final Provider<AuthService> authServiceProvider;

  public MdrtFirebaseMessagingService_MembersInjector(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<MdrtFirebaseMessagingService> create(
      Provider<AuthService> authServiceProvider) {
    return new MdrtFirebaseMessagingService_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(MdrtFirebaseMessagingService instance) {
    injectAuthService(instance, authServiceProvider.get());
  }

  public static void injectAuthService(MdrtFirebaseMessagingService instance,
      AuthService authService) {
    instance.authService = authService;
  }
}
