/*
 * Applies a language tag to a Context, taking it either from a string or from the app language
 * stored in AppSharedPrefs. Both overloads set the JVM default Locale as a side effect. On Android
 * N and above they return a new context built from an updated configuration, while older versions
 * update the existing resources in place and return the same context. Callers must use the
 * returned context for the new locale to take effect on N and above.
 */
package com.jalleto.mdrtacademy.util

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import com.jalleto.mdrtacademy.app.AppSharedPrefs
import java.util.Locale

class LocaleContextWrapper {

    companion object {

        fun updateBaseContextLocale(context: Context, newLanguage: String): Context {

            // forLanguageTag does not throw on a malformed tag; it keeps only the parts it can
            // parse.
            val locale = Locale.forLanguageTag(newLanguage)

            Locale.setDefault(locale)

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                updateResourcesLocale(context, locale)
            } else updateResourcesLocaleLegacy(context, locale)

        }

        fun updateBaseContextLocale(context: Context, appSharedPrefs: AppSharedPrefs): Context {

            val locale = Locale.forLanguageTag(appSharedPrefs.getAppLanguage())

            Locale.setDefault(locale)

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                updateResourcesLocale(context, locale)
            } else updateResourcesLocaleLegacy(context, locale)

        }

        @TargetApi(Build.VERSION_CODES.N)
        private fun updateResourcesLocale(context: Context, locale: Locale): Context {
            val configuration: Configuration = context.resources.configuration
            configuration.setLocale(locale)
            return context.createConfigurationContext(configuration)
        }

        /**
         * updateConfiguration changes the shared Resources object, so other holders of it see the
         * new locale too.
         */
        private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
            val resources: Resources = context.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return context
        }

    }
}
