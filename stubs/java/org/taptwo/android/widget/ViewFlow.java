package org.taptwo.android.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Stand-in for the ViewFlow widget: the adapter's views side by side, one page wide each; a
 * horizontal fling moves one page and tells the indicator.
 */
public class ViewFlow extends ViewGroup {
	private Adapter adapter;
	private CircleFlowIndicator indicator;
	private int current = 0;
	private final GestureDetector gestureDetector;

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			// In this stub only a fling changes the page, and setSelection then relays it out at
			// once. The library's ViewFlow also follows a drag and animates the snap to the next
			// page.
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				setSelection(current + (velocityX < 0 ? 1 : -1));
				return true;
			}
		});
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			addView(adapter.getView(i, null, this));
		}
		setSelection(0);
	}

	public void setFlowIndicator(CircleFlowIndicator indicator) {
		this.indicator = indicator;
		indicator.setCount(adapter.getCount());
		indicator.onSwitched(current);
	}

	public void setSelection(int position) {
		if (position < 0 || position >= getChildCount()) {
			return;
		}
		current = position;
		if (indicator != null) {
			indicator.onSwitched(position);
		}
		requestLayout();
	}

	public void onConfigurationChanged(Configuration newConfig) {
		requestLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			int left = (i - current) * width;
			getChildAt(i).layout(left, 0, left + width, b - t);
		}
	}
}
