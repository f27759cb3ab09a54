/*
 * Declares an empty class with no fields or methods.
 */
package com.naver.vibe.likeit;

public class LikeItBody {}
