package com.vk.api.sdk;

/**
 * String resource IDs; resolve them through Resources for text, never display the number.
 */
public final class R$string {
   public static final int vk_captcha_hint = 2131887107;
   public static final int vk_confirm = 2131887108;
   public static final int vk_retry = 2131887109;
}
