/*
 * Shared parent of the list models. It adds data-binding change notification through
 * BaseObservable and a parcelable resourceId, which subclasses extend by calling super(parcel) and
 * super.writeToParcel before handling their own fields.
 */
package com.tormevex.dalel.objects;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Base of the list models. resourceId is the layout a list row of this item uses (0: the
 * adapter's default); it is parcelled first, before a subclass's own fields.
 */
public class BaseObject extends BaseObservable implements Parcelable {

    private int resourceId;

    /**
     * Leaves resourceId at 0, so rows use the adapter's default layout until setResourceId is
     * called.
     */
    public BaseObject() {
    }

    protected BaseObject(Parcel in) {
        resourceId = in.readInt();
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resourceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
