/*
 * Shows library content for one of four tag categories as a row of tabs, each tab backed by a
 * swipeable page. The activity is started either with a category or with a taxonomy, and a
 * taxonomy is first mapped to its category and a starting tab. onCreate builds the header, the tab
 * row and the pager. The tab row and the pager are kept in step through listeners on both sides.
 * The filter list is edited in FilterActivity; when it comes back, the pager is rebuilt. A
 * bookmark banner acts on the page currently shown.
 */
package com.jalleto.mdrtacademy.ui.library;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.Codes;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityTagCategoryBinding;
import com.jalleto.mdrtacademy.model.Taxonomy;
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent;
import com.jalleto.mdrtacademy.ui.library.model.TagCategory;
import com.jalleto.mdrtacademy.ui.profile.ProfileActivity;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;
import com.jalleto.mdrtacademy.util.Constants;
import com.jalleto.mdrtacademy.util.MDRTAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the host the bookmark code asks for its banner through getBookmarkBannerComponent.
 */
public class TagCategoryActivity extends BaseActivity implements BookmarkAction.BookmarkActivityContract {

    private static final String ARG_TAG_CATEGORY = "ARG_TAG_CATEGORY";
    private static final String ARG_TAXONOMY = "ARG_TAXONOMY";
    private ActivityTagCategoryBinding binding;
    private TagCategory category;
    private Taxonomy taxonomy;
    /**
     * Stays 0 unless setupCategory sets it, so a launch with a category opens on the first tab.
     */
    private int initialTabIndex;
    /**
     * Holds the filter keys last returned by FilterActivity; it is passed back into FilterActivity
     * so the user edits the current selection, and is replaced rather than merged on each result.
     */
    public ArrayList<String> filters = new ArrayList<>();
    TagCategoryPagerAdapter adapter;
    /**
     * Holds the taxonomies for the tabs of the current category, in tab order; built in
     * setupTabLayout and reused when the pager is rebuilt after filtering.
     */
    private List<Taxonomy> taxonomyList;
    private BookmarkBannerComponent bookmarkBannerComponent;

    public static Intent newIntent(Context context, TagCategory category) {
        Intent intent = new Intent(context, TagCategoryActivity.class);
        intent.putExtra(ARG_TAG_CATEGORY, category);
        return intent;
    }

    public static Intent newIntent(Context context, Taxonomy taxonomy) {
        Intent intent = new Intent(context, TagCategoryActivity.class);
        intent.putExtra(ARG_TAXONOMY, taxonomy);
        return intent;
    }

    void onFilterClicked() {
        // The result comes back in onActivityResult under RC_ADD_CONTENT_FILTER.
        startActivityForResult(FilterActivity.newIntent(this, filters), Codes.Request.RC_ADD_CONTENT_FILTER);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed return keeps the previous filters and pages unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Codes.Request.RC_ADD_CONTENT_FILTER:
                filters = data.getStringArrayListExtra("EXTRA_FILTERS");
                binding.filterIndicatorView.setVisibility(filters.isEmpty() ? View.GONE : View.VISIBLE);
                int currentItem = binding.tagCategoryViewPager.getCurrentItem();
                // A new adapter starts with an empty fragment cache, so every page is created
                // again rather than reusing the pages built before the filter change.
                adapter = new TagCategoryPagerAdapter(getSupportFragmentManager(), taxonomyList);
                binding.tagCategoryViewPager.setAdapter(adapter);
                // Setting a new adapter resets the pager, so the page the user was on is read
                // first and restored here.
                binding.tagCategoryViewPager.setCurrentItem(currentItem);
                // Only a non-empty selection is logged; clearing all filters sends no filter
                // event.
                if (!filters.isEmpty()) {
                    sendFilterAnalytics();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTagCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rlFilter.setOnClickListener(v -> onFilterClicked());
        binding.closeButton.setOnClickListener(v -> onBackPressed());

        // The banner is attached to the root layout and starts hidden; bookmark actions elsewhere
        // reach it through getBookmarkBannerComponent.
        bookmarkBannerComponent = BookmarkAction.Companion.bookmarkBannerRelativeLayout(this, binding.tagCategoryRootLayout, null);
        bookmarkBannerComponent.setOnClickListener(v -> {
            // adapter.getItem returns the cached fragment for the visible position, or creates one
            // if that position has no cached fragment yet.
            LibraryFragment libraryFragment = (LibraryFragment) adapter.getItem(binding.tagCategoryViewPager.getCurrentItem());
            // Acts on this tap and on the page shown now: after an add it opens the bookmarks tab,
            // after a removal it undoes it.
            if (bookmarkBannerComponent.getAlpha() > 0f) {
                bookmarkBannerComponent.setVisibility(View.GONE);
                bookmarkBannerComponent.getBinding().bookmarkBannerLinearLayout.setAlpha(0f);
                if (bookmarkBannerComponent.didBookmark) {
                    startActivity(ProfileActivity.Companion.newIntent(this, false, authService.getUser(), ProfileActivity.ProfileTabType.BOOKMARKS));
                } else {
                    libraryFragment.actions.undoBookmarkRequest();
                }
            }
        });
        bookmarkBannerComponent.setVisibility(View.GONE);

        // Without extras, neither category nor tabs are set up and the screen stays empty apart
        // from its static views.
        if (getIntent().getExtras() != null) {
            category = (TagCategory) getIntent().getExtras().getSerializable(ARG_TAG_CATEGORY);

            // When a category was passed directly it is used as is; only the taxonomy route
            // derives the category and starting tab, and only that route logs tag_select.
            if (category == null) {
                taxonomy = (Taxonomy) getIntent().getExtras().getSerializable(ARG_TAXONOMY);
                setupCategory();
                sendTagAnalytics(taxonomy);
            }

            // Must run after the category is known, because both methods switch on it.
            setupViews();
            setupTabLayout();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides in the reverse direction from the forward transition used when FilterActivity is
        // opened.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    private void setupViews() {
        switch (category) {
            case MARKET:
                binding.tagCategoryHeaderTextView.setText(R.string.tag_category_market);
                break;
            case ADVICE:
                binding.tagCategoryHeaderTextView.setText(R.string.tag_category_advice);
                break;
            case MANAGE:
                binding.tagCategoryHeaderTextView.setText(R.string.tag_category_manage);
                break;
            case DEVELOP:
                binding.tagCategoryHeaderTextView.setText(R.string.tag_category_develop);
                break;
        }
    }

    /**
     * Maps the taxonomy id to a category and to the tab index within that category's tabs. Id 3
     * gives 3 - 1 = 2 under MARKET; id 6 gives 6 % 5 = 1 under ADVICE; id 10 gives 10 % 8 = 2
     * under MANAGE.
     */
    private void setupCategory() {
        switch (taxonomy.getId()) {
            case 1:
            case 2:
            case 3:
            case 4:
                initialTabIndex = taxonomy.getId() - 1;
                category = TagCategory.MARKET;
                break;
            case 5:
            case 6:
            case 7:
                initialTabIndex = taxonomy.getId() % 5;
                category = TagCategory.ADVICE;
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                initialTabIndex = taxonomy.getId() % 8;
                category = TagCategory.MANAGE;
                break;
            case 15:
                initialTabIndex = 0;
                category = TagCategory.DEVELOP;
                break;
            // Ids 12, 13 and 14 open tabs 1, 2 and 3 under DEVELOP. Any other unmatched id also
            // lands in DEVELOP, with initialTabIndex left at its previous value.
            default:
                if (taxonomy.getId() == 12) {
                    initialTabIndex = 1;
                } else if (taxonomy.getId() == 13) {
                    initialTabIndex = 2;
                } else if (taxonomy.getId() == 14) {
                    initialTabIndex = 3;
                } else if (taxonomy.getId() == 15) {
                    initialTabIndex = 0;
                }
                category = TagCategory.DEVELOP;
                break;
        }
    }

    private void setupTabLayout() {
        taxonomyList = new ArrayList<>();

        // Each category takes a fixed slice of the shared tab list: positions 0–3 for MARKET, 4–6
        // for ADVICE, 7–10 for MANAGE and 11–14 for DEVELOP. Because of this, that list must have
        // at least 15 entries.
        switch (category) {
            case MARKET:
                taxonomyList.addAll(
                        Constants.getTabsList(this).subList(0, 4));
                break;
            case ADVICE:
                taxonomyList.addAll(Constants.getTabsList(this).subList(4, 7));
                break;
            case MANAGE:
                taxonomyList.addAll(Constants.getTabsList(this).subList(7, 11));
                break;
            case DEVELOP:
                taxonomyList.addAll(Constants.getTabsList(this).subList(11, 15));
                break;
        }

        for (Taxonomy taxonomy : taxonomyList) {
            // Each tab uses a custom view so its title can be restyled when it is selected or
            // unselected.
            View libraryTag = getLayoutInflater().inflate(R.layout.tab_library_tag, null);
            TextView titleTextView = libraryTag.findViewById(R.id.title_text_view);
            titleTextView.setText(taxonomy.getName());
            binding.tagCategoryTabLayout.addTab(binding.tagCategoryTabLayout.newTab().setCustomView(libraryTag));
        }

        binding.tagCategoryTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tagCategoryTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.water_blue));
        // The tab-selected listener is only added further down, so the starting tab is given its
        // bold, blue selected look here by hand.
        TabLayout.Tab tab = binding.tagCategoryTabLayout.getTabAt(initialTabIndex);
        if (tab != null) {
            TextView titleTextView = tab.getCustomView().findViewById(R.id.title_text_view);
            Typeface titleTypeface = titleTextView.getTypeface();
            titleTextView.setTypeface(titleTypeface, Typeface.BOLD);
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.water_blue));
        }
        adapter = new TagCategoryPagerAdapter(getSupportFragmentManager(), taxonomyList);
        binding.tagCategoryViewPager.setAdapter(adapter);
        // Swiping the pager updates the selected tab; the tab listener below handles the other
        // direction.
        binding.tagCategoryViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tagCategoryTabLayout));
        // The pager already starts on page 0, so it is only moved when the starting tab is a later
        // one.
        if (initialTabIndex != 0) {
            binding.tagCategoryViewPager.setCurrentItem(initialTabIndex);
        }

        binding.tagCategoryTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView titleTextView = tab.getCustomView().findViewById(R.id.title_text_view);
                Typeface titleTypeface = titleTextView.getTypeface();
                titleTextView.setTypeface(titleTypeface, Typeface.BOLD);
                titleTextView.setTextColor(ContextCompat.getColor(TagCategoryActivity.this, R.color.water_blue));
                // Moves the pager to the tapped tab and logs theme_select with that tab's taxonomy
                // name.
                binding.tagCategoryViewPager.setCurrentItem(tab.getPosition());
                sendThemeAnalytics(taxonomyList.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView titleTextView = tab.getCustomView().findViewById(R.id.title_text_view);
                Typeface titleTypeface = titleTextView.getTypeface();
                titleTextView.setTypeface(Typeface.create(titleTypeface, Typeface.NORMAL));
                titleTextView.setTextColor(ContextCompat.getColor(TagCategoryActivity.this, R.color.cool_grey_three));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void sendThemeAnalytics(Taxonomy taxonomy) {
        if (taxonomy != null) {
            Bundle extras = new Bundle();
            extras.putString(MDRTAnalytics.TAG_NAME, taxonomy.getName());
            firebaseAnalytics.logEvent("theme_select", extras);
        }
    }

    private void sendTagAnalytics(Taxonomy taxonomy) {
        if (taxonomy != null) {
            Bundle extras = new Bundle();
            extras.putString(MDRTAnalytics.TAG_NAME, taxonomy.getName());
            firebaseAnalytics.logEvent("tag_select", extras);
        }
    }

    public ArrayList<String> getFilters() {
        return filters;
    }

    private void sendFilterAnalytics() {
        boolean performanceGuideFilter = false;
        boolean depthFilter = false;
        boolean recurringFilter = false;

        // Each filter key is sorted into one of three groups, and keys not listed here are
        // ignored. Each group's event is logged at most once per call, however many keys match it.
        // For example, resource_video, resource_article and goal_daily send one resource-type
        // event and one goal-frequency event.
        for (String filter : filters) {
            switch (filter) {
                case "resource_goal":
                case "resource_article":
                case "resource_video":
                case "resource_audio":
                case "resource_performance_guide":
                    performanceGuideFilter = true;
                    break;
                case "resource_length_brief":
                case "resource_length_in_depth":
                    depthFilter = true;
                    break;
                case "goal_one_time":
                case "goal_daily":
                case "goal_monthly":
                case "goal_weekly":
                    recurringFilter = true;
                    break;
            }
        }

        if (performanceGuideFilter) {
            firebaseAnalytics.logEvent("filter_learn_resource_type", null);
        }
        if (depthFilter) {
            firebaseAnalytics.logEvent("filter_learn_resource_length", null);
        }
        if (recurringFilter) {
            firebaseAnalytics.logEvent("filter_learn_resource_goal_frequency", null);
        }
    }

    @Override
    public BookmarkBannerComponent getBookmarkBannerComponent() {
        return bookmarkBannerComponent;
    }

}
