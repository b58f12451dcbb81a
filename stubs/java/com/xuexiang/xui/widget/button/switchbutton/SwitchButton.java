// Stand-in for XUI's SwitchButton (com.xuexiang.xui.widget.button.switchbutton), which no registry here serves.
package com.xuexiang.xui.widget.button.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/** An on/off switch: a click toggles it; it draws a track and a thumb on the checked side. */
public class SwitchButton extends CompoundButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        track.set(0, 0, w, h);
        paint.setColor(isChecked() ? Color.parseColor("#4CD964") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(Color.WHITE);
        float inset = h * 0.1f;
        // The thumb jumps to the checked side with no animation, and the colours are fixed, unlike
        // XUI's switch, which animates the thumb and takes its colours from layout attributes.
        canvas.drawCircle(isChecked() ? w - r : r, r, r - inset, paint);
    }
}
