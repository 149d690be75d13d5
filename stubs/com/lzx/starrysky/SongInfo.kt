// Stand-in for StarrySky (com.lzx.starrysky), written from this app's callers.
package com.lzx.starrysky

import android.os.Parcel
import android.os.Parcelable

/** One song of the play list. */
class SongInfo(var songId: String = "", var songUrl: String = "", var songName: String = "") : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(songId)
        dest.writeString(songUrl)
        dest.writeString(songName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SongInfo> {
            override fun createFromParcel(p: Parcel) = SongInfo(p.readString() ?: "", p.readString() ?: "", p.readString() ?: "")
            override fun newArray(size: Int) = arrayOfNulls<SongInfo>(size)
        }
    }
}
