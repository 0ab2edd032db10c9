/*
 * Shows the user's bookmarked articles as a paged list, with an empty state and a tappable link to
 * the learn tab. onViewCreated creates a ProfileBookmarkActions bound to this fragment, requests
 * the first page and attaches an endless scroll listener that asks for later pages. Loaded pages
 * and bookmark changes are applied through the contract view methods below. Opening an article
 * records selectionIndex so that the detail screen's result can update that row. binding exists
 * only between onCreateView and onDestroyView, which is why most view access is null-safe.
 */
package com.jalleto.mdrtacademy.ui.profile.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.MainActivity
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.FragmentProfileBookmarkBinding
import com.jalleto.mdrtacademy.fragment.BaseFragment
import com.jalleto.mdrtacademy.listener.EndlessScrollListener
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent
import com.jalleto.mdrtacademy.ui.library.ContentAdapter
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity
import com.jalleto.mdrtacademy.ui.library.model.Article
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction
import com.jalleto.mdrtacademy.ui.profile.bookmark.ProfileBookmarkActions
import com.jalleto.mdrtacademy.ui.profile.bookmark.ProfileBookmarkAdapter
import com.jalleto.mdrtacademy.ui.profile.bookmark.ProfileBookmarkContract
import com.jalleto.mdrtacademy.widget.CustomTypefaceSpan
import com.jalleto.mdrtacademy.widget.ListItemDividerDecoration

class ProfileBookmarkFragment: BaseFragment(), ProfileBookmarkContract.View, ContentAdapter.ContentAdapterListener {

    /**
     * Cleared in onDestroyView so the fragment does not hold the old view hierarchy while it sits
     * without a view.
     */
    private var binding: FragmentProfileBookmarkBinding? = null
    /**
     * First page requested, and the floor that onLoadMore never requests at or below.
     */
    private var currentPage: Int = 1
    /**
     * Adapter position of the last opened article, read in onActivityResult to update that row.
     */
    var selectionIndex: Int = 0

    lateinit var endlessScrollListener: EndlessScrollListener

    lateinit var actions: ProfileBookmarkActions

    lateinit var adapter: ProfileBookmarkAdapter

    lateinit var bookmarkBanner: BookmarkBannerComponent

    override fun injectComponent(component: AppComponent) {
        // The cast makes Kotlin pick the BaseFragment overload of inject.
        component.inject(this as BaseFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(javaClass.simpleName, "onCreateView")
        binding = FragmentProfileBookmarkBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(activity)
        binding?.profileBookmarkRecyclerView?.layoutManager = layoutManager
        // The view can be recreated while the fragment lives, so the previous actions' disposables
        // are released before a new instance replaces it.
        if (::actions.isInitialized) actions.clearDisposables()
        actions = ProfileBookmarkActions(networkingService, this)

        // set up bookmark banner
        context?.apply {
            // bookmarkBanner is assigned only here, so it is set only when the host context
            // implements this contract.
            if (this is BookmarkAction.BookmarkActivityContract) {
                bookmarkBanner = bookmarkBannerComponent
                BookmarkAction.addBookmarkClickListener(bookmarkBanner, this, authService, actions as BookmarkAction.BookmarkActionContract)
            }
        }

        // The adapter starts empty and is attached to the RecyclerView only when the first
        // non-empty page arrives.
        adapter = ProfileBookmarkAdapter(ArrayList(), this, requireContext().resources)
        actions.loadBookmarkLibraryContent(currentPage)
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                var pageToLoad = page
                // never request a page at or below the current one; continue from the next page instead
                if (pageToLoad <= currentPage) {
                    // For example, with currentPage 1 and a reported page of 1, the listener is
                    // told the next page is 2 along with the current item count, and page 2 is
                    // requested.
                    restoreState(currentPage + 1, totalItemsCount)
                    pageToLoad = currentPage + 1
                }
                actions.loadBookmarkLibraryContent(pageToLoad)
            }
        }
        binding?.apply {
            profileBookmarkRecyclerView.addOnScrollListener(endlessScrollListener)
            profileBookmarkRecyclerView.addItemDecoration(ListItemDividerDecoration(requireContext()))
        }
        setLearnTextView()
    }

    private fun setLearnTextView() {
        val learnCopy = getString(R.string.visit_the_learn_section)
        val learnSubString = getString(R.string.learn)
        // The learn word must occur in the full sentence: indexOf returns -1 otherwise, and
        // setSpan rejects a negative start.
        val subStart = learnCopy.indexOf(learnSubString)
        val subEnd = subStart + learnSubString.length
        val ssb = SpannableStringBuilder(learnCopy)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                context?.let {
                    startActivity(MainActivity.newIntent(it, MainActivity.TabType.LEARN))
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour but drops the default underline.
                ds.isUnderlineText = false
            }
        }
        // The !! throws if the font resource cannot be loaded.
        val bold = ResourcesCompat.getFont(requireContext(), R.font.montserrat_bold)!!
        // All three spans share one range, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge from taking the styles.
        ssb.setSpan(clickableSpan, subStart, subEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(CustomTypefaceSpan("", bold), subStart, subEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.water_blue)),
                subStart, subEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.apply {
            profileBookmarkLearnTextView.apply {
                text = ssb
                // Without LinkMovementMethod, the ClickableSpan never receives taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed detail screens leave the list unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            Codes.Request.RC_UPDATE_BOOKMARK -> {
                val bookmark = data?.getBooleanExtra(BookmarkBannerComponent.UPDATE_BOOKMARK, false)
                val viewState = data?.getBooleanExtra(BookmarkBannerComponent.UPDATE_VIEWED, false)
                // bookmark is null only when data is null, and then nothing runs. When data is
                // present, both extras default to false, so viewState is non-null here.
                bookmark?.let { adapter.updateItemFromDetailView(it, selectionIndex, viewState!!) }
            }
        }
    }

    override fun onArticleClicked(article: Article, index: Int) {
        // The index is stored before launching, because the result callback carries no position.
        selectionIndex = index
        startActivityForResult(
                AcademyArticleDetailActivity.newIntent(
                        activity as Context, article
                ),
                Codes.Request.RC_UPDATE_BOOKMARK
        )
    }

    override fun bookmarkItemHasBeenClicked(articleID: Int, didBookmark: Boolean, index: Int) {
        actions.makeBookmarkRequest(articleID, didBookmark, index, 0)
    }

    override fun updateBookMarkRecyclerView(bookmarks: List<Article>) {
        // An empty page reaches the empty state only if nothing has loaded yet, since
        // showEmptyBookMarkState checks the adapter size. An empty later page leaves the list
        // showing.
        if(bookmarks.isEmpty()) {
            showEmptyBookMarkState()
        } else {
            binding?.profileBookmarkRecyclerView?.visibility = View.VISIBLE
            binding?.profileEmptyStateRelativeLayout?.visibility = View.GONE
            // Pages are appended rather than replaced, and every row is rebound.
            adapter.articles.addAll(bookmarks)
            adapter.notifyDataSetChanged()
            // The identity check attaches the adapter once; reassigning it on each page would make
            // the RecyclerView discard its current views.
            if (binding?.profileBookmarkRecyclerView?.adapter !== adapter) binding?.profileBookmarkRecyclerView?.adapter = adapter
        }
    }

    override fun updateBookmarkAtIndex(
        index: Int, didBookmark: Boolean, adapterType: Int, showAnimation: Boolean
    ) {
        // Relies on bookmarkBanner having been set in onViewCreated.
        if (showAnimation) bookmarkBanner.displayBanner(didBookmark)
        adapter.updateItem(index, didBookmark)
        // If the update empties the list, for example when the last bookmark is removed, the empty
        // state is shown; otherwise the list scrolls to the changed row.
        if (adapter.articles.size == 0) {
            showEmptyBookMarkState()
        } else {
            binding?.apply {
                profileBookmarkRecyclerView.visibility = View.VISIBLE
                profileBookmarkRecyclerView.scrollToPosition(index)
                profileEmptyStateRelativeLayout.visibility = View.GONE
            }
        }
    }
    override fun onError(throwable: Throwable) {
        // Any reported error falls back to the empty state, which only takes effect while no
        // articles are loaded.
        showEmptyBookMarkState()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Assumes actions was set in onViewCreated.
        actions.clearDisposables()
    }
    override fun showEmptyBookMarkState() {
        // A non-empty list is never hidden, so later empty pages or errors keep the loaded items
        // visible.
        if (adapter.articles.size == 0) {
            binding?.apply {
                profileBookmarkRecyclerView.visibility = View.GONE
                profileEmptyStateRelativeLayout.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Messages are not shown by this screen.
     */
    override fun showMessage(messageId: Int) {}

    /**
     * No loading indicator is shown by this screen.
     */
    override fun toggleLoadingDialog(show: Boolean) {}
}
