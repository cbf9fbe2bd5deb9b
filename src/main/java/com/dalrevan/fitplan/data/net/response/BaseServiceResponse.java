package com.dalrevan.fitplan.data.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the server's answers: the result, or an error message when the call failed.
 */
public class BaseServiceResponse<T> {

    @SerializedName("result") @Expose private T result;
    @SerializedName("error") @Expose private String error;

    public BaseServiceResponse() {
    }

    public T getResult() {
        return result;
    }

    public String getError() {
        return error;
    }
}
