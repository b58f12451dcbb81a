/*
 * Draws a one-pixel horizontal line under rows of a RecyclerView. getItemOffsets reserves one
 * pixel below each row that gets a line, and onDraw paints a rectangle into that space along the
 * row's bottom edge. Both ask the same hasDivider test, so the reserved space and the drawn lines
 * stay matched. The paint colour is set once in the constructor and shared by every draw.
 */
package basic.common.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel list divider under each item; with drawLast false the last item has none.
 */
public class CommonDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final boolean drawLast;

    /**
     * Draws a line under every row, the last one included.
     */
    public CommonDecoration(@Nullable Context context) {
        this(context, true);
    }

    public CommonDecoration(@Nullable Context context, boolean drawLast) {
        this.drawLast = drawLast;
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    /**
     * A row gets a line when drawLast is set or it is not the adapter's last item: with 5 items,
     * positions 0 to 3 get one and position 4 does not.
     */
    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        return drawLast || position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? 1 : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
            }
        }
    }
}
