// Stand-in for the cast framework's CastSession: a session and its remote media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
