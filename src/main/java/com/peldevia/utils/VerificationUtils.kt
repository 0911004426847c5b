/*
 * Stateless checks for form fields (email, phone, password, user name, nickname, real name, code,
 * ID card), each returning a Boolean, plus helpers that measure average text width with a Paint
 * and decode bytes as UTF-8. Most checks look only at length or at a character pattern. The
 * password and user-name checks share the MIN_LENGTH and MAX_LENGTH bounds declared at the end of
 * the object.
 */
package com.peldevia.utils

import android.graphics.Paint
import android.text.TextUtils
import java.util.regex.Pattern
import kotlin.text.Charsets

/**
 * 辅助效验工具类
 */
object VerificationUtils {
    /**
     * emai正则
     * @param email
     * @return
     */
    fun checkEmailValid(email: String?): Boolean {
        // Local part allows letters, digits, underscore, hyphen and dot. The domain is either a
        // bracketed dotted numeric prefix or one or more labels each ending in a dot. It ends in 2
        // to 4 letters or 1 to 3 digits, then an optional closing bracket.
        val strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"
        val p = Pattern.compile(strPattern)
        // A null email is matched as the empty string, which never matches, so null gives false.
        val m = p.matcher(email ?: "")
        return m.matches()
    }

    /**
     * 验证是否全是中文汉字
     * @param strName
     * @return
     */
    fun isChinese(strName: String): Boolean {
        // Needs at least one character, each in U+4E00 to U+9FA5; an empty string or any Latin
        // letter, digit or punctuation gives false.
        return strName.matches("[\\u4e00-\\u9fa5]+".toRegex())
    }

    /**
     * 检测手机格式
     * @param phoneNumber
     * @return
     */
    fun checkPhoneNumValid(phoneNumber: String): Boolean {
        // Checks only for a leading "1" and a length of exactly 11; the remaining characters are
        // not checked to be digits.
        return phoneNumber.startsWith("1") && phoneNumber.length == 11
    }

    /**
     * 密码只能是长度6~20的字母数字组合
     * @param passwd
     * @return
     */
    fun checkPasswdValid(passwd: String?): Boolean {
        // Length bounds are inclusive, 6 to 20; the pattern then needs every character to be an
        // ASCII letter or digit, since matches() covers the whole string.
        if (passwd == null || passwd.length < MIN_LENGTH || passwd.length > MAX_LENGTH) {
            return false
        }
        val format = "[A-Za-z0-9]+"
        val p = Pattern.compile(format)
        val ret = p.matcher(passwd)
        return ret.matches()
    }

    fun getCharacterWidth(text: String?, size: Float): Int {
        if (null == text || "" == text)
            return 0
        val paint = Paint()
        paint.setTextSize(size)
        val fontWidth = paint.measureText(text)
        // Returns the average advance per character, truncated: a measured width of 50.0 over 4
        // characters gives 12.
        return (fontWidth / text.length).toInt()
    }

    /**
     * 验证用户名是不是合法，6-20位的字母或者数字
     * 判断字符串是不是合法的用户名
     * @param account
     * @return
     */
    fun checkUserNameValid(account: String): Boolean {
        // Same inclusive 6 to 20 length rule as passwords.
        if (account.isEmpty() || account.length < MIN_LENGTH || account.length > MAX_LENGTH) {
            return false
        }
        val firstChar = account.substring(0, 1)

        val format = "^[A-Za-z0-9]+"
        val p = Pattern.compile(format)
        val ret = p.matcher(account)

        // matches() requires the entire account to be ASCII letters and digits, so "abc_123"
        // fails.
        if (ret.matches())
            return true
        else
            return false
    }

    /**
     * 验证昵称长度
     * @param nickName
     * @return
     */
    fun checkNickName(nickName: String): Boolean {
        if (TextUtils.isEmpty(nickName)) return false
        // Accepts 3 to 12 UTF-16 chars inclusive.
        return if (nickName.length >= 3 && nickName.length <= 12) true else false
    }

    /**
     * 验证真实姓名长度
     * @param realName
     * @return
     */
    fun checkRealName(realName: String): Boolean {
        if (TextUtils.isEmpty(realName)) return false
        // Accepts 1 to 10 UTF-16 chars inclusive.
        return if (realName.length >= 1 && realName.length <= 10) true else false
    }

    /**
     * 验证验证码的长度,6位
     * @param code
     * @return
     */
    fun checkCode(code: String?): Boolean {
        // Only the length is checked, so "abcdef" passes just as "123456" does.
        return if (code != null && code.length == 6) true else false
    }

    /**
     * 验证短信id
     * @param code
     * @return
     */
    fun checkCodeId(code: Int): Boolean {
        return if (code > 0) true else false
    }

    /**
     * 验证身份证
     * @param idcard
     * @return
     */
    fun checkIDCard(idcard: String?): Boolean {
        // Only the length, 15 or 18, is checked; the characters themselves are not examined.
        if (idcard != null && (idcard.length == 15 || idcard.length == 18))
            return true
        else
            return false
    }

    /**
     * 将字节转换为字符
     * @param data
     * @return
     */
    fun bytesToString(data: ByteArray?): String {
        var s = ""
        s = String(data!!, Charsets.UTF_8)
        return s
    }


    /**
     * Inclusive length bounds shared by checkPasswdValid and checkUserNameValid.
     */
    private val MIN_LENGTH = 6
    private val MAX_LENGTH = 20
}
