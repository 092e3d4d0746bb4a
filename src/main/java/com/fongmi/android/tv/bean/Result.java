package com.fongmi.android.tv.bean;

/** A site's answer; msg tells why it failed. */
public class Result {
    public String msg;

    public static Result error(String msg) {
        Result result = new Result();
        result.msg = msg;
        return result;
    }

    public static Result empty() {
        return new Result();
    }
}
