/*
 * Single-callback contract with no return value; ContainerFragment extends it.
 */
package com.naver.vibe.base

interface ReselectFragment {
    fun onReselectFragment()
}
