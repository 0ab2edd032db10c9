/*
 * Shows the answers for one theme within an assessment. It reads the assessment id, theme id and
 * title from the launching intent and starts one request through AssessmentThemeDetailAction. The
 * view callbacks then fill two lists, development areas and personal strengths, and an empty list
 * hides its section. The action is created in onCreate, and its subscriptions are cleared in
 * onDestroy, so a late result never reaches a destroyed screen.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentThemeDetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityThemeDetailBinding
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentThemeQuestionResponse
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.widget.ListItemDividerDecoration

class AssessmentThemeDetailActivity : BaseActivity(), AssessmentThemeDetailContract.AssessmentThemeDetailView {

    companion object {
        /**
         * Intent extra keys the launching screen must use. A missing int extra reads as 0.
         */
        const val THEME_ID = "THEME_ID"
        const val THEME_TITLE = "THEME_TITLE"
        const val ASSESSMENT_ID = "assessment_id"
    }

    private lateinit var binding: ActivityThemeDetailBinding

    lateinit var action: AssessmentThemeDetailAction

    override fun injectComponent(component: AppComponent?) {
        // Injects through the BaseActivity overload. A null component skips injection.
        component?.inject(this as BaseActivity)
    }

    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val assessmentId = intent.getIntExtra(ASSESSMENT_ID, 0)
        val title = intent.getStringExtra(THEME_TITLE)
        val id = intent.getIntExtra(THEME_ID, 0)

        // Puts the title into the format string's argument. A missing title is formatted as the
        // text null.
        val s = String.format(getString(R.string.format_x_responses), title)

        // networkingService must already be available here, because the action is built with it
        // and the request starts at once.
        action = AssessmentThemeDetailAction(this, networkingService)

        action.getAssessmentThemeAnswers(assessmentId, id)

        binding.themeDetailTitleTextView.text = s
        binding.themeDetailBackButton.setOnClickListener { finish() }

    }

    override fun displayDevelopmentAreas(themeQuestions: List<AssessmentThemeQuestionResponse>) {

        if (themeQuestions.isNotEmpty()) {
            // Each call builds a fresh adapter over the given list and sets a linear layout
            // manager so the rows can be laid out.
            val themeDetailAdapter = AssessmentThemeDetailAdapter(themeQuestions)
            binding.themeDetailAreaRecyclerView.adapter = themeDetailAdapter
            binding.themeDetailAreaRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.themeDetailAreaRecyclerView.addItemDecoration(ListItemDividerDecoration(this))
            // Nested scrolling is turned off so the list scrolls with its enclosing container
            // rather than on its own.
            binding.themeDetailAreaRecyclerView.isNestedScrollingEnabled = false
        } else {
            // Hides this section's container so no empty block is shown.
            binding.themeDetailDevelopmentAreaLinearLayout.visibility = View.GONE
        }
    }

    override fun displayPersonalStrengths(themeQuestions: List<AssessmentThemeQuestionResponse>) {
        if (themeQuestions.isNotEmpty()) {
            val themeDetailAdapter = AssessmentThemeDetailAdapter(themeQuestions)
            binding.themeDetailStrengthRecyclerView.adapter = themeDetailAdapter
            binding.themeDetailStrengthRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.themeDetailStrengthRecyclerView.addItemDecoration(ListItemDividerDecoration(this))
            binding.themeDetailStrengthRecyclerView.isNestedScrollingEnabled = false
        } else {
            binding.themeDetailPersonalStrengthLinearLayout.visibility = View.GONE
        }
    }

    override fun toggleLoadingDialog(show: Boolean) {

    }

    override fun showMessage(messageId: Int) {

    }

    override fun onError(throwable: Throwable) {
        // Hands the error to ErrorUtils with this activity as context.
        throwable?.let { ErrorUtils.handleError(this, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes pending requests so their callbacks cannot reach the views of a destroyed
        // activity.
        action.clearDisposables()
    }
}
