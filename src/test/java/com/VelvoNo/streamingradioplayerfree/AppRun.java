package com.VelvoNo.streamingradioplayerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIns;

/**
 * Runs the app as a user does, for the tests and the start program: the stand-in servers up, Main
 * built under Robolectric, and the main looper run while the app's background work goes on.
 */
final class AppRun {

    private AppRun() {
    }

    /**
     * Starts the stand-ins, clears what an earlier test left in the app's statics, builds Main and
     * runs it until its main layout shows and the splash has gone.
     */
    static Main startMain() throws Exception {
        StandIns.start();
        MusicService.mPlayer = null;
        MusicService.mEqualizer = null;
        MusicService.mVisualizer = null;
        Main.dialog = null;
        SomafmFragment.dialog = null;
        AncientfmFragment.dialog = null;
        Main.urlPublic = null;
        running.clear();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        until(() -> main.findViewById(R.id.tabs) != null
                && main.findViewById(R.id.splash).getVisibility() != View.VISIBLE, 20000);
        // the start task's permission request, when it ends: answered as a user who grants them
        until(() -> shadowOf(main).peekNextStartedActivity() != null, 20000);
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        return main;
    }

    /** Runs the tap; its "Connect to stream" dialog shows, and closes once the stream plays. Returns the dialog. */
    static Dialog plays(Runnable tap) throws Exception {
        tap.run();
        Dialog connecting = ShadowDialog.getLatestDialog();
        assertTrue(connecting.isShowing());
        deliverServiceCalls();
        until(() -> !connecting.isShowing(), 10000);
        assertTrue(MusicService.mPlayer.isPlaying());
        return connecting;
    }

    /** Taps the station and runs the playback service until the station plays. */
    static void startPlaying(View station) throws Exception {
        station.performClick();
        deliverServiceCalls();
        until(() -> MusicService.mPlayer != null && MusicService.mPlayer.isPlaying(), 10000);
    }

    /** Runs the main looper, letting background threads work, until the condition holds. */
    static void until(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached within " + timeoutMillis + " ms");
            }
            idle(100);
        }
    }

    /** Runs the main looper for this much of its clock, with real time for background threads. */
    static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }

    /** Builds the activity the app last started, from the intent it started it with. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The app's services that run, as the system keeps them from one start to the next. */
    private static final Map<String, ServiceController<? extends Service>> running = new HashMap<>();

    /**
     * Robolectric only records startService and stopService. As the system does: each start the app
     * asked for goes to the service its manifest names for it (created when it does not run), then
     * each stop ends the service it names.
     */
    @SuppressWarnings("unchecked")
    static void deliverServiceCalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            ResolveInfo service = app.getPackageManager().resolveService(intent, 0);
            if (service != null) {
                ServiceController<? extends Service> controller = running.get(service.serviceInfo.name);
                if (controller == null) {
                    controller = Robolectric.buildService((Class<? extends Service>) Class.forName(service.serviceInfo.name), intent).create();
                    running.put(service.serviceInfo.name, controller);
                }
                controller.withIntent(intent).startCommand(0, 1);
            }
        }
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) {
            ResolveInfo service = app.getPackageManager().resolveService(intent, 0);
            ServiceController<? extends Service> controller = service == null ? null : running.remove(service.serviceInfo.name);
            if (controller != null) {
                controller.destroy();
            }
        }
    }

    /** The running instance of this service, or null. */
    static <T extends Service> T service(Class<T> type) {
        ServiceController<? extends Service> controller = running.get(type.getName());
        return controller == null ? null : type.cast(controller.get());
    }
}
