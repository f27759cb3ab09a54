/*
 * Extends MarkerData with state for drawing and touch: its type, an action waiting to run, moving
 * and selected flags, the end position's pixel X, and a hit rectangle.
 */
package com.naver.audioeditor.data;

import android.graphics.RectF;

import com.naver.audioeditor.core.MarkerData;

public class MarkerDrawData extends MarkerData {

    public static final int DEF_LIMIT_MILLISECONDS = 50;

    private Type type;
    private Action action;
    private boolean moving;
    private boolean selected;
    private float endPositionX;
    private RectF markerRect;

    public MarkerDrawData() {
        super();

        markerRect = new RectF();
    }

    /**
     * Type and action stay null and both flags stay false; only the MarkerData fields come from
     * markerData.
     */
    public MarkerDrawData(MarkerData markerData) {
        super(markerData);

        markerRect = new RectF();
    }

    /**
     * A null type or action in original is copied as null. The rect is copied into a new RectF
     * so the hit areas move separately.
     */
    public MarkerDrawData(MarkerDrawData original) {
        super(original);

        this.type = original.type;
        this.action = original.action;
        this.moving = original.moving;
        this.selected = original.selected;
        this.endPositionX = original.endPositionX;
        this.markerRect = new RectF(original.markerRect);
    }

    public Type getType() {
        return type;
    }

    public void setType( Type type ) {
        this.type = type;
    }

    public Action getAction() {
        return action;
    }

    public void setAction( Action action ) {
        this.action = action;
    }

    /**
     * After this, getAction returns null until setAction is called again.
     */
    public void resetAction() {
        this.action = null;
    }

    public void setMoving( boolean toggle ) {
        this.moving = toggle;
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected( boolean selected ) {
        this.selected = selected;
    }

    public float getEndPositionX() {
        return endPositionX;
    }

    /**
     * Sets the end position and its screen X in one call so the two don't fall out of step.
     */
    public void setEndData(int position, float xPosition) {
        super.setEndPosition(position);

        this.endPositionX = xPosition;
    }

    public void setMarkerRect(float left, float top, float right, float bottom) {
        this.markerRect.set(left, top, right, bottom);
    }

    /**
     * Until setMarkerRect gives it size, the rect is empty, and RectF.contains returns false for
     * an empty rect. The left and top edges count as inside, but the right and bottom edges don't.
     */
    public boolean isInArea( float x, float y ) {
        return this.markerRect.contains(x, y);
    }

    public enum Type {
        FIRST, LAST, SPLIT
    }

    public enum Action {
        FLASH, MOVE, NAME_CHANGE
    }
}
