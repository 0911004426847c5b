package com.peldevia.base.arch.list;

/**
 * List items with a key are matched by key in the diff callbacks. A Java getter, so Kotlin
 * classes may implement it as `override val key` or as `override fun getKey()`.
 */
public interface JudgeItemContentAreSame {
    Object getKey();
}
