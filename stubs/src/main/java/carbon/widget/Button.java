// Stand-in for Carbon's carbon.widget.Button (library not served): the platform/AndroidX Button as is.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends android.widget.Button {
    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
