package com.example.administrator.maitiansport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.android.volley.RequestQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.example.administrator.maitiansport.PublicTool.WeUrl;
import com.example.administrator.maitiansport.custom.ViewPagerBanerTool;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server replacement for each test, with fresh data, and routes the app's HTTPS requests to it
 * through the JVM's proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.port()));
        HttpsURLConnection.setDefaultSSLSocketFactory(ApiServer.clientContext().getSocketFactory());
        // No connection outlives its test's server (a later server may get the same port).
        System.setProperty("http.keepAlive", "false");
    }

    @After
    public void stopServer() {
        // A Home tab left open keeps its banner's timer, whose ticks would land in a later test's main looper.
        for (Stage stage : EnumSet.range(Stage.PRE_ON_CREATE, Stage.RESTARTED)) {
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                Object home = activity instanceof MainActivity ? ReflectionHelpers.getField(activity, "homeFragment") : null;
                ViewPagerBanerTool banner = home == null ? null : ReflectionHelpers.getField(home, "viewPagerBanerTool");
                if (banner != null) banner.stopTimer();
            }
        }
        server.stop();
    }

    public interface Condition {
        boolean holds();
    }

    /** Runs the main looper until the condition holds: the app's requests answer on their own threads. */
    public static void waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** The activity that the app started last, created and resumed as the system would; it must be of the given class. */
    public static <T extends Activity> T next(Class<T> cls) {
        return nextController(cls).get();
    }

    public static <T extends Activity> ActivityController<T> nextController(Class<T> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Signs a seeded user in as the login screen leaves it: the "login" preferences, read by MainActivity at start. */
    public static void login(String uid, String phone) {
        RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit()
                .putString("uid", uid).putString("phone", phone).commit();
        WeUrl.uid = uid;
        WeUrl.phone = phone;
    }

    /** Points the app's requests at a port where nothing listens, as when the network is down. */
    public static void offline() throws IOException {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
    }

    /** Set once a request of the holder's queue has finished: answered, failed or dropped. */
    public static AtomicBoolean finished(Object holder, String queueField) {
        AtomicBoolean done = new AtomicBoolean();
        ((RequestQueue) ReflectionHelpers.getField(holder, queueField)).addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) done.set(true);
        });
        return done;
    }

    /** A tap that also reaches android:onClick handlers. */
    public static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
