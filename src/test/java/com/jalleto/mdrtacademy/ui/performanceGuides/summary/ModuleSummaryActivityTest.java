package com.jalleto.mdrtacademy.ui.performanceGuides.summary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.mdrtacademy.AppDriver;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ServerRule;
import com.jalleto.mdrtacademy.ui.performanceGuides.list.PerformanceGuideListActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleSummaryActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void aSectionSummaryShowsItsComponentsAndOpensADownload() throws Exception {
        Activity list = PerformanceGuideListActivityTest.guideList();
        ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.ll_main_card_holder).performClick();
        Activity card = AppDriver.follow(list);
        card.findViewById(R.id.btn_view_more).performClick();
        Activity summary = AppDriver.follow(card);
        assertEquals(ModuleSummaryActivity.class, summary.getClass());
        assertEquals("Why referrals work", ((TextView) summary.findViewById(R.id.txt_header)).getText().toString());
        RecyclerView components = summary.findViewById(R.id.section_recycler_view);
        assertEquals(1, components.getAdapter().getItemCount());
        RecyclerView experts = components.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.experts_recycler_view);
        assertEquals(1, experts.getAdapter().getItemCount());

        RecyclerView downloads = components.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadable_recycler_view);
        downloads.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(summary).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/referral-script.pdf", open.getDataString());
    }
}
