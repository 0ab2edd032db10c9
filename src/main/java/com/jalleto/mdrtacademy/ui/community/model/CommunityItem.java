/*
 * Base for items in the community feed, tagged by the object_type key with an ItemType;
 * getClassType maps that tag to the concrete model class, either Question or
 * InstantInspirationCollections.
 */
package com.jalleto.mdrtacademy.ui.community.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

public class CommunityItem implements Serializable {

    public enum ItemType {

        @SerializedName("CommunityPost")
        COMMUNITY_POST,

        @SerializedName("InstantInspirationCollection")
        INSTANT_INSPIRATION,

        FIND_A_MENTOR
    }

    /**
     * Defaults to COMMUNITY_POST so an item built without object_type is treated as a post.
     */
    @SerializedName("object_type")
    private ItemType itemType = ItemType.COMMUNITY_POST;

    public ItemType getItemType() {
        return itemType;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns null for FIND_A_MENTOR or a null tag, since neither has a case.
     */
    public Type getClassType() {
        if (itemType != null) {
            switch (itemType) {
                case COMMUNITY_POST:
                    return Question.class;
                case INSTANT_INSPIRATION:
                    return InstantInspirationCollections.class;
            }
        }
        return null;
    }
}
