// Stand-in for Carbon's carbon.widget.RelativeLayout (library not served): the platform RelativeLayout.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike Carbon's layout, this stub ignores Carbon attributes such as corner radius and only
 * applies platform attributes.
 */
public class RelativeLayout extends android.widget.RelativeLayout {
    public RelativeLayout(Context context) {
        super(context);
    }

    public RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class LayoutParams extends android.widget.RelativeLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
