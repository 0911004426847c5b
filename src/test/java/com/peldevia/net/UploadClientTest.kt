/*
 * Tests UploadClient against a MockWebServer whose dispatcher records each request's path and raw
 * body and answers every request with the same success envelope holding id 9. A listener stores
 * the first success or failure. awaitResult idles the main looper in 20 ms steps until one of them
 * is set or 20 seconds pass. partBytes cuts the file field's bytes out of a multipart body, so
 * tests compare the sent bytes with the file for a whole upload, a two-part upload of a content
 * Uri, and an empty file.
 */
package com.peldevia.net

import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import com.peldevia.net.upload.FileType
import com.peldevia.net.upload.Task
import com.peldevia.net.upload.UploadClient
import com.peldevia.net.upload.UploadResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Collections
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class UploadClientTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Synchronized because the dispatcher adds from the server's thread while the test thread
     * reads it.
     */
    private val requests = Collections.synchronizedList(mutableListOf<Pair<String, ByteArray>>())
    private var result: UploadResult? = null
    private var failure: Throwable? = null
    private lateinit var client: UploadClient

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request.path!! to request.body.readByteArray())
                // Every path, including part and done requests, gets this same body.
                return MockResponse().setBody("""{"status":0,"msg":null,"result":{"duration":null,"h":0,"id":9,"size":1,"uri":"f/9","w":0}}""")
            }
        }
        server.start()
        NetConfig.domain = server.url("/").toString()
        client = UploadClient(RetrofitClient(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()), context)
        client.addListener(object : UploadClient.UploadListener {
            override fun onSuccess(task: Task, uploadResult: UploadResult) { result = uploadResult }
            override fun onFail(task: Task, throwable: Throwable) { failure = throwable }
            override fun onProgress(task: Task, total: Long, written: Long) {}
        })
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Random content makes a misplaced or repeated byte range fail the comparison.
     */
    private fun file(size: Int) = File(context.filesDir, "up$size.bin").apply { writeBytes(Random.nextBytes(size)) }

    private fun awaitResult() {
        val end = System.currentTimeMillis() + 20_000
        while (result == null && failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Each part's body holds the bytes of the file between its offsets and nothing else. */
    private fun partBytes(body: ByteArray): ByteArray {
        // ISO_8859_1 maps each byte to one char, so string indexes equal byte offsets into body.
        val text = String(body, Charsets.ISO_8859_1)
        // The data starts after the blank line that ends the headers of the part named file; +4
        // skips that CRLFCRLF.
        val start = text.indexOf("\r\n\r\n", text.indexOf("name=\"file\"")) + 4
        // The last CRLF followed by -- opens the closing boundary, so the data ends there.
        val end = text.lastIndexOf("\r\n--")
        return body.copyOfRange(start, end)
    }

    @Test
    fun singleUploadSendsTheWholeFileAndGivesTheResult() {
        val data = file(5000)
        client.addTask(Uri.fromFile(data), FileType.image)
        awaitResult()

        assertEquals(9, result!!.id)
        // A whole upload must make exactly one request; single() fails on any other count.
        assertEquals("/upload", requests.single().first)
        assertArrayEquals(data.readBytes(), partBytes(requests.single().second))
    }

    @Test
    fun partedUploadOfAContentUriSendsEachPartWithExactlyItsOwnBytesThenDone() {
        // 10 MiB plus 3000 bytes, so with the 10 MiB part size the assertions expect, the file
        // splits into one full part and a 3000-byte tail.
        val size = 10 * 1024 * 1024 + 3000
        val data = file(size)
        // A FileProvider content Uri, so this path reads a content Uri rather than a file Uri.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", data)
        client.addTask(uri, FileType.video, Task.TaskType.Fragment)
        awaitResult()

        assertEquals(9, result!!.id)
        // Sorting by size fixes the order no matter which part reached the server first, putting
        // the full 10 MiB part at index 0.
        val chunks = requests.filter { it.first == "/upload/chunk" }.map { partBytes(it.second) }.sortedBy { -it.size }
        val bytes = data.readBytes()
        assertArrayEquals(bytes.copyOfRange(0, 10 * 1024 * 1024), chunks[0])
        assertArrayEquals(bytes.copyOfRange(10 * 1024 * 1024, size), chunks[1])
        val done = String(requests.single { it.first == "/upload/chunk/done" }.second)
        // The done request must report 2 parts and the whole file size.
        assertTrue(done, done.contains("\"chunkNum\":2") && done.contains("\"filesize\":$size"))
    }

    @Test
    fun aFileThatCannotBeReadFailsTheTaskAndSendsNothing() {
        // A zero-byte file must fail with the read-failure message before any request is sent.
        client.addTask(Uri.fromFile(file(0)), FileType.image, Task.TaskType.Fragment)
        awaitResult()

        assertEquals("文件读取失败", failure!!.message)
        assertTrue(requests.isEmpty())
    }
}
