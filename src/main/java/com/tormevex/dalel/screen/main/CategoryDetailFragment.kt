/*
 * Shows one category passed in the host activity's intent as a three-column grid of its
 * subcategories, plus a horizontally paged ad strip fed by AdViewModel. Tapping a subcategory
 * navigates onward with both objects as arguments, and tapping an ad logs it through the same view
 * model. onCreateView wires both lists, reads the category and then defers the ad request. The ad
 * observer fills the strip, toggles the placeholder and starts a five-second auto-scroll.
 */
package com.tormevex.dalel.screen.main

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.common.AdClickListener
import com.tormevex.dalel.databinding.FragmentCategoryDetailBinding
import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.objects.Subcategory
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CategoryDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentCategoryDetailBinding
    /**
     * Set only when the intent extra is a Category; getAds and the subcategory click handler both
     * read it.
     */
    private lateinit var category: Category
    @Inject
    lateinit var factory: ViewModelFactory2
    private lateinit var adViewModel: AdViewModel
    private lateinit var adsAdapter: AdsAdapter
    private lateinit var subcategoryAdapter: SubCategoryAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to happen before factory is used to build the view model below.
        fragmentComponent.inject(this)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_category_detail,
            container,
            false
        )

        adViewModel = ViewModelProvider(this, factory).get(AdViewModel::class.java)


        //setup ads list
        adsAdapter = AdsAdapter()

        adsAdapter.setAdClickListener(object :AdClickListener{
            override fun onAdClick(id: String?) {
                // A null id reaches the log as the string "null" because of toString.
                adViewModel.logAd(UserPreferences.getUserId(requireContext()), id.toString(), 3)
            }

        })
        binding.rvFragmentCategoryAdList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val st = PagerSnapHelper()
        // The snap helper makes manual flings settle on one ad at a time, in step with the
        // auto-scroll below.
        st.attachToRecyclerView(binding.rvFragmentCategoryAdList)

        binding.rvFragmentCategoryAdList.adapter = adsAdapter


        //setup grid
        subcategoryAdapter = SubCategoryAdapter()
        subcategoryAdapter.setClickListener(object: SubCategoryAdapter.OnClickListener{
            override fun onCategoryClick(position: Int, item: Subcategory) {

                // Both the tapped subcategory and its parent category are passed to the next
                // destination under these keys.
                val args = bundleOf("sub_category_key" to item,
                "category_key" to category)


                       binding.root.findNavController()
                        .navigate(R.id.action_category_to_subcategory, args)
            }

        })
        binding.rvFragmentCategoryList.layoutManager = GridLayoutManager(context, 3)
        binding.rvFragmentCategoryList.adapter = subcategoryAdapter

        activity?.intent!!.let {
           it.getParcelableExtra<Parcelable>("com.tormevex.dalel.EXTRA_OBJECT")?.let {
               if(it is Category){
                   category = it
                   subcategoryAdapter.setItems(category.subcategory)

                   var lang = SettingSharedPreferences.getDefaultLanguage(requireContext())
                   // Any language other than "ar" shows the English title.
                   binding.tvFragmentCategoryTitle.text = if(lang == "ar") category.mainCat else category.mainCatEn
               }


           }
       }


        // getAds observes viewLifecycleOwner, which a fragment exposes only after onCreateView has
        // returned. Posting to the main looper runs it after that point.
        Handler().post {
            getAds()
        }
        return binding.root
    }

    override fun show() {

    }

    private fun getAds(){
         adViewModel.fetchAds(UserPreferences.getUserAuthKey(requireContext()),"1", category.mainCategoryId, UserPreferences.getUserId(requireContext()))
        adViewModel.getAds().observe(viewLifecycleOwner, Observer {

            // A null data payload leaves both the list and the placeholder as they were.
            if(it.data != null){
                adsAdapter.setItems(it.data!!.toMutableList())

                if(adsAdapter.itemCount > 0){
                    autoScroll(adsAdapter.itemCount)
                }
                    binding.tvFragmentCategoryAdPlaceHolder.visibility = if(adsAdapter.itemCount > 0) View.GONE else View.VISIBLE


            }

        })


    }

    /**
     * Emits at once and then every five seconds; the map yields 1..listSize and the subscriber
     * subtracts 1. For example, with listSize 3, ticks 0,1,2,3 scroll to positions 0,1,2,0, so the
     * strip wraps around.
     */
    private fun autoScroll(listSize: Int) {
        compositeDisposable.add(
            Flowable.interval(0, 5, TimeUnit.SECONDS)
                .map { t -> t % listSize + 1 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    // This runs on the main thread because of observeOn, since interval ticks on
                    // RxJava's computation scheduler, where views must not be touched.
                    binding.rvFragmentCategoryAdList.smoothScrollToPosition(it.toInt() - 1 )
                }
        )
    }
}
