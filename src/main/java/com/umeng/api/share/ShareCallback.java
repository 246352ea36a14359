package com.umeng.api.share;

import android.os.Bundle;

public interface ShareCallback {
    /**
     * @param bundle
     *            the resulting bundle, if there is a parameter list returned
     *            with the response.
     */
    void onBundleReceived(Bundle bundle);

    /**
     * @param response
     *            a response that contains information regarding the execution
     *            of the original request.
     */
    void onResponseReceived(com.umeng.api.response.ShareResponse response);



}
