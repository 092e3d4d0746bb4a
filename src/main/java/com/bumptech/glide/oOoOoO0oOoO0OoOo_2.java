package com.bumptech.glide;

/** A parameter type of ViewUtil.onAttachBehavior; none of its members is used. */
public class oOoOoO0oOoO0OoOo_2 {
}
