/*
 * One search hit read from JSON by Jackson, whose raw object class and resource type strings are
 * turned into ObjectType and ResourceType on each getter call. It also builds display text: an
 * author line prefixed by a localized string and a tag line of theme names. The bookmark and
 * viewed flags have setters, and a minimal instance can be built from an Article.
 */
package com.jalleto.mdrtacademy.ui.search.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.model.Taxonomy;
import com.jalleto.mdrtacademy.ui.library.model.Article;

import java.io.Serializable;
import java.util.List;

public class SearchResource implements Serializable {

    @JsonProperty("id")
    private int id;

    @JsonProperty("object_class")
    private String object_class;

    @JsonProperty("resource_type")
    private String resource_type;

    @JsonProperty("time_to_complete")
    private String time_to_complete;

    @JsonProperty("title")
    private String title;

    @JsonProperty("bookmarked")
    private boolean bookmarked;

    @JsonProperty("byline")
    private String byline;

    @JsonProperty("body")
    private String body;

    /**
     * Filled from the JSON key themes, not taxonomy_themes; it stays null when that key is absent.
     */
    @JsonProperty("themes")
    private List<Taxonomy> taxonomy_themes;

    @JsonProperty("viewed")
    private boolean viewed;

    public boolean isViewed() {
        return viewed;
    }

    public int getId() {
        return id;
    }

    /**
     * Resolved on every call; returns null when object_class is null or is not one of the known
     * wire strings.
     */
    public ObjectType getObjectType() {
        return ObjectType.valueFor(object_class);
    }

    public ResourceType getContentType() {
        return ResourceType.valueFor(resource_type);
    }

    public String getTimeToComplete() {
        return time_to_complete;
    }

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public String getTime_to_complete() {
        return time_to_complete;
    }

    public String getByline() {
        return byline;
    }

    /**
     * Prefixes the R.string.by text and a space, so a byline "X" becomes that text, a space, then
     * "X"; a null byline is returned as null.
     */
    public String getAuthorByLine(Context context) {
        if (byline != null) {
            return context.getString(R.string.by) + " " + byline;
        }
        return byline;
    }

    public List<Taxonomy> getTaxonomies() {
        return taxonomy_themes;
    }

    /**
     * Appends each theme name followed by three spaces, so themes A and B give "A   B   " with
     * trailing spaces; a null list gives an empty string.
     */
    public String getTagString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (taxonomy_themes != null) {
            for (Taxonomy taxonomy : taxonomy_themes) {
                stringBuilder.append(taxonomy.getName());
                stringBuilder.append("   ");
            }
        }
        return stringBuilder.toString();
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    /**
     * Copies only the bookmark flag, the id and the name as title; the type strings stay null, so
     * getObjectType and getContentType return null for such an instance.
     */
    public static SearchResource createSearchResouceFromArticle(Article article) {
        SearchResource searchResource = new SearchResource();
        searchResource.setBookmarked(article.isBookmarked());
        searchResource.id = article.getId();
        searchResource.title = article.getName();
        return searchResource;
    }
}
