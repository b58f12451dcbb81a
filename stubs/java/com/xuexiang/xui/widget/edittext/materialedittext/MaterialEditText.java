// Stand-in for XUI's MaterialEditText (com.xuexiang.xui.widget.edittext.materialedittext), which no registry here serves.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

/**
 * An EditText that checks its text against the layout attribute {@code met_regexp} and shows
 * {@code met_errorMessage} when it does not match. The attributes are read by name, whatever
 * their namespace, so the app's committed R needs no styleable for them.
 */
public class MaterialEditText extends AppCompatEditText {
    private String regexp;
    private String errorMessage;

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("met_regexp".equals(name)) {
                    regexp = readString(context, attrs, i);
                } else if ("met_errorMessage".equals(name)) {
                    errorMessage = readString(context, attrs, i);
                }
            }
        }
    }

    private static String readString(Context context, AttributeSet attrs, int index) {
        int id = attrs.getAttributeResourceValue(index, 0);
        return id != 0 ? context.getString(id) : attrs.getAttributeValue(index);
    }

    /** The text without surrounding white space. */
    public String getEditValue() {
        return getText() == null ? "" : getText().toString().trim();
    }

    /** True when the text matches met_regexp (or none is set); otherwise shows the error and returns false. */
    public boolean validate() {
        if (regexp == null) {
            return true;
        }
        String text = getText() == null ? "" : getText().toString();
        if (Pattern.matches(regexp, text)) {
            setError(null);
            return true;
        }
        setError(errorMessage);
        return false;
    }
}
