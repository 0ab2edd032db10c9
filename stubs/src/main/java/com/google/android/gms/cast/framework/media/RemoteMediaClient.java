// Stand-in for the cast framework's RemoteMediaClient: keeps the queue loaded for the receiver and
// which item of it is current.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

public class RemoteMediaClient {
    private MediaQueueItem[] queue = new MediaQueueItem[0];
    private int current;

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, long playPosition,
                          JSONObject customData) {
        queue = items;
        current = startIndex;
    }

    public MediaQueueItem getCurrentItem() {
        return current >= 0 && current < queue.length ? queue[current] : null;
    }
}
