/*
 * Holds a user's profile as read from JSON, with a Jackson name on every field and a Gson name on
 * a few. Some fields are private and are read through accessors that supply defaults, so callers
 * get a non-null list of interests, non-null settings and a production amount of 0 when none was
 * sent. Derived properties build display text (name with designation, initials) and decide whether
 * onboarding is still needed from the goal and terms fields. The class is Serializable, and its
 * companion holds a shared string key.
 */
package com.jalleto.mdrtacademy.ui.authentication.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.jalleto.mdrtacademy.model.Avatar
import com.jalleto.mdrtacademy.model.Taxonomy
import com.jalleto.mdrtacademy.model.enums.AcademyLevel
import com.jalleto.mdrtacademy.ui.guidedTour.AssessmentProgress
import com.jalleto.mdrtacademy.ui.profile.model.Settings
import java.io.Serializable
import java.util.Locale

class User : Serializable {
    @JsonProperty("avatar")
    var avatar: Avatar? = null

    @JsonProperty("bio")
    var bio: String? = null
        private set

    @JsonProperty("user_id")
    var userId = 0

    @JsonProperty("email")
    var email: String? = null

    @JsonProperty("id")
    var id = 0

    @JsonProperty("first_name")
    @SerializedName("first_name")
    var firstName: String? = null

    /**
     * Nullable on purpose: hasCompletedGuidedTour returns null when the JSON had no value, which
     * callers can tell apart from false.
     */
    @JsonProperty("completed_guided_tour")
    private var completed_guided_tour: Boolean? = null

    @JsonProperty("mdrt_academy_is_active")
    var isMdrtAcademyIsActive = false

    @JsonProperty("rank")
    var rank: Int? = null

    /**
     * The JSON key is singular; userSettings returns a new Settings when this is null.
     */
    @JsonProperty("user_setting")
    private var user_settings: Settings? = null

    @JsonProperty("has_production_goal")
    private var hasProductionGoal = false

    @JsonProperty("academy_rank")
    private var academy_rank = 0

    @JsonProperty("api_key")
    var apiKey: String? = null

    @JsonProperty("redirect_to_enrollment")
    var isRedirectToEnrollment = false

    /**
     * When this is null, interests returns a new empty list each time without storing it, so items
     * added to that list are lost.
     */
    @JsonProperty("topics_of_interest")
    private var interestsValue: ArrayList<Taxonomy>? = null

    @JsonProperty("designation")
    var designation: String? = null

    @JsonProperty("monthly_goal_display")
    var monthlyGoal: String? = null

    @JsonProperty("production_amount_display")
    var productionAmountDisplay: String? = null

    @JsonProperty("production_amount")
    private var production_amount: Long? = null

    @JsonProperty("member_expert")
    @SerializedName("member_expert")
    var isMemberExpert = false

    @JsonProperty("phone")
    var phone: String? = null

    @JsonProperty("username")
    var username: String? = null

    @JsonProperty("full_name")
    @SerializedName("full_name")
    var fullName: String? = null

    @JsonProperty("years_of_practice_string")
    var yearsOfPracticeString: String? = null

    @JsonProperty("years_of_practice")
    var yearsOfPractice: Int? = null

    @JsonProperty("location")
    var location: String? = null

    @JsonProperty("end_of_year_goal_display")
    var endOfYearGoalDisplay: String? = null

    @JsonProperty("agreed_to_terms")
    var agreedToTerms = false

    @JsonProperty("end_of_year_goal")
    var endOfYearGoal = 0

    @JsonProperty("current_annual_goal_year")
    var currentAnnualGoalYear = 0

    @JsonProperty("skipped_profile")
    var isCompletedProfileSetup = false

    @JsonProperty("temp_password")
    var isTempPassword = false
        private set

    @JsonProperty("dob")
    var dateOfBirth: String? = null

    @JsonProperty("points")
    var points: Int? = null

    @JsonProperty("company")
    var company: String? = null

    @JsonProperty("user_type")
    var userType: String? = null

    @JsonProperty("last_name")
    @SerializedName("last_name")
    var lastName: String? = null

    @JsonProperty("member_role")
    @SerializedName("member_role")
    var memberRole: String? = null

    @JsonProperty("assessment_progress")
    var assessmentProgress: AssessmentProgress? = null
        private set
    val interests: ArrayList<Taxonomy>
        get() = interestsValue ?: ArrayList()

    val userSettings: Settings
        get() = user_settings ?: Settings()

    /**
     * Never returns null despite the nullable type: an absent amount becomes 0. isOnboardingNeeded
     * reads the raw field instead, so there absent and 0 differ.
     */
    fun getProductionAmount(): Long? {
        val productionAmount = production_amount ?: 0L
        return productionAmount
    }

    fun setProductionAmount(amount: Long?) {
        production_amount = amount
    }

    /**
     * A null or whitespace-only designation yields fullName alone; otherwise the two are joined
     * with a comma, e.g. "Name, CFP".
     */
    val fullNameWithDesignation: String?
        get() = if (designation == null) fullName else if (designation?.trim { it <= ' ' } == "") fullName else fullName + ", " + designation
    /**
     * Needs both names non-null, else null. A blank name adds nothing, so first "ann" with blank
     * last gives "A"; "ann" and "lee" give "AL".
     */
    val initials: String?
        get() {
            val firstName = firstName
            val lastName = lastName
            return if (firstName != null && lastName != null) {
                var initials = ""
                initials = if (firstName.isBlank())
                    ""
                else
                    firstName[0].toString()
                initials += if (lastName.isBlank())
                    ""
                else
                    lastName.toString()[0]
                initials.uppercase(Locale.getDefault())
            } else {
                null
            }
        }

    /**
     * The raw rank is stored; getLevel returns it as an Int, and this maps it through
     * AcademyLevel.valueFor.
     */
    fun getAcademyLevel(): AcademyLevel {
        return AcademyLevel.valueFor(academy_rank)
    }

    fun setAcademyLevel(academyLevel: Int) {
        academy_rank = academyLevel
    }

    fun hasProductionGoal(): Boolean {
        return hasProductionGoal
    }

    fun getLevel(): Int {
        return academy_rank
    }

    /**
     * Member experts only need to have agreed to terms. Others need onboarding if monthlyGoal is
     * null, endOfYearGoal is 0, or production amount is explicitly 0; an absent amount alone does
     * not trigger it.
     */
    val isOnboardingNeeded: Boolean
        get() = if (isMemberExpert) {
            !agreedToTerms
        } else {
            monthlyGoal == null || production_amount != null && production_amount == 0L || endOfYearGoal == 0
        }

    fun hasCompletedGuidedTour(): Boolean? {
        return completed_guided_tour
    }

    fun setCompletedGuidedTour(completed: Boolean?) {
        completed_guided_tour = completed
    }

    companion object {
        /**
         * JvmField makes this a plain static field for Java callers.
         */
        @JvmField
        var EXTRA_SIGNED_IN_USER = "extra_signed_in_user"
    }
}
