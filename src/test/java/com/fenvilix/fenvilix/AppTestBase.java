/*
 * Base class for the app's Robolectric tests. Before each test it loads LendingServerStub by name
 * through reflection and starts it on a fresh temp directory and a free port. It then sets the
 * fenvilix.server system property to the server's address. After each test it waits for running
 * requests, stops the server and clears the property. Tests script replies by writing JSON files
 * into the directory and read the request log through requests(). They pump the main looper with
 * await or finishRequests, because app requests finish on background threads.
 */
package com.fenvilix.fenvilix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-in (stubs/LendingServerStub) on a temp data dir and points fenvilix.server at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Root of the reply files. A test may overwrite or delete files mid-test to change the next
     * reply.
     */
    protected Path data;
    /**
     * Receives the server's UTF-8 request log, which requests() decodes.
     */
    protected final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        data = dataDir();
        // Calls the static start(port, dataDir, log) reflectively. Port 0 lets the system pick a
        // free port, which is read back from the returned server.
        server = (HttpServer) Class.forName("LendingServerStub")
                .getMethod("start", int.class, Path.class, PrintStream.class)
                .invoke(null, 0, data, new PrintStream(log, true, "UTF-8"));
        System.setProperty("fenvilix.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * Protected so a subclass can supply another directory.
     */
    protected Path dataDir() throws Exception {
        return Files.createTempDirectory("stub");
    }

    @After
    public void stopServer() throws InterruptedException {
        // This runs before the server stops, so in-flight requests can still get their replies.
        finishRequests();
        server.stop(0);
        System.clearProperty("fenvilix.server");
    }

    /** Writes the stand-in's reply for a path: {"success":true,"data":DATA}. */
    protected void reply(String path, String dataJson) throws Exception {
        // For example, the path mobile/account/indexNew becomes the file
        // mobile/account/indexNew.json under data, with its parent folders created.
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, ("{\"success\":true,\"data\":" + dataJson + "}").getBytes(StandardCharsets.UTF_8));
    }

    protected String requests() {
        return new String(log.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Lets the requests still running deliver to this test's activity (not to the next test's looper). */
    protected static void finishRequests() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Threads are found by name. Each gets up to 10 seconds, and a thread that has already
            // ended returns at once.
            if (thread.getName().equals("WebRequestTask")) {
                thread.join(10000);
            }
        }
        // Runs the results those threads posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the background requests post their results to it). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idle, check and a 10 ms sleep, so about five seconds of waiting
        // before the final assertion fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Starts the app the way the launcher does. */
    protected static CMMMainActivity launch() throws Exception {
        // Resolves the launcher activity from the manifest; it must be CMMMainActivity for the
        // cast to succeed.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenvilix.fenvilix");
        // setup() takes the activity through create, start and resume before returning it.
        return (CMMMainActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** A real pull: finger down, drag 300px down, lift. */
    protected static void pull(View view) {
        // MotionEvent.obtain takes the down time, event time, action, x, y and meta state. Here y
        // goes from 20 to 320, a 300 px pull, which passes the 60 dp threshold at any density up
        // to 5.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 320, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 320, 0));
    }

    /** The My Assets reply of a user. */
    protected void assets(boolean isBuy, boolean realName) throws Exception {
        // Only isBuy and realNameAuthed vary; the other figures are fixed. For example,
        // totalEarnings 1024.5 is shown on screen as 1024.50.
        reply("mobile/account/indexNew", "{\"customerAccount\":{\"isBuy\":" + isBuy + ",\"todayTotalEarnings\":\"12.345\","
                + "\"totalEarnings\":\"1024.5\",\"totalAssets\":52345.6,\"mobile\":\"13800000000\",\"realName\":\"张三\","
                + "\"idCardNumber\":\"110101199001011234\",\"hasPayPwd\":true,\"realNameAuthed\":" + realName + "}}");
    }

    /** Launches the app and waits for My Assets to show its figures. */
    protected CMMMainActivity launchLoaded() throws Exception {
        CMMMainActivity activity = launch();
        // The formatted total earnings appear only once the first reply is shown.
        await(() -> text(activity, R.id.tital_earn).equals("1024.50"));
        return activity;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String title(Activity activity) {
        return text(activity, R.id.title_text);
    }

    /**
     * Clicks the grid item at position, passing a null view and the position as its id.
     */
    protected static void tapGrid(Activity activity, int position) {
        ((GridView) activity.findViewById(R.id.gridview)).performItemClick(null, position, position);
    }
}
