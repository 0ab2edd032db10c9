/*
 * Custom LinearLayout that inflates the expert goal detail layout and fills it from a Goal, plus
 * an optional linked article or learning module shown as a one-item list. Callers create or
 * inflate the view, then call setGoal, which stores the goal, the My Goals flag and the listener
 * before running the base, user and recurring setup steps in that order. Those steps read the
 * stored fields, so setGoal must run before any of them. setArticle and setLearningModule each
 * install a new adapter on the same list, so whichever is called last is what shows. Taps on the
 * options icon and on list items are forwarded to the stored GoalDetailComponentListener.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.detail.component;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentExpertGoalDetailBinding;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType;
import com.jalleto.mdrtacademy.ui.goalsHub.signs_of_life.SignsOfLifeComponent;
import com.jalleto.mdrtacademy.ui.library.ContentAdapter;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.jalleto.mdrtacademy.ui.performanceGuides.list.PerformanceGuideListAdapter;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;
import com.jalleto.mdrtacademy.util.DisplayTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for both adapters it creates, so taps inside the content list come back
 * here and are passed on to the goal listener.
 */
public class ExpertGoalDetailComponent extends LinearLayout implements
    PerformanceGuideListAdapter.Listener,
    ContentAdapter.ContentAdapterListener {

  /**
   * Created in initView by every constructor; each setup method writes into its child views.
   */
  private ComponentExpertGoalDetailBinding binding;
  /**
   * Stored by setGoal and read by every setup method; null until setGoal runs.
   */
  private Goal goal;
  /**
   * Receives each forwarded tap; only setGoal assigns it.
   */
  private GoalDetailComponentListener listener;
  private boolean isInMyGoals;
  /**
   * Replaced on each setArticle call; setLearningModule installs its own adapter without touching
   * this field, so this may point at an adapter that is no longer on the list.
   */
  public ContentAdapter adapter;
  /**
   * A fresh one-element list is built on each setArticle call and handed to the ContentAdapter.
   */
  private List<Article> articles;
  private List<LearningModuleDetail> learningModuleDetails;

  /**
   * All three constructors go through initView, so a view built in code and one inflated from XML
   * get the same children and click wiring.
   */
  public ExpertGoalDetailComponent(Context context) {
    super(context);
    initView(context);
  }

  public ExpertGoalDetailComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ExpertGoalDetailComponent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public ComponentExpertGoalDetailBinding getBinding() {
    return binding;
  }

  /**
   * Inflates with attachToRoot set to true, so the layout's views become children of this
   * LinearLayout, then wires the options icon to onKebabClicked.
   */
  private void initView(Context context) {
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    binding = ComponentExpertGoalDetailBinding.inflate(inflater, this, true);

    this.binding.goalOptionImageView.setOnClickListener(v -> onKebabClicked());
  }

  /**
   * Setup child views for goal detail
   */
  public void setGoal(Goal goal, boolean isInMyGoals, GoalDetailComponentListener listener) {
    this.goal = goal;
    this.isInMyGoals = isInMyGoals;
    this.listener = listener;

    setupBaseViews();
    setupUserViews();
    setupRecurringViews();
  }

  /**
   * Picks the header icon from the content type; a type other than TEXT, VIDEO or AUDIO keeps the
   * previous icon. The header is then shown and a new ContentAdapter over the single article
   * replaces any earlier adapter.
   */
  public void setArticle(Article article) {
    this.articles = new ArrayList<>();
    this.articles.add(article);
    switch (article.getContentType()) {
      case TEXT:
        this.binding.libraryContentImageView.setImageResource(R.drawable.content);
        break;
      case VIDEO:
        this.binding.libraryContentImageView.setImageResource(R.drawable.header_video);
        break;
      case AUDIO:
        this.binding.libraryContentImageView.setImageResource(R.drawable.library_audio);
        break;
    }
    this.binding.libraryContentHeaderLinearLayout.setVisibility(View.VISIBLE);

    // A new layout manager is created on every call, replacing the one set before.
    this.binding.libraryContentRecyclerView
        .setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    this.adapter = new ContentAdapter(this.articles, this);
    this.binding.libraryContentRecyclerView.setAdapter(adapter);
  }

  /**
   * Same single-item pattern as setArticle, but with the book icon and a
   * PerformanceGuideListAdapter held in a local variable.
   */
  public void setLearningModule(LearningModuleDetail learningModuleDetail) {
    this.learningModuleDetails = new ArrayList<>();
    this.learningModuleDetails.add(learningModuleDetail);

    this.binding.libraryContentImageView.setImageResource(R.drawable.book);
    this.binding.libraryContentHeaderLinearLayout.setVisibility(View.VISIBLE);
    this.binding.libraryContentRecyclerView
        .setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));

    PerformanceGuideListAdapter adapter =
        new PerformanceGuideListAdapter(this.learningModuleDetails, false, this);
    this.binding.libraryContentRecyclerView.setAdapter(adapter);
  }

  /**
   * Fills title, HTML description, tips, taxonomy tag, streak, options icon and signs of life from
   * the stored goal; needs a non-null goal from setGoal.
   */
  public void setupBaseViews() {
    Context context = this.binding.getRoot().getContext();
    // set basic titles
    this.binding.goalDetailTitleTextView.setText(this.goal.getHeadline());
    // From API 24 fromHtml takes a mode flag; older devices use the one-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      this.binding.goalDetailDescriptionTextView
          .setText(Html.fromHtml(this.goal.getDescription(), Html.FROM_HTML_MODE_LEGACY));
    } else {
      this.binding.goalDetailDescriptionTextView
          .setText(Html.fromHtml(this.goal.getDescription()));
    }

    // set tips
    if (this.goal.getTips() != null && !this.goal.getTips().isEmpty()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.binding.goalDetailTipsTextView
            .setText(Html.fromHtml(this.goal.getTips(), Html.FROM_HTML_MODE_LEGACY));
      } else {
        this.binding.goalDetailTipsTextView.setText(Html.fromHtml(this.goal.getTips()));
      }
    } else {
      // Null or empty tips remove the view from the layout with GONE instead of leaving a blank
      // line.
      this.binding.goalDetailTipsTextView.setVisibility(View.GONE);
    }

    // show tags at top for system and expert goals
    if (this.goal.getTaxonomy() != null) {
      this.binding.goalDetailTagsTextView.setVisibility(View.VISIBLE);
      this.binding.goalDetailTagsTextView.setText(this.goal.getTaxonomy().getName());
    } else {
      // With no taxonomy the tag view is removed from the layout with GONE.
      this.binding.goalDetailTagsTextView.setVisibility(View.GONE);
    }

    // The tint is set before setupRecurringViews picks the image, and it still applies to the
    // image chosen there.
    this.binding.goalRecurringImageView.setColorFilter(ContextCompat.getColor(context, android.R.color.white));
    // Streak views are shown only for a goal that is in My Goals and currently streaking; the
    // false flag is passed to getStreakString unchanged.
    if (this.isInMyGoals) {
      if (this.goal.isStreaking()) {
        this.binding.goalStreakImageView.setVisibility(View.VISIBLE);
        this.binding.goalStreakTextView.setVisibility(View.VISIBLE);
        this.binding.goalStreakTextView.setText(this.goal.getStreakString(context, false));
      }
    }

    // The icon's parent container is toggled so the whole tap area goes with it; INVISIBLE keeps
    // its space, so the header does not shift.
    if (this.goal.isDeletable() || this.goal.isEditable()) {
      ((View) this.binding.goalOptionImageView.getParent()).setVisibility(View.VISIBLE);
    } else {
      ((View) this.binding.goalOptionImageView.getParent()).setVisibility(View.INVISIBLE);
    }

    // Signs of life are set up with the Goal category only when present; otherwise the component
    // is hidden with GONE.
    if (this.goal.getSignsOfLife() != null) {
      this.binding.signsOfLifeComponent.setVisibility(View.VISIBLE);
      this.binding.signsOfLifeComponent.setupViews(this.goal.getSignsOfLife(), SignsOfLifeComponent.Category.Goal);
    } else {
      this.binding.signsOfLifeComponent.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the goal's expert as a name, a second info line, and either an avatar image or initials;
   * with no expert, all user text is cleared and the placeholder image is set.
   */
  public void setupUserViews() {
    User user = this.goal.getExpert();
    Context context = this.binding.getRoot().getContext();
    if (user != null) {
      this.binding.goalUsernameTextView.setText(user.getFullName());

      // EXPERT_GOAL shows a fixed expert label on the info line. Any other type shows the user's
      // location, and a null or empty location hides the line with GONE.
      if (this.goal.getGoalType().equals(GoalType.EXPERT_GOAL)) {
        this.binding.goalUserInfoTextView.setVisibility(View.VISIBLE);
        this.binding.goalUserInfoTextView.setText(R.string.goal_hub_expert_label);
      } else {
        this.binding.goalUserInfoTextView.setText(user.getLocation());
        this.binding.goalUserInfoTextView
            .setVisibility(user.getLocation() == null || user.getLocation().isEmpty()
                ? View.GONE
                : View.VISIBLE);
      }

      // With an avatar, the initials text is cleared and Glide loads the small thumbnail, showing
      // the profile placeholder until it arrives.
      if (user.getAvatar() != null) {
        this.binding.goalUserAvatarTextView.setText(null);
        Glide.with(context).load(user.getAvatar().getSmallThumbImageUrl())
            .apply(RequestOptions.placeholderOf(R.drawable.placeholder_profile_img))
            .into(this.binding.goalUserImageView);
      } else {
        // Without an avatar, initials are shown when not null, the image drawable is removed and
        // the view gets the dark_grey_blue background.
        if (user.getInitials() != null) {
          this.binding.goalUserAvatarTextView.setText(user.getInitials());
        }
        this.binding.goalUserImageView.setImageDrawable(null);
        this.binding.goalUserImageView
            .setBackgroundColor(ContextCompat.getColor(context, R.color.dark_grey_blue));
      }
    } else {
      // clear user views when there is no expert
      this.binding.goalUserAvatarTextView.setText(null);
      this.binding.goalUsernameTextView.setText(null);
      this.binding.goalUserInfoTextView.setText(null);
      this.binding.goalUserImageView
          .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder_profile_img));
    }
  }

  /**
   * Sets icon and text for the recurring type. For ONE_OFF the text is chosen in order: the
   * formatted due date when in My Goals, else the suggested display string, else the numeric time
   * frame put into a format string, else a default string. Types not listed leave both views
   * unchanged.
   */
  public void setupRecurringViews() {
    switch (this.goal.getRecurringType()) {
      case ONE_OFF:
        this.binding.goalRecurringImageView.setImageResource(R.drawable.goal_due_date);
        if (this.isInMyGoals) { // Use DueDate when goal is added to My Goals
          String dueDate = DisplayTimeUtils
              .convertDateStringToDisplay(getContext(), this.goal.getDueDate());
          this.binding.goalRecurringTextView.setText(dueDate);
        } else {
          if (this.goal.getSuggestedTimeFrameDisplay() != null) { // Use TimeFrame from string if available
            this.binding.goalRecurringTextView.setText(this.goal.getSuggestedTimeFrameDisplay());
          } else if (this.goal.getSuggestedTimeFrame() != null) { // Use only the number
            // For example, a goal outside My Goals with no display string and a time frame of 3
            // gets goal_hub_due_date_time_frame formatted with "3".
            String timeFrame = getContext()
                .getString(R.string.goal_hub_due_date_time_frame,
                    String.valueOf(this.goal.getSuggestedTimeFrame()));
            this.binding.goalRecurringTextView.setText(timeFrame);
          } else { // Use default time frame
            String timeFrame = getContext().getString(R.string.goal_hub_due_date_default_time_frame);
            this.binding.goalRecurringTextView.setText(timeFrame);
          }
        }
        break;
      case DAILY:
        this.binding.goalRecurringImageView.setImageResource(R.drawable.goal_repeat);
        this.binding.goalRecurringTextView.setText(R.string.custom_goal_recurring_frequency_daily);
        break;
      case WEEKLY:
        this.binding.goalRecurringImageView.setImageResource(R.drawable.goal_repeat);
        this.binding.goalRecurringTextView.setText(R.string.custom_goal_recurring_frequency_weekly);
        break;
      case MONTHLY:
        this.binding.goalRecurringImageView.setImageResource(R.drawable.ic_calendar);
        this.binding.goalRecurringTextView.setText(R.string.custom_goal_recurring_frequency_monthly);
        break;
    }
  }

  /**
   * Sends no goal data, so the receiver must track which goal is shown.
   */
  void onKebabClicked() {
    this.listener.onDetailKebabClicked();
  }

  /**
   * Reduces the tapped module to its id before forwarding it as a best-practice tap.
   */
  @Override public void onModuleClick(LearningModuleDetail module) {
    this.listener.onDetailBestPracticeClicked(module.getId());
  }

  /**
   * Forwards article taps from the ContentAdapter unchanged.
   */
  @Override public void onArticleClicked(Article article, int position) {
    this.listener.onArticleClicked(article, position);

  }

  /**
   * Arguments keep their order; the third one, feedItemId here, arrives in the listener's position
   * parameter.
   */
  @Override public void bookmarkItemHasBeenClicked(int id, boolean bookmarked, int feedItemId) {
    this.listener.bookmarkItemHasBeenClicked(id, bookmarked, feedItemId);
  }
}
