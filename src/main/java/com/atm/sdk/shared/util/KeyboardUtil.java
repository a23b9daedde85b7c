/*
 * Keeps a content view's bottom padding equal to the strip of screen hidden below the window's
 * visible frame, such as by a soft keyboard, through a global layout listener on the activity's
 * decor view. The constructor attaches the listener at once; ON_START attaches it again, ON_STOP
 * detaches it, and ON_DESTROY detaches it and unregisters this observer from the stored lifecycle.
 */
package com.atm.sdk.shared.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class KeyboardUtil implements LifecycleObserver {

    private View rootView;
    private View contentView;
    private Lifecycle lifecycle;

    /**
     * The constructor never calls lifecycle.addObserver, so the annotated methods run only after
     * the caller registers this object with the lifecycle.
     */
    public KeyboardUtil(Activity act, View contentView, Lifecycle lifecycle) {
        this.rootView = act.getWindow().getDecorView();
        this.contentView = contentView;
        this.lifecycle = lifecycle;
        addLayoutListener();
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor calls addLayoutListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);

            int decorViewHeight = rootView.getContext().getResources().getDisplayMetrics().heightPixels;
            // Example: heightPixels 2400 and rect.bottom 1500 give 900 px of bottom padding; with
            // rect.bottom 2400 the padding goes back to 0.
            int keypadHeight = decorViewHeight - rect.bottom;

            if (keypadHeight >= 0) {
                // Pad the content by the screen area hidden below the visible frame
                if (contentView.getPaddingBottom() != keypadHeight) {
                    // Calculated value should only be applied if the previous one is different
                    contentView.setPadding(0, 0, 0, keypadHeight);
                }
            } else {
                if (contentView.getPaddingBottom() != 0) {
                    // Visible frame reaches past the screen; clear the padding
                    contentView.setPadding(0, 0, 0, 0);
                }
            }
        }
    };

    private void removeLayoutListener() {
        // Nothing is removed once the observer is no longer alive, since a dead ViewTreeObserver
        // rejects listener changes.
        if (rootView.getViewTreeObserver().isAlive()) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    private void addLayoutListener() {
        if (rootView.getViewTreeObserver().isAlive()) {
            // Removing first keeps the listener registered once, even though both the constructor
            // and ON_START add it.
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Only ON_DESTROY calls removeObserver on the stored lifecycle; the listener is removed at ON_STOP.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        removeLayoutListener();
        lifecycle.removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        addLayoutListener();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        removeLayoutListener();
    }
}
