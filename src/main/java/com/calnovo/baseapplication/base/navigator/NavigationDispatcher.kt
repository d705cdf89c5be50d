/*
 * Queues navigation actions as lambdas that take an Activity, so code holding no Activity can
 * still finish screens, set results or start activities. Whoever iterates `events` runs each
 * lambda on its own Activity, in the order the lambdas were sent. The channel is unlimited, so
 * `trySend` does not fail for lack of space.
 */
package com.calnovo.baseapplication.base.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class NavigationDispatcher @Inject constructor(){

    private val _events = Channel<(Activity) -> Unit>(Channel.UNLIMITED)
    val events: ReceiveChannel<(Activity) -> Unit> get() = _events

    fun goBack(result: Int?, extras: HashMap<String, Int>?) {
        var data: Intent? = null
        // The result Intent is built only when there are extras.
        if (!extras.isNullOrEmpty()) {
            data = Intent()
            extras.forEach {
                data.putExtra(it.key, it.value)
            }
        }
        // When `result` is null, `setResult` is skipped and the Activity just finishes. Any extras
        // are then dropped: goBack(null, mapOf("a" to 1)) only finishes.
        _events.trySend { activity ->
            result?.let {
                activity.setResult(it, data)
            }
            activity.finish()
        }
    }

    fun startActivity(intent: Intent) {
        _events.trySend {
            it.startActivity(intent)
        }
    }

    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle? = null) {
        _events.trySend {
            it.startActivityForResult(intent, requestCode, options)
        }
    }

    fun whenResumed(command: (Activity) -> Unit) {
        _events.trySend(command)
    }
}
