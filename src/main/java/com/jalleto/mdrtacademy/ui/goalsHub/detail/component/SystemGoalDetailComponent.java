/*
 * Custom LinearLayout that inflates the system goal detail layout and fills it from a Goal, with
 * an optional linked article or learning module shown as a one-item list. setGoal stores the goal,
 * the My Goals flag and the listener, then runs setupViews and setupRecurringViews, both of which
 * read those fields. Unlike the expert variant, it shows no user block, sets a header title for
 * the linked content, and labels productivity and trending goals. Options and list-item taps are
 * forwarded to the stored GoalDetailComponentListener.
 */
package com.jalleto.mdrtacademy.ui.goalsHub.detail.component;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentSystemGoalDetailBinding;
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
 * Serves as the listener for both adapters it installs, so list taps come back here before being
 * forwarded.
 */
public class SystemGoalDetailComponent extends LinearLayout implements
    PerformanceGuideListAdapter.Listener,
    ContentAdapter.ContentAdapterListener {

  /**
   * Created in initView by every constructor; all setup methods write into its child views.
   */
  private ComponentSystemGoalDetailBinding binding;
  /**
   * Stored by setGoal; setupViews checks it for null, but setupRecurringViews reads it directly.
   */
  private Goal goal;
  private GoalDetailComponentListener listener;
  private boolean isInMyGoals;
  /**
   * Set only by setArticle; the adapter from setLearningModule is never stored here.
   */
  public ContentAdapter adapter;
  private List<Article> articles;
  private List<LearningModuleDetail> learningModuleDetails;

  /**
   * Each constructor routes through initView, so code-built and XML-inflated instances end up
   * identical.
   */
  public SystemGoalDetailComponent(Context context) {
    super(context);
    initView(context);
  }

  public SystemGoalDetailComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public SystemGoalDetailComponent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public ComponentSystemGoalDetailBinding getBinding() {
    return binding;
  }

  /**
   * Inflates with attachToRoot set to true so the layout's children are added to this view, then
   * wires the options icon to onGoalOptionsClick.
   */
  private void initView(Context context) {
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    binding = ComponentSystemGoalDetailBinding.inflate(inflater, this, true);

    this.binding.goalOptionImageView.setOnClickListener(v -> onGoalOptionsClick());
  }

  /**
   * Setup child views for goal detail
   */
  public void setGoal(Goal goal, boolean isInMyGoals, GoalDetailComponentListener listener) {
    this.goal = goal;
    this.isInMyGoals = isInMyGoals;
    this.listener = listener;

    setupViews();
    setupRecurringViews();
  }

  /**
   * Header title and icon follow the content type; a type outside TEXT, VIDEO and AUDIO keeps the
   * previous title and icon. The header is then shown and a new ContentAdapter over the single
   * article replaces the list's adapter.
   */
  public void setArticle(Article article) {
    this.articles = new ArrayList<>();
    this.articles.add(article);
    switch (article.getContentType()) {
      case TEXT:
        this.binding.libraryContentTitleTextView
            .setText(R.string.goal_detail_library_content_title_article);
        this.binding.libraryContentImageView.setImageResource(R.drawable.content);
        break;
      case VIDEO:
        this.binding.libraryContentTitleTextView
            .setText(R.string.goal_detail_library_content_title_video);
        this.binding.libraryContentImageView.setImageResource(R.drawable.header_video);
        break;
      case AUDIO:
        this.binding.libraryContentTitleTextView
            .setText(R.string.goal_detail_library_content_title_audio);
        this.binding.libraryContentImageView.setImageResource(R.drawable.library_audio);
        break;
    }
    this.binding.libraryContentHeaderLinearLayout.setVisibility(View.VISIBLE);

    // A new layout manager is created on every call.
    this.binding.libraryContentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    this.adapter = new ContentAdapter(this.articles, this);
    this.binding.libraryContentRecyclerView.setAdapter(adapter);
  }

  /**
   * Mirrors setArticle with the best-practice title, the book icon and a
   * PerformanceGuideListAdapter kept in a local variable.
   */
  public void setLearningModule(LearningModuleDetail learningModuleDetail) {
    this.learningModuleDetails = new ArrayList<>();
    this.learningModuleDetails.add(learningModuleDetail);

    this.binding.libraryContentTitleTextView
        .setText(R.string.goal_detail_library_content_title_best_practice);
    this.binding.libraryContentImageView.setImageResource(R.drawable.book);
    this.binding.libraryContentHeaderLinearLayout.setVisibility(View.VISIBLE);

    this.binding.libraryContentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    PerformanceGuideListAdapter adapter =
        new PerformanceGuideListAdapter(this.learningModuleDetails, false, this);
    this.binding.libraryContentRecyclerView.setAdapter(adapter);
  }

  /**
   * Setup child views for goal detail
   */
  private void setupViews() {
    // With no stored goal nothing is changed.
    if (this.goal != null) {
      // show tags at top for system and expert goals
      if (this.goal.getTaxonomy() != null) {
        this.binding.goalDetailTagsTextView.setVisibility(View.VISIBLE);
        this.binding.goalDetailTagsTextView.setText(this.goal.getTaxonomy().getName());
      } else {
        // Without a taxonomy, productivity goals get a fixed label, and other goals hide the tag
        // with INVISIBLE, which keeps its space.
        if (this.goal.getGoalType() == GoalType.PRODUCTIVITY_GOAL) {
          this.binding.goalDetailTagsTextView.setVisibility(View.VISIBLE);
          this.binding.goalDetailTagsTextView.setText(getContext().getText(R.string.label_productivity));
        } else {
          this.binding.goalDetailTagsTextView.setVisibility(View.INVISIBLE);
        }
      }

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
        // Null or empty tips remove the view from the layout with GONE.
        this.binding.goalDetailTipsTextView.setVisibility(View.GONE);
      }

      // Only TRENDING_GOAL turns the label on; other types leave it as the layout defines it.
      if (this.goal.getGoalType().equals(GoalType.TRENDING_GOAL)) {
        this.binding.trendingGoalTextView.setVisibility(VISIBLE);
      }

      // Set Repeat info
      setupRecurringViews();

      // Set Streak info
      if (this.isInMyGoals) {
        // Streak views appear only for a goal in My Goals that is currently streaking.
        if (this.goal.isStreaking()) {
          this.binding.goalStreakImageView.setVisibility(View.VISIBLE);
          this.binding.goalStreakTextView.setVisibility(View.VISIBLE);
          this.binding.goalStreakTextView.setText(this.goal.getStreakString(getContext(), false));
        }
      }

      // Set kebab visibility
      ((View) this.binding.goalOptionImageView.getParent()).setVisibility(
          this.goal.isDeletable() || this.goal.isEditable() ? View.VISIBLE : View.INVISIBLE);

      // Set Signs of life
      if (this.goal.getSignsOfLife() != null) {
        this.binding.signsOfLifeComponent.setVisibility(View.VISIBLE);
        this.binding.signsOfLifeComponent.setupViews(this.goal.getSignsOfLife(), SignsOfLifeComponent.Category.Goal);
      } else {
        // Without signs-of-life data the component is removed from the layout with GONE.
        this.binding.signsOfLifeComponent.setVisibility(View.GONE);
      }
    }
  }

  /**
   * ONE_OFF text is chosen in order: the formatted due date when in My Goals, else the suggested
   * display string, else the numeric time frame put into a format string, else a default string.
   * Types not listed leave both views unchanged.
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
            // For example, a time frame of 5 with no display string is passed as "5" into
            // goal_hub_due_date_time_frame.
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
   * Carries no goal data; the receiver must know which goal is shown.
   */
  void onGoalOptionsClick() {
    this.listener.onDetailKebabClicked();
  }

  /**
   * Only the module id is forwarded.
   */
  @Override public void onModuleClick(LearningModuleDetail module) {
    this.listener.onDetailBestPracticeClicked(module.getId());
  }

  @Override public void onArticleClicked(Article article, int position) {
    this.listener.onArticleClicked(article, position);
  }

  /**
   * The bookmark arguments keep their order, so feedItemId lands in the listener's position
   * parameter.
   */
  @Override public void bookmarkItemHasBeenClicked(int id, boolean bookmarked, int feedItemId) {
    this.listener.bookmarkItemHasBeenClicked(id, bookmarked, feedItemId);
  }
}
