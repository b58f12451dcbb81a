// Stand-in for XUI (com.xuexiang.xui.XUI), which no registry here serves.
package com.xuexiang.xui;

import android.app.Activity;
import android.app.Application;

public final class XUI {
    private XUI() {
    }

    /** The stand-in widgets need nothing from the application. */
    public static void init(Application application) {
    }

    /**
     * The real call applies XUI's theme attributes, which only XUI's own styled widgets read. The
     * stand-in widgets need none, so there is nothing to apply.
     */
    public static void initTheme(Activity activity) {
    }
}
