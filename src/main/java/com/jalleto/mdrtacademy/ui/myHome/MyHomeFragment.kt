/*
 * Builds the home dashboard screen and routes the user from it to the app's other screens. At the
 * top is a horizontal, snapping pager of three header cards whose titles and images fade with the
 * scroll. Below it are sections that stay hidden until their data arrives: deepen-knowledge
 * guides, recently bookmarked articles, interest-based content and goals, an interest picker,
 * achievements and a membership-benefits promo. Data reaches the screen two ways: the
 * MyHomeActions, GoalsHubActions and AssessmentOverviewActions objects call back the contract
 * methods this class overrides, and MyHomeViewModel LiveData is observed in setupViewModel. The
 * order matters: onCreateView creates the binding and actions and reads any push intent;
 * onViewCreated creates the view model and then routes the push intent or deep link once; onResume
 * reloads the lists. Screens started for a result report back through onActivityResult, keyed by
 * request code.
 */
package com.jalleto.mdrtacademy.ui.myHome

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentMyHomeBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.listener.DashboardComponentListener
import com.jalleto.mdrtacademy.model.Source
import com.jalleto.mdrtacademy.model.Taxonomy
import com.jalleto.mdrtacademy.model.enums.AppInteraction
import com.jalleto.mdrtacademy.model.enums.NotificationTypeName
import com.jalleto.mdrtacademy.ui.assessment.AssessmentActivity
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentOverviewActions
import com.jalleto.mdrtacademy.ui.assessment.assessmentOverview.AssessmentOverviewContract
import com.jalleto.mdrtacademy.ui.assessment.model.AssessmentProgress
import com.jalleto.mdrtacademy.ui.assessment.model.CurrentUserAssessment
import com.jalleto.mdrtacademy.ui.assessment.weeklyGrowthPlan.WeeklyGrowthActivity
import com.jalleto.mdrtacademy.ui.benefitsOfMembership.BenefitsOfMembershipActivity
import com.jalleto.mdrtacademy.ui.community.model.Question
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent
import com.jalleto.mdrtacademy.ui.components.DeepenKnowledgeListener
import com.jalleto.mdrtacademy.ui.components.MyHomeInterestListener
import com.jalleto.mdrtacademy.ui.components.contentListPreview.ContentPreviewAdapter
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubActions
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubContract
import com.jalleto.mdrtacademy.ui.goalsHub.adapter.GoalAdapter
import com.jalleto.mdrtacademy.ui.goalsHub.detail.GoalDetailActivity
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType
import com.jalleto.mdrtacademy.ui.goalsHub.similarGoals.SimilarGoalsActivity
import com.jalleto.mdrtacademy.ui.library.ContentAdapter
import com.jalleto.mdrtacademy.ui.library.TagCategoryActivity
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity
import com.jalleto.mdrtacademy.ui.library.model.Article
import com.jalleto.mdrtacademy.ui.library.model.TagCategory
import com.jalleto.mdrtacademy.ui.myHome.model.DeepLink
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast
import com.jalleto.mdrtacademy.ui.myHome.myhome.RVPageScrollState
import com.jalleto.mdrtacademy.ui.myHome.myhome.RVPagerSnapHelperListenable
import com.jalleto.mdrtacademy.ui.myHome.myhome.RVPagerStateListener
import com.jalleto.mdrtacademy.ui.myHome.myhome.VisiblePageState
import com.jalleto.mdrtacademy.ui.myHome.myhome.latestResources.LatestResourcesActivity
import com.jalleto.mdrtacademy.ui.myHome.response.DeepenKnowledge
import com.jalleto.mdrtacademy.ui.myHome.response.RecentLibraryContentsResponse
import com.jalleto.mdrtacademy.ui.performanceGuides.cardView.LearningModuleCardViewActivity
import com.jalleto.mdrtacademy.ui.performanceGuides.list.PerformanceGuideListActivity
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction
import com.jalleto.mdrtacademy.ui.profile.editing.EditInterestsActivity
import com.jalleto.mdrtacademy.ui.profile.settings.AccountOverviewActivity
import com.jalleto.mdrtacademy.ui.progress.AchievementComponentListener
import com.jalleto.mdrtacademy.ui.progress.ProgressActivity
import com.jalleto.mdrtacademy.ui.webcast.LiveWebcastActivity
import com.jalleto.mdrtacademy.ui.webcast.WebcastDetailActivity
import com.jalleto.mdrtacademy.util.DeepLinkUtils
import com.jalleto.mdrtacademy.util.MDRTAnalytics
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil
import com.jalleto.mdrtacademy.util.reveal
import com.jalleto.mdrtacademy.util.revealView

import java.util.Locale

import kotlin.jvm.JvmStatic
import kotlin.math.abs

class MyHomeFragment : BaseFragment(),
    MyHomeContract.View,
    GoalsHubContract.Views,
    MoreOptionDialogUtil.GoalOptionListener,
    AssessmentOverviewContract.Views,
    MyHomeOnClickListener,
    MyHomeInterestListener,
    DeepenKnowledgeListener,
    DashboardComponentListener.ContentPreview,
    AchievementComponentListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter below
     * throws if it is read outside that window, for example from a callback that arrives after the
     * view is gone.
     */
    private var _binding: FragmentMyHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * 0 while the pager is idle, 1 while it is being dragged, 2 for any other scroll state.
     * setMyHomeTextViews(pageState) reads it so that page 1 is faded only while the pager is
     * moving.
     */
    private var scrollingState = 0
    /**
     * Copied from the PERFORMANCE_GUIDE result extra and passed on to the deepen-knowledge
     * component; it is false when the extra is missing.
     */
    private var hasStartedAPerformanceGuide: Boolean = false
    /**
     * Created in onCreateView, so it is null before then; calls go through ?. so that early
     * callbacks do nothing.
     */
    private var actions: MyHomeContract.Actions? = null
    private var goalActions: GoalsHubContract.Actions? = null
    private var myHomePagerAdapter: MyHomePagerAdapter? = null
    /**
     * Row index of the article last opened from a preview list. Together with selectedAdapterType
     * it lets the RC_UPDATE_BOOKMARK result update that same row.
     */
    private var selectedArticleIndex = 0
    // 0: recently bookmarked list, 1: based on your interests list
    private var selectedAdapterType = 0
    /**
     * Set only when the hosting context implements BookmarkActivityContract; otherwise it stays
     * null and banner display is skipped.
     */
    private var bookmarkBanner: BookmarkBannerComponent? = null
    /**
     * Index of the goal last opened in the goal detail screen.
     */
    private var currentSelectedGoalIndex: Int = 0
    /**
     * The intent taken from the fragment arguments in onCreateView. onViewCreated consumes it and
     * sets it back to null, so routing happens once per fragment instance.
     */
    private var pushIntent: Intent? = null
    /**
     * Updated by onPageSelected. setIdleAlpha uses it to leave only that card's title and image
     * visible once scrolling stops.
     */
    private var myHomePageIndex: Int = 0
    /**
     * Assigned in setupViewModel, which onViewCreated calls. onResume, swipe refresh and
     * onActivityResult use it, so they must not run before onViewCreated or this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MyHomeViewModel

    /**
     * Any result other than RESULT_OK is dropped. The PERFORMANCE_GUIDE branch matches because
     * that same constant is passed as the request code wherever PerformanceGuideListActivity is
     * started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // Both flags default to false when the result has no data or no such extra, so the
            // selected row is then updated as not bookmarked and not viewed.
            Codes.Request.RC_UPDATE_BOOKMARK -> {
                val didBookmark =
                    data?.getBooleanExtra(BookmarkBannerComponent.UPDATE_BOOKMARK, false)
                        ?: false
                val didView =
                    data?.getBooleanExtra(BookmarkBannerComponent.UPDATE_VIEWED, false)
                        ?: false
                updatedSelectedArticle(didBookmark, didView)
            }
            // Reloading pushes new progress through the assessmentProgress observer into
            // showProgressForAssessment, which refreshes the header card.
            Codes.Request.RC_UPDATE_ASSESSMENT -> viewModel.loadAssessmentProgress()
            Codes.Result.PERFORMANCE_GUIDE -> {
                hasStartedAPerformanceGuide = data?.getBooleanExtra(
                    "extra_has_started_a_performance_guide",
                    false
                ) ?: false
                // Pushes the flag from the guide list result straight into the deepen-knowledge
                // component, without a reload.
                binding.myAcademyDeepenKnowledge.updatePerformanceGuideState(
                    hasStartedAPerformanceGuide
                )
            }
        }
    }


    /**
     * Order of steps: inflate the binding, read the push intent, create actions, build the header
     * and the views below it, then request deepen-knowledge data. The view model is not ready
     * until onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView")
        // The layout is inflated without attaching it to the container; the fragment manager
        // attaches the returned root.
        _binding = FragmentMyHomeBinding.inflate(inflater ,container , false)
        // The push-intent key is removed after it is read, so recreating the fragment from the
        // same arguments bundle does not route the user a second time.
        arguments?.let {
            parseArguments(it)
            it.remove(ARG_PUSH_INTENT)
        }
        // Must be created before setUpMyHomeHeader, because setupViewsAfterHeader casts actions!!
        // to a bookmark contract.
        actions = MyHomeActions(this, networkingService)
        setUpMyHomeHeader()
        // Deepen-knowledge data is requested only once per view creation, while bookmarks and
        // interests are reloaded on every onResume.
        actions?.loadDeepenKnowledge()
        return binding.root
    }

    /**
     * Disposables are cleared and the binding is released so late network results cannot reach
     * destroyed views. onDestroy clears the disposables again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        goalActions?.clearDisposables()
        actions?.clearDisposables()
        _binding = null
    }

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    /**
     * The section is shown only for a successful, non-empty response; otherwise it is hidden.
     * Adapter type 0 marks clicks as coming from this list.
     */
    override fun showRecentlyBookmark(response: RecentLibraryContentsResponse) {
        if (response.isSuccess && response.articles.isNotEmpty()) {
            binding.myHomeRecentlyBookmarkedComponent.setArticles(response.articles)
            binding.myHomeRecentlyBookmarkedComponent.setTitleText(
                getString(R.string.recently_bookmarked),
                getString(R.string.bookmarks).uppercase(Locale.getDefault())
            )
            binding.myHomeRecentlyBookmarkedComponent.setContentAdapterListener(
                createAdapterListener(0)
            )
            revealView(binding.myHomeRecentlyBookmarkedComponent)
        } else {
            binding.myHomeRecentlyBookmarkedComponent.visibility = View.GONE
        }
    }
    /**
     * Adapter type 1 routes bookmark and detail results from this list back to the interest
     * component's content adapter.
     */
    override fun showInterestContent(articleList: List<Article>) {
        binding.myHomeBasedOnYourInterestComponent.let {
            it.addContentAdapter(ContentPreviewAdapter(articleList, createAdapterListener(1)))
            revealView(it)
        }
    }

    /**
     * The goals are also stored on the component because onOptionMenuClicked looks up goals[index]
     * there. The adapter receives a mutable copy of the list.
     */
    override fun showInterestsGoals(goals: List<Goal>) {
        binding.myHomeBasedOnYourInterestComponent.apply {
            this.goals = goals
            addGoalAdapter(GoalAdapter(goals.toMutableList(), this@MyHomeFragment, false))
            revealView(this)
        }
    }

    override fun showMessage(messageId: Int) {
    }

    override fun toggleLoadingDialog(show: Boolean) {
    }

    /**
     * Interest choices made in the interest picker are forwarded to actions for saving.
     */
    override fun updateInterests(interests: IntArray) {
        actions?.updateInterests(interests)
    }

    override fun onError(throwable: Throwable) {
        throwable?.printStackTrace()
    }

    /**
     * adapterType (0 for recently bookmarked, 1 for interests) is captured by both callbacks. A
     * bookmark tap passes it along so updateBookmarkAtIndex can pick the right list. An article
     * tap stores the type and index before opening the detail screen, so the RC_UPDATE_BOOKMARK
     * result can update that row.
     */
    private fun createAdapterListener(adapterType: Int): ContentAdapter.ContentAdapterListener {
        return object : ContentAdapter.ContentAdapterListener {
            override fun bookmarkItemHasBeenClicked(
                articleID: Int,
                didBookmark: Boolean,
                index: Int
            ) {
                actions?.makeBookmarkRequest(articleID, didBookmark, index, adapterType)
            }

            override fun onArticleClicked(article: Article, index: Int) {
                selectedAdapterType = adapterType
                selectedArticleIndex = index
                if (adapterType == 0)
                    firebaseAnalytics.logEvent(
                        MDRTAnalytics.MyHome.HOME_VIEW_RECENTLY_BOOKMARKED,
                        null
                    )
                else
                    firebaseAnalytics.logEvent(
                        MDRTAnalytics.MyHome.HOME_VIEW_INTERESTS_RESOURCE,
                        null
                    )

                val articleDetailIntent = AcademyArticleDetailActivity.newIntent(
                    activity,
                    article
                )
                startActivityForResult(articleDetailIntent, Codes.Request.RC_UPDATE_BOOKMARK)
            }
        }
    }

    /**
     * Records which goal was opened, logs the event and opens its detail screen for a result.
     */
    override fun onGoalClicked(goal: Goal, index: Int) {
        currentSelectedGoalIndex = index
        firebaseAnalytics.logEvent(MDRTAnalytics.MyHome.HOME_VIEW_INTERESTS_GOALS, null)
        val intent = GoalDetailActivity.newIntent(activity, goal, false)
        startActivityForResult(intent, Codes.Request.RC_VIEW_GOAL_DETAIL)
    }

    /**
     * The app bar offset sets the toolbar background alpha as |verticalOffset / totalScrollRange|;
     * for example, an offset of -150 with a range of 300 gives 0.5. The alpha is applied only when
     * the host is MainActivity.
     */
    private fun setUpMyHomeHeader() {
        binding.myHomeAppBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val alpha = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
                val activity = activity
                if (activity is MainActivity) {
                    activity.animateBackgroundForToolbar(alpha)
                }
            }
        )

        // The pager adapter gets this fragment as its card click listener and is laid out
        // horizontally; the snap helper below turns it into pages.
        myHomePagerAdapter = MyHomePagerAdapter(requireActivity(), this)
        binding.myHomeRecyclerView.adapter = myHomePagerAdapter
        binding.myHomeRecyclerView.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // Top recycler view listener
        RVPagerSnapHelperListenable().attachToRecyclerView(
            binding.myHomeRecyclerView,
            object : RVPagerStateListener {
                // Every page that is partly visible gets its title and image alpha set from its
                // distance to the settled position.
                override fun onPageScroll(pagesState: List<VisiblePageState>) {
                    pagesState.forEach { pageState ->
                        setMyHomeTextViews(pageState)
                    }
                }

                // The state is recorded for setMyHomeTextViews. When scrolling stops, the selected
                // page is snapped to full alpha so no half-faded title stays on screen.
                override fun onScrollStateChanged(state: RVPageScrollState) {
                    when (state) {
                        is RVPageScrollState.Idle -> {
                            setIdleAlpha(myHomePageIndex)
                            scrollingState = 0
                        }
                        is RVPageScrollState.Dragging -> { scrollingState = 1 }
                        else -> { scrollingState = 2 }
                    }
                }

                // Updates the stored page only when it changes. The index takes effect at the next
                // Idle state, through setIdleAlpha.
                override fun onPageSelected(index: Int) {
                    if (myHomePageIndex != index) {
                        myHomePageIndex = index
                    }
                }
            }
        )

        // The lower sections are set up after the pager, because setupViewsAfterHeader calls
        // setIdleAlpha with the current page index.
        setupViewsAfterHeader()
    }

    /**
     * Every data-driven section starts hidden, and revealView shows it once its data arrives. The
     * update-interests link is INVISIBLE rather than GONE, so it keeps its space.
     */
    private fun setupViewsAfterHeader() {
        binding.myAcademyDeepenKnowledge.visibility = View.GONE
        binding.myHomeRecentlyBookmarkedComponent.visibility = View.GONE
        binding.myHomeBasedOnYourInterestComponent.visibility = View.GONE
        binding.myHomeInterestComponent.visibility = View.GONE

        binding.myAcademyUpdateInterestsTextView.visibility = View.INVISIBLE
        // Goal actions are created here and report back through the GoalsHubContract.Views methods
        // of this fragment.
        goalActions =
            GoalsHubActions(networkingService, firebaseAnalyticsInstance, this)

        // Sets the default header titles, then shows only the current page's title and image.
        setMyHomeTextViews()
        setIdleAlpha(myHomePageIndex)

        binding.myHomeInterestComponent.myHomeInterestListener = this
        binding.myAcademyUpdateInterestsTextView.setOnClickListener {
            val mapHubActivity = Intent(activity, EditInterestsActivity::class.java)
            startActivity(mapHubActivity)
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        binding.myAcademyDeepenKnowledge.deepenKnowledgeListener = this
        // Reloads the same four data sets as onResume. The spinner is stopped at once instead of
        // waiting for the loads to finish.
        binding.swipeRefreshLayout.setOnRefreshListener {
            actions?.loadRecentBookmark()
            actions?.loadUserInterests()
            viewModel.loadAchievements()
            viewModel.loadUserFlags()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Opens the profile screen on its bookmarks tab for the current user.
        binding.myHomeRecentlyBookmarkedComponent.getBinding().contentPreviewViewAllTextView.setOnClickListener {
            activity?.apply {
                startActivity(ProfileActivity.newIntent(
                    this,
                    false,
                    authService.getUser(),
                    ProfileActivity.ProfileTabType.BOOKMARKS))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
        // This works only when the host supplies a banner. actions must also implement
        // BookmarkActionContract, or the cast throws ClassCastException.
        if (context is BookmarkAction.BookmarkActivityContract) {
            bookmarkBanner = (context as BookmarkAction.BookmarkActivityContract).bookmarkBannerComponent
            BookmarkAction.addBookmarkClickListener(
                bookmarkBanner!!,
                requireContext(),
                authService,
                actions!! as BookmarkAction.BookmarkActionContract
            )
        }

        // Benefits of membership homepage promo listeners
        binding.benefitsOfMembershipLayout.setOnClickListener {
            // Nothing happens if the fragment is detached. Otherwise the event is logged and the
            // benefits screen opens with a slide.
            activity?.let {
                firebaseAnalytics.logEvent(MDRTAnalytics.Benefits.SEE_MEMBER_BENEFITS, null)

                val benefitsIntent = Intent(it, BenefitsOfMembershipActivity::class.java)
                it.startActivity(benefitsIntent)
                slideToNextView()
            }
        }

        // Hides the promo at once and asks the view model to record that it should no longer be
        // shown.
        binding.actionBenefitsClose.setOnClickListener {
            binding.benefitsOfMembershipLayout.visibility = View.GONE
            viewModel.setBenefitsPromoToFalse()
        }

        setDashboardListeners()
    }

    /**
     * Default titles for the three header cards, in page order. showProgressForAssessment may
     * later replace the first one.
     */
    private fun setMyHomeTextViews() {
        binding.myHomeTitleTextViewOne.setText(R.string.my_home_assessment_card_journey)
        binding.myHomeTitleTextViewTwo.setText(R.string.my_home_daily_card_title)
        binding.myHomeTitleTextViewThree.setText(R.string.my_home_progress_card_background_title)
    }

    /**
     * Only the views at the given index get alpha 1, and all others get 0. For example, index 1
     * shows image two and title two. An index outside 0..2 hides all three.
     */
    private fun setIdleAlpha(index: Int) {
        val imageViews = listOf(
            binding.myHomeImageViewOne,
            binding.myHomeImageViewTwo,
            binding.myHomeImageViewThree
        )

        imageViews.forEachIndexed { viewIndex, imageView ->
            imageView.alpha = (if (viewIndex == index) 1f else 0f)
        }

        val textViews = listOf(
            binding.myHomeTitleTextViewOne,
            binding.myHomeTitleTextViewTwo,
            binding.myHomeTitleTextViewThree
        )

        textViews.forEachIndexed { viewIndex, imageView ->
            imageView.alpha = (if (viewIndex == index) 1f else 0f)
        }
    }

    /**
     * Pages 0 and 2 always follow distanceToSettled. Page 1 follows it only while scrollingState
     * is not idle. Any index other than 0 or 1 drives the third title and image.
     */
    private fun setMyHomeTextViews(pagesState: VisiblePageState) {
        when (pagesState.index) {
            0 -> {
                binding.myHomeTitleTextViewOne.alpha = pagesState.distanceToSettled
                binding.myHomeImageViewOne.alpha = pagesState.distanceToSettled
            }
            1 -> {
                if (scrollingState != 0) {
                    binding.myHomeTitleTextViewTwo.alpha = pagesState.distanceToSettled
                    binding.myHomeImageViewTwo.alpha = pagesState.distanceToSettled
                }
            }
            else -> {
                binding.myHomeTitleTextViewThree.alpha = pagesState.distanceToSettled
                binding.myHomeImageViewThree.alpha = pagesState.distanceToSettled
            }
        }
    }

    /**
     * Sets the adapter's progress and marks the assessment as not complete. A retake with progress
     * exactly 0.0 shows the retake title; any other progress shows the continue title.
     */
    private fun showProgressForAssessment(assessmentProgress: AssessmentProgress) {
        myHomePagerAdapter?.assessmentProgress = assessmentProgress
        myHomePagerAdapter?.assessmentComplete = false

        if(assessmentProgress.isRetakeAndNotStarted) {
            if(assessmentProgress.progress == 0.0) {
                //never started
                binding.myHomeTitleTextViewOne.text = getString(R.string.my_home_retake_assessment_title)
            } else {
                //already started
                binding.myHomeTitleTextViewOne.text = getString(R.string.continue_working_on_assessment)
            }
        }
    }

    /**
     * Progress is truncated to an Int, so 2.9 becomes 2. The adapter must already exist; it is
     * created in onCreateView, before these observers are set up.
     */
    private fun showProgressForWeeklyGrowthPlan(progress: Double) {
        myHomePagerAdapter!!.weeklyGrowthProgress = progress.toInt()
        myHomePagerAdapter!!.assessmentComplete = true
    }

    /**
     * The interest picker replaces the interest-based section and the update-interests link while
     * it is open.
     */
    override fun showInterestList() {
        revealView(binding.myHomeInterestComponent)
        binding.myHomeBasedOnYourInterestComponent.visibility = View.GONE
        binding.myAcademyUpdateInterestsTextView.visibility = View.GONE
    }

    /**
     * The interest-based section is brought back only if the picker was actually visible; the
     * update link is always shown.
     */
    override fun hideInterestList() {
        if (binding.myHomeInterestComponent.visibility == View.VISIBLE) {
            binding.myHomeInterestComponent.visibility = View.GONE
            revealView(binding.myHomeBasedOnYourInterestComponent)
        }
        binding.myAcademyUpdateInterestsTextView.visibility = View.VISIBLE
    }

    /**
     * Starts an assessment progress load; the answer arrives in showAssessmentProgress, which
     * decides which screen to open.
     */
    override fun onAssessmentCardClicked() {
        openAssessmentActivity()
    }

    /**
     * Maps the card type to a target: 1 and 7 open balanced living, 2 opens latest resources, 3
     * opens goal explore, 5 and 6 open my goals, 4 opens a question. Type 4 needs a non-null
     * postId or it throws; any other type does nothing.
     */
    override fun onDailyCardClick(type: Int, postId: Int?) {
        if (activity != null) {
            firebaseAnalytics.logEvent(MDRTAnalytics.MyHome.HOME_VIEW_DAILY_ACTION, null)
            when (type) {
                1, 7 -> goToBalancedLivingTheme()
                2 -> goToLatestResources()
                3 -> goToGoalExploreTab()
                5, 6 -> goToMyGoals()
                4 -> {
                    val questionDetailIntent = QuestionDetailActivity.newIntent(
                        activity,
                        postId!!
                    )
                    startActivityForResult(
                        questionDetailIntent,
                        Codes.Request.RC_QUESTION_DETAIL
                    )
                    firebaseAnalytics.logEvent(
                        "weekly_connect_card_click",
                        null
                    )
                }
            }
        }
    }

    private fun goToLatestResources() {
        val intent = Intent(activity, LatestResourcesActivity::class.java)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    /**
     * The local val named activity holds an intent and hides the property, so getActivity() is
     * used for the transition.
     */
    private fun goToBalancedLivingTheme() {
        val activity = TagCategoryActivity.newIntent(activity, TagCategory.DEVELOP)
        startActivity(activity)
        getActivity()?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Tab switching works only when the host is MainActivity; otherwise nothing happens.
     */
    private fun goToGoalExploreTab() {
        if (getActivity() is MainActivity) {
            (getActivity() as MainActivity).goToGoalExploreTab()
        }
    }

    private fun goToMyGoals() {
        if (getActivity() is MainActivity) {
            (getActivity() as MainActivity).goToTab(MainActivity.TabType.GOAL)
        }
    }

    override fun onProgressCardClicked() {
        firebaseAnalytics.logEvent(MDRTAnalytics.MyHome.HOME_VIEW_PROGRESS, null)
        startActivity(Intent(activity, ProgressActivity::class.java))
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun goToBenefitsOfMembership() {}

    /**
     * Builds a local critical-mindsets card and inserts it at index 0 of the received
     * learningModules list, which changes that object. onGuideClicked recognises this card by its
     * taxonomy name. The community post goes to the header pager.
     */
    override fun showDeepenKnowledge(deepenKnowledge: DeepenKnowledge) {
        val learningModuleDetail = LearningModuleDetail()
        val taxonomy = Taxonomy()
        taxonomy.name = getString(R.string.tag_critical_mindsets)
        learningModuleDetail.taxonomy = taxonomy
        learningModuleDetail.title = getString(R.string.my_home_whats_your_mindset)
        learningModuleDetail.description = getString(R.string.my_home_critical_mindsets_description)
        learningModuleDetail.image = Source()
        myHomePagerAdapter?.communityPost = deepenKnowledge.communityPost
        deepenKnowledge.learningModules.add(0, learningModuleDetail)
        binding.myAcademyDeepenKnowledge.setAdapter(deepenKnowledge)
        revealView(binding.myAcademyDeepenKnowledge)
    }

    private fun setDashboardListeners() {
    }

    override fun onUserGoalDeleted(selectedIndex: Int) {}
    override fun onUserGoalReported(selectedIndex: Int) {}

    /**
     * Clears both action objects' disposables again, since onDestroy can follow onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        goalActions?.clearDisposables()
        actions?.clearDisposables()
    }

    /**
     * Opens the question detail screen for a result, keyed by the question id.
     */
    override fun onQuestionClicked(question: Question) {
        val questionDetailIntent =
            QuestionDetailActivity.newIntent(activity, question.id)
        startActivityForResult(questionDetailIntent, Codes.Request.RC_QUESTION_DETAIL)
    }

    /**
     * A webcast in progress opens the live player. Any other webcast opens its detail screen for a
     * result, so registration can be reported back.
     */
    override fun onWebCastClicked(webcast: Webcast) {
        if (webcast.isInProgress) {
            firebaseAnalytics.logEvent("webcast_live_card_click", null)
            val webcastIntent = LiveWebcastActivity.newIntent(requireContext(), webcast)
            startActivity(webcastIntent)
            slideToNextView()
        } else {
            firebaseAnalytics.logEvent("webcast_upcoming_card_click", null)
            val webcastIntent = WebcastDetailActivity.newIntent(requireContext(), webcast)
            startActivityForResult(webcastIntent, Codes.Request.RC_REGISTER_WEBCAST)
        }
    }

    /**
     * The card whose taxonomy name equals the critical-mindsets string, which is the one added in
     * showDeepenKnowledge, opens the DEVELOP tag category. Every other guide opens the guide list
     * for a result.
     */
    override fun onGuideClicked(learningModuleDetail: LearningModuleDetail) {
        val taxonomy = learningModuleDetail.taxonomy
        if (taxonomy?.name == getString(R.string.tag_critical_mindsets)) {
            val intent = TagCategoryActivity.newIntent(activity, TagCategory.DEVELOP)
            startActivity(intent)
        } else {
            firebaseAnalytics.logEvent(MDRTAnalytics.MyHome.HOME_VIEW_PERFORMANCE_GUIDE, null)
            val intent = Intent(activity, PerformanceGuideListActivity::class.java)
            startActivityForResult(intent, Codes.Result.PERFORMANCE_GUIDE)
        }
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Opens the guide list for the same PERFORMANCE_GUIDE result as a guide card.
     */
    override fun onViewAllClicked() {
        val intent = Intent(activity, PerformanceGuideListActivity::class.java)
        startActivityForResult(intent, Codes.Result.PERFORMANCE_GUIDE)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * index must be valid in the goals list stored by showInterestsGoals, or the lookup throws.
     */
    override fun onOptionMenuClicked(goalType: GoalType, index: Int) {
        MoreOptionDialogUtil.createGoalMoreOptionDialog(
            activity,
            binding.myHomeBasedOnYourInterestComponent.goals[index],
            index,
            false,
            this
        ).show()
    }

    override fun onFindSimilarGoals(goal: Goal, selectedIndex: Int) {
        val intent = SimilarGoalsActivity.newIntent(activity, goal)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Adds the goal for the current user through goalActions.
     */
    override fun onAddGoal(goal: Goal) {
        goalActions?.addToMyGoals(goal, authService.getUser().id)
    }

    /**
     * The banner appears only when showAnimation is true and a banner exists. adapterType 0
     * updates the recently bookmarked list; any other value updates the interest list.
     */
    override fun updateBookmarkAtIndex(
        index: Int,
        didBookmark: Boolean,
        adapterType: Int,
        showAnimation: Boolean
    ) {
        if (showAnimation) {
            bookmarkBanner?.displayBanner(didBookmark)
        }
        if (adapterType == 0) {
            binding.myHomeRecentlyBookmarkedComponent.adapter.updateItem(index, didBookmark)
        } else {
            binding.myHomeBasedOnYourInterestComponent.contentPreviewAdapter.updateItem(
                index,
                didBookmark
            )
        }
    }

    /**
     * Uses the type and index saved in onArticleClicked. A different article click in between
     * would change which row is updated.
     */
    private fun updatedSelectedArticle(didBookmark: Boolean, didView: Boolean) {
        if (selectedAdapterType == 0) {
            binding.myHomeRecentlyBookmarkedComponent.updateArticleFromDetailView(
                didBookmark,
                selectedArticleIndex,
                didView
            )
        } else {
            binding.myHomeBasedOnYourInterestComponent.contentPreviewAdapter.updateItemFromDetailView(
                didBookmark,
                selectedArticleIndex,
                didView
            )
        }
    }

    /**
     * Full progress (1.0 or more) opens the weekly growth plan. Anything less, for example 0.4,
     * opens the assessment without a back button, for a result that reloads progress.
     */
    override fun showAssessmentProgress(assessmentProgress: AssessmentProgress) {
        if (assessmentProgress.progress >= 1.0) {
            firebaseAnalytics.logEvent(MDRTAnalytics.MyHome.HOME_VIEW_GROWTH_PLAN, null)
            weeklyGrowthPlan()
        } else {
            firebaseAnalytics.logEvent(MDRTAnalytics.MyHome.HOME_VIEW_ASSESSMENT, null)
            val assessmentOverviewIntent =
                Intent(activity, AssessmentActivity::class.java)
            assessmentOverviewIntent.putExtra(AssessmentActivity.EXTRA_SHOW_BACK_BUTTON, false)
            startActivityForResult(
                assessmentOverviewIntent,
                Codes.Request.RC_UPDATE_ASSESSMENT
            )
            activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }

    override fun onCurrentUserAssessmentReceived(currentUserAssessment: CurrentUserAssessment) { }
    /**
     * Forwards the achievement interaction to the view model to be posted.
     */
    override fun postViewAchievementAppInteraction(appInteraction: AppInteraction) {
        viewModel.postAppInteractions(appInteraction)
    }

    /**
     * A new AssessmentOverviewActions is created on each call with this fragment as its view. The
     * result arrives in showAssessmentProgress.
     */
    private fun openAssessmentActivity() {
        val assessmentOverviewActions = AssessmentOverviewActions(this, networkingService)
        assessmentOverviewActions.loadAssessmentProgress()
    }

    /**
     * Opens the growth plan with flags to show the assessment result from this screen. It uses the
     * RC_UPDATE_ASSESSMENT request code, so a good result reloads progress.
     */
    private fun weeklyGrowthPlan() {
        firebaseAnalytics.logEvent("view_growth_plan_home", null)
        val growthIntent =
            Intent(activity, WeeklyGrowthActivity::class.java)
        growthIntent.putExtra("show_assessment_result", true)
        growthIntent.putExtra("from_my_academy", true)
        startActivityForResult(growthIntent, Codes.Request.RC_UPDATE_ASSESSMENT)
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
    }

    /**
     * The view model is set up first, because the observers need viewLifecycleOwner and later code
     * reads viewModel. After that the push intent is routed once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModel()

        // Handle a push notification or deep link the fragment was opened with
        if (pushIntent != null) {
            // The id is parsed as an Int, 0 when it is absent. A non-numeric id throws
            // NumberFormatException.
            val pushType = pushIntent!!.getStringExtra("EXTRA_PUSH_TYPE")
            val notificationId = pushIntent!!.getStringExtra("EXTRA_PUSH_NOTIFIABLE_ID")
            val id = notificationId?.toInt() ?: 0
            val deepLink = pushIntent!!.getParcelableExtra<Uri>("EXTRA_DEEP_LINK")

            // A known push type takes precedence; the deep link is read only when the push type is
            // missing or unknown.
            if (!pushType.isNullOrEmpty() && NotificationTypeName.valueFor(pushType) != null) {
                when (NotificationTypeName.valueFor(pushType)) {
                    // Both reminder types open account overview on its profile fragment, for a
                    // result.
                    NotificationTypeName.BIO_REMINDER, NotificationTypeName.COMPLETE_PROFILE_REMINDER -> {
                        if (activity != null) {
                            val startIntent = Intent(
                                activity,
                                AccountOverviewActivity::class.java
                            )
                            startIntent.putExtra(
                                "extra_starting_fragment",
                                AccountOverviewActivity.StartingFragment.Profile
                            )
                            startActivityForResult(
                                startIntent,
                                Codes.Request.RC_UPDATE_USER
                            )
                            slideToNextView()
                        }
                    }
                    NotificationTypeName.TOPICS_OF_INTEREST_REMINDER -> {
                        activity?.let {
                            val editInterestsIntent = EditInterestsActivity.newIntent(it,
                                authService.getUser())
                            startActivityForResult(
                                editInterestsIntent,
                                Codes.Request.RC_UPDATE_INTERESTS
                            )
                        }
                    }
                    NotificationTypeName.PERFORMANCE_GUIDES -> {
                        startActivityForResult(
                            Intent(activity, PerformanceGuideListActivity::class.java),
                            Codes.Result.PERFORMANCE_GUIDE
                        )
                        activity?.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    }
                    // The guide opens only when an id is present, but the slide transition is
                    // applied either way.
                    NotificationTypeName.PERFORMANCE_GUIDE -> {
                        if (!notificationId.isNullOrEmpty()) {
                            startActivity(
                                LearningModuleCardViewActivity.newIntent(
                                    context,
                                    notificationId.toInt()
                                )
                            )
                        }
                        activity?.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    }
                    NotificationTypeName.PROGRESS -> {
                        activity?.let {
                            startActivity(Intent(it, ProgressActivity::class.java))
                            it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    }
                    NotificationTypeName.GROWTH_PLAN -> {
                        activity?.let { startActivity(Intent(it, WeeklyGrowthActivity::class.java)) }
                    }
                    NotificationTypeName.EXPLORE_GOALS, NotificationTypeName.GOAL_DETAIL -> {
                        Log.i(TAG, "onViewCreated: NOTIFICATION - explore_goals, id: $notificationId")
                        if (!notificationId.isNullOrEmpty()) {
                            val goal = Goal()
                            goal.id = notificationId.toInt()
                            startActivity(GoalDetailActivity.newIntent(activity, goal, false))
                        }
                    }
                    NotificationTypeName.WEBCAST_DETAIL -> {
                        if (!notificationId.isNullOrEmpty()) {
                            startActivityForResult(
                                WebcastDetailActivity.newIntent(
                                    requireContext(),
                                    notificationId.toInt()
                                ), Codes.Request.RC_REGISTER_WEBCAST
                            )
                        }
                    }
                    // This type only resets the current production year and opens no screen.
                    NotificationTypeName.ANNUAL_GOAL_UPDATE -> {
                        authService.resetCurrentProductionYear()
                    }
                    // Opens the article by the parsed id, so a present but non-numeric id has
                    // already thrown above.
                    NotificationTypeName.CRITICAL_MINDSET -> {
                        Log.i(TAG, "onViewCreated: NOTIFICATION - critical_mindset, id: $notificationId")
                        notificationId?.let {
                            startActivity(AcademyArticleDetailActivity.newIntent(activity, id))
                        }
                    }
                    NotificationTypeName.LIBRARY_CONTENT -> {
                        if (!notificationId.isNullOrEmpty()) {
                            val article = Article()
                            article.id = notificationId.toInt()
                            startActivity(AcademyArticleDetailActivity.newIntent(activity, article))
                        }
                    }
                    NotificationTypeName.USER_GOAL_STREAK -> {
                        activity?.let {
                            startActivity(ProfileActivity.newIntent(
                                it,
                                false,
                                authService.getUser(),
                                ProfileActivity.ProfileTabType.GOALS))

                            it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    }
                    // Uses the parsed id, with the detail screen started for a result.
                    NotificationTypeName.QUESTION -> {
                        Log.i(TAG, "onViewCreated: NOTIFICATION - question, id: $id")
                        notificationId?.let {
                            startActivityForResult(QuestionDetailActivity.newIntent(activity, id), Codes.Request.RC_QUESTION_DETAIL)
                        }
                    }
                    else -> { }
                }
            } else if (deepLink != null) {
                // getDeepLinkType can return null, in which case the else branch does nothing.
                val deepLinkType = DeepLinkUtils.getDeepLinkType(deepLink)
                when (deepLinkType?.type) {
                    DeepLink.DeepLinkType.LIBRARY -> {
                        val article = Article()
                        article.id = deepLinkType.id
                        startActivity(AcademyArticleDetailActivity.newIntent(activity, article))
                    }
                    // This deep link type is accepted but opens no screen.
                    DeepLink.DeepLinkType.EXPLORE_GOALS -> { }
                    // Loads assessment progress; showAssessmentProgress then picks the growth plan
                    // or the assessment.
                    DeepLink.DeepLinkType.ASSESSMENT -> {
                        openAssessmentActivity()
                    }
                    DeepLink.DeepLinkType.WEBCAST -> {
                        activity?.let {
                            startActivityForResult(
                                WebcastDetailActivity.newIntent(it, deepLinkType.id),
                                Codes.Request.RC_REGISTER_WEBCAST
                            )
                            slideToNextView()
                        }
                    }
                    DeepLink.DeepLinkType.PERFORMANCE_GUIDES -> {
                        activity?.let { startActivityForResult(
                            Intent(it, PerformanceGuideListActivity::class.java),
                            Codes.Result.PERFORMANCE_GUIDE
                        )
                            slideToNextView()
                        }
                    }
                    DeepLink.DeepLinkType.USER -> {
                        activity?.let{
                            val startIntent = Intent(
                                it,
                                AccountOverviewActivity::class.java
                            )
                            startIntent.putExtra(
                                "extra_starting_fragment",
                                AccountOverviewActivity.StartingFragment.Profile
                            )
                            startActivityForResult(
                                startIntent,
                                Codes.Request.RC_UPDATE_USER
                            )
                            slideToNextView()
                        }
                    }
                    DeepLink.DeepLinkType.BEST_PRACTICE -> {
                        startActivity(LearningModuleCardViewActivity.newIntent(context, deepLinkType.id))
                    }
                    DeepLink.DeepLinkType.CRITICAL_MINDSETS -> {
                        activity?.let{
                            val tagIntent = TagCategoryActivity.newIntent(it, TagCategory.DEVELOP)
                            startActivity(tagIntent)
                            slideToNextView()
                        }
                    }
                    else -> { }
                }
            }

            // Cleared after routing so that a later onViewCreated on this instance does not route
            // again.
            pushIntent = null
        }
    }

    /**
     * Stores the push intent. When it asks for the assessment, a progress load starts here, during
     * onCreateView, before the view model exists.
     */
    private fun parseArguments(b: Bundle) {
        if(b != null && b.getParcelable<Intent>(ARG_PUSH_INTENT) != null) {
            pushIntent = b.getParcelable(
                ARG_PUSH_INTENT
            )
            if (pushIntent != null && pushIntent!!.getBooleanExtra("GO_TO_ASSESSMENT", false)) {
                openAssessmentActivity()
            }
        }
    }

    /**
     * Exit animations, and entries with no animation resource, use the default. An entry with a
     * resource loads it directly.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (!enter) {
            return super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            return if (nextAnim == 0)
                super.onCreateAnimation(transit, enter, nextAnim) else AnimationUtils.loadAnimation(
                context,
                nextAnim
            )
        }
    }

    /**
     * Bookmarks, interests, achievements and user flags are reloaded each time the fragment
     * resumes, so changes made in other screens appear.
     */
    override fun onResume() {
        super.onResume()
        actions?.loadUserInterests()
        actions?.loadRecentBookmark()
        viewModel.loadAchievements()
        viewModel.loadUserFlags()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop at onDestroyView. Null values are
     * ignored. Achievements stay hidden until a non-empty list arrives, and the promo follows the
     * user flag.
     */
    private fun setupViewModel(){
        val factory = MyHomeViewModel.MyHomeViewModelFactory(networkingService)
        viewModel = ViewModelProvider(this, factory).get(MyHomeViewModel::class.java)

        viewModel.achievementInfo.observe(viewLifecycleOwner){
            if(it != null) {
                binding.compAchievement.updateProgress(it)
                if(it.achievements.isEmpty()){
                    binding.compAchievement.visibility = View.GONE
                } else {
                    revealView(binding.compAchievement)
                }
            }
        }
        viewModel.userFlag.observe(viewLifecycleOwner){
            if(it != null) {
                binding.benefitsOfMembershipLayout.visibility = if (it.showBenefitsHomepagePromo) View.VISIBLE else View.GONE
            }
        }

        viewModel.assessmentProgress.observe(viewLifecycleOwner){
            if(it != null) {
                showProgressForAssessment(it)
            }
        }

        viewModel.weeklyProgress.observe(viewLifecycleOwner){
            if(it != null) {
                showProgressForWeeklyGrowthPlan(it)
            }
        }

        binding.compAchievement.visibility = View.GONE
        binding.compAchievement.authService = authService
        binding.compAchievement.listener = this
    }

    companion object {
        private const val TAG = "MyHomeFragment"
        const val ARG_PUSH_INTENT = "ARG_PUSH_INTENT"

        /**
         * The intent is stored only when it has extras. An intent without extras leaves the
         * arguments empty, so no push routing takes place.
         */
        @JvmStatic
        fun newInstance(intent: Intent?): MyHomeFragment {
            val fragment = MyHomeFragment()
            val b = Bundle()
            if (intent?.extras != null) b.putParcelable(ARG_PUSH_INTENT, intent)
            fragment.arguments = b
            return fragment
        }
    }
}
