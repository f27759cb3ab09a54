/*
 * Holds the three points of a fade curve, a touch box around each side point, and the vertical
 * limits the points may move within. Each side setter also moves the center to that side's X while
 * keeping the center's Y, so the side set last decides the center. Both touch boxes are placed
 * from minimumMoveY, so setLimitY should run before the side setters. A touch test records which
 * side was hit, and that flag stays until releaseTouchType or the next test on that side.
 */
package com.naver.audioeditor.data;

import android.graphics.RectF;

public class FadeData {

    private float leftX;
    private float leftY;
    private float centerX;
    private float centerY;
    private float rightX;
    private float rightY;

    private float pointRadius;
    private float minimumMoveY;
    private float maximumMoveY;

    private boolean leftTouched = false;
    private boolean rightTouched = false;

    private RectF leftAreaRect = new RectF();
    private RectF rightAreaRect = new RectF();

    public FadeData(float pointRadius) {
        this.pointRadius = pointRadius;
    }

    public void setLeftPoint(float x, float y) {
        this.leftX = x;
        this.leftY = y;

        // The box ignores y and centers vertically on minimumMoveY / 2. For example, radius 10,
        // minimumMoveY 40 and x 100 give the box (90, 10, 110, 30).
        leftAreaRect.set(leftX - pointRadius,
                         minimumMoveY / 2 - pointRadius,
                         leftX + pointRadius,
                         minimumMoveY / 2 + pointRadius);

        // Keeps the existing centerY, so only the center's X follows this point.
        setCenterPoint(leftX, centerY);
    }

    public void setCenterPoint(float x, float y) {
        this.centerX = x;
        this.centerY = y;
    }

    public void setRightPoint(float x, float y) {
        this.rightX = x;
        this.rightY = y;

        rightAreaRect.set(rightX - pointRadius,
                minimumMoveY / 2 - pointRadius,
                rightX + pointRadius,
                minimumMoveY / 2 + pointRadius);

        // Overrides any center X set by setLeftPoint before it.
        setCenterPoint(rightX, centerY);
    }

    /**
     * Only stores the limits; boxes already set keep their old vertical place until a side is set
     * again.
     */
    public void setLimitY(float minimum, float maximum) {
        this.minimumMoveY = minimum;
        this.maximumMoveY = maximum;
    }

    public float getLeftX() {
        return leftX;
    }

    public float getLeftY() {
        return leftY;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getRightX() {
        return rightX;
    }

    public float getRightY() {
        return rightY;
    }

    public float getMinimumMoveY() {
        return minimumMoveY;
    }

    public float getMaximumMoveY() {
        return maximumMoveY;
    }

    public boolean inLeftPointArea(float touchX, float touchY) {
        // A miss also clears the flag, so each call replaces the earlier result for this side.
        if (leftAreaRect.contains(touchX, touchY)) {
            leftTouched = true;
        } else {
            leftTouched = false;
        }

        return leftTouched;
    }

    public boolean inRightPointArea(float touchX, float touchY) {
        if (rightAreaRect.contains(touchX, touchY )) {
            rightTouched = true;
        } else {
            rightTouched = false;
        }

        return rightTouched;
    }

    public void releaseTouchType() {
        leftTouched = false;
        rightTouched = false;
    }

    public boolean hasLeftTouchType() {
        return leftTouched;
    }

    public boolean hasRightTouchType() {
        return rightTouched;
    }
}
