package com.bravetec.sbl.support

import org.json.JSONObject
import java.io.Closeable
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * Runs stubs/server/StubServer.java as its own process on ports 80 and 443 of the loopback address,
 * over a fresh data folder. The tests' JVM resolves the app's host names to it (jdk.net.hosts.file)
 * and trusts its certificate (javax.net.ssl.trustStore; server.p12 lies next to the trust store).
 * A test makes it first thing, so making it also runs [forgetEarlierTests].
 */
class StubServer : Closeable {

    val dataDir: File = Files.createTempDirectory("stub-server").toFile()

    private val process: Process

    init {
        forgetEarlierTests()
        val trustStore = File(System.getProperty("javax.net.ssl.trustStore") ?: error("javax.net.ssl.trustStore is not set"))
        process = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/java").path, "stubs/server/StubServer.java",
            dataDir.path, "80", "443", File(trustStore.parentFile, "server.p12").path
        ).redirectErrorStream(true).start()
        val firstLine = process.inputStream.bufferedReader().readLine()
        check(firstLine?.startsWith("StubServer ready") == true) { "the stub server did not start: $firstLine" }
        // Keeps draining its output so the process never blocks on a full pipe.
        Thread { process.inputStream.copyTo(System.out) }.apply { isDaemon = true }.start()
    }

    /** Makes [json] the reply's data for [path] (a whole envelope when it has a top-level "type"). */
    fun reply(path: String, json: String) {
        File(dataDir, path.trimStart('/') + ".json").apply { parentFile.mkdirs() }.writeText(json)
    }

    /** The requests received so far, one JSON object each (method, host, path, query, form, multipart, headers). */
    fun requests(): List<JSONObject> =
        File(dataDir, "requests.log").takeIf { it.exists() }?.readLines()?.map { JSONObject(it) } ?: emptyList()

    override fun close() {
        process.destroy()
        process.waitFor(10, TimeUnit.SECONDS)
        dataDir.deleteRecursively()
    }
}
