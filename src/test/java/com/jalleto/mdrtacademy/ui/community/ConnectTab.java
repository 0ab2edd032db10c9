package com.jalleto.mdrtacademy.ui.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;

/** Test helper: a member's Connect tab, the rows of a list, and going back from a screen. */
public final class ConnectTab {
    private ConnectTab() {
    }

    public static MainActivity open(String username) throws Exception {
        AppDriver.signIn(username, "password123");
        Activity home = AppDriver.launch();
        // The tab bar's switch waits for a Lottie animation that has no composition here, so the
        // Connect tab is opened through the app's own GO_TO_CONNECT entry.
        Intent connect = new Intent(home, MainActivity.class).putExtra(MainActivity.GO_TO_CONNECT, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, connect).setup().get();
        AppDriver.wait(main, Duration.ofSeconds(3));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        resume(main);
        return main;
    }

    /** All text a view shows, its children's included. */
    public static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The shown row of the list that holds text, or null. */
    public static View row(Activity screen, int list, String text) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        RecyclerView rv = screen.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) if (text(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        return null;
    }

    /** Clicks view and starts the screen it asks for; the caller pauses as on a device. */
    public static <T extends Activity> T click(Activity from, View view) {
        view.performClick();
        AppDriver.settle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
        return AppDriver.follow(from);
    }

    /** Hands child's result to the screen that started it and resumes that screen, as Android does. */
    public static void back(Activity parent, Activity child) {
        Intent started = child.getIntent();
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        resume(parent);
    }

    private static void resume(Activity parent) {
        ReflectionHelpers.callInstanceMethod(Activity.class, parent, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        AppDriver.wait(parent, Duration.ofSeconds(2));
    }
}
