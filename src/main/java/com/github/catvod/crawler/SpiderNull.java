package com.github.catvod.crawler;

/** The crawler of a site whose spider could not be had: it answers empty. */
public class SpiderNull extends Spider {
}
