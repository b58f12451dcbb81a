// Stand-in for androidx.databinding:databinding-runtime (DataBindingUtil), which no registry here serves.
// The project has no data-binding layouts, so the returned binding only wraps the inflated root.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** Sets the activity's content to the layout and returns a binding over its root. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, @LayoutRes int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) wrap(content.getChildAt(content.getChildCount() - 1));
    }

    /** Inflates the layout and returns a binding over its root. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, @LayoutRes int layoutId,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return (T) wrap(root);
    }

    private static ViewDataBinding wrap(View root) {
        return new ViewDataBinding(root) {
        };
    }
}
