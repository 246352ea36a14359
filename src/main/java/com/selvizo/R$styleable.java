/*
 * Pairs each custom view's attribute array with index constants. A view passes an array such as
 * circleFlowIndicator to obtainStyledAttributes and reads the returned TypedArray at the matching
 * index. For example, CircleFlowIndicator_radius is 2, which reads circleFlowIndicator[2], and
 * that entry is R$attr.radius. Each index must equal its attribute's position in the array, and
 * each array keeps its R$attr values in ascending order. Reordering an array without updating its
 * indexes would read the wrong attribute.
 */
package com.selvizo;

public final class R$styleable {
    public static final int CircleFlowIndicator_activeColor = 0;
    public static final int CircleFlowIndicator_activeType = 6;
    public static final int CircleFlowIndicator_centered = 3;
    public static final int CircleFlowIndicator_fadeOut = 4;
    public static final int CircleFlowIndicator_inactiveColor = 1;
    public static final int CircleFlowIndicator_inactiveType = 5;
    public static final int CircleFlowIndicator_radius = 2;
    public static final int ExEditText_maxtxtlen = 1;
    public static final int ExEditText_txtdesc = 0;
    public static final int TitleFlowIndicator_clipPadding = 1;
    public static final int TitleFlowIndicator_customTypeface = 10;
    public static final int TitleFlowIndicator_footerColor = 8;
    public static final int TitleFlowIndicator_footerLineHeight = 7;
    public static final int TitleFlowIndicator_footerTriangleHeight = 9;
    public static final int TitleFlowIndicator_selectedBold = 3;
    public static final int TitleFlowIndicator_selectedColor = 2;
    public static final int TitleFlowIndicator_selectedSize = 4;
    public static final int TitleFlowIndicator_textColor = 5;
    public static final int TitleFlowIndicator_textSize = 6;
    public static final int TitleFlowIndicator_titlePadding = 0;
    public static final int ViewFlow_sidebuffer = 0;
    public static final int[] circleFlowIndicator = {R$attr.activeColor, R$attr.inactiveColor, R$attr.radius, R$attr.centered, R$attr.fadeOut, R$attr.inactiveType, R$attr.activeType};
    public static final int[] exEditText = {R$attr.txtdesc, R$attr.maxtxtlen};
    /**
     * Eleven entries, so the TitleFlowIndicator_ indexes run from 0 to 10, with customTypeface
     * last.
     */
    public static final int[] titleFlowIndicator = {R$attr.titlePadding, R$attr.clipPadding, R$attr.selectedColor, R$attr.selectedBold, R$attr.selectedSize, R$attr.textColor, R$attr.textSize, R$attr.footerLineHeight, R$attr.footerColor, R$attr.footerTriangleHeight, R$attr.customTypeface};
    /**
     * A single entry, so ViewFlow_sidebuffer is 0.
     */
    public static final int[] viewFlow = {R$attr.sidebuffer};
}
