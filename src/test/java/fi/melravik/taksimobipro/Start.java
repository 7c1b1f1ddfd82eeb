/*
 * Runs the app from its launcher screen with only the main looper driving it, and asserts nothing.
 * Each time the current screen starts another within five seconds, the new one takes over and the
 * timer restarts. Once five quiet seconds pass, it prints the backend URL, the screen class and
 * the visible non-empty texts in view-tree order.
 */
package fi.melravik.taksimobipro;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.Shadows;

/**
 * The README's start command (mvn -q test -Dtest=Start): starts the stand-in backend, points the
 * app at it, starts the launcher activity with the launcher intent as Android would, follows the
 * screens it opens by itself and prints the screen reached and its visible text.
 */
public class Start extends AppTest {
    @Test
    public void start() {
        Activity screen = launch();
        long end = System.currentTimeMillis() + 5000;
        // A busy loop with no sleep; it idles the looper continuously until the deadline.
        while (System.currentTimeMillis() < end) {
            idle();
            android.content.Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = start(next);
                // The deadline is reset for each new screen, so a chain of screens can run longer
                // than five seconds in total.
                end = System.currentTimeMillis() + 5000;
            }
        }
        System.out.println("Backend: " + backend.baseUrl());
        System.out.println("Screen reached: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE skips its whole subtree, so text inside hidden containers is
        // not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
