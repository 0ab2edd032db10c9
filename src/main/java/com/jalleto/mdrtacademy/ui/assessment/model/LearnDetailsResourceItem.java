/*
 * Records which kind of learning resource an item is, using Gson names for its JSON keys, and
 * gives the class that a resource of that kind should be read into.
 */
package com.jalleto.mdrtacademy.ui.assessment.model;

import com.google.gson.annotations.SerializedName;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;

import java.io.Serializable;
import java.lang.reflect.Type;

public class LearnDetailsResourceItem implements Serializable {

    public enum ItemType {
        /**
         * Gson reads the object_type values LibraryContent and LearningModule into these
         * constants.
         */
        @SerializedName("LibraryContent")
        LIBRARY_CONTENT,
        @SerializedName("LearningModule")
        BEST_PRACTICE
    }

    @SerializedName("object_type")
    private ItemType itemType = ItemType.LIBRARY_CONTENT;

    public ItemType getItemType() {
        return itemType;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }

    /**
     * LIBRARY_CONTENT maps to Article and BEST_PRACTICE maps to LearningModuleDetail. A null
     * itemType returns null, which callers must handle before deserializing.
     */
    public Type getClassType() {
        if (itemType != null) {
            switch (itemType) {
                case LIBRARY_CONTENT:
                    return Article.class;
                case BEST_PRACTICE:
                    return LearningModuleDetail.class;
                default:
                    break;
            }
        }

        return null;
    }
}
