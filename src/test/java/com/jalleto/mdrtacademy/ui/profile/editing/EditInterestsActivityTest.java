/*
 * Drives the interests editor end to end from the user's own profile. On the About tab, the
 * empty-interests placeholder opens the editor, where two topics are ticked and saved. The
 * finished editor's result is then handed back to the profile by hand. After that, the About tab's
 * tag box must list both topics.
 */
package com.jalleto.mdrtacademy.ui.profile.editing;

import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.ownProfileWithItsPages;
import static com.jalleto.mdrtacademy.ui.profile.ProfileActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.ui.profile.fragment.ProfileAboutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditInterestsActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void pickedTopicsAreSavedAndShownOnTheProfile() throws Exception {
        ProfileActivity profile = ownProfileWithItsPages("kim");
        // Tab 0 of the profile is the About fragment; its view is kept so the tag box can be read
        // again after the editor returns.
        View about = tab(profile, 0, ProfileAboutFragment.class).requireView();
        AppDriver.tap(about.findViewById(R.id.llEmptyInterests));
        AppDriver.settle();
        EditInterestsActivity edit = AppDriver.follow(profile);
        // Option nine is checked by its label first, so the later tag assertion compares against a
        // known topic.
        assertEquals("Business", ((TextView) edit.findViewById(R.id.option_nine_checked_text_view)).getText().toString());

        AppDriver.tap(edit.findViewById(R.id.option_two_checked_text_view));
        AppDriver.tap(edit.findViewById(R.id.option_nine_checked_text_view));
        AppDriver.tap(edit.findViewById(R.id.txtBtnSave));
        AppDriver.wait(edit, Duration.ofSeconds(1));
        assertTrue(edit.isFinishing());

        // Results between separately built activities are not delivered by Robolectric on its own,
        // so the editor's result code and intent are passed to the profile with receiveResult;
        // without this step the tags would not refresh.
        shadowOf(profile).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppDriver.wait(profile, Duration.ofSeconds(1));
        ViewGroup tags = about.findViewById(R.id.flexBoxTags);
        // Two ticked options give two tags; the second is the topic from option nine, which was
        // ticked after option two.
        assertEquals(2, tags.getChildCount());
        assertEquals("Business", ((TextView) tags.getChildAt(1)).getText().toString());
    }
}
