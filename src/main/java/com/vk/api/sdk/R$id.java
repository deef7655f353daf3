package com.vk.api.sdk;

/**
 * Android view IDs; values must match the packaged resource table exactly.
 */
public final class R$id {
   public static final int progress = 2131362998;
   public static final int webView = 2131363661;
}
