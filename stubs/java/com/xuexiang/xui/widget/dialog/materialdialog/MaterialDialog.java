// Stand-in for XUI's MaterialDialog (com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog), which no registry here serves.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ArrayRes;

/**
 * A dialog laid out from top to bottom as title, content, custom view, input field, single-choice
 * list and a button row (negative, then positive), each part present only when the builder set it.
 * A tap on the positive button runs, in order, onPositive, the single-choice callback (when an item
 * is chosen) and the input callback with the current text, then dismisses; the negative button only
 * dismisses. Single choice: with a positive button the callback waits for it; without one, a tap
 * on an item runs the callback and dismisses.
 */
public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    private final Builder builder;
    private EditText inputEditText;
    private TextView positiveButton;
    private int selectedIndex;

    private MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        this.selectedIndex = builder.selectedIndex;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildContent());
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
    }

    /** The input field, or null when the builder set no input. */
    public EditText getInputEditText() {
        return inputEditText;
    }

    @Override
    protected void onStart() {
        super.onStart();
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View buildContent() {
        Context context = builder.context;
        int pad = dp(24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, dp(8));

        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(0, 0, 0, dp(12));
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            content.setTextColor(Color.parseColor("#666666"));
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            content.setPadding(0, 0, 0, dp(12));
            root.addView(content);
        }
        if (builder.customView != null) {
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(builder.customView);
                root.addView(scroll);
            } else {
                root.addView(builder.customView);
            }
        }
        if (builder.inputCallback != null) {
            inputEditText = new EditText(context);
            inputEditText.setInputType(builder.inputType);
            inputEditText.setHint(builder.inputHint);
            inputEditText.setText(builder.inputPrefill);
            inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (positiveButton != null) {
                        positiveButton.setEnabled(inputValid());
                    }
                }
            });
            root.addView(inputEditText);
        }
        if (builder.items != null) {
            RadioGroup group = new RadioGroup(context);
            for (int i = 0; i < builder.items.length; i++) {
                RadioButton item = new RadioButton(context);
                item.setId(View.generateViewId());
                item.setText(builder.items[i]);
                item.setChecked(i == selectedIndex);
                final int which = i;
                item.setOnClickListener(v -> {
                    selectedIndex = which;
                    if (builder.positiveText == null && builder.singleChoiceCallback != null) {
                        builder.singleChoiceCallback.onSelection(this, v, which, builder.items[which]);
                        dismiss();
                    }
                });
                group.addView(item);
            }
            root.addView(group);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        if (builder.negativeText != null) {
            TextView negative = button(builder.negativeText, Color.parseColor("#999999"));
            negative.setOnClickListener(v -> dismiss());
            buttons.addView(negative);
        }
        if (builder.positiveText != null) {
            // The button colours are fixed here, while XUI's dialog takes them from the theme.
            positiveButton = button(builder.positiveText, Color.parseColor("#299EE3"));
            positiveButton.setEnabled(inputEditText == null || inputValid());
            positiveButton.setOnClickListener(v -> onPositiveClick());
            buttons.addView(positiveButton);
        }
        if (buttons.getChildCount() > 0) {
            root.addView(buttons, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    private void onPositiveClick() {
        if (inputEditText != null && !inputValid()) {
            return;
        }
        if (builder.onPositive != null) {
            builder.onPositive.onClick(this, DialogAction.POSITIVE);
        }
        if (builder.singleChoiceCallback != null && selectedIndex >= 0) {
            builder.singleChoiceCallback.onSelection(this, null, selectedIndex, builder.items[selectedIndex]);
        }
        if (builder.inputCallback != null) {
            builder.inputCallback.onInput(this, inputEditText.getText());
        }
        dismiss();
    }

    /** Input length within inputRange, and not empty unless allowEmpty. */
    private boolean inputValid() {
        int length = inputEditText.getText().length();
        if (length == 0 && !builder.inputAllowEmpty) {
            return false;
        }
        // Only the positive button's enabled state reflects the length range in this stub; XUI's
        // dialog also shows a length counter under the input field.
        if (builder.inputMinLength > 0 && length < builder.inputMinLength) {
            return false;
        }
        return builder.inputMaxLength <= 0 || length <= builder.inputMaxLength;
    }

    private TextView button(CharSequence text, int color) {
        TextView button = new TextView(builder.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        button.setMinWidth(dp(64));
        button.setPadding(dp(12), dp(12), dp(12), dp(12));
        button.setClickable(true);
        return button;
    }

    private int dp(int value) {
        return (int) (value * builder.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;
        private View customView;
        private boolean wrapInScrollView;
        private boolean cancelable = true;
        private int inputType = InputType.TYPE_CLASS_TEXT;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private boolean inputAllowEmpty;
        private InputCallback inputCallback;
        private int inputMinLength;
        private int inputMaxLength;
        private CharSequence[] items;
        private int selectedIndex = -1;
        private ListCallbackSingleChoice singleChoiceCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        public Builder inputRange(int minLength, int maxLength) {
            this.inputMinLength = minLength;
            this.inputMaxLength = maxLength;
            return this;
        }

        public Builder items(@ArrayRes int itemsRes) {
            this.items = context.getResources().getTextArray(itemsRes);
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
