/*
 * Dagger module that builds the networking objects. One OkHttpClient feeds both the Retrofit
 * instance behind ApiService and a WebSocket. The WebSocket binding also needs a
 * WebSocketListener, which the component must supply.
 */
package com.tormevex.dalel.basic.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tormevex.dalel.repository.remote.ApiService;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend addresses come from the system properties dalel.api.url and dalel.socket.url; by
 * default they point at a server on this machine.
 */
@Module
public class NetworkModule {

    static final String API_URL = "dalel.api.url";
    static final String SOCKET_URL = "dalel.socket.url";

    @Provides
    OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    @Provides
    Gson getGson() {
        // Lenient parsing lets Gson accept malformed JSON such as unquoted names or single-quoted
        // strings.
        return new GsonBuilder().setLenient().create();
    }

    @Provides
    Retrofit getRetrofit(OkHttpClient client, Gson gson) {
        // Retrofit requires the base URL to end in a slash, so an overriding property value must
        // end in one too.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL, "http://127.0.0.1:18080/api/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    ApiService getApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    Request getRequest() {
        return new Request.Builder().url(System.getProperty(SOCKET_URL, "ws://127.0.0.1:18080/socket")).build();
    }

    @Provides
    WebSocket getWebSocket(OkHttpClient client, Request request, WebSocketListener listener) {
        // newWebSocket starts connecting at once, so each time this is provided a new connection
        // opens and reports to the listener.
        return client.newWebSocket(request, listener);
    }
}
