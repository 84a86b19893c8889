/*
 * A splash progress bar with a percentage label that fills linearly over a given time and then
 * notifies an OnFinishListener. startProgress animates the shared progress field from its current
 * value up to the maximum, updating the bar and the text on each frame. cancelAnimator stops the
 * run, and detaching from the window calls it. Because progress is kept between runs, a later
 * startProgress resumes from where the last run stopped.
 */
package com.alvaza.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.learning.show.bigword.R;

import lib.core.utils.StringUtils;

public class SplashProgressbar extends FrameLayout {


    public interface OnFinishListener {
        void onFinish();
    }

    public Context context;
    public ProgressBar progressBar;
    public TextView progressText;
    public int progress = 0;
    public ValueAnimator animator;
    public OnFinishListener listener;

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public SplashProgressbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashProgressbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_splash_progress, this, true);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(com.alvaza.bridge.R.id.tv_progress);
        // A maximum of 10000 gives fine steps; the label divides by it to show a whole percent.
        progressBar.setMax(10000);
    }

    public void startProgress(int milliseconds) {
        final int max = progressBar.getMax();
        // Stops any earlier run first, so two animators never drive the bar at once.
        cancelAnimator();
        // Continues from the current progress up to the maximum
        animator = ValueAnimator.ofInt(progress, max);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(milliseconds);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // listener is not null-checked here; setListener must have been called before the
                // run ends.
                listener.onFinish();
            }
        });
        animator.addUpdateListener(animation -> {
            progress = (int) animation.getAnimatedValue();
            progressBar.setProgress(progress);
            // Example: progress 2500 of 10000 gives 2500 * 1f / 10000 * 100 = 25; the float keeps
            // the division from truncating to 0.
            int percent = (int) (progress * 1f / max * 100);
            progressText.setText(String.format(StringUtils.getString(R.string.splash_progress_text), percent));
        });
        animator.start();
    }

    public void cancelAnimator() {
        if (animator != null) {
            // Listeners are removed before cancel, so the cancelled run does not reach
            // onAnimationEnd and the finish listener is not called.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
    }
}
