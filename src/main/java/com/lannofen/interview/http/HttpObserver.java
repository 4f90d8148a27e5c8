/*
 * Sends each emitted value to onSuccess and ignores completion. Subclasses must still supply
 * onError.
 */
package com.lannofen.interview.http;

import io.reactivex.observers.DisposableObserver;

public abstract class HttpObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T value) {
        onSuccess(value);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T data);

}
