/*
 * At startup, relies on injection having set databaseHelper, makes sure Firebase is initialized,
 * and then opens the database helper.
 */
package fi.melravik.taksimobipro;

import com.google.firebase.FirebaseApp;

import dagger.hilt.android.HiltAndroidApp;

import fi.melravik.taksimobipro.model.database.DatabaseHelper;

import javax.inject.Inject;

/**
 * The Hilt application: building its component at start creates the app's object graph.
 */
@HiltAndroidApp
public class THApplication extends Hilt_THApplication {
    /**
     * Assigned by hiltInternalInject during super.onCreate, so it is non-null when onCreate
     * reaches the line that uses it.
     */
    @Inject
    DatabaseHelper databaseHelper;

    @Override
    public void onCreate() {
        // This call must stay first: it injects databaseHelper, which the last statement
        // dereferences.
        super.onCreate();
        // On a phone FirebaseInitProvider has started Firebase already and this returns it; a host
        // that creates no content providers starts it here.
        FirebaseApp.initializeApp(this);
        // Opens the legacy database now, so its upgrade copies old rows into Room before any screen
        // reads them.
        databaseHelper.initialize();
    }
}
