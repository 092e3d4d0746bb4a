/*
 * One video of a site's list as Gson reads it, with each field mapped from a JSON key such as
 * vod_id. The site is transient, so it is never read from or written to JSON and stays null until
 * setSite sets it. toString gives the name for display.
 */
package com.fongmi.android.tv.bean;

import com.google.gson.annotations.SerializedName;

/** A video of a site's list. */
public class Vod {

    @SerializedName("vod_id")
    private String vodId;
    @SerializedName("vod_name")
    private String vodName;
    @SerializedName("vod_pic")
    private String vodPic;
    @SerializedName("vod_play_from")
    private String vodPlayFrom;
    @SerializedName("vod_play_url")
    private String vodPlayUrl;
    /**
     * Not part of the JSON; it has to be set after parsing to know which site the video came from.
     */
    private transient String site;

    public String getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String getVodPlayFrom() {
        return vodPlayFrom;
    }

    public String getVodPlayUrl() {
        return vodPlayUrl;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    @Override
    public String toString() {
        return vodName;
    }
}
