package com.bumptech.glide;

/** A parameter type of ViewUtil.onAttachBehavior; none of its members is used. */
public class oOo0oOo0Oo0oO0Oo_2 {
}
