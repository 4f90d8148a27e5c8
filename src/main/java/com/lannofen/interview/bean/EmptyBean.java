package com.lannofen.interview.bean;

/**
 * describe：占位实体类
 */
public class EmptyBean {
}
