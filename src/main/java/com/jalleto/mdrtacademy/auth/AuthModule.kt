/*
 * Dagger module that builds one AuthService per component, backed by AuthServiceSharedPrefsImpl
 * created from the Application.
 */
package com.jalleto.mdrtacademy.auth

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AuthModule {

    @Provides
    @Singleton
    fun providesAuthService(application: Application): AuthService {
        return AuthServiceSharedPrefsImpl(application)
    }

}
