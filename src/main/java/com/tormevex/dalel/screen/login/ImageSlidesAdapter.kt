/*
 * Turns an array of drawable resource ids into RecyclerView slides, one slide per id. setImages
 * supplies the array and redraws the list, and each bound slide is loaded into its ImageView
 * through Glide.
 */
package com.tormevex.dalel.screen.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tormevex.dalel.R

class ImageSlidesAdapter : RecyclerView.Adapter<ImageSlidesAdapter.SlidesViewHolder>() {
    private var images : IntArray? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlidesViewHolder {
        return SlidesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_slide_image,parent,false))
    }

    override fun getItemCount(): Int {
        return images?.size ?: 0
    }

    override fun onBindViewHolder(holder: SlidesViewHolder, position: Int) {
        // The non-null assertion only runs after setImages, because getItemCount reports zero
        // while the array is null, so nothing is bound before then.
        holder.bind(images!![position])
    }

    fun setImages(images : IntArray){
        this.images = images
        notifyDataSetChanged()
    }

    inner class SlidesViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

        private val image : ImageView = itemView.findViewById(R.id.iv_item_slide_image)

        fun bind(element : Int){
            // slide_1 is shown both while the image loads and if loading fails.
            Glide.with(itemView).load(element).error(R.drawable.slide_1).placeholder(R.drawable.slide_1).into(image)
        }

    }
}
