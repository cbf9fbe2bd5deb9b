/*
 * Stand-in for the Facebook SDK's FacebookException (the SDK's log-in is not rebuilt): the error a
 * FacebookCallback receives.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
