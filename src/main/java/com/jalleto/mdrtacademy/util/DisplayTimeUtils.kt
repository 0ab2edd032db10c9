package com.jalleto.mdrtacademy.util

import android.content.Context
import com.jalleto.mdrtacademy.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DisplayTimeUtils {

    /**
     * Convert milliseconds into the format we will display it in MM:SS
     * @param time Milliseconds
     * @return String "02:30"
     */
    @JvmStatic
    fun convertLongToDisplayTime(time: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time)
        // The remainder gives the seconds within the current minute. Minutes are not capped, so
        // 150000 ms gives "02:30" and 3600000 ms gives "60:00".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(time % 60000)
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * Convert a date string in the format of Constants.dateStringFormat to the goal due date display format
     * @param context We need this to get the string to show the error
     * @param dateString String in the format of Constants.dateStringFormat
     * @return String in the format of Constants.goalDueDateDisplayFormat
     */
    @JvmStatic
    fun convertDateStringToDisplay(context: Context, dateString: String?): String? {
        // A null input returns null without showing an error. Only an unparseable string shows the
        // error to the user.
        return if(dateString == null)
            null
        else {
            try {
                // This uses the shared format from Constants, so any change to that pattern
                // changes what parses here.
                val date = Constants.dateStringFormat.parse(dateString)
                Constants.goalDueDateDisplayFormat.format(date)
            } catch (e: ParseException) {
                ErrorUtils.showError(context, R.string.goal_hub_goal_parsing_error)
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Convert a date string in the format of Constants.dateStringFormat to the insight date display format
     * @param context We need this to get the string to show the error
     * @param dateString String in the format of Constants.dateStringFormat
     * @return String in the format of Constants.insightDateDisplayFormat
     */
    @JvmStatic
    fun convertDateStringToDisplayWithDay(context: Context, dateString: String?): String? {
        return if(dateString == null)
            null
        else {
            try {
                // Same input rules as convertDateStringToDisplay; only the output format differs.
                val date = Constants.dateStringFormat.parse(dateString)
                Constants.insightDateDisplayFormat.format(date)
            } catch (e: ParseException) {
                ErrorUtils.showError(context, R.string.goal_hub_goal_parsing_error)
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Convert a date string in the format of Constants.dateStringFormat to the goal due date display format with year
     * @param context We need this to get the string to show the error
     * @param dateString String in the format of Constants.dateStringFormat
     * @return String in the format of Constants.goalDueDateWithYearDisplayFormat
     */
    @JvmStatic
    fun convertDateStringToDisplayWithYear(context: Context, dateString: String?): String? {
        return if(dateString == null)
            null
        else {
            try {
                // Same input rules as convertDateStringToDisplay; only the output format differs.
                val date = Constants.dateStringFormat.parse(dateString)
                Constants.goalDueDateWithYearDisplayFormat.format(date)
            } catch (e: ParseException) {
                ErrorUtils.showError(context, R.string.goal_hub_goal_parsing_error)
                e.printStackTrace()
                null
            }
        }
    }

    @JvmStatic
    fun convertDateToDateString(date: Date): String? {
        // The output is numeric month/day/year, independent of the Constants formats.
        val format = "MM/dd/yyyy"
        val sdf = SimpleDateFormat(format)
        return try {
            sdf.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }
}
