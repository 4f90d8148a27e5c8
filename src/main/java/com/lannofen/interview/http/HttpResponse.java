package com.lannofen.interview.http;

/**
 * The server's answer: a code (R_CODE) and its data.
 */
public class HttpResponse<T> {

    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
