package com.umeng.api.response;

/**
 * Stand-in for the Umeng share SDK: a response handed to ShareCallback.
 */
public final class ShareResponse {
}
