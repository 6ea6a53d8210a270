/*
 * Builds the network objects by calling Dagger's factory methods with real NetworkModule and
 * FirebaseModule instances. They run against a StubServer that each test starts. Properties naming
 * the server are set before the first provider runs and cleared afterwards. Login yields the auth
 * key that the other calls take. The tests cover login, offset paging and keyword filtering, a
 * comment photo round trip, and a text relayed between two sockets. The plain Application config
 * keeps the app's own application class out of these tests.
 */
package com.tormevex.dalel.repository

import android.app.Application
import com.tormevex.dalel.basic.di.FirebaseModule
import com.tormevex.dalel.basic.di.FirebaseModule_GetDatabaseReferenceFactory
import com.tormevex.dalel.basic.di.FirebaseModule_GetFirebaseDatabaseFactory
import com.tormevex.dalel.basic.di.NetworkModule
import com.tormevex.dalel.basic.di.NetworkModule_GetApiServiceFactory
import com.tormevex.dalel.basic.di.NetworkModule_GetGsonFactory
import com.tormevex.dalel.basic.di.NetworkModule_GetOkHttpClientFactory
import com.tormevex.dalel.basic.di.NetworkModule_GetRequestFactory
import com.tormevex.dalel.basic.di.NetworkModule_GetRetrofitFactory
import com.tormevex.dalel.objects.LoginResponse
import com.tormevex.dalel.repository.remote.ApiService
import com.tormevex.dalel.repository.remote.CommentApi_Factory
import com.tormevex.dalel.repository.remote.OfferApi_Factory
import com.tormevex.dalel.repository.remote.socket.SocketEventListener_Factory
import com.tormevex.dalel.repository.remote.socket.SocketMessage
import com.tormevex.dalel.repository.remote.socket.SocketState
import com.tormevex.dalel.repository.remote.socket.Socket_Factory
import com.tormevex.stub.StubServer
import dagger.internal.DoubleCheck
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Random
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's data layer, built as DaggerApplicationComponent builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataLayerTest {
    /**
     * JUnit creates a new test instance per test, so each test gets its own module.
     */
    private val network = NetworkModule()
    private lateinit var server: StubServer
    private lateinit var client: OkHttpClient
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("dalel.api.url", server.apiBaseUrl())
        System.setProperty("dalel.socket.url", server.socketUrl())
        client = NetworkModule_GetOkHttpClientFactory.getOkHttpClient(network)
        val retrofit = NetworkModule_GetRetrofitFactory.getRetrofit(network, client, NetworkModule_GetGsonFactory.getGson(network))
        api = NetworkModule_GetApiServiceFactory.getApiService(network, retrofit)
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Cleared so later tests in the same JVM do not reach this stopped server.
        System.clearProperty("dalel.api.url")
        System.clearProperty("dalel.socket.url")
    }

    private fun login(mobile: String): LoginResponse {
        val firebase = FirebaseModule()
        val reference = FirebaseModule_GetDatabaseReferenceFactory.getDatabaseReference(firebase,
            FirebaseModule_GetFirebaseDatabaseFactory.getFirebaseDatabase(firebase))
        // blockingFirst waits for the first emission and rethrows an error.
        return LoginRepository_Factory.newInstance(api, reference).login("+20", mobile).blockingFirst()
    }

    @Test
    fun loginKnowsRegisteredPhonesOnly() {
        val known = login("1000000001")
        assertTrue(known.isStatus)
        assertEquals("1", known.login!!.userId)
        assertFalse(known.login!!.authKey.isNullOrEmpty())

        val unknown = login("1999999999")
        assertFalse(unknown.isStatus)
        assertEquals(null, unknown.login)
    }

    @Test
    fun offersPageByOffsetAndFilterByKeyword() {
        val key = login("1000000001").login!!.authKey!!
        val offers = OfferApi_Factory.newInstance(api)
        // The third argument is the offset; e.g. first ids [a, b, c, d] require next to be [c, d].
        val first = offers.getOffers(key, "1", 0, "1", "", false).blockingFirst().map { it.id }
        val next = offers.getOffers(key, "1", 2, "1", "", false).blockingFirst().map { it.id }
        assertTrue(first.size > 2)
        assertEquals(first.drop(2), next)

        val all = offers.getOffers(key, "1", 0, "1", "", false).blockingFirst()
        val found = offers.getOffers(key, "1", 0, "1", "Grill", false).blockingFirst().map { it.id }
        // Computed from the unfiltered list: a case-insensitive match on description or activity
        // name, kept in the server's order.
        val expected = all.filter { "${it.description} ${it.activityName}".contains("grill", true) }.map { it.id }
        // Both bounds matter: an ignored keyword returning all offers, or an empty result, fails.
        assertTrue(expected.isNotEmpty() && expected.size < all.size)
        assertEquals(expected, found)
    }

    @Test
    fun commentPhotoUploadIsServedBack() {
        val key = login("1000000001").login!!.authKey!!
        // Seed 7 makes the 4096 bytes the same on every run.
        val photo = ByteArray(4096).also { Random(7).nextBytes(it) }
        val file = File.createTempFile("comment", ".jpg").apply { writeBytes(photo); deleteOnExit() }
        val comments = CommentApi_Factory.newInstance(api)

        val added = comments.addComment(key, "1", "1", "Looks tasty", file.path).blockingFirst()
        assertTrue(added.get("status").asBoolean)
        val listed = comments.getOfferComments(key, "1", 0).blockingFirst()
            .first { it.id == added.get("comment_id").asString }
        assertEquals(added.get("comment_photo").asString, listed.photo)

        // Downloads through the same client; use closes the response.
        client.newCall(Request.Builder().url(listed.photo!!).build()).execute().use {
            assertArrayEquals(photo, it.body()!!.bytes())
        }
    }

    @Test
    fun socketRelaysTextToTheOtherSocket() {
        // DoubleCheck makes each provider return one shared instance, so both sockets get the same
        // client and request.
        val sockets = Socket_Factory.create(DoubleCheck.provider(NetworkModule_GetOkHttpClientFactory.create(network)),
            DoubleCheck.provider(NetworkModule_GetRequestFactory.create(network)), SocketEventListener_Factory.create())
        val receiver = sockets.get()
        val sender = sockets.get()
        // open runs on the io scheduler; test() records its events for the waits below.
        val events = receiver.open().subscribeOn(Schedulers.io()).test()
        // The receiver must be OPEN before anything is sent, or the relayed text could be missed.
        events.awaitCount(1).assertValueCount(1)
        assertEquals(SocketState.OPEN, events.values()[0].state)

        val text = """{"id":"9","comment":"hello"}"""
        sender.sendOneRequest(text)
        events.awaitCount(2).assertValueCount(2)
        assertEquals(SocketState.MESSAGE, events.values()[1].state)
        // The relayed payload must match the sent string exactly.
        assertEquals(SocketMessage.Text(text), events.values()[1].data)
        events.dispose()
        // 1000 is the WebSocket normal-closure code.
        receiver.close(1000, "done")
    }
}
