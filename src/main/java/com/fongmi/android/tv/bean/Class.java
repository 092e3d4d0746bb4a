package com.fongmi.android.tv.bean;

/** A category of a site's videos. */
public class Class {
}
