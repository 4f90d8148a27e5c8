/*
 * Holds the user's id, token, mobile, head icon and nickname in one eagerly created instance,
 * mirroring each field into SharedPreferences through ShareUtil. The private constructor reloads
 * all five values from storage, so they survive process restarts. Each setter updates its field
 * and then either writes or deletes its key. isLogin reads only the in-memory fields, and exit
 * wipes storage and fields together.
 */
package com.lannofen.interview.user;

import android.text.TextUtils;

import com.lannofen.interview.util.ShareUtil;

public class User {

    private final static String KEY_USERID = "KEY_USERID";
    private final static String KEY_TOKEN = "KEY_TOKEN";
    private final static String KEY_MOBILE = "KEY_MOBILE";
    private final static String KEY_HEADICON = "KEY_HEADICON";
    private final static String KEY_NICKNAME = "KEY_NICKNAME";


    private String userId;
    private String token;
    private String mobile;
    private String headIcon;
    private String nickname;

    /**
     * Created during class initialization, so the first getInstance call triggers storage reads
     * through ShareUtil and needs App's context to be available by then.
     */
    private static User instance = new User();

    private User() {

        userId = ShareUtil.getString(KEY_USERID, null);
        token = ShareUtil.getString(KEY_TOKEN, null);
        mobile = ShareUtil.getString(KEY_MOBILE, null);
        headIcon = ShareUtil.getString(KEY_HEADICON, null);
        nickname = ShareUtil.getString(KEY_NICKNAME, null);
    }

    public static User getInstance() {
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Null and empty strings are treated alike: either one removes the stored key instead of
     * saving an empty value, and the other setters follow the same rule.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        if (TextUtils.isEmpty(this.userId)) {
            ShareUtil.deleteShare(KEY_USERID);
        } else {
            ShareUtil.putString(KEY_USERID, this.userId);
        }
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        if (TextUtils.isEmpty(this.token)) {
            ShareUtil.deleteShare(KEY_TOKEN);
        } else {
            ShareUtil.putString(KEY_TOKEN, this.token);
        }
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        if (TextUtils.isEmpty(this.mobile)) {
            ShareUtil.deleteShare(KEY_MOBILE);
        } else {
            ShareUtil.putString(KEY_MOBILE, this.mobile);
        }
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
        if (TextUtils.isEmpty(this.headIcon)) {
            ShareUtil.deleteShare(KEY_HEADICON);
        } else {
            ShareUtil.putString(KEY_HEADICON, this.headIcon);
        }
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        if (TextUtils.isEmpty(this.nickname)) {
            ShareUtil.deleteShare(KEY_NICKNAME);
        } else {
            ShareUtil.putString(KEY_NICKNAME, this.nickname);
        }
    }

    /**
     * Both userId and token must be non-empty; a stored mobile or nickname alone does not count as
     * logged in.
     */
    public boolean isLogin() {
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token))
            return true;

        return false;
    }

    /**
     * Removes only these five keys, leaving any other entries in the shared preferences file
     * untouched.
     */
    public void exit() {
        ShareUtil.deleteShare(KEY_USERID);
        ShareUtil.deleteShare(KEY_TOKEN);
        ShareUtil.deleteShare(KEY_MOBILE);
        ShareUtil.deleteShare(KEY_HEADICON);
        ShareUtil.deleteShare(KEY_NICKNAME);
        userId = null;
        token = null;
        mobile = null;
        headIcon = null;
        nickname = null;
    }
}
