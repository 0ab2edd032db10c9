/*
 * Shows one production milestone passed in through the launching intent: its progress bar, status
 * badge, lock-state banner and reward title, plus lists of the user's productivity goals and of
 * key insights fetched from the network. onCreate reads the milestone and registers a result
 * launcher, then inflates the binding, creates MilestoneDetailActions, which starts loading
 * insights at once, and fills the views. MilestoneDetailActions runs each request on the io
 * scheduler and hands results to an anonymous Views object on the main thread. It keeps every
 * subscription in a CompositeDisposable that onDestroy clears. When UpdateProductionActivity
 * reports a change, the screen reloads milestones and insights and sets its own result so the
 * caller learns that production changed.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.BaseActions
import com.jalleto.mdrtacademy.core.BaseViews
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityProductionMilestoneDetailBinding
import com.jalleto.mdrtacademy.databinding.ListItemKeyInsightBinding
import com.jalleto.mdrtacademy.databinding.ListItemMilestoneProductionGoalBinding
import com.jalleto.mdrtacademy.networking.NetworkingService
import com.jalleto.mdrtacademy.ui.components.EditableNavBar
import com.jalleto.mdrtacademy.ui.goalsHub.update_production.KeyInsight
import com.jalleto.mdrtacademy.ui.goalsHub.update_production.KeyInsightsResponse
import com.jalleto.mdrtacademy.ui.goalsHub.update_production.UpdateProductionActivity
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity
import com.jalleto.mdrtacademy.ui.library.model.Article
import com.jalleto.mdrtacademy.ui.library.model.LibraryDetailResponse
import com.jalleto.mdrtacademy.util.DisplayTimeUtils
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.LinkColor
import com.jalleto.mdrtacademy.util.makeLinks
import com.jalleto.mdrtacademy.util.toDollars
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

class ProductionMilestoneDetailActivity : BaseActivity() {

    /**
     * Read from the launching intent, then replaced with the server's copy each time
     * updateMilestoneProgress runs. When the extra is missing it stays null: no milestone views
     * are filled and the result launcher is never registered.
     */
    private var milestone: ProductionMilestone? = null

    /**
     * Holds meta.currentPage of the last key insights response. It is written only in
     * showKeyInsights.
     */
    private var currentInsightsPage: Int? = null

    /**
     * Becomes true once UpdateProductionActivity reports a change, and setResultAndFinish returns
     * it as extra_is_production_updated.
     */
    private var isProductionUpdated = false
    private lateinit var productionResultLauncher: ActivityResultLauncher<Intent>

    /**
     * One intent is reused for every setResult call, so its extras add up; a production-updated
     * flag set earlier is still there when the view-my-goals flag is added.
     */
    private var milestoneDetailIntent = Intent()

    private lateinit var binding: ActivityProductionMilestoneDetailBinding
    /**
     * Created in setupActions; the launcher callback below calls it, and such callbacks arrive
     * only after onCreate has finished.
     */
    private lateinit var actions: MilestoneDetailActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerForActivityResult has to run while the activity is being created, before it is
        // started, which is why the launcher is registered here in onCreate and not in the click
        // handler that uses it.
        intent?.extras?.let { b ->
            milestone = b.get(EXTRA_SELECTED_MILESTONE) as ProductionMilestone?
            if (milestone != null) {
                productionResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.let {
                            val isProductionUpdated = it.getBooleanExtra("extra_is_production_updated", false)
                            it.getStringExtra("extra_new_key_insight")
                            if (isProductionUpdated) {
                                this.isProductionUpdated = isProductionUpdated
                                milestoneDetailIntent.putExtra("extra_is_production_updated", true)
                                // Setting the result now means it is already stored when the
                                // activity finishes, even if the user leaves without going through
                                // setResultAndFinish.
                                setResult(Activity.RESULT_OK, milestoneDetailIntent)
                                // Both reloads answer on the main thread through the Views
                                // callbacks: updateProductionMilestones redraws the milestone, and
                                // showKeyInsights swaps in a new insights list.
                                actions.getUpdatedProductionMilestones()
                                actions.getKeyInsights()
                            }
                        }
                    }
                }
            }
        }
        binding = ActivityProductionMilestoneDetailBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)
        // setupActions runs before setupViews so that actions is initialized before any click
        // listener that calls it can fire.
        setupActions()

        setupViews(view)
    }

    private fun setupActions() {
        // Each Actions chain observes on AndroidSchedulers.mainThread(), so these callbacks can
        // touch the binding directly.
        val views = object: MilestoneDetailContract.Views {

            override fun onError(throwable: Throwable) {
                ErrorUtils.handleError(this@ProductionMilestoneDetailActivity, throwable)
            }

            override fun showMessage(messageId: Int) {
                ErrorUtils.showError(this@ProductionMilestoneDetailActivity, messageId)
            }

            // Left empty, so no loading dialog appears for any request.
            override fun toggleLoadingDialog(show: Boolean) {
            }

            override fun showRewardContentDetail(articleContent: Article) {
                startActivity(AcademyArticleDetailActivity.newIntent(this@ProductionMilestoneDetailActivity, articleContent))
            }

            // Finds the entry whose id matches the shown milestone and redraws from it. For
            // example, showing id 3 with a response holding ids 1, 2 and 3 redraws from entry 3;
            // if no id matches, the screen keeps its current state.
            override fun updateProductionMilestones(milestones: List<ProductionMilestone>) {
                milestone?.let { milestone ->
                    milestones.find { it.id == milestone.id }?.let { milestone ->
                        updateMilestoneProgress(milestone)
                    }
                }
            }

            // The layout manager and adapter are replaced on every call, so a reload after a
            // production update shows the new list from the top instead of adding to the old one.
            override fun showKeyInsights(insights: KeyInsightsResponse) {
                currentInsightsPage = insights.meta.currentPage
                binding.recyclerKeyInsights.layoutManager = LinearLayoutManager(this@ProductionMilestoneDetailActivity)
                binding.recyclerKeyInsights.adapter = KeyInsightAdapter(insights.data)
            }
        }
        actions = MilestoneDetailActions(networkingService, views)
        // Started right away, so insights load while setupViews fills the rest of the screen.
        actions.getKeyInsights()
    }

    /**
     * Redraws every milestone-dependent view from one ProductionMilestone and keeps it as the
     * current milestone. The state comes from isActive and isCompleted: active and not completed
     * means in progress, any completed milestone counts as completed even when inactive, and
     * everything else is not started.
     */
    private fun updateMilestoneProgress(milestone: ProductionMilestone) {
        this.milestone = milestone

        // The listener is attached only on the first call, and later redraws keep it. It reads
        // nothing from the milestone, so nothing is lost by not replacing it.
        if (binding.textActionUpdate.hasOnClickListeners().not()) {
            binding.textActionUpdate.setOnClickListener {
                val goalProgress = (authService.getUser().getProductionAmount() ?: 0L).toDouble() / authService.getUser().endOfYearGoal
                productionResultLauncher.launch(UpdateProductionActivity.newIntent(this))
            }
        }

        runOnUiThread {
            binding.progressBar.setProgressCompat(milestone.percentCompleted, false)
        }
        binding.textRewardTitle.setText(milestone.libraryContentName)
        binding.textProgressAmount.setText("${authService.getUser().productionAmountDisplay} / ${milestone.amount.toDollars()}")

        // The badge uses the same three-way test as the lock-state styling below. In-progress is
        // checked first because completed wins whenever isCompleted is true.
        val statusBadgeRes = when {
            milestone.isActive && !milestone.isCompleted -> R.drawable.ic_milestone_badge_in_progress
            milestone.isCompleted -> R.drawable.ic_milestone_badge_completed
            else -> R.drawable.ic_milestone_badge_not_started
        }
        binding.imageBadgeIcon.setImageDrawable(ContextCompat.getDrawable(this, statusBadgeRes))

        // Hidden by default; only the completed branch makes the caret visible again.
        binding.imageCaretRight.visibility = View.INVISIBLE
        // The values set here are the not-started look. The in-progress and completed branches
        // overwrite some of them, and whatever is left is applied after the branches.
        var percentCompletedString = resources.getString(R.string.format_x_percent_completed)
        percentCompletedString = String.format(percentCompletedString, milestone.percentCompleted)
        var lockStateContainerBackground = R.color.progress_track_gray
        var lockIconRes = R.drawable.ic_lock_not_started
        var lockInfoString = resources.getString(R.string.label_format_unlock_when_you_reach)
        lockInfoString = String.format(lockInfoString, milestone.abbreviatedAmount)
        var milestoneNameColor = R.color.orange_one
        if (milestone.isActive && !milestone.isCompleted) {
            lockStateContainerBackground = R.color.transparent_light_blue_green
            lockIconRes = R.drawable.ic_lock_in_progress
            milestoneNameColor = R.color.nice_blue

            binding.textPercentCompleted.setTextColor(ContextCompat.getColor(this, R.color.dark_grey_blue))

        } else if (milestone.isCompleted) {
            lockStateContainerBackground = R.color.yellow_20
            lockIconRes = R.drawable.ic_lock_completed_checkmark
            lockInfoString = resources.getString(R.string.label_view_milestone_reward)

            binding.textPercentCompleted.setTextColor(ContextCompat.getColor(this, R.color.orange_one))
            binding.imageCaretRight.visibility = View.VISIBLE

            // Tapping the lock container in the completed state fetches the reward article by
            // libraryContentId, and showRewardContentDetail then opens it.
            if (milestone.isCompleted) {
                binding.rlLockStateContainer.setOnClickListener {
                    actions.getRewardContent(milestone.libraryContentId)
                }
            } else
                binding.rlLockStateContainer.setOnClickListener(null)
        } else {
            // Only the not-started state changes caps, text size and text appearance of the
            // percent label; the other two states only set its color.
            binding.textPercentCompleted.isAllCaps = true
            binding.textPercentCompleted.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            binding.textPercentCompleted.setTextAppearance(this, R.style.Montserrat_Light)
            binding.textPercentCompleted.setTextColor(ContextCompat.getColor(this, R.color.battleship_grey))

            milestoneNameColor = R.color.dark_grey_blue
        }
        // Applies the choices from whichever branch ran, or the defaults for the not-started
        // state.
        binding.textUnlockWhenReached.setText(lockInfoString)
        binding.textRewardTitle.setTextColor(ContextCompat.getColor(this, milestoneNameColor))
        binding.rlLockStateContainer.setBackgroundColor(ContextCompat.getColor(this, lockStateContainerBackground))
        binding.imageLockStateIcon.setImageDrawable(ContextCompat.getDrawable(this, lockIconRes))
        binding.textPercentCompleted.setText(percentCompletedString)

        val milestoneAmount = "${milestone.amount.toDollars()} ${resources.getString(R.string.label_milestone)}"
        binding.textMilestoneAmount.setText(milestoneAmount)
        binding.textBannerMilestoneAmount.setText(milestone.abbreviatedAmount)
    }

    /**
     * Stores the result with the current isProductionUpdated flag, then closes with a slide
     * transition. The back and close buttons and the view-my-goals link all use it.
     */
    private fun setResultAndFinish() {
        milestoneDetailIntent.putExtra("extra_is_production_updated", isProductionUpdated)
        setResult(Activity.RESULT_OK, milestoneDetailIntent)
        finish()
        slideToPreviousView()
    }

    private fun setupViews(itemView: View) {
        // Calendar.set on DAY_OF_WEEK stays inside the current week, here taken to start on
        // Monday. Called on a Wednesday, this gives the Monday two days earlier. Called on a
        // Sunday, it gives the Monday six days earlier.
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        binding.textMyProductivityDescription.makeLinks(LinkColor.Gold, false, true, getString(R.string.label_productivity).toUpperCase() to null)
        // Formats this week's Monday as a date into the progress-since line, upper-cased in the
        // default locale.
        binding.textProgressSince.text = String.format(getString(R.string.format_progress_since_xString), DisplayTimeUtils.convertDateToDateString(calendar.time)).toUpperCase(Locale.getDefault())
        binding.textActionViewMyGoals.setOnClickListener {
            // The caller gets EXTRA_VIEW_MY_GOALS set to true, plus the production flag that
            // setResultAndFinish adds.
            milestoneDetailIntent.putExtra(EXTRA_VIEW_MY_GOALS, true)
            setResultAndFinish()
        }

        // Without a milestone extra, only the header texts, the goals link and the nav bar are set
        // up.
        milestone?.let { milestone ->
            val res = itemView.context.resources
            val context = itemView.context
            updateMilestoneProgress(milestone)

            // The goals list is built once from the intent's milestone; later server refreshes
            // through updateMilestoneProgress do not rebuild it.
            milestone.productivityGoals?.let { productivityGoals ->
                binding.recyclerProductivityList.layoutManager = LinearLayoutManager(itemView.context)
                binding.recyclerProductivityList.adapter = ProductionDetailGoalAdapter(productivityGoals)
            }
        }

        binding.editableNavBar.titleView.text = resources.getString(R.string.label_milestone).capitalize(Locale.getDefault())
        binding.editableNavBar.listener = object: EditableNavBar.Listener {
            override fun onBack() {
                setResultAndFinish()
            }

            override fun onClose() {
                setResultAndFinish()
            }

            // Change and save events do nothing on this screen; only back and close are handled.
            override fun onChange(unsaved: Boolean, newCount: Int) {
            }

            override fun onSave() {
            }
        }
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onDestroy() {
        // actions is lateinit, and reading it before assignment throws. The check skips the
        // cleanup if the activity is destroyed before setupActions has run.
        if (::actions.isInitialized) {
            actions.clearDisposables()
        }
        super.onDestroy()
    }

    /**
     * Splits the screen into view callbacks, implemented inline in setupActions, and network
     * actions, implemented by MilestoneDetailActions.
     */
    interface MilestoneDetailContract {
        interface Views: BaseViews {
            fun showKeyInsights(insights: KeyInsightsResponse)
            fun showRewardContentDetail(articleContent: Article)
            fun updateProductionMilestones(milestones: List<ProductionMilestone>)
        }
        interface Actions: BaseActions {
            fun getKeyInsights()
            fun getRewardContent(id: Int)
            fun getUpdatedProductionMilestones()
        }
    }

    /**
     * Makes each NetworkingService request on the io scheduler and delivers the result on the main
     * thread to the Views it was given. Every subscription goes into disposables, so
     * clearDisposables stops any reply from reaching a destroyed screen.
     */
    class MilestoneDetailActions(private val networkingService: NetworkingService, val view: MilestoneDetailContract.Views): MilestoneDetailContract.Actions {

        val disposables = CompositeDisposable()

        /**
         * An unsuccessful response or an error only prints a stack trace; the insights already on
         * screen stay as they are.
         */
        override fun getKeyInsights() {
            disposables.add(networkingService.keyInsights()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { response: KeyInsightsResponse ->
                    if (response.success) {
                        view.showKeyInsights(response)
                    }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                })
        }

        /**
         * Unlike the other two requests, failures reach the user here: an unsuccessful response
         * shows error_unknown, and an error is passed to onError.
         */
        override fun getRewardContent(id: Int) {
            disposables.add(networkingService.getLibraryDetailContent(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { response: LibraryDetailResponse ->
                    if (response.isSuccess == true) {
                        view.showRewardContentDetail(response.articleDetail)
                    } else {
                        view.showMessage(R.string.error_unknown)
                    }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    view.onError(throwable)
                })
        }

        /**
         * The disposable returned by subscribe is added through apply, which has the same effect
         * as wrapping the chain in disposables.add.
         */
        override fun getUpdatedProductionMilestones() {
            networkingService.productionMilestones()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { it: ProductionMilestoneResponse ->
                    if (it.isSuccess == true) {
                        view.updateProductionMilestones(it.milestones)
                    }
                }) { throwable: Throwable? ->
                    throwable?.printStackTrace()
                }.apply {
                    disposables.add(this)
                }
        }

        /**
         * In RxJava 2, clear disposes every held subscription but leaves the CompositeDisposable
         * usable for later add calls.
         */
        override fun clearDisposables() {
            disposables.clear()
        }

    }

    /**
     * Shows a fixed list with one row per insight; a new list arrives as a new adapter from
     * showKeyInsights.
     */
    class KeyInsightAdapter(private val keyInsights: List<KeyInsight>) : RecyclerView.Adapter<KeyInsightViewHolder>() {

        /**
         * Holds the binding of the most recently created row only; each holder receives and keeps
         * its own binding.
         */
        private lateinit var binding: ListItemKeyInsightBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyInsightViewHolder {
            binding = ListItemKeyInsightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val view = binding.root

            return KeyInsightViewHolder(view, binding)
        }

        override fun onBindViewHolder(holder: KeyInsightViewHolder, position: Int) {
            holder.bindInsight(keyInsights[position])
        }

        override fun getItemCount(): Int {
            return keyInsights.size
        }

    }

    class KeyInsightViewHolder(itemView: View, private val binding: ListItemKeyInsightBinding) : RecyclerView.ViewHolder(itemView) {
        fun bindInsight(insight: KeyInsight) {
            // Turns the created_at string into display text that includes the day.
            binding.textInsightDate.text = DisplayTimeUtils.convertDateStringToDisplayWithDay(itemView.context, insight.created_at)
            binding.textInsight.text = insight.text
        }
    }

    /**
     * Shows one row per productivity goal and draws a line on the first row only.
     */
    class ProductionDetailGoalAdapter(private var goals: List<ProductivityGoal>): RecyclerView.Adapter<ProductionGoalViewHolder>() {

        private lateinit var binding: ListItemMilestoneProductionGoalBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductionGoalViewHolder {
            binding = ListItemMilestoneProductionGoalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val view = binding.root
            return ProductionGoalViewHolder(view, binding)
        }

        override fun onBindViewHolder(holder: ProductionGoalViewHolder, position: Int) {
            // Binds again from holder.itemView so that this row's own viewFirstItemLine is
            // changed, not that of the row last inflated into the adapter's binding field.
            val holderBinding = ListItemMilestoneProductionGoalBinding.bind(holder.itemView)
            // Recycled rows can move position, so visibility is set both ways every time instead
            // of only for row 0.
            if (position == 0) {
                holderBinding.viewFirstItemLine.visibility = View.VISIBLE
            } else {
                holderBinding.viewFirstItemLine.visibility = View.GONE
            }
            holder.bindGoal(goals[position])
        }

        override fun getItemCount(): Int {
            return goals.size
        }

    }

    class ProductionGoalViewHolder(itemView: View, private val binding: ListItemMilestoneProductionGoalBinding) : RecyclerView.ViewHolder(itemView) {

        fun bindGoal(goal: ProductivityGoal) {
            // For a goal key that is not mapped, titleRes is null and the title and count lines
            // are left as they are. The percent line below is set in every case.
            val titleRes = getProductivityGoalTitleRes(goal.productivityGoal)
            titleRes?.let { titleRes ->
                binding.goalStatsTitleTextView.text = itemView.resources.getString(titleRes)
                // For example, completedCount 2 and totalCount 4 fill the two slots of
                // format_achieved_x_out_of_y_weeks in that order.
                binding.goalStatsCompletedTextView.text = String.format(itemView.resources.getString(R.string.format_achieved_x_out_of_y_weeks), goal.completedCount, goal.totalCount)
            }
            binding.goalStatsProgressTextView.text = String.format(itemView.resources.getString(R.string.format_x_percent_sign), goal.completionPercentage)
        }

        /**
         * Matches the four goal keys exactly, including case; any other string returns null.
         */
        private fun getProductivityGoalTitleRes(productivityGoal: String): Int? {
            return when (productivityGoal) {
                "sales_calls" -> R.string.label_goal_make_10_calls
                "meetings_conducted" -> R.string.label_goal_conduct_3_meetings
                "referrals_sought" -> R.string.label_goal_seek_3_referrals
                "cases_closed" -> R.string.label_goal_close_3_cases
                else -> null
            }
        }
    }

    /**
     * newIntent writes the milestone under EXTRA_SELECTED_MILESTONE, and onCreate reads it back
     * with Bundle.get and a cast to ProductionMilestone.
     */
    companion object {
        const val EXTRA_SELECTED_MILESTONE = "extra_selected_milestone"
        const val EXTRA_VIEW_MY_GOALS = "extra_view_my_goals"

        fun newIntent(context: Context, selectedMilestone: ProductionMilestone): Intent {
            val intent = Intent(context, ProductionMilestoneDetailActivity::class.java)
            // The cast selects the Serializable overload of putExtra. It throws ClassCastException
            // at runtime if ProductionMilestone does not implement Serializable.
            intent.putExtra(EXTRA_SELECTED_MILESTONE, selectedMilestone as Serializable)
            return intent
        }
    }

}
