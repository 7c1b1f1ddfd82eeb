/*
 * Shared Robolectric base for the app tests. One backend serves each test class and is stopped
 * after it. Before each test the backend URL is written into the app's preferences, before any
 * screen reads them. Screens are driven synchronously: start builds an activity and drains the
 * main looper; next takes the intent a screen fired and starts it; waitUntil alternates draining
 * the looper with short sleeps so background threads can finish. Subclasses begin with launch,
 * then use next, click and text.
 */
package fi.melravik.taksimobipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.FirebaseApp;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.backend.TaxiBackendStub;

/**
 * Base of the app's tests: the stand-in backend on this machine, the app's endpoint setting
 * pointed at it, and helpers that follow the app from screen to screen as it starts them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static so a single backend serves every test in the class; set in startBackend and read by
     * pointAppAtBackend.
     */
    protected static TaxiBackendStub backend;

    @BeforeClass
    public static void startBackend() {
        // Installed before any test code can ask for the device key store; install adds the
        // provider at most once per JVM.
        FakeAndroidKeyStore.install();
        backend = TaxiBackendStub.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Points the app at the backend; gives the device the ANDROID_ID (its device id) that Robolectric's lacks. */
    @Before
    public void pointAppAtBackend() {
        android.provider.Settings.Secure.putString(context().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // commit writes synchronously, so the endpoint is stored before the test starts any
        // screen. The file and key names must match the ones the app reads its endpoint from.
        context().getSharedPreferences("TaksiMobiPrefs", Context.MODE_PRIVATE).edit()
                .putString("selectedEndpoint", backend.baseUrl()).commit();
    }

    /** The host keeps Firebase's apps from test to test; each test's app starts its own, as the app does at each start. */
    @After
    public void forgetFirebase() {
        FirebaseApp.clearInstancesForTest();
    }

    protected static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Starts the app as the launcher does and returns the launcher activity, created and resumed. */
    protected static Activity launch() {
        // Null when the manifest declares no launcher activity, hence the assertion.
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertNotNull("no launcher activity", intent);
        return start(intent);
    }

    protected static Activity start(Intent intent) {
        try {
            // The class is taken from the intent's component, so the intent must be explicit. An
            // implicit intent has a null component and fails here with NullPointerException.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, postCreate, resume and visible;
            // idle then runs the work those callbacks posted to the main looper.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that {@code from} started next (waiting for it), started in turn. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // A one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes the intent from the queue, so the first non-null result must be kept.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Compares class names, so a failure shows which screen was actually started.
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return (T) start(started[0]);
    }

    /** Runs the main looper and lets background work (network, database) go on until cond holds. */
    protected static void waitUntil(BooleanSupplier cond) {
        // Fifteen-second budget for the whole wait; each round idles, checks cond, then sleeps 20
        // ms.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) return;
            // The deadline is checked only after cond, so a condition that becomes true on the
            // last round still passes.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        // performClick returns false when the view has no click listener, so a button that does
        // nothing fails the test.
        assertTrue(view.performClick());
        idle();
    }

    protected static String text(Activity activity, int id) {
        // Throws NullPointerException if the id is absent and ClassCastException if the view is
        // not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
