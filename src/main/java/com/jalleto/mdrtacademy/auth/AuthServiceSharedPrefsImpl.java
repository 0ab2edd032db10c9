/*
 * Keeps the signed-in user's profile, API key and goal figures in one private SharedPreferences
 * file, and mirrors them in a cached User object. Each write path (login, profile, avatar,
 * dashboard, tour flag, goal year) edits a set of keys through an editor and applies it. When
 * something was written, it then rebuilds the cache with getStoredUser, so the cache shows what
 * was actually persisted, defaults included. loginUser wipes the file before writing a full
 * record, while the update methods overwrite only the keys they name and leave the rest alone.
 * logoutUser clears everything except the guided-tour flag and drops the cache; getUser rebuilds
 * it on demand.
 */
package com.jalleto.mdrtacademy.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalleto.mdrtacademy.model.Avatar;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse;
import com.jalleto.mdrtacademy.ui.myHome.model.DashboardInfo;

import java.util.Calendar;

import org.json.JSONException;

public final class AuthServiceSharedPrefsImpl implements AuthService {

    /**
     * The file name and each key's string value are the names on disk, so changing a string value
     * orphans data already saved under the old one. A key must also be put and read with the same
     * type, or the typed getter throws ClassCastException.
     */
    private static final String AUTH_PREFS_NAME = "AUTH_PREFS_NAME";
    private static final String ID_KEY = "ID_KEY";
    private static final String FULL_NAME_KEY = "FULL_NAME_KEY";
    private static final String FIRST_NAME_KEY = "FIRST_NAME_KEY";
    private static final String LAST_NAME_KEY = "LAST_NAME_KEY";
    private static final String USERNAME_KEY = "USERNAME_KEY";
    private static final String LEVEL_KEY = "LEVEL_KEY";
    private static final String LOCATION_KEY = "LOCATION_KEY";
    private static final String AVATAR_URL_KEY = "AVATAR_URL_KEY";
    private static final String THUMBNAIL_AVATAR_URL_KEY = "THUMBNAIL_AVATAR_URL_KEY";
    private static final String EMAIL_KEY = "EMAIL_KEY";
    private static final String API_KEY = "API_KEY";
    private static final String PREVIOUS_PRODUCTION_AMOUNT_KEY = "PREVIOUS_PRODUCTION_AMOUNT_KEY";
    private static final String PRODUCTION_AMOUNT_KEY = "PRODUCTION_AMOUNT_KEY";
    private static final String MONTHLY_GOAL_DISPLAY = "MONTHLY_GOAL_DISPLAY";
    private static final String PRODUCTION_AMOUNT_DISPLAY_KEY = "PRODUCTION_AMOUNT_DISPLAY_KEY";
    private static final String CURRENT_ANNUAL_GOAL_YEAR = "CURRENT_ANNUAL_GOAL_YEAR";
    private static final String END_OF_YEAR_GOAL_KEY = "END_OF_YEAR_GOAL_KEY";
    private static final String END_OF_YEAR_GOAL_DISPLAY_KEY = "END_OF_YEAR_GOAL_DISPLAY_KEY";
    private static final String HAS_COMPLETED_GUIDED_TOUR = "HAS_COMPLETED_GUIDED_TOUR";
    private static final String DOB_KEY = "DOB_KEY";
    private static final String COMPANY_KEY = "COMPANY_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String PHONE_KEY = "PHONE_KEY";
    private static final String MEMBER_KEY = "MEMEBER_KEY";
    private static final String ROLE_KEY = "ROLE_KEY";
    private static final String USER_TYPE = "USER_TYPE";
    private static final String COMPLETED_PROFILE_SETUP = "COMPLETED_PROFILE_SETUP";
    private static final String AGREE_TO_TERMS_KEY = "AGREE_TO_TERMS_KEY";
    private static final String YEARS_OF_PRACTICE = "years_of_practice";
    private static final String YEARS_OF_PRACTICE_STRING = "years_of_practice_string";

    /**
     * Kept so that getPrefs can reopen the preferences file by name.
     */
    private Context context;
    /**
     * Cached copy of the stored profile. It is null after logout until getUser rebuilds it.
     */
    private User user;
    /**
     * Passed as the mode to getSharedPreferences; 0 is the value of Context.MODE_PRIVATE.
     */
    private int PRIVATE_MODE = 0;
    private SharedPreferences pref;

    public AuthServiceSharedPrefsImpl(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(AUTH_PREFS_NAME, PRIVATE_MODE);

        // Reading fails if a stored key holds a different type than its getter expects, for
        // example getInt on a string value. The catch then wipes the file through logoutUser, so
        // construction still succeeds and the service starts empty.
        try {
            user = getStoredUser();
        }
        catch (Exception e) {
            logoutUser();
        }
    }

    @Override
    public void loginUser(UserInfoResponse userInfoResponse) throws JSONException {

        User user = userInfoResponse.getUser();

        if (user == null) {
            throw new JSONException("Error parsing user data JSON object");
        }

        // Clearing first removes every key left by an earlier user, including any this method
        // never writes. The clear is applied before the second editor's puts, so those puts
        // survive it.
        pref.edit().clear().apply();

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(ID_KEY, user.getId());
        editor.putString(FULL_NAME_KEY, user.getFullName());
        editor.putString(FIRST_NAME_KEY, user.getFirstName());
        editor.putString(LAST_NAME_KEY, user.getLastName());
        editor.putString(USERNAME_KEY, user.getUsername());
        editor.putString(LOCATION_KEY, user.getLocation());
        editor.putInt(LEVEL_KEY, user.getLevel());
        editor.putBoolean(AGREE_TO_TERMS_KEY, user.getAgreedToTerms());
        editor.putBoolean(MEMBER_KEY, user.isMemberExpert());
        editor.putString(ROLE_KEY, user.getMemberRole());
        // Without an avatar, the URL keys stay absent after the clear, and getStoredUser leaves
        // the avatar null.
        if (user.getAvatar() != null) {
            editor.putString(AVATAR_URL_KEY, user.getAvatar().getLargeImageUrl());
            editor.putString(THUMBNAIL_AVATAR_URL_KEY, user.getAvatar().getSmallThumbImageUrl());
        }
        editor.putString(EMAIL_KEY, user.getEmail());
        editor.putString(API_KEY, user.getApiKey());
        editor.putLong(PRODUCTION_AMOUNT_KEY, user.getProductionAmount());
        editor.putString(PRODUCTION_AMOUNT_DISPLAY_KEY, user.getProductionAmountDisplay());
        editor.putString(MONTHLY_GOAL_DISPLAY, user.getMonthlyGoal());
        editor.putBoolean(HAS_COMPLETED_GUIDED_TOUR, user.hasCompletedGuidedTour());
        editor.putInt(CURRENT_ANNUAL_GOAL_YEAR, user.getCurrentAnnualGoalYear());
        editor.putInt(END_OF_YEAR_GOAL_KEY, user.getEndOfYearGoal());
        editor.putString(END_OF_YEAR_GOAL_DISPLAY_KEY, user.getEndOfYearGoalDisplay());
        editor.putString(COMPANY_KEY, user.getCompany());
        editor.putString(TITLE_KEY, user.getDesignation());
        editor.putString(PHONE_KEY, user.getPhone());
        editor.putString(DOB_KEY, user.getDateOfBirth());
        editor.putString(USER_TYPE, user.getUserType());
        editor.putBoolean(COMPLETED_PROFILE_SETUP, user.isCompletedProfileSetup());
        // A null years-of-practice value is stored as 0, because putInt needs a primitive int.
        editor.putInt(YEARS_OF_PRACTICE, user.getYearsOfPractice() == null ? 0 : user.getYearsOfPractice());
        editor.putString(YEARS_OF_PRACTICE_STRING, user.getYearsOfPracticeString());

        editor.apply();

        // The cache is rebuilt from preferences rather than reusing the response's user, so it
        // holds exactly what was persisted.
        this.user = getStoredUser();
    }

    /**
     * Builds a fresh User from the stored keys and never returns null. Missing values fall back to
     * 0, false or null, so an empty file yields a user with id 0. The avatar is created only when
     * a thumbnail URL is stored.
     */
    private User getStoredUser() {
        User storedUser = new User();
        storedUser.setId(pref.getInt(ID_KEY, 0));
        storedUser.setFullName(pref.getString(FULL_NAME_KEY, null));
        storedUser.setFirstName(pref.getString(FIRST_NAME_KEY, null));
        storedUser.setLastName(pref.getString(LAST_NAME_KEY, null));
        storedUser.setUsername(pref.getString(USERNAME_KEY, null));
        storedUser.setLocation(pref.getString(LOCATION_KEY, null));
        storedUser.setAcademyLevel(pref.getInt(LEVEL_KEY, 0));
        storedUser.setAgreedToTerms(pref.getBoolean(AGREE_TO_TERMS_KEY, false));
        storedUser.setMemberExpert(pref.getBoolean(MEMBER_KEY, false));
        storedUser.setMemberRole(pref.getString(ROLE_KEY, null));
        if (pref.getString(THUMBNAIL_AVATAR_URL_KEY, null) != null) {
            storedUser.setAvatar(new Avatar(pref.getString(AVATAR_URL_KEY, null),
                    pref.getString(THUMBNAIL_AVATAR_URL_KEY, null)));
        }
        storedUser.setEmail(pref.getString(EMAIL_KEY, null));
        storedUser.setApiKey(pref.getString(API_KEY, null));
        storedUser.setProductionAmount(pref.getLong(PRODUCTION_AMOUNT_KEY, 0));
        storedUser.setProductionAmountDisplay(pref.getString(PRODUCTION_AMOUNT_DISPLAY_KEY, null));
        storedUser.setMonthlyGoal(pref.getString(MONTHLY_GOAL_DISPLAY, null));
        // The default is computed on every read. While no year is stored, the value therefore
        // tracks the current calendar year and moves forward when the year turns.
        storedUser.setCurrentAnnualGoalYear(pref.getInt(CURRENT_ANNUAL_GOAL_YEAR, Calendar.getInstance().get(Calendar.YEAR)));
        storedUser.setEndOfYearGoal(pref.getInt(END_OF_YEAR_GOAL_KEY, 0));
        storedUser.setEndOfYearGoalDisplay(pref.getString(END_OF_YEAR_GOAL_DISPLAY_KEY, null));
        storedUser.setCompany(pref.getString(COMPANY_KEY, null));
        storedUser.setDesignation(pref.getString(TITLE_KEY, null));
        storedUser.setPhone(pref.getString(PHONE_KEY, null));
        storedUser.setDateOfBirth(pref.getString(DOB_KEY, null));
        storedUser.setUserType(pref.getString(USER_TYPE, null));
        storedUser.setCompletedGuidedTour(pref.getBoolean(HAS_COMPLETED_GUIDED_TOUR, false));
        storedUser.setCompletedProfileSetup(pref.getBoolean(COMPLETED_PROFILE_SETUP, false));
        storedUser.setYearsOfPractice(pref.getInt(YEARS_OF_PRACTICE, 0));
        storedUser.setYearsOfPracticeString(pref.getString(YEARS_OF_PRACTICE_STRING, null));
        return storedUser;
    }

    @Override
    public void logoutUser() {
        // The flag is read before the clear because clear() drops it; writing it back afterwards
        // lets the tour flag survive logout.
        Boolean completedTour = hasCompletedTour();
        getPrefs().edit().clear().apply();
        updateCompletedGuidedTour(completedTour);
        // This is set last, after updateCompletedGuidedTour has rebuilt the cache. The cache
        // therefore ends null, and getUser later rebuilds it from the nearly empty file.
        user = null;
    }

    @Override
    public String getAPIKey() {
        // Read straight from preferences rather than the cache. It is null when no user is logged
        // in.
        return getPrefs().getString(API_KEY, null);
    }

    @Override
    public User getUser() {
        // Lazily rebuilds the cache after logout, so callers get a User with defaulted fields
        // instead of null.
        if (user == null) user = getStoredUser();
        return user;
    }

    @Override
    public void resetCurrentProductionYear() {
        // Stamps the current calendar year as the annual goal year, overriding whatever year was
        // stored.
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(CURRENT_ANNUAL_GOAL_YEAR, Calendar.getInstance().get(Calendar.YEAR));
        editor.apply();
        user = getStoredUser();
    }

    @Override
    public Boolean hasCompletedTour() {
        return getPrefs().getBoolean(HAS_COMPLETED_GUIDED_TOUR, false);
    }

    @Override
    public void updateCompletedGuidedTour(boolean isCompleted) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(HAS_COMPLETED_GUIDED_TOUR, isCompleted);
        editor.apply();
        user = getStoredUser();
    }

    /**
     * Looks up the file under the same name as pref, so reads through it see what the editors on
     * pref applied.
     */
    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(AUTH_PREFS_NAME, PRIVATE_MODE);
    }

    @Override
    public void updateAvatar(UserInfoResponse userInfoResponse) {

        User user = userInfoResponse.getUser();

        // A response without a user leaves both preferences and the cache untouched.
        if (user == null) return;

        SharedPreferences.Editor editor = pref.edit();
        // If the user has no avatar, nothing is written, but the cache is still rebuilt.
        if (user.getAvatar() != null) {
            editor.putString(THUMBNAIL_AVATAR_URL_KEY, user.getAvatar().getSmallThumbImageUrl());
            editor.putString(AVATAR_URL_KEY, user.getAvatar().getLargeImageUrl());
        }
        editor.apply();
        this.user = getStoredUser();
    }

    @Override
    public void removeAvatar() {

        SharedPreferences.Editor editor = pref.edit();
        // Putting a null string removes the key, so getStoredUser then finds no thumbnail and
        // leaves the avatar null.
        editor.putString(AVATAR_URL_KEY, null);
        editor.putString(THUMBNAIL_AVATAR_URL_KEY, null);
        editor.apply();
        user = getStoredUser();
    }

    /**
     * Overwrites the core profile and goal keys. It leaves the guided-tour flag and years of
     * practice as they were, and also the avatar URLs when the user has no avatar.
     */
    private void updateStoredUser(User user) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(ID_KEY, user.getId());
        editor.putString(FULL_NAME_KEY, user.getFullName());
        editor.putString(FIRST_NAME_KEY, user.getFirstName());
        editor.putString(LAST_NAME_KEY, user.getLastName());
        editor.putString(USERNAME_KEY, user.getUsername());
        editor.putString(LOCATION_KEY, user.getLocation());
        editor.putInt(LEVEL_KEY, user.getLevel());
        editor.putBoolean(AGREE_TO_TERMS_KEY, user.getAgreedToTerms());
        editor.putBoolean(MEMBER_KEY, user.isMemberExpert());
        editor.putString(ROLE_KEY, user.getMemberRole());
        if (user.getAvatar() != null) {
            editor.putString(AVATAR_URL_KEY, user.getAvatar().getLargeImageUrl());
            editor.putString(THUMBNAIL_AVATAR_URL_KEY, user.getAvatar().getSmallThumbImageUrl());
        }
        editor.putString(EMAIL_KEY, user.getEmail());
        editor.putString(API_KEY, user.getApiKey());
        editor.putLong(PRODUCTION_AMOUNT_KEY, user.getProductionAmount());
        editor.putString(PRODUCTION_AMOUNT_DISPLAY_KEY, user.getProductionAmountDisplay());
        editor.putString(MONTHLY_GOAL_DISPLAY, user.getMonthlyGoal());
        // A year of 0 is treated as unset. In that case the previously stored year is kept, or, if
        // none exists, the current-year default from getStoredUser.
        if (user.getCurrentAnnualGoalYear() != 0) editor.putInt(CURRENT_ANNUAL_GOAL_YEAR, user.getCurrentAnnualGoalYear());
        editor.putInt(END_OF_YEAR_GOAL_KEY, user.getEndOfYearGoal());
        editor.putString(END_OF_YEAR_GOAL_DISPLAY_KEY, user.getEndOfYearGoalDisplay());
        editor.putString(COMPANY_KEY, user.getCompany());
        editor.putString(TITLE_KEY, user.getDesignation());
        editor.putString(PHONE_KEY, user.getPhone());
        editor.putString(DOB_KEY, user.getDateOfBirth());
        editor.putString(USER_TYPE, user.getUserType());
        editor.putBoolean(COMPLETED_PROFILE_SETUP, user.isCompletedProfileSetup());
        editor.apply();
        this.user = getStoredUser();
    }

    /**
     * The user must be non-null, because updateStoredUser reads its fields directly.
     */
    @Override
    public void updateUser(User user) {
        updateStoredUser(user);
    }

    @Override
    public void updateUser(UserInfoResponse userInfoResponse) {

        User user = userInfoResponse.getUser();

        // Ignored when the response holds no user.
        if (user == null) return;

        updateStoredUser(user);
    }

    @Override
    public void updateProfile(UserInfoResponse userInfoResponse) {

        User user = userInfoResponse.getUser();

        if (user == null) return;

        // Writes only identity, avatar and contact keys. Level, API key, terms, member flags,
        // goals and production figures keep their stored values.
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(ID_KEY, user.getId());
        editor.putString(FULL_NAME_KEY, user.getFullName());
        editor.putString(FIRST_NAME_KEY, user.getFirstName());
        editor.putString(LAST_NAME_KEY, user.getLastName());
        editor.putString(USERNAME_KEY, user.getUsername());
        editor.putString(LOCATION_KEY, user.getLocation());
        if (user.getAvatar() != null) {
            editor.putString(AVATAR_URL_KEY, user.getAvatar().getLargeImageUrl());
            editor.putString(THUMBNAIL_AVATAR_URL_KEY, user.getAvatar().getSmallThumbImageUrl());
        }
        editor.putString(EMAIL_KEY, user.getEmail());
        editor.putString(COMPANY_KEY, user.getCompany());
        editor.putString(TITLE_KEY, user.getDesignation());
        editor.putString(PHONE_KEY, user.getPhone());
        editor.apply();

        this.user = getStoredUser();
    }

    @Override
    public void updateDashboard(DashboardInfo dashboardInfo) {

        // A null dashboard changes nothing.
        if (dashboardInfo == null) return;

        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(ID_KEY, dashboardInfo.getId());
        editor.putString(FULL_NAME_KEY, dashboardInfo.getFullName());
        editor.putString(FIRST_NAME_KEY, dashboardInfo.getFirstName());
        editor.putString(LAST_NAME_KEY, dashboardInfo.getLastName());
        if (dashboardInfo.getAvatar() != null) {
            editor.putString(AVATAR_URL_KEY, dashboardInfo.getAvatar().getLargeImageUrl());
            editor.putString(THUMBNAIL_AVATAR_URL_KEY, dashboardInfo.getAvatar().getSmallThumbImageUrl());
        }
        editor.putString(PREVIOUS_PRODUCTION_AMOUNT_KEY, dashboardInfo.getPreviousProductionAmount());
        // Stored as a long, since getStoredUser reads this key with getLong
        editor.putLong(PRODUCTION_AMOUNT_KEY, dashboardInfo.getProductionAmount());
        editor.putString(PRODUCTION_AMOUNT_DISPLAY_KEY, dashboardInfo.getProductionAmountDisplay());
        editor.putString(MONTHLY_GOAL_DISPLAY, dashboardInfo.getMonthlyGoalDisplay());
        // Unlike updateStoredUser, this writes the year as given, even 0. getStoredUser then reads
        // that 0 instead of the current-year default.
        editor.putInt(CURRENT_ANNUAL_GOAL_YEAR, dashboardInfo.getCurrentAnnualGoalYear());
        editor.putInt(END_OF_YEAR_GOAL_KEY, dashboardInfo.getEndOfYearGoal());
        editor.putString(END_OF_YEAR_GOAL_DISPLAY_KEY, dashboardInfo.getEndOfYearGoalDisplay());
        editor.apply();

        // Refreshes the cache so that getUser returns the dashboard figures just written.
        user = getStoredUser();
    }
}
