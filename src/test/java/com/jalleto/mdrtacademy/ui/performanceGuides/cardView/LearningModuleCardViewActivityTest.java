/*
 * Walks one performance guide from the guide list to its rating. The card screen opens with one
 * page; the action button adds a second page and turns into Complete, and tapping it again brings
 * up the rating dialog. The dialog's submit stays disabled until a star is tapped, then leads to a
 * feedback box, a thank-you, and finally the card closing. The server's stored rating and the
 * module's user state are read back to check what was sent.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.cardView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.app.AppSharedPrefs;
import com.jalleto.mdrtacademy.auth.AuthServiceSharedPrefsImpl;
import com.jalleto.mdrtacademy.networking.NetworkingModule;
import com.jalleto.mdrtacademy.networking.NetworkingService;
import com.jalleto.mdrtacademy.ui.performanceGuides.list.PerformanceGuideListActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LearningModuleCardViewActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void aGuideIsStartedPagedFinishedAndRated() throws Exception {
        Activity list = PerformanceGuideListActivityTest.guideList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Row 2 of the guide list; its card holder is the area tapped to open the card view.
        AppDriver.tap(PerformanceGuideListActivityTest.row(rows, 2).findViewById(R.id.ll_main_card_holder));
        Activity card = AppDriver.follow(list);
        ViewPager pager = card.findViewById(R.id.viewPager);
        // One page before the guide is started; the start tap adds the next.
        assertEquals(1, pager.getAdapter().getCount());

        AppDriver.tap(card.findViewById(R.id.btn_action));
        AppDriver.wait(card, Duration.ofSeconds(1));
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(card.getString(R.string.complete), ((TextView) card.findViewById(R.id.btn_action)).getText().toString());

        AppDriver.tap(card.findViewById(R.id.btn_action));
        AppDriver.wait(card, Duration.ofSeconds(1));
        // getLatestDialog picks up the rating dialog that the Complete tap showed.
        Dialog rate = ShadowDialog.getLatestDialog();
        View submit = rate.findViewById(R.id.submit_rate_text_view);
        assertFalse(submit.isEnabled()); // enabled by a rating
        // The server records the star tapped here as rating 3, checked below.
        AppDriver.tap(rate.findViewById(R.id.rating_bar)); // the middle star
        // The first submit, with only a rating, leads on to the feedback box; the thank-you shows
        // only after the second.
        AppDriver.tap(submit);
        AppDriver.wait(card, Duration.ofSeconds(1));
        ((EditText) rate.findViewById(R.id.feedback_edit_text)).setText("Clear and useful.\nMore like this, please.");
        AppDriver.wait(card, Duration.ofSeconds(1));
        AppDriver.readsInOrder(rate.findViewById(R.id.feedback_edit_text), submit); // two lines leave Submit whole
        AppDriver.tap(submit);
        AppDriver.wait(card, Duration.ofSeconds(1));
        assertTrue(rate.findViewById(R.id.thank_you_text_view).isShown());
        // Ratings are stored per user under learning_module_ratings; index 0 is the member's first
        // one.
        JsonNode rating = server.server().data("learning_module_ratings").path("member").get(0);
        assertEquals(3, rating.path("rating").asInt());
        assertEquals("Clear and useful.\nMore like this, please.", rating.path("feedback").asText());
        AppDriver.tap(submit);
        // A third submit, now on the thank-you step, closes the card screen.
        assertTrue(card.isFinishing());

        Application app = RuntimeEnvironment.getApplication();
        // A fresh service reads module 1 back, which the test expects to be the guide just rated
        // and now finished.
        NetworkingService api = new NetworkingModule(app).provideNetworkingService(new AuthServiceSharedPrefsImpl(app), new AppSharedPrefs(app));
        assertEquals("finished", api.getLearningModuleDetail(1).blockingFirst().getLearningModuleDetail().getUserState());
    }
}
