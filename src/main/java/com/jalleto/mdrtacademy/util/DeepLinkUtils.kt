/*
 * Classifies an incoming link URI as a DeepLink by searching its string form for path keywords.
 * getDeepLinkType runs every private check, then returns the first non-null result in a fixed
 * priority order, so a URI that contains several keywords resolves to the earliest one. Only the
 * library and webcast checks parse a numeric id from the path, and a bad id there gives null. The
 * other checks use id 0, and a URI with no keyword yields null.
 */
package com.jalleto.mdrtacademy.util

import android.net.Uri
import com.jalleto.mdrtacademy.ui.myHome.model.DeepLink

object DeepLinkUtils {

    @JvmStatic
    fun getDeepLinkType(dynamicLink: Uri): DeepLink? {
        // All nine checks run every time, although only the first non-null result is returned.
        val contentDeepLink = checkIfDeepLinkIsContentLink(dynamicLink)
        val profileDeepLink = checkIfDeepLinkIsProfileLink(dynamicLink)
        val assessmentDeepLink = checkIfDeepLinkIsAssessmentLink(dynamicLink)
        val communityDeepLink = checkIfDeepLinkIsCommunityLink(dynamicLink)
        val weeklyNewsletterDeepLink = checkIfDeepLinkIsEmailNewsLetter(dynamicLink)
        val webcastDeepLink = checkIfDeepLinkIsWebcast(dynamicLink)
        val criticalMindsetsDeepLink = checkIfDeepLinkIsCriticalMindsets(dynamicLink)
        val exploreGoalsDeepLink = checkIfDeepLinkIsExploreGoals(dynamicLink)
        val performanceGuidesDeepLink = checkIfDeepLinkIsPerformanceGuides(dynamicLink)

        return when {
            contentDeepLink != null -> contentDeepLink
            profileDeepLink != null -> profileDeepLink
            assessmentDeepLink != null -> assessmentDeepLink
            communityDeepLink != null -> communityDeepLink
            weeklyNewsletterDeepLink != null -> weeklyNewsletterDeepLink
            webcastDeepLink != null -> webcastDeepLink
            criticalMindsetsDeepLink != null -> criticalMindsetsDeepLink
            exploreGoalsDeepLink != null -> exploreGoalsDeepLink
            performanceGuidesDeepLink != null -> performanceGuidesDeepLink
            else -> null
        }
    }

    private fun checkIfDeepLinkIsPerformanceGuides(dynamicLink: Uri): DeepLink? {
        return if (dynamicLink.toString().contains("best_practices")) {
            return DeepLink(0, DeepLink.DeepLinkType.PERFORMANCE_GUIDES)
        } else {
            null
        }
    }

    private fun checkIfDeepLinkIsCriticalMindsets(dynamicLink: Uri): DeepLink? {
        return if (dynamicLink.toString().contains("critical_mindsets")) {
            return DeepLink(0, DeepLink.DeepLinkType.CRITICAL_MINDSETS)
        } else {
            null
        }
    }

    private fun checkIfDeepLinkIsExploreGoals(dynamicLink: Uri): DeepLink? {
        // A plain substring test, so "explore" anywhere in the URI, including its query, matches.
        return if (dynamicLink.toString().contains("explore")) {
            return DeepLink(0, DeepLink.DeepLinkType.EXPLORE_GOALS)
        } else {
            null
        }
    }

    private fun checkIfDeepLinkIsContentLink(dynamicLink: Uri?): DeepLink? {
        try {
            if (dynamicLink.toString().contains("library")) {
                val dynamicString = dynamicLink.toString().substring(dynamicLink.toString()
                    .lastIndexOf("library"))
                val deepLinkString = dynamicString.split("/".toRegex()).toTypedArray()
                // There must be exactly three segments, "library", a type name that
                // DeepLink.DeepLinkType.valueFor recognises, and the id. A trailing slash adds an
                // empty fourth segment and gives null.
                if (deepLinkString.size != 3 || DeepLink.DeepLinkType.valueFor(deepLinkString[1]) == null) {
                    return null
                }
                // Drops any query string, so "42?ref=a" leaves "42". A non-numeric id makes
                // Integer.valueOf throw NumberFormatException, which the catch below turns into
                // null.
                val deepLinkNumberString = deepLinkString[2].split("?").toTypedArray()
                val deepLinkId = Integer.valueOf(deepLinkNumberString[0])
                return DeepLink(deepLinkId, DeepLink.DeepLinkType.valueFor(deepLinkString[1]))
            }
        } catch (e: NumberFormatException) {
            return null
        }
        return null
    }

    private fun checkIfDeepLinkIsCommunityLink(dynamicLink: Uri): DeepLink? {
        return if (dynamicLink.toString().contains("community")) {
            return DeepLink(0, DeepLink.DeepLinkType.COMMUNITY)
        } else {
            null
        }
    }

    private fun checkIfDeepLinkIsProfileLink(dynamicLink: Uri?): DeepLink? {
        // Matches "edit" anywhere in the URI, including inside longer words such as "credit".
        return if (dynamicLink.toString().contains("edit")) {
            DeepLink(0, DeepLink.DeepLinkType.USER)
        } else {
            null
        }
    }

    private fun checkIfDeepLinkIsAssessmentLink(dynamicLink: Uri): DeepLink? {
        return if (dynamicLink.toString().contains("assessment")) {
            DeepLink(0, DeepLink.DeepLinkType.ASSESSMENT)
        } else {
            null
        }
    }

    private fun checkIfDeepLinkIsEmailNewsLetter(dynamicLink: Uri): DeepLink? {
        // A URI that contains "my_academy" opens the HOME type.
        return if (dynamicLink.toString().contains("my_academy")) {
            return DeepLink(0, DeepLink.DeepLinkType.HOME)
        } else {
            null
        }
    }

    private fun checkIfDeepLinkIsWebcast(dynamicLink: Uri?): DeepLink? {
        try {
            if (dynamicLink.toString().contains("webcasts")) {
                val dynamicString = dynamicLink.toString().substring(dynamicLink.toString()
                    .lastIndexOf("webcasts"))
                val deepLinkString = dynamicString.split("/".toRegex()).toTypedArray()
                // After the last "webcasts" the path must be exactly "webcasts/<id>", e.g.
                // "webcasts/17?x=1" gives id 17, while "webcasts/17/" gives null.
                if (deepLinkString.size != 2) {
                    return null
                }
                val deepLinkNumberString = deepLinkString[1].split("?").toTypedArray()
                val deepLinkId = Integer.valueOf(deepLinkNumberString[0])
                return DeepLink(deepLinkId, DeepLink.DeepLinkType.WEBCAST)
            }
        } catch (e: NumberFormatException) {
            return null
        }
        return null
    }
}
