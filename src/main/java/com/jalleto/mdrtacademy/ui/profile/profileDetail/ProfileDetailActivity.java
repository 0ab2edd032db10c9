/*
 * Shows the signed-in user's profile and lets them change the avatar, bio and interests. onCreate
 * wires the buttons and asks ProfileDetailActions to load the profile. The loaded user fills the
 * views and is kept in the user field, which the click handlers need before they do anything. A
 * new photo goes from the camera or gallery through CropToolActivity, is decoded to a bitmap on a
 * background task, written to a temporary JPEG and uploaded as a multipart part; profileUpdated or
 * onError then hides the upload indicator. Bio and interest editors return an updated User, and
 * setResult(RESULT_OK) lets the caller know the profile changed.
 */
package com.jalleto.mdrtacademy.ui.profile.profileDetail;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityProfileDetailBinding;
import com.jalleto.mdrtacademy.model.Taxonomy;
import com.jalleto.mdrtacademy.model.response.BasicResponse;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse;
import com.jalleto.mdrtacademy.ui.components.EditableNavBar;
import com.jalleto.mdrtacademy.ui.profile.cropTool.CropToolActivity;
import com.jalleto.mdrtacademy.ui.profile.editing.EditBioActivity;
import com.jalleto.mdrtacademy.ui.profile.editing.EditInterestsActivity;
import com.jalleto.mdrtacademy.util.Constants;
import com.jalleto.mdrtacademy.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileDetailActivity extends BaseActivity implements ProfileDetailContract.Views {

    /**
     * Key under which the bio and interest editors return the updated User in their result intent;
     * onActivityResult reads it back with getSerializableExtra.
     */
    public static final String EXTRA_USER = "EXTRA_USER";

    /**
     * Output location created by dispatchCameraIntent; it is kept in a field because the
     * CAMERA_REQUEST branch of onActivityResult reads the photo from here, not from the result
     * intent.
     */
    private Uri imageUri;
    /**
     * Null until setupViews runs, and the click handlers return early while it is null; an editor
     * result without a User also sets it back to null.
     */
    private User user;
    /**
     * Cropped photo decoded in the background; profileUpdated shows it on success, and the remove
     * option clears it.
     */
    private Bitmap profilePictureBitmap;
    /**
     * Temporary JPEG of the current upload, deleted when the upload finishes or the screen is
     * destroyed.
     */
    private File avatarTempFile;
    private ActivityProfileDetailBinding binding;
    private ProfileDetailActions actions;

    /**
     * Builds a three-option dialog: gallery on the negative button, camera on the positive and
     * remove on the neutral. Each picker checks its permission first; if the permission is missing
     * it requests it, and onRequestPermissionsResult resumes the same picker.
     */
    void onAddOrRemovePhotoClicked() {
        if (user == null) return;
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setNegativeButton(getString(R.string.my_profile_photo_option_gallery), (dialog1, which) -> {
                    // Request code 102 is matched literally in onRequestPermissionsResult, which
                    // then opens this same gallery picker.
                    if (ContextCompat.checkSelfPermission(ProfileDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                                ProfileDetailActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                102);
                    } else {
                        Intent i = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        i.setType("image/*");
                        startActivityForResult(i, Codes.Request.GALLERY_REQUEST);
                    }
                })
                .setPositiveButton(getString(R.string.my_profile_photo_option_camera), (dialog12, which) -> {
                    // Only CAMERA is checked here, but the request asks for CAMERA and
                    // WRITE_EXTERNAL_STORAGE together; the result handler carries on only if every
                    // requested entry was granted.
                    if (ContextCompat.checkSelfPermission(
                            ProfileDetailActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                                ProfileDetailActivity.this,
                                new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                },
                                Codes.Request.RC_CAMERA_PERMISSION);
                    } else {
                        dispatchCameraIntent();
                    }
                })
                .setNeutralButton(getString(R.string.my_profile_photo_option_remove), (dialog13, which) -> {
                    // The views are reset to initials and an "add" label at once, before the
                    // server answers; avatarRemoved updates the cached user only if the removal
                    // succeeds.
                    profilePictureBitmap = null;
                    binding.myProfileGravatarTextView.setText(user.getInitials());
                    binding.myProfileImageView.setImageDrawable(null);
                    binding.myProfilePhotoButtonTextView.setText(getString(R.string.my_profile_photo_add_button));
                    actions.removeAvatar();
                })
                .create();
        dialog.show();

        // getButton is called only after show(), because the dialog builds its buttons when it is
        // first shown.
        final Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        final Button buttonNeutral = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);

        // One LayoutParams object is shared by all three buttons, so each gets weight 10 and
        // centre gravity and they split the button bar evenly; the cast assumes the bar is a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)buttonPositive.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.weight = 10;
        buttonPositive.setLayoutParams(layoutParams);
        buttonNegative.setLayoutParams(layoutParams);
        buttonNeutral.setLayoutParams(layoutParams);

        buttonPositive.setAllCaps(false);
        buttonNegative.setAllCaps(false);
        buttonNeutral.setAllCaps(false);
        buttonNeutral.setTextColor(ContextCompat.getColor(this, R.color.lipstick));

        // Reads the avatar from authService, not from the user field; avatarRemoved and
        // profileUpdated keep authService current, so the remove option shows only while an avatar
        // exists.
        if (authService.getUser().getAvatar() == null) buttonNeutral.setVisibility(View.GONE);
    }

    /**
     * Opens the bio editor with the current user; its result comes back under RC_UPDATE_BIO and
     * refreshes only the bio section.
     */
    void onEditBioClicked() {
        if (user != null) {
            startActivityForResult(EditBioActivity.Companion.newIntent(this, user), Codes.Request.RC_UPDATE_BIO);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Same flow as the bio editor, with the result coming back under RC_UPDATE_INTERESTS.
     */
    void onEditInterestsClicked() {
        if (user != null) {
            startActivityForResult(EditInterestsActivity.Companion.newIntent(this, user), Codes.Request.RC_UPDATE_INTERESTS);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // Resumes the action that asked for permission. Any denied entry ends it without a
        // message, and an empty grantResults array has nothing to reject, so the action goes
        // ahead.
        if (requestCode == Codes.Request.RC_CAMERA_PERMISSION) {
            for (int permission : grantResults) {
                if (permission != PackageManager.PERMISSION_GRANTED) return;
            }
            dispatchCameraIntent();
        } else if (requestCode == 102) {
            for (int permission : grantResults) {
                if (permission != PackageManager.PERMISSION_GRANTED) return;
            }
            Intent i = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            i.setType("image/*");
            startActivityForResult(i, Codes.Request.GALLERY_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Chains the steps of the photo flow: a camera or gallery result opens the crop tool, and
        // the crop result is decoded and uploaded; editor results refresh their section.
        if (resultCode == RESULT_OK) {
            if (requestCode == Codes.Request.CAMERA_REQUEST) {
                // The camera path passes the imageUri field and grants read access on it so the
                // crop tool can open the file.
                Intent intent = new Intent(this, CropToolActivity.class);
                intent.putExtra("EXTRA_PHOTO_DATA", imageUri);
                intent.putExtra("EXTRA_ACCESS_TYPE", CropToolActivity.ToolAccessPoint.CAMERA);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, Codes.Request.CROPPING_REQUEST);
            } else if (requestCode == Codes.Request.GALLERY_REQUEST) {
                // This local variable hides the imageUri field; gallery picks take their URI from
                // the result data and leave the field unchanged.
                Uri imageUri = data.getData();
                Intent intent = new Intent(this, CropToolActivity.class);
                intent.putExtra("EXTRA_PHOTO_DATA", imageUri);
                intent.putExtra("EXTRA_ACCESS_TYPE", CropToolActivity.ToolAccessPoint.GALLERY);
                startActivityForResult(intent, Codes.Request.CROPPING_REQUEST);
            } else if (requestCode == Codes.Request.CROPPING_REQUEST) {
                // URI of the cropped image written by the crop tool.
                final Uri uri = data.getParcelableExtra("EXTRA_RESULT_URI");

                // Glide's submit().get() blocks until the bitmap is ready, so it runs off the main
                // thread, and onPostExecute starts the upload back on the main thread. If it is
                // interrupted or fails, the bitmap stays null, and updateUserProfilePicture then
                // hides the indicator without uploading.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            profilePictureBitmap = Glide.with(ProfileDetailActivity.this)
                                    .asBitmap()
                                    .load(uri)
                                    .submit()
                                    .get();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            profilePictureBitmap = null;
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                            profilePictureBitmap = null;
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        updateUserProfilePicture();
                    }
                }.execute();

                // Meanwhile the preview loads straight from the URI, so the new photo shows before
                // the upload finishes.
                Glide.with(this).load(uri).into(binding.myProfileImageView);
                binding.myProfileGravatarTextView.setText(null);
            } else if (requestCode == Codes.Request.RC_UPDATE_INTERESTS) {
                // The field is replaced even when the extra is missing; setResult is called only
                // when a User came back.
                User user = (User)data.getSerializableExtra(EXTRA_USER);
                this.user = user;
                if (user != null) {
                    setupInterests(user);
                    setResult(RESULT_OK);
                }
            } else if (requestCode == Codes.Request.RC_UPDATE_BIO) {
                User user = (User)data.getSerializableExtra(EXTRA_USER);
                this.user = user;
                if (user != null) {
                    setupBio(user);
                    setResult(RESULT_OK);
                }
            }
        } else {
            // Cropping was cancelled: go back to the source the photo came from
            if (requestCode == Codes.Request.CROPPING_REQUEST) {
                // The crop tool returns EXTRA_ACCESS_TYPE when cancelled, and it picks whether the
                // camera or the gallery opens again.
                CropToolActivity.ToolAccessPoint accessPoint = (CropToolActivity.ToolAccessPoint)data.getSerializableExtra("EXTRA_ACCESS_TYPE");
                if (accessPoint.equals(CropToolActivity.ToolAccessPoint.CAMERA)) {
                    dispatchCameraIntent();
                } else {
                    Intent i = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    i.setType("image/*");
                    startActivityForResult(i, Codes.Request.GALLERY_REQUEST);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the click listeners below and before any callback from
        // actions touches the views.
        binding = ActivityProfileDetailBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.myProfilePhotoButtonTextView.setOnClickListener(v -> onAddOrRemovePhotoClicked());

        binding.tvBioButton.setOnClickListener(v -> onEditBioClicked());

        binding.tvInterestsButton.setOnClickListener(v -> onEditInterestsClicked());

        // This activity is the view for the actions, so loadProfile's reply arrives at
        // profileLoaded (or onError).
        actions = new ProfileDetailActions(this, networkingService);
        actions.loadProfile();
        // The nav bar is looked up by id, not through the binding; only onBack does anything, and
        // it reuses onBackPressed so the exit animation plays.
        EditableNavBar navBar = findViewById(R.id.editable_nav_bar);
        navBar.setListener(new EditableNavBar.Listener() {
            @Override
            public void onClose() {}

            @Override
            public void onChange(boolean value, int count) {}

            @Override
            public void onSave() {}

            @Override
            public void onBack() {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides this screen out to the right, the reverse of the slide-in used when opening the
        // editors.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending calls so no callback reaches a destroyed screen, then removes the temp
        // JPEG of an upload that was still running.
        if (actions != null) actions.clearDisposables();
        deleteAvatarTempFile();
    }

    /**
     * Safe to call twice: nulling the field after delete makes a later call do nothing.
     */
    private void deleteAvatarTempFile() {
        if (avatarTempFile != null) {
            avatarTempFile.delete();
            avatarTempFile = null;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void toggleLoadingDialog(boolean isLoading) {

    }

    @Override
    public void avatarRemoved(BasicResponse basicResponse) {
        // The views were already cleared when remove was chosen; only a successful reply updates
        // the cached user and marks the result.
        if (basicResponse.isSuccess()) {
            authService.removeAvatar();
            setResult(RESULT_OK);
        }
    }

    @Override
    public void profileLoaded(UserInfoResponse response) {
        // setupViews copes with a failed response by falling back to the cached user from
        // authService.
        setupViews(response);
        authService.updateProfile(response);
    }

    @Override
    public void profileUpdated(UserInfoResponse response) {
        // The indicator is hidden and the temp file deleted whether or not the upload succeeded;
        // only success shows the decoded bitmap and updates the cached avatar.
        binding.myProfileUploadCheckbox.setVisibility(View.GONE);
        deleteAvatarTempFile();

        if (!response.isSuccess()) return;

        binding.myProfileImageView.setImageBitmap(profilePictureBitmap);
        binding.myProfileGravatarTextView.setText(null);
        authService.updateAvatar(response);
        setResult(RESULT_OK);
    }

    @Override
    public void showMessage(int messageId) {

    }

    @Override
    public void onError(Throwable throwable) {
        // Only a failed avatar upload reports here.
        binding.myProfileUploadCheckbox.setVisibility(View.GONE);
    }

    /**
     * Uses the response's user when the call succeeded, otherwise the cached one. The link text
     * after the user block is built even when no user is available.
     */
    private void setupViews(UserInfoResponse response) {
        if (response != null && response.isSuccess() && response.getUser() != null) {
            user = response.getUser();
        } else {
            user = authService.getUser();
        }

        if (user != null) {
            if (user.getAvatar() != null) {
                binding.myProfileGravatarTextView.setText(null);
                Glide.with(this).load(user.getAvatar().getSmallThumbImageUrl()).into(binding.myProfileImageView);
                binding.myProfilePhotoButtonTextView.setText(getString(R.string.my_profile_photo_update_button));
            } else {
                binding.myProfileGravatarTextView.setText(user.getInitials());
                binding.myProfilePhotoButtonTextView.setText(getString(R.string.my_profile_photo_add_button));
            }

            binding.myProfileEmailTextView.setText(user.getEmail());
            binding.myProfileNameTextView.setText(user.getFullNameWithDesignation());
            binding.myProfileUsernameTextView.setText(user.getUsername());
            binding.myProfilePhoneTextView.setText(user.getPhone());
            binding.myProfileCompanyTextView.setText(user.getCompany());
            binding.myProfileLocationTextView.setText(user.getLocation());

            setupBio(user);

            setupInterests(user);
        }

        String join = getString(R.string.my_profile_description_one) + " ";
        String mdrtWeb = getString(R.string.my_profile_description_link) + " ";
        String learnAboutMdrt = getString(R.string.my_profile_description_two);

        // Worked example: if join has 5 characters and mdrtWeb has 9, the colour span covers 5..14
        // (the link word only). The clickable span below is set after the append, so it runs from
        // 5 to the end of the whole text and the trailing description is tappable too.
        SpannableStringBuilder ss = new SpannableStringBuilder(join + mdrtWeb);

        ss.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.water_blue)),
                join.length(),
                ss.length(),
                0);

        ss.append(learnAboutMdrt);

        ss.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.MDRT_WEB_LINK));
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // super is not called, so the span applies no link colour or underline;
                        // the colour comes from the ForegroundColorSpan above.
                        ds.setUnderlineText(false);
                    }
                },
                join.length(),
                ss.length(),
                0);

        // ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
        binding.myProfileLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.myProfileLinkTextView.setText(ss);
    }

    private void setupBio(User user) {
        // TextUtils.isEmpty treats null and "" alike, so both show the grey hint and an "Add"
        // label.
        if (!TextUtils.isEmpty(user.getBio())) {
            binding.tvBioButton.setText(R.string.edit);
            binding.tvBio.setTextColor(ContextCompat.getColor(this, R.color.dark));
            binding.tvBio.setText(user.getBio());
        } else {
            binding.tvBioButton.setText(R.string.add);
            binding.tvBio.setTextColor(ContextCompat.getColor(this, R.color.cool_grey));
            binding.tvBio.setText(R.string.my_profile_bio_hint);
        }
    }

    private void setupInterests(User user) {
        // getInterests() must not be null here. removeAllViews rebuilds the chips from scratch, so
        // calling this again after an edit leaves no duplicates.
        if (!user.getInterests().isEmpty()) {
            binding.tvInterestsButton.setText(R.string.edit);
            binding.tvInterests.setVisibility(View.GONE);
            binding.flexBoxTags.removeAllViews();
            // Converts 12dp to pixels; for example, at density 2.0 it gives 24px of right and
            // bottom spacing between chips.
            int margin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0,
                    margin,
                    margin);

            for (Taxonomy t : user.getInterests()) {
                // Inflating with a null parent drops the layout root's params, so setLayoutParams
                // gives each chip the shared params instead.
                carbon.widget.TextView tv = (carbon.widget.TextView)LayoutInflater
                        .from(this)
                        .inflate(R.layout.flexbox_profile_interest, null, false);
                tv.setText(t.getName());
                tv.setLayoutParams(lp);
                binding.flexBoxTags.addView(tv);
            }
            binding.flexBoxTags.setVisibility(View.VISIBLE);
        } else {
            binding.tvInterestsButton.setText(R.string.add);
            binding.tvInterests.setVisibility(View.VISIBLE);
            binding.flexBoxTags.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 85 to a temp file and uploads it under the form field
     * "user[avatar]"; the indicator shown here is hidden by profileUpdated, by onError, or below
     * when nothing is sent.
     */
    private void updateUserProfilePicture() {
        binding.myProfilePhotoButtonTextView.setText(getString(R.string.my_profile_photo_update_button));
        binding.myProfileUploadCheckbox.setVisibility(View.VISIBLE);

        File local_file = null;
        if (profilePictureBitmap != null) {
            try {
                File tempFile = File.createTempFile("avatar", ".jpg");
                try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                    profilePictureBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                    fos.flush();
                }
                local_file = tempFile;
                // Kept so profileUpdated or onDestroy can delete it once the upload is over.
                avatarTempFile = tempFile;
            } catch (IOException ex) {
                Log.w("ExternalStorage", "Error writing bitmap", ex);
            }

            if (local_file != null) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), local_file);
                MultipartBody.Part file = MultipartBody.Part.createFormData("user[avatar]", local_file.getName(), requestBody);
                actions.updateProfileAvatar(file);
            }
        }
        // No bitmap, or the write failed, so no request is in flight to hide the indicator later.
        if (local_file == null) binding.myProfileUploadCheckbox.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no app handles image capture or FileUtils returns no URI. Below Android M,
     * read and write access on the output URI is granted to every package that can handle the
     * capture intent before the intent is launched.
     */
    private void dispatchCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            imageUri = FileUtils.createResultImageFile(this);

            if (imageUri != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    for (ResolveInfo resInfoList : getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                        String packageName = resInfoList.activityInfo.packageName;
                        grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, Codes.Request.CAMERA_REQUEST);
            }
        }
    }
}
