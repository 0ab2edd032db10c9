/*
 * Pages the sections of one learning module as swipeable cards, one LearningModuleCardFragment per
 * section. getItem builds a card from the section at the page position. instantiateItem attaches a
 * view-more callback to every page, including restored ones, and forwards each click to the
 * Listener with a flag telling whether the card is the final section. getCount shows every section
 * only while the module's user state equals the started enum name; otherwise just the first card
 * exists.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.cardView;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalleto.mdrtacademy.model.enums.ModuleState;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.ModuleSection;

public class LearningModuleCardsAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "LearningModuleCardsAdapter";

    private final Listener listener;

    interface Listener {
        void onViewMoreClicked(int moduleSectionId, String title, boolean isLastSection);
    }

    /**
     * Supplies both the section list and the user state, and is read again on every call rather
     * than cached per page.
     */
    private LearningModuleDetail learningModuleDetail;

    public LearningModuleCardsAdapter(FragmentManager fm, LearningModuleDetail learningModuleDetail, Listener listener) {
        super(fm);
        this.learningModuleDetail = learningModuleDetail;
        this.listener = listener;
    }

    @Override
    public Fragment getItem(final int position) {
        ModuleSection section = learningModuleDetail.getModuleSections().get(position);
        return LearningModuleCardFragment.newInstance(section);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Fragments restored from saved state skip getItem, so the listener is set here for every page.
        LearningModuleCardFragment fragment = (LearningModuleCardFragment) super.instantiateItem(container, position);

        fragment.setOnViewMoreClickListener(new LearningModuleCardFragment.OnViewMoreClickListener() {
            @Override
            public void onViewMoreClicked(int moduleSectionId, String title) {
                // The flag compares the page index with the last list index: with 4 sections only
                // position 3 reports true.
                listener.onViewMoreClicked(moduleSectionId, title,
                                           position == learningModuleDetail.getModuleSections().size() - 1);
            }
        });

        return fragment;
    }

    @Override
    public int getCount() {
        // With 5 sections and a user state that is not started, the pager has exactly 1 page, so
        // only the first section can be seen.
        return learningModuleDetail.getUserState().equals(ModuleState.started.name()) ? learningModuleDetail.getModuleSections().size() : 1;
    }
}
