package com.jalleto.mdrtacademy.ui.myHome.myhome.latestResources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.networking.NetworkingModule;
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LatestResourcesActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** The member's bookmarks as the server holds them. */
    private static int bookmarks() {
        Context app = RuntimeEnvironment.getApplication();
        return new NetworkingModule(RuntimeEnvironment.getApplication()).provideNetworkingService(new AuthServiceSharedPrefsImpl(app), new AppSharedPrefs(app))
                .getRecentlyBookMark().blockingFirst().getArticles().size();
    }

    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void articlesLoadOpenAndAreBookmarkedWithBannerAndUndo() throws Exception {
        AppDriver.signIn("member", "password123");
        Context app = RuntimeEnvironment.getApplication();
        LatestResourcesActivity screen = Robolectric.buildActivity(LatestResourcesActivity.class,
                new Intent(app, LatestResourcesActivity.class)).setup().get();
        AppDriver.settle();
        RecyclerView list = screen.findViewById(R.id.latestResourcesRecyclerView);
        assertEquals(8, list.getAdapter().getItemCount());
        row(list).findViewById(R.id.content_preview_bookmark_imageView).performClick();
        AppDriver.settle();
        assertEquals(1, bookmarks());
        assertEquals(app.getString(R.string.bookmark_saved), screen.bookmarkBannerComponent.getBinding().bookmarkBannerTextView.getText().toString());
        row(list).findViewById(R.id.content_preview_bookmark_imageView).performClick();
        AppDriver.settle();
        assertEquals(0, bookmarks());
        assertEquals(app.getString(R.string.bookmark_removed_undo), screen.bookmarkBannerComponent.getBinding().bookmarkBannerTextView.getText().toString());
        screen.bookmarkBannerComponent.setAlpha(1f);
        screen.bookmarkBannerComponent.performClick();
        AppDriver.settle();
        assertEquals(1, bookmarks());

        row(list).performClick();
        assertEquals(AcademyArticleDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
