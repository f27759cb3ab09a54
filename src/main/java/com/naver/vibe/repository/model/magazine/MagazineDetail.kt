/*
 * Holds a magazine's content elements and an optional list of magazines.
 */
package com.naver.vibe.repository.model.magazine

import com.naver.vibe.repository.model.magazine.element.Element

data class MagazineDetail(val elements: List<Element>,
                          val magazines: List<Magazine>?)
