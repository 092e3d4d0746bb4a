package com.fongmi.android.tv.bean;

import java.util.Objects;

/** A watched video: site, id, name and picture; records are saved by kind in Prefs and equal by site and id. */
public class History {

    public String siteKey;
    public String vodId;
    public String vodName;
    public String vodPic;

    public String getSiteKey() {
        return siteKey;
    }

    public String getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    /** Removes this record from the saved ones; returns it. */
    public History delete() {
        Records.remove(this);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal by site and id only, so a record saved again replaces the old one whatever its
        // name or picture. The getClass check keeps a History from equalling a Keep.
        return obj != null && obj.getClass() == getClass() && Objects.equals(siteKey, ((History) obj).siteKey) && Objects.equals(vodId, ((History) obj).vodId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(siteKey, vodId);
    }

    @Override
    public String toString() {
        return vodName;
    }
}
