// Stand-in for XUI's XUIAlphaImageView (com.xuexiang.xui.widget.alpha), which no registry here serves.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView; the app uses only View API on it. */
public class XUIAlphaImageView extends ImageView {
    public XUIAlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
