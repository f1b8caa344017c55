/*
 * Request body with a session value, an object kind, an action key and an object id, which can be
 * passed between Android components as a Parcelable. The public constructor fills the session from
 * the app cache, and the caller sets the other three fields. The Parcel constructor restores all
 * four fields in the same order that writeToParcel wrote them.
 */
package com.huawei.hc2016.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hc2016.utils.AppCache;

public class Has2019CollectStatusReq implements Parcelable {

    private String sess; // 身份标识

    private String obj; // obj=speaker/meetingroom

    private String actionKey; // 收藏/取消收藏=collect/cancel

    private String objId; // 操作的内容的id(演讲者uid或会议室名字)

    /**
     * Reads the session from the app cache once, at construction. A later change to the cached
     * value does not reach an object that already exists.
     */
    public Has2019CollectStatusReq(){
        sess = AppCache.get("has2019_sess");
    }

    public String getSess() {
        return sess;
    }

    public void setSess(String sess) {
        this.sess = sess;
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public String getActionKey() {
        return actionKey;
    }

    public void setActionKey(String actionKey) {
        this.actionKey = actionKey;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is sess, obj, actionKey, objId. The Parcel constructor reads in that
        // same order, so reordering either side alone would shift the values into the wrong
        // fields.
        dest.writeString(this.sess);
        dest.writeString(this.obj);
        dest.writeString(this.actionKey);
        dest.writeString(this.objId);
    }

    /**
     * Unlike the public constructor, this one does not consult the app cache. The session comes
     * only from the parcel.
     */
    protected Has2019CollectStatusReq(Parcel in) {
        this.sess = in.readString();
        this.obj = in.readString();
        this.actionKey = in.readString();
        this.objId = in.readString();
    }

    public static final Parcelable.Creator<Has2019CollectStatusReq> CREATOR = new Parcelable.Creator<Has2019CollectStatusReq>() {
        @Override
        public Has2019CollectStatusReq createFromParcel(Parcel source) {
            return new Has2019CollectStatusReq(source);
        }

        @Override
        public Has2019CollectStatusReq[] newArray(int size) {
            return new Has2019CollectStatusReq[size];
        }
    };
}
