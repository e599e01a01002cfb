/*
 * Holds IDs of boolean resources, whose values skip from 0x7f050001 to 0x7f050005.
 */
package com.quavovik.citymanager;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
  public static final int mtrl_btn_textappearance_all_caps = 0x7f050005;

  private R$bool() {}
}
