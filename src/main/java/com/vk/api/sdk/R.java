package com.vk.api.sdk;

public final class R {
   /**
    * Android view IDs; values must match the packaged resource table exactly.
    */
   public static final class id {
      public static final int progress = 2131362998;
      public static final int webView = 2131363661;
   }

   /**
    * Layout resource ID; only meaningful when Android resolves it as a layout.
    */
   public static final class layout {
      public static final int vk_webview_auth_dialog = 2131559148;
   }

   /**
    * String resource IDs; resolve them through Resources for text, never display the number.
    */
   public static final class string {
      public static final int vk_captcha_hint = 2131887107;
      public static final int vk_confirm = 2131887108;
      public static final int vk_retry = 2131887109;
   }
}
