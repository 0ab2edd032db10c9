/*
 * Runs the payment screen's network calls: it loads the available payment methods, submits card
 * payments and submits Alipay payment details, then turns each outcome into a view call. Every
 * request subscribes on the io scheduler and delivers on the main thread. Each subscription goes
 * into one shared CompositeDisposable that clearDisposables empties. Both submit paths turn the
 * loading dialog off first, in success and error handlers alike. HTTP error bodies are read for an
 * "errors" array whose first entry becomes the failure message, with the unknown-error string as
 * the fallback.
 */
package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import android.util.Log
import com.adyen.checkout.base.model.PaymentMethodsApiResponse
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.networking.NetworkingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class PaymentActions(private val networkingService: NetworkingService,
                     private val view: PaymentContract.View) : PaymentContract.Actions {
    private var disposables = CompositeDisposable()

    override fun getPaymentTypes() {
        disposables.add(networkingService.paymentTypes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val paymentJson = JSONObject(Gson().toJson(response.paymentData))
                val paymentMethodResponse = PaymentMethodsApiResponse.SERIALIZER.deserialize(paymentJson)
                val methods = paymentMethodResponse.paymentMethods
                // A null method list gives the view no callback at all.
                methods?.let { this@PaymentActions.view.onPaymentMethodsAvailable(it) }
            }) { throwable ->
                view.onError(throwable)
                throwable.printStackTrace()
            }
        )
    }

    override fun submitPayment(request: PaymentSubmitRequest) {
        disposables.add(networkingService.submitPayment(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.toggleLoadingDialog(false)
                // When success is false, nothing reaches the view beyond the hidden loading
                // dialog.
                if (response.success) {
                    // A result code equal to the Authorised key needs no further shopper step, so
                    // success is reported with a null action. Any other code is checked for an
                    // action to perform.
                    if (response.data.resultCode == EnrollmentPaymentActivity.PaymentResult.Authorised.key) {
                        // No payment action was returned
                        view.onPaymentSuccess(null)
                    } else {
                        // A payment action is being returned
                        if (response.data.action != null) {
                            // Send the returned payment action
                            view.onPaymentSuccess(response.data.action)
                        } else {
                            // Log error result code
                            val resultCode = response.data.resultCode
                            // A successful response with neither Authorised nor an action shows
                            // the generic unknown-error message. The result code is logged.
                            if (resultCode != null) {
                                Log.i("PAYMENT", "submitPayment: PAYMENT ERROR RESULT CODE: $resultCode")
                            }
                            view.showMessage(R.string.error_unknown)
                        }
                    }
                }
            }) { throwable ->
                view.toggleLoadingDialog(false)
                throwable.printStackTrace()

                // HTTP 401 and 403 get dedicated callbacks. Other HTTP errors try to read an
                // "errors" array from the body. Non-HTTP errors go to onError.
                if (throwable is HttpException) {
                    if (throwable.code() == 401) {
                        this.view.onUnauthorizedUser()
                    } else if (throwable.code() == 403) {
                        this.view.onPaymentAlreadyMade()
                    } else {
                        val errorBody = throwable.response()
                        try {
                            // A missing error body makes the non-null assertion throw, and invalid
                            // JSON makes the JSONObject constructor throw. Both land in the catch
                            // below and show the unknown-error message.
                            val errorJsonString = errorBody.errorBody()!!.string()
                            val errorJson = JSONObject(errorJsonString)
                            if (errorJson.has("errors")) {
                                val errors = errorJson.getJSONArray("errors")
                                // Only the first entry is shown. A body of {"errors":["Card
                                // refused","Retry later"]} reports "Card refused", while an empty
                                // array throws on index 0 and falls to the generic message.
                                this@PaymentActions.view.onPaymentFailed(errors[0].toString())
                            } else {
                                view.showMessage(R.string.error_unknown)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            view.showMessage(R.string.error_unknown)
                        }
                    }
                } else {
                    view.onError(throwable)
                }
            }
        )
    }

    /**
     * Sends Alipay result details to the payment details endpoint. Unlike submitPayment, a
     * successful response is always final with no action to follow. 401 and 403 get no special
     * callbacks and go through the same errors-array parsing as any other HTTP error.
     */
    override fun submitAlipayPayment(request: AlipayPayment) {
        disposables.add(networkingService.submitPaymentDetails(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.toggleLoadingDialog(false)
                if (response.success) {
                    // No payment action was returned
                    view.onPaymentSuccess(null)
                } else {
                    // Log error result code
                    val resultCode = response.data.resultCode
                    if (resultCode != null) {
                        Log.i("Alipay Payment", "submitAlipayPayment: Alipay PAYMENT ERROR: $resultCode")
                    }
                    view.showMessage(R.string.error_unknown)
                }
            }) { throwable ->
                view.toggleLoadingDialog(false)
                throwable.printStackTrace()
                if (throwable is HttpException) {
                    val errorBody = throwable.response()
                    try {
                        val errorJsonString = errorBody.errorBody()!!.string()
                        val errorJson = JSONObject(errorJsonString)
                        if (errorJson.has("errors")) {
                            val errors = errorJson.getJSONArray("errors")
                            this@PaymentActions.view.onPaymentFailed(errors[0].toString())
                        } else {
                            view.showMessage(R.string.error_unknown)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        view.showMessage(R.string.error_unknown)
                    }
                } else {
                    view.onError(throwable)
                }
            }
        )
    }

    /**
     * Disposes every pending request so no late callback reaches the view, while keeping the
     * container usable for later calls.
     */
    override fun clearDisposables() {
        disposables.clear()
    }
}
