/*
 * Builds one object graph of four shared services and fills the service fields of activities,
 * fragments and action receivers from it. The Builder gathers the modules: the networking and app
 * modules are required, and default auth and shared-prefs modules are created when missing. The
 * constructor then runs initialize once to wire one caching provider per service. Each inject call
 * pulls from those providers, so every injected object receives the same instances. The providers
 * are set only in initialize, so no injection can happen before the constructor returns.
 */
package com.jalleto.mdrtacademy.core.dagger.component;

import android.app.Application;

import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.activity.BaseActivity_MembersInjector;
import com.jalleto.mdrtacademy.app.AppModule;
import com.jalleto.mdrtacademy.app.AppModule_ProvidesApplicationFactory;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.app.AppSharedPrefsModule;
import com.jalleto.mdrtacademy.app.AppSharedPrefsModule_ProvidesAppSharedPrefsFactory;
import com.jalleto.mdrtacademy.auth.AuthModule;
import com.jalleto.mdrtacademy.auth.AuthModule_ProvidesAuthServiceFactory;
import com.jalleto.mdrtacademy.auth.AuthService;
import com.jalleto.mdrtacademy.fragment.BaseFragment;
import com.jalleto.mdrtacademy.fragment.BaseFragment_MembersInjector;
import com.jalleto.mdrtacademy.messaging.ActionReceiver;
import com.jalleto.mdrtacademy.messaging.ActionReceiver_MembersInjector;
import com.jalleto.mdrtacademy.networking.NetworkingModule;
import com.jalleto.mdrtacademy.networking.NetworkingModule_ProvideNetworkingServiceFactory;
import com.jalleto.mdrtacademy.networking.NetworkingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field below is wrapped by DoubleCheck, so its first get() builds the value and
   * every later call returns that same cached instance for the life of this component.
   */
  private Provider<NetworkingService> provideNetworkingServiceProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<AuthService> providesAuthServiceProvider;

  private Provider<AppSharedPrefs> providesAppSharedPrefsProvider;

  private final DaggerAppComponent appComponent = this;

  private DaggerAppComponent(
      NetworkingModule networkingModuleParam,
      AppModule appModuleParam,
      AuthModule authModuleParam,
      AppSharedPrefsModule appSharedPrefsModuleParam) {

    initialize(networkingModuleParam, appModuleParam, authModuleParam, appSharedPrefsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The application provider is created inside the auth service call and must
   * exist before the shared-prefs factory reads it. The networking factory needs both the auth and
   * shared-prefs providers, so it is wired last.
   */
  private void initialize(
      final NetworkingModule networkingModuleParam,
      final AppModule appModuleParam,
      final AuthModule authModuleParam,
      final AppSharedPrefsModule appSharedPrefsModuleParam) {
    // The nested assignment stores the application provider in its field while also passing it
    // into the auth service factory as that service's dependency.
    this.providesAuthServiceProvider =
        DoubleCheck.provider(
            AuthModule_ProvidesAuthServiceFactory.create(
                authModuleParam,
                providesApplicationProvider =
                    DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam))));
    // The local and the field hold the same provider object; the networking factory below reads
    // the local.
    Provider<AppSharedPrefs> providesAppSharedPrefsProvider1 =
        this.providesAppSharedPrefsProvider =
            DoubleCheck.provider(
                AppSharedPrefsModule_ProvidesAppSharedPrefsFactory.create(
                    appSharedPrefsModuleParam, providesApplicationProvider));
    this.provideNetworkingServiceProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideNetworkingServiceFactory.create(
                networkingModuleParam, providesAuthServiceProvider, providesAppSharedPrefsProvider1));
  }

  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void inject(BaseFragment fragment) {
    injectBaseFragment(fragment);
  }

  @Override
  public void inject(ActionReceiver actionReceiver) {
    injectActionReceiver(actionReceiver);
  }

  /**
   * Each get() returns the cached instance, so all activities share one networking service, one
   * auth service and one shared-prefs object, and fragments receive those same three.
   */
  private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
    BaseActivity_MembersInjector.injectNetworkingService(
        baseActivity, provideNetworkingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthService(baseActivity, providesAuthServiceProvider.get());
    BaseActivity_MembersInjector.injectAppSharedPrefs(
        baseActivity, providesAppSharedPrefsProvider.get());
    return baseActivity;
  }

  private BaseFragment injectBaseFragment(BaseFragment baseFragment) {
    BaseFragment_MembersInjector.injectNetworkingService(
        baseFragment, provideNetworkingServiceProvider.get());
    BaseFragment_MembersInjector.injectAuthService(baseFragment, providesAuthServiceProvider.get());
    BaseFragment_MembersInjector.injectAppSharedPrefs(
        baseFragment, providesAppSharedPrefsProvider.get());
    return baseFragment;
  }

  /**
   * Only the networking service is set on this path, unlike the activity and fragment paths, which
   * set three services.
   */
  private ActionReceiver injectActionReceiver(ActionReceiver actionReceiver) {
    ActionReceiver_MembersInjector.injectNetworkingService(
        actionReceiver, provideNetworkingServiceProvider.get());
    return actionReceiver;
  }

  /**
   * Collects the four modules. Each setter rejects null at once through checkNotNull, setters may
   * be called in any order, and calling one again replaces the earlier value.
   */
  public static final class Builder {
    private NetworkingModule networkingModule;

    private AppModule appModule;

    private AuthModule authModule;

    private AppSharedPrefsModule appSharedPrefsModule;

    private Builder() {
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder appSharedPrefsModule(AppSharedPrefsModule appSharedPrefsModule) {
      this.appSharedPrefsModule = Preconditions.checkNotNull(appSharedPrefsModule);
      return this;
    }

    /**
     * Fails if the networking or app module was never set, since those have no default; the auth
     * and shared-prefs modules fall back to fresh no-argument instances. Each call constructs a
     * new component with its own provider caches.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(networkingModule, NetworkingModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (appSharedPrefsModule == null) {
        this.appSharedPrefsModule = new AppSharedPrefsModule();
      }
      return new DaggerAppComponent(
          networkingModule, appModule, authModule, appSharedPrefsModule);
    }
  }
}
