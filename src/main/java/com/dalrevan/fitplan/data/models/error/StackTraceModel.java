/*
 * Holds one stack frame for Gson with getters only; nothing is derived.
 */
package com.dalrevan.fitplan.data.models.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson shape of one serialized StackTraceElement.
 */
public class StackTraceModel {

    /**
     * The JSON key is declaringClass, the name StackTraceElement uses, while the Java field and
     * getter say className.
     */
    @SerializedName("declaringClass")
    @Expose
    private String className;
    @SerializedName("methodName")
    @Expose
    private String methodName;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    /**
     * Defaults to 0 when the key is missing.
     */
    @SerializedName("lineNumber")
    @Expose
    private int lineNumber;

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getFileName() {
        return fileName;
    }

    public int getLineNumber() {
        return lineNumber;
    }
}
