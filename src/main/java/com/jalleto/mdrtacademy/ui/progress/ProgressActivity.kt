/*
 * Shows the achievement progress screen. It builds a ProgressViewModel, binds it to the layout,
 * and pushes each AchievementInfo the view model emits into the habit, learn and share sections.
 * Data is reloaded on every onResume, so coming back to the screen refreshes the sections through
 * the observer. Section interactions reach the activity as an AchievementComponentListener and are
 * posted back through the view model.
 */
package com.jalleto.mdrtacademy.ui.progress

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityProgressBinding
import com.jalleto.mdrtacademy.model.enums.AppInteraction
import com.jalleto.mdrtacademy.util.MDRTAnalytics

class ProgressActivity : BaseActivity(), AchievementComponentListener {

    private lateinit var binding: ActivityProgressBinding

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgressBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // The factory passes in networkingService from BaseActivity; ViewModelProvider keeps the
        // same ProgressViewModel across configuration changes.
        val factory = ProgressViewModel.ProgressViewModelFactory(networkingService)
        val scoreViewModel = ViewModelProvider(this, factory).get(ProgressViewModel::class.java)

        binding.apply {
            viewModel = scoreViewModel
            listener = this@ProgressActivity
            // Lets LiveData bindings in the layout update with this activity's lifecycle.
            lifecycleOwner = this@ProgressActivity
            sectionShare.authService = authService
        }

        //observe data
        scoreViewModel.achievementInfo.observe(this, {
            // The value may be null; updateAchievementSections then does nothing.
            updateAchievementSections(it)
        })

        binding.btnBack.setOnClickListener {
            onBackPressed()
            slideToPreviousView()
        }

        firebaseAnalytics.logEvent(MDRTAnalytics.AchievementAnalytics.ACHIEVEMENTS_VIEW_PAGE, null)
    }

    override fun onResume() {
        super.onResume()
        // This runs after onCreate has set the binding and its view model, so the reload reaches
        // the same view model the observer listens to.
        binding.viewModel?.loadProgressData()
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    //Update achievement sections
    private fun updateAchievementSections(achieveInfo: AchievementInfo?) {
        achieveInfo?.also { info ->
            arrayOf(
                binding.sectionHabit,
                binding.sectionLearn,
                binding.sectionShare
            ).forEach {
                it.updateProgress(info)
            }
        }
    }

    override fun postViewAchievementAppInteraction(appInteraction: AppInteraction) {
        binding.viewModel?.postAppInteractions(appInteraction)
    }
}
