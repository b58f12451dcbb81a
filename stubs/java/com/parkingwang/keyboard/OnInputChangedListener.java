// Stand-in for the parking keyboard (com.parkingwang.keyboard), which no registry here serves.
package com.parkingwang.keyboard;

/** Told about every change of the typed plate number. */
public interface OnInputChangedListener {
    void onChanged(String number, boolean isCompleted);

    void onCompleted(String number, boolean isAutoCompleted);
}
