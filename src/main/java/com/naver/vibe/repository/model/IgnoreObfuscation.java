/*
 * Empty marker annotation with the default class-file retention, so reflection cannot see it at
 * run time.
 */
package com.naver.vibe.repository.model;

public @interface IgnoreObfuscation {
}
