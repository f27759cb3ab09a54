/*
 * Declares an empty public class with no fields or methods.
 */
package com.naver.vibe;

public class DataBindingTriggerClass {
}
