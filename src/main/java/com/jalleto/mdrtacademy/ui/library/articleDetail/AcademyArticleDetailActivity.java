/*
 * Shows one library article on a slide-up panel: text, audio or video, with its related goals and
 * related resources, and it hands bookmark and viewed state back to the screen that opened it.
 * onCreate reads the extras, and the actions object loads the data. A passed Article first goes
 * through onCriticalMindsetContentLoaded, which picks the detail request; showLibraryDetail then
 * fills the views. The media player is created once in setupVideoPlayer, and its position goes out
 * to the fullscreen screen and comes back through onActivityResult and onResume. Results from
 * child screens are routed by request code to the goal list, the resource list or the player
 * state.
 */
package com.jalleto.mdrtacademy.ui.library.articleDetail;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralvirel.videoplayer.MediaPlayerItem;
import com.ralvirel.videoplayer.service.MediaPlayerServiceManager;
import com.google.android.exoplayer2.Player;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityAcademyArticleDetailBinding;
import com.jalleto.mdrtacademy.model.enums.ArticleType;
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubActions;
import com.jalleto.mdrtacademy.ui.goalsHub.GoalsHubContract;
import com.jalleto.mdrtacademy.ui.goalsHub.adapter.GoalAdapter;
import com.jalleto.mdrtacademy.ui.goalsHub.detail.GoalDetailActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.request.ReportUserGoalRequest;
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType;
import com.jalleto.mdrtacademy.ui.goalsHub.signs_of_life.SignsOfLifeComponent;
import com.jalleto.mdrtacademy.ui.goalsHub.similarGoals.SimilarGoalsActivity;
import com.jalleto.mdrtacademy.ui.library.ContentAdapter;
import com.jalleto.mdrtacademy.ui.library.VideoFullscreenActivity;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.jalleto.mdrtacademy.ui.library.model.CriticalMindset;
import com.jalleto.mdrtacademy.ui.library.model.CriticalMindsetCollectionResponse;
import com.jalleto.mdrtacademy.ui.library.model.LibraryDetailResponse;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.HtmlBoldStyleHandler;
import com.jalleto.mdrtacademy.util.HtmlListTagHandler;
import com.jalleto.mdrtacademy.util.MDRTAnalytics;
import com.jalleto.mdrtacademy.util.MoreOptionDialogUtil;
import com.jalleto.mdrtacademy.widget.LoadingDialog;

import java.util.List;

public class AcademyArticleDetailActivity extends BaseActivity implements AcademyArticleDetailContract.Views,
GoalsHubContract.Views, MoreOptionDialogUtil.ExploreGoalsOptionListener {

    private static final String EXTRA_ARTICLE = "extra_article";
    private static final String EXTRA_CRITICAL_MINDSET_ID = "extra_critical_mindset_id";
    private static final String EXTRA_IS_DEEP_LINKED_CRITICAL_MINDSET = "extra_is_deep_linked_critical_mindset";
    /**
     * Adapter type sent with bookmark requests from the related resources list, so
     * updateBookmarkAtIndex updates that row; the main article's own bookmark uses type 0 and
     * falls to the else branch.
     */
    private static final int RELATED_RESOURCES_ADAPTER_TYPE = 1;


    private ActivityAcademyArticleDetailBinding binding;
    BookmarkBannerComponent bookmarkBanner;
    private AcademyArticleDetailContract.Actions actions;
    private GoalsHubActions goalActions;
    private LoadingDialog loadingDialog;
    /**
     * Player position returned by the fullscreen screen, applied in onResume when
     * needToResetPlayer is set.
     */
    private long pendingSeekingPosition = 0;
    /**
     * Passed to setMediaPlayerItem when the player service is ready, so playback resumes if it was
     * playing in fullscreen.
     */
    private Boolean autoStart = false;
    /**
     * Gates the one-time viewed update and play analytics in sendAnalytics; it is carried to and
     * back from fullscreen so returning does not count a second play.
     */
    private boolean firstPlayed;
    /**
     * Set by launchFullScreen and cleared by the next onResume, which then sets up the player
     * again and seeks.
     */
    private boolean needToResetPlayer;
    /**
     * Null until the extras or a detail response supply it; showLibraryDetail replaces the passed
     * copy with the full detail.
     */
    private Article article;
    /**
     * Row of the goal opened in GoalDetailActivity, used when that screen returns an updated or
     * removed goal.
     */
    private int currentSelectedGoalIndex = 0;
    /**
     * Created once; while it is non-null, setupVideoPlayer does nothing.
     */
    private MediaPlayerServiceManager playerServiceManager = null;


    /**
     * Opens the screen for a known article; parseExtras then checks whether the article is the
     * primary content of a critical mindset.
     */
    public static Intent newIntent(Context context, Article article) {
        Intent intent = new Intent(context, AcademyArticleDetailActivity.class);
        intent.putExtra(EXTRA_ARTICLE, article);
        return intent;
    }

    /**
     * Deep-link entry: the flag makes parseExtras load the critical mindset detail straight from
     * the id.
     */
    public static Intent newIntent(Context context, int criticalMindsetId) {
        Intent intent = new Intent(context, AcademyArticleDetailActivity.class);
        intent.putExtra(EXTRA_CRITICAL_MINDSET_ID, criticalMindsetId);
        intent.putExtra(EXTRA_IS_DEEP_LINKED_CRITICAL_MINDSET, true);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == Codes.Request.RC_FULL_SCREEN && data != null) {
            // Restores where fullscreen playback stopped; onResume seeks to this position.
            pendingSeekingPosition = data.getLongExtra("EXTRA_POSITION", 0);
            autoStart = data.getBooleanExtra("EXTRA_AUTO_START", false);
            firstPlayed = data.getBooleanExtra("EXTRA_FIRST_PLAYED", false);
        } else if (requestCode == Codes.Request.RC_VIEW_GOAL_DETAIL) {
            // A returned goal replaces the row at currentSelectedGoalIndex; a null goal means that
            // row is removed.
            final Goal goal = (Goal) data.getSerializableExtra("EXTRA_GOAL");

            if (goal != null) {
                ((GoalAdapter) binding.relatedGoalsRecyclerView.getAdapter()).updateGoal(goal, currentSelectedGoalIndex);
            } else {
                ((GoalAdapter) binding.relatedGoalsRecyclerView.getAdapter()).removeGoal(currentSelectedGoalIndex);
            }

            // Resets the stored row once it has been used.
            currentSelectedGoalIndex = 0;
        } else if (requestCode == Codes.Request.RC_UPDATE_BOOKMARK) {
            // A nested detail screen opened from a related resource returns its article through
            // onBackPressed; every row with the same id gets the new bookmark and viewed state,
            // because the loop does not stop at the first match.
            final ContentAdapter adapter = (ContentAdapter) binding.relatedResourcesRecyclerView.getAdapter();
            List<Article> articles = adapter.getArticles();
            Article article = (Article) data.getSerializableExtra(EXTRA_ARTICLE);
            for (int i = 0; i < articles.size(); i++) {
                if (article.getId() == articles.get(i).getId()) {
                    adapter.updateItemFromDetailScreen(i, article.isBookmarked(), article.isViewed());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (null != article) {
            Intent intent = new Intent();
            intent.putExtra(BookmarkBannerComponent.UPDATE_BOOKMARK, article.isBookmarked());
            intent.putExtra(BookmarkBannerComponent.UPDATE_VIEWED, article.isViewed());
            intent.putExtra(EXTRA_ARTICLE, article);

            setResult(RESULT_OK, intent);
        }
        collapseSlidePanel(binding.slidePanel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAcademyArticleDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);


        // The actions objects must exist before parseExtras, which calls into them.
        actions = new AcademyArticleDetailActions(this, networkingService);
        goalActions = new GoalsHubActions(networkingService, firebaseAnalytics, this);
        loadingDialog = new LoadingDialog(this);

        if (getIntent().getExtras() != null) {
            parseExtras(getIntent().getExtras());
        }

        //configure  slide panel
        configureSlidePanel(binding.slidePanel);
        // Lets the panel's drag gesture cooperate with the article scroll view.
        binding.slidePanel.setScrollableView(binding.articleDetailScrollView);

        binding.articleAcademyDetailBookmarkImageView.setOnClickListener(v -> {
            if (null == article) return;
            binding.articleAcademyDetailBookmarkImageView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            // Requests the opposite of the current state; position 0 and adapter type 0 mark the
            // main article, so updateBookmarkAtIndex updates the header icon.
            actions.makeBookmarkRequest(article.getId(), !article.isBookmarked(), 0, 0);
        });

        // The banner lives in the drag view; the shared click listener sends its bookmark taps
        // through the same actions.
        bookmarkBanner = BookmarkAction.Companion.bookmarkBannerRelativeLayout(this, null, binding.dragView);
        BookmarkAction.Companion.addBookmarkClickListener(bookmarkBanner, this, authService, actions);

        binding.closeImageView.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The panel is expanded again on every resume, including a return from a child screen.
        expandSlidePanel(binding.slidePanel);

        // Runs once after launchFullScreen. If the manager already exists, setupVideoPlayer does
        // nothing and only the seek applies.
        if (needToResetPlayer) {
            needToResetPlayer = false;

            setupVideoPlayer(null);
            if(null != playerServiceManager){
                Player videoPlayer = playerServiceManager.getPlayer();
                if (null != videoPlayer) {
                    videoPlayer.seekTo(pendingSeekingPosition);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != actions) {
            // Releases pending requests so that their results do not reach a destroyed screen.
            actions.clearDisposables();
        }
        if (null != goalActions) {
            goalActions.clearDisposables();
        }
    }

    private void parseExtras(Bundle extras) {
        // A deep link loads the critical mindset detail directly. A passed article first loads
        // every critical mindset so onCriticalMindsetContentLoaded can choose the request. With no
        // article, nothing is loaded.
        final boolean isDeepLinkedCriticalMindset = extras.getBoolean(EXTRA_IS_DEEP_LINKED_CRITICAL_MINDSET, false);
        if (isDeepLinkedCriticalMindset) {
            final int criticalMindsetId = extras.getInt(EXTRA_CRITICAL_MINDSET_ID);
            actions.loadCriticalMindsetDetail(criticalMindsetId);
        } else {
            article = (Article) extras.getSerializable(EXTRA_ARTICLE);

            if (null != article) {
                actions.loadCriticalMindsetContent();
            }
        }

    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showLibraryDetail(LibraryDetailResponse response) {
        // A failed response, or one without detail, leaves the screen untouched.
        if (response.isSuccess() && response.getArticleDetail() != null) {
            article = response.getArticleDetail();

            if(article.getContentType() == ArticleType.TEXT){
                // Text counts as viewed as soon as it opens; audio and video are marked only on
                // first play in sendAnalytics.
                article.setViewed(true);
            }

            binding.articleAcademyDetailBookmarkImageView.setImageResource(article.isBookmarked() ?
                    R.drawable.bookmark_off : R.drawable.unsaved_bookmark);
            binding.articleDetailViewTextView.setVisibility(article.isViewed() ? View.VISIBLE : View.GONE);

            Bundle bundle = new Bundle();
            bundle.putString(MDRTAnalytics.CONTENT_NAME, article.getName());
            bundle.putString(MDRTAnalytics.CONTENT_TYPE, article.getContentType().getArticleType());
            bundle.putString(MDRTAnalytics.TAG_NAMES, article.getAnalyticsTagNames());
            firebaseAnalytics.logEvent("content_select", bundle);

            // For example, id 42 named Budgeting gives "42 - Budgeting".
            String screenName = article.getId() + " - " + article.getName();
            firebaseAnalytics.setCurrentScreen(this, screenName, MDRTAnalytics.Screen.classNameLibrary);

            SpannableStringBuilder tags = new SpannableStringBuilder(article.getTagString());
            binding.articleDetailTagsTextView.setText(tags);

            // The author line is hidden when the author is null, but its text is still set.
            binding.articleDetailAuthorTextView.setVisibility(response.getArticleDetail().getAuthor() == null ? View.GONE : View.VISIBLE);
            binding.articleDetailAuthorTextView.setText(response.getArticleDetail().getAuthorByLine(this));

            binding.articleDetailTitleTextView.setText(response.getArticleDetail().getName());
            binding.articleDetailAbstractTextView.setText(response.getArticleDetail().getSummary());

            // The footnote is hidden when it is null or empty.
            binding.articleDetailFootnoteTextView.setVisibility(response.getArticleDetail().getAuthorFootnote() == null || response.getArticleDetail().getAuthorFootnote().isEmpty() ? View.GONE : View.VISIBLE);
            binding.articleDetailFootnoteTextView.setText(response.getArticleDetail().getAuthorFootnote());

            //GONE if it's null
            if (article.getSignsOfLife() != null) {
                binding.signsOfLifeComponent.setVisibility(View.VISIBLE);
                binding.signsOfLifeComponent.setupViews(article.getSignsOfLife(), SignsOfLifeComponent.Category.LibraryContent);
            } else {
                binding.signsOfLifeComponent.setVisibility(View.GONE);
            }

            switch (article.getContentType()) {
                // Video always sets up the player; audio does so only when it has an external URL
                // and uses the large thumbnail as artwork; text and any other type show the image
                // instead.
                case VIDEO:
                    binding.articleDetailTimeTextView.setText(getString(R.string.library_video_time_postfix, response.getArticleDetail().getTimeToComplete()));
                    binding.articleDetailPlayerView.setVisibility(View.VISIBLE);
                    setupVideoPlayer(null);
                    break;
                case AUDIO:
                    binding.articleDetailTimeTextView.setText(getString(R.string.library_audio_time_postfix, response.getArticleDetail().getTimeToComplete()));
                    if (response.getArticleDetail().getExternalUrl() != null) {
                        binding.articleDetailPlayerView.setVisibility(View.VISIBLE);
                        setupVideoPlayer(response.getArticleDetail().getImage().getLargeThumbUrl());
                    }
                    break;
                case TEXT:
                default:
                    binding.articleDetailTimeTextView.setText(getString(R.string.library_text_time_postfix, response.getArticleDetail().getTimeToComplete()));
                    Glide.with(this)
                            .load(response.getArticleDetail().getImage().getLargeThumbUrl())
                            .into(binding.articleDetailImageView);
                    break;
            }

            if (response.getArticleDetail().getBody() != null) {
                // API 24 and above uses the legacy HTML mode with the bold handler; older versions
                // use the list tag handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.articleDetailBodyTextView.setText(Html.fromHtml(response.getArticleDetail().getBody(), Html.FROM_HTML_MODE_LEGACY, null, new HtmlBoldStyleHandler()));
                } else {
                    binding.articleDetailBodyTextView.setText(Html.fromHtml(response.getArticleDetail().getBody(), null, new HtmlListTagHandler()));
                }
            }

            // The goals section is hidden when the list is empty, but the adapter is still
            // attached.
            binding.relatedGoalsLinearLayout.setVisibility(article.getGoals().isEmpty() ? View.GONE : View.VISIBLE);
            binding.relatedGoalsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.relatedGoalsRecyclerView.setAdapter(new GoalAdapter(article.getGoals(), this, false));
            binding.relatedGoalsRecyclerView.setNestedScrollingEnabled(false);

            binding.relatedResourcesLinearLayout.setVisibility(article.getRelatedResources() == null || article.getRelatedResources().isEmpty() ? View.GONE : View.VISIBLE);
            binding.relatedResourcesRecyclerView.setAdapter(new ContentAdapter(
                    article.getRelatedResources(), new ContentAdapter.ContentAdapterListener() {
                @Override
                public void bookmarkItemHasBeenClicked(int itemId, boolean bookmarked,
                                                       int position) {
                    // The row position and adapter type travel with the request so the response
                    // updates that row.
                    actions.makeBookmarkRequest(itemId, bookmarked, position, AcademyArticleDetailActivity.RELATED_RESOURCES_ADAPTER_TYPE);
                }

                @Override
                public void onArticleClicked(Article article, int position) {
                    // Opens a nested detail screen; its result comes back through
                    // RC_UPDATE_BOOKMARK.
                    startActivityForResult(newIntent(AcademyArticleDetailActivity.this, article), Codes.Request.RC_UPDATE_BOOKMARK);
                }
            }));
            binding.relatedResourcesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.relatedResourcesRecyclerView.setNestedScrollingEnabled(false);
        }

    }

    @Override
    public void onCriticalMindsetContentLoaded(CriticalMindsetCollectionResponse criticalMindsetCollectionResponse) {
        // -1 means no critical mindset has this article as its primary content. Because the loop
        // does not stop, the last match wins. For example, with mindsets id 7 (primary 42) and id
        // 9 (primary 13), article 42 loads detail 7; article 50 loads the library detail for 50.
        int criticalMindsetIdForArticle = -1;
        for (CriticalMindset criticalMindset : criticalMindsetCollectionResponse.getCriticalMindsets()) {
            if (criticalMindset.getPrimaryLibraryContent().getId() == article.getId()) {
                criticalMindsetIdForArticle = criticalMindset.getId();
            }
        }

        if (criticalMindsetIdForArticle != -1) {
            actions.loadCriticalMindsetDetail(criticalMindsetIdForArticle);
        } else {
            actions.loadLibraryDetail(article.getId());
        }
    }

    /**
     * Builds the player only when an article is present and no manager exists. The listener waits
     * until the service is ready, then plays the article's external URL from 0, starting only if
     * autoStart is set. Any exception is printed and swallowed, so the screen stays open without a
     * player.
     */
    private void setupVideoPlayer(String artworkUrl) {
        try {
            if (null != article && null == playerServiceManager) {
                MediaPlayerServiceManager.MediaPlayerServiceManagerListener mPlayerServiceManagerListener = () -> {
                    MediaPlayerItem mPlayerItem = new MediaPlayerItem(Uri.parse(article.getExternalUrl()));
                    mPlayerItem.setTitle(article.getName());
                    mPlayerItem.setArtist(article.getAuthorByLine(this));
                    playerServiceManager.setMediaPlayerItem(mPlayerItem, autoStart, 0);
                };

                playerServiceManager = new MediaPlayerServiceManager(this, this, binding.articleDetailPlayerView, mPlayerServiceManagerListener);
                binding.articleDetailPlayerView.setPlayCallback(this::onPlayingChanged);

                if (artworkUrl != null) {
                    // The artwork loads asynchronously and becomes the player's default image once
                    // the bitmap arrives.
                    Glide.with(this)
                            .asBitmap()
                            .load(artworkUrl)
                            .centerCrop()
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                                    binding.articleDetailPlayerView.setDefaultArtwork(bitmapDrawable);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }

                // Audio has no fullscreen mode; INVISIBLE hides the button but keeps its space in
                // the controls.
                if (article.getContentType() == ArticleType.AUDIO) {
                    binding.articleDetailPlayerView.getExoFullScreenButton().setVisibility(View.INVISIBLE);
                } else {
                    binding.articleDetailPlayerView.setFullScreenButtonListener(this::launchFullScreen);
                }

                binding.articleDetailPlayerView.getPipButton().setVisibility(View.GONE);
                binding.articleDetailPlayerView.getCastMediaButton().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the first play of a loaded article, and keeps the screen on only while a video is
     * playing.
     */
    private void onPlayingChanged(Boolean isPlaying) {
        if (isPlaying && article != null) {
            sendAnalytics();
        }

        binding.articleDetailPlayerView.setKeepScreenOn(isPlaying && article != null && article.getContentType() == ArticleType.VIDEO);
    }

    private void sendAnalytics() {
        // Runs once per firstPlayed flag. Video and audio are marked viewed on the server and
        // locally, and each logs its own event. The combined event is logged for every type, and
        // the content name is added only to that event's bundle.
        if (!firstPlayed) {
            firstPlayed = true;
            Bundle bundle = new Bundle();
            bundle.putString(MDRTAnalytics.TAG_NAMES, article.getAnalyticsTagNames());

            switch (article.getContentType()) {
                case VIDEO:
                    actions.updateContentToViewed(article.getId());
                    article.setViewed(true);
                    firebaseAnalytics.logEvent("play_video", bundle);
                    break;
                case AUDIO:
                    actions.updateContentToViewed(article.getId());
                    article.setViewed(true);
                    firebaseAnalytics.logEvent("play_audio", bundle);
                    break;
            }
            bundle.putString(MDRTAnalytics.CONTENT_NAME, article.getName());
            firebaseAnalytics.logEvent("play_audio_video", bundle);
        }
    }

    public void launchFullScreen() {
        // Set before the checks, so the next onResume resets the player even when fullscreen was
        // not started.
        needToResetPlayer = true;
        Player videoPlayer = null;
        if(null != playerServiceManager){
            videoPlayer = playerServiceManager.getPlayer();
        }

        // Only video opens fullscreen, and only once a player exists; the current position,
        // playing state and firstPlayed are passed along.
        if (article.getContentType() == ArticleType.VIDEO && null != videoPlayer) {
            startActivityForResult(
                    VideoFullscreenActivity.newIntent(this, article, videoPlayer.getCurrentPosition(), videoPlayer.isPlaying(), false, firstPlayed),
                    Codes.Request.RC_FULL_SCREEN);
        }
    }

    @Override
    public void toggleLoadingDialog(boolean show) {
        if (show) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorUtils.handleError(this, throwable);
    }

    @Override
    public void onGoalClicked(Goal goal, int index) {
        // Remembered so the RC_VIEW_GOAL_DETAIL result can update or remove the right row.
        this.currentSelectedGoalIndex = index;
        startActivityForResult(
                GoalDetailActivity.newIntent(
                        this,
                        goal,
                        false),
                Codes.Request.RC_VIEW_GOAL_DETAIL);
    }

    @Override
    public void onAddGoal(Goal goal) {
        // Adds the goal for the signed-in user and increments the stored count of added goals.
        goalActions.addToMyGoals(goal, authService.getUser().getId());
        appSharedPrefs.incrementAddedGoalCount();
    }

    @Override
    public void onUserGoalDeleted(int deletedGoalId) {

    }

    @Override
    public void onUserGoalReported(int reportedGoalId) {
        ((GoalAdapter) binding.relatedGoalsRecyclerView.getAdapter()).removeGoal(reportedGoalId);
    }

    @Override
    public void onReportGoal(Goal goal, List<Integer> reasons, int position) {
        // The position travels with the request so the result can refer to the row.
        goalActions.reportGoal(new ReportUserGoalRequest(goal.getId(), reasons), position);
    }

    @Override
    public void showMessage(int stringResId) {

    }

    @Override
    public void onOptionMenuClicked(GoalType item, final int fromPosition) {


        // A local copy, so the null check and the list lookup use the same article.
        final Article articleTemp = article;

        if(null != articleTemp){
            // fromPosition indexes the article's goal list, which is the list given to the goal
            // adapter.
            final Goal goal = articleTemp.getGoals().get(fromPosition);

            MoreOptionDialogUtil.createGoalMoreOptionDialog(
                    this,
                    goal,
                    fromPosition,
                    false,
                    this).show();
        }
    }

    @Override
    public void onFindSimilarGoals(Goal goal, int fromPosition) {
        // Plays a slide-from-right transition.
        startActivity(SimilarGoalsActivity.newIntent(this, goal));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void updateBookmarkAtIndex(int index, boolean isBookmarked, int adapterType, boolean showSnackBar) {
        // For a related resource, only the bookmark flag changes and the row keeps its viewed
        // state; the banner appears only when the adapter exists and showSnackBar is set.
        // Otherwise the main article and header icon change, so onBackPressed returns the new
        // state.
        if(adapterType == AcademyArticleDetailActivity.RELATED_RESOURCES_ADAPTER_TYPE){
            //update related resource
            ContentAdapter adapter = (ContentAdapter) binding.relatedResourcesRecyclerView.getAdapter();
            if(null != adapter) {
                adapter.updateItemFromDetailScreen(index, isBookmarked, adapter.getArticleAt(index).isViewed());
                if (showSnackBar) {
                    bookmarkBanner.displayBanner(isBookmarked);
                }
            }
        } else {
            if (showSnackBar) {
                bookmarkBanner.displayBanner(isBookmarked);
            }
            article.setBookmarked(isBookmarked);
            binding.articleAcademyDetailBookmarkImageView.setImageResource(isBookmarked ?
                    R.drawable.bookmark_off : R.drawable.unsaved_bookmark);
        }
    }
}
