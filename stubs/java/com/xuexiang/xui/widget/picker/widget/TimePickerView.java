// Stand-in for XUI's time picker (com.xuexiang.xui.widget.picker.widget.TimePickerView), which no registry here serves.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Shows the platform pickers for the chosen fields: a DatePickerDialog when any of year, month
 * or day is chosen, else a 24-hour TimePickerDialog when hour or minute is.
 * Fields that are not chosen keep the initial value (setDate, else now). Confirming the
 * dialog calls onTimeSelect(date, null).
 */
public class TimePickerView {
    private final TimePickerBuilder builder;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        Calendar value = Calendar.getInstance();
        if (builder.date != null) {
            value.setTimeInMillis(builder.date.getTimeInMillis());
        }
        boolean[] type = builder.type;
        boolean pickDate = type[0] || type[1] || type[2];
        boolean pickTime = type[3] || type[4];
        if (pickDate) {
            showDate(value);
        } else if (pickTime) {
            showTime(value);
        }
    }

    private void showDate(Calendar value) {
        DatePickerDialog dialog = new DatePickerDialog(builder.context, (view, year, month, day) -> {
            if (builder.type[0]) value.set(Calendar.YEAR, year);
            if (builder.type[1]) value.set(Calendar.MONTH, month);
            if (builder.type[2]) value.set(Calendar.DAY_OF_MONTH, day);
            builder.listener.onTimeSelect(value.getTime(), null);
        }, value.get(Calendar.YEAR), value.get(Calendar.MONTH), value.get(Calendar.DAY_OF_MONTH));
        if (builder.startDate != null) {
            dialog.getDatePicker().setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            dialog.getDatePicker().setMaxDate(builder.endDate.getTimeInMillis());
        }
        decorate(dialog);
    }

    private void showTime(Calendar value) {
        TimePickerDialog dialog = new TimePickerDialog(builder.context, (view, hour, minute) -> {
            if (builder.type[3]) value.set(Calendar.HOUR_OF_DAY, hour);
            if (builder.type[4]) value.set(Calendar.MINUTE, minute);
            builder.listener.onTimeSelect(value.getTime(), null);
        }, value.get(Calendar.HOUR_OF_DAY), value.get(Calendar.MINUTE), true);
        decorate(dialog);
    }

    /** Applies the title and colours, then shows the dialog. */
    private void decorate(AlertDialog dialog) {
        if (builder.titleText != null) {
            SpannableString title = new SpannableString(builder.titleText);
            if (builder.titleColor != 0) {
                title.setSpan(new ForegroundColorSpan(builder.titleColor), 0, title.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dialog.setTitle(title);
        }
        dialog.show();
        if (builder.submitColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.submitColor);
        }
        if (builder.cancelColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
        }
    }
}
