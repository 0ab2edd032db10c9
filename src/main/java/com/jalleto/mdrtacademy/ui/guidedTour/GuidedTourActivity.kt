/*
 * Runs a seven-step guided tour (steps 0 to 6) that the user can move through with Back and Next
 * buttons or with a four-tab bar. The observable index holds the current step: each assignment
 * replaces the step fragment, refreshes the progress bar, selects the matching tab and relabels
 * the Next button. Selecting a tab writes back into index, so a backButtonClicked flag suppresses
 * that write when Back caused the tab change. Finishing the last step either opens MainActivity or
 * calls GuidedTourAction, and getUserAssessmentProgress routes by the progress value it receives.
 */
package com.jalleto.mdrtacademy.ui.guidedtour

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.tabs.TabLayout
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityGuidedTourBinding
import com.jalleto.mdrtacademy.databinding.CustomViewHomeScreenTabBinding
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourContract
import com.jalleto.mdrtacademy.ui.guidedTour.GuidedTourFragment
import com.jalleto.mdrtacademy.util.Constants
import kotlin.properties.Delegates

class GuidedTourActivity : BaseActivity(), TabLayout.OnTabSelectedListener, GuidedTourContract.Views {
    companion object {
        /**
         * Intent extra key read in onCreate; when true, Next on the last step goes straight to
         * MainActivity without updating tour progress.
         */
        const val CAME_FROM_SETTINGS: String = "CAME_FROM_SETTINGS"
    }

    private lateinit var binding: ActivityGuidedTourBinding

    private lateinit var guidedTourAction: GuidedTourAction

    private var cameFromSettings: Boolean = false
    /**
     * True only while a Back step runs, so onTabSelected can tell a tab change caused by stepping
     * back from one the user tapped.
     */
    private var backButtonClicked: Boolean = false

    /**
     * Runs its four updates on every assignment, even one that sets the value already held; the
     * initial 0 fires nothing, which is why onCreate draws step 0 itself.
     */
    var index: Int by Delegates.observable(0) { _, _, newValue ->
        updateFragment(newValue)
        updateProgressBar(newValue)
        updateTabBar(newValue)
        updateNextButton(newValue)
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun toggleLoadingDialog(isShow: Boolean) {}
    override fun onError(error: Throwable) {}
    override fun showMessage(message: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGuidedTourBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.guideTourBackButton.setOnClickListener { backButtonClicked() }
        binding.guidedTourNextButton.setOnClickListener { nextButtonClicked() }

        DrawableCompat.setTint(binding.guideTourProgressBar.progressDrawable, Color.WHITE)

        // Created once here and released in onDestroy through clearDisposables.
        guidedTourAction = GuidedTourAction(this, networkingService, authService)

        cameFromSettings = intent.getBooleanExtra(CAME_FROM_SETTINGS, false)

        setUpTabLayout()
        // The observable does not fire for its initial value, so step 0's fragment and progress
        // are set directly here, and tab 0 is brightened in setUpTabLayout.
        updateFragment(0)
        updateProgressBar(0)
    }

    override fun onBackPressed() {
        // At step 0 the default back handling leaves the activity; otherwise system Back steps
        // back like the on-screen button.
        if (index == 0) super.onBackPressed() else backButtonClicked()
    }

    private fun backButtonClicked() {
        // Must be set before index changes, because lowering index can select an earlier tab, and
        // onTabSelected would otherwise jump to that tab's first step: going back from 2 to 1
        // selects tab 0, which would reset index to 0.
        backButtonClicked = true
        if (index == 0) finish() else index -= 1
        // Cleared here as well because a step within one tab, such as 3 to 2, fires no tab
        // callback that would clear it.
        backButtonClicked = false
    }

    private fun nextButtonClicked() {
        // Step 6 is the last; only there does Next end the tour instead of advancing.
        if (index == 6) {
            if (cameFromSettings) {
                mainActivityIntent()
            } else {
                guidedTourAction.updateUserGuidedTourProgress()
            }
        } else {
            index += 1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        guidedTourAction.clearDisposables()
    }

    //----------------------------------------------------------------------------------------------
    // Magane tablayout
    //----------------------------------------------------------------------------------------------


    /**
     * inflate the custom view to be use as the view for each tab
     * @param iconDrawable the drawable icon to be used for the tab
     * @param textID text to be used for the tab
     */
    private fun createTab(iconDrawable: Drawable?, textID: Int): TabLayout.Tab {
        val binding = CustomViewHomeScreenTabBinding.inflate(layoutInflater)
        binding.homeTabIconImageview.setImageDrawable(iconDrawable)
        binding.homeTabTextView.setText(textID)
        binding.homeTabTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
        // Tabs start dimmed at 0.4 alpha; tabSelected raises icon and label to 1.
        binding.homeTabTextView.alpha = 0.4F
        binding.homeTabLottieView.progress = 0F

        return this@GuidedTourActivity.binding.guidedTourTabLayout.newTab()
            .setCustomView(binding.root)
    }

    /**
     * Magkakaroon na kineme ang icon at label nang makapili nang tab
     */
    fun tabSelected(tab: TabLayout.Tab?) {
        // Tabs without a custom view are ignored.
        tab?.customView?.let {
            //icon alpha
            it.findViewById<View>(R.id.homeTabIconImageview).animate()
                .alpha(1F)
                .setDuration(Constants.NAV_ANIMATION_DURATION)
            it.findViewById<View>(R.id.homeTabTextView).animate()
                .alpha(1F)
                .setDuration(Constants.NAV_ANIMATION_DURATION)

            //header text color
            (it.findViewById<TextView>(R.id.homeTabTextView))
                .setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * Babalik sa dati ang icon at label pagka-disselect nang tab
     */
    fun tabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            //icon alpha and translate
            it.findViewById<View>(R.id.homeTabIconImageview).animate()
                .scaleX(1F)
                .scaleY(1F)
                .translationY(resources.getDimension(R.dimen.spacing_teeny))
                .setDuration(Constants.NAV_ANIMATION_DURATION)
            // After resetting scale and shifting the icon down by spacing_teeny, the icon is
            // dimmed back to 0.4 like the label.
            it.findViewById<View>(R.id.homeTabIconImageview).animate()
                .alpha(0.4F)
                .setDuration(Constants.NAV_ANIMATION_DURATION)

            //header text alpha
            (it.findViewById<TextView>(R.id.homeTabTextView)).animate()
                .alpha(0.4F)
                .setDuration(Constants.NAV_ANIMATION_DURATION)
        }
    }

    /**
     * Lalagyan at mailalathala sa bawat tab ang nauukol na icon at label ayon sa
     * pag pagkakasunud-sunod.
     */
    private fun setUpTabLayout() {
        binding.guidedTourTabLayout.addTab(createTab(ContextCompat.getDrawable(this, R.drawable.home_off), R.string.home))
        binding.guidedTourTabLayout.addTab(createTab(ContextCompat.getDrawable(this, R.drawable.learn_off), R.string.learn))
        binding.guidedTourTabLayout.addTab(createTab(ContextCompat.getDrawable(this, R.drawable.goals_off), R.string.goals_title))
        binding.guidedTourTabLayout.addTab(createTab(ContextCompat.getDrawable(this, R.drawable.connect_off), R.string.label_connect))
        // The listener is attached only after all four tabs are added, so adding them fires no
        // callbacks; tab 0 is therefore brightened by a direct call.
        binding.guidedTourTabLayout.addOnTabSelectedListener(this)
        tabSelected(binding.guidedTourTabLayout.getTabAt(0))
    }

    /**
     * Mag ka-anonymate na kineme pagka-disselect sa bawat tab.
     * @param tab pagkakapili / pagka-disselect ng bawat tab sa tab layout o navigation.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tabUnselected(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no-op
    }

    /**
     * Kapag bawat tab na ang pinili eh nagla-laro na ang kanya-kanyang mga kineme
     * at maa-update ang index ng tour, maliban kung galing sa back button.
     * @param tab pagkakapili / pagka-disselect ng bawat tab sa tab layout o navigation
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            tabSelected(tab)

            // Consumes the flag so that only the first tab change during a Back step is skipped.
            if (backButtonClicked) {
                backButtonClicked = false
                return
            }

            // Tapping a tab jumps to the first step of that tab: 0, 2, 4 or 6. When select() in
            // checkCurrentPosition triggers this, as when Next moves from 1 to 2 and selects tab
            // 1, index is set to 2 again and the observable runs once more.
            when(tab.position) {
                0 -> index = 0
                1 -> index = 2
                2 -> index = 4
                3 -> index = 6
            }
        }
    }


    private fun updateTabBar(index: Int) {
        // The first three tabs each cover two steps and tab 3 covers only step 6; an index outside
        // 0..6 matches no branch and leaves the tab bar unchanged.
        when (index) {
            in 0..1 -> checkCurrentPosition(0)
            in 2..3 -> checkCurrentPosition(1)
            in 4..5 -> checkCurrentPosition(2)
            in 6..6 -> checkCurrentPosition(3)
        }
    }

    private fun checkCurrentPosition(tabIndex: Int) {
        // Selecting only on change avoids extra onTabSelected calls when moving between steps of
        // the same tab.
        if (binding.guidedTourTabLayout.selectedTabPosition != tabIndex) {
            val tabAt = binding.guidedTourTabLayout.getTabAt(tabIndex)
            tabAt?.select()
        }
    }

    private fun updateFragment(index: Int) {
        // A new fragment replaces the previous one on every step change; commit schedules the
        // transaction rather than running it at once.
        val currentFragment = GuidedTourFragment.newInstance(index)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.guideTourContainer, currentFragment)
        transaction.commit()
    }

    private fun updateProgressBar(index: Int) {
        // Step number out of 7 as a percentage, truncated: index 0 gives 14.28 and shows 14, index
        // 3 gives 57, index 6 gives 100.
        val progress: Double = (index + 1) / 7.0 * 100.0
        binding.guideTourProgressBar.progress = progress.toInt()
    }

    private fun updateNextButton(index: Int) {
        if (index == 6) {
            binding.guidedTourNextButton.text = getString(R.string.end_tour)
        } else {
            binding.guidedTourNextButton.text = getString(R.string.next)
        }
    }

    //----------------------------------------------------------------------------------------------
    // Network
    //----------------------------------------------------------------------------------------------

    override fun getUserAssessmentProgress(progress: Double) {
        // Exactly 1.0 goes to MainActivity; any other value opens GuideTourEndActivity with that
        // value under "PROGRESS". The tour activity finishes in both cases.
        if (progress == 1.0) {
            mainActivityIntent()
        } else {
            val intent = Intent(this, GuideTourEndActivity::class.java)
            intent.putExtra("PROGRESS", progress)
            startActivity(intent)
        }
        finish()
    }

    private fun mainActivityIntent() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK starts MainActivity in a cleared task, removing this
        // activity and anything beneath it from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

}
