/*
 * Generic one-step transform from an input item to an output value.
 */
package com.naver.vibe.repository.model.extractor

interface Extractor<IN, OUT> {

    fun extract(item: IN): OUT
}
