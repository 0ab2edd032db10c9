// Stand-in for Carbon's carbon.widget.LinearLayout (library not served): the platform/AndroidX LinearLayout as is.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayout extends android.widget.LinearLayout {
    public LinearLayout(Context context) {
        super(context);
    }

    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the height that the parent lays this view out with. */
    public void setHeight(int height) {
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new android.view.ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        setLayoutParams(params);
    }
}
