package com.jalleto.mdrtacademy.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This class allows for something to be done at a later time, while still allowing it to be canceled.
 * Scheduling again cancels the call that is still pending.
 */
class Debounce(private val wait: Long, private val fn: () -> Unit, private val context: CoroutineContext = Dispatchers.Main) {

    var job: Job? = null

    fun schedule(): Job {
        // Cancelling first means only the latest schedule() runs fn; an earlier call that has not
        // finished waiting is dropped.
        job?.cancel()
        // Each call makes a fresh scope, so only the stored job can be cancelled.
        val newJob = CoroutineScope(context).launch {
            delay(wait)
            fn()
        }
        job = newJob
        return newJob
    }

    fun cancel() {
        job?.cancel()
    }
}
