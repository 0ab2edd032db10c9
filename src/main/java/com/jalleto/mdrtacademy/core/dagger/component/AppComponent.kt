/*
 * Application-wide Dagger graph built from the networking, app, auth and shared-preferences
 * modules. Singleton providers such as AuthService are created once per component.
 */
package com.jalleto.mdrtacademy.core.dagger.component

import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.app.AppModule
import com.jalleto.mdrtacademy.app.AppSharedPrefsModule
import com.jalleto.mdrtacademy.auth.AuthModule
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.messaging.ActionReceiver
import com.jalleto.mdrtacademy.networking.NetworkingModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        NetworkingModule::class, AppModule::class, AuthModule::class, AppSharedPrefsModule::class
    ]
)
interface AppComponent {

    /**
     * Dagger fills only the fields declared on the parameter's type and its supertypes, so
     * subclasses need their own inject method for extra fields.
     */
    fun inject(activity: BaseActivity)

    fun inject(fragment: BaseFragment)

    fun inject(actionReceiver: ActionReceiver)
}
