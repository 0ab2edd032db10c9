// Stand-in for the cast framework's SessionManager: holds the one cast session that startSession
// opens (no receiver is reached) until endCurrentSession ends it, telling the CastContext.
package com.google.android.gms.cast.framework;

import android.content.Intent;

public class SessionManager {
    private final CastContext castContext;
    private CastSession session;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return session;
    }

    public void startSession(Intent intent) {
        if (session == null) {
            session = new CastSession();
            castContext.onSessionChanged();
        }
    }

    public void endCurrentSession(boolean stopCasting) {
        if (session != null) {
            session = null;
            castContext.onSessionChanged();
        }
    }
}
