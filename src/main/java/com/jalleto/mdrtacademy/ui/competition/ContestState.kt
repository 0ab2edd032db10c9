package com.jalleto.mdrtacademy.ui.competition

/**
 * valueOf matches constant names rather than key, so names mirror keys.
 */
enum class ContestState(var key: String) {
    dead("dead"),
    not_ready("not_ready"),
    live("live"),
    completed("completed")
}
