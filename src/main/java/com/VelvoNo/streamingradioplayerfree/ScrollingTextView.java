/*
 * A TextView that behaves as if always focused, so its marquee text keeps scrolling while other
 * views hold focus.
 */
package com.VelvoNo.streamingradioplayerfree;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollingTextView extends TextView {
	
  public ScrollingTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public ScrollingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public ScrollingTextView(Context context) {
    super(context);
  }
  
  @Override
  protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    // Only focus gains reach TextView; losses are dropped so it never handles the unfocused state.
    if (focused)
	    	super.onFocusChanged(focused, direction, previouslyFocusedRect);
  }

  @Override
  public void onWindowFocusChanged(boolean focused) {
	    if (focused)
	    	super.onWindowFocusChanged(focused);
  }
  
  // Always reports focus so the marquee keeps scrolling.
  @Override
  public boolean isFocused() {
	  return true;
  }
  
}
