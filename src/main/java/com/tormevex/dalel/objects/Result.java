/*
 * Mutable holder of status, data and error. Its setters return this, so a caller can post
 * result.loading() or result.setData(x) to a LiveData in one expression.
 */
package com.tormevex.dalel.objects;

/**
 * State of a load posted to a LiveData. One instance is reused: each call changes it and returns
 * it.
 */
public class Result<T> {

    private Status status;
    private T data;
    private Throwable error;

    public Result<T> loading() {
        status = Status.LOADING;
        error = null;
        return this;
    }

    public Result<T> setData(T data) {
        status = Status.SUCCESS;
        this.data = data;
        error = null;
        return this;
    }

    /**
     * data is left untouched, so after an error getData() still returns the last successful value;
     * loading() keeps it too.
     */
    public Result<T> setError(Throwable error) {
        status = Status.ERROR;
        this.error = error;
        return this;
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
