// Stand-in for ExoPlayer's cast extension CastPlayer (extension not served): follows the cast
// state of the CastContext and reports a session as available while one is connected. It sends
// nothing to the receiver: it offers no commands, so the player stays idle and empty.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;

public final class CastPlayer extends SimpleBasePlayer {
    private final State idle = new State.Builder().build();
    private SessionAvailabilityListener listener;
    private boolean available;

    public CastPlayer(CastContext castContext) {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        if (castContext == null) return;
        available = castContext.getCastState() == CastState.CONNECTED;
        castContext.addCastStateListener(state -> {
            boolean now = state == CastState.CONNECTED;
            if (now == available) return;
            available = now;
            if (listener == null) return;
            if (now) listener.onCastSessionAvailable();
            else listener.onCastSessionUnavailable();
        });
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        this.listener = listener;
    }

    public boolean isCastSessionAvailable() {
        return available;
    }

    @Override
    protected State getState() {
        return idle;
    }
}
