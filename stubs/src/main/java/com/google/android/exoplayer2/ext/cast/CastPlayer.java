// Stand-in for ExoPlayer's cast extension CastPlayer (extension not served): follows the cast
// state of the CastContext and reports a session as available while one is connected. While a
// session is open it hands its queue to the session's RemoteMediaClient and plays from the given
// position, the position running on with the clock; without a session it stays idle.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class CastPlayer extends SimpleBasePlayer {
    private static final Commands COMMANDS = new Commands.Builder().addAll(COMMAND_PLAY_PAUSE,
            COMMAND_PREPARE, COMMAND_STOP, COMMAND_SEEK_TO_DEFAULT_POSITION,
            COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM,
            COMMAND_SEEK_TO_PREVIOUS, COMMAND_SEEK_TO_NEXT_MEDIA_ITEM, COMMAND_SEEK_TO_NEXT,
            COMMAND_SEEK_TO_MEDIA_ITEM, COMMAND_SET_MEDIA_ITEM, COMMAND_CHANGE_MEDIA_ITEMS,
            COMMAND_GET_TIMELINE, COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_METADATA).build();
    private final CastContext castContext;
    private State state = new State.Builder().setAvailableCommands(COMMANDS).build();
    private List<MediaItem> items = new ArrayList<>();
    private SessionAvailabilityListener listener;
    private boolean available;

    public CastPlayer(CastContext castContext) {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        this.castContext = castContext;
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
        return state;
    }

    @Override
    protected ListenableFuture<?> handleSetMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        items = new ArrayList<>(mediaItems);
        List<MediaItemData> playlist = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            playlist.add(new MediaItemData.Builder(i).setMediaItem(items.get(i)).build());
        }
        return update(state.buildUpon().setPlaylist(playlist), Math.max(startIndex, 0), startPositionMs,
                state.playWhenReady, items.isEmpty() ? STATE_IDLE : state.playbackState, true);
    }

    @Override
    protected ListenableFuture<?> handlePrepare() {
        return update(state.buildUpon(), state.currentMediaItemIndex, getContentPosition(), state.playWhenReady,
                available && !items.isEmpty() ? STATE_READY : STATE_IDLE, false);
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        // Nothing reaches the receiver, unlike ExoPlayer's CastPlayer, which calls play or pause
        // on the RemoteMediaClient.
        return update(state.buildUpon(), state.currentMediaItemIndex, getContentPosition(), playWhenReady,
                state.playbackState, false);
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        // Only the local state goes idle, whereas ExoPlayer's CastPlayer also stops the remote
        // media.
        return update(state.buildUpon(), state.currentMediaItemIndex, getContentPosition(), state.playWhenReady,
                STATE_IDLE, false);
    }

    @Override
    protected ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand) {
        // A seek inside the current item sends nothing, and one to another item reloads the whole
        // queue, whereas ExoPlayer's CastPlayer seeks or jumps within the queue already loaded.
        return update(state.buildUpon(), mediaItemIndex, positionMs, state.playWhenReady, state.playbackState,
                mediaItemIndex != state.currentMediaItemIndex);
    }

    private ListenableFuture<?> update(State.Builder builder, int index, long positionMs, boolean playWhenReady,
                                       int playbackState, boolean load) {
        long position = positionMs == C.TIME_UNSET ? 0 : positionMs;
        boolean playing = playWhenReady && playbackState == STATE_READY;
        state = builder.setCurrentMediaItemIndex(index).setPlaybackState(playbackState)
                .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
                .setContentPositionMs(PositionSupplier.getExtrapolating(position, playing ? 1f : 0f)).build();
        CastSession session = castContext == null ? null : castContext.getSessionManager().getCurrentCastSession();
        if (load && session != null) {
            session.getRemoteMediaClient().queueLoad(queue(), index, 0, position, null);
        }
        return Futures.immediateVoidFuture();
    }

    private MediaQueueItem[] queue() {
        MediaQueueItem[] queue = new MediaQueueItem[items.size()];
        for (int i = 0; i < queue.length; i++) {
            MediaItem item = items.get(i);
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            if (item.mediaMetadata.title != null) {
                metadata.putString(MediaMetadata.KEY_TITLE, item.mediaMetadata.title.toString());
            }
            queue[i] = new MediaQueueItem.Builder(new MediaInfo.Builder(String.valueOf(item.localConfiguration.uri))
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType(item.localConfiguration.mimeType)
                    .setMetadata(metadata).build()).build();
        }
        return queue;
    }
}
