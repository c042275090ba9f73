/*
 * Runs the app by hand rather than checking anything: it starts the API server replacement and
 * routes the JVM's HTTPS traffic to it through the proxy properties and the server's client SSL
 * context. It then builds the manifest's launcher activity and, on each later pass, whatever
 * activity the app started last. Each pass advances the main looper by 100 ms and sleeps 100 ms of
 * real time, so posted work fires and network answers can arrive. The loop stops after app.seconds
 * seconds, and the server is stopped after it.
 */
package com.example.administrator.maitiansport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import javax.net.ssl.HttpsURLConnection;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app (README: mvn -B test -Dtest=RunApp): the server replacement beside it, the
 * manifest's launcher activity first, then each screen the app starts, for app.seconds. Left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        // The port comes from the app.port system property and defaults to 8080; ServerTest passes
        // 0 instead.
        ApiServer server = ApiServer.start(Integer.getInteger("app.port", 8080));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.port()));
        HttpsURLConnection.setDefaultSSLSocketFactory(ApiServer.clientContext().getSocketFactory());
        System.out.println("server replacement on 127.0.0.1:" + server.port());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The end is fixed once from app.seconds, so with the default of 30 the loop runs for
        // 30000 ms of wall time.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("app.seconds", 30);
        while (System.currentTimeMillis() < end) {
            if (intent != null) {
                // asSubclass throws ClassCastException if the started component is not an
                // Activity.
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Robolectric.buildActivity(cls, intent).setup();
                System.out.println("showing " + cls.getSimpleName());
            }
            // idleFor moves Robolectric's clock, so timers posted by the app fire; the real sleep
            // after it gives request threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            // This is null when nothing new was started, and the next pass then only idles.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        server.stop();
    }
}
