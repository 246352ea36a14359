/*
 * Holds int handles for the custom view attributes that R$styleable groups into the arrays passed
 * to obtainStyledAttributes. Each handle is unique, and it links an attribute written in layout
 * XML to the slot a custom view reads.
 */
package com.selvizo;

public final class R$attr {
    public static final int activeColor = 2130771969;
    public static final int activeType = 2130771975;
    public static final int centered = 2130771972;
    public static final int clipPadding = 2130771977;
    public static final int customTypeface = 2130771986;
    public static final int fadeOut = 2130771973;
    public static final int footerColor = 2130771984;
    public static final int footerLineHeight = 2130771983;
    public static final int footerTriangleHeight = 2130771985;
    public static final int inactiveColor = 2130771970;
    public static final int inactiveType = 2130771974;
    public static final int maxtxtlen = 2130771988;
    public static final int radius = 2130771971;
    public static final int selectedBold = 2130771979;
    public static final int selectedColor = 2130771978;
    public static final int selectedSize = 2130771980;
    /**
     * Lowest value in this class, and the only member of R$styleable.viewFlow.
     */
    public static final int sidebuffer = 2130771968;
    /**
     * textColor and textSize here are this package's own attributes with their own values,
     * separate from the platform's android:textColor and android:textSize.
     */
    public static final int textColor = 2130771981;
    public static final int textSize = 2130771982;
    public static final int titlePadding = 2130771976;
    public static final int txtdesc = 2130771987;
}
