package com.jalleto.mdrtacademy;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start program (README): starts the replacement server, runs the app from its launcher, optionally
 * signs in as a seeded member through the sign-in screen (-Dstart.user, -Dstart.password), follows
 * the screens it opens and prints the one it reaches with its visible texts, and draws it to a PNG
 * (-Dstart.png). Not a test: surefire runs it only when asked with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void start() throws Exception {
        Activity screen = AppDriver.launch();
        String user = System.getProperty("start.user");
        if (user != null && !user.isEmpty()) {
            AppDriver.tap(screen.findViewById(R.id.gettingStartedSignInButton));
            AppDriver.settle();
            Activity signIn = AppDriver.follow(screen);
            AppDriver.wait(signIn, Duration.ofSeconds(5));
            ((TextView) signIn.findViewById(R.id.username_edit_text)).setText(user);
            ((TextView) signIn.findViewById(R.id.password_edit_text)).setText(System.getProperty("start.password", ""));
            AppDriver.tap(signIn.findViewById(R.id.sign_in_text_view));
            screen = followAll(signIn);
        }
        StringBuilder out = new StringBuilder("\n=== Screen reached: " + screen.getClass().getName() + "\n");
        texts(screen.getWindow().getDecorView(), out);
        Bitmap png = AppDriver.draw(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("--- dialog on top:\n");
            View d = dialog.getWindow().getDecorView();
            texts(d, out);
            Canvas canvas = new Canvas(png);
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((png.getWidth() - d.getWidth()) / 2f, (png.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File file = new File(System.getProperty("start.png", "start-screen.png")).getAbsoluteFile();
        try (FileOutputStream f = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println(out.append("=== PNG: ").append(file).append('\n'));
    }

    /** Follows the screens that screen opens until one stays five real seconds, as AppDriver.launch does. */
    private static Activity followAll(Activity screen) throws InterruptedException {
        long shown = System.currentTimeMillis();
        for (int screens = 0; screens < 10 && System.currentTimeMillis() - shown < 5000; ) {
            AppDriver.wait(screen, Duration.ofMillis(500));
            Thread.sleep(50);
            Activity next = AppDriver.follow(screen);
            if (next != null) {
                screen = next;
                shown = System.currentTimeMillis();
                screens++;
            }
        }
        return screen;
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) {
            out.append("  ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
