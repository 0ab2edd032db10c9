/*
 * Displays one taxonomy's library as stacked lists: recently published items, workbooks, videos,
 * audio, articles and goals. onCreateView reads the taxonomy from the arguments and asks
 * LibraryActions for content. The reply reaches showLibraryContent, which first narrows the lists
 * in place using the filter keys of a hosting TagCategoryActivity and then builds one adapter per
 * section. Bookmark taps and article detail results are routed back to the right content adapter
 * by an adapter type from 0 to 3, which createAdapterListener, updateBookmarkAtIndex and
 * updatedSelectedArticle all share. Goal taps go to GoalsHubActions or to detail screens, and
 * onActivityResult applies the detail screen's result to the goal list.
 */
package com.jalleto.mdrtacademy.ui.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.FragmentLibraryBinding;
import com.jalleto.mdrtacademy.fragment.BaseFragment;
import com.jalleto.mdrtacademy.model.Taxonomy;
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubActions;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubContract;
import com.jalleto.mdrtacademy.ui.goalsHub.adapter.GoalAdapter;
import com.jalleto.mdrtacademy.ui.goalsHub.detail.GoalDetailActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType;
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.ReportUserGoalRequest;
import com.jalleto.mdrtacademy.ui.goalsHub.similarGoals.SimilarGoalsActivity;
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.jalleto.mdrtacademy.ui.library.model.LibraryContentResponse;
import com.jalleto.mdrtacademy.ui.performanceGuides.cardView.LearningModuleCardViewActivity;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for both LibraryActions and GoalsHubActions, and as the listener for workbook
 * rows, goal rows and the goal options dialog, so every callback lands here and reads the shared
 * fields below.
 */
public class LibraryFragment extends BaseFragment implements LibraryContract.Views,
    GoalsHubContract.Views, WorkbookAdapter.WorkbookListener,
    MoreOptionDialogUtil.ExploreGoalsOptionListener {
  /**
   * Argument keys written by the newInstance factories and read back in onCreateView.
   */
  private static final String ARG_TAXONOMY = "ARG_TAXONOMY";
  private static final String ARG_BACK_BUTTON_ENABLED = "ARG_BACK_BUTTON_ENABLED";
  private static final String ARG_HIDE_HEADER = "ARG_HIDE_HEADER";

  /**
   * Total count of filter keys known to filterContent: 5 resource types plus 2 lengths plus 4 goal
   * frequencies gives 11, so selecting all 11 is treated the same as selecting none.
   */
  private static int FILTERS_MAX = 11;
  /**
   * Split point for getTimeToCompleteNumeric: a value below 6 counts as brief and 6 or more as in
   * depth, so 5 is brief and 6 is in depth.
   */
  private static int FILTERS_CONTENT_LENGTH = 6;
  /**
   * Size of each filter group; choosing every option in a group leaves that group's content
   * unfiltered, the same as choosing none.
   */
  private static int FILTERS_RESOURCE_TYPE_COUNT = 5;
  private static int FILTERS_RESOURCE_LENTGH_COUNT = 2;
  private static int FILTERS_GOAL_COUNT = 4;

  /**
   * Created in onCreateView; its disposables are cleared in onDestroyView.
   */
  public LibraryContract.Actions actions;
  private BookmarkBannerComponent bookmarkBanner;
  private GoalsHubContract.Actions goalActions;
  private FragmentLibraryBinding binding = null;
  /**
   * Adapters for the four bookmarkable sections, kept so that bookmark and detail-screen updates
   * can be routed to them by adapter type; all stay null until a successful response reaches
   * showLibraryContent.
   */
  private ContentAdapter recentlyPlayAdapter;
  private ContentAdapter videoAdapter;
  private ContentAdapter audioAdapter;
  private ContentAdapter articleAdapter;

  private Taxonomy taxonomy;
  /**
   * Position of the goal whose detail screen was opened, read when that screen's result comes
   * back.
   */
  private int currentSelectedGoalIndex;

  private int selectedAdapterType = 0; // recently published = 0, video = 1, audio = 2, article = 3
  /**
   * Row within the section named by selectedAdapterType of the article last opened; both are set
   * together in onArticleClicked.
   */
  private int selectedArticleIndex = 0;

  /**
   * Section contents from the last response; the filter methods shrink these lists in place before
   * the adapters receive them.
   */
  private List<Article> articles;
  private List<Article> audios;
  private List<Article> recentlyPublishedArticles;
  private List<Article> videos;
  private List<Goal> goals;
  private List<LearningModuleDetail> learningModules;

  /**
   * Leaves out the hide-header flag, so onCreateView falls back to false and shows the header.
   */
  public static LibraryFragment newInstance(Taxonomy taxonomy, boolean isBackButtonEnabled) {
    LibraryFragment fragment = new LibraryFragment();
    Bundle args = new Bundle();
    args.putSerializable(ARG_TAXONOMY, taxonomy);
    args.putBoolean(ARG_BACK_BUTTON_ENABLED, isBackButtonEnabled);
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Same as the two-argument factory, but it also stores whether the header row is hidden.
   */
  public static LibraryFragment newInstance(Taxonomy taxonomy, boolean isBackButtonEnabled,
      boolean hideHeader) {
    LibraryFragment fragment = new LibraryFragment();
    Bundle args = new Bundle();
    args.putSerializable(ARG_TAXONOMY, taxonomy);
    args.putBoolean(ARG_BACK_BUTTON_ENABLED, isBackButtonEnabled);
    args.putBoolean(ARG_HIDE_HEADER, hideHeader);
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * To be used as a listener
   */
  void onBackClicked() {
    // Closing the screen is handed to the host activity's back handling.
    getActivity().onBackPressed();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Results that are not RESULT_OK leave the lists unchanged.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    // A goal extra means the goal was edited, and it replaces the row at the stored index; a
    // missing goal is taken as removed, and that row is dropped.
    if (requestCode == Codes.Request.RC_VIEW_GOAL_DETAIL) {
      Goal goal = (Goal) data.getSerializableExtra("EXTRA_GOAL");
      if (goal != null) {
        ((GoalAdapter) binding.libraryGoalsRecyclerView.getAdapter()).updateGoal(goal,
            currentSelectedGoalIndex);
      } else {
        ((GoalAdapter) binding.libraryGoalsRecyclerView.getAdapter()).removeGoal(
            currentSelectedGoalIndex);
      }
      // Cleared once the result has been applied; the next onGoalClicked sets it again.
      currentSelectedGoalIndex = 0;
    } else if (requestCode == Codes.Request.RC_UPDATE_BOOKMARK) {
      // Both flags default to false when the detail screen did not set them. They are applied to
      // whichever row onArticleClicked recorded.
      boolean isItemBookmarked = data.getBooleanExtra(BookmarkBannerComponent.UPDATE_BOOKMARK, false);
      boolean isItemViewed = data.getBooleanExtra(BookmarkBannerComponent.UPDATE_VIEWED, false);
      updatedSelectedArticle(isItemBookmarked, isItemViewed);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    binding = FragmentLibraryBinding.inflate(inflater, container, false);

    binding.closeButton.setOnClickListener(v -> onBackClicked());

    // Both action objects report back to this fragment through the two view contracts it
    // implements.
    actions = new LibraryActions(this, networkingService);
    goalActions =
        new GoalsHubActions(networkingService, getFirebaseAnalyticsInstance(), this);

    // Without arguments no taxonomy is read, no content is requested and the header keeps its
    // layout defaults.
    if (getArguments() != null) {
      taxonomy = (Taxonomy) getArguments().getSerializable(ARG_TAXONOMY);
      boolean backButtonEnabled = getArguments().getBoolean(ARG_BACK_BUTTON_ENABLED, false);
      boolean hideHeader = getArguments().getBoolean(ARG_HIDE_HEADER, false);
      ((View) binding.closeButton.getParent()).setVisibility(backButtonEnabled ? View.VISIBLE : View.INVISIBLE);
      binding.libraryHeaderLinearLayout.setVisibility(hideHeader ? View.GONE : View.VISIBLE);
      // A taxonomy whose name equals the critical mindsets tag string uses its own load call;
      // every other taxonomy is loaded by its id.
      if (taxonomy.getName().equals(getString(R.string.tag_critical_mindsets))) {
        actions.loadCriticalMindsetContent();
      } else {
        actions.loadLibraryContent(taxonomy.getId());
      }
      setupViews();
    }
 

    return binding.getRoot();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    // Both action objects are released together with the binding, because the views their
    // callbacks update are gone.
    if (actions != null) {
      actions.clearDisposables();
    }

    if (goalActions != null) {
      goalActions.clearDisposables();
    }

    binding = null;
  }

  @Override protected void injectComponent(AppComponent appComponent) {
    appComponent.inject(this);
  }

  private void setupViews() {
    // Called only when arguments exist, so taxonomy has already been read here.
    binding.libraryHeaderTextView.setText(taxonomy.getName());
  }

  @Override public void showMessage(int messageId) {
  }

  @Override public void showLibraryContent(LibraryContentResponse libraryContentResponse) {
    // An unsuccessful response leaves every section untouched and every adapter unset.
    if (libraryContentResponse.isSuccess()) {
      recentlyPublishedArticles = libraryContentResponse.getLibraryContent().getRecentlyPublishedArticles();
      learningModules = libraryContentResponse.getLibraryContent().getLearningModules();
      videos = libraryContentResponse.getLibraryContent().getVideo();
      audios = libraryContentResponse.getLibraryContent().getAudios();
      articles = libraryContentResponse.getLibraryContent().getArticles();
      goals = libraryContentResponse.getLibraryContent().getGoals();

      // Filtering runs before any visibility check, so a section emptied by the filters is hidden
      // just like one the server sent empty.
      filterContent();

      binding.libraryRecentPublishedHeaderLinearLayout.setVisibility(
          recentlyPublishedArticles.isEmpty() ? View.GONE : View.VISIBLE);

      // The header image follows the content type of the first recently published item; any type
      // other than text, audio or video leaves the image as it was.
      if (!recentlyPublishedArticles.isEmpty()) {
        switch (recentlyPublishedArticles.get(0).getContentType()) {
          case TEXT:
            binding.libraryRecentPublishedImageView.setImageResource(R.drawable.content);
            break;
          case AUDIO:
            binding.libraryRecentPublishedImageView.setImageResource(R.drawable.library_audio);
            break;
          case VIDEO:
            binding.libraryRecentPublishedImageView.setImageResource(R.drawable.header_video);
            break;
        }
      }

      //Recently published list
      binding.recentPublishedRecyclerView.setLayoutManager(
          new LinearLayoutManager(getActivity()));
      // Adapter type 0 ties this list's bookmark and detail callbacks back to recentlyPlayAdapter.
      recentlyPlayAdapter =
          new ContentAdapter(libraryContentResponse.getLibraryContent().getRecentlyPublishedArticles(),
              createAdapterListener(0));
      binding.recentPublishedRecyclerView.setAdapter(recentlyPlayAdapter);
      // Nested scrolling is turned off on every list here, so none of them scrolls on its own
      // inside the parent.
      binding.recentPublishedRecyclerView.setNestedScrollingEnabled(false);

      {
        //Workbook
        binding.libraryWorkbookHeaderLinearLayout.setVisibility(
          learningModules.isEmpty() ? View.GONE : View.VISIBLE);
        binding.workbookRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Workbook taps come back through onWorkbookClicked.
        binding.workbookRecyclerView.setAdapter(new WorkbookAdapter(learningModules, this));
        binding.workbookRecyclerView.setNestedScrollingEnabled(false);
      }

      {
        //Videos list
        binding.libraryVideoHeaderLinearLayout.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
        binding.videoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Types 1, 2 and 3 map to the video, audio and article adapters, in the same order that
        // updateBookmarkAtIndex and updatedSelectedArticle use.
        videoAdapter = new ContentAdapter(videos, createAdapterListener(1));
        binding.videoRecyclerView.setAdapter(videoAdapter);
        binding.videoRecyclerView.setNestedScrollingEnabled(false);
      }

      {
        //Audio list
        binding.libraryAudioHeaderLinearLayout.setVisibility(audios.isEmpty() ? View.GONE : View.VISIBLE);
        binding.audioRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        audioAdapter = new ContentAdapter(audios, createAdapterListener(2));
        binding.audioRecyclerView.setAdapter(audioAdapter);
        binding.audioRecyclerView.setNestedScrollingEnabled(false);
      }

      {
        // ARTICLES
        binding.libraryArticlesHeaderLinearLayout.setVisibility(articles.isEmpty() ? View.GONE : View.VISIBLE);
        binding.libraryArticlesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        articleAdapter = new ContentAdapter(articles, createAdapterListener(3));
        binding.libraryArticlesRecyclerView.setAdapter(articleAdapter);
        binding.libraryArticlesRecyclerView.setNestedScrollingEnabled(false);
      }

      binding.libraryGoalsHeaderLinearLayout.setVisibility(goals.isEmpty()? View.GONE:View.VISIBLE);
      binding.libraryGoalsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      // This fragment is the goal listener, so add, report, options and detail taps reach the goal
      // callbacks below.
      binding.libraryGoalsRecyclerView.setAdapter(new GoalAdapter(goals, this, false));
      binding.libraryGoalsRecyclerView.setNestedScrollingEnabled(false);

      // The empty-state view appears only when every one of the six sections is empty after
      // filtering.
      if (recentlyPublishedArticles.isEmpty() && learningModules.isEmpty() && videos.isEmpty()
          && audios.isEmpty() && articles.isEmpty() && goals.isEmpty()) {
        binding.rlEmpty.setVisibility(View.VISIBLE);
      }

    }
  }

  /**
   * Builds a listener that remembers which section it serves. Bookmark requests carry that
   * adapterType, and opened articles record it for updatedSelectedArticle.
   */
  private ContentAdapter.ContentAdapterListener createAdapterListener(int adapterType) {
    return new ContentAdapter.ContentAdapterListener() {
      @Override
      public void bookmarkItemHasBeenClicked(int contentId, boolean isBookmarkSelected,
                                             int position) {
        // Position and adapter type are passed along with the request so that the matching row can
        // be updated later.
        actions.makeBookmarkRequest(contentId, isBookmarkSelected, position, adapterType);
      }

      @Override public void onArticleClicked(Article article, int pos) {
        // Recorded before launch because the result carries only the bookmark and viewed flags,
        // not which row was opened.
        selectedAdapterType = adapterType;
        selectedArticleIndex = pos;
        startActivityForResult(
            AcademyArticleDetailActivity.newIntent(getActivity(),
                article), Codes.Request.RC_UPDATE_BOOKMARK);
      }
    };
  }

  @Override public void toggleLoadingDialog(boolean show) {
    binding.spinner.animateVisibility(show);
  }

  @Override public void onError(Throwable error) {
    ErrorUtils.handleError(getActivity(), error);
  }

  @Override public void onWorkbookClicked(LearningModuleDetail learningModule) {
    // Opens the workbook by its id with a right-to-left slide transition.
    startActivity(LearningModuleCardViewActivity.newIntent(getActivity(), learningModule.getId()));
    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }

  // Goal Adapter Listeners

  @Override public void onAddGoal(Goal goal) {
    // Adds the goal for the signed-in user and counts the addition in shared preferences.
    goalActions.addToMyGoals(goal, authService.getUser().getId());
    appSharedPrefs.incrementAddedGoalCount();
  }

  @Override public void onOptionMenuClicked(GoalType goal_type, int position) {
    // Looks the goal up by position in the goals list that was given to GoalAdapter.
    MoreOptionDialogUtil.createGoalMoreOptionDialog(getActivity(), goals.get(position), position,
        false, this).show();
  }

  @Override public void onUserGoalDeleted(int index) {

  }

  @Override public void onReportGoal(Goal goal, List<Integer> reasons, int index) {
    // The index is passed along with the request so that onUserGoalReported can remove the
    // reported row.
    goalActions.reportGoal(new ReportUserGoalRequest(goal.getId(), reasons), index);
  }

  @Override public void onGoalClicked(Goal goal, int index) {
    // Stored so that onActivityResult knows which row to update or remove.
    currentSelectedGoalIndex = index;
    startActivityForResult(GoalDetailActivity.newIntent(getActivity(), goal, false),
        Codes.Request.RC_VIEW_GOAL_DETAIL);
  }

  @Override public void onFindSimilarGoals(Goal goal, int index) {
    startActivity(SimilarGoalsActivity.newIntent(getActivity(), goal));
    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }

  /**
   * Drops the reported goal's row from the goal list.
   */
  @Override public void onUserGoalReported(int index) {
    ((GoalAdapter) binding.libraryGoalsRecyclerView.getAdapter()).removeGoal(index);
  }

  /**
   * Reads the filter keys from the host activity; any other host leaves the key list empty, so
   * nothing is filtered. The four steps run in order, and the order matters: filterResourceByType
   * narrows resouce_type in place, so the goal and recently published steps see only the chosen
   * types. For example, keys resource_video and goal_daily leave resouce_type as [resource_video],
   * so articles, audio, workbooks and goals are cleared and the goal step is skipped.
   */
  private void filterContent() {
    ArrayList<String> selectedFilters = new ArrayList<>();
    if (getActivity() instanceof TagCategoryActivity) {
      selectedFilters =  ((TagCategoryActivity) getActivity()).getFilters();
    }

    // No keys, or all 11 keys, mean that everything is shown.
    if (!selectedFilters.isEmpty() && selectedFilters.size() != FILTERS_MAX) {
      List<String> resouce_type = new ArrayList<>();
      resouce_type.add("resource_article");
      resouce_type.add("resource_video");
      resouce_type.add("resource_audio");
      resouce_type.add("resource_performance_guide");
      resouce_type.add("resource_goal");

      filterResourceByType(selectedFilters, resouce_type);

      List<String> resource_length = new ArrayList<>();
      resource_length.add("resource_length_brief");
      resource_length.add("resource_length_in_depth");

      filterResourceByLength(selectedFilters, resource_length);

      List<String> goal_frequency = new ArrayList<>();
      goal_frequency.add("goal_one_time");
      goal_frequency.add("goal_daily");
      goal_frequency.add("goal_weekly");
      goal_frequency.add("goal_monthly");

      filterGoalByFrequency(selectedFilters, goal_frequency, resouce_type);
      filterRecentPublishedArticles(resouce_type, resource_length);
    }
  }

  /**
   * Keeps only the resource type keys that were selected. With 1 to 4 of them, each section whose
   * key is missing is cleared; with none or all 5, every section stays. The narrowed key list
   * remains in the caller's list for the later steps.
   */
  private void filterResourceByType(ArrayList<String> selectedFilters,
      List<String> listOfResourceTypes) {
    //Intersection of all resource types with filters
    listOfResourceTypes.retainAll(selectedFilters);

    if (!listOfResourceTypes.isEmpty()
        && listOfResourceTypes.size() != FILTERS_RESOURCE_TYPE_COUNT) {
      // check already existing info against filters
      if (!listOfResourceTypes.contains("resource_article")) {
        articles.clear();
      }
      if (!listOfResourceTypes.contains("resource_video")) {
        videos.clear();
      }
      if (!listOfResourceTypes.contains("resource_audio")) {
        audios.clear();
      }
      if (!listOfResourceTypes.contains("resource_performance_guide")) {
        learningModules.clear();
      }
      if (!listOfResourceTypes.contains("resource_goal")) {
        goals.clear();
      }
    }
  }

  /**
   * Acts only when exactly one length key is selected. It keeps the articles, videos and audio on
   * the matching side of FILTERS_CONTENT_LENGTH. For example, with resource_length_brief an item
   * with time 4 stays and one with time 8 goes.
   */
  private void filterResourceByLength(ArrayList<String> selectedFilters,
      List<String> listOfResourceByLength) {
    //Intersection of all resource length options with filters
    listOfResourceByLength.retainAll(selectedFilters);

    if (!listOfResourceByLength.isEmpty()
        && listOfResourceByLength.size() != FILTERS_RESOURCE_LENTGH_COUNT) {
      // check already existing info against filters
      List<Article> approvedArticles = new ArrayList<>();
      for (Article article : articles) {
        if (selectedFilters.contains("resource_length_brief")
            && article.getTimeToCompleteNumeric() < FILTERS_CONTENT_LENGTH) {
          approvedArticles.add(article);
        } else if (selectedFilters.contains("resource_length_in_depth")
            && article.getTimeToCompleteNumeric() >= FILTERS_CONTENT_LENGTH) {
          approvedArticles.add(article);
        }
      }
      // retainAll against the approved items keeps the kept items in their original order.
      articles.retainAll(approvedArticles);
      // Cleared so the same list can collect approvals for the next section.
      approvedArticles.clear();

      for (Article article : videos) {
        if (selectedFilters.contains("resource_length_brief")
            && article.getTimeToCompleteNumeric() < FILTERS_CONTENT_LENGTH) {
          approvedArticles.add(article);
        } else if (selectedFilters.contains("resource_length_in_depth")
            && article.getTimeToCompleteNumeric() >= FILTERS_CONTENT_LENGTH) {
          approvedArticles.add(article);
        }
      }
      videos.retainAll(approvedArticles);
      approvedArticles.clear();

      for (Article article : audios) {
        if (selectedFilters.contains("resource_length_brief")
            && article.getTimeToCompleteNumeric() < FILTERS_CONTENT_LENGTH) {
          approvedArticles.add(article);
        } else if (selectedFilters.contains("resource_length_in_depth")
            && article.getTimeToCompleteNumeric() >= FILTERS_CONTENT_LENGTH) {
          approvedArticles.add(article);
        }
      }
      audios.retainAll(approvedArticles);
      approvedArticles.clear();

      // Brief also empties the workbook list; in depth leaves it as it is.
      if (selectedFilters.contains("resource_length_brief")) {
        //Remove Performance Guides if they have selected Brief
        learningModules.clear();
      }
    }
  }

  /**
   * Acts only when goals are still wanted, because either no type or resource_goal was chosen, and
   * 1 to 3 frequencies are chosen. Each goal is kept when its recurring type matches a chosen
   * frequency; a goal whose recurring type has no case in the switch is never approved, so it is
   * removed.
   */
  private void filterGoalByFrequency(ArrayList<String> selectedFilters,
      List<String> listOfGoalsByFrequency, List<String> listOfResourceTypes) {
    //Intersection of all goal requency options with filters
    listOfGoalsByFrequency.retainAll(selectedFilters);

    if ((listOfResourceTypes.isEmpty() || listOfResourceTypes.contains(
        "resource_goal")) && !listOfGoalsByFrequency.isEmpty()
        && listOfGoalsByFrequency.size() != FILTERS_GOAL_COUNT) {
      List<Goal> approvedGoals = new ArrayList<>();

      for (Goal goal : goals) {
        switch (goal.getRecurringType()) {
          case DAILY:
            if (listOfGoalsByFrequency.contains("goal_daily")) {
              approvedGoals.add(goal);
            }
            break;
          case WEEKLY:
            if (listOfGoalsByFrequency.contains("goal_weekly")) {
              approvedGoals.add(goal);
            }
            break;
          case MONTHLY:
            if (listOfGoalsByFrequency.contains("goal_monthly")) {
              approvedGoals.add(goal);
            }
            break;
          case ONE_OFF:
            if (listOfGoalsByFrequency.contains("goal_one_time")) {
              approvedGoals.add(goal);
            }
            break;
        }
      }
      goals.retainAll(approvedGoals);
    }
  }

  /**
   * Makes two passes over the recently published list: by content type when 1 to 4 types were
   * chosen, then by length when exactly one length was chosen. Goal and performance guide keys
   * match no content type here, so choosing only those removes every item.
   */
  private void filterRecentPublishedArticles(List<String> listOfResourceTypes,
      List<String> listOfResourceLengthOptions) {
    List<Article> approvedRecentlyPublishedArticles = new ArrayList<>();
    if (!listOfResourceTypes.isEmpty()
        && listOfResourceTypes.size() != FILTERS_RESOURCE_TYPE_COUNT) {
      for (Article article : recentlyPublishedArticles) {
        switch (article.getContentType()) {
          case AUDIO:
            if (listOfResourceTypes.contains("resource_audio")) {
              approvedRecentlyPublishedArticles.add(article);
            }
            break;
          case TEXT:
            if (listOfResourceTypes.contains("resource_article")) {
              approvedRecentlyPublishedArticles.add(article);
            }
            break;
          case VIDEO:
            if (listOfResourceTypes.contains("resource_video")) {
              approvedRecentlyPublishedArticles.add(article);
            }
            break;
          // Content types other than audio, text and video are never approved, so they are removed
          // whenever the type pass runs.
          default: {
            break;
          }
        }
      }
      recentlyPublishedArticles.retainAll(approvedRecentlyPublishedArticles);
      // Emptied so the length pass starts with no approvals.
      approvedRecentlyPublishedArticles.clear();
    }

    if (!listOfResourceLengthOptions.isEmpty()
        && listOfResourceLengthOptions.size() != FILTERS_RESOURCE_LENTGH_COUNT) {
      // The length pass sees only the items that survived the type pass.
      for (Article article : recentlyPublishedArticles) {
        if (listOfResourceLengthOptions.contains("resource_length_brief")
            && article.getTimeToCompleteNumeric() < FILTERS_CONTENT_LENGTH) {
          approvedRecentlyPublishedArticles.add(article);
        } else if (listOfResourceLengthOptions.contains(
            "resource_length_in_depth")
            && article.getTimeToCompleteNumeric() >= FILTERS_CONTENT_LENGTH) {
          approvedRecentlyPublishedArticles.add(article);
        }
      }
      recentlyPublishedArticles.retainAll(approvedRecentlyPublishedArticles);
    }
  }

  @Override public void updateBookmarkAtIndex(int contentIndex, boolean isBookmarked,
      int adapterType, boolean isBookmarkClicked) {
    // The banner is shown only when isBookmarkClicked is true and a context exists. The cast
    // requires the host to implement BookmarkActivityContract.
    if (isBookmarkClicked && getContext() != null) {
      ((BookmarkAction.BookmarkActivityContract) getContext()).getBookmarkBannerComponent()
          .displayBanner(isBookmarked);
    }

    // The adapter type picks the section that issued the request; unknown types are ignored.
    switch (adapterType) {
      case 0:
        recentlyPlayAdapter.updateItem(contentIndex, isBookmarked);
        break;
      case 1:
        videoAdapter.updateItem(contentIndex, isBookmarked);
        break;
      case 2:
        audioAdapter.updateItem(contentIndex, isBookmarked);
        break;
      case 3:
        articleAdapter.updateItem(contentIndex, isBookmarked);
        break;
      default:
        break;
    }
  }

  private void updatedSelectedArticle(boolean updateBookmark, boolean updateViewed) {
    // All four content adapters are assigned together in showLibraryContent, so a null here means
    // no successful response built them and there is no row to update.
    if (recentlyPlayAdapter == null) {
      return;
    }
    // Uses the section and row that onArticleClicked saved before opening the detail screen.
    switch (selectedAdapterType) {
      case 0:
        recentlyPlayAdapter.updateItemFromDetailScreen(selectedArticleIndex, updateBookmark, updateViewed);
        break;
      case 1:
        videoAdapter.updateItemFromDetailScreen(selectedArticleIndex, updateBookmark, updateViewed);
        break;
      case 2:
        audioAdapter.updateItemFromDetailScreen(selectedArticleIndex, updateBookmark, updateViewed);
        break;
      case 3:
        articleAdapter.updateItemFromDetailScreen(selectedArticleIndex, updateBookmark, updateViewed);
        break;
      default:
        break;
    }
  }
}
