/*
 * Pairs each gender option with a string resource for display and a stored string value, and maps
 * a value or a shown label back to an option, falling back to Unspecified when nothing matches.
 */
package com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection

import android.content.Context
import androidx.annotation.StringRes
import com.jalleto.mdrtacademy.R

enum class Gender(
    @StringRes val iResGender: Int,
    val sValue: String
) {
    /**
     * None has resource id 0, so its displayText is always empty.
     */
    None(0, "gender_empty"),
    Male(R.string.label_gender_male, "male"),
    Female(R.string.label_gender_female, "female"),
    ThirdGender(R.string.label_gender_non_binary, "third_gender"),
    Unspecified(R.string.label_gender_unspecified, "unspecified"),
    PreferNotSay(R.string.label_gender_prefer_not_to_say, "prefer_not_say");

    companion object {
        private val allGenders = listOf(None, Male, Female, ThirdGender, Unspecified, PreferNotSay)

        fun fromValue(sValue: String): Gender {
            return allGenders.find { it.sValue == sValue } ?: Unspecified
        }

        fun fromText(text: String, ct: Context?): Gender {
            // With a null context every label is empty, so only empty text matches, and it matches
            // None first.
            return allGenders.find { it.displayText(ct).equals(text, ignoreCase = true) } ?: Unspecified
        }
    }

    fun displayText(ct: Context?): String = if (iResGender > 0) ct?.getString(iResGender) ?: "" else ""
}
