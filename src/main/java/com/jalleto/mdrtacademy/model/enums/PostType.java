/*
 * Links the post kinds question, answer and reply to constants. A static map lets valueFor turn a
 * string back into its constant.
 */
package com.jalleto.mdrtacademy.model.enums;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum PostType implements Serializable {
    QUESTION("question"),
    ANSWER("answer"),
    REPLY("reply");

    private static final Map<String, PostType> map = new HashMap<>();

    private String postType;

    PostType(String postType) {
        this.postType = postType;
    }

    static {
        for (PostType type : PostType.values()) {
            map.put(type.postType, type);
        }
    }

    public String getPostType() {
        return postType;
    }

    /**
     * Returns null for any text outside those three, so callers must check the result before
     * switching on it.
     */
    public static PostType valueFor(String i) {
        return map.get(i);
    }
}
