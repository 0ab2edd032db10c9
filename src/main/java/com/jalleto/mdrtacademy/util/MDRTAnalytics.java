/*
 * Declares the fixed strings used as analytics event names, event parameter keys, user property
 * keys and screen or class labels, grouped into nested classes by app area. Nothing here computes
 * anything, so renaming a field only affects Java code, while changing a string changes the exact
 * name any caller uses, including its case. The top-level fields and those in Screen,
 * UserProperty, MyHome, AchievementAnalytics and Benefits are plain static Strings without final.
 * Those in Event, GuidedTour, AssessmentAnalytics, ProfileAnalytics, EnrollmentAnalytics,
 * EnrollmentPaymentParam and the Productivity interface are constants.
 */
package com.jalleto.mdrtacademy.util;

/**
 * There is no explicit constructor, so the default public one exists, but every member is static
 * and is reached through the class name.
 */
public class MDRTAnalytics {

    /**
     * These nine top-level values are parameter keys in camelCase, unlike the snake_case event
     * names in Event; without final they can be reassigned at runtime and cannot serve as switch
     * case labels.
     */
    public static String GOAL_TYPE = "goalType";

    public static String GOAL_FREQUENCY = "goalFrequency";

    public static String GOAL_NAME = "goalName";

    public static String CONTENT_TYPE = "contentType";

    public static String CONTENT_NAME = "contentName";

    public static String EOY_GOAL = "eoyGoal";

    /**
     * TAG_NAMES and TAG_NAME are distinct keys, so picking the plural or the singular gives a
     * different key string.
     */
    public static String TAG_NAMES = "tagNames";

    public static String TAG_NAME = "tagName";

    /**
     * Distinct from Event.SUCCESS_AREA, which is an event name rather than a key.
     */
    public static String SUCCESS_AREA_NAME = "successAreaName";


    // Screen and class names
    public static class Screen {
        /**
         * A protected constructor still allows instantiation from this package and from
         * subclasses; it only blocks other packages.
         */
        protected Screen() {

        }

        /**
         * Class names and screen names are separate label sets with spaces and title case; Library
         * and Community differ between the two sets ("Library" vs "Library List", "Community Feed"
         * vs "Community").
         */
        public static String classNameOnboarding = "Onboarding";
        public static String classNameDashboard = "My Academy";
        public static String classNameBestPractice = "Best Practice";
        public static String classNameLibrary = "Library";
        public static String classNameCommunity = "Community Feed";

        public static String screenNameOnboardingSummary = "Summary";
        public static String screenNameOnboardingGoal = "Goal";
        public static String screenNameOnboardingLastYear = "Last Year";
        public static String screenNameOnboardingCurrentYear = "Current Year";
        public static String screenNameDashboard = "Dashboard";
        public static String screenNameLibrary = "Library List";
        public static String screenNameCommunity = "Community";
    }

    /**
     * No constructor is declared, so unlike Screen this class has the default public one; its keys
     * are snake_case and not final.
     */
    public static class UserProperty{
        public static String USER_TYPE = "user_type";
        public static String IS_LOGGED_IN_FIELD = "is_logged_in";
    }

    /**
     * These values are final compile-time constants, so they can be switch case labels and are
     * inlined into calling classes, which must be recompiled to pick up a changed value.
     */
    public static class Event {
        protected Event() {

        }

        public static final String APP_OPEN = "app_open";
        /**
         * A separate name from APP_OPEN, so the two cases are counted as two different events.
         */
        public static final String APP_OPEN_PUSH = "app_open_push";

        /*
            Dashboard Events
         */
        public static final String PLAY_VIDEO = "play_video";
        public static final String REGISTER_WEBCAST = "register_webcast";
        public static final String ATTEND_WEBCAST = "attend_webcast";
        public static final String THEME_SELECT = "theme_select";
        public static final String FILTER_LEARN_RESOURCE_TYPE = "filter_learn_resource_type";
        public static final String FILTER_LEARN_RESOURCE_LENGTH = "filter_learn_resource_length";
        public static final String FILTER_LEARN_RESOURCE_GOAL_FREQUENCY = "filter_learn_resource_goal_frequency";
        public static final String PLAY_AUDIO = "play_audio";
        /**
         * A third name alongside PLAY_AUDIO and PLAY_VIDEO, not a combination of them.
         */
        public static final String PLAY_AUDIO_VIDEO = "play_audio_video";
        public static final String VIEWED_BY_CLICK_CONTENT = "viewed_by_click_content";
        public static final String VIEWED_BY_CLICK_WEBCAST = "viewed_by_click_webcast";
        public static final String REGISTER_NOW_WEB = "register_now_web";

        /*
            GrowthItem Events
         */
        public static final String ADD_GOAL = "add_goal";
        public static final String COMPLETE_GOAL = "complete_goal";
        public static final String DELETE_GOAL = "delete_goal";
        public static final String FILTER_VIEWALL_GOAL_FREQUENCY = "filter_viewall_goal_frequency";
        public static final String FILTER_VIEWALL_GOAL_TAG = "filter_viewall_goal_tag";
        public static final String VIEWED_BY_CLICK_GOAL = "viewed_by_click_goal";
        public static final String CREATE_CUSTOM_GOAL = "create_custom_goal";

        /*
            Community Events
         */
        public static final String POST_QUESTION = "post_question";
        public static final String POST_ANSWER = "post_answer";
        public static final String POST_COMMENT = "post_comment";
        public static final String UPVOTE_ANSWER = "upvote_answer";
        public static final String TAG_SELECT = "tag_select";

        /*
            EOY Util
         */
        public static final String UPDATE_EOY_GOAL = "update_eoy_goal";
        public static final String ACHIEVE_EOY_GOAL = "achieve_eoy_goal";

        /*
            Sign-in Events
         */
        public static final String SIGN_IN = "sign_in";
        public static final String SIGN_OUT = "sign_out";
        public static final String PASSWORD_RESET = "password_reset";
        /**
         * The value mixes camelCase inside a snake_case name and must be used exactly as written.
         */
        public static final String PASSWORD_TRIGGER_SUCCESSFULLY = "password_triggerSuccessfully";
        public static final String OPEN_HOME = "open_home";
        public static final String UPDATE_CURRENT_PROD = "update_current_prod";

        /*
            Performance Guide Screen
         */
        public static final String PERFORMANCE_GUIDE_SELECT = "perfguide_select";

        /**
         * Separate from AssessmentAnalytics.CONTENT_SELECT_GROWTH_PLAN, which uses a longer name.
         */
        public static final String CONTENT_SELECT = "content_select";

        /*
            Search Events
         */
        public static final String SEARCH_RECENT = "search_recent";
        public static final String SEARCH_SUGGESTED = "search_suggested";
        public static final String SEARCH_CONNECT = "search_connect";
        public static final String SEARCH_RESOURCES = "search_resources";
        public static final String SEARCH_GOALS = "search_goals";
        public static final String SEARCH_TAP_CONNECT = "search_tap_connect";
        public static final String SEARCH_TAP_RESOURCES = "search_tap_resources";
        public static final String SEARCH_TAP_GOALS = "search_tap_goals";
        public static final String SEARCH_REFINE_RESOURCE_TYPE = "search_refine_resource_type";
        public static final String SEARCH_REFINE_RESOURCE_LENGTH = "search_refine_resource_length";
        public static final String SEARCH_REFINE_GOAL_FREQUENCY = "search_refine_goal_frequency";
        public static final String SEARCH_REFINE_GOAL_TYPE = "search_refine_goal_type";

        public static final String SUCCESS_AREA = "success_area";

        public static final String MENTOR_CARD_CLICK = "mentor_card_click";
        public static final String WEEKLY_CONNECT_CARD_CLICK = "weekly_connect_card_click";
        public static final String WEBCAST_LIVE_CARD_CLICK = "webcast_live_card_click";
        public static final String WEBCAST_UPCOMING_CARD_CLICK = "webcast_upcoming_card_click";
        public static final String WEBCAST_PARTICIPATE = "webcast_participate";
        public static final String WEBCAST_ADD_TO_CALENDAR = "webcast_add_to_calendar";
    }

    /*
        Productivity Events
     */
    public interface Productivity {
        String ALL_GOALS_COMPLETED = "productivity_all_goals_completed";
        String INCOMPLETE_CALLS_ACTIVITY = "productivity_incomplete_calls_activity";
        String INCOMPLETE_REFERRALS_ACTIVITY = "productivity_incomplete_referrals_activity";
        String INCOMPLETE_CASES_ACTIVITY = "productivity_incomplete_cases_activity";
        String INCOMPLETE_MEETINGS_ACTIVITY = "productivity_incomplete_meetings_activity";
        String NO_GOAL_ACTIVITY = "productivity_no_goal_activity";
        String UNKNOWN = "productivity_unknown_activity";
        String NEW_USER = "productivity_new_user";
    }

    /*
        Guided tour events
     */
    public static class GuidedTour {
        /**
         * Same package-level instantiation rule as Screen; the NAV_* values lack the guided_tour_
         * prefix that the later values share.
         */
        protected GuidedTour() {

        }
        public static final String TAKE_TOUR_FROM_SETTINGS = "take_tour_from_settings";
        public static final String NAV_HOME = "nav_home";
        public static final String NAV_GOALS = "nav_goals";
        public static final String NAV_LEARN = "nav_learn";
        public static final String NAV_CONNECT = "nav_connect";
        public static final String NAV_ALERTS = "nav_alerts";
        public static final String GUIDED_TOUR_LANDING = "guided_tour_landing";
        public static final String GUIDED_TOUR_START_TOUR = "guided_tour_start_tour";
        public static final String GUIDED_TOUR_SKIP_FOR_NOW = "guided_tour_skip_for_now";
        public static final String GUIDED_TOUR_END_START_ASSESSMENT = "guided_tour_end_start_assessment";
        public static final String GUIDED_TOUR_END_ASSESSMENT_TAKE_LATER = "guided_tour_end_assessment_take_later";
        public static final String GUIDED_TOUR_END = "guided_tour_end";
    }

    /*
        All tracking events related to the assessment will go here.
     */
    public static class AssessmentAnalytics {
        protected AssessmentAnalytics(){

        }

        public static final String START_ASSESSMENT_PROFILE = "start_assessment_profile";
        /**
         * The value ends in "_view", which the field name omits.
         */
        public static final String START_ASSESSMENT_PROGRESS = "start_assessment_progress_view";
        public static final String VIEW_GROWTH_PLAN_PROFILE = "view_growth_plan_profile";
        public static final String START_ASSESSMENT_GOALS = "start_assessment_goals";
        public static final String VIEW_GROWTH_PLAN_HOME = "view_growth_plan_home";
        public static final String START_ASSESSMENT_HOME = "start_assessment_home";
        public static final String VIEW_GROWTH_PLAN_RESULTS = "view_growth_plan_results";
        public static final String ASSESSMENT_SUBMIT_ANSWERS = "assessment_submit_answers";
        public static final String CONTENT_SELECT_GROWTH_PLAN = "content_select_growth_plan";
    }



    public static class ProfileAnalytics {
        protected ProfileAnalytics(){

        }

        /**
         * Most values are lowercase snake_case, but the achievement names use title case and must
         * be copied exactly.
         */
        public static final String PROFILE_BIO_ONBOARDING = "profile_bio_onboarding";
        public static final String PROFILE_BIO_SAVE = "profile_bio_save";
        public static final String PROFILE_INTERESTS_ONBOARDING = "profile_interests_onboarding";
        public static final String PROFILE_ACHIEVEMENT_CARD_CLICK = "Profile_Achievements_Card_Click";
        public static final String PROFILE_ACHIEVEMENTS_VIEW_ALL = "Profile_Achievements_View_All";
        public static final String PROFILE_INTERESTS_SAVE = "profile_interests_save";
    }

    /**
     * Unlike Event, no protected constructor is declared, so the default public one applies.
     */
    public static class EnrollmentAnalytics {
        public static final String VALUE_PROP_ENGAGEMENT = "value_prop_engagement";
        public static final String SKIP_COMPLETE_PROFILE = "skip_complete_profile";
        /**
         * The value reads "whats_this" while the field reads WHAT_THIS.
         */
        public static final String WHAT_THIS_DETAILS = "whats_this_details";
        public static final String DETAILS_ENROLLMENT = "details_enrollment";
        public static final String MEMBERSHIP_REQ_DETAILS = "membership_req_details";
        public static final String CERTIFYING_OFFICER_DETAILS = "certifying_officer_details";
        public static final String CERTIFYING_LETTER_DETAILS = "certifying_letter_details";
        /**
         * The value has no underscore inside "ecommerce", unlike the field name.
         */
        public static final String E_COMMERCE_PURCHASE = "ecommerce_purchase";
        public static final String PAYMENT_SUCCESS = "payment_success";
        public static final String CONTINUE_COMPLETE_PROFILE = "continue_complete_profile";
        public static final String PRODUCTS_CREDITS_ELIGIBILITY = "products_credits_eligibility";
        public static final String ENROLLMENT_APPLY = "enrollment_apply";
        public static final String ENROLLMENT_LEARN_MORE = "enrollment_learn_more";
        public static final String EMAIL_TAKEN_MODAL = "email_taken_modal";
        public static final String EMAIL_TAKEN_LOG_IN = "email_taken_log_in";
        public static final String EMAIL_TAKEN_TRY_AGAIN = "email_taken_try_again";
    }

    /**
     * Parameter keys rather than event names, in snake_case unlike the camelCase keys at the top
     * of the class.
     */
    public static class EnrollmentPaymentParam {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String PRICE = "price";
    }

    /**
     * Not final, and the field names diverge from some values: HOME_VIEW_PROGRESS maps to an
     * achievements card name, HOME_VIEW_INTERESTS_GOALS to a singular "goal", and
     * HOME_VIEW_RECENTLY_BOOKMARKED drops "view".
     */
    public static class MyHome {
        public static String HOME_VIEW_ACHIEVEMENT_CARD_CLICK = "Home_IndividualAchievements_Card_Click";
        public static String HOME_VIEW_ACHIEVEMENTS_VIEW_ALL = "Home_Achievements_View_All";
        public static String HOME_VIEW_PROGRESS = "Home_Achievements_Card_Click";
        public static String HOME_VIEW_GROWTH_PLAN = "home_view_growth_plan";
        public static String HOME_VIEW_PERFORMANCE_GUIDE = "home_view_performance_guide";
        public static String HOME_VIEW_ASSESSMENT = "home_view_assessment";
        public static String HOME_VIEW_DAILY_ACTION = "home_view_daily_action";
        public static String HOME_VIEW_WEBCAST = "home_view_webcast";
        public static String HOME_VIEW_INTERESTS_RESOURCE = "home_view_interests_resource";
        public static String HOME_VIEW_INTERESTS_GOALS = "home_view_interests_goal";
        public static String HOME_VIEW_RECENTLY_BOOKMARKED = "home_recently_bookmarked";
    }

    /**
     * Values use Title_Case with underscores, matching the Profile and Home achievement names
     * rather than the lowercase events.
     */
    public static class AchievementAnalytics {
        public static String ACHIEVEMENTS_CLICK_CARD = "Achievements_Page_Card_Click";
        public static String ACHIEVEMENTS_VIEW_PAGE = "View_Achievements_Page";
        public static String ACHIEVEMENT_VIEW = "View_Achievement";
        public static String ACHIEVEMENT_CLICK_CTA = "Achievement_CTA";
    }

    public static class Benefits {
        public static String WEBCAST_VIEW = "benefits_webcast_view";
        public static String EVENT_REQUIREMENTS = "benefits_event_requirements";
        public static String MENTORING_DETAILS = "benefits_mentoring_details";
        public static String APPLY_MENTEE = "benefits_apply_mentee";
        public static String UPCOMING_EVENTS = "benefits_upcoming_events";
        public static String VISIT_CENTER = "benefits_visit_center";
        public static String HOW_CONNECT = "benefits_how_connect";
        public static String GO_CONNECT = "benefits_go_connect";
        public static String WEBCAST_SIGNUP = "benefits_webcast_signup";
        public static String E_NEWSLETTER = "benefits_enewsletter";
        /**
         * The only value in this group without the benefits_ prefix.
         */
        public static String SEE_MEMBER_BENEFITS = "see_member_benefits";
        public static String WEBCAST_DETAILS = "benefits_webcast_details";

    }
}
