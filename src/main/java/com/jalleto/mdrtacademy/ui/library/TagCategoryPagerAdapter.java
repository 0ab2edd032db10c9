/*
 * Supplies one library page per taxonomy in the list it is given, with the page count equal to the
 * list's size. Each fragment is kept in a map by position, so repeated getItem calls for the same
 * position return the same instance. The tag category screen relies on this to reach the page
 * currently shown.
 */
package com.jalleto.mdrtacademy.ui.library;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalleto.mdrtacademy.model.Taxonomy;

import java.util.HashMap;
import java.util.List;

public class TagCategoryPagerAdapter extends FragmentStatePagerAdapter {

    private HashMap<Integer, Fragment> fragments = new HashMap<>();
    private List<Taxonomy> taxonomyList;

    public TagCategoryPagerAdapter(@NonNull FragmentManager fm, List<Taxonomy> taxonomyList) {
        super(fm);
        this.taxonomyList = taxonomyList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (!fragments.containsKey(position)) {
            // Fragments are cached with no eviction, so the map grows to at most one entry per
            // taxonomy.
            fragments.put(position, LibraryFragment.newInstance(taxonomyList.get(position), false, true));
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return taxonomyList.size();
    }
}
