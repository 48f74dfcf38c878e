package com.talviria.qadx.util;

import java.util.regex.Pattern;

/**
 * Format checks for login and profile input.
 */
public final class RegularUtil {

    private static final Pattern PWD_NEW_RULE = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7E]{8,16}$");
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    private static final Pattern SMS_CODE = Pattern.compile("^\\d{4,6}$");
    private static final Pattern CID_15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    private static final Pattern CID_18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    private static final int[] CID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 8 to 16 visible ASCII characters with at least one letter and one digit.
     */
    public static boolean isValidPwdNewRule(String pwd) {
        return pwd != null && PWD_NEW_RULE.matcher(pwd).matches();
    }

    public static boolean isValidMobileSimple(String mobile) {
        return mobile != null && MOBILE_SIMPLE.matcher(mobile).matches();
    }

    public static boolean isValidSmsCode(String code) {
        return code != null && SMS_CODE.matcher(code).matches();
    }

    /**
     * A 15-digit ID card number, or an 18-digit one whose last character matches its check digit.
     */
    public static boolean isValidCid(String cid) {
        if (cid == null) {
            return false;
        }
        if (CID_15.matcher(cid).matches()) {
            return true;
        }
        if (!CID_18.matcher(cid).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (cid.charAt(i) - '0') * CID_WEIGHTS[i];
        }
        return Character.toUpperCase(cid.charAt(17)) == CID_CHECK[sum % 11];
    }
}
