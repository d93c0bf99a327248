package tasks

import android.content.Context
import android.widget.Toast

/** BrowserUiUtils2.showToast's main-thread part (kind 3): shows message as a short toast. */
class ContextMessageRunnable(private val kind: Int, private val context: Context, private val message: String) : Runnable {
    override fun run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
