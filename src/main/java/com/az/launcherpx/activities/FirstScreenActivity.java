/*
 * Splash screen that uses a stored launch count to decide whether to wait for a full-screen ad
 * before opening ConfigLerActivity. When the count is 0 or less, a 2-second timer simply opens the
 * next screen. Otherwise a 30-second AdWaitTimer asks MyApplication to show its ad once a second
 * and stops polling when the application reports the ad was shown. Ad outcomes come back through
 * adStateListener into onAdState, where a failure or dismissal opens the next screen and cancels
 * the timer. The count is raised on each create that gets past the application check, and
 * onDestroy cancels any running timer.
 */
package com.az.launcherpx.activities;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.az.launcherpx.MyApplication;
import com.az.launcherpx.R;
import com.az.launcherpx.data.AdPreferences;

import app.util.Logger;

public class FirstScreenActivity extends AppCompatActivity {

    // Polls the application's ad state every tick until the ad is shown or time runs out.
    public class AdWaitTimer extends CountDownTimer {
        /**
         * Only created after onCreate has checked that this is a MyApplication, which is why
         * onTick can cast it without checking again.
         */
        public final Application application;

        public AdWaitTimer(long millisInFuture, long countDownInterval, Application application) {
            super(millisInFuture, countDownInterval);
            this.application = application;
        }

        /**
         * Runs when 30 seconds pass without the shown state being seen, because reaching that
         * state cancels the timer.
         */
        @Override
        public void onFinish() {
            Logger.getInstance().logMessage("onFinish");
            Application application = FirstScreenActivity.this.getApplication();
            if (!(application instanceof MyApplication)) {
                FirstScreenActivity.this.startMainActivity();
                return;
            }
            // The current state goes through onAdState, so a failure or dismissal recorded at this
            // point opens the next screen, and states such as NONE do nothing.
            FirstScreenActivity.this.adStateListener.onResult(((MyApplication) application).adState);
            // An unavailable ad is reported a second time as a failed show, because onAdState
            // navigates only on failure or dismissal.
            if (((MyApplication) application).adState == AdState.ADS_NOT_AVAILABLE) {
                FirstScreenActivity.this.adStateListener.onResult(AdState.ADS_FAILED_TO_SHOW_FULL);
            }
            // A new load is requested even after navigating, using the same listener.
            FirstScreenActivity.this.loadAd();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String message = "Time:" + millisUntilFinished;
            Logger.getInstance().logMessage(message);
            MyApplication application = (MyApplication) this.application;
            // Once the application reports the ad as shown, cancelling here keeps onFinish from
            // running, and further navigation is left to the dismissal or failure callbacks.
            if (application.adState == AdState.ADS_SHOWED_FULL_SCREEN) {
                Logger.getInstance().logMessage("STOP");
                if (FirstScreenActivity.this.timer != null) {
                    FirstScreenActivity.this.timer.cancel();
                }
                FirstScreenActivity.this.loadAd();
                return;
            }
            // Any other state causes another show attempt, so there are roughly 30 attempts over
            // the 30-second wait at a 1-second interval.
            application.showAdIfAvailable();
        }
    }

    /**
     * Static accessors expose the listener and timer to code outside the instance; retryLoadAd
     * below simply delegates to loadAd.
     */
    public static AdStateListener getAdStateListener(FirstScreenActivity firstScreenActivity) {
        return firstScreenActivity.adStateListener;
    }

    public static CountDownTimer getTimer(FirstScreenActivity firstScreenActivity) {
        return firstScreenActivity.timer;
    }

    /**
     * Reacts to only two states; shown, not-available and NONE are ignored here. Each handled
     * branch opens the next screen first and then cancels the timer so that onFinish cannot report
     * a state again.
     */
    private void onAdState(AdState adState) {
        if (adState == AdState.ADS_FAILED_TO_SHOW_FULL) {
            startMainActivity();
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        if (adState == AdState.ADS_DISMISSED_STAR_N) {
            startMainActivity();
            CountDownTimer countDownTimer2 = this.timer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
        }
    }

    public static void retryLoadAd(FirstScreenActivity firstScreenActivity) {
        firstScreenActivity.loadAd();
    }

    /**
     * Asks MyApplication to load an ad that reports through adStateListener; with any other
     * Application class, ads are skipped and the next screen opens at once.
     */
    public final void loadAd() {
        Application application = getApplication();
        if (!(application instanceof MyApplication)) {
            startMainActivity();
        } else {
            ((MyApplication) application).loadAd(this, this.adStateListener);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Keeps the screen on while the splash waits.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        Logger.getInstance().logMessage("FirstScreenActivity");
        AdPreferences adp = AdPreferences.getInstance(this);
        // The count is read before it is incremented, so a fresh install reads 0 and takes the
        // no-ad path.
        int ca = adp.getAdCount();
        if (ca <= 0) {
            // Waits 2000 ms with ticks every 1000 ms; ticks do nothing, so only onFinish matters.
            this.timer = new CountDownTimer(2000L, 1000L) {
                @Override
                public void onFinish() {
                    FirstScreenActivity.this.startMainActivity();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
        } else {
            Application application = getApplication();
            // When the cast check fails, the method returns before incrementAdCount, so that
            // launch is not counted.
            if (!(application instanceof MyApplication)) {
                Logger.getInstance().logMessage("Failed to cast application to MyApplication.");
                startMainActivity();
                return;
            }
            // Waits up to 30000 ms, polling every 1000 ms; start() returns the timer, so it can be
            // cancelled later.
            this.timer = new AdWaitTimer(30000L, 1000L, application).start();
        }
        // Example: a count of 2 is read, the ad timer starts and 3 is stored for the next launch.
        adp.incrementAdCount();
    }

    @Override
    public void onDestroy() {
        // A splash closed before its countdown ends opens nothing afterwards.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public FirstScreenActivity() {
        // The listener is built in the constructor so it exists before onCreate; it casts each
        // result to AdState and will throw if the result is of another type.
        this.adStateListener = obj -> onAdState((AdState) obj);
    }

    public interface AdStateListener {
        void onResult(Object result);
    }

    /**
     * Only FAILED_TO_SHOW_FULL and DISMISSED_STAR_N cause navigation, SHOWED_FULL_SCREEN stops the
     * polling and NOT_AVAILABLE becomes a failure when the wait ends.
     */
    public enum AdState {
        NONE(),
        ADS_SHOWED_FULL_SCREEN(),
        ADS_DISMISSED_STAR_N(),
        ADS_FAILED_TO_SHOW_FULL(),
        ADS_NOT_AVAILABLE();
    }

    public final AdStateListener adStateListener;
    /**
     * Holds whichever timer onCreate started; it stays null when the application check fails.
     */
    public CountDownTimer timer;

    /**
     * Opens ConfigLerActivity and leaves this activity in the back stack.
     */
    public void startMainActivity() {
        Logger.getInstance().logMessage("startMainActivity");
        startActivity(new Intent(this, ConfigLerActivity.class));
    }
}
