// Stand-in for the parking keyboard (com.parkingwang.keyboard), which no registry here serves.
package com.parkingwang.keyboard;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the typed plate number and shows it in the InputView. A plate is complete at 7
 * characters, or 8 once updateNumberLockType(..., true) has locked it to new energy.
 */
public class KeyboardInputController {
    private final InputView inputView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private final StringBuilder number = new StringBuilder();
    private boolean newEnergy;

    KeyboardInputController(InputView inputView) {
        this.inputView = inputView;
        render();
    }

    /** Kept for callers: this keyboard logs nothing. */
    public KeyboardInputController setDebugEnabled(boolean debugEnabled) {
        return this;
    }

    /** Kept for callers: this keyboard has no plate-type switch to verify. */
    public KeyboardInputController setSwitchVerify(boolean switchVerify) {
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    /** Sets the number shown and whether it is a new-energy (8 character) plate; tells no listener. */
    public void updateNumberLockType(String number, boolean isNewEnergy) {
        this.newEnergy = isNewEnergy;
        this.number.setLength(0);
        this.number.append(number);
        render();
    }

    private int maxLength() {
        return newEnergy ? 8 : 7;
    }

    void input(String character) {
        if (number.length() >= maxLength()) {
            return;
        }
        number.append(character);
        changed();
    }

    void delete() {
        if (number.length() > 0) {
            number.setLength(number.length() - 1);
            changed();
        }
    }

    void complete() {
        String value = number.toString();
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onCompleted(value, false);
        }
    }

    private void changed() {
        render();
        String value = number.toString();
        boolean completed = value.length() >= maxLength();
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(value, completed);
        }
        if (completed) {
            complete();
        }
    }

    private void render() {
        inputView.removeAllViews();
        float density = inputView.getResources().getDisplayMetrics().density;
        for (int i = 0; i < maxLength(); i++) {
            TextView box = new TextView(inputView.getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, i == number.length() ? Color.parseColor("#299EE3") : Color.parseColor("#CCCCCC"));
            box.setBackground(border);
            box.setText(i < number.length() ? String.valueOf(number.charAt(i)) : "");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1f);
            params.setMargins((int) (2 * density), 0, (int) (2 * density), 0);
            inputView.addView(box, params);
        }
    }
}
