/*
 * Launches the app the way the launcher would and checks that the application object is a
 * THApplication with its databaseHelper set, and that the first screen is a SplashActivity with
 * its appRepository set.
 */
package fi.melravik.taksimobipro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import fi.melravik.taksimobipro.activities.SplashActivity;
import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void launcherIntentCreatesTheAppAndOpensSplash() {
        assertTrue(context() instanceof THApplication);
        assertNotNull(((THApplication) context()).databaseHelper);
        Activity first = launch();
        assertTrue(first instanceof SplashActivity);
        assertNotNull(((SplashActivity) first).appRepository);
    }
}
