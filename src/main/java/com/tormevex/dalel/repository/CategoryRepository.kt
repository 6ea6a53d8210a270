/*
 * Supplies category lists from a remote API and a local DAO. getCategories passes a Flowable
 * emitter to a NetworkBoundResource subclass whose overrides give the remote call, local stream,
 * save step and mapping, while getLocalCategories reads the DAO alone.
 */
package com.tormevex.dalel.repository

import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.repository.local.CategoryDao
import com.tormevex.dalel.repository.remote.ApiService
import com.tormevex.dalel.utils.RetryWithDelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

class CategoryRepository @Inject constructor(private val api: ApiService,private val dao:CategoryDao){
    //get categories through NetworkBoundResource, using the back-end as remote source and the local database as local source
    fun getCategories(): Flowable<List<Category>> {
        // BUFFER keeps every list emitted before the subscriber requests it.
        return Flowable.create(FlowableOnSubscribe<List<Category>> { emitter->
            object : NetworkBoundResource<List<Category>, List<Category>>(emitter){
                override fun getRemote(): Single<List<Category>> {
                    // flatMapIterable then toList turns the Single into a Flowable of single
                    // categories and back into one list, so an empty response yields an empty
                    // list; retryWhen handles failures of the API call.
                    return api.getCategories().map { it.categories }.retryWhen(RetryWithDelay(3,2000)).flatMapIterable { categories->
                      return@flatMapIterable categories
                    }.toList()

                }

                override fun getLocal(): Flowable<List<Category>> {
                    return dao.getAll()
                }

                override fun saveCallResult(data: List<Category>) {
                    saveCategories(data)
                }

                override fun mapper(): Function<List<Category>, List<Category>> {
                    // Identity mapping, since the remote and local types are both List<Category>.
                    return Function { it }
                }

            }

        },BackpressureStrategy.BUFFER)

    }

    private fun saveCategories(list: List<Category>) {
        dao.updateData(list)
    }

    fun getLocalCategories(): Flowable<List<Category>> {
        return dao.getAll()
    }
}
