package com.vk.api.sdk;

/**
 * Layout resource ID; only meaningful when Android resolves it as a layout.
 */
public final class R$layout {
   public static final int vk_webview_auth_dialog = 2131559148;
}
