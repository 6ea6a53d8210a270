/*
 * Keeps the picked files in one list that both the rows and the callers read. A Document's
 * resource id is the row's view type and also the layout inflated for it, and the holder looks up
 * its views by that type. Delete taps remove the file and report what is left to OnDeleteListener,
 * while thumbnail taps on video rows go to OnVideoClickListener. Both handlers read the row's
 * position at tap time.
 */
package com.tormevex.dalel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tormevex.dalel.objects.Document;

import java.util.ArrayList;
import java.util.List;

/**
 * Files picked for upload (images, documents, a video or a YouTube link), each shown with its
 * thumbnail, name and a delete button. The view type is the document's layout resource:
 * item_file, item_file_video or item_youtube_video.
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {
    /**
     * Every change made here is followed by the matching notify call, which keeps RecyclerView's
     * positions in step with the list.
     */
    private final List<Document> documentList = new ArrayList<>();
    private OnDeleteListener deleteListener;
    private OnVideoClickListener videoClickListener;

    public void loadItem(Document document) {
        documentList.add(document);
        // With two files already listed, the new one is inserted at position 2.
        notifyItemInserted(documentList.size() - 1);
    }

    public void clear() {
        documentList.clear();
        notifyDataSetChanged();
    }

    /**
     * This is the live list, not a copy, so a caller that changes it must notify the adapter
     * itself.
     */
    public List<Document> getDocumentList() {
        return documentList;
    }

    /**
     * A copy, so the adapter can be cleared while the caller still walks the files.
     */
    public List<Document> getList() {
        return new ArrayList<>(documentList);
    }

    public Document getItemAtPosition(int position) {
        // Out-of-range positions, NO_POSITION included, give null instead of throwing.
        return position >= 0 && position < documentList.size() ? documentList.get(position) : null;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setVideoClickListener(OnVideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        int resourceId = documentList.get(position).getResourceId();
        // An unset resource id (0) falls back to the plain file row, so the view type is always a
        // layout that can be inflated.
        return resourceId == 0 ? R.layout.item_file : resourceId;
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        holder.bind(documentList.get(position));
    }

    @Override
    public int getItemCount() {
        return documentList.size();
    }

    private void delete(int position) {
        // NO_POSITION comes back while the row has no adapter position, such as after
        // notifyDataSetChanged or once it has been removed, and nothing is deleted then.
        if (position == RecyclerView.NO_POSITION) return;
        // The file is removed before the callback runs, so with three files, deleting position 1
        // calls onDeleteClick(1, 2, document).
        Document document = documentList.remove(position);
        notifyItemRemoved(position);
        // count is what is left, so 0 tells the listener the last file is gone.
        if (deleteListener != null) deleteListener.onDeleteClick(position, documentList.size(), document);
    }

    private void openVideo(int position) {
        // Plain file rows share the thumbnail click, but only the two video view types reach a
        // listener.
        if (position == RecyclerView.NO_POSITION || videoClickListener == null) return;
        Document document = documentList.get(position);
        int viewType = getItemViewType(position);
        if (viewType == R.layout.item_file_video) videoClickListener.onVideoClick(position, document);
        else if (viewType == R.layout.item_youtube_video) videoClickListener.onYoutubeClick(position, document);
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivThumb;
        private final TextView tvName;

        FileViewHolder(View itemView, int viewType) {
            super(itemView);
            View deleteButton;
            // The video row has no name view, so tvName stays null there and bind skips it.
            if (viewType == R.layout.item_file_video) {
                ivThumb = itemView.findViewById(R.id.iv_item_file_video_thumb);
                tvName = null;
                deleteButton = itemView.findViewById(R.id.iv_item_file_video_delete);
            } else if (viewType == R.layout.item_youtube_video) {
                ivThumb = itemView.findViewById(R.id.iv_item_youtube_video_thumbnail);
                tvName = itemView.findViewById(R.id.tv_item_youtube_video_title);
                deleteButton = itemView.findViewById(R.id.iv_item_youtube_video_delete);
            } else {
                ivThumb = itemView.findViewById(R.id.iv_item_file_image);
                tvName = itemView.findViewById(R.id.tv_item_file_name);
                deleteButton = itemView.findViewById(R.id.iv_item_file_delete);
            }
            // Positions are looked up on tap, because deletions above this row can shift it after
            // it was bound.
            ivThumb.setOnClickListener(v -> openVideo(getAdapterPosition()));
            deleteButton.setOnClickListener(v -> delete(getAdapterPosition()));
        }

        void bind(Document document) {
            if (tvName != null) tvName.setText(document.getFileName());
            // For a video file Glide shows a frame; for a YouTube link the path is its thumbnail URL.
            Glide.with(ivThumb).load(document.getFilePath()).into(ivThumb);
        }
    }

    public interface OnDeleteListener {
        void onDeleteClick(int position, int count, Document document);
    }

    /**
     * onVideoClick serves item_file_video rows, and onYoutubeClick serves item_youtube_video rows.
     */
    public interface OnVideoClickListener {
        void onVideoClick(int position, Document document);

        void onYoutubeClick(int position, Document document);
    }
}
