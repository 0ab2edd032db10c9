/*
 * Shows the latest resources as an endlessly scrolling list. onCreate builds an empty adapter and
 * a LatestResourcesAction and requests page one. The scroll listener asks for the next page as the
 * user nears the end, and each page is appended through displayLatestResources. Opening an article
 * records its index and starts the detail screen for a result, and onActivityResult then writes
 * the returned bookmark and viewed flags into that row. Bookmark taps go through the action, and
 * updateBookmarkAtIndex shows the outcome.
 */
package com.jalleto.mdrtacademy.ui.myHome.myhome.latestResources

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.Codes
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityLatestResourcesBinding
import com.jalleto.mdrtacademy.ui.components.BookmarkBannerComponent
import com.jalleto.mdrtacademy.ui.components.contentListPreview.ContentPreviewAdapter
import com.jalleto.mdrtacademy.ui.library.ContentAdapter
import com.jalleto.mdrtacademy.ui.library.articleDetail.AcademyArticleDetailActivity
import com.jalleto.mdrtacademy.ui.library.model.Article
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction
import com.jalleto.mdrtacademy.util.ErrorUtils

class LatestResourcesActivity:
    BaseActivity(),
    LatestResourcesView,
    ContentAdapter.ContentAdapterListener {

    private lateinit var binding: ActivityLatestResourcesBinding

    lateinit var contentPreviewAdapter: ContentPreviewAdapter
    lateinit var action: LatestResourcesAction
    override lateinit var bookmarkBannerComponent: BookmarkBannerComponent
    lateinit var layoutManager: LinearLayoutManager

    //to keep track of the last bookmark or viewed update
    //we need to keep track of the last article selection that was clicked on
    var selectionIndex = 0

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed detail screens change nothing in the list.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == Codes.Request.RC_UPDATE_BOOKMARK) {
            val bookmark = data?.getBooleanExtra(BookmarkBannerComponent.UPDATE_BOOKMARK, false)
            val viewed = data?.getBooleanExtra(BookmarkBannerComponent.UPDATE_VIEWED, false)
            // Both flags are null only when no Intent came back, and then the row is left
            // unchanged; extras that are missing read as false.
            viewed?.let {
                if (bookmark == null) {
                    contentPreviewAdapter.updateItemFromDetailView(false, selectionIndex, it)
                } else {
                    contentPreviewAdapter.updateItemFromDetailView(bookmark, selectionIndex, it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLatestResourcesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.exitButton.setOnClickListener {
            finish()
        }

        // Starts empty: every fetched page is appended, so rows accumulate in page order.
        contentPreviewAdapter = ContentPreviewAdapter(arrayListOf(), this)
        action = LatestResourcesAction(networkingService, this)
        // The response is delivered through the main thread after onCreate returns, so the adapter
        // is attached to the RecyclerView by the time rows are added.
        action.fetchLatestResources()
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.latestResourcesRecyclerView.adapter = contentPreviewAdapter
        binding.latestResourcesRecyclerView.layoutManager = layoutManager
        binding.latestResourcesRecyclerView.addOnScrollListener(recyclerViewOnScrollListener)

        bookmarkBannerComponent = BookmarkAction.bookmarkBannerRelativeLayout(this, binding.latestResourcesRootView, null)
        BookmarkAction.addBookmarkClickListener(bookmarkBannerComponent, this, authService, action)
    }

    override fun displayLatestResources(contentArticles: List<Article>) {
        contentPreviewAdapter.addArticles(contentArticles)
    }

    override fun onArticleClicked(article: Article, index: Int) {
        startActivityForResult(AcademyArticleDetailActivity.newIntent(this, article),
            Codes.Request.RC_UPDATE_BOOKMARK)
        // Read back in onActivityResult to find the row that the detail screen's result applies
        // to.
        selectionIndex = index
    }

    override fun bookmarkItemHasBeenClicked(articleID: Int, didBookmark: Boolean, index: Int) {
        action.makeBookmarkRequest(articleID, didBookmark, index, 0)
    }

    override fun updateBookmarkAtIndex(
        index: Int,
        didBookmark: Boolean,
        adapterType: Int,
        showAnimation: Boolean
    ) {
        // The banner appears only when asked for, but the row's bookmark state is updated either
        // way.
        if (showAnimation) {
            bookmarkBannerComponent.displayBanner(didBookmark)
        }
        contentPreviewAdapter.updateItem(index, didBookmark)
    }

    override fun showMessage(messageId: Int) {
    }

    override fun onError(throwable: Throwable) {
        ErrorUtils.handleError(this, throwable)
    }

    override fun toggleLoadingDialog(show: Boolean) {
    }

    /**
     * Created with the activity but reads layoutManager only while scrolling, after onCreate has
     * assigned it.
     */
    private val recyclerViewOnScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

            // Near the end when the visible rows reach the last item. For example, with 10 items,
            // 5 visible and the first visible at position 5, the sum 10 >= 10 qualifies.
            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                // findFirstVisibleItemPosition returns -1 when no row is visible, which skips the
                // load.
                if (pastVisibleItems >= 0) {
                    if (totalItemCount >= 9) {
                        // isLoading blocks a second request while a page is in flight, and
                        // isLastPage stops requests once the final page has arrived.
                        if (!action.isLoading) {
                            if (!action.isLastPage()) {
                                action.fetchLatestResources()
                            }
                        }
                    }
                }
            }
        }
    }
}
