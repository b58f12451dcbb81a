// Stand-in for XUI's MaterialDialog (com.xuexiang.xui.widget.dialog.materialdialog.DialogAction), which no registry here serves.
package com.xuexiang.xui.widget.dialog.materialdialog;

/** Which dialog button was pressed. */
public enum DialogAction {
    POSITIVE
}
