/*
 * Screens are chained through the shadow's queue of started intents: each follow builds the
 * activity class that the intent names, using that same intent. Between steps runFor advances the
 * app's clock, so timers and background loads can finish before show reads the views. main wraps
 * the single test in JUnitCore, printing failure traces and exiting with 0 on success and 1
 * otherwise. tap is package-visible and AppListTest also uses it to deliver real touch events.
 */
package com.az.launcherpx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.az.launcherpx.activities.FirstScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The app's start: plays the Android host as a user would. It installs eight launcher apps, opens the
 * launcher entry (the splash), follows each screen that it starts, taps the first settings row and
 * lands on the home screen. For each screen it prints what shows and saves a screenshot under
 * target/screens. Run by the README's start command (not part of the test run: no *Test name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Package names come from the lowercased labels, such as com.example.mail for Mail.
        String[] labels = {"Mail", "Camera", "Notes", "Music", "Maps", "Clock", "Photos", "Files"};
        for (String label : labels) {
            installApp("com.example." + label.toLowerCase(Locale.ROOT), label);
        }

        Activity splash = Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
        show("splash", splash);
        // The splash's next activity is only read after 2.5 s of the app's clock have run.
        runFor(2500);
        Activity settings = follow(splash);
        runFor(3000);
        show("settings", settings);

        RecyclerView rows = find(settings.getWindow().getDecorView(), RecyclerView.class);
        // The first shown RecyclerView in the settings window is taken as the settings list, and
        // its first row gets a real tap.
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        runFor(1000);
        Activity home = follow(settings);
        runFor(3000);
        show("home", home);
    }

    private static void installApp(String pkg, String label) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName(pkg, pkg + ".MainActivity");
        pm.addActivityIfNotPresent(component).nonLocalizedLabel = label;
        // The label is also set on the package's application info, so lookups by application and
        // by activity both return it.
        pm.getInternalMutablePackageInfo(pkg).applicationInfo.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
    }

    /** A finger's tap at the view's centre, as touch events to its window. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates is the view's window location plus half its size.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up share one down time and are 50 ms apart in event time; dispatching from the
        // root view lets parents see the touch as they would on a device.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the main looper and background work for the given time of the app's clock. */
    private static void runFor(long millis) throws InterruptedException {
        // 100 ms of looper time per step, then 20 ms of real sleep for background threads; 3000 ms
        // takes 30 steps.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static Activity follow(Activity from) {
        // getNextStartedActivity takes the oldest intent that the activity started off the
        // shadow's queue; the class it names is loaded by name and must be an Activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        System.out.println("-> " + next.getComponent().getClassName());
        Class<? extends Activity> type;
        try {
            type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Building with the started intent gives the new activity the extras and data it was
        // started with.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        List<String> panels = new ArrayList<>();
        collect(root, texts, panels);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        System.out.println("texts:  " + texts);
        System.out.println("panels: " + panels);
        // The bitmap matches the decor view's laid-out size and the view draws itself into it;
        // Bitmap.createBitmap needs a width and height above zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates target/screens if it
        // is missing.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }

    private static void collect(View view, List<String> texts, List<String> panels) {
        // A view that is not shown, because it or an ancestor is not visible, is skipped with its
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Only view groups with an id above 0x7f000000 are listed, by resource entry name;
            // NO_ID and lower ids are skipped.
            if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
                panels.add(view.getResources().getResourceEntryName(view.getId()));
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, panels);
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first in child order, returning the first shown view of the type, or null if there
        // is none.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
