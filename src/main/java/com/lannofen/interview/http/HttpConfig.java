package com.lannofen.interview.http;

public class HttpConfig {

    public static String BASE_URL = "http://203.0.113.10:8092";

}
