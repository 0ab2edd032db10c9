/*
 * Covers the account overview hub and its editors against the server that the rule holds. Most
 * tests sign in, reach the hub from Home through the profile's Settings, open an editor fragment
 * or a picker, then read the server's stored member record to see what was saved. The helpers
 * carry the shared steps. hub reaches the screen, and open taps a row and finds the fragment it
 * shows. type and fill write into editable rows, and pick drives a picker activity and hands its
 * result back. The editors save through the hub's own Save button, so save and tapSave work on the
 * activity, not the fragment.
 */
package com.jalleto.mdrtacademy.ui.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivity;
import com.jalleto.mdrtacademy.ui.benefitsOfMembership.BenefitsOfMembershipActivity;
import com.jalleto.mdrtacademy.ui.components.AccountEditableRowComponent;
import com.jalleto.mdrtacademy.ui.components.AccountSettingsRow;
import com.jalleto.mdrtacademy.ui.guidedtour.GuidedTourActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragmentTest;
import com.jalleto.mdrtacademy.ui.profile.EditAffiliationFragment;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.ui.profile.model.Settings;
import com.jalleto.mdrtacademy.ui.enrollment.g_business_affiliation.EnrollmentBusinessAffiliationActivityTest;
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.EditAddressFragment;
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.EditLoginFragment;
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.EditPasswordFragment;
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.EditPracticeFragment;
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.EditProfileFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Defaults to the account whose server record profile() reads, so the assertions on saved data
     * line up with this sign-in.
     */
    public static AccountOverviewActivity hub() throws Exception {
        return hub("member");
    }

    static AccountOverviewActivity hub(String username) throws Exception {
        // Signs in with the shared test password; the hub is then reached the way a user would,
        // through Home's avatar and the profile's worded Settings.
        AppDriver.signIn(username, "password123");
        new AppSharedPrefs(RuntimeEnvironment.getApplication()).setNavTutorialShown(); // a member back after the tour
        Activity main = AppDriver.launch();
        AppDriver.tap(main.findViewById(R.id.profile_image_view));
        ProfileActivity profile = AppDriver.follow(main);
        AppDriver.wait(profile, Duration.ofSeconds(1));
        AppDriver.tap((View) profile.findViewById(R.id.ivSettings).getParent()); // the worded Settings
        AccountOverviewActivity hub = AppDriver.follow(profile);
        AppDriver.wait(hub, Duration.ofSeconds(1));
        return hub;
    }

    /**
     * Waits one second of app time after the tap so a fragment transaction can finish. It then
     * returns the first fragment of the requested type in the hub's fragment manager. If none is
     * shown, it fails with an AssertionError naming the type.
     */
    static <T extends Fragment> T open(AccountOverviewActivity hub, int id, Class<T> type) {
        AppDriver.tap(hub.findViewById(id));
        AppDriver.wait(hub, Duration.ofSeconds(1));
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /**
     * The row is found in the fragment's own view, so the fragment must already have one;
     * requireView throws otherwise.
     */
    static AccountEditableRowComponent row(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    /**
     * Settling after the text change lets the row's listeners react before the caller checks the
     * Save button.
     */
    static void type(Fragment f, int id, String text) {
        row(f, id).getBinding().editTextInput.setText(text);
        AppDriver.settle();
    }

    /**
     * Writes current, new and confirm password in that order. Exactly three values are read, so
     * fewer throw ArrayIndexOutOfBoundsException and any extra ones are ignored.
     */
    static void fill(Fragment f, String... values) {
        int[] ids = {R.id.edit_row_current_password, R.id.edit_row_new_password, R.id.edit_row_confirm_new_password};
        for (int i = 0; i < 3; i++) type(f, ids[i], values[i]);
    }

    static View save(Activity screen) {
        return screen.findViewById(R.id.txtBtnSave);
    }

    static void tapSave(Activity screen) {
        // Waits one second after the tap so the save request and its answer are handled before the
        // caller asserts.
        AppDriver.tap(save(screen));
        AppDriver.wait(screen, Duration.ofSeconds(1));
    }

    /** Taps opener, picks the row at index in the picker it starts, saves, and hands its result back. */
    static Activity pick(Activity host, View opener, int index, boolean confirm) {
        AppDriver.tap(opener);
        // The request is peeked, not taken, so the same intent can be passed to receiveResult once
        // the picker is done.
        Intent asked = shadowOf(host).peekNextStartedActivity();
        Activity picker = AppDriver.follow(host);
        AppDriver.wait(picker, Duration.ofSeconds(1));
        View list = picker.findViewById(R.id.enrollmentDetailSelectionRecyclerView);
        // Pickers show one of two lists: the selection list when present, otherwise the search
        // list.
        EnrollmentBusinessAffiliationActivityTest.tapRow(list != null ? (RecyclerView) list : picker.findViewById(R.id.enrollmentSearchRecyclerView), index);
        tapSave(picker);
        // Some choices ask for confirmation after Save, such as the country in the practice
        // editor; confirm presses the latest dialog's positive button.
        if (confirm) AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppDriver.wait(picker, Duration.ofSeconds(3));
        // A result goes back to the host only when the picker set a result intent. Otherwise the
        // host is left as is, and the caller still gets the picker, as the language test does when
        // it follows the picker to Home.
        if (shadowOf(picker).getResultIntent() != null) {
            shadowOf(host).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            AppDriver.wait(host, Duration.ofSeconds(1));
        }
        return picker;
    }

    static String field(Fragment f, int id) {
        return row(f, id).getTextFromInput();
    }

    /**
     * Jackson's path yields a missing node instead of null, so an absent field reads as empty text
     * or zero rather than throwing.
     */
    JsonNode profile() {
        return server.server().member("member").path("profile");
    }

    @Test
    public void hubShowsItsRowsAndTheHelpRowsLeadWhereTheyPoint() throws Exception {
        AccountOverviewActivity hub = hub();
        assertEquals("Account overview", ((TextView) hub.findViewById(R.id.txt_title_single)).getText().toString());
        TextView version = ((AccountSettingsRow) hub.findViewById(R.id.settings_row_app_version)).getBinding().txtTitleSingle;
        assertEquals("App version 3.4.2", version.getText().toString());
        // The version text must reach a contrast ratio of at least 4.5 where it is drawn.
        assertTrue(GoalsHubFragmentTest.readsOn(hub, version) >= 4.5);

        AppDriver.tap(hub.findViewById(R.id.settings_row_membership_benefits));
        assertEquals(BenefitsOfMembershipActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        AppDriver.tap(hub.findViewById(R.id.settings_row_take_the_tour));
        Intent tour = shadowOf(hub).getNextStartedActivity();
        assertEquals(GuidedTourActivity.class.getName(), tour.getComponent().getClassName());
        // The tour opened from settings carries the CAME_FROM_SETTINGS flag set to true.
        assertTrue(tour.getBooleanExtra("CAME_FROM_SETTINGS", false));
        AppDriver.tap(hub.findViewById(R.id.settings_row_terms_of_use));
        assertEquals("https://app.portal.example/terms", shadowOf(hub).getNextStartedActivity().getDataString());
        AppDriver.tap(hub.findViewById(R.id.settings_row_privacy_policy));
        // Privacy policy asks for confirmation first; only after the positive button is a view
        // intent started.
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Intent.ACTION_VIEW, shadowOf(hub).getNextStartedActivity().getAction());

        open(hub, R.id.settings_row_login, EditLoginFragment.class);
        AppDriver.tap((View) hub.findViewById(R.id.imgBtnBack).getParent()); // the worded Back
        AppDriver.wait(hub, Duration.ofSeconds(1));
        // Back must return to the overview list, so the login row is shown again.
        assertTrue(hub.findViewById(R.id.settings_row_login).isShown());
    }

    @Test
    public void anInvalidLoginEmailKeepsSaveOffAndAValidOneIsSaved() throws Exception {
        AccountOverviewActivity hub = hub();
        EditLoginFragment login = open(hub, R.id.settings_row_login, EditLoginFragment.class);
        assertEquals("member@example.com", field(login, R.id.edit_row_email));

        // An address without a domain keeps Save from being visible, and a complete one shows it.
        type(login, R.id.edit_row_email, "sam.rivera@");
        assertNotEquals(View.VISIBLE, save(hub).getVisibility());
        type(login, R.id.edit_row_email, "Sam.Rivera@example.com");
        assertEquals(View.VISIBLE, save(hub).getVisibility());
        tapSave(hub);
        // The address was typed with capitals, but the server record holds it lower-cased.
        assertEquals("sam.rivera@example.com", profile().path("email").asText());
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServersErrorAndARightOneChangesIt() throws Exception {
        AccountOverviewActivity hub = hub();
        open(hub, R.id.settings_row_login, EditLoginFragment.class);
        EditPasswordFragment pw = open(hub, R.id.edit_row_password, EditPasswordFragment.class);
        fill(pw, "wrong1", "newpass1", "newpass1");
        tapSave(hub);
        // The server's rejection text reaches the user as a toast, and the stored password stays
        // the old one.
        assertEquals("Your current password is incorrect.", ShadowToast.getTextOfLatestToast());
        assertEquals("password123", server.server().password("member"));

        // All three fields are emptied first, so each then changes from blank to its new value.
        fill(pw, "", "", "");
        fill(pw, "password123", "newpass1", "newpass1");
        assertEquals(View.VISIBLE, save(hub).getVisibility());
        tapSave(hub);
        assertEquals("newpass1", server.server().password("member"));
    }

    @Test
    public void editProfileSavesTheFieldsAndThePickersKeepTheInterests() throws Exception {
        AccountOverviewActivity hub = hub();
        EditProfileFragment edit = open(hub, R.id.settings_row_profile, EditProfileFragment.class);
        // The member starts with two interests; picking a gender must leave that count unchanged.
        assertEquals("2 selected", field(edit, R.id.edit_row_interests));

        // Index 1 in the gender picker is Female, index 1 in the first designation picker is CLU,
        // and index 2 in the country code picker shows 44.
        pick(hub, row(edit, R.id.edit_row_gender), 1, false);
        assertEquals("Female", field(edit, R.id.edit_row_gender));
        assertEquals("2 selected", field(edit, R.id.edit_row_interests));
        pick(hub, row(edit, R.id.edit_row_designation_1), 1, false);
        assertEquals("CLU", field(edit, R.id.edit_row_designation_1));
        pick(hub, row(edit, R.id.edit_row_phone_country_code), 2, false);
        assertEquals("44", field(edit, R.id.edit_row_phone_country_code));

        type(edit, R.id.edit_row_first_name, "Samuel");
        type(edit, R.id.edit_row_birth_year, "1984");
        type(edit, R.id.edit_row_phone_number, "555-0199");
        tapSave(hub);
        JsonNode p = profile();
        // The server stores codes rather than labels: gender and designation lower-cased, and the
        // phone country as id 3 for the picked code 44.
        assertEquals("Samuel|1984|555-0199|female|3|clu", String.join("|", p.path("first_name").asText(), p.path("birth_year").asText(),
                p.path("phone").asText(), p.path("gender").asText(), p.path("phone_country_id").asText(), p.path("designation1").asText()));
    }

    @Test
    public void aGrantedGalleryPermissionOpensTheGalleryAndAPhotoIsUploadedAndRemoved() throws Exception {
        AccountOverviewActivity hub = hub();
        EditProfileFragment edit = open(hub, R.id.settings_row_profile, EditProfileFragment.class);
        AppDriver.tap(edit.requireView().findViewById(R.id.action_upload_new_photo));
        // The negative dialog button asks for read permission. The permission is granted, and the
        // hub is told the result by hand with 0, PackageManager.PERMISSION_GRANTED, so it goes on
        // to open the gallery.
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        hub.onRequestPermissionsResult(shadowOf(hub).getLastRequestedPermission().requestCode,
                new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        AppDriver.settle();
        Intent gallery = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        // A tiny 8×8 PNG written with desktop ImageIO serves as the picked photo.
        java.io.File file = java.io.File.createTempFile("photo", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        android.net.Uri uri = android.net.Uri.fromFile(file);
        shadowOf(hub).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        // The same file answers both the gallery and the activity started after it, which gets the
        // file back under EXTRA_RESULT_URI.
        shadowOf(hub).receiveResult(shadowOf(hub).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("EXTRA_RESULT_URI", uri));
        // Polls at most 50 times, each a 100 ms sleep plus half a second of app time, until the
        // server's avatar has a small thumbnail URL.
        for (int i = 0; i < 50 && !profile().path("avatar").has("mobile_small_thumb_url"); i++) { // Glide decodes on its own threads
            Thread.sleep(100);
            AppDriver.wait(hub, Duration.ofMillis(500));
        }
        assertTrue(profile().path("avatar").has("mobile_small_thumb_url"));

        AppDriver.tap(edit.requireView().findViewById(R.id.action_upload_new_photo));
        // The neutral button removes the photo, leaving the server's avatar as JSON null.
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
        assertTrue(profile().path("avatar").isNull());
    }

    @Test
    public void practiceSavesYearsAndCountryAndTheBrokerRowFollowsTheCountry() throws Exception {
        AccountOverviewActivity hub = hub();
        EditPracticeFragment practice = open(hub, R.id.settings_row_practice, EditPracticeFragment.class);
        // The broker-dealer row is shown for the member's starting country; after switching to
        // United Kingdom it must be gone.
        assertEquals(View.VISIBLE, row(practice, R.id.editable_action_broker_dealer_affiliation).getVisibility());

        // Picker row 3 is the 11-20 years band, which the server keeps as 11.
        pick(hub, row(practice, R.id.editableActionYearsInPractice), 3, false);
        assertEquals("11-20 years", field(practice, R.id.editableActionYearsInPractice));
        // Changing the country asks for confirmation, so confirm is true here.
        pick(hub, row(practice, R.id.editable_action_country), 2, true);
        assertEquals("United Kingdom", field(practice, R.id.editable_action_country));
        assertEquals(View.GONE, row(practice, R.id.editable_action_broker_dealer_affiliation).getVisibility());
        assertEquals(11, profile().path("years_of_practice").asInt());
    }

    @Test
    public void aBrokerDealerPickedFromTheListIsTheAffiliation() throws Exception {
        AccountOverviewActivity hub = hub();
        open(hub, R.id.settings_row_practice, EditPracticeFragment.class);
        EditAffiliationFragment aff = open(hub, R.id.editable_action_broker_dealer_affiliation, EditAffiliationFragment.class);
        // The affiliated option is chosen before picking; then the first list entry is taken, and
        // the server must hold its id 21 with the affiliation flag true.
        AppDriver.tap(aff.requireView().findViewById(R.id.option_select_is_affiliated));
        AppDriver.wait(hub, Duration.ofSeconds(1));
        pick(hub, aff.requireView().findViewById(R.id.action_select_from_list), 0, false);

        assertEquals("Summit Securities", ((TextView) aff.requireView().findViewById(R.id.txt_affiliation_selected_name)).getText().toString());
        assertEquals(21, profile().path("broker_dealer_id").asInt());
        assertTrue(profile().path("broker_dealer_affiliation").asBoolean());
    }

    @Test
    public void addressShowsTheStatesOfItsCountryAndSavesTheStreet() throws Exception {
        AccountOverviewActivity hub = hub();
        EditAddressFragment address = open(hub, R.id.settings_row_address, EditAddressFragment.class);
        // The member starts with a state and country set. State row 1 in that country's list is
        // Texas, and the saved city stays as it was.
        assertEquals("Illinois", field(address, R.id.editable_action_state));
        assertEquals("United States", field(address, R.id.editable_action_country));

        pick(hub, row(address, R.id.editable_action_state), 1, false);
        assertEquals("Texas", field(address, R.id.editable_action_state));
        type(address, R.id.editable_input_address_1, "34 Oak Ave");
        tapSave(hub);
        JsonNode a = profile().path("address");
        assertEquals("34 Oak Ave|Texas|Springfield", a.path("street1").asText() + "|" + a.path("state_province").asText() + "|" + a.path("city").asText());
    }

    @Test
    public void anAddressSavedWithoutACountryGetsTheServersAnswer() throws Exception {
        // Starts with an address only; no country is picked, so the save goes out without one.
        AccountOverviewActivity hub = hub("kim"); // no address yet
        EditAddressFragment address = open(hub, R.id.settings_row_address, EditAddressFragment.class);
        type(address, R.id.editable_input_address_1, "5 Lake Rd");
        assertEquals(View.VISIBLE, save(hub).getVisibility());
        tapSave(hub);
        // Save is offered without a country, and the server's refusal about the null country id is
        // shown to the user as a toast.
        assertEquals("Unknown countries id null.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyAndPushSwitchesAreSavedAndComeBackTheSame() throws Exception {
        AccountOverviewActivity hub = hub();
        AppDriver.tap(hub.findViewById(R.id.settings_row_settings));
        // The request is peeked so the result can be handed back by hand after the privacy screen
        // finishes.
        Intent asked = shadowOf(hub).peekNextStartedActivity();
        EditPrivacySettingsActivity privacy = AppDriver.follow(hub);
        ((CompoundButton) privacy.findViewById(R.id.switchEmail)).setChecked(true);
        AppDriver.settle();
        ((CompoundButton) privacy.findViewById(R.id.notification_push_switch)).setChecked(false);
        AppDriver.settle();
        AppDriver.tap((View) privacy.findViewById(R.id.ivBack).getParent()); // the worded Back at its top
        assertTrue(privacy.isFinishing());
        // The result is handed back after the server already holds both values, as the assertions
        // that follow read straight from its settings record.
        shadowOf(hub).receiveResult(asked, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        JsonNode s = server.server().member("member").path("settings");
        assertTrue(s.path("email_is_public").asBoolean());
        assertFalse(s.path("push_enabled").asBoolean());

        // Reopening the screen must show the switches as the server now holds them.
        AppDriver.tap(hub.findViewById(R.id.settings_row_settings));
        privacy = AppDriver.follow(hub);
        assertTrue(((CompoundButton) privacy.findViewById(R.id.switchEmail)).isChecked());
        assertFalse(((CompoundButton) privacy.findViewById(R.id.notification_push_switch)).isChecked());
    }

    @Test
    public void aSwitchChangeTheServerRefusesIsNotTakenSilently() throws Exception {
        for (int id : new int[]{R.id.switchEmail, R.id.notification_push_switch}) { // a privacy flag, then push
            AppDriver.signIn("member", "password123");
            // The screen is built straight from its intent with an empty Settings object rather
            // than through the hub, and the sign-in is repeated on each pass.
            EditPrivacySettingsActivity privacy = Robolectric.buildActivity(EditPrivacySettingsActivity.class,
                    EditPrivacySettingsActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), new Settings())).setup().get();
            server.server().reseed(); // the session ended on the server
            // A change the server refuses must not stay flipped quietly: the screen finishes and
            // starts the sign-in screen.
            AppDriver.tap(privacy.findViewById(id));
            assertTrue(privacy.isFinishing());
            assertEquals(AuthenticationActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aRecreatedScreenStartsAgainAtTheOverviewFromEachEditor() throws Exception {
        AppDriver.signIn("member", "password123");
        // Built directly so the controller can recreate it. After each recreation, open reaches an
        // editor again by tapping a row on the overview.
        ActivityController<AccountOverviewActivity> screen = Robolectric.buildActivity(AccountOverviewActivity.class).setup();
        AppDriver.wait(screen.get(), Duration.ofSeconds(1));
        open(screen.get(), R.id.settings_row_profile, EditProfileFragment.class);
        AppDriver.wait(screen.recreate().get(), Duration.ofSeconds(1)); // e.g. the phone turned
        open(screen.get(), R.id.settings_row_practice, EditPracticeFragment.class);
        AppDriver.wait(screen.recreate().get(), Duration.ofSeconds(1));
        // After recreation, the practice editor is opened again before its broker-dealer row can
        // be tapped.
        open(screen.get(), R.id.settings_row_practice, EditPracticeFragment.class);
        open(screen.get(), R.id.editable_action_broker_dealer_affiliation, EditAffiliationFragment.class);
        AppDriver.wait(screen.recreate().get(), Duration.ofSeconds(1));
        open(screen.get(), R.id.settings_row_login, EditLoginFragment.class);
    }

    @Test
    public void aChosenLanguageIsStoredAndTheMainScreenRestartsInIt() throws Exception {
        AccountOverviewActivity hub = hub();
        // Language picker index 1 stores the zh-hant-hk tag, and the Home screen the picker starts
        // runs with language zh.
        Activity picker = pick(hub, hub.findViewById(R.id.settings_row_language), 1, false);
        assertEquals("zh-hant-hk", new AppSharedPrefs(RuntimeEnvironment.getApplication()).getAppLanguage());
        MainActivity main = AppDriver.follow(picker);
        assertEquals("zh", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void signOutClearsTheSessionAndTheNextLaunchStopsAtSignIn() throws Exception {
        AccountOverviewActivity hub = hub();
        AppDriver.tap(hub.findViewById(R.id.sign_out_linear_layout));
        assertTrue(shadowOf(hub).getNextStartedActivity().getComponent().getClassName().endsWith("AuthenticationActivity"));
        // Signing out clears the stored API key, so the next launch does not reach the main
        // screen.
        assertEquals(null, new AuthServiceSharedPrefsImpl(RuntimeEnvironment.getApplication()).getAPIKey());
        assertFalse(AppDriver.launch() instanceof MainActivity);
    }
}
