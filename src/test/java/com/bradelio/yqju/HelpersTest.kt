/*
 * Robolectric tests check OaidHelper's static helpers on fixed inputs and its id lookup through a
 * registered test content provider. They then run each HttpMethodAdapter subclass end to end
 * without a network. FakeCalls answers every call at once. adapter builds a real Retrofit and
 * reaches the package-private parsing and invoke by reflection, and suspendCall passes a
 * continuation as the last argument. The After hook clears the helper's cached provider so tests
 * do not share it.
 */
package com.bradelio.yqju

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import com.bradelio.yqju.module.tab1.OaidHelper
import fallback.DefaultProvider
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.HttpMethodAdapter

/** OaidHelper's public calls and the Retrofit method adapters (HttpMethodAdapter). */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun forgetProvider() {
        // sProvider caches the provider that getProvider returns; clearing it makes each test
        // start the lookup afresh.
        OaidHelper.sProvider = null
    }

    @Test
    fun parsesTradeTokenLocaleAndJsonPath() {
        // The token may be quoted or bare and may follow other key=value pairs joined by &.
        assertEquals("x", OaidHelper.parseTradeToken("result={a=1&trade_token=\"x\"}"))
        // Text before result= is skipped.
        assertEquals("y", OaidHelper.parseTradeToken("memo={};result={trade_token=y}"))
        // Empty text and a result without trade_token both give null.
        assertNull(OaidHelper.parseTradeToken(""))
        assertNull(OaidHelper.parseTradeToken("result={a=1}"))
        // Null arguments make the save fail, and the call must still return without throwing.
        OaidHelper.saveTradeToken(null, null, "result={trade_token=y}") // a failure is swallowed

        // Codes 1 and 6 map to specific locales; 0 and the unmapped 14 both fall back to CHINESE.
        assertEquals(Locale.TRADITIONAL_CHINESE, OaidHelper.getLocale(1))
        assertEquals(Locale.JAPAN, OaidHelper.getLocale(6))
        assertEquals(Locale.CHINESE, OaidHelper.getLocale(0))
        assertEquals(Locale.CHINESE, OaidHelper.getLocale(14))

        // The same name arrays with different int arrays give "$[2].a" here and only "$." below,
        // so the int arrays decide which steps appear.
        assertEquals("$[2].a", OaidHelper.buildJsonPath(2, arrayOf(null, "a"), intArrayOf(1, 3), intArrayOf(2, 0)))
        assertEquals("$.", OaidHelper.buildJsonPath(2, arrayOf(null, "b"), intArrayOf(4, 9), intArrayOf(0, 0)))
    }

    @Test
    fun outputPathKeepsContentUrisWhole() {
        // With no output extra, the result is an empty string.
        assertEquals("", OaidHelper.getOutputPath(Intent()))
        val content = "content://media/external/images/1"
        // A content URI comes back whole, while the file URI below is reduced to its path.
        assertEquals(content, OaidHelper.getOutputPath(Intent().putExtra("output", Uri.parse(content))))
        assertEquals("/sdcard/a.jpg", OaidHelper.getOutputPath(Intent().putExtra("output", Uri.parse("file:///sdcard/a.jpg"))))
    }

    @Test
    fun providerFallsBackToDefaultAndIsKept() {
        // The manufacturer is faked; with no matching vendor service installed, the lookup falls
        // back to DefaultProvider.
        ShadowBuild.setManufacturer("Xiaomi") // its vendor service is not here
        val provider = OaidHelper.getProvider(context)
        assertTrue(provider is DefaultProvider)
        // A second call returns the same cached instance.
        assertSame(provider, OaidHelper.getProvider(context))
    }

    @Test
    fun idComesFromTheFlymeProvider() {
        // Provider info for the test provider, under the authority getId queries and in this app's
        // package.
        val info = ProviderInfo().apply {
            authority = "com.meizu.flyme.openidsdk"
            name = FlymeIds::class.java.name
            packageName = context.packageName
        }
        // The provider is created first and then registered with the shadow package manager, so
        // content resolver queries reach it.
        Robolectric.buildContentProvider(FlymeIds::class.java).create(info)
        shadowOf(context.packageManager).addOrUpdateProvider(info)
        assertEquals("oaid-1", OaidHelper().getId(context))
    }

    class FlymeIds : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("code", "value", "expired")).apply {
                // A single row with code 1000, the id and an expiry one minute ahead; getId is
                // expected to return that id.
                addRow(arrayOf<Any>(1000, "oaid-1", System.currentTimeMillis() + 60_000))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<String>?) = 0
    }

    /**
     * One method shape for each adapter subclass: a plain Call, a suspend body and a suspend
     * Response.
     */
    interface Api {
        @GET("a") fun plain(): Call<String>
        @GET("a") suspend fun body(): String
        @GET("a") suspend fun response(): Response<String>
    }

    @Test
    fun adaptersHandBackResultBodyOrResponseAndThrowFailures() {
        // A custom adapter that executes the call synchronously and prefixes the body, so the
        // result shows that invoke returns adapt's value unchanged.
        val plain = adapter(HttpMethodAdapter.CallAdapted::class.java, "plain", FakeCalls(200, "ok"), object : CallAdapter<String, String> {
            override fun responseType() = String::class.java
            override fun adapt(call: Call<String>) = "adapted " + call.execute().body()
        })
        assertEquals("adapted ok", plain(arrayOf()))

        // SuspendForBody cases: a 200 resumes with the body, a 500 fails with HttpException, and
        // code 0 fails with the IOException's message.
        assertEquals("ok", suspendCall(adapter(HttpMethodAdapter.SuspendForBody::class.java, "body", FakeCalls(200, "ok"))))
        assertEquals(500, (expectFailure(adapter(HttpMethodAdapter.SuspendForBody::class.java, "body", FakeCalls(500, "no"))) as HttpException).code())
        assertEquals("offline", expectFailure(adapter(HttpMethodAdapter.SuspendForBody::class.java, "body", FakeCalls(0, "offline"))).message)

        // SuspendForResponse resumes even on a 500, with the Response itself; only the transport
        // failure throws.
        val response = suspendCall(adapter(HttpMethodAdapter.SuspendForResponse::class.java, "response", FakeCalls(500, "no"))) as Response<*>
        assertEquals(500, response.code())
        assertEquals("offline", expectFailure(adapter(HttpMethodAdapter.SuspendForResponse::class.java, "response", FakeCalls(0, "offline"))).message)
    }

    /** Calls to this answer at once with [code] and [body]; code 0 fails with an IOException. No network. */
    class FakeCalls(private val code: Int, private val body: String) : okhttp3.Call.Factory {
        /**
         * Each call is a new object bound to its request; it ignores cancel and always reports
         * that it has executed.
         */
        override fun newCall(request: Request): okhttp3.Call = object : okhttp3.Call {
            override fun request() = request
            override fun execute(): okhttp3.Response {
                if (code == 0) throw IOException(body)
                // OkHttp's builder needs request, protocol, code and message set, or build throws.
                return okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code)
                    .message("m").body(ResponseBody.create(MediaType.get("text/plain"), body)).build()
            }
            // Answers synchronously on the calling thread, so an awaited call completes before
            // enqueue returns and the adapter never has to wait.
            override fun enqueue(callback: okhttp3.Callback) =
                try { callback.onResponse(this, execute()) } catch (e: IOException) { callback.onFailure(this, e) }
            override fun cancel() {}
            override fun isExecuted() = true
            override fun isCanceled() = false
            override fun timeout() = Timeout.NONE
            override fun clone() = this
        }
    }

    /** An HttpMethodAdapter for Api's [method]; Retrofit keeps RequestFactory and ServiceMethod.invoke package-private. */
    private fun adapter(
        kind: Class<*>,
        method: String,
        calls: FakeCalls,
        callAdapter: CallAdapter<String, *> = object : CallAdapter<String, Call<String>> {
            override fun responseType() = String::class.java
            override fun adapt(call: Call<String>) = call
        }
    ): (Array<Any?>) -> Any? {
        // The base URL is never contacted; every call goes to FakeCalls through callFactory.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").callFactory(calls).build()
        // RequestFactory.parseAnnotations is package-private, so it is looked up by name and
        // opened with setAccessible.
        val parse = Class.forName("retrofit2.RequestFactory")
            .getDeclaredMethod("parseAnnotations", Retrofit::class.java, Method::class.java).apply { isAccessible = true }
        val requestFactory = parse.invoke(null, retrofit, Api::class.java.methods.first { it.name == method })
        // Reads the body as a string, in place of Retrofit's own converter lookup.
        val converter = retrofit2.Converter<ResponseBody, String> { it.string() }
        // Takes the first constructor, whose parameters are requestFactory, callFactory, converter
        // and callAdapter, in that order, for every subclass.
        val adapter = kind.constructors[0].newInstance(requestFactory, calls, converter, callAdapter)
        // invoke is looked up on HttpMethodAdapter, where it is declared, not on the subclass.
        val invoke = HttpMethodAdapter::class.java.getDeclaredMethod("invoke", Array<Any>::class.java).apply { isAccessible = true }
        return { args ->
            try {
                invoke.invoke(adapter, args)
            } catch (e: InvocationTargetException) {
                // Unwrapping the reflection wrapper lets callers see the adapter's own exception,
                // such as HttpException.
                throw e.targetException
            }
        }
    }

    /** Runs a suspend adapter the way Retrofit's proxy does: the continuation is the last argument. */
    private fun suspendCall(adapter: (Array<Any?>) -> Any?): Any? =
        runBlocking { suspendCoroutineUninterceptedOrReturn { adapter(arrayOf(it)) } }

    /**
     * Returns the exception the call threw; fail reports a call that succeeded instead.
     */
    private fun expectFailure(adapter: (Array<Any?>) -> Any?): Throwable {
        try {
            suspendCall(adapter)
        } catch (e: Exception) {
            return e
        }
        fail("no failure")
        // Never reached after fail, but the compiler needs a throw or a return here.
        throw AssertionError()
    }
}
