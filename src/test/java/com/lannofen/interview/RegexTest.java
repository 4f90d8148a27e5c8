/*
 * Checks Regex's mobile, verification code and password tests, each with one input that passes and
 * two that fail.
 */
package com.lannofen.interview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannofen.interview.util.Regex;

import org.junit.Test;

public class RegexTest {

    @Test
    public void mobileVCodeAndPasswordAcceptAndRefuse() {
        assertTrue(Regex.isMobile("13812345678"));
        // Fails on its second digit alone, the only place where it differs from the number that
        // passes.
        assertFalse(Regex.isMobile("12812345678"));
        assertFalse(Regex.isMobile("1381234567"));

        assertTrue(Regex.isVCode("123456"));
        assertFalse(Regex.isVCode("12345a"));
        assertFalse(Regex.isVCode("1234567"));

        assertTrue(Regex.isPassword("abc12345"));
        assertFalse(Regex.isPassword("abc123456"));
        assertFalse(Regex.isPassword("abc_12"));
    }
}
