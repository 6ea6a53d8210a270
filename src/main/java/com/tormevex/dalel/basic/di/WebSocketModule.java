/*
 * Binds SocketEventListener as the WebSocketListener. Any request for a WebSocketListener, such as
 * the one the WebSocket factory takes, is served by that class.
 */
package com.tormevex.dalel.basic.di;

import com.tormevex.dalel.repository.remote.socket.SocketEventListener;

import dagger.Binds;

import okhttp3.WebSocketListener;

@dagger.Module
abstract class WebSocketModule {
    @Binds
    abstract WebSocketListener bindCommentSocketListener(SocketEventListener commentSocketListener);
}
