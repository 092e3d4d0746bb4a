package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.fongmi.android.tv.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/** A site's answer: its video list; msg tells why it failed. */
public class Result {

    public String msg;
    private List<Vod> list;
    /**
     * The JSON key is "class", which Java cannot use as a field name.
     */
    @SerializedName("class")
    private List<Class> types;
    private Map<String, Object> filters;
    private Style style;
    private int page;
    @SerializedName("pagecount")
    private int pageCount;

    /** The result of json; "" gives an empty one. */
    public static Result fromJson(String json) {
        // Gson gives null for the JSON text "null", so that input also falls back to an empty
        // result.
        Result result = TextUtils.isEmpty(json) ? null : App.instance.gson.fromJson(json, Result.class);
        return result == null ? empty() : result;
    }

    /** The result of a type's API answer; every API type is read as JSON. */
    public static Result fromType(Integer type, String body) {
        return fromJson(body);
    }

    public static Result error(String msg) {
        Result result = new Result();
        result.msg = msg;
        return result;
    }

    public static Result empty() {
        return new Result();
    }

    public List<Vod> getList() {
        // A missing list is replaced by an empty one that is kept, so adds to the returned list
        // stay.
        return list == null ? list = new ArrayList<>() : list;
    }

    public void setList(List<Vod> list) {
        this.list = list;
    }

    public List<Class> getTypes() {
        return types == null ? types = new ArrayList<>() : types;
    }

    public void setTypes(List<Class> types) {
        this.types = types;
    }

    /** The filters by type id. */
    public Map<String, Object> getFilters() {
        // Unlike getList, a missing map is not stored: each call returns a new empty map, and puts
        // into it are lost.
        return filters == null ? new HashMap<>() : filters;
    }

    /** The result's own style, else fallback. */
    public Style getStyle(Style fallback) {
        return style == null ? fallback : style;
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }
}
