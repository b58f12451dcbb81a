// Stand-in for TextBannerView (com.superluo.textbannerlibrary), which no registry here serves.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one line of text at a time, with an icon beside it; while animating it moves to the next
 * line every {@link #INTERVAL_MS} ms. Setting data starts the animation. A click reports the
 * current line and its index.
 */
public class TextBannerView extends RelativeLayout {
    private static final long INTERVAL_MS = 3000;

    public interface ITextBannerItemClickListener {
        void onItemClick(String data, int position);
    }

    private final TextView textView;
    private final List<String> datas = new ArrayList<>();
    private int position;
    private boolean animating;
    private ITextBannerItemClickListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            if (datas.size() > 1) {
                position = (position + 1) % datas.size();
                textView.setText(datas.get(position));
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(textView, params);
        setOnClickListener(v -> {
            if (listener != null && !datas.isEmpty()) {
                listener.onItemClick(datas.get(position), position);
            }
        });
    }

    /**
     * Shows {@code datas} from the first line, each with {@code drawable} sized {@code size} dp on
     * the side given by {@code direction} (Gravity.LEFT, TOP, RIGHT or BOTTOM).
     */
    public void setDatasWithDrawableIcon(List<String> datas, Drawable drawable, int size, int direction) {
        this.datas.clear();
        this.datas.addAll(datas);
        position = 0;
        textView.setText(this.datas.isEmpty() ? null : this.datas.get(0));
        if (drawable != null) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size,
                    getResources().getDisplayMetrics());
            drawable.setBounds(0, 0, px, px);
            textView.setCompoundDrawablePadding(px / 2);
        }
        textView.setCompoundDrawables(
                direction == Gravity.LEFT ? drawable : null,
                direction == Gravity.TOP ? drawable : null,
                direction == Gravity.RIGHT ? drawable : null,
                direction == Gravity.BOTTOM ? drawable : null);
        startViewAnimator();
    }

    public void startViewAnimator() {
        if (!animating) {
            animating = true;
            postDelayed(next, INTERVAL_MS);
        }
    }

    public void stopViewAnimator() {
        animating = false;
        removeCallbacks(next);
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }
}
