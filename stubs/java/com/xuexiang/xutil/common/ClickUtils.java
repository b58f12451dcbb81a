// Stand-in for XUtil's ClickUtils (com.xuexiang.xutil.common), which no registry here serves.
package com.xuexiang.xutil.common;

import android.os.SystemClock;

import java.lang.ref.WeakReference;

public final class ClickUtils {
    /** The listener of the last unanswered first press, and when it came (SystemClock.uptimeMillis). */
    private static WeakReference<OnClick2ExitListener> lastListener;
    private static long lastTime;

    private ClickUtils() {
    }

    /**
     * A first press calls onRetry; a second press by the same listener within {@code interval} ms
     * calls onExit.
     */
    public static void exitBy2Click(long interval, OnClick2ExitListener listener) {
        long now = SystemClock.uptimeMillis();
        if (lastListener != null && lastListener.get() == listener && now - lastTime < interval) {
            lastListener = null;
            listener.onExit();
        } else {
            lastListener = new WeakReference<>(listener);
            lastTime = now;
            listener.onRetry();
        }
    }

    public interface OnClick2ExitListener {
        void onRetry();

        void onExit();
    }
}
