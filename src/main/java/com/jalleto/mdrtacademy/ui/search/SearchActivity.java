/*
 * Runs the search screen. The IME search action, the clear button and the cancel button swap
 * R.id.fragment_container between a landing fragment and a results pager. The submitted query
 * lives in one field that the focus listener, cancel handling and getQuery all read, so fragments
 * can fetch it from the activity. Refocusing the field while a query exists stacks a landing
 * fragment over the results, and cancel pops it to show those results again. A bookmark banner,
 * hidden at start, is exposed through BookmarkActivityContract.
 */
package com.jalleto.mdrtacademy.ui.search;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivitySearchBinding;
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent;
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction;
import com.jalleto.mdrtacademy.ui.search.landing.SearchLandingFragment;
import com.jalleto.mdrtacademy.ui.search.result.SearchResultsPagerFragment;
import com.jalleto.mdrtacademy.util.KeyboardUtils;

public class SearchActivity extends BaseActivity implements BookmarkAction.BookmarkActivityContract {

    private ActivitySearchBinding binding;

    /**
     * Last submitted search. It is empty until search runs with non-blank text and is reset by
     * onSearchCleared. It drives the visibility of the clear and cancel controls.
     */
    private String query = "";
    private BookmarkBannerComponent bookmarkBannerComponent;

    @Override
    public void onBackPressed() {
        finish();
        // Back always finishes the activity instead of popping the fragment back stack, and plays
        // a slide-out transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bookmarkBannerComponent = BookmarkAction.Companion.bookmarkBannerRelativeLayout(this, binding.searchActivityRootRelativeLayout, null);
        bookmarkBannerComponent.setVisibility(View.GONE);

        // Clear stays visible while the field is focused or a query exists. Focusing with an
        // existing query adds a landing fragment onto the back stack over the results and shows
        // Cancel to return to them.
        binding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            ((View) binding.ivSearchClear.getParent()).setVisibility(!hasFocus && query.length() <= 0 ? View.INVISIBLE : View.VISIBLE);
            if (hasFocus && query.length() > 0) {
                setFragment(new SearchLandingFragment(), true);
            }
            binding.tvCancel.setVisibility(hasFocus && query.length() > 0 ? View.VISIBLE : View.GONE);
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString());
            }
            // Returns true for every action, so the editor event is consumed even when it is not a
            // search action.
            return true;
        });

        binding.ivSearchClear.setOnClickListener(v -> onSearchCleared());

        binding.backButton.setOnClickListener(v -> onBackPressed());

        binding.tvCancel.setOnClickListener(v -> onCancelClicked());
        // The first landing fragment is a replace without a back stack entry, so Back has nothing
        // to pop.
        setFragment(new SearchLandingFragment(), false);

        binding.etSearch.requestFocus();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * When shouldAddToStack is set, the fragment is added over the current one under the back
     * stack name LANDING, so onCancelClicked can pop it. Otherwise it replaces the container's
     * content.
     */
    private void setFragment(Fragment fragment, boolean shouldAddToStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (shouldAddToStack) {
            fragmentTransaction.add(R.id.fragment_container, fragment);
            fragmentTransaction.addToBackStack("LANDING");
        } else {
            fragmentTransaction.replace(R.id.fragment_container, fragment);
        }
        fragmentTransaction.commit();
    }

    public void search(String query) {
        // Blank or whitespace-only input is ignored, leaving the previous query and fragment in
        // place. Other input is stored untrimmed.
        if (query.trim().isEmpty()) return;
        this.query = query;
        binding.etSearch.setText(query);
        ((View) binding.ivSearchClear.getParent()).setVisibility(View.VISIBLE);
        binding.etSearch.clearFocus();
        KeyboardUtils.hideKeyboard(this, binding.etSearch);
        // Results replace the container without a back stack entry. The query is stored first, so
        // getQuery returns the new text once the fragment is attached.
        setFragment(new SearchResultsPagerFragment(), false);
    }

    void onSearchCleared() {
        query = "";
        binding.etSearch.setText("");
        binding.tvCancel.setVisibility(View.GONE);
        KeyboardUtils.showKeyboard(this, binding.etSearch);
        setFragment(new SearchLandingFragment(), false);
    }

    void onCancelClicked() {
        // Restores the submitted query in the field, discarding any unsubmitted edit, then pops
        // the stacked landing fragment if there is one.
        binding.etSearch.setText(query);
        binding.etSearch.clearFocus();
        KeyboardUtils.hideKeyboard(this, binding.etSearch);
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    public String getQuery() {
        return query;
    }

    @Override
    public BookmarkBannerComponent getBookmarkBannerComponent() {
        return bookmarkBannerComponent;
    }
}
