/*
 * Decides, at app launch, whether to run a Play in-app update before moving on to the pre-login or
 * home screen. onCreate calls checkForUpdate, which creates the update manager, registers this
 * activity as its install-state listener and asks for update info. The task listeners then start
 * an immediate or flexible flow, or call initialRedirect. A flexible flow reports back through
 * onActivityResult under FLEXIBLE_UPDATE, and its finished download reaches onStateUpdate, which
 * offers a restart. initialRedirect starts the next screen and finishes, and onDestroy then
 * unregisters the listener registered at start.
 */
package fi.melravik.taksimobipro.activities

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.presentation.home.HomeActivity
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity
import fi.melravik.taksimobipro.repository.AppRepository
import javax.inject.Inject

/**
 * Request code handed to startUpdateFlowForResult; onActivityResult compares against it so that
 * only the flexible update's result can trigger the redirect.
 */
private const val FLEXIBLE_UPDATE = 10000

@AndroidEntryPoint
class SplashActivity : InstallStateUpdatedListener, Hilt_SplashActivity() {

    @Inject
    lateinit var appRepository: AppRepository

    /**
     * Set in checkForUpdate during onCreate. onStateUpdate, onDestroy and the restart action all
     * read it, so they depend on onCreate having run first; otherwise the lateinit access throws.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No layout is set; the activity only waits for the update check, whose listeners run
        // later and decide what happens next.
        checkForUpdate()
    }

    /**
     * When download completes, offers to restart and install the update
     * @param state Update state
     */
    override fun onStateUpdate(state: InstallState) {
        // Other statuses, such as downloading or installing, are ignored, so the prompt appears
        // only once the flexible download has finished.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            val view = window.decorView
            // LENGTH_INDEFINITE keeps the bar visible until the user acts; the restart action
            // calls completeUpdate, which installs the downloaded update and restarts the app.
            Snackbar.make(
                view.rootView,
                getString(R.string.update_download_completed), Snackbar.LENGTH_INDEFINITE
            )
                .setAction(getString(R.string.restart))
                { appUpdateManager.completeUpdate() }.apply {
                    // for text color of action text
                    setActionTextColor(ContextCompat.getColor(context, R.color.primaryText))
                }.show()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a flexible flow that did not return RESULT_OK redirects here. With RESULT_OK the
        // activity stays open while the download runs, and onStateUpdate later shows the restart
        // prompt.
        if (requestCode == FLEXIBLE_UPDATE && resultCode != RESULT_OK) {
            initialRedirect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes registerListener from checkForUpdate; because initialRedirect calls finish, this
        // also runs after each redirect.
        appUpdateManager.unregisterListener(this)
    }

    private fun initialRedirect() {
        // Reads the five optional route extras from the intent that launched this screen before
        // the target screen is chosen.
        val intent = this.intent
        val pickupStreet = intent.getStringExtra("pickupStreet")
        val pickupCity = intent.getStringExtra("pickupCity")
        val destinationStreet = intent.getStringExtra("destinationStreet")
        val destinationCity = intent.getStringExtra("destinationCity")
        val sourceApplicationToken = intent.getStringExtra("sourceApplicationToken")

        // Logged-out users go to PreLoginActivity with none of these extras; logged-in users go to
        // HomeActivity with them.
        val intentActivity: Intent = if (!appRepository.isLoggedIn) {
            Intent(this, PreLoginActivity::class.java)
        } else {
            Intent(this, HomeActivity::class.java).also {
                // Null or empty values are skipped, so an extra passed as an empty string never
                // reaches HomeActivity; each non-empty one keeps its own key.
                if (!pickupStreet.isNullOrEmpty()) {
                    it.putExtra(
                        "pickupStreet", pickupStreet
                    )
                }
                if (!pickupCity.isNullOrEmpty()) {
                    it.putExtra("pickupCity", pickupCity)
                }
                if (!destinationStreet.isNullOrEmpty()) {
                    it.putExtra(
                        "destinationStreet",
                        destinationStreet
                    )
                }
                if (!destinationCity.isNullOrEmpty()) {
                    it.putExtra(
                        "destinationCity",
                        destinationCity
                    )
                }
                if (!sourceApplicationToken.isNullOrEmpty()) {
                    it.putExtra(
                        "sourceApplicationToken",
                        sourceApplicationToken
                    )
                }
            }
        }
        startActivity(intentActivity)
        // Finishing removes this screen from the back stack, so pressing back on the next screen
        // does not return here.
        finish()
    }

    // Check for update
    private fun checkForUpdate() {
        // Worked cases for the branches below: priority 5 with IMMEDIATE allowed starts the
        // immediate flow, and priority 3 with FLEXIBLE allowed starts the flexible flow. Priority
        // 5 without IMMEDIATE allowed matches neither condition and redirects at once.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Before starting an update, register a listener for updates.
        appUpdateManager.registerListener(this)
        // Get information about update availability.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Add listener for success
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            // Check if update is available.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // If managerPriority is high, start an immediate update.
                if (appUpdateInfo.updatePriority() == 5 && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.IMMEDIATE
                    )
                ) {
                    // Start an immediate app update for the user.
                    // A cancelled or failed update continues to the normal screen, as a declined
                    // flexible one does.
                    appUpdateManager.startUpdateFlow(
                        appUpdateInfo,
                        this,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    ).addOnSuccessListener { resultCode: Int ->
                        if (resultCode != RESULT_OK) initialRedirect()
                    }.addOnFailureListener { initialRedirect() }
                } else if (appUpdateInfo.updatePriority() < 5 && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.FLEXIBLE
                    )
                ) {
                    // Start a flexible update.
                    appUpdateManager.startUpdateFlowForResult(
                        // Pass the info that is returned by 'getAppUpdateInfo()'.
                        appUpdateInfo, AppUpdateType.FLEXIBLE, this, FLEXIBLE_UPDATE
                    )
                } else {
                    // An update whose type is not allowed, or whose priority is above 5, starts no
                    // flow and continues to the next screen.
                    initialRedirect()
                }
            } else {
                // No update available continues straight to the next screen.
                initialRedirect()
            }
        }.addOnFailureListener { initialRedirect() }
    }
}
