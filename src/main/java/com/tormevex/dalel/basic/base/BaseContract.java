/*
 * Declares the presenter–view contract. A presenter binds to one view and to a lifecycle, and the
 * view exposes the progress, refresh, connectivity and failure hooks that a presenter can call.
 */
package com.tormevex.dalel.basic.base;

import androidx.lifecycle.Lifecycle;

public interface BaseContract {

    interface BasePresenter<V extends BaseView> {
        void attachView(V view);

        void detachView();


        V getView();

        void attachLifecycle(Lifecycle lifecycle);

        void detachLifecycle(Lifecycle lifecycle);
    }

    interface BaseView {
        void showProgressBar();

        void hideProgressBar();

        boolean isConnected();

        void show();

        void showFailureMessage(String message);

        /**
         * The only optional member, so implementers may leave it out.
         */
        default void showNoData() {}

        void startRefreshing();

        void stopRefreshing();
    }
}
