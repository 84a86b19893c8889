/*
 * A splash screen that runs a progress bar and, when the stored level is high enough, loads and
 * shows a splash ad in its container. It ends through onAdReady, which is fed by both the progress
 * bar's end and the ad's close. markReady, resetReady and startProgressIfNeeded let a caller drive
 * the same flag. finishSplash hides the view, drops the ad listener and notifies the
 * CompleteCallback. adScheduled blocks a second show once showAd reports success.
 */
package com.alvaza.app.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvaza.bridge.UtilsAndroidMkv;
import com.learning.show.bigword.R;

import lib.ad.manager.AdManager;
import lib.mediation.core.ad.api.bean.AdInfo;
import lib.mediation.core.ad.api.listener.IAdListener;

public class SplashView extends FrameLayout {

    public interface CompleteCallback {
        void onComplete();
    }

    public app.base.core.factory.config.IAppConfig adConfig;

    public SplashProgressbar progressBar = null;
    public boolean adReady = false;
    public boolean adScheduled = false;
    public boolean finished = false;
    public CompleteCallback completeCallback;
    public FrameLayout adContainer;


    public SplashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    // Splash ads are only shown once the player's level is above the configured one
    public final boolean isLevelUnlocked() {
        // Example: with cur_level 4 (1 when unset) and a configured level of 3, 4 > 3 unlocks the
        // ad; at level 3 it stays locked.
        return UtilsAndroidMkv.getInt("cur_level", 1) > adConfig.getSplashAdLevel();
    }

    public final void initViews() {
        // adConfig must be set before startSplash below, because isLevelUnlocked reads it.
        adConfig = corelib.ServiceLocator.getInstance().createInstance(app.base.core.factory.config.IAppConfig.class);
        View.inflate(getContext(), R.layout.activity_splash, this);
        progressBar = findViewById(R.id.splash_pb);
        adContainer = findViewById(com.alvaza.bridge.R.id.fl_ad);
        progressBar.setListener(this::onAdReady);
        // The ad listener is in place before startSplash requests the ad.
        AdManager.getInstance().addListener(adListener);
        startSplash();
    }

    // Finishes the splash on the second call (progress done and ad closed)
    public final void onAdReady() {
        if (adReady) {
            finishSplash();
        } else {
            adReady = true;
        }
    }

    public void unregisterAdListener() {
        AdManager.getInstance().removeListener(adListener);
    }

    public final IAdListener adListener = new IAdListener() {
        @Override
        public void onAdLoaded(@NonNull AdInfo ad) {
            if (TextUtils.equals("splash_ad", ad.getAdKey())) {
                if (isLevelUnlocked()) {
                    scheduleAdShow(false);
                }
            }
        }

        @Override
        public void onAdImpression(@NonNull AdInfo ad) {
            if ("splash_ad".equals(ad.getAdKey())) {
                // Cancelling strips the bar's listeners, so once the ad is seen, the progress end
                // no longer reaches onAdReady.
                progressBar.cancelAnimator();
            }
        }

        @Override
        public void onAdClosed(@NonNull AdInfo ad) {
            if ("splash_ad".equals(ad.getAdKey())) {
                onAdReady();
            }
        }
    };

    public void startProgressIfNeeded() {
        if (isLevelUnlocked()) {
            return;
        }
        // Runs only for locked levels. The run goes from the kept progress to the maximum in 500
        // ms, and its end calls onAdReady again.
        progressBar.startProgress(500);
    }

    public void resetReady() {
        if (finished) {
            return;
        }
        adReady = false;
    }

    public void markReady() {
        if (finished) {
            return;
        }

        // If the flag was already set, onAdReady finishes the splash; the flag is then set to true
        // either way.
        if (adReady) {
            onAdReady();
        }
        adReady = true;
    }

    public final Runnable showAdTask = () -> {
        if (AdManager.getInstance().isAdLoaded("splash_ad")) {
            // showAd's result becomes adScheduled, so a failed show leaves later scheduling open.
            adScheduled = AdManager.getInstance().showAd("splash_ad", adContainer);
        }
    };

    public final void scheduleAdShow(boolean delay) {
        if (adScheduled) {
            return;
        }
        long delayMillis = 0;
        if (delay) {
            delayMillis = 300;
        }
        // Posting on the activity's decor view needs the context to be an Activity. Removing any
        // pending task first keeps at most one show queued: startSplash's 300 ms post and
        // onAdLoaded's 0 ms post collapse to the latest one.
        View hostView = ((Activity) getContext()).getWindow().getDecorView();
        hostView.removeCallbacks(showAdTask);
        hostView.postDelayed(showAdTask, delayMillis);
    }

    public final void startSplash() {
        if (isLevelUnlocked()) {
            AdManager.getInstance().loadAd("splash_ad", "splash");
            scheduleAdShow(true);
        }
        progressBar.startProgress(adConfig.getSplashDuration());
    }

    public final void finishSplash() {
        setVisibility(View.GONE);
        finished = true;
        AdManager.getInstance().removeListener(adListener);
        if (completeCallback != null) {
            completeCallback.onComplete();
        }
    }

    public void setICompleteCallback(CompleteCallback callback) {
        completeCallback = callback;
    }
}
