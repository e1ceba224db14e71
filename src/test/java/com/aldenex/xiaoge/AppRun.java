package com.aldenex.xiaoge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.activity.SplashActivity;
import com.aldenex.xiaoge.bean.api.result.AccountResult;
import com.google.gson.Gson;
import com.jalnonix.tong.net.Network;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as Android does: the backend replacement on the port of the app's base-URL setting,
 * SplashActivity from the launcher intent, then each screen the app starts, built from the intent it started.
 */
public final class AppRun {

    private AppRun() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The port of the app's base-URL setting.
     */
    public static int port() {
        return Uri.parse(app().getString(R.string.base_url)).getPort();
    }

    /**
     * The backend replacement with a fresh state. Tests take a free port, one for the whole test run, and point the
     * app at it before its first request, so that test runs side by side don't meet.
     */
    public static StubServer startServer() throws java.io.IOException {
        if (!(System.out instanceof Log)) {
            System.setOut(new Log(System.out));
        }
        StubServer server = StubServer.start(testPort);
        testPort = server.getPort();
        Network.setBaseUrl(baseUrl());
        return server;
    }

    private static int testPort;

    private static String baseUrl() {
        return "http://127.0.0.1:" + testPort + "/";
    }

    /**
     * A token of the seeded worker, as its login gives it (worker 1: 13800000001, worker 2: 13800000002).
     */
    public static String token(String mobile) throws IOException {
        return token(mobile, "123456");
    }

    /**
     * The token a login with this password gives, or null where the backend refuses it.
     */
    public static String token(String mobile, String password) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(baseUrl() + "index/MasterLogin").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            AccountResult result = new Gson().fromJson(in, AccountResult.class);
            return result.getStatus() > 0 ? result.getData().getToken() : null;
        }
    }

    /**
     * The app started as installed, with worker 1 logged in, on its main screen.
     */
    public static MainActivity main() throws IOException {
        installed(token("13800000001"));
        launch();
        return next(MainActivity.class);
    }

    /**
     * The last SMS code the backend sent to the mobile (its log stands in for the SMS gateway).
     */
    public static String smsCode(String mobile) {
        String code = null;
        for (String line : ((Log) System.out).text().split("\n")) {
            if (line.startsWith("[stub] SMS to " + mobile + " ")) {
                code = line.substring(line.lastIndexOf(' ') + 1).trim();
            }
        }
        assertNotNull("no SMS code sent to " + mobile, code);
        return code;
    }

    /**
     * Standard output, kept as well as printed, so that tests read the backend's log.
     */
    private static final class Log extends PrintStream {
        private final ByteArrayOutputStream kept;

        Log(PrintStream out) {
            this(out, new ByteArrayOutputStream());
        }

        private Log(PrintStream out, ByteArrayOutputStream kept) {
            super(new TeeOutputStream(out, kept), true);
            this.kept = kept;
        }

        synchronized String text() {
            return kept.toString();
        }
    }

    private static final class TeeOutputStream extends OutputStream {
        private final OutputStream first;
        private final OutputStream second;

        TeeOutputStream(OutputStream first, OutputStream second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public synchronized void write(int b) throws IOException {
            first.write(b);
            second.write(b);
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) throws IOException {
            first.write(b, off, len);
            second.write(b, off, len);
        }
    }

    /**
     * A later start of an installed app: the guide was seen, and, with a token, a user is logged in.
     */
    public static void installed(String token) {
        app().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirst", false).putString("token", token).commit();
        // MyApp.onCreate, which hands the saved token to the network layer, ran before this.
        com.jalnonix.tong.net.Network.setToken(token);
    }

    public static SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * The screen the app started next (from any activity or the application), built and resumed.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf((Application) app()).getNextStartedActivity();
        for (int i = 0; intent == null && i < 100; i++) {
            idle(50);
            intent = shadowOf((Application) app()).getNextStartedActivity();
        }
        assertNotNull("no screen started; expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Runs the main looper, its clock going on with the real one, until the condition holds (network answers arrive on it), at most 10 s.
     */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            sleep(20);
        }
    }

    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The texts that are shown on the screen, in layout order.
     */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
