/*
 * Event that carries which profile toolbar action was clicked: view profile or search.
 */
package com.jalleto.mdrtacademy.event

class ProfileToolbarEvent(val profileToolbarClickType: ActionType) {
    enum class ActionType {
        VIEW_PROFILE,
        VIEW_SEARCH
    }
}
