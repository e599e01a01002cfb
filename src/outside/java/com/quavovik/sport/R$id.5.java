/*
 * Holds 364 named int constants and nothing else: no methods, no instance fields and no logic, so
 * callers can only read these values. Each value is a compile-time constant, and the values rise
 * by exactly one from 0x7f0915ae to 0x7f091719 as the names go in ASCII order, which makes every
 * value distinct. Names fall into prefix families such as pop_search_right_, pre_pay_ or
 * presale_pay_, and each family occupies one unbroken run of numbers. Because javac copies
 * constant values into the classes that read them, a changed value reaches a caller only after
 * that caller is recompiled.
 */
package com.quavovik.sport;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but an instance would carry no state because every member is static. The dollar
 * sign is a legal identifier character, so R$id is used by exactly that name.
 */
public final class R$id {

    /**
     * First value of the run is 0x7f0915ae, or 2131301806 in decimal. It is positive as a signed
     * 32-bit int because the leading hex digit 7 leaves the sign bit clear. Counting this field as
     * N = 0, the Nth field below equals 0x7f0915ae + N, so the last one, at N = 363, is
     * 0x7f091719.
     */
    public static final int pop_record_prams_reset = 0x7f0915ae;
    public static final int pop_record_prams_return_grv = 0x7f0915af;
    public static final int pop_record_prams_title1 = 0x7f0915b0;
    public static final int pop_record_prams_title2 = 0x7f0915b1;
    public static final int pop_record_prams_type_grv = 0x7f0915b2;
    /**
     * The three pop_remark_button_ fields follow the pop_record_prams_ run with no gap: that run
     * ends at 0x7f0915b2 and this one starts at 0x7f0915b3. The bare name sorts ahead of its _iv
     * and _tv extensions because a string that is a prefix of another comes first.
     */
    public static final int pop_remark_button = 0x7f0915b3;
    public static final int pop_remark_button_iv = 0x7f0915b4;
    public static final int pop_remark_button_tv = 0x7f0915b5;
    /**
     * Order goes by characters, not by numeric value. _14 gets 0x7f0915b6, ahead of _3 at
     * 0x7f0915b7 and _7 at 0x7f0915b8, because the character '1' sorts before '3' and '7'. A loop
     * from the lowest of these three values to the highest therefore visits them as 14, 3, 7.
     */
    public static final int pop_replenish_time_14 = 0x7f0915b6;
    public static final int pop_replenish_time_3 = 0x7f0915b7;
    public static final int pop_replenish_time_7 = 0x7f0915b8;
    /**
     * Opens the 32-member pop_right_filter_ family, 0x7f0915b9 through 0x7f0915d8 (0x15d8 − 0x15b9
     * = 31, plus one). Unlike the three pop_*_right_filter_ families further down, it has no _cl
     * entries and no color, season or size groups, and it alone has a rate_ group. Offsets
     * measured inside those other families therefore do not apply here.
     */
    public static final int pop_right_filter_bottom = 0x7f0915b9;
    /**
     * Each sub-group here uses the suffixes ecl, flv, iv, title, toggle, tv in that order. So
     * brand_ecl is 0x7f0915ba and brand_tv is 0x7f0915bf, five apart, and category_ repeats the
     * same six suffixes at 0x7f0915c0 to 0x7f0915c5.
     */
    public static final int pop_right_filter_brand_ecl = 0x7f0915ba;
    public static final int pop_right_filter_brand_flv = 0x7f0915bb;
    public static final int pop_right_filter_brand_iv = 0x7f0915bc;
    public static final int pop_right_filter_brand_title = 0x7f0915bd;
    public static final int pop_right_filter_brand_toggle = 0x7f0915be;
    public static final int pop_right_filter_brand_tv = 0x7f0915bf;
    public static final int pop_right_filter_category_ecl = 0x7f0915c0;
    public static final int pop_right_filter_category_flv = 0x7f0915c1;
    public static final int pop_right_filter_category_iv = 0x7f0915c2;
    public static final int pop_right_filter_category_title = 0x7f0915c3;
    public static final int pop_right_filter_category_toggle = 0x7f0915c4;
    public static final int pop_right_filter_category_tv = 0x7f0915c5;
    /**
     * The money_ sub-group puts its two numbered fields before line and title because 'e' precedes
     * 'l' and 't'. et1 and et2 are adjacent at 0x7f0915c6 and 0x7f0915c7, one apart like every
     * neighbouring pair in the class.
     */
    public static final int pop_right_filter_money_et1 = 0x7f0915c6;
    public static final int pop_right_filter_money_et2 = 0x7f0915c7;
    public static final int pop_right_filter_money_line = 0x7f0915c8;
    public static final int pop_right_filter_money_title = 0x7f0915c9;
    public static final int pop_right_filter_nsv = 0x7f0915ca;
    public static final int pop_right_filter_ok = 0x7f0915cb;
    public static final int pop_right_filter_price_et1 = 0x7f0915cc;
    public static final int pop_right_filter_price_et2 = 0x7f0915cd;
    public static final int pop_right_filter_price_line = 0x7f0915ce;
    public static final int pop_right_filter_price_title = 0x7f0915cf;
    /**
     * rate_ has six members, against four in money_ and price_. percent1 and percent2 sort between
     * line and title because 'p' falls between 'l' and 't'. These two extra fields push reset to
     * 0x7f0915d6 and sex_flv to 0x7f0915d7.
     */
    public static final int pop_right_filter_rate_et1 = 0x7f0915d0;
    public static final int pop_right_filter_rate_et2 = 0x7f0915d1;
    public static final int pop_right_filter_rate_line = 0x7f0915d2;
    public static final int pop_right_filter_rate_percent1 = 0x7f0915d3;
    public static final int pop_right_filter_rate_percent2 = 0x7f0915d4;
    public static final int pop_right_filter_rate_title = 0x7f0915d5;
    public static final int pop_right_filter_reset = 0x7f0915d6;
    public static final int pop_right_filter_sex_flv = 0x7f0915d7;
    public static final int pop_right_filter_sex_title = 0x7f0915d8;
    /**
     * The eleven pop_saled_time_ fields, 0x7f0915d9 to 0x7f0915e3, are ordered by spelling. The
     * line1 to line3 entries come first, then one_year, six_month, three_month and two_year. Each
     * of these is followed directly by its _v variant because the shorter name is a prefix of the
     * longer one.
     */
    public static final int pop_saled_time_line1 = 0x7f0915d9;
    public static final int pop_saled_time_line2 = 0x7f0915da;
    public static final int pop_saled_time_line3 = 0x7f0915db;
    public static final int pop_saled_time_one_year = 0x7f0915dc;
    public static final int pop_saled_time_one_year_v = 0x7f0915dd;
    public static final int pop_saled_time_six_month = 0x7f0915de;
    public static final int pop_saled_time_six_month_v = 0x7f0915df;
    public static final int pop_saled_time_three_month = 0x7f0915e0;
    public static final int pop_saled_time_three_month_v = 0x7f0915e1;
    public static final int pop_saled_time_two_year = 0x7f0915e2;
    public static final int pop_saled_time_two_year_v = 0x7f0915e3;
    /**
     * Starts the 52-member pop_search_right_ family at 0x7f0915e4. pop_special_right_ and
     * pop_subscribe_right_ below use the same 52 suffixes in the same order. Within each of the
     * three families, a given suffix therefore sits at the same offset from that family's _bottom
     * field.
     */
    public static final int pop_search_right_bottom = 0x7f0915e4;
    /**
     * Each sub-group in this family has seven members because _cl sorts ahead of ecl. For example,
     * brand_cl at 0x7f0915e5 to brand_tv at 0x7f0915eb spans 6.
     */
    public static final int pop_search_right_filter_brand_cl = 0x7f0915e5;
    public static final int pop_search_right_filter_brand_ecl = 0x7f0915e6;
    public static final int pop_search_right_filter_brand_flv = 0x7f0915e7;
    public static final int pop_search_right_filter_brand_iv = 0x7f0915e8;
    public static final int pop_search_right_filter_brand_title = 0x7f0915e9;
    public static final int pop_search_right_filter_brand_toggle = 0x7f0915ea;
    public static final int pop_search_right_filter_brand_tv = 0x7f0915eb;
    public static final int pop_search_right_filter_category_cl = 0x7f0915ec;
    public static final int pop_search_right_filter_category_ecl = 0x7f0915ed;
    public static final int pop_search_right_filter_category_flv = 0x7f0915ee;
    public static final int pop_search_right_filter_category_iv = 0x7f0915ef;
    public static final int pop_search_right_filter_category_title = 0x7f0915f0;
    public static final int pop_search_right_filter_category_toggle = 0x7f0915f1;
    public static final int pop_search_right_filter_category_tv = 0x7f0915f2;
    public static final int pop_search_right_filter_color_cl = 0x7f0915f3;
    public static final int pop_search_right_filter_color_ecl = 0x7f0915f4;
    public static final int pop_search_right_filter_color_flv = 0x7f0915f5;
    public static final int pop_search_right_filter_color_iv = 0x7f0915f6;
    public static final int pop_search_right_filter_color_title = 0x7f0915f7;
    public static final int pop_search_right_filter_color_toggle = 0x7f0915f8;
    public static final int pop_search_right_filter_color_tv = 0x7f0915f9;
    /**
     * discount_ has only the et1 and et2 pair, with no line or title entry. It spans just two
     * values, 0x7f0915fa and 0x7f0915fb, before money_cl takes 0x7f0915fc.
     */
    public static final int pop_search_right_filter_discount_et1 = 0x7f0915fa;
    public static final int pop_search_right_filter_discount_et2 = 0x7f0915fb;
    public static final int pop_search_right_filter_money_cl = 0x7f0915fc;
    public static final int pop_search_right_filter_money_line = 0x7f0915fd;
    public static final int pop_search_right_filter_money_title = 0x7f0915fe;
    public static final int pop_search_right_filter_nsv = 0x7f0915ff;
    /**
     * The low byte rolls over here: 0x7f0915ff for the nsv field above plus one is 0x7f091600,
     * carrying into the next hex digit. The sequence does not jump at the carry, so no value lies
     * unused between these two fields.
     */
    public static final int pop_search_right_filter_price_cl = 0x7f091600;
    public static final int pop_search_right_filter_price_et1 = 0x7f091601;
    public static final int pop_search_right_filter_price_et2 = 0x7f091602;
    public static final int pop_search_right_filter_price_line = 0x7f091603;
    public static final int pop_search_right_filter_price_title = 0x7f091604;
    public static final int pop_search_right_filter_season_cl = 0x7f091605;
    public static final int pop_search_right_filter_season_ecl = 0x7f091606;
    public static final int pop_search_right_filter_season_flv = 0x7f091607;
    public static final int pop_search_right_filter_season_iv = 0x7f091608;
    public static final int pop_search_right_filter_season_title = 0x7f091609;
    public static final int pop_search_right_filter_season_toggle = 0x7f09160a;
    public static final int pop_search_right_filter_season_tv = 0x7f09160b;
    /**
     * sex_ follows a three-member pattern, cl, flv, title, with no ecl, iv, toggle or tv. It spans
     * 0x7f09160c to 0x7f09160e, and size_cl follows at 0x7f09160f.
     */
    public static final int pop_search_right_filter_sex_cl = 0x7f09160c;
    public static final int pop_search_right_filter_sex_flv = 0x7f09160d;
    public static final int pop_search_right_filter_sex_title = 0x7f09160e;
    public static final int pop_search_right_filter_size_cl = 0x7f09160f;
    public static final int pop_search_right_filter_size_ecl = 0x7f091610;
    public static final int pop_search_right_filter_size_flv = 0x7f091611;
    public static final int pop_search_right_filter_size_iv = 0x7f091612;
    public static final int pop_search_right_filter_size_title = 0x7f091613;
    public static final int pop_search_right_filter_size_toggle = 0x7f091614;
    public static final int pop_search_right_filter_size_tv = 0x7f091615;
    /**
     * ok and reset close the family at 0x7f091616 and 0x7f091617. They sort after every filter_
     * name because 'o' and 'r' come after 'f', even though the family opens with bottom.
     */
    public static final int pop_search_right_ok = 0x7f091616;
    public static final int pop_search_right_reset = 0x7f091617;
    /**
     * These three pop_special_index_prams_ fields sit between the pop_search_right_ and
     * pop_special_right_ families. That is why matching members of those two families differ by
     * 55, not 52: pop_search_right_ok is 0x7f091616, pop_special_right_ok is 0x7f09164d, and
     * 0x164d − 0x1616 = 0x37 = 55.
     */
    public static final int pop_special_index_prams_cl = 0x7f091618;
    public static final int pop_special_index_prams_close = 0x7f091619;
    public static final int pop_special_index_prams_grv = 0x7f09161a;
    /**
     * pop_special_right_ repeats the 52-suffix layout from 0x7f09161b to 0x7f09164e. Offsets
     * worked out in the search family hold here too; for example, bottom to ok is 50 in both
     * (0x164d − 0x161b = 0x32 = 50).
     */
    public static final int pop_special_right_bottom = 0x7f09161b;
    public static final int pop_special_right_filter_brand_cl = 0x7f09161c;
    public static final int pop_special_right_filter_brand_ecl = 0x7f09161d;
    public static final int pop_special_right_filter_brand_flv = 0x7f09161e;
    public static final int pop_special_right_filter_brand_iv = 0x7f09161f;
    public static final int pop_special_right_filter_brand_title = 0x7f091620;
    public static final int pop_special_right_filter_brand_toggle = 0x7f091621;
    public static final int pop_special_right_filter_brand_tv = 0x7f091622;
    public static final int pop_special_right_filter_category_cl = 0x7f091623;
    public static final int pop_special_right_filter_category_ecl = 0x7f091624;
    public static final int pop_special_right_filter_category_flv = 0x7f091625;
    public static final int pop_special_right_filter_category_iv = 0x7f091626;
    public static final int pop_special_right_filter_category_title = 0x7f091627;
    public static final int pop_special_right_filter_category_toggle = 0x7f091628;
    public static final int pop_special_right_filter_category_tv = 0x7f091629;
    public static final int pop_special_right_filter_color_cl = 0x7f09162a;
    public static final int pop_special_right_filter_color_ecl = 0x7f09162b;
    public static final int pop_special_right_filter_color_flv = 0x7f09162c;
    public static final int pop_special_right_filter_color_iv = 0x7f09162d;
    public static final int pop_special_right_filter_color_title = 0x7f09162e;
    public static final int pop_special_right_filter_color_toggle = 0x7f09162f;
    public static final int pop_special_right_filter_color_tv = 0x7f091630;
    public static final int pop_special_right_filter_discount_et1 = 0x7f091631;
    public static final int pop_special_right_filter_discount_et2 = 0x7f091632;
    public static final int pop_special_right_filter_money_cl = 0x7f091633;
    public static final int pop_special_right_filter_money_line = 0x7f091634;
    public static final int pop_special_right_filter_money_title = 0x7f091635;
    public static final int pop_special_right_filter_nsv = 0x7f091636;
    public static final int pop_special_right_filter_price_cl = 0x7f091637;
    public static final int pop_special_right_filter_price_et1 = 0x7f091638;
    public static final int pop_special_right_filter_price_et2 = 0x7f091639;
    public static final int pop_special_right_filter_price_line = 0x7f09163a;
    public static final int pop_special_right_filter_price_title = 0x7f09163b;
    public static final int pop_special_right_filter_season_cl = 0x7f09163c;
    public static final int pop_special_right_filter_season_ecl = 0x7f09163d;
    public static final int pop_special_right_filter_season_flv = 0x7f09163e;
    public static final int pop_special_right_filter_season_iv = 0x7f09163f;
    public static final int pop_special_right_filter_season_title = 0x7f091640;
    public static final int pop_special_right_filter_season_toggle = 0x7f091641;
    public static final int pop_special_right_filter_season_tv = 0x7f091642;
    public static final int pop_special_right_filter_sex_cl = 0x7f091643;
    public static final int pop_special_right_filter_sex_flv = 0x7f091644;
    public static final int pop_special_right_filter_sex_title = 0x7f091645;
    public static final int pop_special_right_filter_size_cl = 0x7f091646;
    public static final int pop_special_right_filter_size_ecl = 0x7f091647;
    public static final int pop_special_right_filter_size_flv = 0x7f091648;
    public static final int pop_special_right_filter_size_iv = 0x7f091649;
    public static final int pop_special_right_filter_size_title = 0x7f09164a;
    public static final int pop_special_right_filter_size_toggle = 0x7f09164b;
    public static final int pop_special_right_filter_size_tv = 0x7f09164c;
    public static final int pop_special_right_ok = 0x7f09164d;
    public static final int pop_special_right_reset = 0x7f09164e;
    /**
     * The single pop_store_rank_first_prams_grv field, 0x7f09164f, sets the gap between matching
     * special and subscribe members to 53. For example, pop_special_right_ok at 0x7f09164d and
     * pop_subscribe_right_ok at 0x7f091682 differ by 0x35.
     */
    public static final int pop_store_rank_first_prams_grv = 0x7f09164f;
    /**
     * Last of the three 52-member filter families, 0x7f091650 to 0x7f091683. Any of these
     * constants can appear together as case labels in one switch, since duplicate labels would
     * fail to compile and the strictly rising sequence keeps every value distinct.
     */
    public static final int pop_subscribe_right_bottom = 0x7f091650;
    public static final int pop_subscribe_right_filter_brand_cl = 0x7f091651;
    public static final int pop_subscribe_right_filter_brand_ecl = 0x7f091652;
    public static final int pop_subscribe_right_filter_brand_flv = 0x7f091653;
    public static final int pop_subscribe_right_filter_brand_iv = 0x7f091654;
    public static final int pop_subscribe_right_filter_brand_title = 0x7f091655;
    public static final int pop_subscribe_right_filter_brand_toggle = 0x7f091656;
    public static final int pop_subscribe_right_filter_brand_tv = 0x7f091657;
    public static final int pop_subscribe_right_filter_category_cl = 0x7f091658;
    public static final int pop_subscribe_right_filter_category_ecl = 0x7f091659;
    public static final int pop_subscribe_right_filter_category_flv = 0x7f09165a;
    public static final int pop_subscribe_right_filter_category_iv = 0x7f09165b;
    public static final int pop_subscribe_right_filter_category_title = 0x7f09165c;
    public static final int pop_subscribe_right_filter_category_toggle = 0x7f09165d;
    public static final int pop_subscribe_right_filter_category_tv = 0x7f09165e;
    public static final int pop_subscribe_right_filter_color_cl = 0x7f09165f;
    public static final int pop_subscribe_right_filter_color_ecl = 0x7f091660;
    public static final int pop_subscribe_right_filter_color_flv = 0x7f091661;
    public static final int pop_subscribe_right_filter_color_iv = 0x7f091662;
    public static final int pop_subscribe_right_filter_color_title = 0x7f091663;
    public static final int pop_subscribe_right_filter_color_toggle = 0x7f091664;
    public static final int pop_subscribe_right_filter_color_tv = 0x7f091665;
    public static final int pop_subscribe_right_filter_discount_et1 = 0x7f091666;
    public static final int pop_subscribe_right_filter_discount_et2 = 0x7f091667;
    public static final int pop_subscribe_right_filter_money_cl = 0x7f091668;
    public static final int pop_subscribe_right_filter_money_line = 0x7f091669;
    public static final int pop_subscribe_right_filter_money_title = 0x7f09166a;
    public static final int pop_subscribe_right_filter_nsv = 0x7f09166b;
    public static final int pop_subscribe_right_filter_price_cl = 0x7f09166c;
    public static final int pop_subscribe_right_filter_price_et1 = 0x7f09166d;
    public static final int pop_subscribe_right_filter_price_et2 = 0x7f09166e;
    public static final int pop_subscribe_right_filter_price_line = 0x7f09166f;
    public static final int pop_subscribe_right_filter_price_title = 0x7f091670;
    public static final int pop_subscribe_right_filter_season_cl = 0x7f091671;
    public static final int pop_subscribe_right_filter_season_ecl = 0x7f091672;
    public static final int pop_subscribe_right_filter_season_flv = 0x7f091673;
    public static final int pop_subscribe_right_filter_season_iv = 0x7f091674;
    public static final int pop_subscribe_right_filter_season_title = 0x7f091675;
    public static final int pop_subscribe_right_filter_season_toggle = 0x7f091676;
    public static final int pop_subscribe_right_filter_season_tv = 0x7f091677;
    public static final int pop_subscribe_right_filter_sex_cl = 0x7f091678;
    public static final int pop_subscribe_right_filter_sex_flv = 0x7f091679;
    public static final int pop_subscribe_right_filter_sex_title = 0x7f09167a;
    public static final int pop_subscribe_right_filter_size_cl = 0x7f09167b;
    public static final int pop_subscribe_right_filter_size_ecl = 0x7f09167c;
    public static final int pop_subscribe_right_filter_size_flv = 0x7f09167d;
    public static final int pop_subscribe_right_filter_size_iv = 0x7f09167e;
    public static final int pop_subscribe_right_filter_size_title = 0x7f09167f;
    public static final int pop_subscribe_right_filter_size_toggle = 0x7f091680;
    public static final int pop_subscribe_right_filter_size_tv = 0x7f091681;
    public static final int pop_subscribe_right_ok = 0x7f091682;
    public static final int pop_subscribe_right_reset = 0x7f091683;
    /**
     * position and postLayout stand alone between the pop_ and pre_ names. "pos" sorts after "pop"
     * because 's' follows 'p', and position precedes postLayout because "posi" and "post" already
     * differ at 'i' versus 't', so the capital L plays no part.
     */
    public static final int position = 0x7f091684;
    public static final int postLayout = 0x7f091685;
    /**
     * The 14 pre_pay_ fields take 0x7f091686 to 0x7f091693. They sort ahead of every presale_ name
     * because the underscore, 0x5F, is lower than 's', 0x73.
     */
    public static final int pre_pay_buy_label = 0x7f091686;
    /**
     * pre_pay_buy_num (0x7f091687), presale_order_buy_num (0x7f0916cc) and presale_pay_buy_num
     * (0x7f0916f2) share a tail but not a value. Each full name gets its own number, so the shared
     * tail alone cannot pick between them.
     */
    public static final int pre_pay_buy_num = 0x7f091687;
    public static final int pre_pay_goods_arrow = 0x7f091688;
    public static final int pre_pay_goods_divider = 0x7f091689;
    /**
     * divider comes before divider3 and divider4 because it is their prefix. With no divider2
     * defined, the numbered pair takes 0x7f09168a and 0x7f09168b, directly after divider at
     * 0x7f091689.
     */
    public static final int pre_pay_goods_divider3 = 0x7f09168a;
    public static final int pre_pay_goods_divider4 = 0x7f09168b;
    public static final int pre_pay_goods_label1 = 0x7f09168c;
    public static final int pre_pay_goods_logistics = 0x7f09168d;
    public static final int pre_pay_goods_no = 0x7f09168e;
    public static final int pre_pay_goods_thumb = 0x7f09168f;
    public static final int pre_pay_goods_title = 0x7f091690;
    /**
     * logistic_name sorts before logistics_money because the underscore after "logistic" is lower
     * than 's'. Both come after goods_title at 0x7f091690 and take 0x7f091691 and 0x7f091692.
     */
    public static final int pre_pay_logistic_name = 0x7f091691;
    public static final int pre_pay_logistics_money = 0x7f091692;
    public static final int pre_pay_size_sll = 0x7f091693;
    /**
     * The presale_ families follow in the order batch, filter, order, pay: 24 batch fields from
     * 0x7f091694, 28 filter fields from 0x7f0916ac, 31 order fields from 0x7f0916c8 and 42 pay
     * fields from 0x7f0916e7. Each family starts one past the previous family's last value.
     */
    public static final int presale_batch_abl = 0x7f091694;
    public static final int presale_batch_arrive = 0x7f091695;
    public static final int presale_batch_back = 0x7f091696;
    public static final int presale_batch_brand = 0x7f091697;
    public static final int presale_batch_cdl = 0x7f091698;
    public static final int presale_batch_clear = 0x7f091699;
    public static final int presale_batch_introduce_tv = 0x7f09169a;
    public static final int presale_batch_list_null = 0x7f09169b;
    public static final int presale_batch_multiple_cl = 0x7f09169c;
    public static final int presale_batch_navigation_cl = 0x7f09169d;
    public static final int presale_batch_refresh = 0x7f09169e;
    public static final int presale_batch_rlv = 0x7f09169f;
    /**
     * The search_ sub-group spans 0x7f0916a0 to 0x7f0916aa, eleven fields. search_history_ sits
     * inside it as four consecutive values, 0x7f0916a5 to 0x7f0916a8.
     */
    public static final int presale_batch_search_back = 0x7f0916a0;
    public static final int presale_batch_search_cl = 0x7f0916a1;
    public static final int presale_batch_search_clear = 0x7f0916a2;
    public static final int presale_batch_search_et = 0x7f0916a3;
    public static final int presale_batch_search_filter = 0x7f0916a4;
    public static final int presale_batch_search_history_cl = 0x7f0916a5;
    public static final int presale_batch_search_history_clear = 0x7f0916a6;
    public static final int presale_batch_search_history_pdd = 0x7f0916a7;
    public static final int presale_batch_search_history_title = 0x7f0916a8;
    public static final int presale_batch_search_status_view = 0x7f0916a9;
    public static final int presale_batch_search_top_cl = 0x7f0916aa;
    public static final int presale_batch_status_view = 0x7f0916ab;
    /**
     * presale_filter_ adds compose, compose_tv, discount, discount_tv, et, grv, search_btn and
     * title_cl, and lacks arrive, brand, navigation_cl and rlv from presale_batch_. Offsets
     * therefore do not carry from one family to the other: batch search_back is 0x7f0916a0, 12
     * past batch abl, while filter search_back is 0x7f0916ba, 14 past filter abl.
     */
    public static final int presale_filter_abl = 0x7f0916ac;
    public static final int presale_filter_back = 0x7f0916ad;
    public static final int presale_filter_cdl = 0x7f0916ae;
    public static final int presale_filter_clear = 0x7f0916af;
    public static final int presale_filter_compose = 0x7f0916b0;
    public static final int presale_filter_compose_tv = 0x7f0916b1;
    public static final int presale_filter_discount = 0x7f0916b2;
    public static final int presale_filter_discount_tv = 0x7f0916b3;
    public static final int presale_filter_et = 0x7f0916b4;
    public static final int presale_filter_grv = 0x7f0916b5;
    public static final int presale_filter_introduce_tv = 0x7f0916b6;
    public static final int presale_filter_list_null = 0x7f0916b7;
    public static final int presale_filter_multiple_cl = 0x7f0916b8;
    public static final int presale_filter_refresh = 0x7f0916b9;
    public static final int presale_filter_search_back = 0x7f0916ba;
    public static final int presale_filter_search_btn = 0x7f0916bb;
    public static final int presale_filter_search_cl = 0x7f0916bc;
    public static final int presale_filter_search_clear = 0x7f0916bd;
    public static final int presale_filter_search_et = 0x7f0916be;
    public static final int presale_filter_search_filter = 0x7f0916bf;
    public static final int presale_filter_search_history_cl = 0x7f0916c0;
    public static final int presale_filter_search_history_clear = 0x7f0916c1;
    public static final int presale_filter_search_history_pdd = 0x7f0916c2;
    public static final int presale_filter_search_history_title = 0x7f0916c3;
    public static final int presale_filter_search_status_view = 0x7f0916c4;
    public static final int presale_filter_search_top_cl = 0x7f0916c5;
    public static final int presale_filter_status_view = 0x7f0916c6;
    public static final int presale_filter_title_cl = 0x7f0916c7;
    /**
     * presale_order_ opens with back and back_iv at 0x7f0916c8 and 0x7f0916c9. The cart names then
     * run cart, cart_badge, cart_bottom_iv, cart_bt, cart_iv, where cart_bottom_iv precedes
     * cart_bt because 'o' sorts before 't'.
     */
    public static final int presale_order_back = 0x7f0916c8;
    public static final int presale_order_back_iv = 0x7f0916c9;
    public static final int presale_order_bottom_cl = 0x7f0916ca;
    public static final int presale_order_buy_label = 0x7f0916cb;
    public static final int presale_order_buy_num = 0x7f0916cc;
    public static final int presale_order_cart = 0x7f0916cd;
    public static final int presale_order_cart_badge = 0x7f0916ce;
    public static final int presale_order_cart_bottom_iv = 0x7f0916cf;
    public static final int presale_order_cart_bt = 0x7f0916d0;
    public static final int presale_order_cart_iv = 0x7f0916d1;
    public static final int presale_order_cl = 0x7f0916d2;
    public static final int presale_order_csl = 0x7f0916d3;
    public static final int presale_order_deposit = 0x7f0916d4;
    public static final int presale_order_deposit_label = 0x7f0916d5;
    /**
     * The goods_ sub-group is eight values, 0x7f0916d6 to 0x7f0916dd. It sits between
     * deposit_label and the bare presale_order_iv at 0x7f0916de.
     */
    public static final int presale_order_goods_arrival_time = 0x7f0916d6;
    public static final int presale_order_goods_chart = 0x7f0916d7;
    public static final int presale_order_goods_chart_iv = 0x7f0916d8;
    public static final int presale_order_goods_chart_tv = 0x7f0916d9;
    public static final int presale_order_goods_discount = 0x7f0916da;
    public static final int presale_order_goods_discount_label = 0x7f0916db;
    public static final int presale_order_goods_info_cl = 0x7f0916dc;
    public static final int presale_order_goods_title = 0x7f0916dd;
    public static final int presale_order_iv = 0x7f0916de;
    public static final int presale_order_null = 0x7f0916df;
    public static final int presale_order_pay_bt = 0x7f0916e0;
    public static final int presale_order_search = 0x7f0916e1;
    public static final int presale_order_size_cl = 0x7f0916e2;
    public static final int presale_order_sll = 0x7f0916e3;
    public static final int presale_order_title_cl = 0x7f0916e4;
    public static final int presale_order_tool = 0x7f0916e5;
    /**
     * presale_order_view, 0x7f0916e6, is the last value of its family, and
     * presale_pay__express_tip takes the next number, 0x7f0916e7.
     */
    public static final int presale_order_view = 0x7f0916e6;
    /**
     * The doubled underscore is part of the name as written, and it decides placement. '_' (0x5F)
     * sorts before every lower-case letter, so this field comes ahead of presale_pay_address_arrow
     * and opens the 42-member presale_pay_ family.
     */
    public static final int presale_pay__express_tip = 0x7f0916e7;
    /**
     * The nine address_ fields run 0x7f0916e8 to 0x7f0916f0. null is followed immediately by
     * null_icon because the shorter name is a prefix of the longer.
     */
    public static final int presale_pay_address_arrow = 0x7f0916e8;
    public static final int presale_pay_address_content = 0x7f0916e9;
    public static final int presale_pay_address_default = 0x7f0916ea;
    public static final int presale_pay_address_icon = 0x7f0916eb;
    public static final int presale_pay_address_master = 0x7f0916ec;
    public static final int presale_pay_address_null = 0x7f0916ed;
    public static final int presale_pay_address_null_icon = 0x7f0916ee;
    public static final int presale_pay_address_phone = 0x7f0916ef;
    public static final int presale_pay_address_region = 0x7f0916f0;
    public static final int presale_pay_back_ll = 0x7f0916f1;
    public static final int presale_pay_buy_num = 0x7f0916f2;
    public static final int presale_pay_content_cl = 0x7f0916f3;
    /**
     * deposit and its four extensions bt, label, price and unit are five consecutive values,
     * 0x7f0916f4 to 0x7f0916f8. Any new deposit_ name would fall inside this run, so keeping the
     * one-step sequence would mean renumbering every later field.
     */
    public static final int presale_pay_deposit = 0x7f0916f4;
    public static final int presale_pay_deposit_bt = 0x7f0916f5;
    public static final int presale_pay_deposit_label = 0x7f0916f6;
    public static final int presale_pay_deposit_price = 0x7f0916f7;
    public static final int presale_pay_deposit_unit = 0x7f0916f8;
    public static final int presale_pay_express = 0x7f0916f9;
    public static final int presale_pay_express_arrow = 0x7f0916fa;
    public static final int presale_pay_express_label = 0x7f0916fb;
    public static final int presale_pay_express_name = 0x7f0916fc;
    public static final int presale_pay_express_type = 0x7f0916fd;
    public static final int presale_pay_group_ll = 0x7f0916fe;
    public static final int presale_pay_ill = 0x7f0916ff;
    /**
     * A second carry happens here: presale_pay_ill at 0x7f0916ff plus one is 0x7f091700, which is
     * presale_pay_line2. The third hex digit from the right moves from 6 to 7, and no value is
     * skipped.
     */
    public static final int presale_pay_line2 = 0x7f091700;
    public static final int presale_pay_line3 = 0x7f091701;
    public static final int presale_pay_logistic_iv = 0x7f091702;
    public static final int presale_pay_logistic_total_tv = 0x7f091703;
    public static final int presale_pay_mark_et = 0x7f091704;
    public static final int presale_pay_mark_label = 0x7f091705;
    public static final int presale_pay_normal_price = 0x7f091706;
    public static final int presale_pay_price = 0x7f091707;
    public static final int presale_pay_price_iv = 0x7f091708;
    /**
     * The single_ fields form a five-value run, 0x7f091709 to 0x7f09170d, between price_iv and
     * storage_name.
     */
    public static final int presale_pay_single_cl = 0x7f091709;
    public static final int presale_pay_single_code = 0x7f09170a;
    public static final int presale_pay_single_ill = 0x7f09170b;
    public static final int presale_pay_single_money = 0x7f09170c;
    public static final int presale_pay_single_thumb = 0x7f09170d;
    public static final int presale_pay_storage_name = 0x7f09170e;
    public static final int presale_pay_title_bar = 0x7f09170f;
    public static final int presale_pay_total_cl = 0x7f091710;
    /**
     * pressed, 0x7f091711, stands alone between presale_pay_total_cl and the preview_ names.
     * "press" follows "presa" because 's' comes after 'a', and precedes "previ" because 's' comes
     * before 'v'.
     */
    public static final int pressed = 0x7f091711;
    /**
     * The eight preview_ fields end the class. preview_image and its _cl and _hvp extensions come
     * first, then the preview_single_ group, because "image" sorts before "single".
     */
    public static final int preview_image = 0x7f091712;
    public static final int preview_image_cl = 0x7f091713;
    public static final int preview_image_hvp = 0x7f091714;
    public static final int preview_single_image_cl = 0x7f091715;
    public static final int preview_single_image_pv = 0x7f091716;
    public static final int preview_single_top_back = 0x7f091717;
    public static final int preview_single_top_cl = 0x7f091718;
    /**
     * Last constant, 0x7f091719 or 2131302169 in decimal, exactly 363 above the first at
     * 0x7f0915ae. That difference plus one gives the 364 fields, with no value repeated or
     * skipped. Reading this field from another class does not trigger initialization of R$id,
     * because it is a constant variable.
     */
    public static final int preview_single_top_delete = 0x7f091719;
}
