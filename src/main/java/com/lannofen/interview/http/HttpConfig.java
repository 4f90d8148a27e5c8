/*
 * Holds the server root address as a mutable static string.
 */
package com.lannofen.interview.http;

public class HttpConfig {

    public static String BASE_URL = "https://203.0.113.10:8092";

}
