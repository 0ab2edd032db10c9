/*
 * Declares the app's REST API as a Retrofit service interface: Retrofit turns each annotated
 * method into one HTTP request to a path under the shared version prefix. The annotations set the
 * HTTP method, path, headers, query parameters and body. Results come back in three styles: RxJava
 * Observable, RxJava Single, or a suspend function returning Response. The interface holds no
 * state and does not enforce any order between calls. Several paths, such as profile/user, user
 * and enrollment, are shared by many methods that differ only in request type, so the body type
 * decides which fields a given call sends.
 */
package com.jalleto.mdrtacademy.networking

import com.jalleto.mdrtacademy.model.ActiveUserModal
import com.jalleto.mdrtacademy.model.request.DeviceTokenRequest
import com.jalleto.mdrtacademy.model.response.ActiveUserModalResponse
import com.jalleto.mdrtacademy.model.response.ActiveUserModalsResponse
import com.jalleto.mdrtacademy.model.response.AppVersionResponse
import com.jalleto.mdrtacademy.model.response.BasicResponse
import com.jalleto.mdrtacademy.model.response.LearningModuleDetailResponse
import com.jalleto.mdrtacademy.model.response.LearningModuleResponse
import com.jalleto.mdrtacademy.model.response.LearningModuleSectionDetailResponse
import com.jalleto.mdrtacademy.networking.generalActions.ChangeCountryRequest
import com.jalleto.mdrtacademy.networking.generalActions.CountriesResponse
import com.jalleto.mdrtacademy.networking.generalActions.CurrentUserProfileResponse
import com.jalleto.mdrtacademy.networking.generalActions.ProfileFromEnrollmentRequest
import com.jalleto.mdrtacademy.networking.generalActions.UpdateAddressRequest
import com.jalleto.mdrtacademy.networking.generalActions.UpdateUserProfileRequest
import com.jalleto.mdrtacademy.networking.generalActions.YearsOfPracticeResponse
import com.jalleto.mdrtacademy.ui.assessment.model.request.AssessmentAnswerPostRequest
import com.jalleto.mdrtacademy.ui.assessment.model.request.AssessmentSubmissionPostRequest
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentProgressResponse
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentQuestionsResponse
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentSectionResponse
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentSuccessAreaResponse
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentThemeDetailResponse
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentWeeklyGoalResponse
import com.jalleto.mdrtacademy.ui.assessment.model.response.CurrentAssessmentResponse
import com.jalleto.mdrtacademy.ui.assessment.model.response.CurrentUserAssessmentLearnDetailsResponse
import com.jalleto.mdrtacademy.ui.assessment.model.response.CurrentUserAssessmentResponse
import com.jalleto.mdrtacademy.ui.authentication.model.request.ForgotPasswordRequest
import com.jalleto.mdrtacademy.ui.authentication.model.request.LoginRequest
import com.jalleto.mdrtacademy.ui.authentication.model.response.UserInfoResponse
import com.jalleto.mdrtacademy.ui.benefitsOfMembership.MemberBenefitStringsResponse
import com.jalleto.mdrtacademy.ui.benefitsOfMembership.MemberBenefitsWebcastResponse
import com.jalleto.mdrtacademy.ui.benefitsOfMembership.TurnOffBenefitsPromoResponse
import com.jalleto.mdrtacademy.ui.benefitsOfMembership.UserFlagResponse
import com.jalleto.mdrtacademy.ui.community.model.request.PostToCommunityRequest
import com.jalleto.mdrtacademy.ui.community.model.request.ReportCommunityPostRequest
import com.jalleto.mdrtacademy.ui.community.model.request.UpdateCommunityPostRequest
import com.jalleto.mdrtacademy.ui.community.model.response.CommunityItemsResponse
import com.jalleto.mdrtacademy.ui.community.model.response.PostAnswerResponse
import com.jalleto.mdrtacademy.ui.community.model.response.PostCommentResponse
import com.jalleto.mdrtacademy.ui.community.model.response.PostQuestionResponse
import com.jalleto.mdrtacademy.ui.community.model.response.QuestionDetailResponse
import com.jalleto.mdrtacademy.ui.community.model.response.QuestionsResponse
import com.jalleto.mdrtacademy.ui.competition.CompetitionPointsResponse
import com.jalleto.mdrtacademy.ui.competition.LeaderboardResponse
import com.jalleto.mdrtacademy.ui.csat.models.CsatSurveyInteractionRequest
import com.jalleto.mdrtacademy.ui.csat.models.CsatSurveyResponseRequest
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBroker
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentBusinessDetail
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentCompany
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentCountry
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentProductionCommission
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentProductionPremium
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentProfile
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentResponse
import com.jalleto.mdrtacademy.ui.enrollment.CurrentEnrollmentStarted
import com.jalleto.mdrtacademy.ui.enrollment.a_createUser.model.EnrollmentRegistrationRequest
import com.jalleto.mdrtacademy.ui.enrollment.c_production.CurrencyConversionRequest
import com.jalleto.mdrtacademy.ui.enrollment.c_production.EnrollmentCurrencyConversionResponse
import com.jalleto.mdrtacademy.ui.enrollment.c_production.EnrollmentCurrencyResponse
import com.jalleto.mdrtacademy.ui.enrollment.i_payment.AlipayPayment
import com.jalleto.mdrtacademy.ui.enrollment.i_payment.PaymentMethodResponse
import com.jalleto.mdrtacademy.ui.enrollment.i_payment.PaymentResponse
import com.jalleto.mdrtacademy.ui.enrollment.i_payment.PaymentSubmitRequest
import com.jalleto.mdrtacademy.ui.enrollment.productInfo.EligibleProductsResponse
import com.jalleto.mdrtacademy.ui.events.MemberEventsResponse
import com.jalleto.mdrtacademy.ui.get_started.CurrentEnrollmentPeriodResponse
import com.jalleto.mdrtacademy.ui.goalAndProduction.UpdateProductionResponse
import com.jalleto.mdrtacademy.ui.goalAndProduction.request.UpdateCurrentProductionRequest
import com.jalleto.mdrtacademy.ui.goalStats.model.response.GoalHistoryResponse
import com.jalleto.mdrtacademy.ui.goalStats.model.response.GoalStatsResponse
import com.jalleto.mdrtacademy.ui.goalsHub.GoalTutorialResponse
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.CreateGoalRequest
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.ReportUserGoalRequest
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalDetailResponse
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalResponse
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalsExploreResponse
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalsResponse
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.MyGoalsResponse
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.ProductivityTipResponse
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.UpdateGoalResponse
import com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals.ProductionMilestoneResponse
import com.jalleto.mdrtacademy.ui.goalsHub.update_production.KeyInsight
import com.jalleto.mdrtacademy.ui.goalsHub.update_production.KeyInsightPostResponse
import com.jalleto.mdrtacademy.ui.goalsHub.update_production.KeyInsightsResponse
import com.jalleto.mdrtacademy.ui.library.model.BookmarkRequest
import com.jalleto.mdrtacademy.ui.library.model.BookmarkResponse
import com.jalleto.mdrtacademy.ui.library.model.CriticalMindsetCollectionResponse
import com.jalleto.mdrtacademy.ui.library.model.CriticalMindsetDetailResponse
import com.jalleto.mdrtacademy.ui.library.model.LibraryContentResponse
import com.jalleto.mdrtacademy.ui.library.model.LibraryDetailResponse
import com.jalleto.mdrtacademy.ui.library.model.SuccessAreasResponse
import com.jalleto.mdrtacademy.ui.library.model.UserBookmarkResponse
import com.jalleto.mdrtacademy.ui.myHome.response.CuratedContentResponse
import com.jalleto.mdrtacademy.ui.myHome.response.DeepenKnowledgeResponse
import com.jalleto.mdrtacademy.ui.myHome.response.InterestTopicResponse
import com.jalleto.mdrtacademy.ui.myHome.response.LatestResourcesResponse
import com.jalleto.mdrtacademy.ui.myHome.response.MyHomeBannerResponse
import com.jalleto.mdrtacademy.ui.myHome.response.NewGoalsForYouResponse
import com.jalleto.mdrtacademy.ui.myHome.response.RecentLibraryContentsResponse
import com.jalleto.mdrtacademy.ui.myHome.response.UserDashboardResponse
import com.jalleto.mdrtacademy.ui.myHome.response.WebcastResponse
import com.jalleto.mdrtacademy.ui.notification.model.response.NotificationResponse
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateAgreeToTermsRequest
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateBioRequest
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateEndOfYearGoalRequest
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateInterestsRequest
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdatePreviousProductionRequest
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateProductionAmountsRequest
import com.jalleto.mdrtacademy.ui.onboarding.request.UpdateSkipProfileRequest
import com.jalleto.mdrtacademy.ui.performanceGuides.model.request.RatingRequest
import com.jalleto.mdrtacademy.ui.powerphrase.model.response.PowerPhraseResponse
import com.jalleto.mdrtacademy.ui.profile.BrokerDealerAffiliationRequest
import com.jalleto.mdrtacademy.ui.profile.CompanyAffiliationRequest
import com.jalleto.mdrtacademy.ui.profile.model.request.UpdatePrivacyRequest
import com.jalleto.mdrtacademy.ui.profile.model.request.UpdateSettingsRequest
import com.jalleto.mdrtacademy.ui.profile.model.response.AnswersResponse
import com.jalleto.mdrtacademy.ui.profile.model.response.PublicGoalsResponse
import com.jalleto.mdrtacademy.ui.profile.model.response.SettingsResponse
import com.jalleto.mdrtacademy.ui.profile.settings.accountOverview.model.ChangePasswordRequest
import com.jalleto.mdrtacademy.ui.progress.model.ProgressResponse
import com.jalleto.mdrtacademy.ui.search.model.SearchRequest
import com.jalleto.mdrtacademy.ui.search.model.response.SearchGoalsResponse
import com.jalleto.mdrtacademy.ui.search.model.response.SearchQueriesResponse
import com.jalleto.mdrtacademy.ui.search.model.response.SearchQuestionsResponse
import com.jalleto.mdrtacademy.ui.search.model.response.SearchResourcesResponse
import com.jalleto.mdrtacademy.ui.search.model.response.SearchThemesResponse
import com.jalleto.mdrtacademy.ui.selectionScreens.search.country_code.PhoneCountryCodeRequest
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentCompanyResponse
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentDesignationResponse
import com.jalleto.mdrtacademy.ui.selectionScreens.search.model.EnrollmentStateResponse
import com.jalleto.mdrtacademy.ui.webcast.WebcastQuestion

import io.reactivex.Observable
import io.reactivex.Single

import java.io.Serializable

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds a proxy that implements this interface, so every call is independent and uses
 * only its own arguments. For the Observable and Single methods, the request runs when the stream
 * is subscribed, and each new subscription sends a new request.
 */
interface NetworkingService : Serializable {

    companion object {
        /**
         * Every endpoint path in this interface starts with this prefix, so changing it moves all
         * of them at once. Because the prefix begins with "/", Retrofit resolves each path against
         * the host of the base URL, and any path segment in the base URL is dropped.
         */
        const val API_VERSION = "/api/v6"

        const val JSON_HEADER = "Content-Type: application/json"
    }

    /**
     * The Observable emits one parsed response and then completes. A non-2xx status arrives as an
     * error instead of a value.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/recent_searches")
    fun getRecentSearches(): Observable<SearchQueriesResponse>

    /**
     * Shares its response type with getRecentSearches, so both lists can be handled by the same
     * parsing and display code.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/suggested_searches")
    fun getSuggestedSearches(): Observable<SearchQueriesResponse>

    /**
     * One of several PUTs to profile/user that differ only in request type. Whatever fields
     * ChangeCountryRequest serializes are the fields this call sends, and the updated profile
     * comes back.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/profile/user")
    fun changeCountry(@Body request: ChangeCountryRequest): Observable<CurrentUserProfileResponse>


    /**
     * The search terms travel in the POST body and the page number in the query string, for
     * example page=2 gives ".../search/questions?page=2". The caller keeps track of which page
     * comes next.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/search/questions")
    fun searchForQuestions(
        @Body request: SearchRequest,
        @Query("page") page: Int
    ): Observable<SearchQuestionsResponse>

    /**
     * Takes no page parameter, unlike the other search calls, so a single request returns whatever
     * the server sends for themes.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/search/themes")
    fun searchForThemes(
        @Body request: SearchRequest
    ): Observable<SearchThemesResponse>

    /**
     * Paged the same way as searchForQuestions, with the same SearchRequest body.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/search/resources")
    fun searchForResources(
        @Body request: SearchRequest,
        @Query("page") page: Int
    ): Observable<SearchResourcesResponse>

    /**
     * Paged the same way as the other search calls, but the results are parsed as goals.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/search/goals")
    fun searchForGoals(
        @Body request: SearchRequest,
        @Query("page") page: Int
    ): Observable<SearchGoalsResponse>

    /**
     * The query string is fixed in the relative URL, which Retrofit allows. The name is not a
     * parameter, so this method can only fetch current_app_version.
     */
    @GET("$API_VERSION/app_settings?name=current_app_version")
    @Headers(JSON_HEADER)
    fun getLatestAppVersion(): Single<AppVersionResponse>

    /**
     * Retrofit puts the Int into the {webcast_id} segment through its string form, so id 42 gives
     * "/api/v6/webcasts/42". No range is checked here.
     */
    @GET("$API_VERSION/webcasts/{webcast_id}")
    @Headers(JSON_HEADER)
    fun getWebcastDetail(@Path("webcast_id") id: Int): Single<WebcastResponse>

    @POST("$API_VERSION/webcasts/{webcast_id}/webcast_registrations")
    @Headers(JSON_HEADER)
    fun registerForWebcast(
        @Path("webcast_id") id: Int
    ): Single<WebcastResponse>

    /**
     * Posts the question to the webcast named in the path, and the server replies with only a
     * generic BasicResponse.
     */
    @POST("$API_VERSION/webcasts/{webcast_id}/webcast_questions")
    @Headers(JSON_HEADER)
    fun submitWebcastQuestion(
        @Path("webcast_id") id: Int,
        @Body request: WebcastQuestion
    ): Single<BasicResponse>

    /**
     * The read side of profile/user. It returns the same CurrentUserProfileResponse as every PUT
     * to that path, so callers can refresh the profile from either kind of call.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/profile/user")
    fun currentUserProfile(): Observable<CurrentUserProfileResponse>

    /**
     * Writes to profile/user with the broadest request type in this group. The narrower PUTs to
     * the same path carry their own request types.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/profile/user")
    fun updateUserProfile(@Body request: UpdateUserProfileRequest): Observable<CurrentUserProfileResponse>


    /**
     * Creation and updateUserGoal use the same CreateGoalRequest body. Only the method, the path
     * id and the response type differ.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/user_goals")
    fun createCustomGoal(@Body request: CreateGoalRequest): Observable<GoalResponse>

    /**
     * The id chooses which goal is replaced. The response is parsed as UpdateGoalResponse rather
     * than GoalResponse.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/user_goals/{id}")
    fun updateUserGoal(@Path("id") id: Int, @Body request: CreateGoalRequest): Observable<UpdateGoalResponse>


    /**
     * Learning Module Apis
     */

    @Headers(JSON_HEADER)
    @GET("$API_VERSION/learning_modules")
    fun getAvailableLearningModules(
        @Query("page") page: Int
    ): Observable<LearningModuleResponse>

    /**
     * Gets one module by id from the path. The paged list comes from getAvailableLearningModules.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/learning_modules/{id}")
    fun getLearningModuleDetail(@Path("id") id: Int): Observable<LearningModuleDetailResponse>

    /**
     * Module sections have their own top-level path, so a section id is enough and its module id
     * is not needed.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/module_sections/{id}")
    fun getModuleSectionDetails(@Path("id") id: Int): Observable<LearningModuleSectionDetailResponse>

    /**
     * A bodyless POST that marks the module as started on the server. Nothing here forces start to
     * be called before finish.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/learning_modules/{id}/start")
    fun startLearningModule(@Path("id") id: Int): Observable<BasicResponse>

    /**
     * A bodyless POST, like startLearningModule, that only reports a generic BasicResponse.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/learning_modules/{id}/finish")
    fun finishLearningModule(@Path("id") id: Int): Observable<BasicResponse>

    /**
     * The module being rated is carried inside RatingRequest, not in the path.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/learning_module_ratings")
    fun rateLearningModule(@Body request: RatingRequest): Observable<BasicResponse>

    /**
     * Page-based, like the other list calls. markNotificationsViewed is a separate call.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/notifications")
    fun getNotifications(@Query("page") page: Int): Observable<NotificationResponse>

    /**
     * The read side of user_settings. Both updateSettings and updatePrivacy write to this same
     * path and return this same type.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/user_settings")
    fun getSettings(): Observable<SettingsResponse>


    /**
     *   Production Apis
     */

    @Headers(JSON_HEADER)
    @GET("$API_VERSION/production_milestones")
    fun productionMilestones(): Observable<ProductionMilestoneResponse>

    /**
     * Posts a new production amount, and the result is parsed as UpdateProductionResponse.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/production_amounts")
    fun updateCurrentProduction(
        @Body request: UpdateCurrentProductionRequest
    ): Observable<UpdateProductionResponse>


    /**
     * User Settings apis
     */

    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/user_settings")
    fun updateSettings(@Body request: UpdateSettingsRequest): Observable<SettingsResponse>

    /**
     * The same PUT user_settings as updateSettings. Only the request type differs, so only the
     * privacy fields are sent.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/user_settings")
    fun updatePrivacy(@Body request: UpdatePrivacyRequest): Observable<SettingsResponse>

    /**
     * Sends a bodyless POST to user/complete_guided_tour and receives the user info in return.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/user/complete_guided_tour")
    fun assessmentProgress(): Single<UserInfoResponse>

    /**
     * Registers a device token through DeviceTokenRequest. Calling it again just sends another
     * POST, because no de-duplication happens here.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/device_tokens")
    fun sendDeviceToken(@Body request: DeviceTokenRequest): Observable<BasicResponse>

    /**
     * Bookmark apis
     */

    @Headers(JSON_HEADER)
    @POST("$API_VERSION/bookmarks")
    fun createBookmark(@Body request: BookmarkRequest): Single<BookmarkResponse>

    @Headers(JSON_HEADER)
    @HTTP(method = "DELETE", path = "$API_VERSION/bookmarks", hasBody = true)
    fun removeBookmark(@Body request: BookmarkRequest): Single<BookmarkResponse>

    /**
     * Page-based, but returned as a Single because it yields exactly one response.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/bookmarks")
    fun getUserBookmarks(@Query("page") page: Int): Single<UserBookmarkResponse>


    /**
     * Copies the goal with this id into the user's own goals. The reply is only a BasicResponse.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/user_goals/{id}/copy")
    fun addToMyGoals(@Path("id") id: Int): Observable<BasicResponse>

    /**
     * Each request moves the goal by one step on the server. Since the Observable is cold,
     * re-subscribing it, for example through a retry operator, sends another increment.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/user_goals/{id}/increment")
    fun incrementCustomGoal(@Path("id") id: Int): Observable<GoalResponse>

    /**
     * Mirrors incrementCustomGoal, with the same warning: each subscription sends one more
     * decrement.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/user_goals/{id}/decrement")
    fun decrementCustomGoal(@Path("id") id: Int): Observable<GoalResponse>

    /**
     * The body is a raw String passed through Retrofit's registered converters like any other
     * body, so how it is encoded depends on those converters. It targets the same
     * push_notification_language path as setPreferredPushNotificationLanguage.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/push_notification_language")
    fun setPreferredPushNotificationTimezoneOffset(
        @Body requestBody: String
    ): Single<BasicResponse>

    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/push_notification_language")
    fun setPreferredPushNotificationLanguage(): Single<BasicResponse>


    /**
     * Another PUT to profile/user, where UpdateAddressRequest decides which fields change.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/profile/user")
    fun updateAddress(@Body request: UpdateAddressRequest): Observable<CurrentUserProfileResponse>


    /**
     * The read side of key_insights. createNewKeyInsight posts to the same path.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/key_insights")
    fun keyInsights(): Observable<KeyInsightsResponse>


    /**
     * postQuestion, postAnswer and postComment all POST the same request type to the same path.
     * The server decides what was created from the body's contents, and the three methods differ
     * only in how the reply is parsed.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/community_posts")
    fun postQuestion(@Body request: PostToCommunityRequest): Observable<PostQuestionResponse>


    /**
     * Same request and path as postQuestion, but the reply is parsed as PostAnswerResponse.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/community_posts")
    fun postAnswer(@Body request: PostToCommunityRequest): Observable<PostAnswerResponse>


    /**
     * Same request and path as postQuestion, but the reply is parsed as PostCommentResponse.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/community_posts")
    fun postComment(@Body request: PostToCommunityRequest): Observable<PostCommentResponse>


    /**
     * A bodyless POST on one post id. Like the other cold calls, each subscription sends one more
     * upvote request.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/community_posts/{id}/upvote")
    fun upvoteCommunityPost(@Path("id") id: Int): Observable<BasicResponse>



    /**
     * The id in the path picks the post, and the body carries the new content.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/community_posts/{id}")
    fun updateCommunityPost(@Path("id") id: Int, @Body request: UpdateCommunityPostRequest): Observable<BasicResponse>


    /**
     * A plain DELETE with no body. The JSON Content-Type is still sent as a header.
     */
    @Headers(JSON_HEADER)
    @DELETE("$API_VERSION/community_posts/{id}")
    fun deleteCommunityPost(@Path("id") id: Int): Observable<BasicResponse>

    /**
     * The post being reported is identified inside ReportCommunityPostRequest, not in the path.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/post_reports")
    fun reportCommunityPost(@Body request: ReportCommunityPostRequest): Observable<BasicResponse>


    /**
     * Uses the same ForgotPasswordRequest type as sendTemporaryPassword, but sends it to
     * sessions/update_password. Nothing here sequences the two calls.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/sessions/update_password")
    fun updateForgottenPassword(@Body request: ForgotPasswordRequest): Observable<BasicResponse>


    /**
     * Requests a temporary password through the same request type that updateForgottenPassword
     * uses.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/sessions/send_temp_password")
    fun sendTemporaryPassword(@Body request: ForgotPasswordRequest): Observable<BasicResponse>

    /**
     * A suspend call returning Response does not throw on an HTTP error status. The caller must
     * check isSuccessful(), and body() is null for error replies. Network failures still throw.
     */
    @GET("$API_VERSION/current_user_assessment/growth_plan")
    @Headers(JSON_HEADER)
    suspend fun growthPlan(): Response<AssessmentWeeklyGoalResponse>

    /**
     * The same endpoint as growthPlan with a fixed extra query flag in the URL. Callers choose
     * between the two by which method they call.
     */
    @GET("$API_VERSION/current_user_assessment/growth_plan?no_app_interaction=true")
    @Headers(JSON_HEADER)
    suspend fun growthPlanNoAppInteraction(): Response<AssessmentWeeklyGoalResponse>

    /**
     * Has no JSON header because it sends no body. Retrofit still sends an empty body for the
     * POST.
     */
    @POST("$API_VERSION/user/remove_avatar")
    fun removeAvatar(): Observable<BasicResponse>

    @Multipart
    @PUT("$API_VERSION/user/avatar")
    fun updateProfileAvatar(
        @Part avatar: MultipartBody.Part
    ): Observable<UserInfoResponse>


    /**
     * Returns the whole leaderboard in one response, with no paging parameter.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/leaderboard")
    fun leaderboards(): Single<LeaderboardResponse>

    /**
     * A raw String body, handled by the registered converters like the other String bodies in this
     * interface.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/push_notification/mark_viewed")
    fun markPushNotificationsViewed(
        @Body jRequest: String
    ): Single<BasicResponse>

    /**
     * A bodyless POST. It covers the notifications list, while markPushNotificationsViewed uses a
     * different path with a body.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/notifications/mark_viewed")
    fun markNotificationsViewed(): Observable<BasicResponse>

    /**
     * A PUT to profile/user whose only content is PhoneCountryCodeRequest.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/profile/user")
    fun updatePhoneCountryCode(@Body request: PhoneCountryCodeRequest): Observable<CurrentUserProfileResponse>


    /**
     * A PUT to profile/user that carries the company affiliation.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/profile/user")
    fun updateCompanyAffiliation(@Body request: CompanyAffiliationRequest): Observable<CurrentUserProfileResponse>

    /**
     * A PUT to profile/user that carries the broker-dealer affiliation.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/profile/user")
    fun updateBrokerDealerAffiliation(@Body request: BrokerDealerAffiliationRequest): Observable<CurrentUserProfileResponse>

    /**
     * Unlike the profile/user updates, this uses profile/password and returns only a
     * BasicResponse.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/profile/password")
    fun changePassword(@Body request: ChangePasswordRequest): Observable<BasicResponse>


    /**
     * A PUT to profile/user with the ProfileFromEnrollmentRequest fields.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/profile/user")
    fun updateUserProfileAfterEnrollment(@Body request: ProfileFromEnrollmentRequest): Observable<CurrentUserProfileResponse>

    /**
     * A plain DELETE on the goal id. The goal is not sent in a body.
     */
    @Headers(JSON_HEADER)
    @DELETE("$API_VERSION/user_goals/{id}")
    fun deleteUserGoal(@Path("id") id: Int): Observable<BasicResponse>

    /**
     * The reported goal is identified inside the request body.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/user_goal_reports")
    fun reportUserGoal(@Body request: ReportUserGoalRequest): Observable<BasicResponse>

    /**
     * A PUT to profile/user with a raw String body, so the caller must build the content itself.
     */
    @PUT("$API_VERSION/profile/user")
    @Headers(JSON_HEADER)
    fun updateUserDetail(
        @Body requestBody: String
    ): Observable<CurrentUserProfileResponse>

    /**
     * enrollment service api's
     */

    @Headers(JSON_HEADER)
    @POST("$API_VERSION/sessions")
    fun login(
        @Body request: LoginRequest
    ): Observable<UserInfoResponse>


    /**
     * Registration returns the same UserInfoResponse as login, as a Single.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/enrollment/registration")
    fun createUser(@Body request: EnrollmentRegistrationRequest): Single<UserInfoResponse>

    /**
     * The read side of PUT enrollment. Every updateCurrentEnrollment overload returns this same
     * type.
     */
    @GET("$API_VERSION/enrollment")
    @Headers(JSON_HEADER)
    fun currentEnrollment(): Single<CurrentEnrollmentResponse>

    /**
     * The first of the PUT enrollment overloads. Kotlin chooses the overload at compile time from
     * the argument's type, and each body type sends only its own slice of the enrollment.
     */
    @PUT("$API_VERSION/enrollment")
    @Headers(JSON_HEADER)
    fun updateCurrentEnrollment(
        @Body request: CurrentEnrollmentStarted
    ): Single<CurrentEnrollmentResponse>

    /**
     * An enrollment overload that sends the CurrentEnrollmentCountry fields.
     */
    @PUT("$API_VERSION/enrollment")
    @Headers(JSON_HEADER)
    fun updateCurrentEnrollment(
        @Body request: CurrentEnrollmentCountry
    ): Single<CurrentEnrollmentResponse>

    /**
     * An enrollment overload that sends the CurrentEnrollmentProfile fields.
     */
    @PUT("$API_VERSION/enrollment")
    @Headers(JSON_HEADER)
    fun updateCurrentEnrollment(
        @Body request: CurrentEnrollmentProfile
    ): Single<CurrentEnrollmentResponse>

    /**
     * An enrollment overload that sends the CurrentEnrollmentBroker fields.
     */
    @PUT("$API_VERSION/enrollment")
    @Headers(JSON_HEADER)
    fun updateCurrentEnrollment(
        @Body request: CurrentEnrollmentBroker
    ): Single<CurrentEnrollmentResponse>

    /**
     * Reads enrollment/active, which is separate from the user's own enrollment record.
     */
    @GET("$API_VERSION/enrollment/active")
    @Headers(JSON_HEADER)
    fun currentEnrollmentPeriod(): Single<CurrentEnrollmentPeriodResponse>

    /**
     * Takes no parameters, so the list is not filtered by country here.
     */
    @GET("$API_VERSION/enrollment/designations")
    @Headers(JSON_HEADER)
    fun designations(): Single<EnrollmentDesignationResponse>

    /**
     * An enrollment overload that sends the business-detail fields.
     */
    @PUT("$API_VERSION/enrollment")
    @Headers(JSON_HEADER)
    fun updateCurrentEnrollment(
        @Body request: CurrentEnrollmentBusinessDetail
    ): Single<CurrentEnrollmentResponse>

    /**
     * country may be null (no country chosen): Retrofit then leaves the parameter out.
     */
    @GET("$API_VERSION/enrollment/companies")
    @Headers(JSON_HEADER)
    fun getCompanies(
        @Query("country") country: String?
    ): Single<EnrollmentCompanyResponse>

    /**
     * The header is written out as a literal with the same value as JSON_HEADER.
     */
    @Headers("Content-Type: application/json")
    @PUT("$API_VERSION/enrollment")
    fun updateCurrentEnrollment(
        @Body request: CurrentEnrollmentCompany
    ): Single<CurrentEnrollmentResponse>

    /**
     * A null country is dropped from the query in the same way as in getCompanies.
     */
    @GET("$API_VERSION/enrollment/broker_dealers")
    @Headers(JSON_HEADER)
    fun getBrokerDealersCompanies(
        @Query("country") country: String?
    ): Single<EnrollmentCompanyResponse>

    /**
     * A null category leaves the query parameter out, so no category is sent.
     */
    @GET("$API_VERSION/eligible_products")
    @Headers(JSON_HEADER)
    fun getEligibleProducts(
        @Query("category") category: String?
    ): Single<EligibleProductsResponse>

    /**
     * An enrollment overload that sends the premium-based production fields.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/enrollment")
    fun updateCurrentEnrollment(
        @Body request: CurrentEnrollmentProductionPremium
    ): Single<CurrentEnrollmentResponse>

    /**
     * An enrollment overload that sends the commission-based production fields.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/enrollment")
    fun updateCurrentEnrollment(
        @Body request: CurrentEnrollmentProductionCommission
    ): Single<CurrentEnrollmentResponse>


    /**
     * Get States or provinces
     */
    @GET("$API_VERSION/states_provinces")
    @Headers("Content-Type: application/json")
    fun getStates(
        @Query("country") country: String
    ): Single<EnrollmentStateResponse>

    /**
     * Sends no active parameter, so the server applies its own default. getCountries sends that
     * filter explicitly.
     */
    @GET("$API_VERSION/countries")
    @Headers(JSON_HEADER)
    fun countries(): Single<CountriesResponse>

    /**
     * The Boolean is written as "true" or "false", for example active=true.
     */
    @GET("$API_VERSION/countries")
    @Headers(JSON_HEADER)
    fun getCountries(
        @Query("active") showActiveOnly: Boolean
    ): Single<CountriesResponse>


    /**
     * Any name can be put into {enum_name}, but the reply is always parsed as
     * YearsOfPracticeResponse.
     */
    @GET("$API_VERSION/enums/{enum_name}")
    @Headers(JSON_HEADER)
    fun getYearsOfPractice(
        @Path("enum_name") enumName: String
    ): Single<YearsOfPracticeResponse>

    /**
     * My Goals apis
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/user_goals")
    fun getGoals(@Query("filters[]") filters: Array<String>): Observable<MyGoalsResponse>

    /**
     * Combines a goal id in the path with a page number in the query.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/user_goal_stats/{id}")
    fun getUserGoalHistory(
        @Path("id") id: Int,
        @Query("page") page: Int
    ): Observable<GoalHistoryResponse>

    /**
     * Has no id, unlike getUserGoalHistory, so it reads stats across the user's goals.
     */
    @GET("$API_VERSION/user_goal_stats")
    @Headers(JSON_HEADER)
    fun getUserGoalStats(): Observable<GoalStatsResponse>


    /**
     * Returns the explore listing in one response, with no paging.
     */
    @GET("$API_VERSION/user_goals/explore")
    @Headers(JSON_HEADER)
    fun getExploreGoals(): Observable<GoalsExploreResponse>

    /**
     * A bodyless POST, so the server decides every field of the new production goal.
     */
    @POST("$API_VERSION/user_goals/production_goal")
    @Headers(JSON_HEADER)
    fun createProductionGoal(): Observable<GoalResponse>

    /**
     * The read side of tutorial/user_goals. setTutorialAsViewed writes to the same path.
     */
    @GET("$API_VERSION/tutorial/user_goals")
    @Headers(JSON_HEADER)
    fun goalTutorial(): Observable<GoalTutorialResponse>

    /**
     * A PUT with a raw String body that returns the tutorial state as well.
     */
    @PUT("$API_VERSION/tutorial/user_goals")
    @Headers(JSON_HEADER)
    fun setTutorialAsViewed(
        @Body requestBody: String
    ): Observable<GoalTutorialResponse>


    /**
     * Community apis
     */

    @GET("$API_VERSION/community_posts")
    @Headers(JSON_HEADER)
    fun getCommunityPosts(@Query("page") page: Int): Observable<CommunityItemsResponse>


    /**
     * Reads one goal by id.
     */
    @GET("$API_VERSION/user_goals/{id}")
    @Headers(JSON_HEADER)
    fun getGoalDetail(
        @Path("id") id: Int
    ): Observable<GoalDetailResponse>

    /**
     * Reads goals similar to the goal with this id.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/user_goals/{id}/similar")
    fun getSimilarGoals(@Path("id") id: Int): Observable<GoalsResponse>

    /**
     * Null arguments are left out of the query. Each array element repeats its key, so tags =
     * ["a", "b"] adds the tags[] key twice, once with a and once with b. An empty array adds
     * nothing.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/user_goals/goals_by_type")
    fun getGoalsByType(
        @Query("page_type") pageType: String?,
        @Query("goal_frequency[]") frequency: Array<String>?,
        @Query("tags[]") tags: Array<String>?,
        @Query("page") page: Int
    ): Observable<GoalsResponse>

    /**
     * Returns the new-goals list in one response, with no paging.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/user_goals/new_goals_for_you")
    fun getNewGoalsForYou(): Observable<NewGoalsForYouResponse>


    /**
     * Returned as a Single because it yields one tip.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/tip")
    fun productivityTip(): Single<ProductivityTipResponse>


    /**
     * Posts the KeyInsight model object directly as the body.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/key_insights")
    fun createNewKeyInsight(@Body request: KeyInsight): Observable<KeyInsightPostResponse>

    /**
     * The header is written out as a literal with the same value as JSON_HEADER.
     */
    @Headers("Content-Type: application/json")
    @GET("$API_VERSION/user/competition_points")
    fun getCompetitionInfo(): Single<CompetitionPointsResponse>

    /**
     * Library api's
     */

    @Headers(JSON_HEADER)
    @GET("$API_VERSION/library/{id}")
    fun getLibraryDetailContent(@Path("id") id: Int): Observable<LibraryDetailResponse>


    /**
     * Reads the success-area taxonomy used by the library.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/taxonomy/success_areas")
    fun getSuccessAreas(): Observable<SuccessAreasResponse>

    /**
     * The id is a theme id, placed under library/themes rather than library/{id}.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/library/themes/{id}")
    fun getLibraryContent(@Path("id") id: Int): Observable<LibraryContentResponse>


    /**
     * The collection listing. getCriticalMindsetsDetail fetches a single item.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/critical_mindsets")
    fun getCriticalMindsetCollection(): Observable<CriticalMindsetCollectionResponse>

    /**
     * Reads one critical mindset by id.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/critical_mindsets/{id}")
    fun getCriticalMindsetsDetail(@Path("id") id: Int): Observable<CriticalMindsetDetailResponse>


    /**
     * My Home apis
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/my_home/curated_content")
    fun getInterestsContentAndGoal(): Single<CuratedContentResponse>


    /**
     * Returns the topics in one response, with no paging.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/my_home/topics_of_interests")
    fun getInterestTopics(): Observable<InterestTopicResponse>


    /**
     * Returns the home banner in one response.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/my_home/banner")
    fun getHomeBanner(): Observable<MyHomeBannerResponse>

    /**
     * Sends the whole ActiveUserModal as the body, together with the id of the modal being
     * updated.
     */
    @Headers(JSON_HEADER)
    @PUT("$API_VERSION/my_home/user_modals/{id}")
    fun updateUserModal(
        @Path("id") id: Int,
        @Body activeUserModal: ActiveUserModal
    ): Single<ActiveUserModalResponse>

    /**
     * The read side of my_home/user_modals. updateUserModal writes individual entries.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/my_home/user_modals")
    fun activeUserModals(): Single<ActiveUserModalsResponse>


    /**
     * Returns the recent bookmarks in one response, with no paging.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/my_home/bookmarks")
    fun getRecentlyBookMark(): Observable<RecentLibraryContentsResponse>


    /**
     * Returned as a Single because it yields one response.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/my_home/knowledge")
    fun getDeepenKnowledge(): Single<DeepenKnowledgeResponse>

    /**
     * Paged like the other list calls.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/my_home/library_contents")
    fun getLatestResources(@Query("page") page: Int): Single<LatestResourcesResponse>


    /**
     * Enrollment And Payments api
     */

    @Headers(JSON_HEADER)
    @GET("$API_VERSION/payments/new")
    fun paymentTypes(): Single<PaymentMethodResponse>

    /**
     * Posts the payment request and returns a PaymentResponse.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/payments")
    fun submitPayment(@Body request: PaymentSubmitRequest): Single<PaymentResponse>

    /**
     * Uses the same response type as submitPayment, but posts an AlipayPayment to
     * payments/details.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/payments/details")
    fun submitPaymentDetails(@Body alipayPayment: AlipayPayment): Single<PaymentResponse>

    /**
     * Returns the events in one response.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/mdrt_events")
    fun getMemberEvents(): Single<MemberEventsResponse>


    /**
     * A bodyless POST against the library item id.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/library/{id}/mark_playback_started")
    fun setContentVideoToViewed(@Path("id") id: Int): Observable<BasicResponse>

    /**
     * Returned in the same shape as getCommunityPostDetails.
     */
    @GET("$API_VERSION/user/stay_connected")
    @Headers(JSON_HEADER)
    fun getStayConnectedQuestion(): Observable<QuestionDetailResponse>

    /**
     * Paged by page number.
     */
    @GET("$API_VERSION/user/my_questions")
    @Headers(JSON_HEADER)
    fun getMyQuestions(@Query("page") page: Int): Observable<QuestionsResponse>

    /**
     * Paged by page number.
     */
    @GET("$API_VERSION/user/my_answers")
    @Headers(JSON_HEADER)
    fun getMyAnswers(
        @Query("page") page: Int
    ): Observable<AnswersResponse>

    /**
     * Returns the same UserInfoResponse as login, for the user whose id is in the path.
     */
    @GET("$API_VERSION/user/{id}/public_profile")
    @Headers(JSON_HEADER)
    fun getPublicProfile(@Path("id") id: Int): Observable<UserInfoResponse>


    /**
     * Reads public goals for the user id in the path.
     */
    @GET("$API_VERSION/user/{id}/public_goals")
    @Headers(JSON_HEADER)
    fun getPublicGoals(@Path("id") id: Int): Observable<PublicGoalsResponse>


    /**
     * Combines the user id in the path with page-based paging.
     */
    @GET("$API_VERSION/user/{id}/public_questions")
    @Headers(JSON_HEADER)
    fun getPublicQuestions(@Path("id") id: Int, @Query("page") page: Int): Observable<QuestionsResponse>

    /**
     * Combines the user id in the path with page-based paging.
     */
    @GET("$API_VERSION/user/{id}/public_answers")
    @Headers(JSON_HEADER)
    fun getPublicAnswers(@Path("id") id: Int, @Query("page") page: Int): Observable<AnswersResponse>

    /**
     * Returns the same QuestionDetailResponse as getStayConnectedQuestion.
     */
    @GET("$API_VERSION/community_posts/{id}")
    @Headers(JSON_HEADER)
    fun getCommunityPostDetails(@Path("id") id: Int): Observable<QuestionDetailResponse>

    /**
     * The onboarding PUTs to /user, unlike the profile/user group, return UserInfoResponse. Each
     * one sends only its own request type's fields.
     */
    @PUT("$API_VERSION/user")
    @Headers(JSON_HEADER)
    fun updateAgreeToTerms(
        @Body request: UpdateAgreeToTermsRequest
    ): Observable<UserInfoResponse>

    /**
     * A PUT to /user that carries the skip-profile field.
     */
    @PUT("$API_VERSION/user")
    @Headers(JSON_HEADER)
    fun updateSkipProfile(
        @Body request: UpdateSkipProfileRequest
    ): Observable<UserInfoResponse>

    /**
     * A PUT to /user that carries the user's interests.
     */
    @PUT("$API_VERSION/user")
    @Headers(JSON_HEADER)
    fun updateInterests(@Body request: UpdateInterestsRequest): Observable<UserInfoResponse>

    /**
     * A PUT to /user that carries the bio.
     */
    @PUT("$API_VERSION/user")
    @Headers(JSON_HEADER)
    fun updateBio(@Body request: UpdateBioRequest): Observable<UserInfoResponse>

    /**
     * Reads user/profile, which differs from the profile/user path used by currentUserProfile.
     */
    @GET("$API_VERSION/user/profile")
    @Headers(JSON_HEADER)
    fun getProfile(): Observable<UserInfoResponse>

    /**
     * A PUT to /user that carries the production amounts.
     */
    @PUT("$API_VERSION/user")
    @Headers(JSON_HEADER)
    fun updateProductionAmounts(@Body request: UpdateProductionAmountsRequest): Observable<UserInfoResponse>

    /**
     * A PUT to /user that carries the previous production.
     */
    @PUT("$API_VERSION/user")
    @Headers(JSON_HEADER)
    fun updatePreviousProduction(@Body request: UpdatePreviousProductionRequest): Observable<UserInfoResponse>

    /**
     * A PUT to /user that carries the end-of-year goal.
     */
    @PUT("$API_VERSION/user")
    @Headers(JSON_HEADER)
    fun updateEndOfYearGoal(@Body request: UpdateEndOfYearGoalRequest): Observable<UserInfoResponse>


    /**
     * Returns the power phrases in one response.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/power_phrases")
    fun powerPhrase(): Observable<PowerPhraseResponse>


    /**
     * Returns the member-benefit strings in one response.
     */
    @GET("$API_VERSION/member_benefits/strings")
    @Headers(JSON_HEADER)
    fun getMemberBenefitsStrings(): Single<MemberBenefitStringsResponse>

    /**
     * Returns the member-benefit webcast in one response.
     */
    @GET("$API_VERSION/member_benefits/webcast")
    @Headers(JSON_HEADER)
    fun getMemberBenefitsWebcast(): Single<MemberBenefitsWebcastResponse>

    /**
     * A suspend call returning Response: error statuses don't throw, so check isSuccessful()
     * before reading body().
     */
    @GET("$API_VERSION/user_flags")
    @Headers(JSON_HEADER)
    suspend fun getUserFlags(): Response<UserFlagResponse>

    /**
     * A bodyless PUT, so Retrofit sends an empty body. Check the Response status as with the other
     * suspend calls.
     */
    @PUT("$API_VERSION/user_flags/turn_off_benefits_homepage_promo")
    @Headers(JSON_HEADER)
    suspend fun turnOffBenefitsHomepagePromo(): Response<TurnOffBenefitsPromoResponse>

    /**
     * The list of the user's assessments, returned in one response.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/user_assessments")
    fun allUserAssessments(): Observable<AssessmentSuccessAreaResponse>

    /**
     * The path id is a success-area id, not an assessment id.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/success_areas/{id}/assessment_questions")
    fun getAssessmentQuestions(@Path("id") successAreaId: Int): Observable<AssessmentQuestionsResponse>

    /**
     * Posts one answer per request. Submitting a finished assessment is a separate call to
     * postCompletedAssessment.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/assessment_question_answers")
    fun postAssessmentAnswer(@Body answerRequest: AssessmentAnswerPostRequest): Observable<BasicResponse>

    /**
     * Submits the completed assessment, and the reply is parsed as AssessmentSectionResponse.
     */
    @Headers(JSON_HEADER)
    @POST("$API_VERSION/user_assessment_submission")
    fun postCompletedAssessment(@Body submissionRequest: AssessmentSubmissionPostRequest): Observable<AssessmentSectionResponse>

    /**
     * Both Ints fill separate path segments in order. For example, assessment 7 and theme 3 give
     * "/user_assessments/7/themes/3".
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/user_assessments/{user_assessment_id}/themes/{id}")
    fun getAssessmentThemeAnswers(
        @Path("user_assessment_id") assessmentId: Int,
        @Path("id") themeId: Int
    ): Observable<AssessmentThemeDetailResponse>

    /**
     * Reads the current assessment's overview.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/current_user_assessment/overview")
    fun getUserAssessment(): Observable<CurrentUserAssessmentResponse>

    /**
     * Reads the current assessment's learn details.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/current_user_assessment/learn")
    fun getUserAssessmentLearnDetails(): Observable<CurrentUserAssessmentLearnDetailsResponse>

    /**
     * The same endpoint as userAssessmentProgress, but errors arrive through the Observable.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/user/assessment_progress")
    fun getUserAssessmentProgress(): Observable<AssessmentProgressResponse>

    /**
     * Reads the current assessment for the success area in the path.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/current_user_assessment/success_areas/{id}")
    fun getSuccessAreaDetail(@Path("id") successAreaId: Int): Observable<CurrentAssessmentResponse>

    /**
     * Returns the same type as getAssessmentThemeAnswers but needs only the theme id.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/current_user_assessment/themes/{id}")
    fun getCurrentAssessmentThemeDetail(@Path("id") themeId: Int): Observable<AssessmentThemeDetailResponse>

    /**
     * Reads the dashboard in one response.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/user/dashboard")
    fun getDashboardInfo(): Observable<UserDashboardResponse>

    /**
     * Returns the same LearningModuleResponse type as the paged module list.
     */
    @Headers(JSON_HEADER)
    @GET("$API_VERSION/user/dashboard_learning_module")
    fun getDashboardLearningModule(): Observable<LearningModuleResponse>

    /**
     * The same path as getUserAssessmentProgress, as a suspend call returning Response.
     */
    @GET("$API_VERSION/user/assessment_progress")
    @Headers(JSON_HEADER)
    suspend fun userAssessmentProgress(): Response<AssessmentProgressResponse>

    @Multipart
    @PUT("$API_VERSION/enrollment")
    fun updateCurrentEnrollment(
        @Part letters: MutableList<MultipartBody.Part>
    ): Single<CurrentEnrollmentResponse>

    /**
     * Posts the currency conversion request and returns the conversion result.
     */
    @POST("$API_VERSION/currency_conversion")
    @Headers(JSON_HEADER)
    fun convertCurrencyToUsd(
        @Body request: CurrencyConversionRequest
    ): Observable<EnrollmentCurrencyConversionResponse>


    /**
     * Returns the currency list in one response.
     */
    @GET("$API_VERSION/currencies")
    @Headers(JSON_HEADER)
    fun allCurrencies(): Single<EnrollmentCurrencyResponse>


    /**
     * A raw String body in a suspend call. Check the Response status, since error statuses don't
     * throw.
     */
    @POST("$API_VERSION/app_interactions")
    @Headers(JSON_HEADER)
    suspend fun sendAppInteractions(
        @Body jRequest: String
    ): Response<BasicResponse>

    /**
     * Overloaded by body type with the method below. The argument's type chooses the path:
     * interactions go to csat_survey_interactions.
     */
    @POST("$API_VERSION/csat_survey_interactions")
    @Headers(JSON_HEADER)
    suspend fun sendCsatInteractions(
        @Body requestBody: CsatSurveyInteractionRequest
    ): Response<BasicResponse>

    /**
     * Survey responses go to csat_survey_responses, even though the method name matches the
     * overload above.
     */
    @POST("$API_VERSION/csat_survey_responses")
    @Headers(JSON_HEADER)
    suspend fun sendCsatInteractions(
        @Body requestBody: CsatSurveyResponseRequest
    ): Response<BasicResponse>

    /**
     * A null filter leaves the query parameter out.
     */
    @GET("$API_VERSION/my_home/milestones")
    @Headers(JSON_HEADER)
    suspend fun progress(@Query("filter") filter: String?): Response<ProgressResponse>


    /**
     * The same endpoint as growthPlan, but as an Observable: an error status arrives through
     * onError, where growthPlan returns it in the Response.
     */
    @GET("$API_VERSION/current_user_assessment/growth_plan")
    @Headers(JSON_HEADER)
    fun getGrowthPlan(): Observable<AssessmentWeeklyGoalResponse>

}
