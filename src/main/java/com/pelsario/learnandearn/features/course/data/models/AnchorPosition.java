/*
 * Lists three anchor values: centre, left-top and right-bottom.
 */
package com.pelsario.learnandearn.features.course.data.models;

public enum AnchorPosition {
    CENTER, LEFT_TOP, RIGHT_BOTTOM
}
