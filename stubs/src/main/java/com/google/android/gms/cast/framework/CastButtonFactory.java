// Stand-in for the cast framework's CastButtonFactory: the button looks for routes of the default
// media receiver through the MediaRouter.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setRouteSelector(new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(
                        CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID))
                .build());
    }
}
