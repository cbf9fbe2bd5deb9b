package com.dalrevan.fitplan.data.repository;

/**
 * A call that reached the server but came back with an error message in its body.
 */
public class ApiRequestException extends RuntimeException {

    public ApiRequestException(String error) {
        super(error);
    }
}
