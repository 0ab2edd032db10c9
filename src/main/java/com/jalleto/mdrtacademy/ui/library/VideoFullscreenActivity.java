/*
 * Plays one article's video full screen and returns the playback state to the screen that launched
 * it. The caller passes the article, start position, auto-start flag, orientation choice and
 * whether play was already logged. The player is created through a service manager, which receives
 * a one-item playlist. On back, the current position, playing state and logged flag are set as the
 * result, so the caller can resume where full screen left off.
 */
package com.jalleto.mdrtacademy.ui.library;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ralvirel.videoplayer.MediaPlayerItem;
import com.ralvirel.videoplayer.service.MediaPlayerServiceManager;
import com.google.android.exoplayer2.Player;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityFullscreenBinding;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.jalleto.mdrtacademy.util.MDRTAnalytics;

import java.util.Collections;

public class VideoFullscreenActivity extends BaseActivity {
    private static final String EXTRA_ARTICLE = "EXTRA_ARTICLE";
    public static final String EXTRA_POSITION = "EXTRA_POSITION";
    public static final String EXTRA_AUTO_START = "EXTRA_AUTO_START";
    public static final String EXTRA_REVERSE_LANDSCAPE = "EXTRA_REVERSE_LANDSCAPE";
    /**
     * Carries whether play was already logged, both into this screen and back out through the
     * result, so one viewing is logged once across the inline and full-screen players.
     */
    public static final String EXTRA_FIRST_PLAYED = "EXTRA_FIRST_PLAYED";

    private ActivityFullscreenBinding binding;
    private Article article;
    private long position = 0;
    private Boolean autoStart = false;
    private boolean firstPlayed;
    private MediaPlayerServiceManager playerServiceManager = null;

    public static Intent newIntent(Context context, Article article, long position, boolean autoStart, boolean reverseLandscape,
                                   boolean firstPlayed) {
        Intent intent = new Intent(context, VideoFullscreenActivity.class);
        intent.putExtra(EXTRA_ARTICLE, article);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_AUTO_START, autoStart);
        intent.putExtra(EXTRA_REVERSE_LANDSCAPE, reverseLandscape);
        intent.putExtra(EXTRA_FIRST_PLAYED, firstPlayed);
        return intent;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // If the player was never set up, the result reports position 0 and not playing.
        Player player = playerServiceManager != null ? playerServiceManager.getPlayer() : null;
        intent.putExtra(EXTRA_POSITION, player != null ? player.getCurrentPosition() : 0);
        intent.putExtra(EXTRA_AUTO_START, player != null && player.isPlaying());
        intent.putExtra(EXTRA_FIRST_PLAYED, firstPlayed);
        // The result is set before super.onBackPressed finishes the activity, so it reaches the
        // caller.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean reverseLandscape = getIntent().getExtras().getBoolean(EXTRA_REVERSE_LANDSCAPE);
        if (reverseLandscape) {
            // The orientation is requested before the layout is inflated, so the screen is shown
            // in reverse landscape straight away when asked.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
        binding = ActivityFullscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().getExtras() != null) {
            article = (Article) getIntent().getExtras().getSerializable(EXTRA_ARTICLE);
            position = getIntent().getExtras().getLong(EXTRA_POSITION);
            autoStart = getIntent().getExtras().getBoolean(EXTRA_AUTO_START);
            firstPlayed = getIntent().getExtras().getBoolean(EXTRA_FIRST_PLAYED, false);
            setupPlayer();
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @SuppressWarnings("deprecation")
    private void setupPlayer() {
        try {
            if (article != null) {
                // Builds a single-item playlist from the article's external URL, title and author,
                // and hands it to the manager with autoStart, index 0 and the start position. The
                // lambda reads playerServiceManager when it runs, so the manager assigned on the
                // next line is the one it uses.
                MediaPlayerServiceManager.MediaPlayerServiceManagerListener listener = () -> {
                    MediaPlayerItem item = new MediaPlayerItem(Uri.parse(article.getExternalUrl()));
                    item.setTitle(article.getName());
                    item.setArtist(article.getAuthor());
                    playerServiceManager.setMediaPlayerItems(Collections.singletonList(item), autoStart, 0, position);
                };
                playerServiceManager = new MediaPlayerServiceManager(this, this, binding.fullscreenPlayerView, listener);
                binding.fullscreenPlayerView.setCloseListener(this::onBackPressed);
                binding.fullscreenPlayerView.setPlayCallback(this::onPlayingChanged);
                // The picture-in-picture and cast buttons are hidden on this screen.
                binding.fullscreenPlayerView.getPipButton().setVisibility(View.GONE);
                binding.fullscreenPlayerView.getCastMediaButton().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPlayingChanged(Boolean isPlaying) {
        if (article != null && isPlaying) {
            sendAnalytics();
        }
        // Keeps the display awake only while media is playing, and releases it on pause.
        binding.fullscreenPlayerView.setKeepScreenOn(isPlaying);
    }

    private void sendAnalytics() {
        // Setting firstPlayed before logging means later play/pause toggles send nothing more.
        if (!firstPlayed && article != null) {
            firstPlayed = true;
            Bundle extras = new Bundle();
            extras.putString(MDRTAnalytics.TAG_NAMES, article.getAnalyticsTagNames());
            firebaseAnalytics.logEvent("play_video", extras);
            // The same Bundle is reused, so play_audio_video carries both the tag names and the
            // content name, while play_video carries only the tag names.
            extras.putString(MDRTAnalytics.CONTENT_NAME, article.getName());
            firebaseAnalytics.logEvent("play_audio_video", extras);
        }
    }

}
