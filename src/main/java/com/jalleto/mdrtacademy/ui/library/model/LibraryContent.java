/*
 * Carries the payload of a library content response: separate Article lists for recently published
 * items, video, audio and articles, plus learning modules and user goals. Jackson fills the
 * package-private fields by the annotated keys, and a key missing from the JSON leaves its list
 * null. The setters and getters only store and return the lists.
 */
package com.jalleto.mdrtacademy.ui.library.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;

import java.util.List;

public class LibraryContent {

    /**
     * Filled from the recently_published key, not from a key named like the field.
     */
    @JsonProperty("recently_published")
    List<Article> recentlyPublishedArticles;

    @JsonProperty("learning_modules")
    List<LearningModuleDetail> learningModules;

    /**
     * Video and audio entries reuse the Article model, so their type is told apart through
     * Article's content type rather than a separate class.
     */
    @JsonProperty("video")
    List<Article> video;

    @JsonProperty("audio")
    List<Article> audios;

    @JsonProperty("articles")
    List<Article> articles;

    /**
     * The same user_goals key that Article maps, here at the level of the whole library payload.
     */
    @JsonProperty("user_goals")
    List<Goal> goals;

    public void setRecentlyPublishedArticles(List<Article> recentlyPublishedArticles) {
        this.recentlyPublishedArticles = recentlyPublishedArticles;
    }

    public void setLearningModules(List<LearningModuleDetail> learningModules) {
        this.learningModules = learningModules;
    }

    public void setVideo(List<Article> video) {
        this.video = video;
    }

    public void setAudios(List<Article> audios) {
        this.audios = audios;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public void setGoals(List<Goal> goals) {
        this.goals = goals;
    }

    public List<Article> getRecentlyPublishedArticles() {
        return recentlyPublishedArticles;
    }

    public List<LearningModuleDetail> getLearningModules() {
        return learningModules;
    }

    public List<Article> getVideo() {
        return video;
    }

    public List<Article> getAudios() {
        return audios;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public List<Goal> getGoals() {
        return goals;
    }
}
