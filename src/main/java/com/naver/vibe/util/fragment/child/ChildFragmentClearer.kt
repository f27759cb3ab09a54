/*
 * Contract for clearing added child fragments, optionally keeping the top one.
 */
package com.naver.vibe.util.fragment.child

interface ChildFragmentClearer {

    fun clearChildFragment(shouldKeepTopFragment: Boolean)

}
