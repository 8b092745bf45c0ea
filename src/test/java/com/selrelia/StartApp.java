package com.selrelia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start, not a test (README): the backend replacement comes up, the launcher
 * activity starts through the manifest and its Application, and each screen it routes to is
 * printed with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Backend replacement at " + AppRun.backend().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        AppRun.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        System.out.println("== " + launcher.getSimpleName() + ": " + AppRun.texts(splash));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        AppRun.until(() -> true);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppRun.texts(screen));
    }
}
