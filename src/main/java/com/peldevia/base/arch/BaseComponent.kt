/*
 * Declares an empty interface with no members.
 */
package com.peldevia.base.arch

interface BaseComponent {
}
