package com.jalleto.mdrtacademy.app

import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.jalleto.mdrtacademy.auth.AuthModule
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.core.dagger.component.DaggerAppComponent
import com.jalleto.mdrtacademy.networking.NetworkingModule
import com.squareup.otto.Bus

class MDRTApplication : MultiDexApplication() {

    private var bus: Bus? = null

    fun getBus(): Bus? {
        return bus
    }

    /**
     * Stays null until onCreate has run initAppComponent.
     */
    var appComponent: AppComponent? = null

    private fun initAppComponent() {
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .networkingModule(NetworkingModule(this))
            .authModule(AuthModule())
            .appSharedPrefsModule(AppSharedPrefsModule())
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        // FirebaseInitProvider has done this already on a device (then it returns that app); a
        // host that starts no content providers, such as Robolectric, needs it here.
        FirebaseApp.initializeApp(this)
        // The bus is stored on this object, which the static holder points to.
        instance = this
        bus = Bus()
        initAppComponent()
    }

    companion object {
        // Static holder for the running application object, set in onCreate.
        @JvmStatic
        lateinit var instance: MDRTApplication
            private set
    }
}
