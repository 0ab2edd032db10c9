/*
 * Shows the user's production against their end-of-year goal and a list of production milestones
 * fetched through GoalsHubMdrtTabActions. onViewCreated fills the production text, wires the
 * buttons and then calls setupActions. That creates the actions object, requests milestones and,
 * if asked, opens the update-production screen at once. Milestones come back through
 * showProductionMilestones and are handed to the listener, saved to shared preferences and bound
 * to the RecyclerView. Two activity-result launchers, registered in onCreate, refresh the
 * production section and request milestones again whenever a launched screen reports that
 * production was updated.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentGoalsHubMdrtBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubFragment
import com.jalleto.mdrtacademy.ui.goalsHub.update_production.UpdateProductionActivity
import com.jalleto.mdrtacademy.util.DialogUtils
import com.jalleto.mdrtacademy.util.ErrorUtils
import kotlin.math.roundToInt

class GoalsHubMdrtFragment(
    private val listener: Listener,
    private val pushToUpdateProduction: Boolean
) :
    BaseFragment() {

    private lateinit var binding: FragmentGoalsHubMdrtBinding

    /**
     * Null until setupActions runs, and the result callbacks call it with ?. so the refresh is
     * skipped while it is null.
     */
    private var actions: GoalsHubMdrtTabActions? = null
    private var milestones: MutableList<ProductionMilestone>? = null
    /**
     * Replaced only when the update-production result carries a non-null extra_new_key_insight.
     */
    private var keyInsight: String? = null

    /**
     * Both launchers are registered in onCreate, as the Activity Result API requires registration
     * before the fragment is started. Launching before onCreate would hit an uninitialized
     * lateinit.
     */
    private lateinit var productionResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var productionMilestonDetailLauncher: ActivityResultLauncher<Intent>

    /**
     * Implemented by the host: onViewMyGoalsClicked runs when the milestone detail screen asks to
     * view goals, and storeMilestonesReference receives each newly loaded list.
     */
    interface Listener {
        fun onViewMyGoalsClicked()
        fun storeMilestonesReference(milestones: MutableList<ProductionMilestone>)
    }

    companion object {
        fun newInstance(listener: Listener, pushToUpdateProduction: Boolean): GoalsHubMdrtFragment {
            return GoalsHubMdrtFragment(listener, pushToUpdateProduction)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        productionResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data

                    data?.let {
                        val isProductionUpdated =
                            it.getBooleanExtra("extra_is_production_updated", false)
                        val newKeyInsight = it.getStringExtra("extra_new_key_insight")

                        // A missing extra keeps the previous insight instead of clearing it.
                        if (newKeyInsight != null) {
                            keyInsight = newKeyInsight
                        }

                        if (isProductionUpdated) {
                            // update the progress bar and production text
                            updateProductionSection()

                            // refresh the milestones
                            actions?.getProductionMilestones()
                        }
                    }
                }
            }

        productionMilestonDetailLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

                val data = result.data

                data?.let {
                    // Both flags default to false, so an intent without them triggers nothing, and
                    // both may fire from the same result.
                    val isViewingMyGoal = it.getBooleanExtra("extra_view_my_goals", false)

                    if (isViewingMyGoal) {
                        listener.onViewMyGoalsClicked()
                    }

                    val isProductionUpdated =
                        it.getBooleanExtra("extra_is_production_updated", false)

                    if (isProductionUpdated) {
                        // update the progress bar and production text
                        updateProductionSection()

                        // refresh the milestones
                        actions?.getProductionMilestones()
                    }
                }
            }
    }

    override fun injectComponent(component: AppComponent?) {
        // Injects through the BaseFragment type; authService, networkingService and
        // appSharedPrefs, used below, are not declared in this class.
        component?.inject(this as BaseFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGoalsHubMdrtBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(view.context)
        binding.recyclerViewMilestones.layoutManager = layoutManager

        binding.textLearnMore.setOnClickListener {
            DialogUtils.createConfirmationDialog(
                it.context,
                getString(R.string.label_the_path_to_mdrt),
                getString(R.string.label_track_your_progress),
                getString(R.string.label_update_your_production_message),
                getString(R.string.got_it),
                null
            ).show()
        }

        /**
         * Hide custom goals
         */
        if (parentFragment != null && parentFragment is GoalsHubFragment) {
            (parentFragment as? GoalsHubFragment)?.setCustomGoalBtnVisibility(View.GONE, false)
        }

        // The display string is taken as-is from the user, while the numeric amount below falls
        // back to 0 when absent.
        binding.textValueMyProduction.text = authService.getUser().productionAmountDisplay

        val currentProductionAmount = authService.getUser().getProductionAmount() ?: 0L

        val progressPercentage = currentProductionAmount.toDouble() / authService.getUser().endOfYearGoal

        binding.textButtonUpdateProduction.setOnClickListener {
            productionResultLauncher.launch(
                UpdateProductionActivity.newIntent(
                    requireContext()
                )
            )
        }

        // Called last, so the first milestone request and the updateProductionSection call it
        // leads to run only after the view wiring above is in place.
        setupActions()
    }

    /**
     * Reads authService's current user each time, so values changed since onViewCreated are picked
     * up.
     */
    private fun updateProductionSection() {
        // update the current production amount
        binding.textValueMyProduction.text = authService.getUser().productionAmountDisplay

        // update the end of year goal
        binding.textValueProductionRequirement.text = authService.getUser().endOfYearGoalDisplay

        // calculate the progress for the progress bar
        val currentAmount = authService.getUser().getProductionAmount() ?: 0L
        // Dividing as Double avoids integer truncation, e.g. 45000 of 60000 gives 75.0, which
        // rounds to 75.
        // With no end-of-year goal (0) there is nothing to measure against, so the bar shows 0.
        val progressPercentage = if (authService.getUser().endOfYearGoal == 0) 0.0 else (currentAmount.toDouble() / authService.getUser().endOfYearGoal) * 100
        // The rounded value is passed with animation and without clamping, e.g. 90000 of 60000
        // gives 150.
        binding.goalHubProgressBar.setProgressCompat(progressPercentage.roundToInt(), true)
    }

    private fun updateMilestoneViews(milestones: MutableList<ProductionMilestone>) {
        // Keeps the last list received on the fragment.
        this.milestones = milestones

        // store the milestone values (limits)
        appSharedPrefs.setProductionMilestoneLimits(milestones = milestones)

        // update the progress and text
        updateProductionSection()

        // Each card click opens the detail screen through the detail launcher. Its result may
        // notify the host or trigger a refresh.
        val adapter = MilestoneAdapter(milestones, object : MilestoneViewHolder.Listener {
            override fun onMilestoneCardClicked(milestone: ProductionMilestone) {
                productionMilestonDetailLauncher.launch(
                    ProductionMilestoneDetailActivity.newIntent(
                        requireContext(),
                        milestone
                    )
                )
                this@GoalsHubMdrtFragment.slideToNextView()
            }
        })

        // Clearing the adapter first makes the RecyclerView drop the views bound to the previous
        // list before the new adapter is attached.
        binding.recyclerViewMilestones.adapter = null
        binding.recyclerViewMilestones.adapter = adapter
        binding.recyclerViewMilestones.adapter?.notifyDataSetChanged()
    }

    private fun setupActions() {
        actions = GoalsHubMdrtTabActions(
            networkingService,
            object : GoalsHubMdrtContract.Views {
                // The listener gets the same mutable list that the fragment then keeps and saves.
                override fun showProductionMilestones(milestones: MutableList<ProductionMilestone>) {
                    // store the reference
                    listener.storeMilestonesReference(milestones)

                    updateMilestoneViews(milestones)
                }

                override fun showMessage(messageId: Int) {
                    ErrorUtils.showError(context, messageId)
                }

                // Left empty, and the actions class only prints the stack trace on failure, so a
                // failed fetch leaves the current list and progress unchanged.
                override fun onError(throwable: Throwable) {
                }

                override fun toggleLoadingDialog(show: Boolean) {
                }
            })

        actions?.getProductionMilestones()

        // When the host asks for it, the update-production screen opens right after the first
        // milestone request starts. Its result then goes through productionResultLauncher, just
        // like a button tap.
        if (pushToUpdateProduction) {
            productionResultLauncher.launch(
                UpdateProductionActivity.newIntent(
                    requireContext()
                )
            )
        }
    }
}
