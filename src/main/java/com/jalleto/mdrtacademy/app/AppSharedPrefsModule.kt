/*
 * Builds an AppSharedPrefs from the Dagger-provided Application and shares that one instance
 * across the singleton component.
 */
package com.jalleto.mdrtacademy.app

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppSharedPrefsModule {

    //region ApplicationScope
    @Provides
    @Singleton
    fun providesAppSharedPrefs(application: Application): AppSharedPrefs =
        AppSharedPrefs(application)
    //endregion
}
