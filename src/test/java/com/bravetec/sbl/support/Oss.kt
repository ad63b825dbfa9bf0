package com.bravetec.sbl.support

import org.json.JSONObject
import java.io.File

/* The OSS side of the stand-in server: the token service OSSHelper's client asks, and the uploads it makes. */

/** Has [this] server hand out an OSS token at OSSHelper's STS address, in the service's own form (no envelope). */
fun StubServer.issueOssToken() = File(dataDir, "weex/member/oss/sts.jhtml").apply { parentFile.mkdirs() }.writeText(
    """{"StatusCode":200,"AccessKeyId":"STS.test","AccessKeySecret":"test-secret","SecurityToken":"test-token","Expiration":"2099-01-01T00:00:00Z"}""")

/** The OSS upload (a PUT) the app made, waiting as [settle] does until the server has stored its body. */
fun StubServer.upload(): JSONObject {
    val stored = { it: JSONObject -> it.getString("method") == "PUT" && File(dataDir, it.getString("path")).length() > 0 }
    settle { requests().any(stored) }
    return requests().last(stored)
}
