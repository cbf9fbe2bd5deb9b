package com.dalrevan.fitplan;

/**
 * The older name of BaseSubscriber, kept for code that still uses it.
 */
public abstract class ResponseCallback<T> extends BaseSubscriber<T> {
}
