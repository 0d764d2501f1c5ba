/*
 * Receives one server answer: onSuccess with its data (a caller that only cares about failures
 * may leave it out), or onError with the message to show.
 */
package app.data.core.net.callback;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class ResultCallback<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        onError(e.getMessage());
    }

    @Override
    public void onSuccess(T data) {
    }

    public abstract void onError(String msg);
}
