// Stand-in for the parking keyboard (com.parkingwang.keyboard.view.InputView), which no registry here serves.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of plate character boxes. The keyboard's controller fills it: one TextView per place
 * (7, or 8 for a new-energy plate), holding the typed character or nothing.
 */
public class InputView extends LinearLayout {
    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
