/*
 * Shows the "about" section of a profile: contact fields, bio, interest tags, an assessment card
 * and an achievement component. When the view is created, setupViewModel builds the
 * ProfileViewModel and observes its achievement and assessment LiveData. Then setupUI takes the
 * user and public flag from a hosting ProfileActivity and binds every section. Each section's
 * visibility combines isPublicProfile with a per-field userSettings flag. Editing screens are
 * started for result, and onActivityResult rebinds the returned user or reloads assessment
 * progress, which comes back through the observers.
 */
package com.jalleto.mdrtacademy.ui.profile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayout
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentProfileAboutBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.model.Taxonomy
import com.jalleto.mdrtacademy.model.enums.AppInteraction
import com.jalleto.mdrtacademy.ui.assessment.AssessmentActivity
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentProgress
import com.jalleto.mdrtacademy.ui.authentication.model.User
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity
import com.jalleto.mdrtacademy.ui.profile.ProfileViewModel
import com.jalleto.mdrtacademy.ui.profile.editing.EditInterestsActivity
import com.jalleto.mdrtacademy.ui.profile.settings.AccountOverviewActivity
import com.jalleto.mdrtacademy.ui.progress.AchievementComponentListener
import com.jalleto.mdrtacademy.util.MDRTAnalytics
import com.jalleto.mdrtacademy.util.reveal

class ProfileAboutFragment : BaseFragment(), AchievementComponentListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so each access made while no view exists
     * goes through binding?. and does nothing.
     */
    private var binding: FragmentProfileAboutBinding? = null

    var user: User? = null
    /**
     * When true, fields whose userSettings flag is false stay hidden, the email becomes tappable
     * to compose a message, and the achievement component is hidden.
     */
    var isPublicProfile = false

    /**
     * Stays false until onDetailProfileLoaded runs; while false, an empty bio or interest list
     * hides its whole section instead of showing the "add" placeholder.
     */
    private var detailedProfileLoaded = false

    private var viewModel: ProfileViewModel? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the current bindings stay as they are.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Codes.Request.RC_UPDATE_BIO -> {
                    // The cast is to non-null User, so it throws if data or the extra is missing.
                    this.user = data?.getSerializableExtra("EXTRA_USER") as User
                    setupBio(this.user!!)
                }
                Codes.Request.RC_UPDATE_INTERESTS -> {
                    this.user = data?.getSerializableExtra("EXTRA_USER") as User
                    // Passing true skips the privacy-flag test in setupInterests, so only an empty
                    // list can hide the tags here.
                    setupInterests(true, this.user?.interests.orEmpty().toMutableList())
                }
                Codes.Request.RC_UPDATE_ASSESSMENT -> {
                    // The reloaded progress reaches setupAssessmentCard through the
                    // assessmentProgress observer set up in setupViewModel.
                    viewModel?.loadAssessmentProgress()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(javaClass.simpleName, "onCreateView")
        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        binding = FragmentProfileAboutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so the achievement component picks up changes made on other
        // screens; the result arrives through the achievementInfo observer.
        viewModel?.loadAchievements()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViewModel must run first: setupUI calls viewModel?.loadAssessmentProgress, which
        // would silently do nothing while viewModel is still null.
        setupViewModel()
        setupUI()
    }

    override fun injectComponent(component: AppComponent?) {
        // The cast makes the call resolve to the inject overload that takes a BaseFragment.
        component?.inject(this as BaseFragment)
    }

    /**
     * Setting the flag before binding lets empty bio and interest sections show their placeholders
     * on the viewer's own profile.
     */
    fun onDetailProfileLoaded(user: User) {
        this.user = user
        detailedProfileLoaded = true
        bindUserInfo()
    }

    private fun setupUI() {
        // The assessment card stays hidden until setupAssessmentCard reveals it once progress
        // arrives.
        binding?.llAssessment?.visibility = View.GONE

        // Under any other host, user and isPublicProfile keep whatever values were assigned to the
        // public properties.
        if (activity is ProfileActivity) {
            val profileActivity = activity as ProfileActivity
            this.user = profileActivity.user
            this.isPublicProfile = profileActivity.isPublic
        }

        bindUserInfo()

        binding?.run {
            // The empty-bio placeholder opens the account overview screen directly on its Profile
            // page.
            llEmptyBio?.setOnClickListener {
                activity?.let {
                    val newIntent = Intent(
                        context,
                        AccountOverviewActivity::class.java
                    ).putExtra(
                        "extra_starting_fragment",
                        AccountOverviewActivity.StartingFragment.Profile
                    )
                    startActivityForResult(
                        newIntent,
                        Codes.Request.RC_UPDATE_USER
                    )
                    it.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
            }
        }

        binding?.run {
            llEmptyInterests?.setOnClickListener {
                activity?.let {
                    startActivityForResult(
                        EditInterestsActivity.newIntent(
                            it,
                            this@ProfileAboutFragment.user
                        ), Codes.Request.RC_UPDATE_INTERESTS
                    )
                    requireActivity().overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
            }
        }

        // A public profile gets a share-style email intent on the address and no achievement
        // component. Only the own profile requests assessment progress here.
        if (isPublicProfile) {
            binding?.run {
                tvEmail.setOnClickListener {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(tvEmail.text.toString()))
                    startActivity(Intent.createChooser(intent, getString(R.string.email_title)))
                }
            }

            binding?.compAchievement?.visibility = View.GONE
        } else {
            viewModel?.loadAssessmentProgress()
            binding?.compAchievement?.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing while user is null. Repeated calls are expected, both from setupUI and from
     * onDetailProfileLoaded.
     */
    private fun bindUserInfo() {
        user?.let {
            binding?.run {
                infoHidden(
                    it.userSettings.isEmailPublic,
                    it.email,
                    tvEmail, llEmail
                )

                infoHidden(
                    it.userSettings.isCompanyPublic,
                    it.company,
                    tvCompany, llCompany
                )

                infoHidden(
                    it.userSettings.isLocationPublic,
                    it.location,
                    tvLocation, llLocation
                )
            }

            setupBio(it)

            setupInterests(it.userSettings.isInterestsPublic, it.interests.orEmpty().toMutableList())
        }
    }

    /**
     * Only ever sets the row to VISIBLE and never back to GONE. A row shown by an earlier call
     * stays shown, and a null or empty value leaves the row as the layout defined it.
     */
    private fun infoHidden(
        isPublicField: Boolean,
        value: String?,
        textView: TextView,
        layout: LinearLayout
    ) {
        // Example: on a public profile with isEmailPublic false, the method returns before
        // touching llEmail, so the email is never filled in.
        if (isPublicProfile && !isPublicField) {
            // field is private and this is public view. return here so the field is hidden
            return
        }
        value?.let {
            if (it.isNotEmpty()) {
                layout.visibility = View.VISIBLE
                textView.text = it
            }
        }
    }

    /**
     * Shows the bio text if the viewer may see it and it is non-empty. Otherwise it falls through
     * to choose between hiding the section and showing the placeholder.
     */
    private fun setupBio(user: User) {
        binding?.run {
            if (!isPublicProfile || user.userSettings.isBioPublic) {
                user.bio?.let { bio ->
                    if (bio.isNotEmpty()) {
                        llEmptyBio.visibility = View.GONE
                        tvBio.text = user.bio
                        tvBio.visibility = View.VISIBLE
                        llBio.reveal()
                        // Returns from setupBio itself, skipping the fallback block below.
                        return
                    }
                }
            }

            // Example: a public profile with a private bio hides llBio, and the viewer's own
            // profile with an empty bio shows the placeholder only after detail loading.
            if (isPublicProfile || !detailedProfileLoaded) {
                llBio.visibility = View.GONE
            } else {
                llEmptyBio.visibility = View.VISIBLE
                tvBio.visibility = View.GONE
                llBio.reveal()
            }
        }
    }

    private fun setupInterests(isPublicSetting: Boolean, interests: MutableList<Taxonomy>) {
        // && binds tighter than ||, so the test reads (isPublicProfile && !isPublicSetting) ||
        // interests.isEmpty().
        if (isPublicProfile && !isPublicSetting || interests.isEmpty()) {
            binding?.run {
                // Same rule as setupBio: the placeholder appears only on the viewer's own profile
                // once the detailed profile has loaded.
                if (isPublicProfile || !detailedProfileLoaded) {
                    llInterests.visibility = View.GONE
                } else {
                    llEmptyInterests.visibility = View.VISIBLE
                    flexBoxTags.visibility = View.GONE
                    llInterests.reveal()
                }
            }
        } else {
            // Converts 12dp to whole pixels for the tag spacing; for example, density 2.0 gives 24
            // px.
            val marginSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                resources.displayMetrics
            ).toInt()
            // One LayoutParams instance is shared by every tag view, giving each a right and
            // bottom margin of marginSize.
            val layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, marginSize, marginSize)

            binding?.run {
                // Clears the old tags first so that rebinding after an edit does not append
                // duplicates.
                flexBoxTags.removeAllViews()
                for (interest in interests) {
                    // The inflated layout is cast to carbon.widget.TextView; a root of any other
                    // type would throw here.
                    val textView =
                        LayoutInflater.from(activity).inflate(
                            R.layout.flexbox_profile_interest,
                            null,
                            false
                        ) as carbon.widget.TextView
                    textView.text = interest.name
                    textView.layoutParams = layoutParams
                    flexBoxTags.addView(textView)
                }

                llEmptyInterests.visibility = View.GONE
                flexBoxTags.visibility = View.VISIBLE
                llInterests.reveal()
            }
        }
    }

    /**
     * Checks the states in a fixed order: first-time, retake not yet started, finished, and
     * otherwise in progress. The first match decides the texts and which of the two inner layouts
     * is visible.
     */
    private fun setupAssessmentCard(assessmentProgress: AssessmentProgress) {
        binding?.assessmentCard?.apply {
            if (assessmentProgress.isFirstTimeAssessment()) {
                myHomeCardTitleTextView.text = getString(R.string.my_home_take_assessment)
                myHomeCardDetailTextView.text = getString(R.string.my_home_unlock_weekly_goals)
                myHomeViewActionTextView.text = getString(R.string.start_assessment)

                myHomeStartAssessmentRelativeLayout.visibility = View.VISIBLE
                myHomeProgressLinearLayout.visibility = View.GONE
            } else if (assessmentProgress.isRetakeAndNotStarted()) {
                myHomeCardTitleTextView.text = getString(R.string.measure_your_growth_title)
                myHomeCardDetailTextView.text = getString(R.string.my_home_retake_assessment_card_subtitle)
                myHomeViewActionTextView.text = getString(R.string.start_assessment)

                myHomeStartAssessmentRelativeLayout.visibility = View.VISIBLE
                myHomeProgressLinearLayout.visibility = View.GONE
            } else if (assessmentProgress.isAssessmentFinished()) {
                myHomeCardTitleTextView.text = getString(R.string.weekly_growth_view_assessment_results)
                myHomeCardDetailTextView.text = getString(R.string.profile_view_assessment_card_detail)
                myHomeViewActionTextView.text = getString(R.string.profile_assessment_card_go_results)

                myHomeStartAssessmentRelativeLayout.visibility = View.VISIBLE
                myHomeProgressLinearLayout.visibility = View.GONE
            } else {
                myHomeCardTitleTextView.text = getString(R.string.my_home_complete_your_assessment)
                myHomeCardDetailTextView.text = getString(R.string.my_home_complete_your_assessment_detail)

                // The same percent feeds both the bar and the text formatted through
                // format_x_percent_completed.
                assessmentProgress.getAssessmentProgressPercent().let {
                    // setup progress bar
                    myHomeProgressBar.setProgress(it)

                    myHomeProgressBar.animate()

                    // setup progress text
                    myHomeProgressBarPercentage.text =
                        String.format(getString(R.string.format_x_percent_completed), it)
                }

                myHomeStartAssessmentRelativeLayout.visibility = View.GONE
                myHomeProgressLinearLayout.visibility = View.VISIBLE
            }

            // The click logs an analytics event, then opens the assessment for result. A RESULT_OK
            // with RC_UPDATE_ASSESSMENT reloads progress, which redraws this card.
            root.setOnClickListener {
                firebaseAnalytics.logEvent(MDRTAnalytics.MyHome.HOME_VIEW_ASSESSMENT, null)

                val intent = Intent(activity, AssessmentActivity::class.java)
                intent.putExtra(AssessmentActivity.EXTRA_SHOW_BACK_BUTTON, false)
                startActivityForResult(intent, Codes.Request.RC_UPDATE_ASSESSMENT)
                activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
            }
        }
        // Reveals the card only after its contents are set, so the user never sees it half-filled.
        binding?.llAssessment?.reveal()
    }

    private fun setupViewModel() {
        // The view model is scoped to this fragment and built by a factory that receives
        // networkingService.
        viewModel = ViewModelProvider(
            this,
            ProfileViewModel.ProfileViewModelFactory(networkingService)
        ).get(ProfileViewModel::class.java)

        // Both observers are tied to viewLifecycleOwner, so they stop once the view is destroyed,
        // and null values are skipped.
        viewModel?.achievementInfo?.observe(viewLifecycleOwner, { achievementInfo ->
            if (achievementInfo == null) {
                return@observe
            }

            binding?.compAchievement?.updateProgress(achievementInfo)
        })

        viewModel?.assessmentProgress?.observe(viewLifecycleOwner, { assessmentProgress ->
            assessmentProgress?.let {
                setupAssessmentCard(it)
            }
        })

        // Lets the achievement component report interactions back through
        // postViewAchievementAppInteraction.
        binding?.compAchievement?.listener = this
    }

    override fun postViewAchievementAppInteraction(appInteraction: AppInteraction) {
        // Forwards the interaction unchanged to the view model; if viewModel is still null,
        // nothing happens.
        viewModel?.postAppInteractions(appInteraction)
    }
}
