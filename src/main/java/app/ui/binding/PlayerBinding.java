/*
 * Gathers the views of a playback screen into one object: video surfaces, the danmaku display,
 * option rows for quality, rate, speed, size, aspect and episode, and their labels. One
 * constructor records mode 0 and takes a scroll view root with linear layouts and text views
 * throughout. The other records mode 1 and takes a ProgressLayout root with grid views, player
 * views and nested bindings. Fields typed View, ViewGroup or Object accept either set, so code
 * that reads them must know the mode before casting. getRoot selects scrollView or container by
 * mode.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import app.ui.danmaku.DanmakuHolder;

import com.fongmi.android.tv.ui.custom.ProgressLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

public final class PlayerBinding implements ViewBinding {

    // 0: layout rooted at scrollView, 1: layout rooted at container (a ProgressLayout)
    public final int mode;
    public final NestedScrollView scrollView;
    public final ViewGroup container;
    public final TextView danmakuText;
    public final ViewGroup qualityLayout;
    public final TextView scaleText;
    /**
     * Object because mode 0 passes a LinearLayout while mode 1 passes a DecodeBinding;
     * danmakuHolder and binding follow the same pattern with DanmakuHolder and DetailBinding, so
     * none of the three can be cast without checking mode first.
     */
    public final Object decodeBinding;
    public final TextView speedText;
    /**
     * Holds a LinearLayout in mode 0 and a DanmakuView in mode 1.
     */
    public final View danmaku;
    public final TextView audioText;
    public final Object danmakuHolder;
    public final TextView subtitleText;
    public final ViewGroup rateLayout;
    public final TextView sizeText;
    public final ViewGroup muteLayout;
    public final TextView aspectText;
    /**
     * exo and ijk hold LinearLayouts in mode 0 and a PlayerView and an IjkVideoView in mode 1, so
     * casting them to the player types succeeds only in mode 1.
     */
    public final ViewGroup exo;
    public final TextView qualityText;
    public final ViewGroup speedLayout;
    public final TextView rateText;
    public final ViewGroup ijk;
    public final TextView episodeText;
    public final ViewGroup sizeLayout;
    public final TextView durationText;
    public final ViewGroup progressLayout;
    public final TextView volumeText;
    public final ViewGroup aspectLayout;
    public final View frameView;
    public final ViewGroup episodeLayout;
    /**
     * In mode 1 this is a nested DetailBinding whose views are reached after a cast; in mode 0 it
     * is a TextView.
     */
    public final Object binding;

    /**
     * Mode 0 constructor: container is a LinearLayout here, so getRoot takes scrollView instead
     * and never returns container in this mode.
     */
    public PlayerBinding(NestedScrollView scrollView, LinearLayout container, TextView danmakuText,
                         LinearLayout qualityLayout, TextView scaleText, LinearLayout decodeBinding,
                         TextView speedText, LinearLayout danmaku, TextView audioText,
                         LinearLayout danmakuHolder, TextView subtitleText, LinearLayout rateLayout,
                         TextView sizeText, LinearLayout muteLayout, TextView aspectText, LinearLayout exo,
                         TextView qualityText, LinearLayout speedLayout, TextView rateText, LinearLayout ijk,
                         TextView episodeText, LinearLayout sizeLayout, TextView durationText,
                         LinearLayout progressLayout, TextView volumeText, LinearLayout aspectLayout,
                         TextView frameView, LinearLayout episodeLayout, TextView binding) {
        this.mode = 0;
        this.scrollView = scrollView;
        this.container = container;
        this.danmakuText = danmakuText;
        this.qualityLayout = qualityLayout;
        this.scaleText = scaleText;
        this.decodeBinding = decodeBinding;
        this.speedText = speedText;
        this.danmaku = danmaku;
        this.audioText = audioText;
        this.danmakuHolder = danmakuHolder;
        this.subtitleText = subtitleText;
        this.rateLayout = rateLayout;
        this.sizeText = sizeText;
        this.muteLayout = muteLayout;
        this.aspectText = aspectText;
        this.exo = exo;
        this.qualityText = qualityText;
        this.speedLayout = speedLayout;
        this.rateText = rateText;
        this.ijk = ijk;
        this.episodeText = episodeText;
        this.sizeLayout = sizeLayout;
        this.durationText = durationText;
        this.progressLayout = progressLayout;
        this.volumeText = volumeText;
        this.aspectLayout = aspectLayout;
        this.frameView = frameView;
        this.episodeLayout = episodeLayout;
        this.binding = binding;
    }

    @Override
    public final View getRoot() {
        // Case 0 returns the scroll view. The default branch casts to ProgressLayout, and the cast
        // holds because only the mode 1 constructor leads there and it requires a ProgressLayout
        // for container.
        switch (mode) {
            case 0:
                return scrollView;
            default:
                return (ProgressLayout) container;
        }
    }

    /**
     * Mode 1 constructor: scrollView is still stored but is not the root, and progressLayout is a
     * separate ProgressLayout reference that matches container only if the caller passes the same
     * instance twice.
     */
    public PlayerBinding(ProgressLayout container, TextView danmakuText, TextView scaleText,
                         HorizontalGridView qualityLayout, TextView speedText, TextView audioText,
                         DecodeBinding decodeBinding, DanmakuView danmaku, TextView subtitleText, TextView sizeText,
                         DanmakuHolder danmakuHolder, HorizontalGridView rateLayout, VerticalGridView muteLayout,
                         PlayerView exo, HorizontalGridView speedLayout, IjkVideoView ijk, TextView aspectText,
                         TextView qualityText, HorizontalGridView sizeLayout, ProgressLayout progressLayout,
                         HorizontalGridView aspectLayout, HorizontalGridView episodeLayout, TextView rateText,
                         NestedScrollView scrollView, TextView episodeText, TextView durationText,
                         FrameLayout frameView, DetailBinding binding, TextView volumeText) {
        this.mode = 1;
        this.container = container;
        this.danmakuText = danmakuText;
        this.scaleText = scaleText;
        this.qualityLayout = qualityLayout;
        this.speedText = speedText;
        this.audioText = audioText;
        this.decodeBinding = decodeBinding;
        this.danmaku = danmaku;
        this.subtitleText = subtitleText;
        this.sizeText = sizeText;
        this.danmakuHolder = danmakuHolder;
        this.rateLayout = rateLayout;
        this.muteLayout = muteLayout;
        this.exo = exo;
        this.speedLayout = speedLayout;
        this.ijk = ijk;
        this.aspectText = aspectText;
        this.qualityText = qualityText;
        this.sizeLayout = sizeLayout;
        this.progressLayout = progressLayout;
        this.aspectLayout = aspectLayout;
        this.episodeLayout = episodeLayout;
        this.rateText = rateText;
        this.scrollView = scrollView;
        this.episodeText = episodeText;
        this.durationText = durationText;
        this.frameView = frameView;
        this.binding = binding;
        this.volumeText = volumeText;
    }
}
