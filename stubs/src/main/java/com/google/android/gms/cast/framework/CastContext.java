// Stand-in for the cast framework's CastContext (play-services-cast-framework): the served package
// cannot run under Robolectric, it loads its module from Google Play services. One context per
// application; the cast state follows the session manager's current session.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static CastContext shared;
    private final Context application;
    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> listeners = new ArrayList<>();

    private CastContext(Context application) {
        this.application = application;
    }

    public static CastContext getSharedInstance(Context context) {
        Context application = context.getApplicationContext();
        if (shared == null || shared.application != application) {
            shared = new CastContext(application);
        }
        return shared;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return sessionManager.getCurrentCastSession() != null ? CastState.CONNECTED : CastState.NOT_CONNECTED;
    }

    public void addCastStateListener(CastStateListener listener) {
        listeners.add(listener);
    }

    void onSessionChanged() {
        for (CastStateListener listener : new ArrayList<>(listeners)) {
            listener.onCastStateChanged(getCastState());
        }
    }
}
