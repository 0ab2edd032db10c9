/*
 * A feed item of type INSTANT_INSPIRATION that carries a list of inspirations under the collection
 * key.
 */
package com.jalleto.mdrtacademy.ui.community.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class InstantInspirationCollections extends CommunityItem {

    @JsonProperty("collection")
    private List<InstantInspiration> collection;

    public List<InstantInspiration> getInstantInspirations() {
        return collection;
    }
}
