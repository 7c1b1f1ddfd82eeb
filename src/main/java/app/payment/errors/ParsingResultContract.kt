/*
 * Activity result contract that launches the given activity with the input as a Serializable
 * extra, then reads the output back from the result intent under the same key.
 */
package app.payment.errors

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable

open class ParsingResultContract<Input : Serializable, OutPut : Serializable, A : AppCompatActivity>(
    private val ActivityClass: Class<A>,
    val unexpectedIntent: (String) -> OutPut
) : ActivityResultContract<Input, OutPut>() {

    /**
     * Both createIntent and parseResult use this one key, so the launched activity must put its
     * result extra under it too.
     */
    companion object {
        @JvmStatic
        val key = "ResultContractInputOutputParsingKey"
    }

    override fun createIntent(context: Context, input: Input): Intent {
        return Intent(context, ActivityClass).apply { putExtra(key, input) }
    }

    // Falls back to unexpectedIntent when the result carries no serializable payload under key.
    override fun parseResult(resultCode: Int, intent: Intent?): OutPut {
        return intent?.getSerializableExtra(key) as? OutPut
            ?: unexpectedIntent("$this: received unexpected intent: $intent")
    }
}
