/*
 * Holds one library item read from JSON through Jackson, with every field except relatedResources
 * mapped to an explicit property name. Getters return raw fields, but some build display values:
 * the content type is parsed from its raw string, the by-line adds a localized prefix, and two
 * methods join taxonomy names into tag strings. After deserialization the id, name, viewed,
 * bookmarked and related items can still be changed through setters.
 */
package com.jalleto.mdrtacademy.ui.library.model;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.model.Source;
import com.jalleto.mdrtacademy.model.Taxonomy;
import com.jalleto.mdrtacademy.model.enums.ArticleType;
import com.jalleto.mdrtacademy.ui.assessment.model.LearnDetailsResourceItem;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.SignsOfLife;

import java.io.Serializable;
import java.util.List;

public class Article extends LearnDetailsResourceItem implements Serializable {
    /**
     * Has no JSON property annotation and is public, unlike the other fields; setRelatedResources
     * attaches related items to this instance.
     */
    public List<Article> relatedResources;
    @JsonProperty("id")
    private int id;
    @JsonProperty("content_type")
    private String content_type;
    @JsonProperty("signs_of_life")
    private SignsOfLife signsOfLife;
    @JsonProperty("name")
    private String name;
    @JsonProperty("author")
    private String author;
    @JsonProperty("author_footnote")
    private String author_footnote;
    @JsonProperty("time_to_complete")
    private String time_to_complete;
    @JsonProperty("time_to_complete_numeric")
    private int time_to_complete_numeric;
    @JsonProperty("has_default_image")
    private boolean has_default_image;
    @JsonProperty("image")
    private Source image;
    /**
     * The JSON key is the Java keyword abstract, so it lands in summary; both the Jackson and Gson
     * annotations name it so either library maps it.
     */
    @JsonProperty("abstract")
    @SerializedName("abstract")
    private String summary;
    @JsonProperty("body")
    private String body;
    @JsonProperty("taxonomy_themes")
    private List<Taxonomy> taxonomy_themes;
    @JsonProperty("user_goals")
    private List<Goal> goals;
    @JsonProperty("external_url")
    private String external_url;
    @JsonProperty("viewed")
    private boolean viewed;
    @JsonProperty("bookmarked")
    private boolean bookmarked;

    public SignsOfLife getSignsOfLife() {
        return signsOfLife;
    }

    public int getId() {
        return id;
    }

    /**
     * Parses the stored raw string on every call instead of keeping an enum, so the result is only
     * as good as ArticleType.valueFor's handling of that string.
     */
    public ArticleType getContentType() {
        return ArticleType.valueFor(content_type);
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorFootnote() {
        return author_footnote;
    }

    /**
     * Returns null, not an empty string, when there is no author, so callers must handle null;
     * otherwise the localized "by" text, a space and the author, e.g. author X gives "<by> X".
     */
    public String getAuthorByLine(Context context) {
        if (author != null) {
            return context.getString(R.string.by) + " " + author;
        }
        return author;
    }

    public String getTimeToComplete() {
        return time_to_complete;
    }

    public int getTimeToCompleteNumeric() {
        return time_to_complete_numeric;
    }

    public boolean hasDefaultImage() {
        return has_default_image;
    }

    public Source getImage() {
        return image;
    }

    public String getSummary() {
        return summary;
    }

    public String getBody() {
        return body;
    }

    public List<Taxonomy> getTaxonomies() {
        return taxonomy_themes;
    }


    /**
     * Joins theme names with ", " and no trailing separator: the counter i skips the separator
     * before the first name, so themes A and B give "A, B". A null or empty list gives "".
     */
    public String getAnalyticsTagNames() {
        if(taxonomy_themes != null && !taxonomy_themes.isEmpty()) {
            StringBuilder s = new StringBuilder();
            int i = 0;
            for (Taxonomy taxonomy : taxonomy_themes) {
                if (i > 0) {
                    s.append(", ");
                }
                s.append(taxonomy.getName());
                i++;
            }
            return s.toString();
        }
        return "";
    }

    /**
     * Every name, including the last, is followed by three spaces, so themes A and B give "A   B
     * "; a null list gives an empty string.
     */
    public String getTagString() {
        StringBuilder s = new StringBuilder();
        if(taxonomy_themes != null) {
            for (Taxonomy taxonomy : taxonomy_themes) {
                s.append(taxonomy.getName()).append("   ");
            }
        }
        return s.toString();
    }

    public String getExternalUrl() {
        return external_url;
    }

    public List<Goal> getGoals() {
        return goals;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isViewed() {
        return viewed;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    /**
     * Lets a local bookmark change be stored on the same instance without reloading it.
     */
    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public List<Article> getRelatedResources() {
        return relatedResources;
    }

    public void setRelatedResources(List<Article> relatedResources) {
        this.relatedResources = relatedResources;
    }
}
