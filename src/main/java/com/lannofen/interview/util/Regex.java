/*
 * Static format checks for phone numbers, verification codes and passwords, compiling each pattern
 * anew on every call.
 */
package com.lannofen.interview.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
    /**
     * 验证手机格式
     */
    public static boolean isMobile(String mobiles) {
        // Accepts exactly 11 digits: one of the listed three-digit prefixes followed by eight
        // more, with matches() covering the whole string.
        String telRegex = "^((13[0-9])|(14[4-9])|(15[0-9])|(16[5-6])|(17[0-8])|(18[0-9])|(19[8-9]))\\d{8}$";
        Pattern pattern = Pattern.compile(telRegex);
        Matcher matcher = pattern.matcher(mobiles);
        return matcher.matches();
    }

    // 验证码
    public static boolean isVCode(String vCodes) {
        String vCodeRegex = "^\\d{6}$";
        Pattern pattern = Pattern.compile(vCodeRegex);
        Matcher matcher = pattern.matcher(vCodes);
        return matcher.matches();
    }

    // 长度为字母和数字组成的6-8个字符密码
    public static boolean isPassword(String password) {
        // Letters and digits only, so a 7-character mix like abc1234 passes while abc_123 fails.
        String regex = "^[a-zA-Z0-9]{6,8}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }
}
