/*
 * Dagger module providing one Otto Bus per component that includes it.
 */
package com.jalleto.mdrtacademy.core.dagger.module

import com.squareup.otto.Bus
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BusModule {

    @Provides
    @Singleton
    fun provideBus(): Bus {
        return Bus()
    }
}
