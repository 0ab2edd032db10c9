/*
 * Maps between language codes and the names shown to the user, with one special case: the code
 * "zh-hant-hk" is shown as a localized Chinese Traditional title instead of a Locale name. The
 * title lives in a mutable companion field that each mapping call reloads from resources first, so
 * it follows the current app locale. Other codes are named through java.util.Locale.
 * convertToServerHeaderSymbol picks the request header tag and getDateFormatForCurrentLanguage
 * picks the date pattern for the selected language.
 */
package com.jalleto.mdrtacademy.util

import android.content.Context
import com.jalleto.mdrtacademy.R
import java.text.SimpleDateFormat
import java.util.Locale

class LanguageMapper {

    companion object {

        private const val zh_Hant_HK = "zh-hant-hk"
        /**
         * Holds an English default only until the first call to setChineseTitle overwrites it.
         */
        private var ChineseTraditionalHK = "Chinese Traditional / Cantonese"

        private fun setChineseTitle(context: Context) {
            ChineseTraditionalHK = context.getString(R.string.language_chinese_traditional)
        }

        fun getDisplayNames(context: Context, languages: List<String>) : List<String> {

            setChineseTitle(context)

            // Copies to an array so the caller's list is not changed; only entries exactly equal
            // to "zh-hant-hk" are replaced.
            val displayNameLanguages = languages.toTypedArray()

            for (i in displayNameLanguages.indices) {
                if (displayNameLanguages[i] == zh_Hant_HK) {
                    displayNameLanguages[i] = ChineseTraditionalHK
                }
            }

            return displayNameLanguages.toList()

        }

        fun displayNameToSupportedLanguageName(context: Context, supportedLanguages: List<String>, selectedLanguageName: String) : String? {

            setChineseTitle(context)

            var supportedLanguageMatch: String? = null

            var formattedLanguageName = selectedLanguageName

            for (supportedLanguage in supportedLanguages) {
                // The Chinese title is turned back into its code before comparing, so that it can
                // match the supported entry.
                if (selectedLanguageName == ChineseTraditionalHK) {
                    formattedLanguageName = zh_Hant_HK
                }
                if (formattedLanguageName == supportedLanguage) {
                    supportedLanguageMatch = supportedLanguage
                    break
                }
            }

            // With supported ["en", "fr"] and selection "fr", this returns
            // Locale("fr").displayName, such as "French" under an English default locale; a
            // selection not in the list returns null.
            val languageDisplayValue = if (supportedLanguageMatch != null) Locale(supportedLanguageMatch).displayName else null

            // A selection equal to the code, ignoring case, always returns the localized title,
            // whether or not it was found in the list.
            return if (selectedLanguageName.equals(zh_Hant_HK, ignoreCase = true)) {
                ChineseTraditionalHK
            } else languageDisplayValue
        }

        fun updateNewLanguageSelection(context: Context, supportedLanguages: List<String>, selectedLanguageDisplayName: String?) : String? {

            setChineseTitle(context)

            var newSelection: String? = null
            var formattedSelectedDisplayLanguage = selectedLanguageDisplayName
            if (selectedLanguageDisplayName == ChineseTraditionalHK) {
                formattedSelectedDisplayLanguage = zh_Hant_HK
            }
            for (supportedLanguage in supportedLanguages) {
                // Matches on displayLanguage in the default locale, so under English, "Spanish"
                // with supported ["en", "es"] returns "es".
                val isSelectedLanguage = Locale(supportedLanguage).displayLanguage == formattedSelectedDisplayLanguage
                if (isSelectedLanguage) {
                    newSelection = supportedLanguage
                    break
                }
            }

            return newSelection
        }

        fun convertToServerHeaderSymbol(language: String) =
            if (language.toLowerCase(Locale.ROOT) == zh_Hant_HK.toLowerCase(Locale.ROOT))
                "yue-Hant-HK"
            else
                language

        fun getDateFormatForCurrentLanguage(selectedLanguageName: String): SimpleDateFormat {

            return if (selectedLanguageName.equals(zh_Hant_HK, ignoreCase = true))
                SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
            else
                SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        }

    }

}
