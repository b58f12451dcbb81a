// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which no registry here serves.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A container for its content; the app never calls its refresh API. */
public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
