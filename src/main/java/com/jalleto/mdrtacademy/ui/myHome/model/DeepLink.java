/*
 * Pairs a target id with a link type, and maps the string key used for each type back to its enum
 * constant.
 */
package com.jalleto.mdrtacademy.ui.myHome.model;

import java.util.HashMap;
import java.util.Map;

public class DeepLink {
    private int id;

    private DeepLinkType type;

    public enum DeepLinkType {
        LIBRARY("content"),
        BEST_PRACTICE("best_practices"),
        COMMUNITY("community"),
        ASSESSMENT("assessment"),
        USER("edit"),
        WEBCAST("webcast"),
        CRITICAL_MINDSETS("critical_mindsets"),
        PERFORMANCE_GUIDES("performance_guides"),
        EXPLORE_GOALS("explore_goals"),
        HOME("HOME");

        private String deepLinkType;
        /**
         * Filled in the static block below rather than in the constructor, because enum constants
         * are constructed before this static field is initialized.
         */
        private static final Map<String, DeepLinkType> map = new HashMap<String, DeepLinkType>();

        DeepLinkType(String type) {
            this.deepLinkType = type;
        }

        /**
         * Exact, case-sensitive lookup: valueFor("edit") gives USER, while an unknown key or
         * "home" gives null.
         */
        public static DeepLinkType valueFor(String id) {
            return map.get(id);
        }

        static {
            for(DeepLinkType type : DeepLinkType.values())  {
                map.put(type.deepLinkType, type);
            }
        }
    }

    public DeepLink(int id, DeepLinkType type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public DeepLinkType getType() {
        return type;
    }


}
