package org.taptwo.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.taptwo.android.widget.attrs.Styleable;

/**
 * Stand-in for the ViewFlow page indicator: one circle per page, the current one in the active
 * colour.
 */
public class CircleFlowIndicator extends View {
	private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private int count = 0;
	private int current = 0;

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, Styleable.attrIdsSeven);
		activePaint.setColor(a.getColor(0, 0xFFFFFFFF));
		inactivePaint.setColor(a.getColor(1, 0x44FFFFFF));
		radius = a.getDimension(2, 4);
		a.recycle();
	}

	void setCount(int count) {
		this.count = count;
		invalidate();
	}

	/**
	 * Here the active circle jumps when the page changes; the ViewFlow library's indicator instead
	 * slides it as the flow scrolls.
	 */
	void onSwitched(int position) {
		current = position;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float spacing = radius * 3;
		float left = (getWidth() - spacing * count) / 2 + radius;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(left + i * spacing, getHeight() / 2f, radius, i == current ? activePaint : inactivePaint);
		}
	}
}
