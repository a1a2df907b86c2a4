package com.obrinex.musicplayer.audioplayer.music;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.android.providers.media.MediaProvider;
import com.android.vending.billing.PlayStoreBillingService;
import com.obrinex.musicplayer.audioplayer.music.service.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run: what the phone gives the app (a media store holding the audio and image files of a
 * folder, media info for the player, the granted permissions, androidx.startup), then the app started from its
 * launcher and followed from screen to screen until one waits for the user.
 */
public final class AppHost {
    static {
        // As on a phone, each activity gets its own context on the display (Activity.getDisplay() works).
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    private AppHost() {
    }

    /** The MusicService that the last startLauncher() bound (the media browser service of this run). */
    public static MusicService service;

    /** Serves the folder's files as the phone's media store and tells Robolectric's MediaPlayer their lengths. */
    public static MediaProvider seedMedia(File folder) {
        MediaProvider provider = new MediaProvider(folder);
        android.content.pm.ProviderInfo where = new android.content.pm.ProviderInfo();
        where.authority = MediaStore.AUTHORITY;
        provider.attachInfo(RuntimeEnvironment.getApplication(), where); // a provider's files open only with its context
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
        List<File> audio = provider.audioFiles();
        for (int i = 0; i < audio.size(); i++) {
            File f = audio.get(i);
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo((int) MediaProvider.durationMs(f), 0);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getAbsolutePath()), info);
            for (Uri base : new Uri[]{MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.getContentUri("external")}) {
                Uri uri = Uri.withAppendedPath(base, String.valueOf(i + 1));
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri), info);
            }
        }
        return provider;
    }

    /** The phone is online: its active network carries the internet capability (Robolectric's has none). */
    public static void online() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * The phone has the Play Store: the billing client finds its billing service and binds to it, which reaches the
     * store's stand-in, selling the products of its data file.
     */
    public static void playStore() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        android.content.pm.PackageInfo pkg = new android.content.pm.PackageInfo();
        pkg.packageName = store.getPackageName();
        pkg.applicationInfo = new android.content.pm.ApplicationInfo();
        pkg.applicationInfo.packageName = store.getPackageName();
        shadowOf(app.getPackageManager()).installPackage(pkg);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(store.getPackageName());
        shadowOf(app.getPackageManager()).addIntentFilterForService(store, new android.content.IntentFilter(bind.getAction()));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(store), store,
                playStoreService.apply(app));
    }

    public static final File PRODUCTS = new File("stubs/com/android/vending/billing/products.json");

    /** The store's billing service: the stand-in, which sells nothing; only a test may put one that reports a purchase. */
    public static java.util.function.Function<Context, android.os.IBinder> playStoreService =
            context -> new PlayStoreBillingService(context, PRODUCTS);

    public static void grantStorage() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
    }

    /**
     * Starts the launcher activity and follows each activity it starts; returns the one that waits for the user.
     * The splash may wait 3 s for its startup work and 7 s more for an app-open ad, in real time.
     */
    public static Activity launch() throws InterruptedException {
        return follow(startLauncher(), 45000, 12000);
    }

    /** Starts the launcher activity, as the phone's home screen does. */
    public static Activity startLauncher() {
        started.clear();
        resultTo.clear();
        answered.clear();
        Robolectric.setupContentProvider(InitializationProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        online();
        playStore();
        // As the system does, a bind to the media browser service reaches the app's MusicService.
        service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.onBind(new Intent("android.media.browse.MediaBrowserService")));
        // A bound service is a running one for ActivityManager.getRunningServices.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MusicService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(java.util.Collections.singletonList(running));
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return startActivity(launcher);
    }

    /**
     * Runs the main looper (and real time, for the app's background work) and opens each activity that is started,
     * until the open one has started nothing for quietMillis (it waits for the user) or maxMillis have passed.
     */
    public static Activity follow(Activity current, long maxMillis, long quietMillis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long start = System.currentTimeMillis();
        long quietSince = start;
        while (System.currentTimeMillis() - start < maxMillis) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                ShadowActivity.IntentSenderRequest forResult = shadowOf(current).getLastIntentSenderRequest();
                Activity caller = current;
                current = startActivity(next);
                if (forResult != null && !answered.contains(forResult)) {
                    answered.add(forResult);
                    resultTo.put(current, new Object[]{caller, forResult.requestCode});
                }
                quietSince = System.currentTimeMillis();
            } else if (current.isFinishing() && resultTo.containsKey(current)) {
                // As the system does, a finished activity's result goes to the one that started it for a result.
                Object[] to = resultTo.remove(current);
                ShadowActivity done = shadowOf(current);
                current = (Activity) to[0];
                shadowOf(current).callOnActivityResult((Integer) to[1], done.getResultCode(), done.getResultIntent());
                quietSince = System.currentTimeMillis();
            } else if (!current.isFinishing() && System.currentTimeMillis() - quietSince > quietMillis) {
                break;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    /** Activities started through an intent sender for a result, with the activity and request code that wait for it. */
    private static final Map<Activity, Object[]> resultTo = new HashMap<>();
    private static final List<ShadowActivity.IntentSenderRequest> answered = new ArrayList<>();

    /** The activities started since the last launch or hide. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Hides the windows of the activities started here, so that none of them draws once the next test has begun. */
    public static void hideStarted() {
        for (ActivityController<? extends Activity> c : started) c.get().getWindow().getDecorView().setVisibility(View.GONE);
        started.clear();
    }

    /**
     * Destroys the started activities that have finished, as the system does, so that their windows leave (a paywall's
     * buy button shines again a second after each pass while attached; several left open can keep the looper busy).
     */
    public static void closeFinished() {
        for (java.util.Iterator<ActivityController<? extends Activity>> it = started.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing()) {
                c.close();
                it.remove();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static Activity startActivity(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            started.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible views of a window, one a line, with their texts. */
    public static String describe(View v) {
        StringBuilder out = new StringBuilder();
        describe(v, "", out);
        return out.toString();
    }

    private static void describe(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        CharSequence label = v.getContentDescription();
        out.append(indent).append(v.getClass().getSimpleName()).append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
        if (label != null && label.length() > 0) out.append(" [").append(label).append(']');
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), indent + "  ", out);
        }
    }

    public static File screenshot(Activity activity, File out) throws java.io.IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
