package com.jalleto.mdrtacademy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalleto.mdrtacademy.activity.SplashActivity;
import com.jalleto.mdrtacademy.ui.powerphrase.PowerPhraseActivity;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.networking.NetworkingModule;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.authentication.model.request.LoginRequest;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/** Drives the app as Android would: starts activities that the app asks for and lets time pass. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Tasks the app has given RxJava's io scheduler (e.g. a call a tap began) and that have not yet run to their end. */
    private static final Set<Disposable> IO_TASKS = ConcurrentHashMap.newKeySet();

    static {
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        Disposable task = worker.schedule(run, delay, unit); // disposed once it has run or is dropped
                        IO_TASKS.add(task);
                        return task;
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    /**
     * Runs what the main thread has due until the app's background network calls, those begun so far and those
     * their answers begin, have answered; a minute at most, for a busy machine.
     */
    public static void settle() {
        long deadline = System.currentTimeMillis() + 60_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = backgroundBusy() ? 0 : quiet + 1;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether an io task is yet to end, or a thread of RxJava's, the coroutines' or OkHttp's calls is running
     * (e.g. waiting on the server).
     */
    private static boolean backgroundBusy() {
        IO_TASKS.removeIf(Disposable::isDisposed);
        if (!IO_TASKS.isEmpty()) return true;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("Rx") || name.startsWith("DefaultDispatcher") || name.startsWith("OkHttp http"))
                    && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the given time pass on the main thread (animations, delays) while the screen draws its
     * frames, answering network calls on the way.
     */
    public static void wait(Activity screen, Duration duration) {
        for (long ms = 0; ms < duration.toMillis(); ms += 500) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (!screen.isFinishing()) draw(screen); // a finished screen's window is gone
        }
        settle();
    }

    /** Draws the screen once, as a frame on the display would (at this frame's time, which view animations read). */
    public static Bitmap draw(Activity screen) {
        View root = screen.getWindow().getDecorView();
        ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Taps the middle of a view that shows, as a finger would: the touch goes into its window and
     * reaches whatever takes it there (e.g. the row that holds a label). A view in a scrolling list
     * or page is first scrolled into view, as a user would; one that still lies outside the window
     * cannot be tapped.
     */
    public static void tap(View view) {
        scrollIntoView(view);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError("not shown: " + view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) throw new AssertionError("off screen: " + view);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * Slides a finger across the middle of a view, through its window, from one fraction of its width to
     * another (0.9f to 0.1f swipes left), and lifts it there at rest, so the view moves by the slide and flings no further.
     */
    public static void swipe(View view, float from, float to) {
        scrollIntoView(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() * from, y, 0));
        for (int i = 1; i <= 9; i++) { // the ninth move, after a pause, holds the finger still
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + (i < 9 ? i * 10 : 300), MotionEvent.ACTION_MOVE, at[0] + view.getWidth() * (from + (to - from) * Math.min(i, 8) / 8), y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, at[0] + view.getWidth() * to, y, 0));
        settle();
    }

    /** Scrolls a view in a scrolling list or page into view, as a user would. */
    public static void scrollIntoView(View view) {
        settle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
    }

    /**
     * Fails unless the views stand one below the other in the order given, as a user fills the form,
     * and the last, the form's action, is a full-size button (48 dp high at least).
     */
    public static void readsInOrder(View... views) {
        standsInOrder(views);
        View action = views[views.length - 1];
        assertTrue(action + " is a strip, not a button", action.getHeight() >= 48 * action.getResources().getDisplayMetrics().density);
    }

    /** Fails unless the views show one below the other in the order given. */
    public static void standsInOrder(View... views) {
        int below = 0;
        for (View v : views) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(v + " stands above what comes before it", v.isShown() && at[1] >= below);
            below = at[1] + v.getHeight();
        }
    }

    /** Starts the activity that {@code from} asked for last, as Android would, or returns null. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, next).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Launches the app from its launcher and follows the screens it opens until one stays: ten
     * seconds on the screen's clock and four real ones (some animations run on the wall clock; the
     * power phrase, which always moves on, gets twenty on a busy machine).
     */
    public static Activity launch() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        long shown = System.currentTimeMillis();
        int screens = 0;
        for (int step = 0; step < 20 || System.currentTimeMillis() - shown < (screen instanceof PowerPhraseActivity ? 20000 : 4000); step++) {
            wait(screen, Duration.ofMillis(500));
            Activity next = follow(screen);
            if (next != null) {
                if (++screens > 10) {
                    return next;
                }
                screen = next;
                shown = System.currentTimeMillis();
                step = 0;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return screen;
    }

    /** Signs a member in through the app's own networking and stores the session as sign-in does. */
    public static void signIn(String username, String password) throws Exception {
        AuthServiceSharedPrefsImpl auth = new AuthServiceSharedPrefsImpl(RuntimeEnvironment.getApplication());
        NetworkingService service = new NetworkingModule(RuntimeEnvironment.getApplication())
                .provideNetworkingService(auth, new AppSharedPrefs(RuntimeEnvironment.getApplication()));
        auth.loginUser(service.login(new LoginRequest(username, password)).blockingFirst());
    }
}
