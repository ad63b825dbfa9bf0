/*
 * Checks a bank card number by the Luhn rule: checkBankCard splits off the last digit,
 * getBankCardCheckCode computes the expected one from the rest, and the two must match.
 */
package com.zenmevel.common.helper;

//检测银行卡类
public class BankcardHelper {

    /**
     * 校验银行卡卡号
     */
    public static boolean checkBankCard(String cardId) {
        // cardId must be non-null and non-empty or substring throws; for example, for 79927398713
        // the prefix 7992739871 yields check digit 3, so the card passes.
        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        if (bit == 'N') return false;

        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     */
    private static char getBankCardCheckCode(String nonCheckCodeBankCard) {
        if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim().length() == 0 || !nonCheckCodeBankCard.matches("\\d+")) {
            return 'N';//如果传的不是数据返回N
        }
        char[] chs = nonCheckCodeBankCard.trim().toCharArray();
        int luhmSum = 0;
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) k *= 2;
            // Adds the two digits of a doubled value, so 8 doubled to 16 counts as 7.
            luhmSum += k / 10 + k % 10;
        }
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

}
