// Stand-in for the parking keyboard (com.parkingwang.keyboard.PopupKeyboard), which no registry here serves.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;

/**
 * A plate keyboard shown at the bottom of the activity: a row of province characters, a row of
 * digits, three rows of letters (no I or O), then 删除 (delete) and 确定 (OK). Every key is a
 * TextView whose text is the character it types. attach shows it; a tap on the InputView shows it
 * again after dismiss.
 */
public class PopupKeyboard {
    private static final String[] ROWS = {
            "京沪粤川津渝苏浙鲁豫",
            "1234567890",
            "ABCDEFGH",
            "JKLMNPQR",
            "STUVWXYZ",
    };

    private final Context context;
    private final LinearLayout keyboardView;
    private final KeyboardEngine engine;
    private KeyboardInputController controller;

    public PopupKeyboard(Context context) {
        this.context = context;
        keyboardView = new LinearLayout(context);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setBackgroundColor(Color.parseColor("#D2D5DB"));
        keyboardView.setClickable(true);
        int pad = dp(4);
        keyboardView.setPadding(pad, pad, pad, pad);
        for (String row : ROWS) {
            LinearLayout line = newRow();
            for (int i = 0; i < row.length(); i++) {
                String character = String.valueOf(row.charAt(i));
                line.addView(newKey(character, v -> controller.input(character)), keyParams());
            }
        }
        LinearLayout last = newRow();
        last.addView(newKey("删除", v -> controller.delete()), keyParams());
        TextView ok = newKey("确定", v -> controller.complete());
        last.addView(ok, keyParams());
        engine = new KeyboardEngine(ok);
    }

    /** Binds the keyboard to {@code inputView} and shows it at the bottom of {@code activity}. */
    public void attach(InputView inputView, Activity activity) {
        controller = new KeyboardInputController(inputView);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(keyboardView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        inputView.setOnClickListener(v -> keyboardView.setVisibility(View.VISIBLE));
    }

    public KeyboardEngine getKeyboardEngine() {
        return engine;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    /** Hides the keyboard. */
    public void dismiss(Activity activity) {
        keyboardView.setVisibility(View.GONE);
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        keyboardView.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newKey(String text, View.OnClickListener onClick) {
        TextView key = new TextView(context);
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        key.setTextColor(Color.parseColor("#333333"));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(4));
        key.setBackground(background);
        key.setOnClickListener(onClick);
        return key;
    }

    private LinearLayout.LayoutParams keyParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(42), 1f);
        params.setMargins(dp(2), dp(3), dp(2), dp(3));
        return params;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
