package com.dalrevan.fitplan;

import com.dalrevan.fitplan.data.net.response.BaseServiceResponse;

import rx.Subscriber;

/**
 * Subscribes to a server call and hands its result to onSuccess (null when the response carried
 * none) and a failure of the call to onFailure.
 */
public abstract class BaseSubscriber<T> extends Subscriber<BaseServiceResponse<T>> {

    public abstract void onSuccess(T result);

    public void onFailure(Throwable t) {
    }

    @Override
    public void onNext(BaseServiceResponse<T> response) {
        onSuccess(response.getResult());
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onCompleted() {
    }
}
