/*
 * A Gson-mapped site category: type_id and type_name come from JSON, while filters is transient,
 * so Gson neither reads nor writes it and it must be set afterwards through setFilters.
 */
package com.fongmi.android.tv.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A site's category (type) of videos, with its filters. */
public class Class {

    @SerializedName("type_id")
    private String typeId;
    @SerializedName("type_name")
    private String typeName;
    private transient List<Filter> filters;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        // Returns the name, which is null if the JSON lacked type_name.
        return typeName;
    }
}
