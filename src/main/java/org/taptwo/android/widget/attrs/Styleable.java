/*
 * Holds fixed arrays of integer attribute identifiers. Together the four arrays cover one unbroken
 * run of consecutive values, with no repeats, in groups of one, seven, eleven and two.
 */
package org.taptwo.android.widget.attrs;

/**
 * Attribute identifier arrays for the widget's styleable declarations.
 */
public final class Styleable
{
	public static final int attrIdsSeven[] = 
	{
		0x7f010001,
		0x7f010002,
		0x7f010003,
		0x7f010004,
		0x7f010005,
		0x7f010006,
		0x7f010007
	};
	
	public static final int attrIdsPair[] = 
	{
		0x7f010013,
		0x7f010014
	};
	
	public final static int attrIdsEleven[] = 
	{
		0x7f010008,
		0x7f010009,
		0x7f01000a,
		0x7f01000b,
		0x7f01000c,
		0x7f01000d,
		0x7f01000e,
		0x7f01000f,
		0x7f010010,
		0x7f010011,
		0x7f010012
	};
		
	
	/**
	 * Holds the lowest value of the run. The seven-element array continues from the next value.
	 */
	public final static int attrIdsSingle[] = 
	{
		0x7f010000
	};    
    
}
