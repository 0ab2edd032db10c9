/*
 * Runs a five-step overlay tutorial for the goals screen, showing tips 1 to 5 with Back and
 * Continue buttons. The click handlers move currentStep by one and set the button labels and the
 * Back button's visibility. goToStep shows the tip text, toggles the tab arrows, milestone card
 * and production-goal card for that step, and reports the step to the listener. setWithData must
 * run before the user reaches step 1 and step 3, which read the milestone and the goal; Continue
 * on the last step calls finishTutorial.
 */
package com.jalleto.mdrtacademy.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentGoalsTutorialBinding;
import com.jalleto.mdrtacademy.databinding.LayoutMilestoneCardBinding;
import com.jalleto.mdrtacademy.ui.goalsHub.ProductionGoalTutorial;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals.MilestoneCardView;
import com.jalleto.mdrtacademy.ui.goalsHub.tab_mdrt_goals.ProductionMilestone;
import com.jalleto.mdrtacademy.util.HtmlBoldStyleTypefaceHandler;
import com.jalleto.mdrtacademy.util.StringUtils;

import java.text.NumberFormat;
import java.util.Currency;

public class GoalsTutorialComponent extends RelativeLayout {
	private Goal goal;
	private ProductionMilestone milestone;
	private ComponentGoalsTutorialBinding binding;
	private LayoutMilestoneCardBinding milestoneCardBinding;
	/**
	 * Only goToStep writes this, and it is always called with a value from 0 to 4.
	 */
	private int currentStep = 0;
	/**
	 * Optional; while it is null, step changes and the finish are simply not reported.
	 */
	private TutorialListener listener;
	HtmlBoldStyleTypefaceHandler typefaceHandler;
	private Context context;

	public GoalsTutorialComponent(Context context) {
		super(context);
		init(context);
	}

	public GoalsTutorialComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public GoalsTutorialComponent(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = ComponentGoalsTutorialBinding.inflate(inflater, this, true);
		// Inflates the milestone card into the included card's root once; step 1 reuses this
		// binding every time it is entered.
		milestoneCardBinding = LayoutMilestoneCardBinding.inflate(inflater, binding.milestoneCard.getRoot(),
				true);
		// consume clicks so they don't reach views underneath the overlay
		setOnClickListener(view -> {
		});
		binding.tutorialBackTextView.setOnClickListener(view -> this.onBackClicked());
		binding.tutorialContinueTextView.setOnClickListener(view -> this.onContinueClicked());

		Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.mdrt_bold);
		typefaceHandler = new HtmlBoldStyleTypefaceHandler(boldTypeface);

		// Runs before any listener can be set, so step 0 is not reported through goToStep at
		// start-up.
		goToStep(0);
	}

	/**
	 * Formats a USD amount in the default locale's currency style with no fraction digits; in a US
	 * English locale 1500 gives "$1,500".
	 */
	private String toDollars(int amount) {
		NumberFormat formatter = NumberFormat.getCurrencyInstance();
		formatter.setMaximumFractionDigits(0);
		formatter.setCurrency(Currency.getInstance("USD"));
		return formatter.format(amount);
	}

	public void setWithData(ProductionGoalTutorial data) {
		this.milestone = data.getProductionMilestone();
		this.goal = data.getProductionGoal();
	}

	/**
	 * Labels are set here rather than in goToStep because they depend on direction: going back
	 * from step 4 or 3 sets continue_button, going back onto step 1 sets continue_action. Step 0
	 * has no case, so Back does nothing there.
	 */
	void onBackClicked() {
		switch (currentStep) {
			case 4:
				binding.tutorialContinueTextView.setText(R.string.continue_button);
				goToStep(3);
				break;
			case 3:
				binding.tutorialContinueTextView.setText(R.string.continue_button);
				goToStep(2);
				break;
			case 2:
				binding.tutorialContinueTextView.setText(R.string.continue_action);
				goToStep(1);
				break;
			case 1:
				binding.tutorialBackTextView.setVisibility(View.GONE);
				goToStep(0);
				break;
		}
	}

	/**
	 * Step 0 to 1 reveals Back, step 1 to 2 sets continue_button, and step 3 to 4 sets got_it. On
	 * step 4 Continue calls finishTutorial instead of advancing, so currentStep stays 4 and each
	 * further tap calls it again.
	 */
	void onContinueClicked() {
		switch (currentStep) {
			case 0:
				goToStep(1);
				binding.tutorialBackTextView.setVisibility(View.VISIBLE);
				break;
			case 1:
				goToStep(2);
				binding.tutorialContinueTextView.setText(R.string.continue_button);
				break;
			case 2:
				goToStep(3);
				break;
			case 3:
				binding.tutorialContinueTextView.setText(R.string.got_it);
				goToStep(4);
				break;
			case 4:
				if (listener != null)
					listener.finishTutorial();
				break;
		}
	}

	public void setListener(TutorialListener listener) {
		this.listener = listener;
	}

	/**
	 * Each case sets the visibility of every overlay piece, so the result never depends on the
	 * previous step. The tab arrows use INVISIBLE, which keeps their space in the layout, while
	 * the cards and the production and milestone arrows use GONE.
	 */
	private void goToStep(int step) {
		currentStep = step;
		switch (step) {
			case 0:
				setupContent(getContext().getString(R.string.tutorial_tip1));
				binding.tutorialProductionGoal.getRoot().setVisibility(GONE);
				binding.tutorialArrowProduction.setVisibility(GONE);
				binding.tutorialArrowMilestone.setVisibility(GONE);
				binding.milestoneCard.getRoot().setVisibility(GONE);
				binding.tutorialArrowTab1.setVisibility(VISIBLE);
				binding.tutorialArrowTab2.setVisibility(INVISIBLE);
				binding.tutorialArrowTab3.setVisibility(INVISIBLE);
				break;
			case 1:
				setupContent(getContext().getString(R.string.tutorial_tip2));
				binding.tutorialProductionGoal.getRoot().setVisibility(GONE);
				binding.tutorialArrowProduction.setVisibility(GONE);
				binding.tutorialArrowMilestone.setVisibility(VISIBLE);
				binding.milestoneCard.getRoot().setVisibility(VISIBLE);

				// A new MilestoneCardView is built on every entry into step 1 and writes into the
				// shared milestoneCardBinding; milestone must be non-null here, so setWithData has
				// to come first.
				MilestoneCardView milestoneCardView = new MilestoneCardView();
				milestoneCardView.setupViews(context, milestoneCardBinding, milestone, milestone.getAbbreviatedAmount());

				binding.tutorialArrowTab1.setVisibility(INVISIBLE);
				binding.tutorialArrowTab2.setVisibility(INVISIBLE);
				binding.tutorialArrowTab3.setVisibility(INVISIBLE);
				break;
			case 2:
				setupContent(getContext().getString(R.string.tutorial_tip3));
				binding.tutorialProductionGoal.getRoot().setVisibility(GONE);
				binding.tutorialArrowProduction.setVisibility(GONE);
				binding.tutorialArrowMilestone.setVisibility(GONE);
				binding.milestoneCard.getRoot().setVisibility(GONE);
				binding.tutorialArrowTab1.setVisibility(INVISIBLE);
				binding.tutorialArrowTab2.setVisibility(VISIBLE);
				binding.tutorialArrowTab3.setVisibility(INVISIBLE);
				break;
			case 3:
				setupContent(getContext().getString(R.string.tutorial_tip4));
				binding.tutorialProductionGoal.getRoot().setVisibility(VISIBLE);
				binding.tutorialArrowProduction.setVisibility(VISIBLE);
				binding.tutorialArrowMilestone.setVisibility(GONE);
				binding.milestoneCard.getRoot().setVisibility(GONE);
				binding.tutorialArrowTab1.setVisibility(INVISIBLE);
				binding.tutorialArrowTab2.setVisibility(INVISIBLE);
				binding.tutorialArrowTab3.setVisibility(INVISIBLE);
				// goal is dereferenced here, so setWithData must have supplied it before the user
				// reaches step 3.
				binding.tutorialProductionGoal.goalContentTextView.setText(goal.getHeadline());
				break;
			case 4:
				setupContent(getContext().getString(R.string.tutorial_tip5));
				binding.tutorialProductionGoal.getRoot().setVisibility(GONE);
				binding.tutorialArrowProduction.setVisibility(GONE);
				binding.tutorialArrowMilestone.setVisibility(GONE);
				binding.milestoneCard.getRoot().setVisibility(GONE);
				binding.tutorialArrowTab1.setVisibility(INVISIBLE);
				binding.tutorialArrowTab2.setVisibility(INVISIBLE);
				binding.tutorialArrowTab3.setVisibility(VISIBLE);
				break;
		}
		// The listener hears about the step only after all views for it have been updated.
		if (listener != null)
			listener.goToStep(currentStep);
	}

	private void setupContent(String content) {
		StringUtils.applyHtmlTagHandler(binding.tutorialContentTextView, content, typefaceHandler);
	}

	public interface TutorialListener {
		void goToStep(int step);

		void finishTutorial();
	}
}
