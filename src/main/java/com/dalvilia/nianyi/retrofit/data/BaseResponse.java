/*
 * Holds one decoded server answer; getCode and getMessage return the same two fields as
 * getResultCode and getResult, so either pair of names reads identical values.
 */
package com.dalvilia.nianyi.retrofit.data;

/**
 * The server's answer: {resultCode, result, data}.
 */
public class BaseResponse<T> {
    private int resultCode;
    private String result;
    private T data;

    public int getResultCode() {
        return resultCode;
    }

    public int getCode() {
        return resultCode;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return result;
    }

    public T getData() {
        return data;
    }
}
