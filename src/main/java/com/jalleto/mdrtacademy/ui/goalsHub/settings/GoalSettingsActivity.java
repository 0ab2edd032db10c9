/*
 * Lets the user view and edit one goal received through the launching intent, then send the edited
 * goal to the server. A view flipper switches between a home page (child 0), a tag picker (child
 * 1) and a headline editor (child 2). Edits from pickers, switches and sub-pages change the shared
 * `goal` field in place and update the home page labels. Nothing is sent until Done is pressed on
 * the home page, which passes the whole goal to `actions.updateUserGoal`. The updated goal comes
 * back through `onUserGoalUpdated`, which returns it as the activity result and closes the screen.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.settings;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityEditGoalBinding;
import com.jalleto.mdrtacademy.ui.components.SelectTagComponent;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.RecurringType;
import com.jalleto.mdrtacademy.ui.goalsHub.model.ReminderType;
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.CreateGoalRequest;
import com.jalleto.mdrtacademy.util.Constants;
import com.jalleto.mdrtacademy.util.DialogUtils;
import com.jalleto.mdrtacademy.util.DisplayTimeUtils;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.KeyboardUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

import static com.jalleto.mdrtacademy.util.Constants.CUSTOM_GOAL_RECURRING_LOWER_BOUND;
import static com.jalleto.mdrtacademy.util.Constants.CUSTOM_GOAL_RECURRING_UPPER_BOUND;
import static com.jalleto.mdrtacademy.util.Constants.CUSTOM_GOAL_TEXT_LIMIT;
import static com.jalleto.mdrtacademy.util.Constants.dateStringFormat;
import static com.jalleto.mdrtacademy.util.Constants.getRecurringTypeList;
import static com.jalleto.mdrtacademy.util.Constants.goalDueDateWithYearDisplayFormat;

public class GoalSettingsActivity extends BaseActivity implements GoalSettingsContract.Views, SelectTagComponent.SelectTagListener {

    /**
     * Key for the goal in the launching intent and also in the result intent returned on success.
     */
    public static final String EXTRA_GOAL = "EXTRA_GOAL";

    private GoalSettingsContract.Actions actions;
    private ActivityEditGoalBinding binding;
    /**
     * Set only in `setupRecurringType` for DAILY, WEEKLY and MONTHLY goals; they stay null for
     * ONE_OFF goals, whose recurring and amount rows are hidden.
     */
    private DialogUtils.NumberPickerListener recurringPickerListener, amountPickerListener;
    /**
     * Working copy of the goal; every edit on this screen changes it directly, and `onDoneClicked`
     * sends it as is.
     */
    private Goal goal;
    /**
     * Holds the date shown in the date picker; `onEditDueDateClicked` must set it before
     * `showDatePicker` reads it.
     */
    private Calendar currentDueDate;

    /**
     * On a sub-page this returns to the home page with reversed slide animations and shows Done
     * instead of Continue; on the home page it closes the activity. It calls `super.onBackPressed`
     * because this class's own `onBackPressed` calls back into this method.
     */
    void onBackClicked() {
        if (binding.goalSettingsViewFlipper.getDisplayedChild() > 0) {
            KeyboardUtils.hideSoftKeyboard(this);
            binding.goalSettingsViewFlipper.setOutAnimation(this, R.anim.slide_out_right);
            binding.goalSettingsViewFlipper.setInAnimation(this, R.anim.slide_in_left);
            binding.goalSettingsViewFlipper.setDisplayedChild(0);
            binding.continueTextView.setVisibility(View.GONE);
            binding.doneTextView.setVisibility(View.VISIBLE);
            binding.goalSettingsScrollView.scrollTo(0, 0);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * On the home page this sends the edited goal. On the tag page it copies the checked tag's
     * taxonomy onto the goal and returns home; other pages do nothing.
     */
    void onDoneClicked() {
        switch (binding.goalSettingsViewFlipper.getDisplayedChild()) {
            case 0:
                // The request is built from the whole working goal, so every edit made so far is
                // sent together.
                CreateGoalRequest request = new CreateGoalRequest(goal);
                actions.updateUserGoal(goal.getId(), request);
                break;
            case 1:
                // The checked tag value is the taxonomy id.
                for (com.jalleto.mdrtacademy.model.Taxonomy t : Constants.getTaxonomyList(this))
                    if (t.getId() == binding.vfTag.selectTagComponent.getCheckedTag()) goal.setTaxonomy(t);
                // If no taxonomy in the list matches the checked id, the goal keeps its previous
                // taxonomy and this line shows that name again.
                binding.vfHome.goalSettingsEditableTagTextView.setText(goal.getTaxonomy().getName());
                onBackClicked();
                break;
            default:
                break;
        }
    }

    void onEditTagClicked() {
        binding.goalSettingsViewFlipper.setOutAnimation(this, R.anim.slide_out_left);
        binding.goalSettingsViewFlipper.setInAnimation(this, R.anim.slide_in_right);
        binding.goalSettingsViewFlipper.setDisplayedChild(1);
        binding.goalSettingsScrollView.scrollTo(0, 0);
    }

    /**
     * Opens the headline page with the current headline, cursor at the end and keyboard shown.
     * Continue starts disabled and is enabled only by the text watcher from `setupHeadlineEditor`.
     */
    void onEditHeadlineClicked() {
        binding.continueTextView.setEnabled(false);
        binding.continueTextView.setVisibility(View.VISIBLE);
        binding.doneTextView.setVisibility(View.GONE);
        binding.vfHeadline.goalSettingsEditText.setText(goal.getHeadline());
        binding.vfHeadline.goalSettingsEditText.setSelection(binding.vfHeadline.goalSettingsEditText.getText().length());
        KeyboardUtils.showKeyboard(this, binding.vfHeadline.goalSettingsEditText);
        // Counter shows the current length against `CUSTOM_GOAL_TEXT_LIMIT`, filling the two
        // placeholders of `input_character_count`.
        binding.vfHeadline.goalSettingsCountTextView.setText(getString(R.string.input_character_count, String.valueOf(goal.getHeadline().length()), String.valueOf(CUSTOM_GOAL_TEXT_LIMIT)));
        binding.goalSettingsViewFlipper.setOutAnimation(this, R.anim.slide_out_left);
        binding.goalSettingsViewFlipper.setInAnimation(this, R.anim.slide_in_right);
        binding.goalSettingsViewFlipper.setDisplayedChild(2);
        binding.goalSettingsScrollView.scrollTo(0, 0);
    }

    /**
     * The stored due date is parsed with `dateStringFormat` to seed the picker. A null due date
     * opens no picker, and a parse failure shows an error instead.
     */
    void onEditDueDateClicked() {
        try {
            if (goal.getDueDate() != null) {
                currentDueDate = Calendar.getInstance();
                currentDueDate.setTime(dateStringFormat.parse(goal.getDueDate()));
                showDatePicker();
            }
        } catch (ParseException e) {
            ErrorUtils.INSTANCE.showError(this, R.string.goal_hub_goal_parsing_error);
            e.printStackTrace();
        }
    }

    /**
     * Maps the current type to the picker position used by `recurringPickerListener`: 1 daily, 2
     * weekly, 3 monthly. Types not listed, ONE_OFF included, start at 1.
     */
    void onEditRecurringTypeClicked() {
        int selectedNumber;
        switch (goal.getRecurringType()) {
            case WEEKLY:
                selectedNumber = 2;
                break;
            case MONTHLY:
                selectedNumber = 3;
                break;
            default:
                selectedNumber = 1;
                break;
        }
        // Both bounds are 0 here; the picker is driven by the display list from
        // `getRecurringTypeList`.
        DialogUtils.getNumberPickerDialog(this, selectedNumber, 0, 0, getRecurringTypeList(this), recurringPickerListener).show();
    }

    /**
     * Starts the picker at the current target, limited to the custom goal recurring bounds;
     * `amountPickerListener` stores the chosen value.
     */
    void onEditAmountClicked() {
        DialogUtils.getNumberPickerDialog(this, goal.getGoalTarget(), CUSTOM_GOAL_RECURRING_LOWER_BOUND, CUSTOM_GOAL_RECURRING_UPPER_BOUND, null, amountPickerListener).show();
    }

    /**
     * Continue is shown only on the headline page. It saves the typed text into the goal and the
     * home label, then goes back; the change is sent only when Done is pressed later.
     */
    void onUpdateClicked() {
        switch (binding.goalSettingsViewFlipper.getDisplayedChild()) {
            case 2:
                goal.setHeadline(binding.vfHeadline.goalSettingsEditText.getText().toString());
                binding.vfHome.goalSettingsHeadlineTextView.setText(goal.getHeadline());
                binding.continueTextView.setVisibility(View.GONE);
                binding.doneTextView.setVisibility(View.VISIBLE);
                onBackClicked();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable error) {
        ErrorUtils.handleError(this, error);
    }

    /**
     * Reached after a successful update. At this point the flipper is on the home page, so
     * `onBackPressed` leads to `onBackClicked`, which finishes with `RESULT_OK` and the server's
     * goal.
     */
    @Override
    public void onUserGoalUpdated(Goal goal) {
        Intent returnedIntent = new Intent();
        returnedIntent.putExtra(EXTRA_GOAL, goal);
        setResult(RESULT_OK, returnedIntent);
        onBackPressed();
    }

    @Override
    public void onTagSelected(boolean single_selection, boolean selected) {
        // Nothing to do
    }

    @Override
    public void showMessage(int messageId) {
        // Nothing to do
    }

    @Override
    public void toggleLoadingDialog(boolean show) {
        // Nothing to do
    }

    /**
     * Builds the launch intent; the goal travels as a Serializable extra under `EXTRA_GOAL`.
     */
    public static Intent newIntent(Context context, Goal goal) {
        Intent intent = new Intent(context, GoalSettingsActivity.class);
        intent.putExtra(EXTRA_GOAL, goal);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditGoalBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        // The actions object receives this activity as its view and reports back through
        // `onUserGoalUpdated` or `onError`.
        actions = new GoalSettingsActions(this, networkingService);
        binding.backButton.setOnClickListener(v -> onBackClicked());
        binding.doneTextView.setOnClickListener(v -> onDoneClicked());
        binding.vfHome.goalSettingsTagLinearLayout.setOnClickListener(v -> onEditTagClicked());
        binding.vfHome.goalSettingsEditableContentLinearLayout.setOnClickListener(v -> onEditHeadlineClicked());
        binding.vfHome.goalSettingsDueDateEditTextView.setOnClickListener(v -> onEditDueDateClicked());
        binding.vfHome.goalSettingsRecurringEditTextView.setOnClickListener(v -> onEditRecurringTypeClicked());
        binding.vfHome.goalSettingsAmountEditTextView.setOnClickListener(v -> onEditAmountClicked());
        binding.continueTextView.setOnClickListener(v -> onUpdateClicked());
        // Without extras `goal` stays null and no view is set up; the handlers above read `goal`
        // and expect it to be set.
        if (getIntent().getExtras() != null) {
            goal = (Goal) getIntent().getExtras().getSerializable(EXTRA_GOAL);
            setupViews();
        }
    }

    /**
     * Back presses are sent to `onBackClicked`, so the system back key first leaves a sub-page
     * before closing the screen.
     */
    @Override
    public void onBackPressed() {
        onBackClicked();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (actions != null) {
            // Clears the subscriptions held by the actions so a pending update does not call back
            // into a destroyed activity.
            actions.clearDisposables();
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Sets up the reminder section for every goal type, then chooses read-only or editable rows by
     * goal type. TRENDING, SYSTEM and EXPERT goals are read-only and show the due-date row only
     * when one-off. USER goals get the editors. MY_PRODUCTION goals are read-only with every
     * editable row hidden.
     */
    private void setupViews() {
        setupReminder();
        switch (goal.getGoalType()) {
            case TRENDING_GOAL:
            case SYSTEM_GOAL:
            case EXPERT_GOAL:
                setupUneditableInfo();
                binding.vfHome.goalSettingsContentLinearLayout.setVisibility(View.VISIBLE);
                binding.vfHome.goalSettingsTagLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsEditableContentLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsRecurringLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsDueDateLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsAmountLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsPrivateLinearLayout.setVisibility(View.GONE);
                if (goal.getRecurringType().equals(RecurringType.ONE_OFF)) {
                    setupDueDate();
                }
                break;
            case USER_GOAL:
                binding.vfHome.goalSettingsContentLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsEditableContentLinearLayout.setVisibility(View.VISIBLE);
                // USER goals are expected to carry a taxonomy here and in `setupTagEditor`, unlike
                // the null check in `setupUneditableInfo`.
                binding.vfHome.goalSettingsEditableTagTextView.setText(goal.getTaxonomy().getName());
                binding.vfHome.goalSettingsHeadlineTextView.setText(goal.getHeadline());
                setupRecurringType();
                setupTagEditor();
                setupHeadlineEditor();
                break;
            case MY_PRODUCTION_GOAL:
                setupUneditableInfo();
                binding.vfHome.goalSettingsContentLinearLayout.setVisibility(View.VISIBLE);
                binding.vfHome.goalSettingsTagLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsEditableContentLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsRecurringLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsDueDateLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsAmountLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsPrivateLinearLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The switch means "private", so it shows the opposite of `isPublic`; the listener negates
        // it again when storing.
        binding.vfHome.goalSettingsPrivateSwitch.setChecked(!goal.isPublic());
        binding.vfHome.goalSettingsPrivateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Since we negate when displaying, we keep internally using public
                goal.setPublic(!isChecked);
            }
        });
    }

    /**
     * Fills the read-only summary. A missing taxonomy hides the tag label. One-off goals show the
     * due date with the year. Recurring goals show a repeat icon and, for a target above 1, the
     * plural text. For example, target 3 on a weekly goal fills "3" and the weekly type's value; a
     * target of 1 shows the type's own display string.
     */
    private void setupUneditableInfo() {
        if (goal.getTaxonomy() != null) {
            binding.vfHome.goalSettingsTagTextView.setText(goal.getTaxonomy().getName());
        } else {
            binding.vfHome.goalSettingsTagTextView.setVisibility(View.GONE);
        }
        binding.vfHome.goalSettingsContentTextView.setText(goal.getHeadline());
        if (goal.getRecurringType().equals(RecurringType.ONE_OFF)) {
            binding.vfHome.goalSettingsRecurringImageView.setImageResource(R.drawable.goal_due_date);
            binding.vfHome.goalSettingsRecurringTextView.setText(DisplayTimeUtils.convertDateStringToDisplayWithYear(this, goal.getDueDate()));
        } else {
            binding.vfHome.goalSettingsRecurringImageView.setImageResource(R.drawable.goal_repeat);
            if (goal.getGoalTarget() > 1) {
                binding.vfHome.goalSettingsRecurringTextView.setText(getString(R.string.goal_settings_uneditable_recurring_plural, String.valueOf(goal.getGoalTarget()), goal.getRecurringType().getValue()));
            } else {
                binding.vfHome.goalSettingsRecurringTextView.setText(goal.getRecurringType().getDisplayStringId());
            }
        }
    }

    /**
     * Restores the saved reminder: a non-null type other than NONE turns the switch on and checks
     * the matching option. Both listeners are attached only after this, so the restored state does
     * not run `reminderChecked` or reset the selection.
     */
    private void setupReminder() {
        if (goal.getReminderType() != null && !goal.getReminderType().equals(ReminderType.NONE)) {
            setupReminderOptions(false);
            binding.vfHome.reminderRadioGroup.setVisibility(View.VISIBLE);
            binding.vfHome.goalSettingsReminderSwitch.setChecked(true);
            // Option positions follow `reminderChecked`: one is DAILY or DAY_OF, two is
            // TWICE_A_DAY, WEEKLY or ONE_DAY_BEFORE, three is THREE_DAYS_BEFORE or MONTHLY.
            switch (goal.getReminderType()) {
                case DAILY:
                case DAY_OF:
                    binding.vfHome.reminderRadioGroup.check(R.id.reminder_option_one_checked_text_view);
                    break;
                case TWICE_A_DAY:
                case WEEKLY:
                case ONE_DAY_BEFORE:
                    binding.vfHome.reminderRadioGroup.check(R.id.reminder_option_two_checked_text_view);
                    break;
                case THREE_DAYS_BEFORE:
                case MONTHLY:
                    binding.vfHome.reminderRadioGroup.check(R.id.reminder_option_three_checked_text_view);
                    break;
                default:
                    break;
            }
        } else {
            binding.vfHome.goalSettingsReminderSwitch.setChecked(false);
        }

        // Turning reminders off clears the selection and sets the reminder to null. Turning them
        // on relabels the options and checks a default for the current recurring type.
        binding.vfHome.goalSettingsReminderSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.vfHome.reminderRadioGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (!isChecked) {
                binding.vfHome.reminderRadioGroup.setVisibility(View.GONE);
                binding.vfHome.reminderRadioGroup.clearCheck();
                goal.setReminderType(null);
            } else {
                setupReminderOptions(true);
                binding.vfHome.reminderRadioGroup.setVisibility(View.VISIBLE);
            }
        });

        binding.vfHome.reminderRadioGroup.setOnCheckedChangeListener((group, checkedId) -> reminderChecked(checkedId));
    }

    /**
     * For recurring goals this hides the due-date row, shows type and amount, and creates both
     * picker listeners. For ONE_OFF goals the recurring and amount rows are hidden and the due
     * date is shown.
     */
    private void setupRecurringType() {
        switch (goal.getRecurringType()) {
            case WEEKLY:
            case MONTHLY:
            case DAILY:
                binding.vfHome.goalSettingsDueDateLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsEditableRecurringTextView.setText(goal.getRecurringType().getDisplayStringId());
                binding.vfHome.goalSettingsAmountTextView.setText(String.valueOf(goal.getGoalTarget()));
                recurringPickerListener = new DialogUtils.NumberPickerListener() {
                    @Override
                    public void onNumberPickerItemSelected(int selectedNumber) {
                        // Positions match `onEditRecurringTypeClicked`: 1 daily, 2 weekly, 3
                        // monthly; any other number leaves the type unchanged.
                        switch (selectedNumber) {
                            case 1:
                                binding.vfHome.goalSettingsEditableRecurringTextView.setText(R.string.custom_goal_recurring_frequency_daily);
                                goal.setRecurringType(RecurringType.DAILY);
                                break;
                            case 2:
                                binding.vfHome.goalSettingsEditableRecurringTextView.setText(R.string.custom_goal_recurring_frequency_weekly);
                                goal.setRecurringType(RecurringType.WEEKLY);
                                break;
                            case 3:
                                binding.vfHome.goalSettingsEditableRecurringTextView.setText(R.string.custom_goal_recurring_frequency_monthly);
                                goal.setRecurringType(RecurringType.MONTHLY);
                                break;
                            default:
                                break;
                        }
                        // Relabels the reminder options for the new type and, only if reminders
                        // are on, replaces the selection. For example, switching DAILY to WEEKLY
                        // with reminders on checks option two and stores WEEKLY.
                        setupReminderOptions(binding.vfHome.goalSettingsReminderSwitch.isChecked());
                    }
                };
                amountPickerListener = new DialogUtils.NumberPickerListener() {
                    @Override
                    public void onNumberPickerItemSelected(int selectedNumber) {
                        binding.vfHome.goalSettingsAmountTextView.setText(String.valueOf(selectedNumber));
                        goal.setGoalTarget(selectedNumber);
                    }
                };
                break;
            case ONE_OFF:
                binding.vfHome.goalSettingsRecurringLinearLayout.setVisibility(View.GONE);
                binding.vfHome.goalSettingsAmountLinearLayout.setVisibility(View.GONE);
                setupDueDate();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the due-date row with the stored date string converted to a display form with the
     * year.
     */
    private void setupDueDate() {
        binding.vfHome.goalSettingsDueDateLinearLayout.setVisibility(View.VISIBLE);
        binding.vfHome.goalSettingsEditableDueDateTextView.setText(DisplayTimeUtils.convertDateStringToDisplayWithYear(this, goal.getDueDate()));
    }

    /**
     * Relabels the three reminder options for the goal's recurring type. DAILY offers once or
     * twice a day, WEEKLY offers daily or weekly, and MONTHLY adds monthly as a third option.
     * One-off goals offer the due date, one day before, or three days before. With
     * `replaceSelection` true, a default option is checked for recurring types.
     */
    private void setupReminderOptions(boolean replaceSelection) {
        if (!goal.getRecurringType().equals(RecurringType.ONE_OFF)) {
            switch (goal.getRecurringType()) {
                case WEEKLY:
                    binding.vfHome.reminderOptionOneCheckedTextView.setText(R.string.custom_goal_recurring_frequency_daily);
                    binding.vfHome.reminderOptionTwoCheckedTextView.setText(R.string.custom_goal_recurring_frequency_weekly);
                    binding.vfHome.reminderOptionThreeCheckedTextView.setVisibility(View.GONE);
                    binding.vfHome.reminderOptionThreeDividerView.setVisibility(View.GONE);
                    if (replaceSelection) {
                        binding.vfHome.reminderOptionTwoCheckedTextView.setChecked(true);
                        // The WEEKLY default is also passed to `reminderChecked` directly, so the
                        // goal's reminder type is updated here.
                        reminderChecked(R.id.reminder_option_two_checked_text_view);
                    }
                    break;
                case MONTHLY:
                    binding.vfHome.reminderOptionOneCheckedTextView.setText(R.string.custom_goal_recurring_frequency_daily);
                    binding.vfHome.reminderOptionTwoCheckedTextView.setText(R.string.custom_goal_recurring_frequency_weekly);
                    binding.vfHome.reminderOptionThreeCheckedTextView.setText(R.string.custom_goal_recurring_frequency_monthly);
                    binding.vfHome.reminderOptionThreeCheckedTextView.setVisibility(View.VISIBLE);
                    binding.vfHome.reminderOptionThreeDividerView.setVisibility(View.VISIBLE);
                    if (replaceSelection) {
                        binding.vfHome.reminderOptionThreeCheckedTextView.setChecked(true);
                    }
                    break;
                case DAILY:
                    binding.vfHome.reminderOptionOneCheckedTextView.setText(R.string.custom_goal_goal_settings_reminder_option_once);
                    binding.vfHome.reminderOptionTwoCheckedTextView.setText(R.string.custom_goal_goal_settings_reminder_option_twice);
                    binding.vfHome.reminderOptionThreeCheckedTextView.setVisibility(View.GONE);
                    binding.vfHome.reminderOptionThreeDividerView.setVisibility(View.GONE);
                    if (replaceSelection) {
                        binding.vfHome.reminderOptionOneCheckedTextView.setChecked(true);
                    }
                    break;
                default:
                    break;
            }
        } else {
            binding.vfHome.reminderOptionThreeCheckedTextView.setVisibility(View.VISIBLE);
            binding.vfHome.reminderOptionThreeDividerView.setVisibility(View.VISIBLE);
            // The first one-off label includes the due date, which is why `showDatePicker` calls
            // this again after a date change.
            binding.vfHome.reminderOptionOneCheckedTextView.setText(getString(R.string.custom_goal_goal_settings_reminder_option, DisplayTimeUtils.convertDateStringToDisplay(this, goal.getDueDate())));
            binding.vfHome.reminderOptionTwoCheckedTextView.setText(R.string.custom_goal_goal_settings_reminder_option_one_day);
            binding.vfHome.reminderOptionThreeCheckedTextView.setText(R.string.custom_goal_goal_settings_reminder_option_three_days);
        }
    }

    /**
     * Seeds the single-selection tag picker with the goal's current taxonomy id; `onDoneClicked`
     * reads the checked id back.
     */
    private void setupTagEditor() {
        ArrayList<Integer> checkedTags = new ArrayList<>();
        checkedTags.add(goal.getTaxonomy().getId());
        binding.vfTag.selectTagComponent.setCheckedTags(checkedTags);
        binding.vfTag.selectTagComponent.setListener(this);
        binding.vfTag.selectTagComponent.setSingleSelection();
    }

    private void setupHeadlineEditor() {
        binding.vfHeadline.goalSettingsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Continue is enabled only when the text is non-empty and differs from the saved
                // headline, so an unchanged or empty headline cannot be saved.
                if (!s.toString().equals(goal.getHeadline()) && s.length() > 0) {
                    binding.continueTextView.setEnabled(true);
                } else {
                    binding.continueTextView.setEnabled(false);
                }
                binding.vfHeadline.goalSettingsCountTextView.setText(getString(R.string.input_character_count, String.valueOf(s.length()), String.valueOf(CUSTOM_GOAL_TEXT_LIMIT)));
            }
        });
    }

    /**
     * Turns the checked option id and the goal's recurring type into a reminder type. Ids that
     * match no option, such as those from a cleared group, give null, and the goal's current
     * reminder is left as it is.
     */
    private void reminderChecked(int checkedId) {
        ReminderType reminderType = null;
        switch (checkedId) {
            case R.id.reminder_option_one_checked_text_view:
                if (goal.getRecurringType().equals(RecurringType.ONE_OFF)) {
                    reminderType = ReminderType.DAY_OF;
                } else {
                    reminderType = ReminderType.DAILY;
                }
                break;
            // Daily goals map option two to TWICE_A_DAY, weekly and monthly goals to WEEKLY, and
            // one-off goals to ONE_DAY_BEFORE.
            case R.id.reminder_option_two_checked_text_view:
                if (!goal.getRecurringType().equals(RecurringType.ONE_OFF)) {
                    switch (goal.getRecurringType()) {
                        case WEEKLY:
                        case MONTHLY:
                            reminderType = ReminderType.WEEKLY;
                            break;
                        case DAILY:
                            reminderType = ReminderType.TWICE_A_DAY;
                            break;
                        default:
                            break;
                    }
                } else {
                    if (goal.getRecurringType().equals(RecurringType.ONE_OFF)) {
                        reminderType = ReminderType.ONE_DAY_BEFORE;
                    } else {
                        reminderType = ReminderType.WEEKLY;
                    }
                }
                break;
            case R.id.reminder_option_three_checked_text_view:
                if (goal.getRecurringType().equals(RecurringType.ONE_OFF)) {
                    reminderType = ReminderType.THREE_DAYS_BEFORE;
                } else {
                    reminderType = ReminderType.MONTHLY;
                }
                break;
            default:
                break;
        }
        if (reminderType != null) {
            goal.setReminderType(reminderType);
        }
    }

    private void showDatePicker() {
        // The listener updates the working date and shows it in both the editable and read-only
        // labels. It stores it in `dateStringFormat` and relabels the reminder options without
        // changing the current choice.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, (view, year, monthOfYear, dayOfMonth) -> {
            currentDueDate.set(year, monthOfYear, dayOfMonth);
            String dueDateDisplay = goalDueDateWithYearDisplayFormat.format(currentDueDate.getTime());
            binding.vfHome.goalSettingsEditableDueDateTextView.setText(dueDateDisplay);
            binding.vfHome.goalSettingsRecurringTextView.setText(dueDateDisplay);

            String dueDate = dateStringFormat.format(currentDueDate.getTime());
            goal.setDueDate(dueDate);
            setupReminderOptions(false);
        }, currentDueDate.get(Calendar.YEAR), currentDueDate.get(Calendar.MONTH), currentDueDate.get(Calendar.DAY_OF_MONTH));
        // The minimum date is the current time less one second, so days before today cannot be
        // picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }
}
