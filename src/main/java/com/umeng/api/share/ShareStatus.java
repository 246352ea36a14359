package com.umeng.api.share;

/**
 * 发布消息，状态枚举
 *
 */
public enum ShareStatus {
   
    /**已经更新并且成功*/
    UPDATED,
    
    /**重复*/
    REPEATED,
    /**文件太大**/
    FILE_TO_LARGE,
    /**网络故障**/
    NETWORK_UNAVAILABLE,
    /**超过发送次数限制**/
    SEND_TIME_EXTENDS_LIMIT
}
