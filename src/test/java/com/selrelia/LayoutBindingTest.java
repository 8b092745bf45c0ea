/*
 * Inflates every generated view binding class found in the source tree through its static
 * inflate(LayoutInflater), using an inflater themed with the app theme. A class without that
 * method is skipped. Each inflation that throws adds the class name and cause to a list, so one
 * run reports every broken layout before the final assertions.
 */
package com.selrelia;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every generated binding class inflates its layout and finds each view it names, with its type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (File f : new File("src/main/java/com/selrelia/databinding").listFiles()) {
            String name = f.getName().replace(".java", "");
            Method inflate;
            try {
                // Class names come from the source file names, so the directory path is resolved
                // against the test's working directory.
                inflate = Class.forName("com.selrelia.databinding." + name).getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                continue; // an Impl, or a data binding that DataBindingUtil inflates
            }
            try {
                inflate.invoke(null, inflater);
                checked++;
            } catch (InvocationTargetException e) {
                // InvocationTargetException only wraps what inflate threw, so its cause carries
                // the useful message.
                failures.add(name + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // A floor on the number of inflated classes, so a wrong working directory or a listing
        // that finds few classes cannot pass with almost nothing checked.
        assertTrue(checked > 150);
    }
}
