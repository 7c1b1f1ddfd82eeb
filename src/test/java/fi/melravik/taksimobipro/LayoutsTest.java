/*
 * Loads each view-binding class checked into the source tree by listing the databinding directory,
 * then calls its static inflate. Every inflation failure is collected, so one run reports all
 * broken layouts. The file path is relative, so the test must run with the module root as the
 * working directory.
 */
package fi.melravik.taksimobipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout inflates through its committed binding class: a missing id or a wrong view type fails. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is applied so that layouts resolving theme attributes inflate as they do
        // in the app.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        // dir.list() returns null if the directory is missing, and the loop then fails with
        // NullPointerException.
        File dir = new File("src/main/java/fi/melravik/taksimobipro/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Every file here must be a .java file naming a class in that package, or
            // Class.forName throws and ends the test.
            Class<?> binding = Class.forName("fi.melravik.taksimobipro.databinding." + name.replace(".java", ""));
            count++;
            try {
                try {
                    // Exceptions from inflation or binding arrive wrapped in
                    // InvocationTargetException and are caught below.
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) { // <merge> roots bind into a parent
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    // One throwaway FrameLayout serves every merge layout, so their views
                    // accumulate in it; nothing reads it.
                    inflate.invoke(null, inflater, parent);
                }
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // A fixed count, so adding or deleting a binding file must be matched here.
        assertEquals(105, count);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
