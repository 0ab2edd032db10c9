package com.jalleto.mdrtacademy.ui.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;

/** Test helper: a member's Connect tab, the rows of a list, and going back from a screen. */
public final class ConnectTab {
    private ConnectTab() {
    }

    public static MainActivity open(String username) throws Exception {
        AppDriver.signIn(username, "password123");
        new AppSharedPrefs(RuntimeEnvironment.getApplication()).setNavTutorialShown(); // a member back after the tour
        Activity screen = AppDriver.launch();
        AppDriver.tap(((TabLayout) screen.findViewById(R.id.tab_layout_home_screen)).getTabAt(3).view);
        AppDriver.wait(screen, Duration.ofSeconds(1));
        row(screen, R.id.community_recycler_view, ""); // shows the first page's end, which loads the next page
        AppDriver.wait(screen, Duration.ofSeconds(1));
        return (MainActivity) screen;
    }

    /** All text a view shows, its children's included. */
    public static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * The row of the list that holds text, or null: the list lays out a tall screen's rows to find it
     * (as a user scrolls down, which also loads what the last row asks for), then, at its own size,
     * scrolls that row into view.
     */
    public static View row(Activity screen, int list, String text) {
        return row((RecyclerView) screen.findViewById(list), text);
    }

    public static View row(RecyclerView rv, String text) {
        int left = rv.getLeft(), top = rv.getTop(), right = rv.getRight(), bottom = rv.getBottom();
        for (int pass = 0; pass < 2; pass++) { // the second once what the first asked for has loaded
            rv.measure(MeasureSpec.makeMeasureSpec(rv.getRootView().getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
            rv.layout(0, 0, rv.getMeasuredWidth(), 4000);
            AppDriver.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            AppDriver.settle();
        }
        int at = RecyclerView.NO_POSITION;
        for (int i = 0; i < rv.getChildCount() && at == RecyclerView.NO_POSITION; i++) if (text(rv.getChildAt(i)).contains(text)) at = rv.getChildAdapterPosition(rv.getChildAt(i));
        relayout(rv, left, top, right, bottom);
        if (at == RecyclerView.NO_POSITION) return null;
        rv.scrollToPosition(at);
        relayout(rv, left, top, right, bottom);
        AppDriver.settle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(at);
        return holder == null ? null : holder.itemView;
    }

    private static void relayout(RecyclerView rv, int left, int top, int right, int bottom) {
        rv.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
        rv.layout(left, top, right, bottom);
    }

    /** Taps view as a user would and starts the screen it asks for; the caller pauses as on a device. */
    public static <T extends Activity> T click(Activity from, View view) {
        return tap(from, view);
    }

    /** Taps a label that shows (e.g. of a dialog's option) and starts the screen it asks for. */
    public static <T extends Activity> T tap(Activity from, View label) {
        AppDriver.tap(label);
        return opened(from);
    }

    private static <T extends Activity> T opened(Activity from) {
        AppDriver.settle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
        T next = AppDriver.follow(from);
        AppDriver.wait(next, Duration.ofSeconds(1));
        return next;
    }

    /** Hands child's result to the screen that started it and resumes that screen, as Android does. */
    public static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        ReflectionHelpers.callInstanceMethod(Activity.class, parent, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        AppDriver.wait(parent, Duration.ofSeconds(2));
    }
}
