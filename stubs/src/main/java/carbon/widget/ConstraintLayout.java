// Stand-in for Carbon's carbon.widget.ConstraintLayout (library not served): the platform/AndroidX ConstraintLayout as is.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
