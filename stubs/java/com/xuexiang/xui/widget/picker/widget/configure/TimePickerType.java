// Stand-in for XUI's time picker (com.xuexiang.xui.widget.picker.widget.configure), which no registry here serves.
package com.xuexiang.xui.widget.picker.widget.configure;

/** Which fields a TimePickerView lets the user choose: year, month, day, hour, minute, second. */
public enum TimePickerType {
    DATE(true, true, true, false, false, false);

    private final boolean[] type;

    TimePickerType(boolean... type) {
        this.type = type;
    }

    public boolean[] getType() {
        return type.clone();
    }
}
