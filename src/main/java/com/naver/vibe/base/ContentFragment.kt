/*
 * Contract with one Boolean query, isExpandContent, for implementing classes.
 */
package com.naver.vibe.base

interface ContentFragment {
    fun isExpandContent(): Boolean
}
