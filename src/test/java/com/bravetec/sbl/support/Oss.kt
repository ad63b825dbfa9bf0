package com.bravetec.sbl.support

import org.json.JSONObject
import java.io.File

/* The OSS side of the stand-in server: the token service OSSHelper's client asks, and the uploads it makes. */

/** Has [this] server hand out an OSS token at OSSHelper's STS address, in the service's own form (no envelope). */
fun StubServer.issueOssToken() = File(dataDir, "weex/member/oss/sts.jhtml").apply { parentFile.mkdirs() }.writeText(
    """{"StatusCode":200,"AccessKeyId":"STS.test","AccessKeySecret":"test-secret","SecurityToken":"test-token","Expiration":"2099-01-01T00:00:00Z"}""")

/** The OSS upload (a PUT) the app made, waiting for it as [settle] does. */
fun StubServer.upload(): JSONObject {
    settle { requests().any { it.getString("method") == "PUT" } }
    return requests().last { it.getString("method") == "PUT" }
}
