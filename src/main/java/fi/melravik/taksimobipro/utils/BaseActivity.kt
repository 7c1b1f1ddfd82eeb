package fi.melravik.taksimobipro.utils

import android.app.AlertDialog
import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

/**
 * BaseActivity is the parent of all the Activities, so the functions that are common across all
 * or many activities are implemented here.
 */
abstract class BaseActivity : AppCompatActivity() {
    lateinit var loadingDialog: AlertDialog

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps a showing loading dialog from outliving the activity's window.
        hideLoading()
    }

    /**
     * This function is used to intercept activity events, and make the BaseContext set by the
     * LocaleHelper
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * This function is used to hide the software keyboard from the phone if it is opened
     */
    protected fun hideSoftKeyboard() {
        if (currentFocus != null){
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * This function is used to hide the loading screen dialog
     */
    fun hideLoading() {
        // loadingDialog is lateinit and reading it unassigned throws, so this is a no-op until a
        // dialog has been set.
        if (this::loadingDialog.isInitialized){
            loadingDialog.dismiss()
        }
    }
}
