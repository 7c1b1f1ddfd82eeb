/*
 * Starts the app as the launcher does and checks the path from the splash screen into pre-login.
 * The first test checks that the application object is a THApplication with its database helper
 * set, that the first activity is SplashActivity, and that it finishes once PreLoginActivity
 * opens. The second test installs StoreUpdates as a Robolectric shadow of AppUpdateManagerFactory,
 * so the splash screen gets whatever manager the test placed in the static field. It first offers
 * a flexible update that is not started, then an immediate update whose flow is cancelled, and
 * expects pre-login both times.
 */
package fi.melravik.taksimobipro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import fi.melravik.taksimobipro.activities.SplashActivity;
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class StartTest extends AppTest {
    @Test
    public void launcherIntentCreatesTheAppAndOpensSplash() {
        // context() is the application object, so the manifest's application class was
        // instantiated.
        assertTrue(context() instanceof THApplication);
        assertNotNull(((THApplication) context()).databaseHelper);
        Activity first = launch();
        assertTrue(first instanceof SplashActivity);
        assertNotNull(((SplashActivity) first).appRepository);
        next(first, PreLoginActivity.class);
        assertTrue("back must not return to the splash", first.isFinishing());
    }

    /** The store's update manager the splash asks, in place of the Play Store that the host lacks. */
    @Implements(AppUpdateManagerFactory.class)
    public static class StoreUpdates {
        /**
         * Set by the test before launch and returned by create; it stays null until a test assigns
         * it.
         */
        static AppUpdateManager manager;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            // Ignores the context and returns the test's manager, so the splash screen talks to it
            // instead of the store.
            return manager;
        }
    }

    /** An offered update that is not started, or that the user cancels, goes on into the app. */
    @Test
    @Config(shadows = StoreUpdates.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void anUpdateNotStartedOrCancelledGoesOn() {
        FakeAppUpdateManager store = new FakeAppUpdateManager(context());
        // Reports version code 2 as available as a flexible update, with priority 5.
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        store.setUpdatePriority(5);
        StoreUpdates.manager = store;
        next(launch(), PreLoginActivity.class);

        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        // A dynamic proxy forwards every AppUpdateManager call to the store object, except
        // startUpdateFlow, which returns a task already completed with RESULT_CANCELED, as if the
        // user had cancelled the immediate update.
        StoreUpdates.manager = (AppUpdateManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppUpdateManager.class}, (proxy, method, args) -> method.getName().equals("startUpdateFlow")
                        ? Tasks.forResult(Activity.RESULT_CANCELED) : method.invoke(store, args));
        next(launch(), PreLoginActivity.class);
    }
}
