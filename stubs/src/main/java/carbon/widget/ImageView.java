// Stand-in for Carbon's carbon.widget.ImageView (library not served): the platform/AndroidX ImageView as is.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ImageView extends android.widget.ImageView {
    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
