/*
 * Runs a four-step wizard in a view flipper for creating a custom goal: a headline, then a choice
 * of recurring or one-off, then reminder and privacy settings, then one tag. The Continue and back
 * handlers move between steps, update the title and progress bar, and call formValidation so
 * Continue shows only once the current step is filled in. State chosen along the way (frequency
 * index, amount, due date, reminder) is kept in fields. finalizeCustomGoal reads that state into a
 * CreateGoalRequest and passes it to the actions object. The actions object reports back through
 * goalCreated, onError and toggleLoadingDialog.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.addCustomGoal;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityAddCustomGoalBinding;
import com.jalleto.mdrtacademy.ui.components.SelectTagComponent;
import com.jalleto.mdrtacademy.ui.goalsHub.model.RecurringType;
import com.jalleto.mdrtacademy.ui.goalsHub.model.ReminderType;
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.CreateGoalRequest;
import com.jalleto.mdrtacademy.ui.goalsHub.model.response.GoalResponse;
import com.jalleto.mdrtacademy.util.Constants;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.KeyboardUtils;
import com.jalleto.mdrtacademy.util.LanguageMapper;
import com.jalleto.mdrtacademy.util.MDRTAnalytics;
import com.jalleto.mdrtacademy.widget.LoadingDialog;
import com.jalleto.mdrtacademy.widget.WidgetObservable;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AddCustomGoalActivity extends BaseActivity implements AddCustomGoalContract.Views,
		SelectTagComponent.SelectTagListener {
	private static int TAG_LIMIT = 1;
	private AddCustomGoalContract.Actions actions;
	private ActivityAddCustomGoalBinding binding;
	private LoadingDialog loadingDialog;
	private ViewSwitcher.ViewFactory viewFactory;
	/**
	 * Kept between the recurring lower and upper bounds by the amount buttons; sent as the goal
	 * target only when the goal is recurring.
	 */
	private int recurringAmount = Constants.CUSTOM_GOAL_RECURRING_LOWER_BOUND;
	private int[] frequencyArray = new int[]{
			R.string.custom_goal_recurring_frequency_daily,
			R.string.custom_goal_recurring_frequency_weekly,
			R.string.custom_goal_recurring_frequency_monthly};
	/**
	 * Index into frequencyArray: 0 daily, 1 weekly, 2 monthly. setupReminderOptions,
	 * reminderChecked and finalizeCustomGoal each map these same three indices to their own labels
	 * or types.
	 */
	private int currentFrequency = 0;
	/**
	 * Starts one week from today in setupViews and is changed by the date picker; used for a
	 * one-off goal's due date and for the label of its first reminder option.
	 */
	private Calendar currentDueDate;
	/**
	 * Replaced in setupViews by the format for the app language, so it only shapes labels on
	 * screen; the request's due date uses Constants.dateStringFormat instead.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
	/**
	 * Null until a reminder option is picked, and set back to null when the user goes back from
	 * the reminder step.
	 */
	private ReminderType currentReminder;
	private Typeface regularTypeface;

	@Override
	public void onBackPressed() {
		// System back steps back through the wizard instead of leaving at once.
		onBackClicked();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityAddCustomGoalBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		regularTypeface = ResourcesCompat.getFont(this, R.font.mdrt_regular);

		// Builds the centred white 22sp labels for both text switchers; it reads regularTypeface,
		// so the font must be loaded first.
		viewFactory = new ViewSwitcher.ViewFactory() {
			@Override
			public View makeView() {
				TextView myText = new TextView(AddCustomGoalActivity.this);
				myText.setGravity(Gravity.CENTER);
				myText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
				myText.setTextColor(Color.WHITE);
				myText.setTypeface(regularTypeface);
				return myText;
			}
		};

		loadingDialog = new LoadingDialog(this, R.style.TransparentProgressDialogTheme);
		actions = new AddCustomGoalActions(this, networkingService);

		// Must come after viewFactory is built, because setupViews hands it to both text
		// switchers.
		setupViews();

		binding.btnClose.setOnClickListener(v -> onCloseClicked());
		binding.btnBack.setOnClickListener(v -> onBackClicked());
		binding.continueTextView.setOnClickListener(v -> onContinueClicked());

		//view flipper two
		binding.vfGoalTwo.recurringYesCheckedTextView.setOnClickListener(v -> onYesChecked());
		binding.vfGoalTwo.recurringNoCheckedTextView.setOnClickListener(v -> onNoChecked());
		binding.vfGoalTwo.addGoalFrequencyDownButton.setOnClickListener(v -> frequencyDownClicked());
		binding.vfGoalTwo.addGoalFrequencyUpButton.setOnClickListener(v -> frequencyUpClicked());
		binding.vfGoalTwo.addGoalAmountDownButton.setOnClickListener(v -> amountDownClicked());
		binding.vfGoalTwo.addGoalAmountUpButton.setOnClickListener(v -> amountUpClicked());
		binding.vfGoalTwo.dueDateRelativeLayout.setOnClickListener(v -> onEditDueDateClicked());
	}

	/**
	 * Leaves the screen from any step, skipping the step-by-step back handling.
	 */
	void onCloseClicked() {
		super.onBackPressed();
	}

	/**
	 * Undoes the state that the step being left set up, then shows the previous child. On the
	 * first step it closes the activity instead.
	 */
	void onBackClicked() {
		KeyboardUtils.hideSoftKeyboard(this);
		if (binding.addGoalViewFlipper.getDisplayedChild() < binding.addGoalViewFlipper.getChildCount()) {
			switch (binding.addGoalViewFlipper.getDisplayedChild()) {
				// Leaving the tag step: Continue had been relabelled as create goal on the way in,
				// so it is relabelled here.
				case 3:
					setCurrentProgress(60);
					binding.continueTextView.setText(R.string.continue_action);
					break;
				case 2:
					setCurrentProgress(40);
					binding.addGoalTitleTextView.setText(R.string.custom_goal_title_two);
					// Clearing the group fires its listener with -1, and reminderChecked then
					// shows the note. That is why the note is hidden only after this call. Turning
					// the switch off also hides the radio group through its own listener.
					binding.vfGoalThree.reminderRadioGroup.clearCheck();
					currentReminder = null;
					binding.vfGoalThree.addGoalReminderNoteLinearLayout.setVisibility(View.GONE);
					binding.vfGoalThree.reminderSwitch.setChecked(false);
					break;
				case 1:
					((View) binding.btnBack.getParent()).setVisibility(View.GONE);
					setCurrentProgress(20);
					binding.addGoalTitleTextView.setText(R.string.create_goal);
					break;
				case 0:
					// Returns so the flipper is not moved before the activity closes.
					super.onBackPressed();
					return;
			}
		}

		binding.addGoalViewFlipper.showPrevious();
		binding.addGoalScrollView.scrollTo(0, 0);
		// Re-checks the step now showing, so Continue reappears only if that step is already
		// complete.
		formValidation();
	}

	/**
	 * Continue is hidden on each forward move and formValidation after showNext decides whether to
	 * show it again. For example, going from the reminder step to the tag step leaves it hidden
	 * until a tag is checked.
	 */
	void onContinueClicked() {
		KeyboardUtils.hideSoftKeyboard(this);

		if (binding.addGoalViewFlipper.getDisplayedChild() < binding.addGoalViewFlipper.getChildCount()) {
			switch (binding.addGoalViewFlipper.getDisplayedChild()) {
				case 0:
					binding.continueTextView.setVisibility(View.GONE);
					((View) binding.btnBack.getParent()).setVisibility(View.VISIBLE);
					setCurrentProgress(40);
					binding.addGoalTitleTextView.setText(R.string.custom_goal_title_two);
					formAnimation(binding.vfGoalTwo.customGoalTwoRootView);
					break;
				case 1:
					binding.continueTextView.setVisibility(View.GONE);
					setCurrentProgress(60);
					binding.addGoalTitleTextView.setText(R.string.goal_settings);
					// Must run before the reminder step is shown, since its option labels depend
					// on the recurring choice and frequency set in step two.
					setupReminderOptions();
					formAnimation(binding.vfGoalThree.customGoalThreeRootView);
					break;
				case 2:
					binding.continueTextView.setVisibility(View.GONE);
					setCurrentProgress(80);
					formAnimation(binding.vfGoalFour.customGoalFourRootView);
					binding.continueTextView.setText(R.string.create_goal);
					break;
				case 3:
					// On the last step Continue submits the goal and the flipper stays where it
					// is.
					finalizeCustomGoal();
					return;
			}
		}
		binding.addGoalViewFlipper.showNext();
		binding.addGoalScrollView.scrollTo(0, 0);
		formValidation();
	}

	/**
	 * Yes and No act as a pair: tapping one toggles it and unchecks the other. Both can end up
	 * unchecked, which hides Continue on this step.
	 */
	void onYesChecked() {
		binding.vfGoalTwo.recurringYesCheckedTextView.setChecked(
				!binding.vfGoalTwo.recurringYesCheckedTextView.isChecked());
		binding.vfGoalTwo.recurringNoCheckedTextView.setChecked(false);
		binding.vfGoalTwo.addGoalRecurringDetailLinearLayout.setVisibility(
				binding.vfGoalTwo.recurringYesCheckedTextView.isChecked() ? View.VISIBLE : View.GONE);

		if (binding.vfGoalTwo.recurringYesCheckedTextView.isChecked()) {
			formAnimation(binding.vfGoalTwo.addGoalRecurringDetailLinearLayout);
			// Posted so the scroll runs after the newly shown details have been laid out.
			binding.addGoalScrollView.post(scrollToBottomRunnable);
		}

		// The due date section is hidden whenever Yes is tapped, even when the tap unchecks it.
		binding.vfGoalTwo.addGoalDueDateDetailLinearLayout.setVisibility(View.GONE);
		formValidation();
	}

	void onNoChecked() {
		binding.vfGoalTwo.recurringNoCheckedTextView.setChecked(
				!binding.vfGoalTwo.recurringNoCheckedTextView.isChecked());
		binding.vfGoalTwo.recurringYesCheckedTextView.setChecked(false);
		binding.vfGoalTwo.addGoalDueDateDetailLinearLayout.setVisibility(
				binding.vfGoalTwo.recurringNoCheckedTextView.isChecked() ? View.VISIBLE : View.GONE);

		if (binding.vfGoalTwo.recurringNoCheckedTextView.isChecked()) {
			formAnimation(binding.vfGoalTwo.addGoalDueDateDetailLinearLayout);
		}

		binding.vfGoalTwo.addGoalRecurringDetailLinearLayout.setVisibility(View.GONE);
		formValidation();
	}

	void frequencyDownClicked() {

		currentFrequency--;
		// Wraps around: from daily (0) one step down gives -1, plus 3 gives 2, which is monthly.
		if (currentFrequency < 0) {
			currentFrequency += frequencyArray.length;
		}
		binding.vfGoalTwo.addGoalFrequencyTextSwitcher.setInAnimation(
				this, R.anim.slide_in_top);
		setFrequency(currentFrequency);
	}

	void frequencyUpClicked() {

		// Wraps the other way: from monthly (2), adding 1 and taking mod 3 gives 0, which is
		// daily.
		currentFrequency = (currentFrequency + 1) % frequencyArray.length;
		binding.vfGoalTwo.addGoalFrequencyTextSwitcher.setInAnimation(
				this, R.anim.slide_in_bottom);
		setFrequency(currentFrequency);
	}

	private void setFrequency(int currentFrequency) {
		binding.vfGoalTwo.addGoalFrequencyTextSwitcher.setText(getString(frequencyArray[currentFrequency]));
	}

	void amountDownClicked() {

		// At the lower bound nothing happens; otherwise the pre-decrement updates the field before
		// the new value is shown.
		if (recurringAmount > Constants.CUSTOM_GOAL_RECURRING_LOWER_BOUND){
			binding.vfGoalTwo.addGoalAmountTextSwitcher.setInAnimation(
					this, R.anim.slide_in_top);
			binding.vfGoalTwo.addGoalAmountTextSwitcher.setText(String.valueOf(--recurringAmount));
		}
	}

	void amountUpClicked() {

		// Same clamp at the upper bound, with the value counting up.
		if (recurringAmount < Constants.CUSTOM_GOAL_RECURRING_UPPER_BOUND){
			binding.vfGoalTwo.addGoalAmountTextSwitcher.setInAnimation(
					this, R.anim.slide_in_bottom);
			binding.vfGoalTwo.addGoalAmountTextSwitcher.setText(String.valueOf(++recurringAmount));
		}
	}

	void onEditDueDateClicked() {
		showDatePicker();
	}

	@Override
	protected void injectComponent(AppComponent appComponent) {
		appComponent.inject(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// actions may be null if onCreate stopped before creating it.
		if (actions != null) actions.clearDisposables();
	}

	private void setupViews() {
		countValidation(0, Constants.CUSTOM_GOAL_TEXT_LIMIT);

		// Each text change updates the character counter and re-runs formValidation, so Continue
		// on step one appears once the text is non-empty.
		WidgetObservable.textView(binding.vfGoalOne.addGoalEditText)
				.subscribe(new Consumer<String>() {
					@Override
					public void accept(String s) throws Exception {
						countValidation(s.length(), Constants.CUSTOM_GOAL_TEXT_LIMIT);
						formValidation();
					}
				});

		// Default due date, for example seven days after today's date.
		currentDueDate = Calendar.getInstance();
		currentDueDate.add(Calendar.DAY_OF_YEAR, 7);

		String dateString;

		// The format is swapped here for the app language's format and reused by the date picker
		// callback and the reminder labels.
		dateFormat = LanguageMapper.Companion.getDateFormatForCurrentLanguage(
				appSharedPrefs.getAppLanguage());
		dateString = dateFormat.format(currentDueDate.getTime());

		binding.vfGoalTwo.dueDateTextView.setText(dateString);

		binding.vfGoalTwo.addGoalFrequencyTextSwitcher.setFactory(viewFactory);
		// Starts on daily to match currentFrequency's initial 0.
		binding.vfGoalTwo.addGoalFrequencyTextSwitcher.setCurrentText(getString(R.string.custom_goal_recurring_frequency_daily));

		binding.vfGoalTwo.addGoalAmountTextSwitcher.setFactory(viewFactory);
		binding.vfGoalTwo.addGoalAmountTextSwitcher.setCurrentText("1");

		// The switch shows or hides the options. The note shows only if an option is already
		// checked; getCheckedRadioButtonId returns -1 when none is.
		binding.vfGoalThree.reminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				binding.vfGoalThree.reminderRadioGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);

				if (!isChecked) {
					binding.vfGoalThree.addGoalReminderNoteLinearLayout.setVisibility(View.GONE);
				} else {
					binding.vfGoalThree.addGoalReminderNoteLinearLayout.setVisibility(
							binding.vfGoalThree.reminderRadioGroup.getCheckedRadioButtonId() == -1 ? View.GONE : View.VISIBLE);
				}
			}
		});

		binding.vfGoalThree.reminderRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				reminderChecked(checkedId);
			}
		});

		binding.vfGoalFour.selectTagComponent.setListener(this);
		// Single selection matches finalizeCustomGoal, which reads only one checked tag.
		binding.vfGoalFour.selectTagComponent.setSingleSelection();
		binding.vfGoalFour.selectTagComponent.setHeaderTextColor(ContextCompat.getColor(this, android.R.color.white));
	}

	private void setCurrentProgress(int currentProgress) {
		// Skips the animation once the activity is finishing; otherwise it animates the bar's
		// progress property from its current value to the target over half a second.
		if (!isFinishing()) {
			ObjectAnimator animation = ObjectAnimator.ofInt(binding.addGoalProgressBar, "progress", currentProgress);
			animation.setDuration(500); // 0.5 second
			animation.setInterpolator(new DecelerateInterpolator());
			animation.start();
		}
	}

	private void countValidation(int count, int maxCount) {
		binding.vfGoalOne.addGoalCountTextView.setText(
				getString(R.string.input_character_count, String.valueOf(count), String.valueOf(maxCount)));
	}

	/**
	 * Decides Continue's visibility for the step shown: on step one the text must be non-empty, on
	 * step two Yes or No must be checked, on step three it always shows, and on step four a tag
	 * must be checked.
	 */
	private void formValidation() {
		if (binding.addGoalViewFlipper.getDisplayedChild() < binding.addGoalViewFlipper.getChildCount()) {
			switch (binding.addGoalViewFlipper.getDisplayedChild()) {
				case 3:
					binding.continueTextView.setVisibility(
							binding.vfGoalFour.selectTagComponent.getCheckedTags().size() > 0 ? View.VISIBLE : View.GONE);
					break;
				case 2:
					binding.continueTextView.setVisibility(View.VISIBLE);
					break;
				case 1:
					binding.continueTextView.setVisibility(binding.vfGoalTwo.recurringYesCheckedTextView.isChecked() ||
							binding.vfGoalTwo.recurringNoCheckedTextView.isChecked() ? View.VISIBLE : View.GONE);
					break;
				case 0:
					// Uses the raw length, so text of only spaces counts here even though the
					// headline is trimmed when it is sent.
					binding.continueTextView.setVisibility(binding.vfGoalOne.addGoalEditText.length() != 0 ? View.VISIBLE : View.GONE);
					break;
			}
		}
	}

	private void showDatePicker() {
		// The picker opens on the current due date.
		DatePickerDialog datePickerDialog = new DatePickerDialog(this,
				AlertDialog.THEME_DEVICE_DEFAULT_LIGHT,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						// Only year, month and day change; the time of day already held in
						// currentDueDate stays. monthOfYear is zero-based like Calendar's own
						// months.
						currentDueDate.set(year, monthOfYear, dayOfMonth);
						String dateString = dateFormat.format(currentDueDate.getTime());
						binding.vfGoalTwo.dueDateTextView.setText(dateString);

						binding.addGoalScrollView.post(scrollToBottomRunnable);
					}
				},
				currentDueDate.get(Calendar.YEAR),
				currentDueDate.get(Calendar.MONTH),
				currentDueDate.get(Calendar.DAY_OF_MONTH));
		// The earliest day the picker allows is today.
		datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
		datePickerDialog.show();
	}

	/**
	 * Scrolls the form to its bottom so newly revealed sections come into view; callers post it so
	 * it runs after layout.
	 */
	private Runnable scrollToBottomRunnable = new Runnable() {
		@Override
		public void run() {
			binding.addGoalScrollView.fullScroll(View.FOCUS_DOWN);
		}
	};

	/**
	 * Relabels the three reminder options. For recurring goals, daily gives once and twice with
	 * option three hidden, weekly gives daily and weekly, and monthly adds a third option,
	 * monthly. One-off goals get on the due date, one day before and three days before.
	 */
	private void setupReminderOptions() {
		if (binding.vfGoalTwo.recurringYesCheckedTextView.isChecked()) {
			switch (currentFrequency) {
				case 0:
					binding.vfGoalThree.reminderOptionOneCheckedTextView.setText(R.string.custom_goal_goal_settings_reminder_option_once);
					binding.vfGoalThree.reminderOptionTwoCheckedTextView.setText(R.string.custom_goal_goal_settings_reminder_option_twice);
					binding.vfGoalThree.reminderOptionThreeCheckedTextView.setVisibility(View.GONE);
					binding.vfGoalThree.reminderOptionThreeDividerView.setVisibility(View.GONE);
					break;
				case 1:
					binding.vfGoalThree.reminderOptionOneCheckedTextView.setText(R.string.custom_goal_recurring_frequency_daily);
					binding.vfGoalThree.reminderOptionTwoCheckedTextView.setText(R.string.custom_goal_recurring_frequency_weekly);
					binding.vfGoalThree.reminderOptionThreeCheckedTextView.setVisibility(View.GONE);
					binding.vfGoalThree.reminderOptionThreeDividerView.setVisibility(View.GONE);
					break;
				case 2:
					binding.vfGoalThree.reminderOptionOneCheckedTextView.setText(R.string.custom_goal_recurring_frequency_daily);
					binding.vfGoalThree.reminderOptionTwoCheckedTextView.setText(R.string.custom_goal_recurring_frequency_weekly);
					binding.vfGoalThree.reminderOptionThreeCheckedTextView.setText(R.string.custom_goal_recurring_frequency_monthly);
					binding.vfGoalThree.reminderOptionThreeCheckedTextView.setVisibility(View.VISIBLE);
					binding.vfGoalThree.reminderOptionThreeDividerView.setVisibility(View.VISIBLE);
					break;
			}
		} else {
			binding.vfGoalThree.reminderOptionThreeCheckedTextView.setVisibility(View.VISIBLE);
			binding.vfGoalThree.reminderOptionThreeDividerView.setVisibility(View.VISIBLE);
			// The first option's label includes the due date in the language format.
			String dateString = dateFormat.format(currentDueDate.getTime());
			binding.vfGoalThree.reminderOptionOneCheckedTextView.setText(
					getString(R.string.custom_goal_goal_settings_reminder_option, dateString));
			binding.vfGoalThree.reminderOptionTwoCheckedTextView.setText(R.string.custom_goal_goal_settings_reminder_option_one_day);
			binding.vfGoalThree.reminderOptionThreeCheckedTextView.setText(R.string.custom_goal_goal_settings_reminder_option_three_days);
		}
	}

	/**
	 * Turns the checked option into currentReminder and a note text, depending on step two. For
	 * example, on a weekly recurring goal option two gives WEEKLY, and on a one-off goal option
	 * three gives THREE_DAYS_BEFORE. An id of -1 from clearCheck matches no case but still reaches
	 * the lines that show the note.
	 */
	private void reminderChecked(int id) {
		switch (id) {
			case R.id.reminder_option_one_checked_text_view:
				if (binding.vfGoalTwo.recurringNoCheckedTextView.isChecked()) {
					binding.vfGoalThree.reminderTextView.setText(
							getString(R.string.custom_goal_goal_settings_reminder_note_string,
									getString(R.string.custom_goal_goal_settings_reminder_note_string_due_date)));
					currentReminder = ReminderType.DAY_OF;
				} else {
					binding.vfGoalThree.reminderTextView.setText(
							getString(R.string.custom_goal_goal_settings_reminder_note_string_plural,
									getString(R.string.custom_goal_goal_settings_reminder_note_string_mon_to_fri)));
					currentReminder = ReminderType.DAILY;
				}
				break;
			case R.id.reminder_option_two_checked_text_view:
				// On a recurring goal the second option's meaning depends on frequency: daily
				// gives TWICE_A_DAY, while weekly and monthly both give WEEKLY.
				if (binding.vfGoalTwo.recurringYesCheckedTextView.isChecked()) {
					switch (currentFrequency) {
						case 0:
							binding.vfGoalThree.reminderTextView.setText(
									getString(R.string.custom_goal_goal_settings_reminder_note_string_plural,
											getString(R.string.custom_goal_goal_settings_reminder_note_string_mon_to_fri)));
							currentReminder = ReminderType.TWICE_A_DAY;
							break;
						case 1:
							binding.vfGoalThree.reminderTextView.setText(
									getString(R.string.custom_goal_goal_settings_reminder_note_string_plural,
											getString(R.string.custom_goal_goal_settings_reminder_note_string_mon)));
							currentReminder = ReminderType.WEEKLY;
							break;
						case 2:
							binding.vfGoalThree.reminderTextView.setText(
									getString(R.string.custom_goal_goal_settings_reminder_note_string_plural,
											getString(R.string.custom_goal_goal_settings_reminder_note_string_mon)));
							currentReminder = ReminderType.WEEKLY;
							break;
					}
				} else {
					if (binding.vfGoalTwo.recurringNoCheckedTextView.isChecked()) {
						binding.vfGoalThree.reminderTextView.setText(
								getString(R.string.custom_goal_goal_settings_reminder_note_string,
										getString(R.string.custom_goal_goal_settings_reminder_option_one_day)));
						currentReminder = ReminderType.ONE_DAY_BEFORE;
					} else {
						binding.vfGoalThree.reminderTextView.setText(
								getString(R.string.custom_goal_goal_settings_reminder_note_string_plural,
										getString(R.string.custom_goal_goal_settings_reminder_note_string_mon)));
						currentReminder = ReminderType.WEEKLY;
					}
				}
				break;
			case R.id.reminder_option_three_checked_text_view:
				if (binding.vfGoalTwo.recurringNoCheckedTextView.isChecked()) {
					binding.vfGoalThree.reminderTextView.setText(
							getString(R.string.custom_goal_goal_settings_reminder_note_string,
									getString(R.string.custom_goal_goal_settings_reminder_option_three_days)));
					currentReminder = ReminderType.THREE_DAYS_BEFORE;
				} else {
					binding.vfGoalThree.reminderTextView.setText(
							getString(R.string.custom_goal_goal_settings_reminder_note_string_plural,
									getString(R.string.custom_goal_goal_settings_reminder_note_string_month)));
					currentReminder = ReminderType.MONTHLY;
				}
				break;
		}

		// Runs for every checked id, so the note always fades in and scrolls into view.
		binding.vfGoalThree.addGoalReminderNoteLinearLayout.setVisibility(View.VISIBLE);
		formAnimation(binding.vfGoalThree.addGoalReminderNoteLinearLayout);
		binding.addGoalScrollView.post(scrollToBottomRunnable);
	}

	/**
	 * Starts the view transparent and 200 pixels low, then fades and slides it into place.
	 */
	private void formAnimation(View view) {
		view.setAlpha(0);
		view.setTranslationY(200);
		view.animate().alpha(1).translationY(0).setDuration(Constants.CUSTOM_GOAL_FORM_ANIMATION_DURATION);
	}

	/**
	 * Builds the request from the wizard state. For example, Yes, weekly and amount 3 give a
	 * weekly type with target 3 and no due date. No gives a one-off type with target 1 and the due
	 * date in Constants.dateStringFormat.
	 */
	private void finalizeCustomGoal() {
		CreateGoalRequest goal = new CreateGoalRequest();
		goal.setHeadline(binding.vfGoalOne.addGoalEditText.getText().toString().trim());

		if (binding.vfGoalTwo.recurringYesCheckedTextView.isChecked()) {
			switch (currentFrequency) {
				case 0:
					goal.setRecurringType(RecurringType.DAILY.getValue());
					break;
				case 1:
					goal.setRecurringType(RecurringType.WEEKLY.getValue());
					break;
				case 2:
					goal.setRecurringType(RecurringType.MONTHLY.getValue());
					break;
			}
			goal.setGoalTarget(recurringAmount);
		} else {
			goal.setRecurringType(RecurringType.ONE_OFF.getValue());
			goal.setGoalTarget(1);
			goal.setDueDate(Constants.dateStringFormat.format(currentDueDate.getTime()));
		}

		// A reminder is sent only when the switch is on and an option was picked; otherwise the
		// request carries none.
		if (binding.vfGoalThree.reminderSwitch.isChecked() &&
				currentReminder != null) {
			goal.setReminderType(currentReminder.getValue());
		}

		// The goal is public unless the private switch is on.
		goal.setPublic(!binding.vfGoalThree.privateSwitch.isChecked());

		goal.setTag(binding.vfGoalFour.selectTagComponent.getCheckedTag());

		// The outcome comes back through goalCreated or onError.
		actions.createGoal(goal);
	}

	@Override
	public void onError(Throwable e) {
		ErrorUtils.handleError(this, e);
	}

	@Override
	public void toggleLoadingDialog(boolean isLoading) {
		// Shows the loading dialog and fades the progress bar in, or dismisses both when loading
		// ends.
		if (isLoading) {
			loadingDialog.show();
			binding.progressBar.setAlpha(0f);
			binding.progressBar.setVisibility(View.VISIBLE);
			binding.progressBar.animate()
					.alpha(1f)
					.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
		} else {
			loadingDialog.dismiss();
			binding.progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void showMessage(int messageRes) {
	}

	@Override
	public void goalCreated(GoalResponse goal) {
		// Analytics are skipped when there is no analytics instance or no goal in the response,
		// but the screen still closes with RESULT_OK.
		if (firebaseAnalytics != null && goal.getGoal() != null) {
			Bundle customGoalCreationBundle = new Bundle();
			customGoalCreationBundle.putString(MDRTAnalytics.GOAL_NAME, goal.getGoal().getHeadline());
			customGoalCreationBundle.putString(MDRTAnalytics.GOAL_FREQUENCY, goal.getGoal().getRecurringType().getValue());
			if (goal.getGoal().getTaxonomy() != null) {
				customGoalCreationBundle.putString(MDRTAnalytics.TAG_NAME, goal.getGoal().getTaxonomy().getName());
			}
			firebaseAnalytics.logEvent("create_custom_goal", customGoalCreationBundle);

			// The second event reuses the first bundle, so it carries name, frequency and tag plus
			// the goal type.
			customGoalCreationBundle.putString(MDRTAnalytics.GOAL_TYPE, goal.getGoal().getGoalType().getAnalyticsValue());
			firebaseAnalytics.logEvent("add_goal", customGoalCreationBundle);
		}

		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onTagSelected(boolean isTagSelected, boolean multiple) {
		binding.continueTextView.setVisibility(isTagSelected ? View.VISIBLE : View.GONE);
	}
}
