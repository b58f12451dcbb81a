// Stand-in for XUI's time picker (com.xuexiang.xui.widget.picker.widget.builder), which no registry here serves.
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Collects the settings of a TimePickerView. */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    /** year, month, day, hour, minute, second */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String titleText;
    public int cancelColor;
    public int submitColor;
    public int titleColor;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /** year, month, day, hour, minute, second: which fields can be chosen. */
    public TimePickerBuilder setType(boolean... type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setType(TimePickerType type) {
        this.type = type.getType();
        return this;
    }

    /** The initial value. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest selectable dates; either may be null. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setCancelColor(@ColorInt int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public TimePickerBuilder setSubmitColor(@ColorInt int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public TimePickerBuilder setTitleColor(@ColorInt int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /** The picker is always shown as a dialog here; the flag is kept for callers. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
