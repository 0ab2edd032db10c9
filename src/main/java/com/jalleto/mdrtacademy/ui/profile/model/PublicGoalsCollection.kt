/*
 * Holds a user's public goals as two Jackson-bound lists, recurring and one-off, each starting
 * empty so an absent JSON key leaves an empty list.
 */
package com.jalleto.mdrtacademy.ui.profile.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal

import java.util.ArrayList

class PublicGoalsCollection {

    @JsonProperty("recurring")
    var recurring: ArrayList<Goal> = ArrayList()

    @JsonProperty("one_off")
    var one_off: ArrayList<Goal> = ArrayList()

    /**
     * True only when both lists are empty.
     */
    fun isEmpty() = recurring.isEmpty() && one_off.isEmpty()

}
