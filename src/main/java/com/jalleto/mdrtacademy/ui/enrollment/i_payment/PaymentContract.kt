package com.jalleto.mdrtacademy.ui.enrollment.i_payment

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod
import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews

interface PaymentContract {

    /**
     * submitAlipayPayment goes through submitPaymentDetails and never produces a follow-up action;
     * it always reports success with null.
     */
    interface Actions : BaseActions {
        /**
         * Get the available payment methods.
         */
        fun getPaymentTypes()

        /**
         * Submit a payment to Adyen.
         * @param request The payment request.
         */
        fun submitPayment(request: PaymentSubmitRequest)

        /**
         * Submit an Alipay payment to Adyen.
         * @param request The payment request.
         */
        fun submitAlipayPayment(request: AlipayPayment)
    }

    /**
     * onPaymentSuccess gets null when the payment was Authorised outright, otherwise the next
     * action. onPaymentFailed gets the first server error. onUnauthorizedUser and
     * onPaymentAlreadyMade follow HTTP 401 and 403 from submitPayment.
     */
    interface View : BaseViews {
        /**
         * Pass valid payment methods to the view.
         * @param methods The list of valid payment methods.
         */
        fun onPaymentMethodsAvailable(methods: List<PaymentMethod>)

        /**
         * Action that is performed on successful payment.
         */
        fun onPaymentSuccess(paymentAction: PaymentAction?)

        /**
         * Action that is performed on payment failure.
         */
        fun onPaymentFailed(paymentErrorMessage: String)

        /**
         * Action that is performed when shopper's payment was already made.
         */
        fun onPaymentAlreadyMade()

        /**
         * Action that is performed when shopper's user credential has been invalidated
         */
        fun onUnauthorizedUser()
    }
}
