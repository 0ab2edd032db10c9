/*
 * Draws an inline video player's controls: thumbnail, play/pause, fast forward, expand and a
 * percentage seek bar, while actual playback happens elsewhere through PlayerComponentListener.
 * Taps and seeks are forwarded to the listener, and the playback side pushes state back through
 * updateProgress, updateVideoPlayerState, resetPlayer and setFullscreen. initVideoPlayerComponent
 * sets the listener and must run before the controls are used. All touches are swallowed until
 * disableTouch(false) is called.
 */
package com.jalleto.mdrtacademy.ui.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentVideoPlayerBinding;
import com.jalleto.mdrtacademy.listener.PlayerComponentListener;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.jalleto.mdrtacademy.util.DisplayTimeUtils;

public class VideoPlayerComponent extends RelativeLayout {

    private ComponentVideoPlayerBinding binding;
    private PlayerComponentListener listener;
    private boolean isPlaying;
    /**
     * Starts true, so the player ignores every touch until it is enabled.
     */
    private boolean disableTouch = true;
    /**
     * Last duration passed to updateProgress; it stays 0 until then, which stops seek drags from
     * updating the elapsed-time label.
     */
    private long duration;

    public VideoPlayerComponent(Context context) {
        super(context);
        initView(context);
    }

    public VideoPlayerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPlayerComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    void onExpanded() {
        listener.onExpandClicked(true);
    }

    /**
     * Flips the local state first, so the listener receives the new state: true means playback was
     * just requested.
     */
    void onPlay() {
        updateVideoPlayerState(!isPlaying);
        listener.onPlayClicked(isPlaying);
    }

    void onFastward() {
        listener.onFastForward();
    }

    public void initVideoPlayerComponent(PlayerComponentListener listener, Article article) {
        this.listener = listener;

        Glide.with(getContext())
                .load(article.getImage().getLargeThumbUrl())
                .into(binding.videoPlayerImageView);

        // Fast forward stays hidden until updateVideoPlayerState reports that video is playing.
        binding.videoPlayerFastForward.setVisibility(INVISIBLE);

        binding.videoPlayerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && duration != 0) {
                    // Seek progress is a percentage of duration: a duration of 120000 at progress
                    // 25 gives 30000, which is shown while the user drags.
                    float currentTime = (duration * progress) / 100f;
                    binding.videoElapsedTimeTextView.setText(DisplayTimeUtils.convertLongToDisplayTime((long) currentTime));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onSeeking();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the thumb hides the thumbnail and sends the percentage, not a time, to
                // the listener.
                binding.videoPlayerImageView.setVisibility(GONE);
                listener.onProgressChanged(seekBar.getProgress());
            }
        });
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        binding = ComponentVideoPlayerBinding.inflate(inflater, this, true);

        binding.videoPlayerPlayBtn.setOnClickListener(v -> onPlay());

        binding.videoPlayerFastForward.setOnClickListener(v -> onFastward());

        binding.expandImageView.setOnClickListener(v -> onExpanded());
    }

    public void updateProgress(long currentTime, long duration) {
        this.duration = duration;
        // Multiplying before dividing keeps integer precision: a currentTime of 30000 out of
        // 120000 gives 25. duration must be nonzero, because long division by zero throws
        // ArithmeticException.
        binding.videoPlayerSeekBar.setProgress((int) ((currentTime * 100) / duration));
        binding.videoElapsedTimeTextView.setText(DisplayTimeUtils.convertLongToDisplayTime(currentTime));
        binding.videoDurationTextView.setText(DisplayTimeUtils.convertLongToDisplayTime(duration));
    }

    /**
     * Returns the controls to the stopped state with the thumbnail and pause overlay visible; the
     * stored duration is kept.
     */
    public void resetPlayer() {
        binding.videoPlayerSeekBar.setProgress(0);
        isPlaying = false;
        binding.videoPlayerPlayBtn.setImageResource(R.drawable.play_btn);
        binding.videoElapsedTimeTextView.setText(DisplayTimeUtils.convertLongToDisplayTime(0));
        binding.videoPlayerImageView.setVisibility(VISIBLE);
        binding.videoPlayerPauseOverlay.setVisibility(VISIBLE);
    }

    public void hideThumbnailImage() {
        binding.videoPlayerImageView.setVisibility(GONE);
    }

    public void setFullscreen(boolean isFullscreen) {
        binding.expandImageView.setImageResource(isFullscreen ? R.drawable.expand_off : R.drawable.expand_on);

        // Margins are tightened only when entering fullscreen; leaving fullscreen swaps the icon
        // but keeps the margins as they are.
        if (isFullscreen) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.videoPlayerControlsLinearLayout.getLayoutParams();
            int spacingSmall = getResources().getDimensionPixelSize(R.dimen.spacing_xs);
            params.setMargins(spacingSmall, spacingSmall, spacingSmall, spacingSmall);
        }
    }

    public void updateVideoPlayerState(boolean isVideoPlaying) {
        isPlaying = isVideoPlaying;
        binding.videoPlayerFastForward.setVisibility(isPlaying ? VISIBLE : INVISIBLE);
        // The thumbnail is hidden on any state change, whether playing or paused.
        binding.videoPlayerImageView.setVisibility(GONE);
        binding.videoPlayerPauseOverlay.setVisibility(isPlaying ? GONE : VISIBLE);
        binding.videoPlayerPlayBtn.setImageResource(isPlaying ? R.drawable.pause_btn : R.drawable.play_btn);
    }

    public void disableTouch(boolean disable) {
        disableTouch = disable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true claims the event, so no child control receives it.
        if (disableTouch) {
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }
}
