/*
 * Maps the resource type strings from JSON onto enum constants through a lookup table built once
 * when the enum is loaded.
 */
package com.jalleto.mdrtacademy.ui.search.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum ResourceType implements Serializable {

    ARTICLE("Article"),
    VIDEO("Video"),
    AUDIO("Audio"),
    PERFORMANCE_GUIDE("Performance Guide");
    private static final Map<String, ResourceType> map = new HashMap<>();

    static {
        for (ResourceType resourceType : ResourceType.values()) {
            map.put(resourceType.resourceType, resourceType);
        }
    }

    private String resourceType;

    ResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceType() {
        return resourceType;
    }

    /**
     * Lookup is exact and case-sensitive, so "Performance Guide" matches but "performance guide"
     * gives null, as does any unknown or null string.
     */
    public static ResourceType valueFor(String resourceType) {
        return map.get(resourceType);
    }
}
