/*
 * Feeds a ViewPager2 with one InstantInspirationFragment for each inspiration in a collection,
 * using the given fragment as host. Page creation and the count both read the collection's list on
 * each call.
 */
package com.jalleto.mdrtacademy.ui.community;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalleto.mdrtacademy.ui.community.model.InstantInspirationCollections;

public class InstantInspirationPagerAdapter extends FragmentStateAdapter {
    private final InstantInspirationCollections inspirationCollections;

    public InstantInspirationPagerAdapter(@NonNull final Fragment fragment, final InstantInspirationCollections instantInspirationCollections) {
        super(fragment);
        this.inspirationCollections = instantInspirationCollections;
    }

    @NonNull
    @Override
    public Fragment createFragment(final int position) {
        // The position indexes the same list whose size getItemCount reports.
        return InstantInspirationFragment.newInstance(inspirationCollections.getInstantInspirations().get(position));
    }

    @Override
    public int getItemCount() {
        return inspirationCollections.getInstantInspirations().size();
    }
}
