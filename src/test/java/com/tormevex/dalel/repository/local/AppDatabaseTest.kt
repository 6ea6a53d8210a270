/*
 * Checks that the Room cache keeps what the repositories put in it. It builds the database and its
 * three DAOs through LocalModule's factory functions, writes categories, ads and offers parsed
 * from JSON with the server's field names, and reads each table back. The write helpers run on the
 * io scheduler and block until they finish, so every read that follows sees the finished writes.
 * The database is closed after each test.
 */
package com.tormevex.dalel.repository.local

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormevex.dalel.basic.di.LocalModule
import com.tormevex.dalel.basic.di.LocalModule_GetAdsDaoFactory
import com.tormevex.dalel.basic.di.LocalModule_GetCategoryDaoFactory
import com.tormevex.dalel.basic.di.LocalModule_GetDatabaseFactory
import com.tormevex.dalel.basic.di.LocalModule_GetOfferDaoFactory
import com.tormevex.dalel.objects.Ad
import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.objects.Offer
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Room cache as the repositories use it: the database and DAOs that LocalModule provides,
 * written and read. Room refuses database work on the main thread, so writes run on the io scheduler. A
 * plain Application is enough: the cache needs no DI graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    /**
     * JUnit makes a new instance for each test method, so these initialisers build a new module,
     * database and set of DAOs for every test. All three DAOs share this one database.
     */
    private val module = LocalModule()
    private val database = LocalModule_GetDatabaseFactory.getDatabase(module, RuntimeEnvironment.getApplication())
    private val categoryDao = LocalModule_GetCategoryDaoFactory.getCategoryDao(module, database)
    private val adDao = LocalModule_GetAdsDaoFactory.getAdsDao(module, database)
    private val offerDao = LocalModule_GetOfferDaoFactory.getOfferDao(module, database)

    @After
    fun tearDown() {
        // Closing here lets the next test's instance open its own database.
        database.close()
    }

    @Test
    fun cachesCategoriesAdsAndOffers() {
        // The second category has no Arabic name, no icon and an empty subcategory list. This
        // checks that missing fields and an empty nested list both survive a write and a read.
        val categories: List<Category> = parse("""[
            {"main_category_id":"1","main_cat":"مطاعم","main_cat_en":"Restaurants","main_icon":"http://127.0.0.1/1.png",
             "subcategory":[{"category_id":"11","subcat_name":"بيتزا","subcat_en":"Pizza"}]},
            {"main_category_id":"2","main_cat_en":"Pharmacies","subcategory":[]}]""")
        // The second ad has only an id. Its category fields stay unset, so only the first ad can
        // match a category filter.
        val ads: List<Ad> = parse("""[{"id":"5","ad_photo":"http://127.0.0.1/ad5.png","activity_id":"9"},{"id":"6"}]""")
        // The JSON carries no category keys, so they are set by hand. The query on "1" and "11" at
        // the reads below depends on these two values.
        ads[0].categoryId = "1"
        ads[0].subCategoryId = "11"
        // Offer 40 nests a photo list and an ad object. Offer 41 has neither and gives total_users
        // as a string, so the reads check both the nested case and the null case.
        val offers: List<Offer> = parse("""[
            {"id":"40","activity_name":"Pizza Place","description":"Two for one","total_likes":3,"average_rating":4.5,
             "youtube_link":"","offer_photos":[{"id":"1","offer_id":"40","photo":"http://127.0.0.1/o40.png"}],
             "ads":{"id":"5","ad_photo":"http://127.0.0.1/ad5.png"}},
            {"id":"41","total_users":"2","youtube_link":"https://youtu.be/x"}]""")

        // Room refuses these writes on the main thread, so they go through onIo.
        onIo { categoryDao.updateData(categories) }
        // insertAll returns one row id per inserted ad. On a new table these are 1 and 2, which
        // checks that both rows were written.
        assertEquals(listOf(1L, 2L), adDao.insertAll(ads).subscribeOn(Schedulers.io()).blockingGet())
        onIo { offerDao.updateList(offers) }

        // blockingFirst takes the first value the query emits, which is the table's content at
        // that moment.
        val savedCategories = categoryDao.getAll().blockingFirst()
        assertEquals(listOf("1", "2"), savedCategories.map { it.mainCategoryId })
        assertEquals("Pizza", savedCategories[0].subcategory!![0].subcatNameEn)
        assertTrue(savedCategories[1].subcategory!!.isEmpty())

        assertEquals(listOf("5", "6"), adDao.getAll().blockingFirst().map { it.id })
        val pizzaAds = adDao.getAll("1", "11").blockingFirst()
        assertEquals(listOf("5"), pizzaAds.map { it.id })
        assertEquals("9", pizzaAds[0].activityId)

        val savedOffers = offerDao.getAll().blockingFirst()
        assertEquals(listOf("40", "41"), savedOffers.map { it.id })
        // total_likes 3 comes back as likes, and average_rating 4.5 comes back as the Float 4.5f.
        assertEquals(3, savedOffers[0].likes)
        assertEquals(4.5f, savedOffers[0].averageRating)
        assertEquals("http://127.0.0.1/o40.png", savedOffers[0].offerPhotos!![0].photo)
        assertEquals("5", savedOffers[0].ad!!.id)
        // Offer 41 had no "ads" object, so its ad must come back as null and not as an empty ad.
        assertNull(savedOffers[1].ad)
        assertEquals("2", savedOffers[1].totalRatingUsers)

        // No ad has category "2", so this query must give an empty list, not an error.
        assertTrue(adDao.getAll("2").blockingFirst().isEmpty())
        // deleteAll returns a Completable. Awaiting it inside onIo keeps the delete off the main
        // thread and makes the read below see the empty table.
        onIo { offerDao.deleteAll().blockingAwait() }
        assertTrue(offerDao.getAll().blockingFirst().isEmpty())
    }

    /**
     * The reified anonymous TypeToken keeps the full generic type, such as List<Category>, which
     * erasure would otherwise lose. Without it Gson would build map objects in place of the
     * element class.
     */
    private inline fun <reified T> parse(json: String): T = Gson().fromJson(json, object : TypeToken<T>() {}.type)

    /**
     * Wraps the write in a Completable and blocks the test thread until it finishes. Any exception
     * the write throws is rethrown by blockingAwait.
     */
    private fun onIo(write: () -> Unit) = Completable.fromAction(write).subscribeOn(Schedulers.io()).blockingAwait()
}
