package com.selrelia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.selrelia.activitys.LoginActivity;
import com.selrelia.appcontrol.AppController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as a user would in Robolectric: the backend replacement in the same process with
 * AppController's URLs pointed at it, the main looper driven until the screen shows an answer.
 */
public final class AppRun {
    private static BackendServer server;
    /** The latest clock a test ran to: the app keeps its last click time in static fields. */
    private static long clock;
    /** The app's Volley requests whose answer has not yet been handed to the screen. */
    private static final Set<Request<?>> pending = ConcurrentHashMap.newKeySet();

    private AppRun() {
    }

    /** The seed agent of stubs/backend/seed.json. */
    public static final String MOBILE = "9876543210";
    public static final String PASSWORD = "Pass@123";

    /**
     * Starts the backend replacement with fresh seed state (port from -Dbackend.port, else any
     * free one) and points the app at it.
     */
    public static BackendServer backend() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = BackendServer.start(Integer.getInteger("backend.port", 0));
        // Each test starts the clock anew; time goes on past the last test's clicks instead.
        long behind = clock + 10000 - SystemClock.elapsedRealtime();
        if (behind > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind));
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
        pending.clear();
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                pending.add(request);
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                pending.remove(request);
            }
        });
        return server;
    }

    /** Starts the program from its launcher, as the system does, and returns the first screen. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = start(intent);
        until(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return start(shadowOf(launcher).getNextStartedActivity());
    }

    /** Logs the seed agent in from the launcher, declines the app lock, returns the main screen. */
    public static MainActivity mainScreen() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        ((EditText) login.findViewById(R.id.input_username)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.input_pass)).setText(PASSWORD);
        click(login.findViewById(R.id.login),
                () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        MainActivity main = next(login, MainActivity.class);
        // The latest news comes up over the main screen; the user closes it.
        until(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    /** Starts the activity that an intent names, as the system would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Clicks the view as a user would, 1.6 s after anything else (the screens ignore clicks closer
     * than 1.5 s) and after the answers the screen was waiting for, and runs the looper until its
     * answer is on the screen.
     */
    public static void click(View view, BooleanSupplier done) {
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        view.performClick();
        until(done);
    }

    /**
     * Taps the home page's service tile of that name, scrolling the service groups to it, and
     * returns the screen it opens.
     */
    public static <T extends Activity> T service(MainActivity main, String name, Class<T> type) {
        RecyclerView groups = main.findViewById(R.id.rvparent);
        until(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            groups.scrollToPosition(i);
            until(() -> true);
            View tile = tile(groups, name);
            if (tile != null) {
                click(tile, () -> true);
                return next(main, type);
            }
        }
        throw new AssertionError("no service tile " + name);
    }

    private static View tile(View view, String name) {
        if (view instanceof TextView && view.getId() == R.id.textView_category
                && name.equals(((TextView) view).getText().toString())) {
            View item = view;
            while (!(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            return item;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tile(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast shown, or "". */
    public static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text.toString();
    }

    /**
     * Runs the main looper (where Volley delivers answers), its clock going on 50 ms a turn so
     * that delayed work runs too, until no request waits for its answer and done holds; fails
     * after 20 s.
     */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
            clock = Math.max(clock, SystemClock.elapsedRealtime());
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

    /**
     * Runs the main looper, its clock held, until every Volley request sent has had its answer
     * (or error) handed to the app: the backend runs on real threads while the looper's clock is
     * the test's, so without this a test would race the backend.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 20000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!pending.isEmpty()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for answers to " + pending);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the activity that the given one starts, and starts it as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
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

    /** The visible text view under root that shows exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.trim().equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
