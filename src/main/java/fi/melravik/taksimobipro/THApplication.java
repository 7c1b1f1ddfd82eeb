package fi.melravik.taksimobipro;

import dagger.hilt.android.HiltAndroidApp;

import fi.melravik.taksimobipro.model.database.DatabaseHelper;

import javax.inject.Inject;

/**
 * The Hilt application: building its component at start creates the app's object graph.
 */
@HiltAndroidApp
public class THApplication extends Hilt_THApplication {
    @Inject
    DatabaseHelper databaseHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Opens the legacy database now, so its upgrade copies old rows into Room before any screen
        // reads them.
        databaseHelper.initialize();
    }
}
