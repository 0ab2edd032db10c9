/*
 * Shows the details of one leaderboard challenge. onCreate takes LeaderboardData from the
 * serialized intent extra, or, when the intent has no extras, fetches it through
 * CompetitionActions, whose view callbacks send data to setupViews and errors and loading to the
 * activity. setupViews fills the leaderboard component, wires the rules toggle and changes the
 * texts according to the contest state. isExpanded is the one piece of state kept across clicks,
 * and it drives the caret rotation, the button label and the expanded section together.
 */
package com.jalleto.mdrtacademy.ui.competition.leaderboard_details

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityLeaderboardDetailBinding
import com.jalleto.mdrtacademy.ui.authentication.model.User
import com.jalleto.mdrtacademy.ui.competition.CompetitionActions
import com.jalleto.mdrtacademy.ui.competition.CompetitionContract
import com.jalleto.mdrtacademy.ui.competition.ContestState
import com.jalleto.mdrtacademy.ui.competition.LeaderBoardComponent
import com.jalleto.mdrtacademy.ui.competition.LeaderboardData
import com.jalleto.mdrtacademy.ui.competition.LeaderboardListener
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.util.toFormatteMonthAndDay
import com.jalleto.mdrtacademy.widget.LoadingDialog

class LeaderboardDetailActivity : BaseActivity() {

    companion object {
        const val EXTRA_LEADERBOARD_DATA = "extra_leaderboard_data"

        /**
         * Puts the data in as a Serializable under EXTRA_LEADERBOARD_DATA, which is the key
         * onCreate reads back with a safe cast.
         */
        fun newIntent(context: Context, leaderboardData: LeaderboardData): Intent {
            return Intent(context, LeaderboardDetailActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putSerializable(EXTRA_LEADERBOARD_DATA, leaderboardData)
                this.putExtras(bundle)
            }
        }

        /**
         * Starts the screen with no extras, so onCreate fetches the leaderboard itself.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, LeaderboardDetailActivity::class.java)
        }
    }

    /**
     * If component is null, nothing is injected.
     */
    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    private lateinit var binding: ActivityLeaderboardDetailBinding
    /**
     * Starts false to match the collapsed layout, and only the rules button flips it.
     */
    private var isExpanded: Boolean = false
    /**
     * Lazy, so the dialog is created only the first time loading is shown or dismissed.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(this.javaClass.simpleName, "onCreate")

        super.onCreate(savedInstanceState)

        // binding must exist before setupViews runs, whether that call comes right away or from
        // the fetch callback.
        binding = ActivityLeaderboardDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The check is on any extras, not on the key itself, so an intent with unrelated extras
        // takes the else branch.
        if (intent.extras == null) {
            CompetitionActions(
                    networkingService,
                    object : CompetitionContract.Views {
                        override fun showLeaderboardInfo(leaderboardData: LeaderboardData) {
                            setupViews(leaderboardData)
                        }

                        override fun onError(throwable: Throwable) {
                            ErrorUtils.handleError(this@LeaderboardDetailActivity, throwable)
                        }

                        override fun toggleLoadingDialog(show: Boolean) {
                            if (show) loadingDialog.show() else loadingDialog.dismiss()
                        }

                        override fun showMessage(messageId: Int) {
                            ErrorUtils.showError(this@LeaderboardDetailActivity, messageId)
                        }
                    }
            ).getLeaderboardInfo()
        } else {
            // If the key is missing or holds another type, the cast gives null, setupViews is
            // skipped and the layout stays unfilled.
            val leaderboardData = intent.extras?.get(EXTRA_LEADERBOARD_DATA) as? LeaderboardData

            leaderboardData?.let {
                setupViews(it)
            }
        }
    }

    private fun setupViews(leaderboardData: LeaderboardData) {
        binding.leaderboardComponent.setWithData(leaderboardData, LeaderBoardComponent.DisplaySource.Details, object : LeaderboardListener {
            override fun onLeaderboardUserClicked(user: User) {
                startActivity(
                    ProfileActivity.newIntent(
                        this@LeaderboardDetailActivity,
                        true,
                        user
                    )
                )
                // This is run after startActivity and pairs with slideToPreviousView in
                // onBackClicked.
                slideToNextView()
            }

            override fun onLearnMoreClicked() {
                Log.i("LeaderboardDetail", "onLearnMoreClicked: THIS IS CLICKED WHEN IT REALLY SHOULDN'T BE")
            }
        })

        binding.actionHowToParticipate.setOnClickListener {
            // First click: isExpanded becomes true, the caret turns 180 degrees, the label
            // switches to hide and the section shows. A second click restores 0 degrees, the show
            // label and GONE.
            isExpanded = !isExpanded
            binding.actionHowToParticipate.setCompoundDrawablesWithIntrinsicBounds(null, null, rotate(if (isExpanded) 180.0f else 0.0f), null)
            binding.actionHowToParticipate.text = getString(if (isExpanded) R.string.leaderboard_challenge_rules_hide else R.string.leaderboard_challenge_rules_show)
            binding.llExpandedSection.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }

        // The text is set even when startOn is empty; the next line hides the view in that case,
        // and the completed state hides it as well.
        binding.txtStartDates.text = String.format(getString(R.string.leaderboard_challenge_start_timer), leaderboardData.startOn?.toFormatteMonthAndDay(), leaderboardData.endOn?.toFormatteMonthAndDay())
        binding.txtStartDates.visibility = if (leaderboardData.startOn.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.txtTotalParticipants.text = String.format(getString(R.string.leaderboard_challenge_total_participants_format), leaderboardData.participantCount)


        // A null currentState skips this block. valueOf throws IllegalArgumentException when the
        // string matches no ContestState name.
        leaderboardData.currentState?.let {
            when (ContestState.valueOf(it)) {
                // A dead contest keeps the layout's default title.
                ContestState.dead -> {}
                ContestState.not_ready -> {
                    binding.txtChallengeName.text = getString(R.string.leaderboard_challenge)
                }
                ContestState.live -> {
                    binding.txtChallengeName.text = getString(R.string.leaderboard_challenge)
                }
                // A finished contest hides its dates and the rules button, so the rules section
                // can no longer be opened.
                ContestState.completed -> {
                    binding.txtChallengeName.text = "Leaderboard results"
                    binding.txtStartDates.visibility = View.GONE
                    binding.actionHowToParticipate.visibility = View.GONE

                    // At least three entries are needed. With five, the first three names are used
                    // in list order; with fewer, the details text is left as it was.
                    leaderboardData.topTen?.takeIf { it.size >= 3 }?.let {
                        binding.txtCompetitionDetails.text =
                            String.format("Congrats to our top three finishes: %s, %s, and %s! They will receive a shout-out in the MDRT Academy eNewsletter. Thank you to everyone who participated!", it[0].fullName, it[1].fullName, it[2].fullName)
                    }
                }
            }
        }
    }

    /**
     * Turns the caret drawable into a bitmap and builds a rotated copy: 180 flips it and 0 keeps
     * its orientation. Each call makes a new bitmap.
     */
    private fun rotate(degree: Float): Drawable {
        val drawable = ContextCompat.getDrawable(this, R.drawable.leaderboard_caret)?.toBitmap() as Bitmap
        val matrix = Matrix()
        matrix.postRotate(degree)
        val bmp = Bitmap.createBitmap(drawable, 0, 0, drawable.width, drawable.height, matrix, true)
        return BitmapDrawable(resources, bmp)
    }

    /**
     * Takes a View so it fits a click handler signature; it closes the screen and then runs
     * slideToPreviousView.
     */
    fun onBackClicked(view: View) {
        onBackPressed()
        slideToPreviousView()
    }
}
