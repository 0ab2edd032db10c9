package com.jalleto.mdrtacademy.ui.competition

/**
 * valueOf matches constant names rather than key, so names mirror keys.
 */
enum class ContestState(var key: String) {
    dead("dead"),
    not_ready("not_ready"),
    live("live"),
    completed("completed");

    companion object {
        /** The constant that the state names; a state that names none counts as dead. */
        @JvmStatic
        fun fromState(state: String): ContestState = values().firstOrNull { it.name == state } ?: dead
    }
}
