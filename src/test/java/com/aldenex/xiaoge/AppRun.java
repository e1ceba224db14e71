package com.aldenex.xiaoge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.RuntimeEnvironment;

import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.activity.SplashActivity;
import com.aldenex.xiaoge.bean.api.result.AccountResult;
import com.aldenex.xiaoge.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnonix.tong.net.Network;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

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
        launched = false;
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
        JsonObject reply = api(null, "index/MasterLogin", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}");
        AccountResult result = new Gson().fromJson(reply, AccountResult.class);
        return result.getStatus() > 0 ? result.getData().getToken() : null;
    }

    /**
     * The backend's envelope {status, msg, data} for a GET of the path (query included), or a JSON POST where json is given; token in its header where given.
     */
    public static JsonObject api(String token, String path, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            if (token != null) {
                http.setRequestProperty("token", token);
            }
            if (json != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (Reader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The backend's reply, failing the test unless its status is 1 (success).
     */
    public static JsonObject ok(JsonObject reply) {
        assertEquals(reply.toString(), 1, reply.get("status").getAsInt());
        return reply;
    }

    /**
     * The backend replacement's state (its private store's root), read by reflection: for what no endpoint shows.
     */
    public static JsonObject state(StubServer server) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(server, "store"), "root");
    }

    /** The backend's record of a worker (its state has no endpoint that shows push_id or openid). */
    public static JsonObject user(StubServer server, String mobile) {
        for (JsonElement user : state(server).getAsJsonArray("users")) {
            JsonElement m = user.getAsJsonObject().get("mobile");
            if (m != null && !m.isJsonNull() && m.getAsString().equals(mobile)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The app started as installed, with worker 1 logged in, on its main screen.
     */
    public static MainActivity main() throws IOException {
        return main(token("13800000001"));
    }

    /**
     * The app started as installed, with the worker of this token logged in, on its main screen.
     */
    public static MainActivity main(String token) {
        installed(token);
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
        if (launched) {
            // A new start: what an earlier start in the same test still had in flight ends before it.
            settle();
            while (shadowOf((Application) app()).getNextStartedActivity() != null) {
            }
        }
        app().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirst", false).putString("token", token).commit();
        // MyApp.onCreate, which hands the saved token to the network layer, ran before this.
        Network.setToken(token);
    }

    public static SplashActivity launch() {
        launched = true;
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** WeChat's answer to a sign-in request that carried this state. */
    public static SendAuth.Resp auth(String state, String openId) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wxcode-" + openId;
        resp.state = state;
        resp.openId = openId;
        return resp;
    }

    /** WeChat hands its answer to the app's wxapi.WXEntryActivity, as the WeChat app does (through the SDK's channel). */
    public static WXEntryActivity wxAnswers(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppRun.app().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + MyApp.WX_APP_ID;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(AppRun.app(), args));
        return next(WXEntryActivity.class);
    }

    /**
     * The screen the app started next (from any activity or the application), built and resumed.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> screen) {
        return nextController(screen).get();
    }

    /**
     * Like next, keeping the screen's controller, for a screen the user comes back to (pause, stop, restart, resume).
     */
    public static <T extends Activity> org.robolectric.android.controller.ActivityController<T> nextController(Class<T> screen) {
        Intent intent = started("no screen started; expected " + screen.getSimpleName());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * The intent of the screen the app started next, waited for up to 5 s; the test fails with the message where none comes.
     */
    public static Intent started(String message) {
        Intent intent = shadowOf((Application) app()).getNextStartedActivity();
        for (int i = 0; intent == null && i < 100; i++) {
            idle(50);
            intent = shadowOf((Application) app()).getNextStartedActivity();
        }
        assertNotNull(message, intent);
        return intent;
    }

    /**
     * The user comes back to a screen left for another one: its onRestart, as the instrumentation calls it.
     */
    public static void restart(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(activity);
    }

    private static boolean launched;

    /**
     * Waits, at most 10 s, for the requests in flight, running their answers, so that none reaches a later start or test.
     */
    public static void settle() {
        okhttp3.Dispatcher calls = Network.getClient().dispatcher();
        until("requests in flight", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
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
     * A tap on a view not found by id on a screen (a list row, a cell, a dialog's button); the looper runs on 50 ms after it.
     */
    public static void tap(View view) {
        assertTrue(view.performClick());
        idle(50);
    }

    /**
     * The row at the position of the list, laid out (1080 px wide) until its holder is there.
     */
    public static View row(RecyclerView recycler, int position) {
        until("row " + position, () -> {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
            return recycler.findViewHolderForAdapterPosition(position) != null;
        });
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The number of rows of the list's adapter, 0 before it has one.
     */
    public static int rows(RecyclerView recycler) {
        RecyclerView.Adapter<?> adapter = recycler.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * The list row (the child of a RecyclerView) in which a shown text view has exactly this text.
     */
    public static View row(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, found);
        while (!(found.getParent() instanceof RecyclerView)) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Real PNG photos of these names in the app's files dir, as the camera or the photo picker leaves them; their paths.
     */
    public static ArrayList<String> photos(String... names) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File file = new File(app().getFilesDir(), name);
            ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", file);
            paths.add(file.getPath());
        }
        return paths;
    }

    /**
     * Taps the add cell of the screen's photo list (recycler_images), answers the picker with photos of these names; its intent.
     */
    public static Intent addPhotos(Activity activity, String... names) throws IOException {
        tap(row((RecyclerView) activity.findViewById(R.id.recycler_images), 0));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent started = shadowOf((Application) app()).peekNextStartedActivity();
        if (started != null && started.filterEquals(picker)) {
            shadowOf((Application) app()).getNextStartedActivity();
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos(names)));
        idle(50);
        return picker;
    }

    /**
     * The texts that are shown on the screen, in layout order.
     */
    public static List<String> shown(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView());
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
