/*
 * Ties the strings text, video and audio to constants. A static block maps each string to its
 * constant so valueFor can resolve values read from data.
 */
package com.jalleto.mdrtacademy.model.enums;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum ArticleType implements Serializable {
    TEXT("text"),
    VIDEO("video"),
    AUDIO("audio");

    private String articleType;
    private static final Map<String, ArticleType> map = new HashMap<>();

    ArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getArticleType() {
        return articleType;
    }

    static {
        for (ArticleType type : ArticleType.values()) {
            map.put(type.articleType, type);
        }
    }

    /**
     * The lookup is exact and case-sensitive, so valueFor("Video") or valueFor(null) returns null.
     */
    public static ArticleType valueFor(String i) {
        return map.get(i);
    }
}
