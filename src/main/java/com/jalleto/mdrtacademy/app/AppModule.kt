/*
 * Supplies the Application given to the constructor to Dagger as one shared instance.
 */
package com.jalleto.mdrtacademy.app

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    fun providesApplication(): Application = application
}
