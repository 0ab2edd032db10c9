/*
 * Shows one success-area section of the user's assessments: a list of its themes, its title and
 * rating, and, when there are at least two assessments, a line chart of that section's rating
 * across them. onCreate reads the section id and asks AssessmentSectionDetailAction for all
 * assessments. The result arrives in allUserAssessmentsLoaded, which builds the theme list,
 * optionally the chart, and then selects assessment 0 through setAssessmentDataShown. The fields
 * assessments, currentGraphIndex, assessmentDataOverlay and currentSuccessAreaOnGraph are shared
 * by the chart, the navigation buttons and theme clicks.
 */
package com.jalleto.mdrtacademy.ui.assessment.assessmentSectionDetail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityAssessmentSectionDetailBinding
import com.jalleto.mdrtacademy.ui.assessment.assessmentThemeDetail.AssessmentThemeDetailActivity
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentSuccessAreaDetail
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentSuccessAreaResults
import com.jalleto.mdrtacademy.ui.assessment.model.response.AssessmentTheme
import com.jalleto.mdrtacademy.ui.assessment.model.response.CurrentAssessmentResponse
import com.jalleto.mdrtacademy.util.ErrorUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class AssessmentSectionDetailActivity : BaseActivity(), AssessmentSectionDetailContract.AssessmentSectionView,
    AssessmentSectionDetailAdapterListener {

    companion object {
        const val SECTION_DETAIL_ID = "SECTION_DETAIL_ID"
    }

    private lateinit var binding: ActivityAssessmentSectionDetailBinding
    lateinit var adapter: AssessmentSectionDetailAdapter
    lateinit var action: AssessmentSectionDetailAction

    /**
     * Treated as a one-based position: every lookup reads successAreas[sectionId - 1].
     */
    private var sectionId: Int = 0
    private lateinit var assessments: List<AssessmentSuccessAreaResults>
    /**
     * Index into assessments of the point now highlighted; the previous and next buttons step it
     * by one.
     */
    private var currentGraphIndex: Int = 0
    /**
     * Single-point data set drawn over the full line to mark the selected assessment; it stays
     * null until setupGraph runs, so the safe calls on it do nothing before then.
     */
    private var assessmentDataOverlay: LineDataSet? = null
    /**
     * Supplies the id sent as "assessment_id" when a theme is opened.
     */
    private lateinit var currentSuccessAreaOnGraph: AssessmentSuccessAreaDetail
    private lateinit var currentAssessmentOnGraph: AssessmentSuccessAreaResults

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssessmentSectionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sectionId = intent.getIntExtra(SECTION_DETAIL_ID, 0)
        action = AssessmentSectionDetailAction(this, networkingService)
        action.getAllUserAssessments()

        binding.assessmentSectionDetailCloseButtonContainer.setOnClickListener {
            onBackPressed()
        }
        // Blanks the chart's placeholder text while no data has been set.
        binding.assessmentDataChart.setNoDataText("")
    }

    /**
     * After the default back handling, finishes and plays a slide-out-right transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun setupGraph() {
        setupGraphTabButtons()

        val description = Description()
        description.text = ""

        binding.assessmentDataChart.apply {
            setDescription(description)
            setTouchEnabled(false)
            legend.isEnabled = false
            setDrawGridBackground(false)
            setExtraOffsets(10f,10f,10f,10f)
        }

        setupRightAxis()
        setupYAxis()
        setupXAxis()

        val entries : ArrayList<Entry> = ArrayList()
        // Plots the list in reverse. The first assessment lands at the right end: with 3 items,
        // index 2 goes to x=0 and index 0 to x=2. The last value written to
        // currentSuccessAreaOnGraph is therefore from index 0.
        for (i in 0 until assessments.size) {
            val index = assessments.size - i - 1
            var assessmentValue = assessments[index].successAreas[sectionId - 1].currentRating
            currentSuccessAreaOnGraph = assessments[index].successAreas[sectionId - 1]
            entries.add(Entry(i.toFloat(), assessmentValue.toFloat()))
        }

        // Starts empty; setAssessmentDataShown fills it with one entry. Its 7f circles without
        // holes sit over the 5f hollow circles of the main line, highlighting the selected point.
        assessmentDataOverlay = LineDataSet(null, "").apply {
            lineWidth = 2f
        }
        assessmentDataOverlay?.circleColor = Color.WHITE
        assessmentDataOverlay?.setDrawCircleHole(false)
        assessmentDataOverlay?.circleRadius = 7f

        val assessmentDataSet = LineDataSet(entries, "").apply {
            color = ContextCompat.getColor(this@AssessmentSectionDetailActivity, R.color.white_20)
            lineWidth = 2f
            circleColor = Color.WHITE
            setDrawCircleHole(true)
            circleRadius = 5f
            circleHoleRadius = 3.5f
            circleHoleColor = ContextCompat.getColor(this@AssessmentSectionDetailActivity, R.color.assessment_bg_blue)
        }

        // The main line is listed first, so the overlay is drawn on top of it.
        val lineData = LineData(assessmentDataSet, assessmentDataOverlay)
        lineData.setDrawValues(false)

        binding.assessmentDataChart.apply {
            data = lineData
            invalidate()
        }

        binding.graphMaximumLabel.visibility = View.VISIBLE
        binding.graphMinimumLabel.visibility = View.VISIBLE
    }

    private fun setupRightAxis() {
        binding.assessmentDataChart.axisRight.apply {
            setDrawGridLines(false)
            isEnabled = false
            setDrawLabels(false)
            spaceBottom = 0f
            spaceTop = 0f
        }
    }

    private fun setupYAxis() {
        binding.assessmentDataChart.axisLeft.apply {
            setDrawGridLines(false)
            setDrawLabels(false)
            // The maximum sits one unit above the dashed limit line at 100, so that line falls
            // inside the plot area.
            axisMaximum = 101f
            axisMinimum = 0f
            spaceTop = 0f
            spaceBottom = 0f
            axisLineColor = Color.TRANSPARENT
            val axisMaxLimit = LimitLine(100f, "")
            axisMaxLimit.lineWidth = 1f
            axisMaxLimit.enableDashedLine(7f, 6f, 0f)
            axisMaxLimit.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
            axisMaxLimit.lineColor = ContextCompat.getColor(this@AssessmentSectionDetailActivity, R.color.white_five)

            this.setDrawLimitLinesBehindData(true)
            this.addLimitLine(axisMaxLimit)
        }
    }

    private fun setupXAxis() {

        binding.assessmentDataChart.xAxis.apply {
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            axisLineWidth = 1f
            axisLineColor = ContextCompat.getColor(this@AssessmentSectionDetailActivity, R.color.white_five)
            // One x slot per assessment, from 0 to size-1. setLabelCount(size, true) forces a
            // label at each slot.
            axisMaximum = assessments.size - 1f
            axisMinimum = 0f
            setLabelCount(assessments.size, true)
            enableAxisLineDashedLine(7f, 6f, 0f)
            textColor = Color.WHITE
            textSize = 13f
        }
        val simpleDateFormat = SimpleDateFormat("M/yy", Locale.getDefault())
        val monthLabels = mutableListOf<String>()
        // Inserting at position 0 reverses the labels to match the reversed x positions in
        // setupGraph. Label i then belongs to the assessment plotted at x=i.
        assessments.forEach { assessment ->
            val parsedDate = getParsedDate(assessment.updatedAt) ?: return@forEach
            monthLabels.add(0, simpleDateFormat.format(parsedDate))
        }

        binding.assessmentDataChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // Looks up the label by the x value truncated to an index.
                return monthLabels[value.toInt()]
            }
        }
    }

    /**
     * Expects timestamps like 2020-01-31T12:00:00.000, with milliseconds and no zone part, read in
     * the device's default time zone.
     */
    private fun getParsedDate(value: String): Date? {
        val initialPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        val simpleDateFormat = SimpleDateFormat(initialPattern, Locale.getDefault())
        return simpleDateFormat.parse(value)
    }

    private fun setupGraphTabButtons() {
        binding.rlGraphNavigator.visibility = View.VISIBLE
        // Previous moves to a higher list index, which is further left on the chart. The bounds
        // check keeps the index inside the list. Dimmed buttons stay clickable and are only
        // guarded here.
        binding.previousGraphButton.setOnClickListener {
            if (currentGraphIndex + 1 < assessments.size) {
                setAssessmentDataShown(currentGraphIndex + 1)
            }
        }

        binding.nextGraphButton.setOnClickListener {
            if (currentGraphIndex - 1 >= 0) {
                setAssessmentDataShown(currentGraphIndex - 1)
            }
        }
    }

    override fun showMessage(messageId: Int) {
    }

    /**
     * With an empty list, falls back to fetching the current assessment's section details instead.
     * Otherwise the theme list and title come from the first assessment's section.
     */
    override fun allUserAssessmentsLoaded(assessments: List<AssessmentSuccessAreaResults>) {
        this.assessments = assessments
        if (assessments.isNotEmpty()) {
            val sectionDetails = assessments.first().successAreas[sectionId - 1]
            adapter = AssessmentSectionDetailAdapter(sectionDetails.themes.toMutableList(), this)
            binding.assessmentSectionDetailRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.assessmentSectionDetailRecyclerView.adapter = adapter
            binding.assessmentSectionDetailRecyclerView.isNestedScrollingEnabled = false
            binding.assessmentSectionDetailTitleTextView.text = sectionDetails.name
            // The chart needs at least two points. With one assessment it stays hidden and only
            // the list and rating update.
            if (assessments.size > 1) {
                setupGraph()
                binding.assessmentDataChart.visibility = View.VISIBLE
                binding.graphMaximumLabel.visibility = View.VISIBLE
                binding.graphMinimumLabel.visibility = View.VISIBLE
                binding.graphBottomSpacing.isVisible = true

            }
            setAssessmentDataShown(0)
        } else {
            action.getCurrentAssessmentDetails(sectionId)
        }
    }

    /**
     * Reached only from the empty-list branch above, so assessments is already set and empty. The
     * graph block is skipped, and setAssessmentDataShown(0) returns at once. That is why the
     * rating text is set directly here.
     */
    override fun onCurrentAssessmentDetailsLoaded(currentAssessmentResponse: CurrentAssessmentResponse) {
        val sectionDetails = currentAssessmentResponse.assessmentResults
        // Copies the loaded section so themeClicked has an id to send.
        currentSuccessAreaOnGraph = AssessmentSuccessAreaDetail(
            sectionDetails.id,
            sectionDetails.name,
            sectionDetails.description,
            sectionDetails.currentRating,
            sectionDetails.themes
        )
        if (sectionDetails.themes.isNotEmpty()) {
            adapter = AssessmentSectionDetailAdapter(sectionDetails.themes.toMutableList(), this)
            binding.assessmentSectionDetailRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.assessmentSectionDetailRecyclerView.adapter = adapter
            binding.assessmentSectionDetailRecyclerView.isNestedScrollingEnabled = false
            binding.assessmentSectionDetailTitleTextView.text = sectionDetails.name
            if (assessments.size > 1) {
                setupGraph()
                binding.assessmentDataChart.visibility = View.VISIBLE
                binding.graphMaximumLabel.visibility = View.VISIBLE
                binding.graphMinimumLabel.visibility = View.VISIBLE
                binding.graphBottomSpacing.isVisible = true
            }

            binding.assessmentSectionDetailRatingTextView.text =
                getString(R.string.assessment_rating_formatted, sectionDetails.currentRating.toString())

            setAssessmentDataShown(0)

        }
    }

    override fun onError(throwable: Throwable) {
        throwable?.let { ErrorUtils.handleError(this, it) }
    }

    /**
     * Makes assessment index the selected one. It updates the month title, button dimming, theme
     * list, rating text and overlay point, then records the index. An empty list is ignored.
     */
    private fun setAssessmentDataShown(index: Int) {
        if (assessments.isEmpty()) {
            return
        }

        currentAssessmentOnGraph = assessments[index]
        currentSuccessAreaOnGraph = assessments[index].successAreas[sectionId - 1]
        val parsedDate = getParsedDate(assessments[index].updatedAt)

        val locale = Locale.getDefault()
        val simpleDateFormat = SimpleDateFormat("MMMM yyyy", locale)
        binding.graphMonthText.text = simpleDateFormat.format(parsedDate)

        // Next is dimmed at index 0; previous is dimmed at the last index.
        if (index - 1 < 0) {
            setGraphButtonActive(binding.nextGraphButton, false)
        } else {
            setGraphButtonActive(binding.nextGraphButton, true)
        }

        if (index + 1 < assessments.size) {
            setGraphButtonActive(binding.previousGraphButton, true)
        } else {
            setGraphButtonActive(binding.previousGraphButton, false)
        }

        // Swaps the adapter's themes to the selected assessment's section.
        runOnUiThread {
            adapter.updateThemes(assessments[index].successAreas[sectionId - 1].themes)
        }
        val currentRating = assessments[index].successAreas[sectionId - 1].currentRating.toString()
        binding.assessmentSectionDetailRatingTextView.text =
            getString(R.string.assessment_rating_formatted, currentRating)

        // Moves the overlay to the mirrored x position. With 4 assessments and index 1, the point
        // goes to x=2 at the current rating. The chart is then redrawn.
        assessmentDataOverlay?.clear()
        assessmentDataOverlay?.addEntry(Entry((assessments.size - index -1).toFloat(), currentRating.toFloat()))
        assessmentDataOverlay?.notifyDataSetChanged()
        binding.assessmentDataChart.invalidate()
        currentGraphIndex = index
    }

    /**
     * Inactive buttons are only faded to 40% opacity; click handling is unchanged.
     */
    private fun setGraphButtonActive(button: View, active: Boolean) {
        if (active) {
            button.alpha = 1f
        } else {
            button.alpha = 0.4f
        }
    }

    /**
     * Opens the theme detail screen. It passes the id of the section currently shown, plus the
     * theme's id and name.
     */
    override fun themeClicked(theme: AssessmentTheme) {
        val intent = Intent(this, AssessmentThemeDetailActivity::class.java)
        intent.putExtra("assessment_id", currentSuccessAreaOnGraph.id)
        intent.putExtra("THEME_ID", theme.id)
        intent.putExtra("THEME_TITLE", theme.name)
        startActivity(intent)
    }

    /**
     * Releases the action's pending subscriptions so no callbacks reach this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        action.clearDisposables()
    }

    override fun toggleLoadingDialog(show: Boolean) { }
}
