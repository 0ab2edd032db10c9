/*
 * Runs an overlay tour of five main tabs in the order HOME, LEARN, GOAL, CONNECT, NOTIFICATION.
 * Back and Continue move currentTab one tab in either direction and adjust the Back button's
 * visibility and the Continue label at the two ends. goToTab sets the title and the bold-styled
 * description for the tab, shifts the weights of two arrow views, and reports the tab to the
 * listener. Continue on NOTIFICATION ends the tour through finishTutorial.
 */
package com.jalleto.mdrtacademy.ui.components;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.databinding.ComponentNavTutorialBinding;
import com.jalleto.mdrtacademy.util.HtmlBoldStyleTypefaceHandler;
import com.jalleto.mdrtacademy.util.StringUtils;

public class NavTutorialComponent extends RelativeLayout {
	private MainActivity.TabType currentTab = MainActivity.TabType.HOME;
	private TutorialListener listener;
	private ComponentNavTutorialBinding binding;
	HtmlBoldStyleTypefaceHandler typefaceHandler;

	public NavTutorialComponent(Context context) {
		super(context);
		init(context);
	}

	public NavTutorialComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public NavTutorialComponent(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Only leaving NOTIFICATION restores the continue_action label, because only the step into
	 * NOTIFICATION sets get_started; leaving LEARN hides Back again. HOME reaches default and does
	 * nothing.
	 */
	void onBackClicked() {
		switch (currentTab) {
			case NOTIFICATION:
				binding.tutorialContinueTextView.setText(R.string.continue_action);
				goToTab(MainActivity.TabType.CONNECT);
				break;
			case CONNECT:
				goToTab(MainActivity.TabType.GOAL);
				break;
			case GOAL:
				goToTab(MainActivity.TabType.LEARN);
				break;
			case LEARN:
				binding.tutorialBackTextView.setVisibility(View.GONE);
				goToTab(MainActivity.TabType.HOME);
				break;
			default:
				break;
		}
	}

	/**
	 * On NOTIFICATION, Continue does not change the tab, so every further tap calls finishTutorial
	 * again.
	 */
	void onContinueClicked() {
		switch (currentTab) {
			case HOME:
				goToTab(MainActivity.TabType.LEARN);
				binding.tutorialBackTextView.setVisibility(View.VISIBLE);
				break;
			case LEARN:
				goToTab(MainActivity.TabType.GOAL);
				break;
			case GOAL:
				goToTab(MainActivity.TabType.CONNECT);
				break;
			case CONNECT:
				goToTab(MainActivity.TabType.NOTIFICATION);
				binding.tutorialContinueTextView.setText(R.string.get_started);
				break;
			case NOTIFICATION:
				if (listener != null)
					listener.finishTutorial();
				break;
			default:
				break;
		}
	}

	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = ComponentNavTutorialBinding.inflate(inflater, this, true);
		binding.tutorialBackTextView.setOnClickListener(view -> this.onBackClicked());
		binding.tutorialContinueTextView.setOnClickListener(view -> this.onContinueClicked());
		// consume clicks so they don't reach views underneath the overlay
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		// getLayoutTransition returns null unless the layout already has a LayoutTransition, for
		// example from animateLayoutChanges in XML. Enabling CHANGING makes it also animate bounds
		// changes of its children that are not adds or removes.
		binding.tutorialArrowLinearLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

		Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.mdrt_bold);
		typefaceHandler = new HtmlBoldStyleTypefaceHandler(boldTypeface);

		// Runs before setListener can be called, so HOME is not reported to a listener at
		// start-up.
		goToTab(MainActivity.TabType.HOME);
	}

	public void setListener(TutorialListener listener) {
		this.listener = listener;
	}

	/**
	 * The two weights always sum to 4, and one unit moves from tutorialArrowTab3 to
	 * tutorialArrowTab1 per tab: HOME 0/4, LEARN 1/3, GOAL 2/2, CONNECT 3/1, NOTIFICATION 4/0.
	 */
	private void goToTab(MainActivity.TabType tab) {
		currentTab = tab;
		switch (currentTab) {
			case HOME:
				binding.tutorialTitleTextView.setText(R.string.tutorial_home_header);
				setupContent(getContext().getString(R.string.tutorial_home_description));
				setLayoutWeight(binding.tutorialArrowTab1, 0f);
				setLayoutWeight(binding.tutorialArrowTab3, 4f);
				break;
			case LEARN:
				binding.tutorialTitleTextView.setText(R.string.tutorial_learn_header);
				setupContent(getContext().getString(R.string.tutorial_learn_description));
				setLayoutWeight(binding.tutorialArrowTab1, 1f);
				setLayoutWeight(binding.tutorialArrowTab3, 3f);
				break;
			case GOAL:
				binding.tutorialTitleTextView.setText(R.string.tutorial_goals_header);
				setupContent(getContext().getString(R.string.tutorial_goals_description));
				setLayoutWeight(binding.tutorialArrowTab1, 2f);
				setLayoutWeight(binding.tutorialArrowTab3, 2f);
				break;
			case CONNECT:
				binding.tutorialTitleTextView.setText(R.string.tutorial_connect_header);
				setupContent(getContext().getString(R.string.tutorial_connect_description));
				setLayoutWeight(binding.tutorialArrowTab1, 3f);
				setLayoutWeight(binding.tutorialArrowTab3, 1f);
				break;
			case NOTIFICATION:
				binding.tutorialTitleTextView.setText(R.string.tutorial_notification_header);
				setupContent(getContext().getString(R.string.tutorial_notification_description));
				setLayoutWeight(binding.tutorialArrowTab1, 4f);
				setLayoutWeight(binding.tutorialArrowTab3, 0f);
				break;
			default:
				break;
		}
		if (listener != null)
			listener.goToTab(currentTab);
	}

	private void setupContent(String content) {
		StringUtils.applyHtmlTagHandler(binding.tutorialContentTextView, content, typefaceHandler);
	}

	/**
	 * Replaces the view's layout params with new ones of width 0, height 0 and the given weight,
	 * so any margins or gravity set on it in XML are dropped.
	 */
	private void setLayoutWeight(View view, float weight) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0, weight);
		view.setLayoutParams(params);
	}

	public interface TutorialListener {
		void goToTab(MainActivity.TabType tabType);

		void finishTutorial();
	}
}
