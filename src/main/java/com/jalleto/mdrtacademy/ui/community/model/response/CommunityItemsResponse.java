/*
 * Jackson fills these fields from a paged reply's "data", "success" and "meta" keys; getters
 * expose the items and paging block.
 */
package com.jalleto.mdrtacademy.ui.community.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalleto.mdrtacademy.model.PagingMetaData;

public class CommunityItemsResponse {

    /**
     * Typed as Object, so each element stays in whatever generic form Jackson gives untyped JSON.
     */
    @JsonProperty("data")
    private Object[] communityItems;

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("meta")
    private PagingMetaData meta;

    public Object[] getCommunityItems() {
        return communityItems;
    }

    public PagingMetaData getMeta() {
        return meta;
    }
}
