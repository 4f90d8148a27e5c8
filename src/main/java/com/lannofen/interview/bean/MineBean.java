/*
 * One row of text, read and set through its accessors.
 */
package com.lannofen.interview.bean;

/**
 * describe：我的 页的一行
 */
public class MineBean {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
