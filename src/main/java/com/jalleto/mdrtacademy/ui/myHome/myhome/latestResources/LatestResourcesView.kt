/*
 * The contract the screen implements for LatestResourcesAction: bookmark callbacks plus receiving
 * each fetched page of articles.
 */
package com.jalleto.mdrtacademy.ui.myHome.myhome.latestResources

import com.jalleto.mdrtacademy.ui.library.model.Article
import com.jalleto.mdrtacademy.ui.profile.bookmark.BookmarkAction

interface LatestResourcesView: BookmarkAction.BookmarkViewContract, BookmarkAction.BookmarkActivityContract {
    fun displayLatestResources(contentArticles: List<Article>)
}
