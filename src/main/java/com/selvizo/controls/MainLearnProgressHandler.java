/*
 * On a what-0 message with a positive total, sets the progress image height to the owner's cached
 * full height times progress over total.
 */
package com.selvizo.controls;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

final class MainLearnProgressHandler extends Handler {	
	
	MainLearnProgressHandler(MainLearnProcess mainLearnProcess) {		
		owner = mainLearnProcess;
	}

	public void handleMessage(Message msg) {	
		
		if (msg.what == 0) {			
			if(owner.total > 0){
				// 原始高度
				if(MainLearnProcess.fullHeight == 0)
					MainLearnProcess.fullHeight = owner.getMeasuredHeight();
				
				// With a full height of 200, progress 30 and total 120, the image is 6000 / 120 =
				// 50 pixels tall.
				int p = MainLearnProcess.fullHeight * owner.progress / owner.total;
				
				// set height
				ViewGroup.LayoutParams layoutParams = owner.progressImage.getLayoutParams();
				layoutParams.height = p;
				owner.progressImage.setLayoutParams(layoutParams);
			}
		}
	}
	
	final MainLearnProcess owner;

}
