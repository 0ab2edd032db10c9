package com.ralvirel.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralvirel.videoplayer.service.MediaPlayerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Does the host's part for the video player under Robolectric, and makes local media to play. */
public final class VideoHost {
    private VideoHost() {
    }

    /** Creates MediaPlayerService and answers every bindService for it with its binder, as Android would. */
    public static MediaPlayerService service() {
        Application app = RuntimeEnvironment.getApplication();
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlayerService.class), service.onBind(null));
        return service;
    }

    /** Lets time pass on the main thread while ExoPlayer's threads work, until done (at most 10 s). */
    public static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }

    /**
     * Taps the middle of a view that shows, as a finger would: the touch goes into its window and
     * reaches whatever takes it there. A view that is not shown, has no size or lies outside the
     * window cannot be tapped.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError("not shown: " + view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) throw new AssertionError("off screen: " + view);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that {@code from} asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A silent 8 kHz mono PCM WAV file of the given length, which ExoPlayer plays here without a codec. */
    public static MediaPlayerItem wav(String title, int seconds) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), title.replace(' ', '_') + ".wav");
        int rate = 8000;
        int bytes = rate * 2 * seconds;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + bytes));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeInt(Integer.reverseBytes(1 | 1 << 16));
            out.writeInt(Integer.reverseBytes(rate));
            out.writeInt(Integer.reverseBytes(rate * 2));
            out.writeInt(Integer.reverseBytes(2 | 16 << 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(bytes));
            out.write(new byte[bytes]);
        }
        MediaPlayerItem item = new MediaPlayerItem(Uri.fromFile(file));
        item.setTitle(title);
        return item;
    }
}
