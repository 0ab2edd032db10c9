/*
 * Checks the latest resources screen at a fixed 360 by 640 dp size. The first page loads ten rows,
 * and the first row shows Viewed. Its bookmark icon saves a bookmark and then removes it, and a
 * banner tap undoes the removal. A row tap opens the article detail, and scrolling to the end
 * loads a second page. A second test drops the session on the server before the screen loads and
 * expects the screen to send the member to sign-in. Bookmark counts are read back from the server
 * through a NetworkingService built from NetworkingModule with the app's auth and preference
 * stores.
 */
package com.jalleto.mdrtacademy.ui.myHome.myhome.latestResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.networking.NetworkingModule;
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivity;
import com.jalleto.mdrtacademy.ui.library.LearnFragmentTest;
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Fixed screen qualifiers keep the layout the same on every run: which rows are bound, and the
 * banner sitting over the first row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LatestResourcesActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** The member's bookmarks as the server holds them. */
    private static int bookmarks() {
        Context app = RuntimeEnvironment.getApplication();
        // A new service is built on each call; blockingFirst waits for the response, so the count
        // reflects the request the last tap sent.
        return new NetworkingModule(RuntimeEnvironment.getApplication()).provideNetworkingService(new AuthServiceSharedPrefsImpl(app), new AppSharedPrefs(app))
                .getRecentlyBookMark().blockingFirst().getArticles().size();
    }

    private static View row(RecyclerView list) {
        // Position 0 is the newest content, video 202, which is why its row shows Viewed.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void articlesLoadOpenAndAreBookmarkedWithBannerAndUndo() throws Exception {
        // Four older contents, so that the latest resources run to a second page of two.
        ObjectNode data = ReflectionHelpers.getField(ReflectionHelpers.getField(server.server(), "state"), "data");
        ArrayNode contents = ((ObjectNode) data.get("library")).withArray("contents");
        // Each copy is a deep copy of content 0 with an id from 901 to 904 and its own publish
        // value, so the four are distinct rows; with them page one fills with 10 and page two adds
        // 2.
        for (int i = 1; i <= 4; i++) contents.add(((ObjectNode) contents.get(0)).deepCopy().put("id", 900 + i).put("published", "2000-01-0" + i));
        AppDriver.signIn("member", "password123");
        LearnFragmentTest.api().setContentVideoToViewed(202).blockingFirst(); // the newest, a video the member has played
        Context app = RuntimeEnvironment.getApplication();
        LatestResourcesActivity screen = Robolectric.buildActivity(LatestResourcesActivity.class,
                new Intent(app, LatestResourcesActivity.class)).setup().get();
        AppDriver.wait(screen, Duration.ofSeconds(1));
        RecyclerView list = screen.findViewById(R.id.latestResourcesRecyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        TextView viewed = row(list).findViewById(R.id.content_preview_viewTextView);
        assertTrue(viewed.isShown());
        assertEquals(app.getString(R.string.viewed), viewed.getText().toString());
        AppDriver.tap(row(list).findViewById(R.id.content_preview_bookmark_imageView));
        assertEquals(1, bookmarks());
        assertEquals(app.getString(R.string.bookmark_saved), screen.bookmarkBannerComponent.getBinding().bookmarkBannerTextView.getText().toString());
        AppDriver.wait(screen, Duration.ofSeconds(5)); // the banner, over the first row, goes
        // A second tap on the same icon removes the bookmark, and the banner switches to the undo
        // text.
        AppDriver.tap(row(list).findViewById(R.id.content_preview_bookmark_imageView));
        assertEquals(0, bookmarks());
        assertEquals(app.getString(R.string.bookmark_removed_undo), screen.bookmarkBannerComponent.getBinding().bookmarkBannerTextView.getText().toString());
        // Tapping the banner text is the undo, which puts the bookmark back on the server.
        AppDriver.tap(screen.bookmarkBannerComponent.getBinding().bookmarkBannerTextView);
        assertEquals(1, bookmarks());

        // getNextStartedActivity reads the started intent without running the detail screen.
        AppDriver.tap(row(list));
        assertEquals(AcademyArticleDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        list.scrollBy(0, 20000); // to the end of page one, which loads page two
        AppDriver.settle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aLoadRefusedForAnEndedSessionSendsTheMemberToSignIn() throws Exception {
        AppDriver.signIn("member", "password123");
        server.server().reseed(); // the server no longer knows the session
        LatestResourcesActivity screen = Robolectric.buildActivity(LatestResourcesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LatestResourcesActivity.class)).setup().get();
        AppDriver.wait(screen, Duration.ofSeconds(1));
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
