// Stand-in for the parking keyboard (com.parkingwang.keyboard.engine), which no registry here serves.
package com.parkingwang.keyboard.engine;

import android.view.View;

/** Decides which keys the keyboard shows; here only whether the OK key is shown. */
public class KeyboardEngine {
    private final View okKey;

    /** {@code okKey} is the keyboard's OK key, shown or hidden by {@link #setHideOKKey}. */
    public KeyboardEngine(View okKey) {
        this.okKey = okKey;
    }

    public void setHideOKKey(boolean hideOKKey) {
        okKey.setVisibility(hideOKKey ? View.GONE : View.VISIBLE);
    }
}
