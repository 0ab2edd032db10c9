/*
 * Lets the user edit their profile: bio, first and last name, birth year and phone number, and it
 * opens picker screens for interests, designations, gender and phone country code, plus a flow to
 * replace or remove the avatar. onViewCreated builds the UserUpdateActions with an anonymous
 * callback view, then fills the fields and subscribes to their text streams. Each stream compares
 * its field with a stored baseline and reports Changed or Unchanged to the listener. Picker
 * screens send back a profile that replaces currentUserProfile and resets the baselines. A new
 * avatar goes from the camera or gallery through the crop screen, is decoded off the main thread,
 * written to a temporary JPEG and uploaded as multipart.
 */
package com.jalleto.mdrtacademy.ui.profile.settings.accountOverview

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentEditProfileBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfile
import com.jalleto.mdrtacademy.networking.generalActions.UpdateUserProfileRequest
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateActions
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateContract
import com.jalleto.mdrtacademy.networking.generalActions.UserUpdateSelectionType
import com.jalleto.mdrtacademy.ui.authentication.model.User
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.profile.cropTool.CropToolActivity
import com.jalleto.mdrtacademy.ui.profile.cropTool.CropToolActivity.ToolAccessPoint
import com.jalleto.mdrtacademy.ui.profile.editing.EditInterestsActivity
import com.jalleto.mdrtacademy.ui.profile.settings.BaseAccountEditorFragment
import com.jalleto.mdrtacademy.ui.selectionScreens.search.country_code.CountryCodeSearchActivity
import com.jalleto.mdrtacademy.ui.selectionScreens.search.designation.DesignationSearchActivity
import com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection.Gender
import com.jalleto.mdrtacademy.ui.selectionScreens.userDetailSelection.UserDetailSelectionActivity
import com.jalleto.mdrtacademy.util.Constants
import com.jalleto.mdrtacademy.util.FileUtils
import com.jalleto.mdrtacademy.util.KeyboardUtils
import com.jalleto.mdrtacademy.widget.WidgetObservable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Gets the profile and listener through its constructor. currentUserProfile is a var because
 * picker results replace it, and later picker launches and saves read the replacement.
 */
class EditProfileFragment(
    private var currentUserProfile: CurrentUserProfile,
    private val listener: EditAccountListener
) : BaseAccountEditorFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through binding?. and
     * callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentEditProfileBinding? = null
    /**
     * Holds the cropped-image decode job and the six field-watcher subscriptions. All of them are
     * cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * The file Uri the camera writes to. The camera result does not carry it, so the
     * CAMERA_REQUEST branch reads it from here.
     */
    private var imageUri: Uri? = null
    /**
     * The decoded cropped image. It is written on an io thread, encoded and uploaded by
     * updateUserProfilePicture, shown in onAvatarUpdateComplete, and set to null when the avatar
     * is removed.
     */
    private var profilePictureBitmap: Bitmap? = null
    /**
     * Assigned by setupActions from onViewCreated. Save, avatar upload and removal all call
     * through it, so it must exist before any of them runs.
     */
    private lateinit var actions: UserUpdateActions

    /**
     * Each flag is true while its field's text differs from the matching original value.
     * setupFieldObservables sets them, and isAnyFieldChanged combines them.
     */
    var isAboutDiff = false
    var isFirstNameDiff = false
    var isLastNameDiff = false
    var isBirthYearDiff = false
    var isPhoneDiff = false
    var isGenderDiff = false
    var isPhoneCodeDiff = false

    /**
     * Baselines written by updateOriginalValuesAndFields. Null profile values become "" so that an
     * empty field counts as unchanged. For example, a null bio gives "", and an empty bio field
     * gives "", so there is no diff.
     */
    private var originalAboutMe: String = ""
    private var originalFirstName: String = ""
    private var originalLastName: String = ""
    private var originalBirthYear: String = ""
    private var originalCountryPhoneCode: String = ""
    private var originalPhoneNumber: String = ""
    /**
     * Compared through displayText rather than directly, because the gender row holds the
     * localized label.
     */
    private var originalGender = Gender.None

    /**
     * The cast to BaseFragment selects the inject overload for that type. The base supplies
     * authService and networkingService, which this class uses.
     */
    override fun injectComponent(component: AppComponent?) {
        component?.inject(this as BaseFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    /**
     * clear() disposes every held subscription, including the pending crop decode and the six text
     * watchers, and stops later callbacks from reaching this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        actions.clearDisposables()
        disposables.clear()
    }

    /**
     * Runs on each resume, so the title is restored when a picker screen returns.
     */
    override fun onResume() {
        super.onResume()
        listener.setTitle(getString(R.string.label_profile))
    }

    override fun enableEditing(enable: Boolean) {
    }

    /**
     * Inflates without attaching to the container, as fragments require, and keeps the binding for
     * later use.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(javaClass.simpleName, "onCreateView")
        return FragmentEditProfileBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    /**
     * Drops the view references here while the fragment itself may live on, for example while a
     * picker screen is in front.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * setupActions must run first, because setupViews wires handlers, such as avatar removal, that
     * call actions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
        setupViews(currentUserProfile)
    }

    /**
     * Opens the gallery picker to choose an existing photo.
     */
    private fun openStorageCamera() {
        // The picked image's Uri comes back as data.data under GALLERY_REQUEST, which then opens
        // the crop screen.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, Codes.Request.GALLERY_REQUEST)
    }

    /**
     * Only the first grant result is checked. For the camera request that is CAMERA, the first of
     * the two permissions asked for. A denial does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Codes.Request.RC_STORAGE_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openStorageCamera()
                }
            }
            Codes.Request.RC_CAMERA_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchCameraIntent()
                }
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Request codes are dispatched only on RESULT_OK. A non-OK result matters only for the crop
     * screen (see the else branch), and other cancellations are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Both the interests screen and the gender screen use this code. The first block
                // merges interests from a returned User, and the second replaces the whole profile
                // if one came back. Either block, or both, may run.
                UserDetailSelectionActivity.RC_EDIT_USER_PROFILE_DETAIL -> {
                    val updatedUser = data?.extras?.getSerializable("EXTRA_USER") as? User
                    updatedUser?.let {
                        // The list is edited in place (clear, then addAll) so the profile keeps
                        // the same list object. If topics_of_interest is null, neither call does
                        // anything.
                        currentUserProfile.topics_of_interest?.clear()
                        currentUserProfile.topics_of_interest?.addAll(
                            it.interests
                                ?: listOf()
                        )

                        // Refreshes the baselines and the field text so the watchers treat the
                        // merged profile as unchanged.
                        updateOriginalValuesAndFields(currentUserProfile)
                        listener.onSaveOperationComplete(currentUserProfile, false)
                    }
                    // Read separately from the User extra above, so a screen that returns a full
                    // profile overrides the merge.
                    val newProfile =
                        data?.extras?.getSerializable("updated_user_profile") as? CurrentUserProfile

                    newProfile?.let {
                        // Update our Current User Profile for display and to update network call information
                        currentUserProfile = it

                        // Update the fields in this screen
                        updateOriginalValuesAndFields(currentUserProfile)
                        listener.onSaveOperationComplete(currentUserProfile, false)
                    }
                }
                // Designation 1 and 2 both use this code. The branch does not need to know which
                // one, because the screen returns the whole updated profile.
                DesignationSearchActivity.RC_EDIT_DESIGNATION -> {
                    // Update our Current User Profile for display and to update network
                    // call information
                    currentUserProfile =
                        data?.extras?.get("updated_user_profile") as CurrentUserProfile

                    // Update the fields in this screen
                    updateOriginalValuesAndFields(currentUserProfile)
                    listener.onSaveOperationComplete(currentUserProfile, false)
                }
                // The country code screen returns the full updated profile under its own extra
                // key. Nothing happens when that extra is missing.
                CountryCodeSearchActivity.REQUEST_RESULT_CODE -> {
                    val newProfile =
                        data?.extras?.get("extra_current_selected_value") as CurrentUserProfile?
                    newProfile?.let {
                        // Update our Current User Profile for display and to update network
                        // call information
                        currentUserProfile = it

                        // Update the fields in this screen
                        updateOriginalValuesAndFields(it)
                        listener.onSaveOperationComplete(it, false)
                    }
                }
                // The camera saved the photo to the Uri given in EXTRA_OUTPUT, so the Uri is taken
                // from imageUri and not from data.
                Codes.Request.CAMERA_REQUEST -> {
                    // User chose the 'Camera' option when selecting profile picture.
                    // We should attempt to crop the image that the user took in the camera.
                    val photoUri = imageUri
                    val intent = Intent(context, CropToolActivity::class.java)
                    intent.putExtra("EXTRA_PHOTO_DATA", photoUri)
                    intent.putExtra(
                        "EXTRA_ACCESS_TYPE",
                        ToolAccessPoint.CAMERA
                    )
                    // Lets the crop activity read the camera file through the Uri it is given.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivityForResult(intent, Codes.Request.CROPPING_REQUEST)
                }
                Codes.Request.GALLERY_REQUEST -> {
                    // User chose the 'Photos' option when selecting profile picture.
                    // We should attempt to crop the image that the user selected from their photos.
                    val photoUri = data?.data
                    val intent = Intent(context, CropToolActivity::class.java)
                    intent.putExtra("EXTRA_PHOTO_DATA", photoUri)
                    intent.putExtra(
                        "EXTRA_ACCESS_TYPE",
                        ToolAccessPoint.GALLERY
                    )
                    startActivityForResult(intent, Codes.Request.CROPPING_REQUEST)
                }
                Codes.Request.CROPPING_REQUEST -> {
                    // Returning from the "edit profile picture" screen.
                    val croppedImageUri: Uri? = data?.getParcelableExtra(
                        "EXTRA_RESULT_URI"
                    )
                    // Glide's submit().get() blocks, so it runs inside a Completable on the io
                    // scheduler. Success is handled on the main thread, where the upload starts
                    // and the image view is loaded. A failed decode is only logged, and nothing is
                    // uploaded.
                    val disposable = Completable.fromAction {
                        profilePictureBitmap = Glide.with(this)
                            .asBitmap()
                            .load(croppedImageUri)
                            .submit()
                            .get()
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Bitmap has been updated with cropped image for display
                            // in view. Now we're ready to update the user profile image
                            // on the server.
                            updateUserProfilePicture()
                            // binding?. is needed because the view may be destroyed before the
                            // decode finishes.
                            binding?.profileImageView?.let {
                                Glide.with(this)
                                    .load(croppedImageUri)
                                    .into(it)
                            }
                        }, { e ->
                            Log.w(javaClass.simpleName, "Error loading cropped image", e)
                        })
                    // Tracked so that onDestroy disposes a decode that is still in progress.
                    disposables.add(disposable)
                }
            }
        } else if (requestCode == Codes.Request.CROPPING_REQUEST) {
            val accessPoint = data?.getSerializableExtra("EXTRA_ACCESS_TYPE") as ToolAccessPoint
            if (accessPoint == ToolAccessPoint.CAMERA) {
                dispatchCameraIntent()
            } else {
                val gallery = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                gallery.type = "image/*"
                startActivityForResult(gallery, Codes.Request.GALLERY_REQUEST)
            }
        }
    }

    /**
     * Updates a user's profile picture on the server.
     */
    private fun updateUserProfilePicture() {
        // Encodes the bitmap as JPEG at quality 85 into a temporary file and reads the bytes into
        // a request body. It then deletes the file and sends the bytes as the "user[avatar]" form
        // part. When the bitmap is null, nothing is sent.
        var path: File? = null
        profilePictureBitmap?.let {
            try {
                // Created in the default temporary directory with the prefix "avatar" and the
                // suffix ".jpg". The middle of the name is generated.
                path = File.createTempFile("avatar", ".jpg")
                FileOutputStream(path).use { outStream ->
                    it.compress(Bitmap.CompressFormat.JPEG, 85, outStream)
                    outStream.flush()
                }
            } catch (e: IOException) {
                Log.w("ExternalStorage", "Error writing bitmap", e)
                // A partly written file is removed, and path is cleared so the upload below is
                // skipped.
                path?.delete()
                path = null
            }
        }
        path?.let { imageFile ->
            val requestFile =
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), imageFile.readBytes())
            imageFile.delete()
            val body =
                MultipartBody.Part.createFormData(
                    "user[avatar]",
                    imageFile.name,
                    requestFile
                )
            // The server's reply arrives in onAvatarUpdateComplete, or in onError if the upload
            // fails.
            actions.updateAvatar(body)
        }
    }

    /**
     * Takes the data from our text fields and sends a message to update
     * them on the server.
     */
    override fun onSave() {
        binding?.apply {
            // Only these five text fields are sent. Designations, gender, interests and phone code
            // are handled by their own screens, which hand back an updated profile. toIntOrNull
            // turns "1985" into 1985, and turns "" or "19a" into null.
            val payload = UpdateUserProfileRequest(
                bio = etBio.text.toString(),
                first_name = editRowFirstName.getTextFromInput(),
                last_name = editRowLastName.getTextFromInput(),
                birth_year = editRowBirthYear.getTextFromInput().toIntOrNull(),
                phone = editRowPhoneNumber.getTextFromInput()
            )
            actions.updateUserProfile(payload)
        }
    }

    /**
     * UserUpdateActions reports results through this anonymous view, and each callback forwards to
     * the listener, authService or the views.
     */
    private fun setupActions() {
        val view = object: UserUpdateContract.View {
            // Hides the keyboard and drops focus, then hands the saved profile to the listener. It
            // resets the baselines to the saved values before leaving the screen.
            override fun onProfileUpdateComplete(updatedProfile: CurrentUserProfile) {
                KeyboardUtils.hideKeyboard(context, activity?.currentFocus)
                activity?.currentFocus?.clearFocus()
                listener.onSaveOperationComplete(updatedProfile, false)
                updateOriginalValuesAndFields(updatedProfile)
                listener.toPreviousScreen()
            }

            // Shows the bitmap that was just uploaded and clears the initials text so they don't
            // show over it. It stores the server response through authService and sets RESULT_OK
            // on the host activity so the screen that launched it can see that the avatar changed.
            override fun onAvatarUpdateComplete(userInfoResponse: UserInfoResponse) {
                binding?.apply {
                    profileImageView.setImageBitmap(profilePictureBitmap)
                    profileGravatarTextView.text = null
                }
                authService.updateAvatar(userInfoResponse)
                activity?.setResult(Activity.RESULT_OK)
            }

            // The dialog handler has already shown the initials and cleared the bitmap, so only
            // the stored user and the activity result are updated here.
            override fun onAvatarRemoved() {
                authService.removeAvatar()
                activity?.setResult(Activity.RESULT_OK)
            }

            // Passes the inverse of show to enableEditing and shows or hides the loader through
            // the listener.
            override fun toggleLoadingDialog(show: Boolean) {
                enableEditing(!show)
                listener.showLoader(show)
            }

            override fun showMessage(messageId: Int) {
                listener.showMessage(messageId)
            }

            override fun onError(t: Throwable) {
                listener.showError(t)
            }
        }
        actions = UserUpdateActions(networkingService, view)
    }

    /**
     * Stores the baselines from the profile and writes them into the fields. Birth year becomes
     * its decimal string, and gender is parsed from the raw value, with null treated as "".
     * Designations and the interest count are shown but not stored as baselines, because no field
     * watcher compares them.
     */
    override fun updateOriginalValuesAndFields(p: CurrentUserProfile) {
        originalAboutMe = p.bio ?: ""
        originalFirstName = p.first_name ?: ""
        originalLastName = p.last_name ?: ""
        originalBirthYear = p.birth_year?.toString() ?: ""
        originalPhoneNumber = p.phone ?: ""
        originalCountryPhoneCode = p.phone_country?.phone_code ?: ""
        originalGender = Gender.fromValue(p.gender.orEmpty())
        binding?.apply {
            etBio.setText(originalAboutMe)

            // Shows the number of selected topics in the format_x_selected string, for example a
            // count of 3 for three topics.
            editRowInterests.setFieldText(
                String.format(getString(R.string.format_x_selected),
                    p.topics_of_interest?.size
                )
            )
            editRowFirstName.setFieldText(originalFirstName)
            editRowLastName.setFieldText(originalLastName)
            // Designations are upper-cased for display only. A null designation shows as empty.
            editRowDesignation1.setFieldText(
                p.designation1?.toUpperCase() ?: ""
            )
            editRowDesignation2.setFieldText(
                p.designation2?.toUpperCase() ?: ""
            )
            editRowGender.setFieldText(originalGender.displayText(context))
            editRowBirthYear.setFieldText(originalBirthYear)
            editRowPhoneCountryCode.setFieldText(originalCountryPhoneCode)
            editRowPhoneNumber.setFieldText(originalPhoneNumber)
        }
    }

    /**
     * Fills the fields, shows the avatar or the initials, and wires each picker row to launch its
     * screen followed by slideToNextView. It sets up the bio counter and subscribes the watchers
     * last, so they start against baselines that are already stored.
     */
    fun setupViews(p: CurrentUserProfile) {
        updateOriginalValuesAndFields(p)
        binding?.apply {
            // Set the profile pic or the profile initials
            if (p.avatar != null) {
                profileGravatarTextView.text = null
                Glide
                    .with(this@EditProfileFragment)
                    .load(p.avatar.smallThumbImageUrl)
                    .into(profileImageView)
            } else {
                profileGravatarTextView.text = authService.getUser().initials
            }

            // Click listeners
            actionUploadNewPhoto.setOnClickListener {
                setupImageUploader()
            }

            // += appends to the filters already on the field, keeping them, and caps the bio at
            // BIO_LIMIT characters.
            etBio.filters += InputFilter.LengthFilter(Constants.BIO_LIMIT)

            // Uses the same request code as the gender row, so both results go through the shared
            // branch in onActivityResult.
            editRowInterests.setOnClickListener {
                context?.let {
                    startActivityForResult(
                        EditInterestsActivity.newIntent(it, currentUserProfile),
                        UserDetailSelectionActivity.RC_EDIT_USER_PROFILE_DETAIL
                    )
                    slideToNextView()
                }
            }

            // Each launch passes the currently stored designation so the search screen can show it
            // as selected.
            editRowDesignation1.setOnClickListener {
                startActivityForResult(
                    DesignationSearchActivity.newIntent(
                        context = it.context,
                        currentSelectedItem = currentUserProfile.designation1,
                        title = it.context.getString(R.string.label_designation_1),
                        selectionType = UserUpdateSelectionType.Designation1,
                        navSource = EditableNavBar.NavigationSource.ProfileEditing
                    ),
                    DesignationSearchActivity.RC_EDIT_DESIGNATION
                )
                slideToNextView()
            }

            editRowDesignation2.setOnClickListener {
                startActivityForResult(
                    DesignationSearchActivity.newIntent(
                        context = it.context,
                        currentSelectedItem = currentUserProfile.designation2,
                        title = it.context.getString(R.string.label_designation_2),
                        selectionType = UserUpdateSelectionType.Designation2,
                        navSource = EditableNavBar.NavigationSource.ProfileEditing
                    ),
                    DesignationSearchActivity.RC_EDIT_DESIGNATION
                )
                slideToNextView()
            }

            // Passes the address and its country abbreviation as well as the current gender.
            editRowGender.setOnClickListener {
                startActivityForResult(
                    UserDetailSelectionActivity.newIntent(
                        c = it.context,
                        type = UserUpdateSelectionType.Gender,
                        currentSelectedItem = currentUserProfile.gender,
                        currentUserAddress = currentUserProfile.address,
                        userCountryCode = currentUserProfile.address?.country?.abbreviation,
                        source = EditableNavBar.NavigationSource.ProfileEditing,
                        navTitle = it.context.getString(R.string.label_gender)
                    ),
                    UserDetailSelectionActivity.RC_EDIT_USER_PROFILE_DETAIL
                )
                slideToNextView()
            }

            // Caps birth year input at four characters, so a fifth digit typed after "1985" is
            // rejected. Done is shown as the keyboard action.
            editRowBirthYear.binding.editTextInput.filters += InputFilter.LengthFilter(4)
            editRowBirthYear.binding.editTextInput.imeOptions = EditorInfo.IME_ACTION_DONE

            // The result comes back under CountryCodeSearchActivity.REQUEST_RESULT_CODE and
            // replaces the whole profile.
            editRowPhoneCountryCode.setOnClickListener {
                startActivityForResult(
                    CountryCodeSearchActivity.newIntent(
                        context = it.context,
                        phoneCountry = currentUserProfile.phone_country,
                        searchType = CountryCodeSearchActivity.SearchType.PhoneCountryCode,
                        navigationSource = EditableNavBar.NavigationSource.ProfileEditing,
                        title = getString(R.string.label_country_code_title)
                    ),
                    CountryCodeSearchActivity.REQUEST_RESULT_CODE
                )
                slideToNextView()
            }

            // setUpCounter writes a count of 0, and updateCount then replaces it with the length
            // of the bio that was already filled in. A 42-character bio shows 42.
            setUpCounter()
            updateCount(etBio.text.length)
        }
        // Runs after the fields have text and baselines, so the first emissions compare equal
        // values.
        setupFieldObservables()
    }

    /**
     * Shows a dialog for choosing a new profile photo from the camera or gallery,
     * or for removing the current one.
     */
    private fun setupImageUploader() {
        // When there is no current user, no dialog is shown.
        val user = authService.getUser() ?: return
        context?.let { ctx ->
            val builder: AlertDialog = AlertDialog.Builder(ctx)
                .setNegativeButton(getString(R.string.my_profile_photo_option_gallery)) { _, _ ->
                    if (ContextCompat.checkSelfPermission(
                            ctx,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // When permission is missing, the picker is opened later by
                        // onRequestPermissionsResult if the user grants it.
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            Codes.Request.RC_STORAGE_PERMISSION
                        )
                    } else {
                        openStorageCamera()
                    }
                }
                .setPositiveButton(getString(R.string.my_profile_photo_option_camera)) { _, _ ->
                    if (ContextCompat.checkSelfPermission(
                            ctx,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Only CAMERA is checked, but CAMERA and WRITE_EXTERNAL_STORAGE are
                        // requested together. The result handler looks only at the first of them.
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            Codes.Request.RC_CAMERA_PERMISSION
                        )
                    } else {
                        dispatchCameraIntent()
                    }
                }
                .setNeutralButton(getString(R.string.my_profile_photo_option_remove)) { _, _ ->
                    profilePictureBitmap = null
                    // Shows the initials at once and clears the bitmap. The server removal then
                    // finishes in onAvatarRemoved.
                    binding?.profileGravatarTextView?.text = user.initials
                    actions.removeAvatar()
                }.create()

            // The dialog must be shown before getButton, because its buttons are created when it
            // is first shown.
            builder.show()

            val btnPositive = builder.getButton(DialogInterface.BUTTON_POSITIVE)
            val btnNegative = builder.getButton(DialogInterface.BUTTON_NEGATIVE)
            val btnNeutral = builder.getButton(DialogInterface.BUTTON_NEUTRAL)

            // set weight of buttons
            val layoutParams = btnPositive.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = Gravity.CENTER
            layoutParams.weight = 10f
            btnPositive.layoutParams = layoutParams
            btnNegative.layoutParams = layoutParams
            btnNeutral.layoutParams = layoutParams

            // Keeps the button labels in the case of their string resources.
            btnPositive.isAllCaps = false
            btnNegative.isAllCaps = false
            btnNeutral.isAllCaps = false
            btnNeutral.setTextColor(ContextCompat.getColor(ctx, R.color.lipstick))

            // Hides the remove option when the stored user has no avatar.
            if (authService.getUser().avatar == null) {
                btnNeutral.visibility = View.GONE
            }
        }
    }

    /**
     * Launches only when some app can handle image capture and FileUtils gives a Uri. The Uri is
     * kept in imageUri for the result branch, and the camera is told to write there through
     * EXTRA_OUTPUT.
     */
    private fun dispatchCameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        activity?.let { activityContext ->
            if (intent.resolveActivity(activityContext.packageManager) != null) {
                val photoUri = context?.let {
                    FileUtils.createResultImageFile(it)
                }
                imageUri = photoUri
                photoUri?.let {
                    // Allow camera activity to write to the file.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        val resInfoList = activityContext.packageManager.queryIntentActivities(
                            intent, PackageManager.MATCH_DEFAULT_ONLY
                        )
                        resInfoList.forEach { resolveInfo ->
                            val packageName = resolveInfo.activityInfo.packageName
                            activityContext.grantUriPermission(
                                packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                    }

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    startActivityForResult(intent, Codes.Request.CAMERA_REQUEST)
                }
            }
        }
    }

    /**
     * Sets the initial character count and the input options of the bio field.
     */
    private fun setUpCounter() {
        // Writes the starting count of 0 over BIO_LIMIT, then sets Done as the bio's keyboard
        // action.
        binding?.tvCount?.text =
            getString(R.string.input_character_count, "0", Constants.BIO_LIMIT.toString())
        binding?.etBio?.imeOptions = EditorInfo.IME_ACTION_DONE
        // Changes only the input type the keyboard sees, so the bio keeps its own text handling
        // while the IME offers the Done action.
        binding?.etBio?.setRawInputType(InputType.TYPE_CLASS_TEXT)
    }

    /**
     * Updates the character count on screen as we type.
     */
    private fun updateCount(count: Int?) {
        // Shows count over BIO_LIMIT. For example, a count of 120 fills the format with "120" and
        // the limit. A null count would print "null".
        binding?.tvCount?.text =
            getString(R.string.input_character_count, count.toString(), Constants.BIO_LIMIT.toString())
    }

    /**
     * Each watcher sets its flag when the text differs from the baseline and reports Changed right
     * away. When the text matches again, it asks isAnyFieldChanged, which reports Unchanged only
     * if all six flags are false. For example, editing "abc" to "abcd" gives Changed, and going
     * back to "abc" gives Unchanged when no other field differs.
     */
    private fun setupFieldObservables() {
        binding?.apply {
            val aboutDisposable = WidgetObservable.textView(etBio).subscribe {
                isAboutDiff = it != originalAboutMe
                if (isAboutDiff) {
                    listener.updateEditState(EditableNavBar.EditStatus.Changed)
                } else {
                    isAnyFieldChanged()
                }
                // The bio watcher also updates the character counter on every emission.
                updateCount(it.length)
            }

            val firstNameDisposable =
                WidgetObservable.textView(editRowFirstName.binding.editTextInput).subscribe {
                    isFirstNameDiff = it != originalFirstName
                    if (isFirstNameDiff)
                        listener.updateEditState(EditableNavBar.EditStatus.Changed)
                    else
                        isAnyFieldChanged()
                }

            val lastNameDisposable =
                WidgetObservable.textView(editRowLastName.binding.editTextInput).subscribe {
                    isLastNameDiff = it != originalLastName
                    if (isLastNameDiff)
                        listener.updateEditState(EditableNavBar.EditStatus.Changed)
                    else
                        isAnyFieldChanged()
                }

            val birthYearDisposable =
                WidgetObservable.textView(editRowBirthYear.binding.editTextInput).subscribe {
                    isBirthYearDiff = it != originalBirthYear
                    if (isBirthYearDiff)
                        listener.updateEditState(EditableNavBar.EditStatus.Changed)
                    else
                        isAnyFieldChanged()
                }

            val phoneDisposable =
                WidgetObservable.textView(editRowPhoneNumber.binding.editTextInput).subscribe {
                    isPhoneDiff = it != originalPhoneNumber
                    if (isPhoneDiff)
                        listener.updateEditState(EditableNavBar.EditStatus.Changed)
                    else
                        isAnyFieldChanged()
                }
            val genderDisposable =
                WidgetObservable.textView(editRowGender.binding.editTextInput).subscribe {
                    // Gender is compared through its display text, because the row shows the
                    // localized label and not the raw value.
                    isGenderDiff = it != originalGender.displayText(context)
                    if (isGenderDiff)
                        listener.updateEditState(EditableNavBar.EditStatus.Changed)
                    else
                        isAnyFieldChanged()
                }

            // All six subscriptions are added to the container so onDestroy disposes them.
            disposables.add(aboutDisposable)
            disposables.add(firstNameDisposable)
            disposables.add(lastNameDisposable)
            disposables.add(birthYearDisposable)
            disposables.add(phoneDisposable)
            disposables.add(genderDisposable)
        }
        // Sends an initial Unchanged if no watcher has set a flag yet.
        isAnyFieldChanged()
    }

    /**
     * Sends nothing when any flag is set, because the watcher that set it has already reported
     * Changed. The returned value is ignored by every caller here.
     */
    private fun isAnyFieldChanged(): Boolean {
        if (!isAboutDiff && !isFirstNameDiff && !isLastNameDiff && !isBirthYearDiff && !isPhoneDiff && !isGenderDiff) {
            listener.updateEditState(EditableNavBar.EditStatus.Unchanged)
            return false
        }
        return true
    }
}
