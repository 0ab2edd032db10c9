/*
 * Checks deep links from both ends: the manifest must send each app link to SplashActivity, and
 * MainActivity must reach the named screen when given the link's URI in EXTRA_DEEP_LINK. One link
 * is also followed through the splash screen itself, and a privacy link must match no activity.
 */
package com.jalleto.mdrtacademy.util;

import static com.jalleto.mdrtacademy.messaging.PushNotificationTest.next;
import static com.jalleto.mdrtacademy.messaging.PushNotificationTest.reached;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkUtilsTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.portal.example/" + path));
    }

    @Test
    public void eachKindOfLinkOpensTheLauncherAndThenItsScreen() throws Exception {
        AppDriver.signIn("member", "password123");
        Context app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link("webcasts/1")).setup().get();
        AppDriver.settle();
        assertEquals("WebcastDetailActivity", reached(next(AppDriver.follow(splash))));
        String[] links = {"library/content/5 AcademyArticleDetailActivity", "library/best_practices/3 LearningModuleCardViewActivity",
                "profile/edit AccountOverviewActivity", "assessment AssessmentActivity", "community ConnectFragment",
                "my_academy MyHomeFragment", "critical_mindsets TagCategoryActivity",
                "goals/explore GoalsHubFragment/GoalsHubExploreFragment", "best_practices PerformanceGuideListActivity"};
        for (String l : links) {
            // Each entry is a path and the screen it should reach, split at the space; for
            // example, "goals/explore GoalsHubFragment/GoalsHubExploreFragment" gives the path
            // "goals/explore" and the screen "GoalsHubFragment/GoalsHubExploreFragment". The whole
            // entry serves as each assertion's message.
            String[] p = l.split(" ");
            assertEquals(l, SplashActivity.class.getName(), pm.resolveActivity(link(p[0]), 0).activityInfo.name);
            assertEquals(l, p[1], reached(new Intent(app, MainActivity.class).putExtra("EXTRA_DEEP_LINK", link(p[0]).getData())));
        }
        // null means no activity's intent filter accepts this path.
        assertNull(pm.resolveActivity(link("privacy"), 0));
    }
}
