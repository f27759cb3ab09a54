/*
 * A magazine element marking a solid divider; it adds nothing to Element's type.
 */
package com.naver.vibe.repository.model.magazine.element;

import org.parceler.Parcel;

@Parcel
public final class DividerSolidElement extends Element {
}
