/*
 * Gson model for a serialized exception cause: stack trace entries, messages, nested cause and
 * suppressed exceptions, each reached through plain getters and setters. The Object-typed fields
 * take whatever JSON appears there, so Gson fills them with maps, strings, numbers or null rather
 * than typed models.
 */
package com.dalrevan.fitplan.data.models.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CauseModel {

    @SerializedName("stackTrace")
    @Expose
    private List<StackTraceModel> stackTrace = null;
    @SerializedName("localizedMessage")
    @Expose
    private Object localizedMessage;
    @SerializedName("cause")
    @Expose
    private Object cause;
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("suppressed")
    @Expose
    private List<Object> suppressed = null;

    public List<StackTraceModel> getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(List<StackTraceModel> stackTrace) {
        this.stackTrace = stackTrace;
    }

    public Object getLocalizedMessage() {
        return localizedMessage;
    }

    public void setLocalizedMessage(Object localizedMessage) {
        this.localizedMessage = localizedMessage;
    }

    public Object getCause() {
        return cause;
    }

    public void setCause(Object cause) {
        this.cause = cause;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public List<Object> getSuppressed() {
        return suppressed;
    }

    public void setSuppressed(List<Object> suppressed) {
        this.suppressed = suppressed;
    }

}
