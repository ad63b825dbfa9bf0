/*
 * Fixed endpoints and names used for token requests and object-storage uploads.
 */
package com.zenmevel.common_ui.oss

/**
 * oss 常量
 */
object OSSConst {

    const val STS_SERVER_URL = "https://sts-server.example/member/oss/sts.jhtml" // STS服务器地址

    const val OSS_ENDPOINT = "https://oss-cn-beijing.aliyuncs.com" // 地域外网地址
    const val BUCKET_NAME = "weex-sbl" // 目标空间名
    const val OBJECT_KEY = "upload" // 上传目录
    /**
     * Built from BUCKET_NAME and OBJECT_KEY, so it follows them.
     */
    const val SERVER_URL = "https://$BUCKET_NAME.oss-cn-beijing.aliyuncs.com/$OBJECT_KEY/"

}
