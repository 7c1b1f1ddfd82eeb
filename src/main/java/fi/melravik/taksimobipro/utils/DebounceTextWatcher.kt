/*
 * Debounces edits to a text field: each changed text cancels the pending main-thread coroutine and
 * starts a new one that waits delayMillis, then hands the text to listener if it is still the
 * latest input.
 */
package fi.melravik.taksimobipro.utils

import android.text.Editable
import android.text.TextWatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This class is used to create a text watcher for text fields that need debouncing, when it is
 * used instead of the default text watcher
 */
class DebounceTextWatcher(private val delayMillis: Long, private val listener: (String) -> Unit) :
    TextWatcher {

    private val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var debounceJob: Job? = null
    /**
     * Starts empty, so an empty field never reaches the listener until something else was typed
     * first.
     */
    private var lastInput: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            val input = editable.toString()
            // Identical text, such as a repeated callback, keeps the running timer instead of
            // restarting it.
            if (lastInput != input) {
                debounceJob?.cancel()
                lastInput = input
                debounceJob = uiScope.launch {
                    delay(delayMillis)
                    // Rechecks after the delay, so only the text still current then is delivered.
                    if (lastInput == input) {
                        listener.invoke(input)
                    }
                }
            }
        }
    }
}
