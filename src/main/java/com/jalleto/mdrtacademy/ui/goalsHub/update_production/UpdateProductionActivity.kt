/*
 * Runs a three-step production update inside a slide panel: an entry step, then a success step,
 * then a key-insight step, each swapped into fragment_container by setFragment. Each step's
 * listener is an anonymous object built in onCreate, and it creates and shows the next step, so
 * those nested callbacks fix the order. Results build up in updateProductionResultIntent, with the
 * updated flag added after the first step and the insight text after the last.
 * closeAndSendUpdateResult sets that intent as RESULT_OK and collapses the panel, and both back
 * navigation and the last step end there.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.update_production

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityUpdateProductionBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.ui.goalAndProduction.ProductionUpdateSuccessContent
import com.jalleto.mdrtacademy.util.DialogUtils

class UpdateProductionActivity : BaseActivity() {

    companion object {

        /**
         * The first and last keys are written into the result intent; the rest are read from the
         * launching intent in onCreate.
         */
        const val EXTRA_IS_PRODUCTION_UPDATED = "extra_is_production_updated"
        const val EXTRA_PREVIOUS_PERCENT_TO_MDRT = "extra_percent_to_mdrt"
        const val EXTRA_MDRT_REQUIREMENT = "extra_mdrt_requirement"
        const val EXTRA_GSON_MILESTONES = "extra_gson_milestones"
        const val EXTRA_MILESTONE_COMPLETION_STATES = "extra_milestone_completion_states"
        const val EXTRA_NEW_KEY_INSIGHT = "extra_new_key_insight"

        fun newIntent(ctx: Context) = Intent(ctx, UpdateProductionActivity::class.java)
    }

    lateinit var binding: ActivityUpdateProductionBinding
    /**
     * These zero and null defaults hold when the launching intent has no extras or lacks a key.
     */
    private var previousPercentToMdrt = 0
    private var mdrtRequirement = 0
    private var milestoneCompletionStates: BooleanArray? = null
    /**
     * Shared by every step's callbacks; it is passed to setResult even if no step has written to
     * it yet, so leaving early still yields RESULT_OK, with no extras.
     */
    var updateProductionResultIntent = Intent()


    override fun onCreate(savedInstanceState: Bundle?) {
        // The steps take their listeners in their constructors and cannot be restored, so a
        // recreated screen restores no fragment and starts again at the first step below.
        super.onCreate(null)
        binding = ActivityUpdateProductionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let {
            previousPercentToMdrt = it.getInt(EXTRA_PREVIOUS_PERCENT_TO_MDRT, 0)
            mdrtRequirement = it.getInt(EXTRA_MDRT_REQUIREMENT, 0)
            val gsonMilestones = it.getStringArrayList(EXTRA_GSON_MILESTONES)
            milestoneCompletionStates = it.getBooleanArray(EXTRA_MILESTONE_COMPLETION_STATES)
        }
        val updateProduction = authService.getUser().getProductionAmount()

        // initial slide fragment
        val levelUpProductionFragment = LevelUpProductionFragment(
                authService.getUser().getProductionAmount() ?: 0,
                object : LevelUpProductionFragment.Listener {
                    // On the first step, a cancel with unsaved changes collapses the panel only
                    // after the dialog's positive button; the negative button leaves the user on
                    // the step. Either way, this path collapses without calling setResult.
                    override fun onCancelClicked(hasUnsavedChanges: Boolean) {
                        if (hasUnsavedChanges) {
                            DialogUtils.createUnsavedWarningDialog(this@UpdateProductionActivity, object : DialogUtils.Listener {
                                override fun onPositiveButtonClicked() {
                                    collapseSlidePanel(binding.slidePanel)
                                }
                                override fun onNegativeButtonClicked() {
                                }
                            }).show()
                        } else {
                            collapseSlidePanel(binding.slidePanel)
                        }
                    }

                    override fun onProductionUpdateComplete(successContent: ProductionUpdateSuccessContent) {
                        val percentToMdrt = (authService.getUser().getProductionAmount() ?: 0.div(mdrtRequirement)).toInt()
                        // Set as soon as the first step completes, so leaving later from the
                        // success or insight step still reports the update.
                        updateProductionResultIntent.putExtra(EXTRA_IS_PRODUCTION_UPDATED, true)

                        // production update success fragment after
                        val levelUpProductionSuccessFragment = LevelUpProductionSuccessFragment(
                                successContent,
                                object : LevelUpProductionSuccessFragment.Listener {
                                    // Continuing from the success screen builds the key-insight
                                    // step, which ends the flow through closeAndSendUpdateResult.
                                    override fun onContinueAfterUpdate() {
                                            // key insight fragment to cap this off
                                            val keyInsightFragment = KeyInsightsFragment(
                                                    object : KeyInsightsFragment.Listener {
                                                        // Same unsaved-changes guard as the first step, but
                                                        // confirming here also sends the result collected so
                                                        // far.
                                                        override fun onCancelClicked(hasUnsavedChanges: Boolean) {
                                                            if (hasUnsavedChanges) {
                                                                DialogUtils.createUnsavedWarningDialog(this@UpdateProductionActivity, object : DialogUtils.Listener {
                                                                    override fun onPositiveButtonClicked() {
                                                                        closeAndSendUpdateResult()
                                                                    }
                                                                    override fun onNegativeButtonClicked() {
                                                                    }
                                                                }).show()
                                                            } else {
                                                                closeAndSendUpdateResult()
                                                            }
                                                        }
                                                        override fun onKeyInsightComplete(newKeyInsightText: String) {
                                                            // The insight text is stored before the result is
                                                            // sent, so it travels with the updated flag.
                                                            updateProductionResultIntent.putExtra(EXTRA_NEW_KEY_INSIGHT, newKeyInsightText)
                                                            closeAndSendUpdateResult()
                                                        }
                                                    }
                                            )
                                            setFragment(keyInsightFragment, keyInsightFragment.javaClass.simpleName)
                                        }
                                    }
                                )
                        setFragment(levelUpProductionSuccessFragment, levelUpProductionSuccessFragment.javaClass.simpleName)
                    }
                }
        )
        // Only the first step is shown here; every later step is shown from inside the previous
        // step's callback.
        setFragment(levelUpProductionFragment, levelUpProductionFragment.javaClass.simpleName)


        configureSlidePanel(binding.slidePanel)
        // With tap-to-collapse off, the panel closes only through the flow's callbacks or the back
        // button.
        binding.slidePanel.setClickToCollapseEnabled(false)
    }

    fun closeAndSendUpdateResult(){
        // The result is set before the collapse begins, so it is already attached whatever the
        // collapse leads to.
        setResult(RESULT_OK, updateProductionResultIntent)
        collapseSlidePanel(binding.slidePanel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, so the panel is expanded
        // each time the screen comes back.
        expandSlidePanel(binding.slidePanel)
    }

    override fun onBackPressed() {
        // Sets the result and starts the collapse before the default back handling runs.
        closeAndSendUpdateResult()
        super.onBackPressed()
    }

    /**
     * Replace removes whatever step is in the container, so only one step is shown at a time. No
     * transaction is added to the back stack, so back never returns to an earlier step and goes to
     * onBackPressed instead.
     */
    fun setFragment(fragment: BaseFragment, tag: String) {
        // fragment swap logic
        val transaction = supportFragmentManager.beginTransaction()

        transaction.setCustomAnimations(
                R.anim.fade_in_scaling,
                R.anim.fade_out_scaling)

        transaction.replace(
                R.id.fragment_container,
                fragment,
                tag
        )

        // commit is asynchronous, so the new step's view appears only when the fragment manager
        // runs the transaction.
        transaction.commit()
    }

    /**
     * Injects the specified dagger graph into android native component (Activities/Fragments, etc)
     */
    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

}
