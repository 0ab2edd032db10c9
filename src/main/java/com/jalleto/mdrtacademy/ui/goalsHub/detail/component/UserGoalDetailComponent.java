/*
 * Shows one goal as a card: its text and tag, an added count or streak, the owner's name and
 * avatar, and a due-date or repeat line. setGoal stores the goal, the my-goals flag and the
 * listener, then runs the three setup methods in a fixed order. Each setup method reads those
 * stored fields, so setGoal must run before any of them. Taps on the option icon and the avatar go
 * to the listener given to setGoal, so it must be set before they are handled.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.detail.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import carbon.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentUserGoalDetailBinding;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType;
import com.jalleto.mdrtacademy.util.DisplayTimeUtils;

public class UserGoalDetailComponent extends RelativeLayout {
    private ComponentUserGoalDetailBinding binding;
    private Goal goal;
    private boolean isInMyGoals;
    private GoalDetailComponentListener listener;

    public UserGoalDetailComponent(Context context) {
        super(context);
        initView(context);
    }

    public UserGoalDetailComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserGoalDetailComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here. Passing attachToRoot true makes the inflated layout a child of
     * this view. The click handlers are wired once and do not depend on which goal is shown.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = ComponentUserGoalDetailBinding.inflate(inflater, this, true);

        binding.goalOptionImageView.setOnClickListener(view -> {
            onKebabClicked();
        });

        binding.goalUserAvatarRelativeLayout.setOnClickListener(view -> {
            onAvatarClicked();
        });
    }

    public void setGoal(Goal goal, boolean isInMyGoals, GoalDetailComponentListener listener) {
        this.goal = goal;
        this.isInMyGoals = isInMyGoals;
        this.listener = listener;

        setupBaseViews();
        setupUserViews();
        setupRecurringViews();
    }

    public void setupBaseViews() {
        binding.goalContentTextView.setText(goal.getHeadline());

        if (goal.getTaxonomy() != null) {
            binding.goalTagTextView.setVisibility(VISIBLE);
            String tagString = goal.getTaxonomy().getName();

            // A productivity goal shows a fixed label instead of its taxonomy name. This happens
            // only when a taxonomy exists; with none, the tag is hidden whatever the goal type.
            if (goal.getGoalType() == GoalType.PRODUCTIVITY_GOAL) {
                tagString = getContext().getString(R.string.label_productivity);
            }

            binding.goalTagTextView.setText(tagString);
        } else {
            binding.goalTagTextView.setVisibility(GONE);
        }

        // Shown only for other users' goals added at least once. The quantity string picks the
        // plural form from the count, so 1 and 5 use different wording.
        if (!isInMyGoals && goal.getTimesAdded() != 0) {
            binding.goalAddedCountTextView.setText(getContext().getResources()
                    .getQuantityString(R.plurals.goal_detail_added_count, goal.getTimesAdded(), goal.getTimesAdded()));
        }

        // The streak appears only on the user's own goals that are currently streaking.
        if (isInMyGoals && goal.isStreaking()) {
            binding.goalStreakImageView.setVisibility(VISIBLE);
            binding.goalStreakTextView.setVisibility(VISIBLE);
            binding.goalStreakTextView.setText(goal.getStreakString(getContext(), false));
        }

        ((android.view.View) binding.goalOptionImageView.getParent()).setVisibility(goal.isDeletable() || goal.isEditable() ? VISIBLE : INVISIBLE);
    }

    public void setupUserViews() {
        // INVISIBLE hides the owner block but keeps its space in the layout.
        if (isInMyGoals) {
            binding.goalUserLinearLayout.setVisibility(INVISIBLE);
        } else {
            User user = goal.getUser();

            if (user != null) {
                binding.goalUsernameTextView.setText(user.getFullName());

                // Expert goals show a fixed expert label in place of a location. Other goals show
                // the location, and the line is hidden when it is null or empty.
                if (goal.getGoalType().equals(GoalType.EXPERT_GOAL)) {
                    binding.goalUserInfoTextView.setVisibility(VISIBLE);
                    binding.goalUserInfoTextView.setText(R.string.goal_hub_expert_label);
                } else {
                    binding.goalUserInfoTextView.setText(user.getLocation());
                    binding.goalUserInfoTextView.setVisibility(user.getLocation() == null || user.getLocation().isEmpty() ? GONE : VISIBLE);
                }

                if (user.getAvatar() != null) {
                    // Clear the views before loading the avatar
                    binding.goalUserAvatarTextView.setText(null);

                    // Glide loads the small thumbnail and shows the profile placeholder until it
                    // arrives.
                    Glide
                        .with(getContext())
                        .load(user.getAvatar().getSmallThumbImageUrl())
                        .apply(RequestOptions.placeholderOf(R.drawable.placeholder_profile_img))
                            .into(binding.goalUserImageView);
                } else {
                    // With no avatar, the initials are drawn over a dark grey-blue background, and
                    // any earlier image is removed.
                    if (user.getInitials() != null) {
                        binding.goalUserAvatarTextView.setText(user.getInitials());
                    }

                    binding.goalUserImageView.setImageDrawable(null);
                    binding.goalUserImageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark_grey_blue));
                }
            } else {
                // No user: clear the views and show the placeholder image
                binding.goalUserAvatarTextView.setText(null);
                binding.goalUsernameTextView.setText(null);
                binding.goalUserInfoTextView.setText(null);
                binding.goalUserImageView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                        R.drawable.placeholder_profile_img));
            }
        }
    }

    public void setupRecurringViews() {
        // The recurring type must not be null, because switching on a null enum throws
        // NullPointerException. One-off goals get the due-date icon, and the repeating types get
        // the repeat icon with their frequency label.
        switch (goal.getRecurringType()) {
            case ONE_OFF:
                binding.goalRecurringImageView.setImageResource(R.drawable.goal_due_date);

                // Own goals show their formatted due date. Other goals try the display string
                // first, then the numeric time frame filled into a template, then a default text.
                // For example, no display string and a time frame of 30 puts "30" into the
                // template.
                if (isInMyGoals) {
                    binding.goalRecurringTextView.setText(DisplayTimeUtils.convertDateStringToDisplay(getContext(), goal.getDueDate()));
                } else {
                    if (goal.getSuggestedTimeFrameDisplay() != null) {
                        binding.goalRecurringTextView.setText(goal.getSuggestedTimeFrameDisplay());
                    } else if (goal.getSuggestedTimeFrame() != null) {
                        binding.goalRecurringTextView.setText(getContext().getString(R.string.goal_hub_due_date_time_frame,
                                String.valueOf(goal.getSuggestedTimeFrame())));
                    } else {
                        binding.goalRecurringTextView.setText(getContext().getString(R.string.goal_hub_due_date_default_time_frame));
                    }
                }

                break;
            case DAILY:
                binding.goalRecurringImageView.setImageResource(R.drawable.goal_repeat);
                binding.goalRecurringTextView.setText(R.string.custom_goal_recurring_frequency_daily);
                break;
            case WEEKLY:
                binding.goalRecurringImageView.setImageResource(R.drawable.goal_repeat);
                binding.goalRecurringTextView.setText(R.string.custom_goal_recurring_frequency_weekly);
                break;
            case MONTHLY:
                binding.goalRecurringImageView.setImageResource(R.drawable.goal_repeat);
                binding.goalRecurringTextView.setText(R.string.custom_goal_recurring_frequency_monthly);
                break;
        }
    }

    void onKebabClicked() {
        listener.onDetailKebabClicked();
    }

    void onAvatarClicked() {
        // The goal's user is passed as is, and may be null.
        listener.onDetailAvatarClicked(goal.getUser());
    }

    public ComponentUserGoalDetailBinding getBinding() {
        return binding;
    }
}
