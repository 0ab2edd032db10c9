/*
 * Exercises the profile detail screen: choosing a photo through the gallery and crop tool, the
 * avatar upload and its display on the profile and on Home, removing the photo, and the bio and
 * interests buttons. The static helpers are shared steps. photoOption opens the photo dialog and
 * presses one button. pick answers a pending gallery request and builds the crop tool from the
 * intent the detail screen starts next. returnFrom hands a finished activity's result back, and
 * until polls a condition while the main looper runs. pick needs a gallery request already
 * pending, so photoOption or a cancelled crop must come before it.
 */
package com.jalleto.mdrtacademy.ui.profile.profileDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.ui.community.ConnectTab;
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourActivityTest;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.ui.profile.cropTool.CropToolActivity;
import com.jalleto.mdrtacademy.ui.profile.editing.EditBioActivity;
import com.jalleto.mdrtacademy.ui.profile.editing.EditInterestsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ProfileDetailActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Answers the gallery picker with a photo and opens the crop tool the detail screen asks for. */
    static CropToolActivity pick(ProfileDetailActivity detail, File photo) throws InterruptedException {
        // Takes the pending request and checks its request code, so a wrong request fails here
        // rather than in the crop step.
        ShadowActivity.IntentForResult gallery = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(200, gallery.requestCode);
        shadowOf(detail).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The crop tool is requested only after the gallery result arrives, so its intent is read
        // from the next started activity, and setup takes a real instance through its lifecycle.
        CropToolActivity crop = Robolectric.buildActivity(CropToolActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        AppDriver.wait(crop, Duration.ofSeconds(1));
        // Waits until the save control is visible before returning the crop tool, so callers can
        // tap it at once.
        until(() -> crop.findViewById(R.id.save_text_view).getVisibility() == View.VISIBLE);
        return crop;
    }

    /** Glide decodes on its own threads in real time. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 times, 100 ms apart, about ten seconds in all. It returns quietly
        // either way, so on a timeout it is the caller's next assertion that fails. Each pass
        // settles the app so results posted to the main thread get handled.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            AppDriver.settle();
        }
    }

    /**
     * button is one of AlertDialog's button constants; in these tests the negative button leads to
     * the gallery and the neutral one removes the photo.
     */
    static void photoOption(ProfileDetailActivity detail, int button) {
        AppDriver.tap(detail.findViewById(R.id.my_profile_photo_button_text_view));
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
        AppDriver.settle();
    }

    static void returnFrom(ProfileDetailActivity detail, Activity done) {
        // The detail screen gets the finished activity's own intent, result code and result data,
        // then is given two seconds of app time to act on them.
        shadowOf(detail).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppDriver.wait(detail, Duration.ofSeconds(2));
    }

    @Test
    public void theAvatarOpensTheDetailWhereACroppedPhotoIsUploadedShownOnTheProfileAndInTheToolbarThenRemovedAndTheBioEdited() throws Exception {
        AppDriver.signIn("expert", "password123");
        new AppSharedPrefs(RuntimeEnvironment.getApplication()).setNavTutorialShown(); // a member back after the tour
        MainActivity main = (MainActivity) AppDriver.launch();
        ProfileActivity profile = ConnectTab.click(main, main.findViewById(R.id.profile_image_view));
        AppDriver.tap(profile.findViewById(R.id.tvGravatar));
        ProfileDetailActivity detail = AppDriver.follow(profile);
        AppDriver.wait(detail, Duration.ofSeconds(1));
        TextView bioLabel = detail.findViewById(R.id.tvBioLabel), interestsLabel = detail.findViewById(R.id.tvInterestsLabel);
        assertEquals("Bio Interests", bioLabel.getText() + " " + interestsLabel.getText());
        // Checks the reading order of the labels, texts, tag box and buttons, so bio and interests
        // each appear as label, content, then button.
        AppDriver.standsInOrder(bioLabel, detail.findViewById(R.id.tvBio), detail.findViewById(R.id.tvBioButton),
                interestsLabel, detail.findViewById(R.id.flexBoxTags), detail.findViewById(R.id.tvInterestsButton));
        // A 900×600 solid green PNG in the app cache serves as the gallery photo; its colour is
        // what the Home avatar pixel check looks for later.
        File photo = new File(detail.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap picture = Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GREEN);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Permission is granted before the photo option is chosen, because pick expects a gallery
        // request to be pending right after.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        photoOption(detail, AlertDialog.BUTTON_NEGATIVE);

        CropToolActivity crop = pick(detail, photo);
        View cancel = crop.findViewById(R.id.cancel_text_view);
        // The Cancel label must reach a contrast ratio of at least 4.5 against what lies beneath
        // it.
        assertTrue(GuidedTourActivityTest.drawnContrast(crop, cancel) >= 4.5); // as drawn over the dimmed photo
        AppDriver.tap(cancel);
        returnFrom(detail, crop); // a cancelled crop goes back to the gallery
        // Because cancelling sent the screen back to the gallery, a second gallery request is
        // pending and pick can answer it again.
        crop = pick(detail, photo);
        AppDriver.tap(crop.findViewById(R.id.save_text_view));
        returnFrom(detail, crop);
        // The upload finishes off the main thread, so the test polls the stored user until an
        // avatar is present before checking it and the OK result.
        until(() -> new AuthServiceSharedPrefsImpl(RuntimeEnvironment.getApplication()).getUser().getAvatar() != null);
        assertNotNull(new AuthServiceSharedPrefsImpl(detail).getUser().getAvatar());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        ConnectTab.back(profile, detail); // the photo, served at the address the upload answered, stands in for the initials
        ImageView shown = profile.findViewById(R.id.ivProfile);
        until(() -> shown.getDrawable() != null);
        assertTrue(shown.isShown() && !profile.findViewById(R.id.tvGravatar).isShown());
        AppDriver.tap((View) profile.findViewById(R.id.ivBack).getParent()); // the worded Back, to Home's toolbar
        ConnectTab.back(main, profile);
        ImageView avatar = main.findViewById(R.id.profile_image_view);
        until(() -> avatar.getDrawable() != null);
        int[] at = new int[2];
        avatar.getLocationInWindow(at);
        // The pixel at the centre of the avatar, in window coordinates, is read from a drawing of
        // the whole main screen. A pure green photo gives green near 255 and red plus blue near 0,
        // so the bounds of 240 and 32 leave room for scaling and blending.
        int drawn = AppDriver.draw(main).getPixel(at[0] + avatar.getWidth() / 2, at[1] + avatar.getHeight() / 2);
        assertTrue("the uploaded green photo", Color.green(drawn) > 240 && Color.red(drawn) + Color.blue(drawn) < 32);
        // With a photo shown, the initials text on Home is empty.
        assertEquals("", ((TextView) main.findViewById(R.id.profile_gravatar_text_view)).getText().toString());
        profile = ConnectTab.click(main, avatar);
        detail = ConnectTab.click(profile, profile.findViewById(R.id.ivProfile));
        // The neutral button removes the photo; afterwards the stored user must have no avatar.
        photoOption(detail, AlertDialog.BUTTON_NEUTRAL);
        assertNull(new AuthServiceSharedPrefsImpl(detail).getUser().getAvatar());

        AppDriver.tap(detail.findViewById(R.id.tvBioButton));
        EditBioActivity bio = AppDriver.follow(detail);
        ((EditText) bio.findViewById(R.id.etBio)).setText("Planning for families.");
        AppDriver.settle();
        AppDriver.tap(bio.findViewById(R.id.txtBtnSave));
        AppDriver.wait(bio, Duration.ofSeconds(1));
        returnFrom(detail, bio);
        // The bio typed in the editor must show on the detail screen once the editor's result has
        // been handed back.
        assertEquals("Planning for families.", ((TextView) detail.findViewById(R.id.tvBio)).getText().toString());
        AppDriver.tap(detail.findViewById(R.id.tvInterestsButton));
        // Checks only which screen the interests button starts; the interests flow itself is
        // driven in EditInterestsActivityTest.
        assertEquals(EditInterestsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
