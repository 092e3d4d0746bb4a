package com.fongmi.android.tv.bean;

/** A function entry of the home screen's menu. */
public class Func {
}
