/*
 * Runs the profile-editing network calls for a screen and reports the results through
 * UserUpdateContract.View. Most methods show the loading dialog, subscribe to a NetworkingService
 * call on the io scheduler and observe on the Android main thread. They then hide the dialog and
 * either pass the returned CurrentUserProfile to the view or forward the error. All subscriptions
 * share one CompositeDisposable, so clearDisposables must be called when the view goes away to
 * cancel calls still in flight. removeAvatar is the one call that never touches the loading
 * dialog.
 */
package com.jalleto.mdrtacademy.networking.generalActions

import com.jalleto.mdrtacademy.model.response.BasicResponse
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.profile.BrokerDealerAffiliationRequest
import com.jalleto.mdrtacademy.ui.profile.CompanyAffiliationRequest
import com.jalleto.mdrtacademy.ui.profile.EditAffiliationFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import org.json.JSONObject

class UserUpdateActions(private val networkingService: NetworkingService, private val view: UserUpdateContract.View) : UserUpdateContract.Action {

    /**
     * Holds every subscription started here, so a single clear() can stop all of them.
     */
    private val disposables = CompositeDisposable()

    override fun updateUserProfile(profileRequest: UpdateUserProfileRequest) {
        view.toggleLoadingDialog(true)
        disposables.addAll(networkingService.updateUserProfile(profileRequest)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            { response ->
                                                view.toggleLoadingDialog(false)
                                                // When success is false the dialog is still hidden,
                                                // but the view gets no callback, so the screen keeps
                                                // its old profile and shows no error.
                                                if (response.success) {
                                                    view.onProfileUpdateComplete(response.currentUserProfile)
                                                }
                                            },
                                            { e ->
                                                view.toggleLoadingDialog(false)
                                                // Besides request failures, this also receives any
                                                // exception thrown inside the success lambda,
                                                // because RxJava's lambda subscriber routes such
                                                // exceptions to onError.
                                                view.onError(e)
                                                e.printStackTrace()
                                            }
                                    ))
    }

    /**
     * Changes one profile field chosen by itemRequest.type, sending a hand-built JSON body rather
     * than a typed request object.
     */
    override fun updateUserProfileItem(itemRequest: UpdateUserItemRequest) {
        view.toggleLoadingDialog(true)

        // Maps each selection type to its server field name. The when is used as an expression
        // over the enum, so adding an enum constant won't compile until it is mapped here.
        val requestedUpdateField = when (itemRequest.type) {
            UserUpdateSelectionType.Gender -> "gender"
            UserUpdateSelectionType.Country -> "country_id"
            UserUpdateSelectionType.Phone -> "phone_type"
            UserUpdateSelectionType.State -> "state"
            UserUpdateSelectionType.Designation1 -> "designation1"
            UserUpdateSelectionType.Designation2 -> "designation2"
            UserUpdateSelectionType.BrokerDealer -> "broker_dealer_id"
            UserUpdateSelectionType.Company -> "insurance_company_id"
            UserUpdateSelectionType.UnlistedCompany -> "company"
            UserUpdateSelectionType.Email -> "email"
            UserUpdateSelectionType.CountryPhoneCode -> "phone_country_id"
            UserUpdateSelectionType.Language -> "language"
            UserUpdateSelectionType.YearsOfPractice -> "years_of_practice"
        }
        // Every value except the unlisted company name and the state is lowercased, emails and ids
        // too. For example, Gender with "Female" sends
        // {"user": { "gender": "female" } }.
        val requestedUpdateValue = when (itemRequest.type) {
            // For example, a State of "New York" is sent as "New York", while a Language value is
            // lowercased first.
            UserUpdateSelectionType.UnlistedCompany, UserUpdateSelectionType.State -> itemRequest.value
            else -> itemRequest.value.toLowerCase()
        }
        // JSON body with a single user field; the value is quoted and escaped
        val body = "{\"user\": { \"$requestedUpdateField\": ${JSONObject.quote(requestedUpdateValue)} } }"

        // Example: Country with value "42" gives {"user": { "country_id": "42" } }, so ids go out
        // as JSON strings, not numbers.
        disposables.add(networkingService.updateUserDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            view.toggleLoadingDialog(false)
                            if (response.success) {
                                view.onProfileUpdateComplete(response.currentUserProfile)
                            }
                        },
                        { e ->
                            view.toggleLoadingDialog(false)
                            view.onError(e)
                            e.printStackTrace()
                        }
                ))
    }

    /**
     * Chooses the request type and endpoint by affiliation type; id is nullable and is passed into
     * the request unchanged.
     */
    override fun updateUserAffiliation(affiliationType: EditAffiliationFragment.AffiliationType,
                                       isAffiliated: Boolean, id: Int?) {
        view.toggleLoadingDialog(true)

        if (affiliationType == EditAffiliationFragment.AffiliationType.InsuranceCompany) {
            val request = CompanyAffiliationRequest(isAffiliated, id)
            disposables.add(networkingService.updateCompanyAffiliation(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                view.toggleLoadingDialog(false)
                                if (response.success) {
                                    view.onProfileUpdateComplete(response.currentUserProfile)
                                }
                            },
                            { e ->
                                view.toggleLoadingDialog(false)
                                view.onError(e)
                                e.printStackTrace()
                            }
                    ))
        } else {
            // Reached for every affiliation type other than InsuranceCompany, not only a
            // broker-dealer type.
            val request = BrokerDealerAffiliationRequest(isAffiliated, id)
            disposables.add(networkingService.updateBrokerDealerAffiliation(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                view.toggleLoadingDialog(false)
                                if (response.success) {
                                    view.onProfileUpdateComplete(response.currentUserProfile)
                                }
                            },
                            { e ->
                                view.toggleLoadingDialog(false)
                                view.onError(e)
                                e.printStackTrace()
                            }
                    ))
        }
    }

    /**
     * Sends the address request unchanged and handles the reply the same way as the other profile
     * updates.
     */
    override fun updateUserAddress(addressRequest: UpdateAddressRequest) {
        view.toggleLoadingDialog(true)

        val observable = networkingService.updateAddress(addressRequest)

        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            view.toggleLoadingDialog(false)
                            if (response.success) {
                                view.onProfileUpdateComplete(response.currentUserProfile)
                            }
                        },
                        { e ->
                            view.toggleLoadingDialog(false)
                            view.onError(e)
                            e.printStackTrace()
                        }
                ))
    }

    /**
     * A country change has its own request and endpoint; on success the view gets the refreshed
     * profile like the other updates.
     */
    override fun changeUserCountry(changeCountryRequest: ChangeCountryRequest) {
        view.toggleLoadingDialog(true)

        disposables.add(networkingService.changeCountry(changeCountryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            view.toggleLoadingDialog(false)
                            if (response.success) {
                                view.onProfileUpdateComplete(response.currentUserProfile)
                            }
                        },
                        { e ->
                            view.toggleLoadingDialog(false)
                            view.onError(e)
                            e.printStackTrace()
                        }
                ))
    }

    /**
     * No loading dialog is shown here. Only a non-null response whose isSuccess is true triggers
     * onAvatarRemoved; any other reply reaches the view not at all.
     */
    override fun removeAvatar() {
        disposables.add(networkingService.removeAvatar()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: BasicResponse? ->
                    if (response != null && response.isSuccess) {
                        view.onAvatarRemoved()
                    }
                },
                { e ->
                    view.onError(e)
                    e.printStackTrace()
                }
            ))
    }

    /**
     * Uploads the avatar as one multipart part. Unlike the other updates, the view receives the
     * whole UserInfoResponse, and the response is checked only for null, with no success flag.
     */
    override fun updateAvatar(request: MultipartBody.Part) {
        view.toggleLoadingDialog(true)

        disposables.add(networkingService.updateProfileAvatar(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response: UserInfoResponse? ->
                            view.toggleLoadingDialog(false)
                            if (response != null) {
                                view.onAvatarUpdateComplete(response)
                            }
                        },
                        { e ->
                            view.toggleLoadingDialog(false)
                            view.onError(e)
                            e.printStackTrace()
                        }
                )
        )
    }

    /**
     * Disposes every pending subscription so that no callback reaches the view afterwards. clear,
     * unlike dispose, leaves the container usable, so this same instance can still start new
     * calls.
     */
    override fun clearDisposables() {
        disposables.clear()
    }
}
