/*
 * Thin static wrapper over one private SharedPreferences file, named by NAME, for storing and
 * reading ints, strings and booleans. Each method looks the file up through App's context on every
 * call. Every write goes through commit(), which blocks until the write finishes, and its boolean
 * result is discarded.
 */
package com.lannofen.interview.util;

import android.content.Context;

import com.lannofen.interview.app.App;

/**
 * 使用SharedPreferences 保存key-value键值对
 */
public class ShareUtil {
    /**
     * Changing this name points every reader and writer at a different file, so previously saved
     * values, such as the User fields, would no longer be found.
     */
    public static final String NAME = "com.lannofen.fire";//属于整个项目的唯一文件名

    public static void putInt(String key, int value) {//如果key存在,修改value,否则添加key-value
        App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }


    public static void putString(String key, String value) {//如果key存在,修改value,否则添加key-value
        App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }


    public static void putBoolean(String key, boolean value) {//如果key存在,修改value,否则添加key-value
        App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    /**
     * dValue is returned when the key is absent; User passes null here so missing fields stay
     * null.
     */
    public static String getString(String key, String dValue) {//如果key存在,返回value,否则返回dValue
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, dValue);
    }

    public static int getInt(String key, int dValue) {//如果key存在,返回value,否则返回dValue
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, dValue);
    }


    public static boolean getBoolean(String key, boolean dValue) {//如果key存在,返回value,否则返回dValue
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, dValue);
    }

    public static void deleteShare(String key) {//如果key存在,删除key-value,否则无反应
        App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(key).commit();
    }


    public static void deleteAll() {//删除所有key-value
        App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
