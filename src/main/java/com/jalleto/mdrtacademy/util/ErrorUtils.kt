/*
 * Turns errors from network calls into feedback for the user. handleError shows a long Toast and
 * may log the user out through BaseActivity, while getErrorMessage builds the same kind of text
 * and returns it instead. Both branch on the type of the throwable: a socket timeout maps to the
 * no-connection string, and a Retrofit HttpException has its error body parsed as JSON for the
 * first entry of an "errors" array. Anything else maps to the unknown-error string. Both showError
 * overloads end in Toast.makeText; the Int overload resolves a string resource first.
 */
package com.jalleto.mdrtacademy.util

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.SocketTimeoutException
import org.json.JSONObject

object ErrorUtils {

    private const val TAG = "ErrorUtils"

    /**
     * Show errors from server
     *
     * @param activity Activity context
     * @param err Error to handle
     */
    @JvmStatic
    fun handleError(activity: Activity?, err: Throwable?) : Boolean {

        // Only a BaseActivity offers the logout redirects, so any other activity, or null, gets no
        // Toast at all; the method returns false on this path and on every other one.
        if (activity !is BaseActivity) {
            return false
        }

        when (err) {
            is SocketTimeoutException -> {
                showError(activity, R.string.error_no_connection)
                logError(err)
            }
            is HttpException -> {
                when (err.code()) {
                    // A 401 ends the session and sends the user home, while a 403 goes to the
                    // account-error screen instead; neither shows a Toast.
                    HTTP_UNAUTHORIZED -> {
                        logError(err)
                        activity.logoutAndRedirectHome()
                    }
                    HTTP_FORBIDDEN -> {
                        activity.logoutAndRedirectToAccountError()
                    }
                    else -> {
                        val response = err.response()
                        try {
                            // A missing body throws here and a body that is not JSON throws on the
                            // next line; both fall to the catch and show the unknown-error text.
                            val responseJSON = response.errorBody()!!.string()
                            val jsonArray: JSONObject = JSONObject(responseJSON)
                            if (jsonArray.has("errors")) {
                                val getErrorResults = jsonArray.getJSONArray("errors")
                                // Only the first entry is shown, so a body of {"errors":["Email
                                // taken","Bad name"]} gives a Toast reading "Email taken"; an
                                // empty array throws and ends in the catch.
                                showError(activity, getErrorResults[0].toString())
                            } else {
                                showError(activity, R.string.error_unknown)
                            }
                            logError(responseJSON)
                        } catch (e: Exception) {
                             showError(activity, R.string.error_unknown)
                             logError(e)
                        }
                    }
                }
            }
            else -> {
                showError(activity, R.string.error_unknown)
                logError(err)
            }
        }
        return false
    }

    /**
     * Generates errors from server
     *
     * @param activity Activity context
     * @param err Error to describe
     */
    @JvmStatic
    fun getErrorMessage(activity: Activity?, err: Throwable?) : String? {

        // Without a BaseActivity the generic text is returned, or null when activity itself is
        // null.
        if (activity !is BaseActivity) {
            return activity?.getString(R.string.error_unknown)
        }

        var errorMessage: String? = null

        when (err) {
            is SocketTimeoutException -> {
                logError(err)
                errorMessage = activity.getString(R.string.error_no_connection)
            }
            is HttpException -> {
                // Unlike handleError, this method gives 401 and 403 no special case, so every HTTP
                // status goes through the same body parsing.
                val response = err.response()
                try {
                    val responseJSON = response.errorBody()!!.string()
                    val jsonArray: JSONObject = JSONObject(responseJSON)
                    logError(responseJSON)
                    if (jsonArray.has("errors")) {
                        errorMessage = jsonArray.getJSONArray("errors")[0].toString()
                    } else {
                        errorMessage = activity.getString(R.string.error_unknown)
                    }
                } catch (e: Exception) {
                     logError(e)
                     errorMessage = activity.getString(R.string.error_unknown)
                }
            }
            else -> {
                logError(err)
                errorMessage = activity.getString(R.string.error_unknown)
            }
        }
        return errorMessage
    }

    fun showError(context: Context?, message: Int) {
        // A null context yields a null message, which is then passed on to the String overload.
        return showError(context, context?.getString(message))
    }

    fun showError(context: Context?, message: String?) {
        val duration = Toast.LENGTH_LONG

        val toast = Toast.makeText(context, message, duration)
        toast.show() // finally displays the toast
    }

    @Suppress("UNUSED_PARAMETER")
    private fun logError(responseJSON: String) {
    }

    @Suppress("UNUSED_PARAMETER")
    private fun logError(err: Throwable?) {
    }
}
