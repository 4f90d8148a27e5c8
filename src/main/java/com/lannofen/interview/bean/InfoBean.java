/*
 * Read-only item of the info feed: a title and its content text.
 */
package com.lannofen.interview.bean;

/**
 * describe：看点
 */
public class InfoBean {

    private String infoTitle;
    private String infoContent;

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoContent() {
        return infoContent;
    }
}
