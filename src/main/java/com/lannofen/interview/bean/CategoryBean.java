/*
 * Holds one question category: its id, its name and an int resource id, each read and set through
 * plain accessors, with no other logic.
 */
package com.lannofen.interview.bean;

/**
 * describe：题目分类
 */
public class CategoryBean {

    private String categoryId;
    private String categoryName;
    private int resId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
