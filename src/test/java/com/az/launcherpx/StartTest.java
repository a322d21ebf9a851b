/*
 * Starts each of three activities under Robolectric and checks that one view from its layout is
 * found and visible. The shared helper shown does the launch and the two assertions, and returns
 * the view.
 */
package com.az.launcherpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.az.launcherpx.activities.ConfigLerActivity;
import com.az.launcherpx.activities.FirstScreenActivity;
import com.az.launcherpx.activities.MainV3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each of the three screens starts and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static View shown(Class<? extends Activity> type, int id) {
        // setup() runs the activity through create, start, postCreate, resume and visible, so its
        // content view is inflated and attached before the lookup. A crash in any of those
        // callbacks fails the test here.
        Activity activity = Robolectric.buildActivity(type).setup().get();
        View view = activity.findViewById(id);
        assertNotNull(view);
        assertEquals(View.VISIBLE, view.getVisibility());
        return view;
    }

    @Test
    public void splashShowsItsLayout() {
        shown(FirstScreenActivity.class, R.id.splashTitle);
    }

    @Test
    public void settingsShowTheNavigationHost() {
        shown(ConfigLerActivity.class, R.id.nav_host_fragment);
    }

    @Test
    public void homeScreenShowsItsLayout() {
        shown(MainV3Activity.class, R.id.footerSection);
    }
}
