package com.peldevia.net.upload

/**
 * 文件分块封装类
 * @param partCount 数量
 * @param everyPartSize 每份大小
 * @param endPartSize 最后一份大小
 */
class Part(val partCount: Int, val everyPartSize: Long, val endPartSize: Long) {

/**
 * @param index 当前分块数
 * @return 获取上传文件开始地址
 * */
fun calculationSkip(index: Int):Long{
    // Byte offset of a part: with 10 MiB parts, index 2 starts at 20 MiB.
    return  everyPartSize * index
}

/**
 * @param index 当前分块数
 * @return 获取每次上传大小
 * */
fun getPartLength(index: Int): Long {
    // Index 0 wins even when it is also the last part, so single parts need both sizes equal.
    if (index == 0) {
        return everyPartSize
    }
    if (index == partCount - 1) {
        return endPartSize
    }
    return everyPartSize
}

override fun toString(): String {
    return "Part(partCount=$partCount, everyPartSize=$everyPartSize, endPartSize=$endPartSize)"
}
}
