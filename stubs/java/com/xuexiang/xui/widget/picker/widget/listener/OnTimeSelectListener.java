// Stand-in for XUI's time picker (com.xuexiang.xui.widget.picker.widget.listener), which no registry here serves.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

/** Receives the date the user confirmed in a TimePickerView. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
