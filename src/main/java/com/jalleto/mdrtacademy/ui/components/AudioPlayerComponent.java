/*
 * Audio player controls that turn taps and seek-bar drags into `PlayerComponentListener` calls and
 * show elapsed and total time. The player owner reports playback through `updateProgress`, which
 * stores the duration and sets the bar as a 0–100 percentage. While the user drags, that stored
 * duration converts the thumb position back into a preview time. `initAudioPlayerComponent` must
 * be called before any control is used, because every handler calls the listener. `disableTouch`
 * can block all input.
 */
package com.jalleto.mdrtacademy.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentAudioPlayerBinding;
import com.jalleto.mdrtacademy.listener.PlayerComponentListener;
import com.jalleto.mdrtacademy.util.DisplayTimeUtils;

public class AudioPlayerComponent extends LinearLayout {

    private ComponentAudioPlayerBinding binding;
    private PlayerComponentListener listener;
    /**
     * Local play state only. It flips on each tap and is reset by `resetPlayer`, not by the
     * listener.
     */
    private boolean isPlaying;
    /**
     * Zero until the first `updateProgress`, and the drag preview is skipped while it is zero.
     */
    private long duration;

    private boolean disableTouch;

    public AudioPlayerComponent(Context context) {
        super(context);
        initView(context);
    }

    public AudioPlayerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AudioPlayerComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ComponentAudioPlayerBinding.inflate(inflater, this, true);
        binding.audioPlayerPlayButton.setOnClickListener(v -> onPlay());
        binding.audioPlayerFastForward.setOnClickListener(v -> onFastward());
        binding.audioPlayerRewind.setOnClickListener(v -> onRewind());
    }

    private boolean isPodcast;

    void onPlay() {
        // The new state is sent to the listener first, then the button icon is switched to match:
        // pause while playing, play while stopped.
        isPlaying = !isPlaying;
        listener.onPlayClicked(isPlaying);
        binding.audioPlayerPlayButton.setImageResource(
                isPlaying ? R.drawable.audio_player_pause : R.drawable.audio_player_play
        );
    }

    void onFastward() {
        listener.onFastForward();
    }

    void onRewind() {
        listener.onRewind();
    }

    public void updateProgress(long elapsedTime, long duration) {
        this.duration = duration;
        // `duration` must be non-zero, because long division by zero throws. For example, elapsed
        // 30000 of 120000 gives 3000000 / 120000 = 25.
        binding.audioPlayerSeekBar.setProgress((int) ((elapsedTime * 100)  / duration));
        binding.audioElapsedTimeTextView.setText(DisplayTimeUtils.convertLongToDisplayTime(elapsedTime));
        binding.audioDurationTextView.setText(DisplayTimeUtils.convertLongToDisplayTime(duration));
    }

    public void resetPlayer() {
        // The bar and elapsed time go back to zero, while the total duration text and stored
        // duration are kept.
        binding.audioPlayerSeekBar.setProgress(0);
        isPlaying = false;
        binding.audioPlayerPlayButton.setImageResource(R.drawable.audio_player_play);
        binding.audioElapsedTimeTextView.setText(DisplayTimeUtils.convertLongToDisplayTime(0));
    }

    public void initAudioPlayerComponent(PlayerComponentListener listener,
                                         boolean isPodcast) {
        this.listener = listener;
        binding.audioPlayerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Only user drags update the preview, not calls from `updateProgress`. For
                // example, duration 120000 at progress 25 shows 30000.
                if (b) {
                    if (duration != 0) {
                        binding.audioElapsedTimeTextView.setText(DisplayTimeUtils.convertLongToDisplayTime((long)(duration * progress / 100f)));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The listener is told when a drag starts, and the final percentage is sent only
                // when the finger lifts.
                listener.onSeeking();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onProgressChanged(seekBar.getProgress());
            }
        });
    }

    public void disableTouch(boolean disableTouch) {
        this.disableTouch = disableTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning `true` consumes every touch before it reaches the buttons or seek bar, so the
        // whole player ignores input.
        if (disableTouch) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
