/*
 * Maps the wire strings used for an object class onto enum constants through a lookup table built
 * once when the enum is loaded.
 */
package com.jalleto.mdrtacademy.ui.search.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum ObjectType implements Serializable {

    LIBRARY_CONTENT("LibraryContent"),
    PERFORMANCE_GUIDE("LearningModule");
    /**
     * Filled by the static block from each constant's wire string; valueFor returns null for any
     * other string, including null, since no null key is ever stored.
     */
    private static final Map<String, ObjectType> map = new HashMap<>();

    static {
        for (ObjectType objectType : ObjectType.values()) {
            map.put(objectType.objectType, objectType);
        }
    }

    private String objectType;

    ObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectType() {
        return objectType;
    }

    public static ObjectType valueFor(String objectType) {
        return map.get(objectType);
    }
}
