/*
 * Declares 440 int constants, one per view identifier, running from 0x7f090db8 to 0x7f090f6f. Each
 * value is one higher than the line before, and the names are listed in character-code order.
 * There is no behaviour here: callers pass these values to lookups such as findViewById or compare
 * them with View.getId(), so each value must equal the ID the matching view carries at runtime, or
 * the lookup returns null or another view. Every field is a static final int set from a literal,
 * so Java inlines the value into any class that reads it. A changed value therefore reaches those
 * readers only after they are recompiled, and the same property lets these constants serve as
 * switch case labels.
 */
package com.quavovik.sport;

/**
 * Public constant view identifiers used to look up layout elements by resource ID.
 */
public final class R$id {
    /**
     * First and lowest value in the listing. 0x7f090db8 is 2131299768 in decimal: 0x7f000000
     * (2130706432) plus 0x090000 (589824) plus 0xdb8 (3512). The top byte 0x7f is below 0x80, so
     * every value here is a positive int. Adding or subtracting small offsets to these IDs cannot
     * overflow.
     */
    public static final int invoice_message_replay_flag_iv      = 0x7f090db8; // R.id.invoice_message_replay_flag_iv
    public static final int invoice_message_replay_image        = 0x7f090db9; // R.id.invoice_message_replay_image
    public static final int invoice_message_replay_send         = 0x7f090dba; // R.id.invoice_message_replay_send
    /**
     * The seven invoice_message constants run from 0x7f090db8 to 0x7f090dbe with no gaps. The
     * three top_* entries sort after rlv because 'r' comes before 't'.
     */
    public static final int invoice_message_rlv                 = 0x7f090dbb; // R.id.invoice_message_rlv
    public static final int invoice_message_top_back            = 0x7f090dbc; // R.id.invoice_message_top_back
    public static final int invoice_message_top_cl              = 0x7f090dbd; // R.id.invoice_message_top_cl
    public static final int invoice_message_top_title           = 0x7f090dbe; // R.id.invoice_message_top_title
    /**
     * Starts a run of 16 invoice_post constants, 0x7f090dbf through 0x7f090dce, listed in
     * character order of the part after the shared prefix.
     */
    public static final int invoice_post_arrow                  = 0x7f090dbf; // R.id.invoice_post_arrow
    /**
     * invoice_post_arrow (0x7f090dbf) and invoice_post_arrow_iv (0x7f090dc0) are two separate IDs
     * even though one name extends the other. A name that is a prefix of another sorts first, and
     * the same holds for invoice_post_image and invoice_post_image_iv below. A lookup with one of
     * a pair never finds a view declared with the other.
     */
    public static final int invoice_post_arrow_iv               = 0x7f090dc0; // R.id.invoice_post_arrow_iv
    public static final int invoice_post_bottom                 = 0x7f090dc1; // R.id.invoice_post_bottom
    public static final int invoice_post_delete_text            = 0x7f090dc2; // R.id.invoice_post_delete_text
    public static final int invoice_post_edit                   = 0x7f090dc3; // R.id.invoice_post_edit
    /**
     * invoice_post_emoji sorts before invoice_post_emotion: both share "emo", and at the next
     * character 'j' (106) is below 't' (116).
     */
    public static final int invoice_post_emoji                  = 0x7f090dc4; // R.id.invoice_post_emoji
    public static final int invoice_post_emotion                = 0x7f090dc5; // R.id.invoice_post_emotion
    public static final int invoice_post_image                  = 0x7f090dc6; // R.id.invoice_post_image
    public static final int invoice_post_image_iv               = 0x7f090dc7; // R.id.invoice_post_image_iv
    public static final int invoice_post_line                   = 0x7f090dc8; // R.id.invoice_post_line
    public static final int invoice_post_media                  = 0x7f090dc9; // R.id.invoice_post_media
    public static final int invoice_post_rlv                    = 0x7f090dca; // R.id.invoice_post_rlv
    public static final int invoice_post_send                   = 0x7f090dcb; // R.id.invoice_post_send
    /**
     * The three top_* entries close the invoice_post run. invoice_post_top_title at 0x7f090dce is
     * its last value, 15 above invoice_post_arrow at 0x7f090dbf.
     */
    public static final int invoice_post_top_cancel             = 0x7f090dcc; // R.id.invoice_post_top_cancel
    public static final int invoice_post_top_cl                 = 0x7f090dcd; // R.id.invoice_post_top_cl
    public static final int invoice_post_top_title              = 0x7f090dce; // R.id.invoice_post_top_title
    /**
     * Starts 15 invoice_search constants, 0x7f090dcf through 0x7f090ddd. invoice_search_back sorts
     * before invoice_search_cl because 'b' precedes 'c'.
     */
    public static final int invoice_search_back                 = 0x7f090dcf; // R.id.invoice_search_back
    public static final int invoice_search_cl                   = 0x7f090dd0; // R.id.invoice_search_cl
    public static final int invoice_search_clear                = 0x7f090dd1; // R.id.invoice_search_clear
    public static final int invoice_search_et                   = 0x7f090dd2; // R.id.invoice_search_et
    public static final int invoice_search_filter               = 0x7f090dd3; // R.id.invoice_search_filter
    /**
     * The four invoice_search_history entries stay together because they share a longer prefix.
     * Nothing in the class checks that values are unique or ordered. A duplicated literal would
     * still compile, and then two names would find the same view.
     */
    public static final int invoice_search_history_cl           = 0x7f090dd4; // R.id.invoice_search_history_cl
    public static final int invoice_search_history_clear        = 0x7f090dd5; // R.id.invoice_search_history_clear
    public static final int invoice_search_history_pdd          = 0x7f090dd6; // R.id.invoice_search_history_pdd
    public static final int invoice_search_history_title        = 0x7f090dd7; // R.id.invoice_search_history_title
    public static final int invoice_search_null_cl              = 0x7f090dd8; // R.id.invoice_search_null_cl
    public static final int invoice_search_null_img             = 0x7f090dd9; // R.id.invoice_search_null_img
    public static final int invoice_search_rv                   = 0x7f090dda; // R.id.invoice_search_rv
    public static final int invoice_search_srl                  = 0x7f090ddb; // R.id.invoice_search_srl
    public static final int invoice_search_status_view          = 0x7f090ddc; // R.id.invoice_search_status_view
    public static final int invoice_search_top_cl               = 0x7f090ddd; // R.id.invoice_search_top_cl
    /**
     * inward follows invoice_search_top_cl because 'w' sorts after 'v' at the third character. It
     * ends the 38 invoice-prefixed constants that began at 0x7f090db8.
     */
    public static final int inward                              = 0x7f090dde; // R.id.inward
    /**
     * An application ID like this, whose top byte is 0x7f, is also accepted as a key by
     * View.setTag(int, Object). That method rejects keys whose top byte is below 2.
     */
    public static final int is_pooling_container_tag            = 0x7f090ddf; // R.id.is_pooling_container_tag
    /**
     * is_pooling_container_tag (0x7f090ddf) sorts just before isb_progress (0x7f090de0). At the
     * third character '_' (95) is below 'b' (98).
     */
    public static final int isb_progress                        = 0x7f090de0; // R.id.isb_progress
    /**
     * italic and italic_bold are distinct IDs, 0x7f090de1 and 0x7f090de2. The shorter name comes
     * first because it is a prefix of the longer one.
     */
    public static final int italic                              = 0x7f090de1; // R.id.italic
    public static final int italic_bold                         = 0x7f090de2; // R.id.italic_bold
    /**
     * item_city_name_tv and item_image_total_buy_num sort by their fourth-segment letters, 'c'
     * before 'i'. They stand alone, without a longer run sharing their prefix.
     */
    public static final int item_city_name_tv                   = 0x7f090de3; // R.id.item_city_name_tv
    public static final int item_image_total_buy_num            = 0x7f090de4; // R.id.item_image_total_buy_num
    /**
     * The six item_supplement constants span 0x7f090de5 (tv1) to 0x7f090dea (tv6), so tv1 plus 5
     * equals tv6 in this listing. Nothing in the class links them beyond these literals, so code
     * that derives one from another by arithmetic depends on the run staying contiguous.
     */
    public static final int item_supplement_tv1                 = 0x7f090de5; // R.id.item_supplement_tv1
    public static final int item_supplement_tv2                 = 0x7f090de6; // R.id.item_supplement_tv2
    public static final int item_supplement_tv3                 = 0x7f090de7; // R.id.item_supplement_tv3
    public static final int item_supplement_tv4                 = 0x7f090de8; // R.id.item_supplement_tv4
    public static final int item_supplement_tv5                 = 0x7f090de9; // R.id.item_supplement_tv5
    public static final int item_supplement_tv6                 = 0x7f090dea; // R.id.item_supplement_tv6
    /**
     * The longest name in the listing. It still sorts after item_supplement_tv6 because 't' (116)
     * is above 's' (115) at the sixth character.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f090deb; // R.id.item_touch_helper_previous_elevation
    /**
     * The camel-case iv names come before the underscore ones. Upper-case letters (65 to 90) sort
     * below '_' (95), so ivPlay at 0x7f090df1 sits directly before iv_battery at 0x7f090df2.
     */
    public static final int ivAdd                               = 0x7f090dec; // R.id.ivAdd
    public static final int ivEditor                            = 0x7f090ded; // R.id.ivEditor
    public static final int ivIcon                              = 0x7f090dee; // R.id.ivIcon
    public static final int ivImage                             = 0x7f090def; // R.id.ivImage
    public static final int ivPicture                           = 0x7f090df0; // R.id.ivPicture
    public static final int ivPlay                              = 0x7f090df1; // R.id.ivPlay
    public static final int iv_battery                          = 0x7f090df2; // R.id.iv_battery
    /**
     * iv_icon (0x7f090df3) and ivIcon (0x7f090dee) differ only in spelling style, yet they are
     * separate IDs. A view declared with one is not found through the other.
     */
    public static final int iv_icon                             = 0x7f090df3; // R.id.iv_icon
    /**
     * iv_play and its three longer forms, iv_play_back, iv_play_fast and iv_play_video, are four
     * consecutive IDs, 0x7f090df4 to 0x7f090df7. All of them are distinct from ivPlay.
     */
    public static final int iv_play                             = 0x7f090df4; // R.id.iv_play
    public static final int iv_play_back                        = 0x7f090df5; // R.id.iv_play_back
    public static final int iv_play_fast                        = 0x7f090df6; // R.id.iv_play_fast
    public static final int iv_play_video                       = 0x7f090df7; // R.id.iv_play_video
    public static final int iv_refresh                          = 0x7f090df8; // R.id.iv_refresh
    public static final int iv_replay                           = 0x7f090df9; // R.id.iv_replay
    public static final int iv_thumb                            = 0x7f090dfa; // R.id.iv_thumb
    public static final int iv_volume                           = 0x7f090dfb; // R.id.iv_volume
    /**
     * jumpToEnd precedes jumpToStart because 'E' (69) sorts below 'S' (83).
     */
    public static final int jumpToEnd                           = 0x7f090dfc; // R.id.jumpToEnd
    public static final int jumpToStart                         = 0x7f090dfd; // R.id.jumpToStart
    /**
     * Starts the seven kefu_h5 constants, 0x7f090dfe through 0x7f090e04. model_ll and rl sort
     * before status_view and the top_* entries by their first differing letter.
     */
    public static final int kefu_h5_model_ll                    = 0x7f090dfe; // R.id.kefu_h5_model_ll
    public static final int kefu_h5_rl                          = 0x7f090dff; // R.id.kefu_h5_rl
    /**
     * Here the increment carries out of the low byte: kefu_h5_rl is 0x7f090dff and this one is
     * 0x7f090e00. The difference is still exactly 1, because the values are plain integers with no
     * byte-level boundary.
     */
    public static final int kefu_h5_status_view                 = 0x7f090e00; // R.id.kefu_h5_status_view
    public static final int kefu_h5_top_back                    = 0x7f090e01; // R.id.kefu_h5_top_back
    public static final int kefu_h5_top_cl                      = 0x7f090e02; // R.id.kefu_h5_top_cl
    public static final int kefu_h5_top_phone                   = 0x7f090e03; // R.id.kefu_h5_top_phone
    public static final int kefu_h5_top_title                   = 0x7f090e04; // R.id.kefu_h5_top_title
    /**
     * label, labeled and layout are three consecutive IDs. label comes before labeled as its
     * prefix, and both come before layout because 'b' precedes 'y' at the third character.
     */
    public static final int label                               = 0x7f090e05; // R.id.label
    public static final int labeled                             = 0x7f090e06; // R.id.labeled
    public static final int layout                              = 0x7f090e07; // R.id.layout
    /**
     * Within layout_info, v1 and v2 sort before value: at the second character of that segment '1'
     * (49) and '2' (50) are below 'a' (97). The order is key, line, v1, v2, value.
     */
    public static final int layout_info_key                     = 0x7f090e08; // R.id.layout_info_key
    public static final int layout_info_line                    = 0x7f090e09; // R.id.layout_info_line
    public static final int layout_info_v1                      = 0x7f090e0a; // R.id.layout_info_v1
    public static final int layout_info_v2                      = 0x7f090e0b; // R.id.layout_info_v2
    public static final int layout_info_value                   = 0x7f090e0c; // R.id.layout_info_value
    public static final int layout_rate                         = 0x7f090e0d; // R.id.layout_rate
    /**
     * left, leftToRight and left_to_right are three separate IDs. leftToRight precedes
     * left_to_right because 'T' (84) is below '_' (95), and ltr further down is a fourth,
     * unrelated value.
     */
    public static final int left                                = 0x7f090e0e; // R.id.left
    public static final int leftToRight                         = 0x7f090e0f; // R.id.leftToRight
    public static final int left_to_right                       = 0x7f090e10; // R.id.left_to_right
    public static final int legacy                              = 0x7f090e11; // R.id.legacy
    /**
     * line1 through line6 occupy 0x7f090e12 to 0x7f090e17. linear follows them because the digits
     * '1' to '6' sort below the letter 'a'.
     */
    public static final int line1                               = 0x7f090e12; // R.id.line1
    public static final int line2                               = 0x7f090e13; // R.id.line2
    public static final int line3                               = 0x7f090e14; // R.id.line3
    public static final int line4                               = 0x7f090e15; // R.id.line4
    public static final int line5                               = 0x7f090e16; // R.id.line5
    public static final int line6                               = 0x7f090e17; // R.id.line6
    public static final int linear                              = 0x7f090e18; // R.id.linear
    /**
     * listMode precedes list_item because 'M' (77) is below '_' (95) at the fifth character.
     */
    public static final int listMode                            = 0x7f090e19; // R.id.listMode
    public static final int list_item                           = 0x7f090e1a; // R.id.list_item
    /**
     * Ordering is textual, not numeric: live_detail_30 and live_detail_30_tv come before
     * live_detail_7 because '3' (51) is below '7' (55). By the same rule a hypothetical
     * live_detail_100 would sort ahead of live_detail_30.
     */
    public static final int live_detail_30                      = 0x7f090e1b; // R.id.live_detail_30
    public static final int live_detail_30_tv                   = 0x7f090e1c; // R.id.live_detail_30_tv
    public static final int live_detail_7                       = 0x7f090e1d; // R.id.live_detail_7
    public static final int live_detail_7_tv                    = 0x7f090e1e; // R.id.live_detail_7_tv
    /**
     * The live_detail run holds 39 constants, 0x7f090e1b through 0x7f090e41. It is the longest run
     * among the live-prefixed groups.
     */
    public static final int live_detail_add_bt                  = 0x7f090e1f; // R.id.live_detail_add_bt
    public static final int live_detail_back                    = 0x7f090e20; // R.id.live_detail_back
    public static final int live_detail_back_iv                 = 0x7f090e21; // R.id.live_detail_back_iv
    public static final int live_detail_bg_iv                   = 0x7f090e22; // R.id.live_detail_bg_iv
    public static final int live_detail_bottom_cl               = 0x7f090e23; // R.id.live_detail_bottom_cl
    public static final int live_detail_cart                    = 0x7f090e24; // R.id.live_detail_cart
    public static final int live_detail_cart_iv                 = 0x7f090e25; // R.id.live_detail_cart_iv
    public static final int live_detail_customer                = 0x7f090e26; // R.id.live_detail_customer
    public static final int live_detail_info                    = 0x7f090e27; // R.id.live_detail_info
    public static final int live_detail_info_arrow              = 0x7f090e28; // R.id.live_detail_info_arrow
    public static final int live_detail_info_arrow_iv           = 0x7f090e29; // R.id.live_detail_info_arrow_iv
    public static final int live_detail_info_el                 = 0x7f090e2a; // R.id.live_detail_info_el
    public static final int live_detail_info_title              = 0x7f090e2b; // R.id.live_detail_info_title
    public static final int live_detail_line1                   = 0x7f090e2c; // R.id.live_detail_line1
    /**
     * live_detail_moeny (0x7f090e2d) and live_detail_money_tv (0x7f090e2e) are separate constants
     * with different spellings. A lookup must use the exact name as declared here to get the
     * matching value.
     */
    public static final int live_detail_moeny                   = 0x7f090e2d; // R.id.live_detail_moeny
    public static final int live_detail_money_tv                = 0x7f090e2e; // R.id.live_detail_money_tv
    public static final int live_detail_no_inventory            = 0x7f090e2f; // R.id.live_detail_no_inventory
    public static final int live_detail_price                   = 0x7f090e30; // R.id.live_detail_price
    public static final int live_detail_price_tv                = 0x7f090e31; // R.id.live_detail_price_tv
    public static final int live_detail_rate                    = 0x7f090e32; // R.id.live_detail_rate
    public static final int live_detail_rate_tv                 = 0x7f090e33; // R.id.live_detail_rate_tv
    public static final int live_detail_refresh                 = 0x7f090e34; // R.id.live_detail_refresh
    public static final int live_detail_rich_content            = 0x7f090e35; // R.id.live_detail_rich_content
    public static final int live_detail_sample_bt               = 0x7f090e36; // R.id.live_detail_sample_bt
    public static final int live_detail_scroll                  = 0x7f090e37; // R.id.live_detail_scroll
    public static final int live_detail_search                  = 0x7f090e38; // R.id.live_detail_search
    public static final int live_detail_shelf                   = 0x7f090e39; // R.id.live_detail_shelf
    public static final int live_detail_size_fsv                = 0x7f090e3a; // R.id.live_detail_size_fsv
    public static final int live_detail_size_title              = 0x7f090e3b; // R.id.live_detail_size_title
    public static final int live_detail_title                   = 0x7f090e3c; // R.id.live_detail_title
    public static final int live_detail_title_cl                = 0x7f090e3d; // R.id.live_detail_title_cl
    public static final int live_detail_total                   = 0x7f090e3e; // R.id.live_detail_total
    public static final int live_detail_total_tv                = 0x7f090e3f; // R.id.live_detail_total_tv
    /**
     * live_detail_tv1 and live_detail_tv2 close the live_detail run, because "tv" sorts after
     * "total" ('v' above 'o').
     */
    public static final int live_detail_tv1                     = 0x7f090e40; // R.id.live_detail_tv1
    public static final int live_detail_tv2                     = 0x7f090e41; // R.id.live_detail_tv2
    /**
     * Starts 26 live_filter constants, 0x7f090e42 through 0x7f090e5b. Several names pair a base
     * entry with a _tv form, as in compose/compose_tv, filter/filter_tv, money/money_tv,
     * price/price_tv and sale/sale_tv. Each form has its own value.
     */
    public static final int live_filter_abl                     = 0x7f090e42; // R.id.live_filter_abl
    public static final int live_filter_back                    = 0x7f090e43; // R.id.live_filter_back
    public static final int live_filter_brand                   = 0x7f090e44; // R.id.live_filter_brand
    public static final int live_filter_category                = 0x7f090e45; // R.id.live_filter_category
    public static final int live_filter_cdl                     = 0x7f090e46; // R.id.live_filter_cdl
    public static final int live_filter_clear                   = 0x7f090e47; // R.id.live_filter_clear
    public static final int live_filter_compose                 = 0x7f090e48; // R.id.live_filter_compose
    public static final int live_filter_compose_tv              = 0x7f090e49; // R.id.live_filter_compose_tv
    public static final int live_filter_et                      = 0x7f090e4a; // R.id.live_filter_et
    public static final int live_filter_filter                  = 0x7f090e4b; // R.id.live_filter_filter
    public static final int live_filter_filter_tv               = 0x7f090e4c; // R.id.live_filter_filter_tv
    public static final int live_filter_grv                     = 0x7f090e4d; // R.id.live_filter_grv
    public static final int live_filter_line1                   = 0x7f090e4e; // R.id.live_filter_line1
    public static final int live_filter_list_null               = 0x7f090e4f; // R.id.live_filter_list_null
    public static final int live_filter_money                   = 0x7f090e50; // R.id.live_filter_money
    public static final int live_filter_money_tv                = 0x7f090e51; // R.id.live_filter_money_tv
    public static final int live_filter_multiple_cl             = 0x7f090e52; // R.id.live_filter_multiple_cl
    public static final int live_filter_new                     = 0x7f090e53; // R.id.live_filter_new
    public static final int live_filter_new_cl                  = 0x7f090e54; // R.id.live_filter_new_cl
    public static final int live_filter_price                   = 0x7f090e55; // R.id.live_filter_price
    public static final int live_filter_price_tv                = 0x7f090e56; // R.id.live_filter_price_tv
    public static final int live_filter_refresh                 = 0x7f090e57; // R.id.live_filter_refresh
    public static final int live_filter_sale                    = 0x7f090e58; // R.id.live_filter_sale
    public static final int live_filter_sale_tv                 = 0x7f090e59; // R.id.live_filter_sale_tv
    public static final int live_filter_search_btn              = 0x7f090e5a; // R.id.live_filter_search_btn
    public static final int live_filter_sex                     = 0x7f090e5b; // R.id.live_filter_sex
    /**
     * live_search, live_sheet_remark and live_shelf are three runs of five constants each,
     * covering 0x7f090e5c to 0x7f090e6a. They are ordered by "sea", "she" and "she"+"l", with
     * "sheet" before "shelf" because 'e' precedes 'l'.
     */
    public static final int live_search_clear                   = 0x7f090e5c; // R.id.live_search_clear
    public static final int live_search_et                      = 0x7f090e5d; // R.id.live_search_et
    public static final int live_search_filter                  = 0x7f090e5e; // R.id.live_search_filter
    public static final int live_search_frame_layout            = 0x7f090e5f; // R.id.live_search_frame_layout
    public static final int live_search_top_cl                  = 0x7f090e60; // R.id.live_search_top_cl
    public static final int live_sheet_remark_bt                = 0x7f090e61; // R.id.live_sheet_remark_bt
    public static final int live_sheet_remark_close             = 0x7f090e62; // R.id.live_sheet_remark_close
    public static final int live_sheet_remark_count             = 0x7f090e63; // R.id.live_sheet_remark_count
    public static final int live_sheet_remark_et                = 0x7f090e64; // R.id.live_sheet_remark_et
    public static final int live_sheet_remark_title             = 0x7f090e65; // R.id.live_sheet_remark_title
    public static final int live_shelf_back                     = 0x7f090e66; // R.id.live_shelf_back
    public static final int live_shelf_et                       = 0x7f090e67; // R.id.live_shelf_et
    public static final int live_shelf_tab                      = 0x7f090e68; // R.id.live_shelf_tab
    public static final int live_shelf_top_cl                   = 0x7f090e69; // R.id.live_shelf_top_cl
    public static final int live_shelf_viewpager                = 0x7f090e6a; // R.id.live_shelf_viewpager
    /**
     * The eight ll_ constants run from 0x7f090e6b to 0x7f090e72. ll_title precedes
     * ll_title_background as its prefix.
     */
    public static final int ll_empty                            = 0x7f090e6b; // R.id.ll_empty
    public static final int ll_error                            = 0x7f090e6c; // R.id.ll_error
    public static final int ll_loading                          = 0x7f090e6d; // R.id.ll_loading
    public static final int ll_placeholder                      = 0x7f090e6e; // R.id.ll_placeholder
    public static final int ll_play_menu                        = 0x7f090e6f; // R.id.ll_play_menu
    public static final int ll_timeout                          = 0x7f090e70; // R.id.ll_timeout
    public static final int ll_title                            = 0x7f090e71; // R.id.ll_title
    public static final int ll_title_background                 = 0x7f090e72; // R.id.ll_title_background
    /**
     * The four load_more constants sort by their third segment: complete, end, fail, loading.
     */
    public static final int load_more_load_complete_view        = 0x7f090e73; // R.id.load_more_load_complete_view
    public static final int load_more_load_end_view             = 0x7f090e74; // R.id.load_more_load_end_view
    public static final int load_more_load_fail_view            = 0x7f090e75; // R.id.load_more_load_fail_view
    public static final int load_more_loading_view              = 0x7f090e76; // R.id.load_more_loading_view
    /**
     * loading, loading_progress and loading_text are distinct from ll_loading (0x7f090e6d) and
     * load_more_loading_view (0x7f090e76), although all five names contain the same word.
     */
    public static final int loading                             = 0x7f090e77; // R.id.loading
    public static final int loading_progress                    = 0x7f090e78; // R.id.loading_progress
    public static final int loading_text                        = 0x7f090e79; // R.id.loading_text
    /**
     * localCity, localCityTag and locale are consecutive. localCity is a prefix of localCityTag,
     * and both precede locale because 'C' (67) is below 'e' (101).
     */
    public static final int localCity                           = 0x7f090e7a; // R.id.localCity
    public static final int localCityTag                        = 0x7f090e7b; // R.id.localCityTag
    public static final int locale                              = 0x7f090e7c; // R.id.locale
    public static final int lock                                = 0x7f090e7d; // R.id.lock
    /**
     * Starts eight login_choose constants. label31, label32 and label33 come before label3_tv
     * because the digits '1' to '3' sort below '_'. The same holds for the label4 group that
     * follows.
     */
    public static final int login_choose_label31_tv             = 0x7f090e7e; // R.id.login_choose_label31_tv
    public static final int login_choose_label32_tv             = 0x7f090e7f; // R.id.login_choose_label32_tv
    public static final int login_choose_label33_tv             = 0x7f090e80; // R.id.login_choose_label33_tv
    public static final int login_choose_label3_tv              = 0x7f090e81; // R.id.login_choose_label3_tv
    public static final int login_choose_label41_tv             = 0x7f090e82; // R.id.login_choose_label41_tv
    public static final int login_choose_label42_tv             = 0x7f090e83; // R.id.login_choose_label42_tv
    public static final int login_choose_label43_tv             = 0x7f090e84; // R.id.login_choose_label43_tv
    public static final int login_choose_label4_tv              = 0x7f090e85; // R.id.login_choose_label4_tv
    /**
     * Starts 14 login_comment constants, 0x7f090e86 through 0x7f090e93. They are ordered by the
     * segment after the prefix: area, back, commit, info, input, line, name, phone, remark, top.
     */
    public static final int login_comment_area_et               = 0x7f090e86; // R.id.login_comment_area_et
    public static final int login_comment_back_btn              = 0x7f090e87; // R.id.login_comment_back_btn
    public static final int login_comment_commit_btn            = 0x7f090e88; // R.id.login_comment_commit_btn
    public static final int login_comment_info_tv               = 0x7f090e89; // R.id.login_comment_info_tv
    public static final int login_comment_input_cl              = 0x7f090e8a; // R.id.login_comment_input_cl
    public static final int login_comment_line1                 = 0x7f090e8b; // R.id.login_comment_line1
    public static final int login_comment_line2                 = 0x7f090e8c; // R.id.login_comment_line2
    public static final int login_comment_line3                 = 0x7f090e8d; // R.id.login_comment_line3
    public static final int login_comment_name_et               = 0x7f090e8e; // R.id.login_comment_name_et
    public static final int login_comment_phone_et              = 0x7f090e8f; // R.id.login_comment_phone_et
    public static final int login_comment_remark_et             = 0x7f090e90; // R.id.login_comment_remark_et
    public static final int login_comment_top_back              = 0x7f090e91; // R.id.login_comment_top_back
    public static final int login_comment_top_cl                = 0x7f090e92; // R.id.login_comment_top_cl
    public static final int login_comment_top_title             = 0x7f090e93; // R.id.login_comment_top_title
    /**
     * Starts 38 login_index constants, 0x7f090e94 through 0x7f090eb9, the largest login-prefixed
     * group. Its phone and pwd entries each form an inner run of their own.
     */
    public static final int login_index_account_et              = 0x7f090e94; // R.id.login_index_account_et
    public static final int login_index_agree_cb                = 0x7f090e95; // R.id.login_index_agree_cb
    public static final int login_index_agree_cl                = 0x7f090e96; // R.id.login_index_agree_cl
    public static final int login_index_agree_tv                = 0x7f090e97; // R.id.login_index_agree_tv
    public static final int login_index_app_icon                = 0x7f090e98; // R.id.login_index_app_icon
    public static final int login_index_change_login            = 0x7f090e99; // R.id.login_index_change_login
    public static final int login_index_cl                      = 0x7f090e9a; // R.id.login_index_cl
    public static final int login_index_customer_tv             = 0x7f090e9b; // R.id.login_index_customer_tv
    public static final int login_index_forget_pwd              = 0x7f090e9c; // R.id.login_index_forget_pwd
    public static final int login_index_input_cl                = 0x7f090e9d; // R.id.login_index_input_cl
    public static final int login_index_login_btn               = 0x7f090e9e; // R.id.login_index_login_btn
    public static final int login_index_new_register            = 0x7f090e9f; // R.id.login_index_new_register
    public static final int login_index_onekey_rl               = 0x7f090ea0; // R.id.login_index_onekey_rl
    public static final int login_index_phone_cl                = 0x7f090ea1; // R.id.login_index_phone_cl
    public static final int login_index_phone_et                = 0x7f090ea2; // R.id.login_index_phone_et
    public static final int login_index_phone_line1             = 0x7f090ea3; // R.id.login_index_phone_line1
    public static final int login_index_phone_line2             = 0x7f090ea4; // R.id.login_index_phone_line2
    public static final int login_index_phone_num_tv            = 0x7f090ea5; // R.id.login_index_phone_num_tv
    public static final int login_index_proxy_protocol          = 0x7f090ea6; // R.id.login_index_proxy_protocol
    public static final int login_index_pwd_cl                  = 0x7f090ea7; // R.id.login_index_pwd_cl
    public static final int login_index_pwd_code_tv             = 0x7f090ea8; // R.id.login_index_pwd_code_tv
    public static final int login_index_pwd_line1               = 0x7f090ea9; // R.id.login_index_pwd_line1
    public static final int login_index_pwd_line2               = 0x7f090eaa; // R.id.login_index_pwd_line2
    public static final int login_index_pwd_line3               = 0x7f090eab; // R.id.login_index_pwd_line3
    public static final int login_index_pwd_num_tv              = 0x7f090eac; // R.id.login_index_pwd_num_tv
    /**
     * login_index_pwd_pwd_et sorts after login_index_pwd_num_tv and before the verify entries: at
     * the segment after "pwd_", "pwd" falls between "num" and "verify".
     */
    public static final int login_index_pwd_pwd_et              = 0x7f090ead; // R.id.login_index_pwd_pwd_et
    public static final int login_index_pwd_verify_et           = 0x7f090eae; // R.id.login_index_pwd_verify_et
    public static final int login_index_pwd_verify_refresh      = 0x7f090eaf; // R.id.login_index_pwd_verify_refresh
    public static final int login_index_pwd_verify_tv           = 0x7f090eb0; // R.id.login_index_pwd_verify_tv
    public static final int login_index_pwd_verify_view         = 0x7f090eb1; // R.id.login_index_pwd_verify_view
    public static final int login_index_top_back                = 0x7f090eb2; // R.id.login_index_top_back
    public static final int login_index_top_bg                  = 0x7f090eb3; // R.id.login_index_top_bg
    public static final int login_index_top_title_cl            = 0x7f090eb4; // R.id.login_index_top_title_cl
    public static final int login_index_user_protocol           = 0x7f090eb5; // R.id.login_index_user_protocol
    /**
     * login_index_verification comes first as the prefix of the next two. verification_code_tv
     * precedes verification_et because 'c' is below 'e'.
     */
    public static final int login_index_verification            = 0x7f090eb6; // R.id.login_index_verification
    public static final int login_index_verification_code_tv    = 0x7f090eb7; // R.id.login_index_verification_code_tv
    public static final int login_index_verification_et         = 0x7f090eb8; // R.id.login_index_verification_et
    public static final int login_index_w_auth                  = 0x7f090eb9; // R.id.login_index_w_auth
    /**
     * Starts 18 login_pwd constants, 0x7f090eba through 0x7f090ecb. et1 to et3, line1 to line3 and
     * tv1 to tv3 each hold three consecutive values, so et1 to tv1 spans nine values (0x7f090ebc
     * to 0x7f090ec9).
     */
    public static final int login_pwd_cl                        = 0x7f090eba; // R.id.login_pwd_cl
    public static final int login_pwd_confirm_bt                = 0x7f090ebb; // R.id.login_pwd_confirm_bt
    public static final int login_pwd_et1                       = 0x7f090ebc; // R.id.login_pwd_et1
    public static final int login_pwd_et2                       = 0x7f090ebd; // R.id.login_pwd_et2
    public static final int login_pwd_et3                       = 0x7f090ebe; // R.id.login_pwd_et3
    public static final int login_pwd_hide_show                 = 0x7f090ebf; // R.id.login_pwd_hide_show
    public static final int login_pwd_hide_show_img             = 0x7f090ec0; // R.id.login_pwd_hide_show_img
    public static final int login_pwd_line1                     = 0x7f090ec1; // R.id.login_pwd_line1
    public static final int login_pwd_line2                     = 0x7f090ec2; // R.id.login_pwd_line2
    public static final int login_pwd_line3                     = 0x7f090ec3; // R.id.login_pwd_line3
    public static final int login_pwd_recover_pwd               = 0x7f090ec4; // R.id.login_pwd_recover_pwd
    public static final int login_pwd_tip_tv                    = 0x7f090ec5; // R.id.login_pwd_tip_tv
    public static final int login_pwd_top_title_back            = 0x7f090ec6; // R.id.login_pwd_top_title_back
    public static final int login_pwd_top_title_center          = 0x7f090ec7; // R.id.login_pwd_top_title_center
    public static final int login_pwd_top_title_cl              = 0x7f090ec8; // R.id.login_pwd_top_title_cl
    public static final int login_pwd_tv1                       = 0x7f090ec9; // R.id.login_pwd_tv1
    public static final int login_pwd_tv2                       = 0x7f090eca; // R.id.login_pwd_tv2
    public static final int login_pwd_tv3                       = 0x7f090ecb; // R.id.login_pwd_tv3
    /**
     * Starts 16 login_recover constants, 0x7f090ecc through 0x7f090edb. login_recover_pwd_again_et
     * precedes login_recover_pwd_et because 'a' is below 'e'.
     */
    public static final int login_recover_back                  = 0x7f090ecc; // R.id.login_recover_back
    public static final int login_recover_btn                   = 0x7f090ecd; // R.id.login_recover_btn
    public static final int login_recover_customer_tv           = 0x7f090ece; // R.id.login_recover_customer_tv
    public static final int login_recover_input_cl              = 0x7f090ecf; // R.id.login_recover_input_cl
    public static final int login_recover_line1                 = 0x7f090ed0; // R.id.login_recover_line1
    public static final int login_recover_line2                 = 0x7f090ed1; // R.id.login_recover_line2
    public static final int login_recover_line3                 = 0x7f090ed2; // R.id.login_recover_line3
    public static final int login_recover_line4                 = 0x7f090ed3; // R.id.login_recover_line4
    public static final int login_recover_phone_et              = 0x7f090ed4; // R.id.login_recover_phone_et
    public static final int login_recover_pwd_again_et          = 0x7f090ed5; // R.id.login_recover_pwd_again_et
    public static final int login_recover_pwd_et                = 0x7f090ed6; // R.id.login_recover_pwd_et
    public static final int login_recover_pwd_tip_tv            = 0x7f090ed7; // R.id.login_recover_pwd_tip_tv
    public static final int login_recover_title                 = 0x7f090ed8; // R.id.login_recover_title
    public static final int login_recover_top_cl                = 0x7f090ed9; // R.id.login_recover_top_cl
    public static final int login_recover_verification          = 0x7f090eda; // R.id.login_recover_verification
    public static final int login_recover_verification_et       = 0x7f090edb; // R.id.login_recover_verification_et
    /**
     * The six look_brand constants pair each title with a _small form. title1_small sorts before
     * title2 because '1' is below '2' at the first differing character.
     */
    public static final int look_brand_all_glv                  = 0x7f090edc; // R.id.look_brand_all_glv
    public static final int look_brand_select_glv               = 0x7f090edd; // R.id.look_brand_select_glv
    public static final int look_brand_title1                   = 0x7f090ede; // R.id.look_brand_title1
    public static final int look_brand_title1_small             = 0x7f090edf; // R.id.look_brand_title1_small
    public static final int look_brand_title2                   = 0x7f090ee0; // R.id.look_brand_title2
    public static final int look_brand_title2_small             = 0x7f090ee1; // R.id.look_brand_title2_small
    /**
     * Starts 53 look_category constants, 0x7f090ee2 through 0x7f090f16, the largest prefix group
     * in the listing. Its big, brand, season and small subgroups each repeat the same seven
     * suffixes: cl, ecl, flv, iv, title, toggle, tv.
     */
    public static final int look_category_big_cl                = 0x7f090ee2; // R.id.look_category_big_cl
    public static final int look_category_big_ecl               = 0x7f090ee3; // R.id.look_category_big_ecl
    public static final int look_category_big_flv               = 0x7f090ee4; // R.id.look_category_big_flv
    public static final int look_category_big_iv                = 0x7f090ee5; // R.id.look_category_big_iv
    public static final int look_category_big_title             = 0x7f090ee6; // R.id.look_category_big_title
    public static final int look_category_big_toggle            = 0x7f090ee7; // R.id.look_category_big_toggle
    public static final int look_category_big_tv                = 0x7f090ee8; // R.id.look_category_big_tv
    public static final int look_category_bottom_cl             = 0x7f090ee9; // R.id.look_category_bottom_cl
    public static final int look_category_brand_cl              = 0x7f090eea; // R.id.look_category_brand_cl
    public static final int look_category_brand_ecl             = 0x7f090eeb; // R.id.look_category_brand_ecl
    public static final int look_category_brand_flv             = 0x7f090eec; // R.id.look_category_brand_flv
    public static final int look_category_brand_iv              = 0x7f090eed; // R.id.look_category_brand_iv
    public static final int look_category_brand_title           = 0x7f090eee; // R.id.look_category_brand_title
    public static final int look_category_brand_toggle          = 0x7f090eef; // R.id.look_category_brand_toggle
    public static final int look_category_brand_tv              = 0x7f090ef0; // R.id.look_category_brand_tv
    public static final int look_category_cl                    = 0x7f090ef1; // R.id.look_category_cl
    public static final int look_category_discount_cl           = 0x7f090ef2; // R.id.look_category_discount_cl
    /**
     * The discount and price subgroups each have an et1/et2 pair with a line and title. These are
     * four separate IDs per subgroup, eight in total.
     */
    public static final int look_category_discount_et1          = 0x7f090ef3; // R.id.look_category_discount_et1
    public static final int look_category_discount_et2          = 0x7f090ef4; // R.id.look_category_discount_et2
    public static final int look_category_discount_line         = 0x7f090ef5; // R.id.look_category_discount_line
    public static final int look_category_discount_title        = 0x7f090ef6; // R.id.look_category_discount_title
    public static final int look_category_goods_rlv             = 0x7f090ef7; // R.id.look_category_goods_rlv
    public static final int look_category_menu_rlv              = 0x7f090ef8; // R.id.look_category_menu_rlv
    public static final int look_category_nsv                   = 0x7f090ef9; // R.id.look_category_nsv
    public static final int look_category_ok                    = 0x7f090efa; // R.id.look_category_ok
    public static final int look_category_price_cl              = 0x7f090efb; // R.id.look_category_price_cl
    public static final int look_category_price_et1             = 0x7f090efc; // R.id.look_category_price_et1
    public static final int look_category_price_et2             = 0x7f090efd; // R.id.look_category_price_et2
    public static final int look_category_price_line            = 0x7f090efe; // R.id.look_category_price_line
    public static final int look_category_price_title           = 0x7f090eff; // R.id.look_category_price_title
    /**
     * look_category_reset lands on 0x7f090f00, where the increment carries from 0x7f090eff. The
     * step is still exactly one above look_category_price_title.
     */
    public static final int look_category_reset                 = 0x7f090f00; // R.id.look_category_reset
    public static final int look_category_search_cl             = 0x7f090f01; // R.id.look_category_search_cl
    public static final int look_category_season_cl             = 0x7f090f02; // R.id.look_category_season_cl
    public static final int look_category_season_ecl            = 0x7f090f03; // R.id.look_category_season_ecl
    public static final int look_category_season_flv            = 0x7f090f04; // R.id.look_category_season_flv
    public static final int look_category_season_iv             = 0x7f090f05; // R.id.look_category_season_iv
    public static final int look_category_season_title          = 0x7f090f06; // R.id.look_category_season_title
    public static final int look_category_season_toggle         = 0x7f090f07; // R.id.look_category_season_toggle
    public static final int look_category_season_tv             = 0x7f090f08; // R.id.look_category_season_tv
    public static final int look_category_sex_cl                = 0x7f090f09; // R.id.look_category_sex_cl
    public static final int look_category_sex_flv               = 0x7f090f0a; // R.id.look_category_sex_flv
    public static final int look_category_sex_title             = 0x7f090f0b; // R.id.look_category_sex_title
    public static final int look_category_size_cl               = 0x7f090f0c; // R.id.look_category_size_cl
    public static final int look_category_size_et               = 0x7f090f0d; // R.id.look_category_size_et
    public static final int look_category_size_title            = 0x7f090f0e; // R.id.look_category_size_title
    public static final int look_category_small_cl              = 0x7f090f0f; // R.id.look_category_small_cl
    public static final int look_category_small_ecl             = 0x7f090f10; // R.id.look_category_small_ecl
    public static final int look_category_small_flv             = 0x7f090f11; // R.id.look_category_small_flv
    public static final int look_category_small_iv              = 0x7f090f12; // R.id.look_category_small_iv
    public static final int look_category_small_title           = 0x7f090f13; // R.id.look_category_small_title
    public static final int look_category_small_toggle          = 0x7f090f14; // R.id.look_category_small_toggle
    public static final int look_category_small_tv              = 0x7f090f15; // R.id.look_category_small_tv
    public static final int look_category_top_view              = 0x7f090f16; // R.id.look_category_top_view
    /**
     * Starts 27 look_filter constants, 0x7f090f17 through 0x7f090f31. Many names reuse suffixes
     * from live_filter, but every value differs: look_filter_et is 0x7f090f22 and live_filter_et
     * is 0x7f090e4a.
     */
    public static final int look_filter_abl                     = 0x7f090f17; // R.id.look_filter_abl
    public static final int look_filter_back                    = 0x7f090f18; // R.id.look_filter_back
    public static final int look_filter_brand                   = 0x7f090f19; // R.id.look_filter_brand
    public static final int look_filter_brand_info              = 0x7f090f1a; // R.id.look_filter_brand_info
    public static final int look_filter_category                = 0x7f090f1b; // R.id.look_filter_category
    public static final int look_filter_cdl                     = 0x7f090f1c; // R.id.look_filter_cdl
    public static final int look_filter_clear                   = 0x7f090f1d; // R.id.look_filter_clear
    public static final int look_filter_compose                 = 0x7f090f1e; // R.id.look_filter_compose
    public static final int look_filter_compose_tv              = 0x7f090f1f; // R.id.look_filter_compose_tv
    public static final int look_filter_discount                = 0x7f090f20; // R.id.look_filter_discount
    public static final int look_filter_discount_tv             = 0x7f090f21; // R.id.look_filter_discount_tv
    public static final int look_filter_et                      = 0x7f090f22; // R.id.look_filter_et
    public static final int look_filter_filter                  = 0x7f090f23; // R.id.look_filter_filter
    public static final int look_filter_filter_tv               = 0x7f090f24; // R.id.look_filter_filter_tv
    public static final int look_filter_grv                     = 0x7f090f25; // R.id.look_filter_grv
    public static final int look_filter_line1                   = 0x7f090f26; // R.id.look_filter_line1
    public static final int look_filter_list_null               = 0x7f090f27; // R.id.look_filter_list_null
    public static final int look_filter_multiple_cl             = 0x7f090f28; // R.id.look_filter_multiple_cl
    public static final int look_filter_new_cl                  = 0x7f090f29; // R.id.look_filter_new_cl
    public static final int look_filter_price                   = 0x7f090f2a; // R.id.look_filter_price
    public static final int look_filter_price_tv                = 0x7f090f2b; // R.id.look_filter_price_tv
    public static final int look_filter_refresh                 = 0x7f090f2c; // R.id.look_filter_refresh
    public static final int look_filter_sale                    = 0x7f090f2d; // R.id.look_filter_sale
    public static final int look_filter_sale_tv                 = 0x7f090f2e; // R.id.look_filter_sale_tv
    public static final int look_filter_search_btn              = 0x7f090f2f; // R.id.look_filter_search_btn
    public static final int look_filter_sex                     = 0x7f090f30; // R.id.look_filter_sex
    public static final int look_filter_status_view             = 0x7f090f31; // R.id.look_filter_status_view
    /**
     * The seven look_goods constants run from 0x7f090f32 to 0x7f090f38. The search entries come
     * first, then tab, view and viewpager, with view preceding viewpager as its prefix.
     */
    public static final int look_goods_search                   = 0x7f090f32; // R.id.look_goods_search
    public static final int look_goods_search_cl                = 0x7f090f33; // R.id.look_goods_search_cl
    public static final int look_goods_search_et                = 0x7f090f34; // R.id.look_goods_search_et
    public static final int look_goods_search_label             = 0x7f090f35; // R.id.look_goods_search_label
    public static final int look_goods_tab                      = 0x7f090f36; // R.id.look_goods_tab
    public static final int look_goods_view                     = 0x7f090f37; // R.id.look_goods_view
    public static final int look_goods_viewpager                = 0x7f090f38; // R.id.look_goods_viewpager
    /**
     * Starts 16 look_search constants, 0x7f090f39 through 0x7f090f48. look_search_et here is
     * 0x7f090f3f, a third value beside the look_filter and live_filter _et entries.
     */
    public static final int look_search_abl                     = 0x7f090f39; // R.id.look_search_abl
    public static final int look_search_back                    = 0x7f090f3a; // R.id.look_search_back
    public static final int look_search_brand                   = 0x7f090f3b; // R.id.look_search_brand
    public static final int look_search_category                = 0x7f090f3c; // R.id.look_search_category
    public static final int look_search_cdl                     = 0x7f090f3d; // R.id.look_search_cdl
    public static final int look_search_clear                   = 0x7f090f3e; // R.id.look_search_clear
    public static final int look_search_et                      = 0x7f090f3f; // R.id.look_search_et
    public static final int look_search_filter                  = 0x7f090f40; // R.id.look_search_filter
    public static final int look_search_filter_tv               = 0x7f090f41; // R.id.look_search_filter_tv
    public static final int look_search_grv                     = 0x7f090f42; // R.id.look_search_grv
    public static final int look_search_list_null               = 0x7f090f43; // R.id.look_search_list_null
    public static final int look_search_multiple_cl             = 0x7f090f44; // R.id.look_search_multiple_cl
    public static final int look_search_refresh                 = 0x7f090f45; // R.id.look_search_refresh
    public static final int look_search_search_btn              = 0x7f090f46; // R.id.look_search_search_btn
    public static final int look_search_sex                     = 0x7f090f47; // R.id.look_search_sex
    public static final int look_search_status_view             = 0x7f090f48; // R.id.look_search_status_view
    /**
     * look_tab_scale_item_line and look_tab_scale_item_tv are the only two entries with that
     * prefix, at 0x7f090f49 and 0x7f090f4a.
     */
    public static final int look_tab_scale_item_line            = 0x7f090f49; // R.id.look_tab_scale_item_line
    public static final int look_tab_scale_item_tv              = 0x7f090f4a; // R.id.look_tab_scale_item_tv
    /**
     * The eight loop constants sort as area, city, data, day, hour, min, month, year. data
     * precedes day ('t' below 'y'), and min precedes month ('i' below 'o').
     */
    public static final int loop_area                           = 0x7f090f4b; // R.id.loop_area
    public static final int loop_city                           = 0x7f090f4c; // R.id.loop_city
    public static final int loop_data                           = 0x7f090f4d; // R.id.loop_data
    public static final int loop_day                            = 0x7f090f4e; // R.id.loop_day
    public static final int loop_hour                           = 0x7f090f4f; // R.id.loop_hour
    public static final int loop_min                            = 0x7f090f50; // R.id.loop_min
    public static final int loop_month                          = 0x7f090f51; // R.id.loop_month
    public static final int loop_year                           = 0x7f090f52; // R.id.loop_year
    /**
     * ltr is separate from left_to_right (0x7f090e10) and leftToRight (0x7f090e0f). Code comparing
     * a view ID against one of them will not match the others.
     */
    public static final int ltr                                 = 0x7f090f53; // R.id.ltr
    /**
     * m3_side_sheet sorts before magical because the digit '3' (51) is below 'a' (97) at the
     * second character.
     */
    public static final int m3_side_sheet                       = 0x7f090f54; // R.id.m3_side_sheet
    public static final int magical                             = 0x7f090f55; // R.id.magical
    /**
     * Starts 21 mall constants, 0x7f090f56 through 0x7f090f6a. The find, frame, get_permission,
     * navigation, rl and splash_ad entries come before the x5 entries because 'x' sorts late.
     */
    public static final int mall_find_cart_iv                   = 0x7f090f56; // R.id.mall_find_cart_iv
    public static final int mall_find_cl                        = 0x7f090f57; // R.id.mall_find_cl
    public static final int mall_find_ll                        = 0x7f090f58; // R.id.mall_find_ll
    public static final int mall_find_title                     = 0x7f090f59; // R.id.mall_find_title
    public static final int mall_frame                          = 0x7f090f5a; // R.id.mall_frame
    public static final int mall_get_permission                 = 0x7f090f5b; // R.id.mall_get_permission
    public static final int mall_navigation                     = 0x7f090f5c; // R.id.mall_navigation
    public static final int mall_rl                             = 0x7f090f5d; // R.id.mall_rl
    public static final int mall_splash_ad_cl                   = 0x7f090f5e; // R.id.mall_splash_ad_cl
    public static final int mall_splash_ad_iv                   = 0x7f090f5f; // R.id.mall_splash_ad_iv
    public static final int mall_splash_ad_time                 = 0x7f090f60; // R.id.mall_splash_ad_time
    /**
     * The ten mall_x5 constants, 0x7f090f61 through 0x7f090f6a, include a nowifi subgroup of four
     * (bt, cl, iv, tv) between model_ll and rl.
     */
    public static final int mall_x5_model_ll                    = 0x7f090f61; // R.id.mall_x5_model_ll
    public static final int mall_x5_nowifi_bt                   = 0x7f090f62; // R.id.mall_x5_nowifi_bt
    public static final int mall_x5_nowifi_cl                   = 0x7f090f63; // R.id.mall_x5_nowifi_cl
    public static final int mall_x5_nowifi_iv                   = 0x7f090f64; // R.id.mall_x5_nowifi_iv
    public static final int mall_x5_nowifi_tv                   = 0x7f090f65; // R.id.mall_x5_nowifi_tv
    public static final int mall_x5_rl                          = 0x7f090f66; // R.id.mall_x5_rl
    public static final int mall_x5_status_view                 = 0x7f090f67; // R.id.mall_x5_status_view
    public static final int mall_x5_top_back                    = 0x7f090f68; // R.id.mall_x5_top_back
    public static final int mall_x5_top_cl                      = 0x7f090f69; // R.id.mall_x5_top_cl
    public static final int mall_x5_top_title                   = 0x7f090f6a; // R.id.mall_x5_top_title
    /**
     * margeview, marquee and masked sort by their third character, 'r', 'r', 's', and then 'g'
     * before 'q' for the first two.
     */
    public static final int margeview                           = 0x7f090f6b; // R.id.margeview
    public static final int marquee                             = 0x7f090f6c; // R.id.marquee
    public static final int masked                              = 0x7f090f6d; // R.id.masked
    public static final int match_constraint                    = 0x7f090f6e; // R.id.match_constraint
    /**
     * Last and highest value: 0x7f090f6f is 2131300207 (2131296256 plus 0xf6f, which is 3951). It
     * is 439 above the first value, 0x7f090db8. Together with the first entry that gives 440
     * consecutive IDs, one per constant.
     */
    public static final int match_parent                        = 0x7f090f6f; // R.id.match_parent
}
