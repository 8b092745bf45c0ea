package com.selrelia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrelia.appcontrol.AppController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as a user would in Robolectric: the backend replacement in the same process with
 * AppController's URLs pointed at it, the main looper driven until the screen shows an answer.
 */
public final class AppRun {
    private static BackendServer server;

    private AppRun() {
    }

    /** Starts the backend replacement once (port from -Dbackend.port, else any free one). */
    public static BackendServer backend() throws IOException {
        if (server == null) {
            server = BackendServer.start(Integer.getInteger("backend.port", 0));
        }
        String base = server.baseUrl();
        AppController.domain = base + "/api/mobileapi.aspx";
        AppController.dmtUrl = base + "/API/MoneyTransfer.aspx";
        AppController.domaindeposit = base + "/api/aeps.aspx";
        AppController.main_domain = base;
        AppController.bannerurl = base + "/images/Banner/";
        AppController.main_domainimage = base + "/images/KYC/";
        AppController.main_domainservicesImage = base + "/images/Service/";
        AppController.offerimege = base + "/images/OfferZone/";
        AppController.firebaseUrl = base + "/fcm/send";
        return server;
    }

    /**
     * Runs the main looper (where Volley delivers answers), its clock going on 50 ms a turn so
     * that delayed work runs too, until done holds; fails after 20 s.
     */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The texts of the visible text views on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
