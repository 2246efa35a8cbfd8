package com.appbrain;

/** Stand-in for the AppBrain SDK's ad id. */
public class AdId {
    public static final AdId DEFAULT = new AdId();
}
