/*
 * Copies resource ids from an FREContext into the static int fields of wxd.view.R, so code that
 * reads R sees the ids the context actually resolves instead of the numbers R was compiled with.
 * The single static method first compares two sample fields with fresh lookups and returns at once
 * when both already agree. Otherwise it walks every group in a fixed order (anim, array, color,
 * drawable, id, layout, raw, string, style, xml) and overwrites each field with the id looked up
 * under the key "group.field". R's static fields are the only shared state and are seen
 * process-wide, so code that reads them must run after this call to get the remapped values.
 */
package com.velberen.ane;

import android.util.Log;

import com.adobe.fre.FREContext;

import wxd.view.R;

/**
 * Holds no state of its own. All work happens in the static method, and its only effect is to
 * change the static fields of R, which every class that reads R then sees.
 */
public class ResHandle {
	/**
	 * Each lookup key is the R nested class name, a dot, and the field name, so a field and its
	 * key must be changed together. A field with no line here keeps the value it was compiled
	 * with. These assignments compile only because the R fields are non-final. Because they are
	 * not constants, readers fetch them at run time instead of having numbers inlined, which is
	 * what lets the new values take effect. TAG is used only as the log tag, and nothing is
	 * returned.
	 */
	public static void setResourctID(FREContext _context, String TAG) {
		// R already holds this context's resource ids, so nothing needs remapping
		if (R.array.address == _context.getResourceId("array.address")
				&& R.anim.elseway == _context.getResourceId("anim.elseway")) {
			// Example: R.array.address holds 5 and the context also gives 5, but R.anim.elseway
			// holds 7 while the context gives 9, so the && is false and the full remap runs.
			// Afterwards both fields equal their lookups, so a second call with the same context
			// stops here after only two lookups. Only these two fields are sampled; every other
			// field is treated as already matching whenever these two do.
			return;
		}

	    // One Log.d per group reports the id of that group's first entry, a quick logcat check
	    // that lookups resolve. The call looks the id up a second time, so the logged number is
	    // the same one the next line stores.
	    Log.d(TAG, "---------anim-------"+ _context.getResourceId("anim.elseway"));
		// Each assignment is an independent lookup that reads no other field, so lines within a
		// group can be reordered, added or removed without affecting the rest. This field is one
		// of the two the guard compares, so after this line its half of the check holds for the
		// same context.
		R.anim.elseway = _context.getResourceId("anim.elseway");
		R.anim.elseway_in = _context.getResourceId("anim.elseway_in");
		R.anim.landscape_anim = _context.getResourceId("anim.landscape_anim");
		R.anim.portrait_anim = _context.getResourceId("anim.portrait_anim");
		// The zoom entries follow the same key pattern. An entry whose R field is renamed must
		// have its key string renamed to match, or the lookup asks the context for the old name.
		R.anim.zoom_enter = _context.getResourceId("anim.zoom_enter");
		R.anim.zoom_exit = _context.getResourceId("anim.zoom_exit");
		R.anim.zoomin = _context.getResourceId("anim.zoomin");
		R.anim.zoomout = _context.getResourceId("anim.zoomout");
	    Log.d(TAG, "---------array-------"+ _context.getResourceId("array.address"));
		// The only array field and the second guard field. If the guard is switched to other
		// fields, those fields must still be assigned in this method, or a later call could never
		// take the early return and would repeat the full remap every time.
		R.array.address = _context.getResourceId("array.address");
	    Log.d(TAG, "---------color-------"+ _context.getResourceId("color.opaque_blue"));
		// Color fields receive resource ids like every other group. They do not receive color
		// values, so anything that needs the actual color still resolves it through the resources
		// using this id.
		R.color.opaque_blue = _context.getResourceId("color.opaque_blue");
		R.color.tv_text_color_btn_next = _context.getResourceId("color.tv_text_color_btn_next");
		R.color.tv_text_color_change = _context.getResourceId("color.tv_text_color_change");
		R.color.tv_text_color_findpass = _context.getResourceId("color.tv_text_color_findpass");
		R.color.tv_text_color_moregame = _context.getResourceId("color.tv_text_color_moregame");
	    Log.d(TAG, "---------drawable-------"+ _context.getResourceId("drawable.activity_download_bg"));
		// The largest group. Entries follow alphabetical order by field name, which makes a new
		// drawable easy to place; where it sits has no effect on the result. A drawable added to R
		// but not listed here keeps its compiled id, which need not match what the context holds.
		R.drawable.activity_download_bg = _context.getResourceId("drawable.activity_download_bg");
		R.drawable.activity_download_line = _context.getResourceId("drawable.activity_download_line");
		R.drawable.air_72px_mobile_eula = _context.getResourceId("drawable.air_72px_mobile_eula");
		R.drawable.box_bg = _context.getResourceId("drawable.box_bg");
		R.drawable.box_bg_checked = _context.getResourceId("drawable.box_bg_checked");
		R.drawable.box_bg_normal = _context.getResourceId("drawable.box_bg_normal");
		R.drawable.btn_back_bg = _context.getResourceId("drawable.btn_back_bg");
		R.drawable.btn_back_bg_down = _context.getResourceId("drawable.btn_back_bg_down");
		R.drawable.btn_back_bg_up = _context.getResourceId("drawable.btn_back_bg_up");
		R.drawable.btn_bg_green_down = _context.getResourceId("drawable.btn_bg_green_down");
		R.drawable.btn_bg_green_login_down = _context.getResourceId("drawable.btn_bg_green_login_down");
		R.drawable.btn_bg_green_login_up = _context.getResourceId("drawable.btn_bg_green_login_up");
		R.drawable.btn_bg_green_up = _context.getResourceId("drawable.btn_bg_green_up");
		R.drawable.btn_bg_white_down = _context.getResourceId("drawable.btn_bg_white_down");
		R.drawable.btn_bg_white_quick_down = _context.getResourceId("drawable.btn_bg_white_quick_down");
		R.drawable.btn_bg_white_quick_up = _context.getResourceId("drawable.btn_bg_white_quick_up");
		R.drawable.btn_bg_white_up = _context.getResourceId("drawable.btn_bg_white_up");
		R.drawable.btn_change_user = _context.getResourceId("drawable.btn_change_user");
		R.drawable.btn_elselogin_big = _context.getResourceId("drawable.btn_elselogin_big");
		R.drawable.btn_elselogin_big_down = _context.getResourceId("drawable.btn_elselogin_big_down");
		R.drawable.btn_elselogin_big_up = _context.getResourceId("drawable.btn_elselogin_big_up");
		R.drawable.btn_green_download = _context.getResourceId("drawable.btn_green_download");
		R.drawable.btn_green_download_down = _context.getResourceId("drawable.btn_green_download_down");
		R.drawable.btn_green_download_up = _context.getResourceId("drawable.btn_green_download_up");
		R.drawable.btn_green_landing = _context.getResourceId("drawable.btn_green_landing");
		R.drawable.btn_green_login = _context.getResourceId("drawable.btn_green_login");
		R.drawable.btn_green_quick_save = _context.getResourceId("drawable.btn_green_quick_save");
		R.drawable.btn_green_quick_save_down = _context.getResourceId("drawable.btn_green_quick_save_down");
		R.drawable.btn_green_quick_save_up = _context.getResourceId("drawable.btn_green_quick_save_up");
		R.drawable.btn_green_verybig = _context.getResourceId("drawable.btn_green_verybig");
		R.drawable.btn_green_verybig_down = _context.getResourceId("drawable.btn_green_verybig_down");
		R.drawable.btn_green_verybig_up = _context.getResourceId("drawable.btn_green_verybig_up");
		R.drawable.btn_landing_change_user = _context.getResourceId("drawable.btn_landing_change_user");
		// The btn_more_* keys are sorted by name (eight, five, four, one, seven, six, three, two),
		// not by number. Any order gives the same result because none of these lines reads another
		// field.
		R.drawable.btn_more_eight = _context.getResourceId("drawable.btn_more_eight");
		R.drawable.btn_more_five = _context.getResourceId("drawable.btn_more_five");
		R.drawable.btn_more_four = _context.getResourceId("drawable.btn_more_four");
		R.drawable.btn_more_one = _context.getResourceId("drawable.btn_more_one");
		R.drawable.btn_more_seven = _context.getResourceId("drawable.btn_more_seven");
		R.drawable.btn_more_six = _context.getResourceId("drawable.btn_more_six");
		R.drawable.btn_more_three = _context.getResourceId("drawable.btn_more_three");
		R.drawable.btn_more_two = _context.getResourceId("drawable.btn_more_two");
		R.drawable.btn_moregame_back_down = _context.getResourceId("drawable.btn_moregame_back_down");
		R.drawable.btn_moregame_back_up = _context.getResourceId("drawable.btn_moregame_back_up");
		R.drawable.btn_moregame_backbg = _context.getResourceId("drawable.btn_moregame_backbg");
		R.drawable.btn_moregame_more_down = _context.getResourceId("drawable.btn_moregame_more_down");
		R.drawable.btn_moregame_more_up = _context.getResourceId("drawable.btn_moregame_more_up");
		R.drawable.btn_moregame_morebg = _context.getResourceId("drawable.btn_moregame_morebg");
		R.drawable.btn_nickname = _context.getResourceId("drawable.btn_nickname");
		R.drawable.btn_nickname_bg_down = _context.getResourceId("drawable.btn_nickname_bg_down");
		R.drawable.btn_nickname_bg_up = _context.getResourceId("drawable.btn_nickname_bg_up");
		R.drawable.btn_orange_big = _context.getResourceId("drawable.btn_orange_big");
		R.drawable.btn_orange_big_down = _context.getResourceId("drawable.btn_orange_big_down");
		R.drawable.btn_orange_big_up = _context.getResourceId("drawable.btn_orange_big_up");
		R.drawable.btn_orange_quick = _context.getResourceId("drawable.btn_orange_quick");
		R.drawable.btn_orange_quick_down = _context.getResourceId("drawable.btn_orange_quick_down");
		R.drawable.btn_orange_quick_up = _context.getResourceId("drawable.btn_orange_quick_up");
		R.drawable.btn_orange_verybig = _context.getResourceId("drawable.btn_orange_verybig");
		R.drawable.btn_orange_verybig_down = _context.getResourceId("drawable.btn_orange_verybig_down");
		R.drawable.btn_orange_verybig_up = _context.getResourceId("drawable.btn_orange_verybig_up");
		R.drawable.btn_pay_top_right = _context.getResourceId("drawable.btn_pay_top_right");
		R.drawable.btn_pay_top_right_down = _context.getResourceId("drawable.btn_pay_top_right_down");
		R.drawable.btn_pay_top_right_up = _context.getResourceId("drawable.btn_pay_top_right_up");
		R.drawable.btn_quickgame_big = _context.getResourceId("drawable.btn_quickgame_big");
		R.drawable.btn_quickgame_big_down = _context.getResourceId("drawable.btn_quickgame_big_down");
		R.drawable.btn_quickgame_big_up = _context.getResourceId("drawable.btn_quickgame_big_up");
		R.drawable.btn_quickgame_saveuser = _context.getResourceId("drawable.btn_quickgame_saveuser");
		R.drawable.btn_quickgame_saveuser_down = _context.getResourceId("drawable.btn_quickgame_saveuser_down");
		R.drawable.btn_quickgame_saveuser_up = _context.getResourceId("drawable.btn_quickgame_saveuser_up");
		R.drawable.btn_register_big = _context.getResourceId("drawable.btn_register_big");
		R.drawable.btn_register_big_down = _context.getResourceId("drawable.btn_register_big_down");
		R.drawable.btn_register_big_up = _context.getResourceId("drawable.btn_register_big_up");
		R.drawable.btn_submit_big = _context.getResourceId("drawable.btn_submit_big");
		R.drawable.btn_submit_big_down = _context.getResourceId("drawable.btn_submit_big_down");
		R.drawable.btn_submit_big_up = _context.getResourceId("drawable.btn_submit_big_up");
		R.drawable.btn_top_include_main = _context.getResourceId("drawable.btn_top_include_main");
		R.drawable.btn_top_include_message = _context.getResourceId("drawable.btn_top_include_message");
		R.drawable.btn_top_include_more = _context.getResourceId("drawable.btn_top_include_more");
		R.drawable.btn_top_include_pay = _context.getResourceId("drawable.btn_top_include_pay");
		R.drawable.btn_top_include_userset = _context.getResourceId("drawable.btn_top_include_userset");
		R.drawable.btn_user_set_center_bg_center = _context.getResourceId("drawable.btn_user_set_center_bg_center");
		R.drawable.btn_user_set_center_bg_up = _context.getResourceId("drawable.btn_user_set_center_bg_up");
		// The key must repeat the resource name character for character. btn_user_set_isremeber
		// here and user_set_isremember_no further down are different names, and changing the
		// spelling on one side only would send the context a name it may not resolve.
		R.drawable.btn_user_set_isremeber = _context.getResourceId("drawable.btn_user_set_isremeber");
		R.drawable.btn_white_big = _context.getResourceId("drawable.btn_white_big");
		R.drawable.btn_white_big_down = _context.getResourceId("drawable.btn_white_big_down");
		R.drawable.btn_white_big_up = _context.getResourceId("drawable.btn_white_big_up");
		R.drawable.btn_white_download = _context.getResourceId("drawable.btn_white_download");
		R.drawable.btn_white_download_down = _context.getResourceId("drawable.btn_white_download_down");
		R.drawable.btn_white_download_up = _context.getResourceId("drawable.btn_white_download_up");
		R.drawable.btn_white_little = _context.getResourceId("drawable.btn_white_little");
		R.drawable.btn_white_little_down = _context.getResourceId("drawable.btn_white_little_down");
		R.drawable.btn_white_little_up = _context.getResourceId("drawable.btn_white_little_up");
		R.drawable.btn_white_login = _context.getResourceId("drawable.btn_white_login");
		R.drawable.btn_white_quick_landing2 = _context.getResourceId("drawable.btn_white_quick_landing2");
		R.drawable.btn_white_quick_landing2_down = _context.getResourceId("drawable.btn_white_quick_landing2_down");
		R.drawable.btn_white_quick_landing2_up = _context.getResourceId("drawable.btn_white_quick_landing2_up");
		R.drawable.btn_white_quick_newlogin = _context.getResourceId("drawable.btn_white_quick_newlogin");
		R.drawable.btn_white_quick_newlogin_down = _context.getResourceId("drawable.btn_white_quick_newlogin_down");
		R.drawable.btn_white_quick_newlogin_up = _context.getResourceId("drawable.btn_white_quick_newlogin_up");
		// Long names are passed to the context unchanged, with the whole field name after the
		// group prefix. Shortening a key without shortening the field would split the two.
		R.drawable.drawable_gm_item_background_offline = _context.getResourceId("drawable.drawable_gm_item_background_offline");
		R.drawable.drawable_gm_item_down = _context.getResourceId("drawable.drawable_gm_item_down");
		R.drawable.drawable_gm_item_false = _context.getResourceId("drawable.drawable_gm_item_false");
		R.drawable.drawable_gm_item_true = _context.getResourceId("drawable.drawable_gm_item_true");
		R.drawable.drawable_gm_item_up = _context.getResourceId("drawable.drawable_gm_item_up");
		R.drawable.drawable_message_backtalk_background = _context.getResourceId("drawable.drawable_message_backtalk_background");
		R.drawable.drawable_message_deletehistroy_background = _context.getResourceId("drawable.drawable_message_deletehistroy_background");
		R.drawable.drawable_message_send_background = _context.getResourceId("drawable.drawable_message_send_background");
		R.drawable.drawable_message_tohistory_background = _context.getResourceId("drawable.drawable_message_tohistory_background");
		R.drawable.et_bg = _context.getResourceId("drawable.et_bg");
		R.drawable.icon = _context.getResourceId("drawable.icon");
		R.drawable.landing_bottom_message_img = _context.getResourceId("drawable.landing_bottom_message_img");
		R.drawable.landing_change_user_btn_down = _context.getResourceId("drawable.landing_change_user_btn_down");
		R.drawable.landing_change_user_btn_up = _context.getResourceId("drawable.landing_change_user_btn_up");
		R.drawable.landing_layout_bg = _context.getResourceId("drawable.landing_layout_bg");
		R.drawable.landscape_0 = _context.getResourceId("drawable.landscape_0");
		// As with the names above, langding is kept exactly in both the field and the key. Each
		// key must match the resource name the context knows, not a similar-looking one.
		R.drawable.langding_remember_password_right_line = _context.getResourceId("drawable.langding_remember_password_right_line");
		R.drawable.layout_blue_bg = _context.getResourceId("drawable.layout_blue_bg");
		R.drawable.layout_dialog_bottom_bg = _context.getResourceId("drawable.layout_dialog_bottom_bg");
		R.drawable.layout_white_bg = _context.getResourceId("drawable.layout_white_bg");
		R.drawable.layout_white_bg_and_line = _context.getResourceId("drawable.layout_white_bg_and_line");
		R.drawable.layout_white_big_bg = _context.getResourceId("drawable.layout_white_big_bg");
		R.drawable.line2 = _context.getResourceId("drawable.line2");
		R.drawable.load_btn_bg = _context.getResourceId("drawable.load_btn_bg");
		R.drawable.login_layout_bg = _context.getResourceId("drawable.login_layout_bg");
		// The histroy spelling appears in several message names. Each key mirrors its own field
		// exactly, so the lookup and the assignment target stay paired.
		R.drawable.message_btn_histroy_back_default = _context.getResourceId("drawable.message_btn_histroy_back_default");
		R.drawable.message_btn_histroy_back_pressed = _context.getResourceId("drawable.message_btn_histroy_back_pressed");
		R.drawable.message_btn_histroy_default = _context.getResourceId("drawable.message_btn_histroy_default");
		R.drawable.message_btn_histroy_delete_default = _context.getResourceId("drawable.message_btn_histroy_delete_default");
		R.drawable.message_btn_send_default = _context.getResourceId("drawable.message_btn_send_default");
		R.drawable.message_btn_send_pressed = _context.getResourceId("drawable.message_btn_send_pressed");
		R.drawable.message_count = _context.getResourceId("drawable.message_count");
		R.drawable.message_main_send_background = _context.getResourceId("drawable.message_main_send_background");
		R.drawable.message_main_show_background = _context.getResourceId("drawable.message_main_show_background");
		R.drawable.message_title_background = _context.getResourceId("drawable.message_title_background");
		R.drawable.message_title_icon = _context.getResourceId("drawable.message_title_icon");
		R.drawable.message_tv_history_background = _context.getResourceId("drawable.message_tv_history_background");
		R.drawable.more_eight_down = _context.getResourceId("drawable.more_eight_down");
		R.drawable.more_eight_up = _context.getResourceId("drawable.more_eight_up");
		R.drawable.more_five_down = _context.getResourceId("drawable.more_five_down");
		R.drawable.more_five_up = _context.getResourceId("drawable.more_five_up");
		R.drawable.more_four_down = _context.getResourceId("drawable.more_four_down");
		R.drawable.more_four_up = _context.getResourceId("drawable.more_four_up");
		R.drawable.more_idea_tvbg = _context.getResourceId("drawable.more_idea_tvbg");
		R.drawable.more_one_down = _context.getResourceId("drawable.more_one_down");
		R.drawable.more_one_up = _context.getResourceId("drawable.more_one_up");
		R.drawable.more_seven_down = _context.getResourceId("drawable.more_seven_down");
		R.drawable.more_seven_up = _context.getResourceId("drawable.more_seven_up");
		R.drawable.more_six_down = _context.getResourceId("drawable.more_six_down");
		R.drawable.more_six_up = _context.getResourceId("drawable.more_six_up");
		R.drawable.more_three_down = _context.getResourceId("drawable.more_three_down");
		R.drawable.more_three_up = _context.getResourceId("drawable.more_three_up");
		R.drawable.more_two_down = _context.getResourceId("drawable.more_two_down");
		R.drawable.more_two_up = _context.getResourceId("drawable.more_two_up");
		R.drawable.moregame_content_bg = _context.getResourceId("drawable.moregame_content_bg");
		R.drawable.moregame_item_bg = _context.getResourceId("drawable.moregame_item_bg");
		R.drawable.moregame_line = _context.getResourceId("drawable.moregame_line");
		R.drawable.mp_warning_32x32_n = _context.getResourceId("drawable.mp_warning_32x32_n");
		R.drawable.notification_icon = _context.getResourceId("drawable.notification_icon");
		R.drawable.notification_icon_little = _context.getResourceId("drawable.notification_icon_little");
		R.drawable.pay_bg_box = _context.getResourceId("drawable.pay_bg_box");
		R.drawable.pay_top_bg = _context.getResourceId("drawable.pay_top_bg");
		R.drawable.pay_top_bg_landing = _context.getResourceId("drawable.pay_top_bg_landing");
		R.drawable.pay_top_bg_login = _context.getResourceId("drawable.pay_top_bg_login");
		R.drawable.pay_top_two_bg = _context.getResourceId("drawable.pay_top_two_bg");
		// Names may end in digits, as pic9, portrait_0 and portrait_1 do. The digits are part of
		// the name and go into the key unchanged.
		R.drawable.pic9 = _context.getResourceId("drawable.pic9");
		R.drawable.pic_test = _context.getResourceId("drawable.pic_test");
		R.drawable.portrait_0 = _context.getResourceId("drawable.portrait_0");
		R.drawable.portrait_1 = _context.getResourceId("drawable.portrait_1");
		R.drawable.progressbar = _context.getResourceId("drawable.progressbar");
		R.drawable.quick_game_et_bg = _context.getResourceId("drawable.quick_game_et_bg");
		R.drawable.quickgame_center_bg = _context.getResourceId("drawable.quickgame_center_bg");
		R.drawable.quickgame_center_et_bg = _context.getResourceId("drawable.quickgame_center_et_bg");
		R.drawable.remember_password_bg = _context.getResourceId("drawable.remember_password_bg");
		R.drawable.remember_password_down = _context.getResourceId("drawable.remember_password_down");
		R.drawable.remember_password_up = _context.getResourceId("drawable.remember_password_up");
		R.drawable.sex_bg = _context.getResourceId("drawable.sex_bg");
		R.drawable.sex_bg_checked = _context.getResourceId("drawable.sex_bg_checked");
		R.drawable.sex_bg_normal = _context.getResourceId("drawable.sex_bg_normal");
		R.drawable.top_include_main_down = _context.getResourceId("drawable.top_include_main_down");
		R.drawable.top_include_main_up = _context.getResourceId("drawable.top_include_main_up");
		R.drawable.top_include_message_down = _context.getResourceId("drawable.top_include_message_down");
		R.drawable.top_include_message_up = _context.getResourceId("drawable.top_include_message_up");
		R.drawable.top_include_more_down = _context.getResourceId("drawable.top_include_more_down");
		R.drawable.top_include_more_up = _context.getResourceId("drawable.top_include_more_up");
		R.drawable.top_include_pay_down = _context.getResourceId("drawable.top_include_pay_down");
		R.drawable.top_include_pay_up = _context.getResourceId("drawable.top_include_pay_up");
		R.drawable.top_include_userset_down = _context.getResourceId("drawable.top_include_userset_down");
		R.drawable.top_include_userset_up = _context.getResourceId("drawable.top_include_userset_up");
		R.drawable.user_et_bg = _context.getResourceId("drawable.user_et_bg");
		R.drawable.user_set_center_bg_center = _context.getResourceId("drawable.user_set_center_bg_center");
		R.drawable.user_set_center_bg_center_2 = _context.getResourceId("drawable.user_set_center_bg_center_2");
		R.drawable.user_set_center_bg_down = _context.getResourceId("drawable.user_set_center_bg_down");
		R.drawable.user_set_center_bg_down_2 = _context.getResourceId("drawable.user_set_center_bg_down_2");
		R.drawable.user_set_center_bg_up = _context.getResourceId("drawable.user_set_center_bg_up");
		R.drawable.user_set_center_bg_up_2 = _context.getResourceId("drawable.user_set_center_bg_up_2");
		R.drawable.user_set_center_right_bg = _context.getResourceId("drawable.user_set_center_right_bg");
		R.drawable.user_set_down_bg = _context.getResourceId("drawable.user_set_down_bg");
		R.drawable.user_set_down_bg_down = _context.getResourceId("drawable.user_set_down_bg_down");
		R.drawable.user_set_down_bg_up = _context.getResourceId("drawable.user_set_down_bg_up");
		R.drawable.user_set_isremember_no = _context.getResourceId("drawable.user_set_isremember_no");
		R.drawable.user_set_isremember_yes = _context.getResourceId("drawable.user_set_isremember_yes");
		R.drawable.user_set_userpic = _context.getResourceId("drawable.user_set_userpic");
	    Log.d(TAG, "---------id-------"+ _context.getResourceId("id.CertificateDetails"));
		// Id keys keep the case of their fields exactly, as with CertificateDetails, ROW1 and
		// webview. This method passes the name through without changing case, so a key in a
		// different case names a different resource.
		R.id.CertificateDetails = _context.getResourceId("id.CertificateDetails");
		R.id.Footer = _context.getResourceId("id.Footer");
		R.id.Header = _context.getResourceId("id.Header");
		R.id.Line1 = _context.getResourceId("id.Line1");
		R.id.Line2 = _context.getResourceId("id.Line2");
		R.id.ROW1 = _context.getResourceId("id.ROW1");
		R.id.ROW2 = _context.getResourceId("id.ROW2");
		R.id.ServerName = _context.getResourceId("id.ServerName");
		R.id.TrustQuestion = _context.getResourceId("id.TrustQuestion");
		R.id.WarningImage = _context.getResourceId("id.WarningImage");
		R.id.bottom_include_includemessage_tv = _context.getResourceId("id.bottom_include_includemessage_tv");
		R.id.btn_cancel = _context.getResourceId("id.btn_cancel");
		R.id.btn_download = _context.getResourceId("id.btn_download");
		R.id.button_cancel = _context.getResourceId("id.button_cancel");
		R.id.button_ok = _context.getResourceId("id.button_ok");
		R.id.buy_layout = _context.getResourceId("id.buy_layout");
		R.id.buy_top_tvDoing = _context.getResourceId("id.buy_top_tvDoing");
		R.id.buy_top_tvTitle = _context.getResourceId("id.buy_top_tvTitle");
		// Fields named like common words, such as empty and list, are still this R class's own
		// fields. They are looked up with the same "id." prefix and get no special treatment.
		R.id.empty = _context.getResourceId("id.empty");
		R.id.file_save_button = _context.getResourceId("id.file_save_button");
		R.id.file_save_label = _context.getResourceId("id.file_save_label");
		R.id.file_save_name = _context.getResourceId("id.file_save_name");
		R.id.file_save_panel = _context.getResourceId("id.file_save_panel");
		R.id.filecheck = _context.getResourceId("id.filecheck");
		R.id.filename = _context.getResourceId("id.filename");
		R.id.filepath = _context.getResourceId("id.filepath");
		R.id.find_password_btnBack = _context.getResourceId("id.find_password_btnBack");
		R.id.find_password_btnNext = _context.getResourceId("id.find_password_btnNext");
		R.id.find_password_center_layoutOne = _context.getResourceId("id.find_password_center_layoutOne");
		R.id.find_password_center_layoutThree = _context.getResourceId("id.find_password_center_layoutThree");
		R.id.find_password_center_layoutTwo = _context.getResourceId("id.find_password_center_layoutTwo");
		R.id.find_password_dialog_layout = _context.getResourceId("id.find_password_dialog_layout");
		R.id.find_password_etAnswer = _context.getResourceId("id.find_password_etAnswer");
		R.id.find_password_etUserName = _context.getResourceId("id.find_password_etUserName");
		R.id.find_password_layout = _context.getResourceId("id.find_password_layout");
		R.id.find_password_tvCopy = _context.getResourceId("id.find_password_tvCopy");
		R.id.find_password_tvMessage = _context.getResourceId("id.find_password_tvMessage");
		R.id.find_password_tvPassword = _context.getResourceId("id.find_password_tvPassword");
		R.id.find_password_tvQuestion = _context.getResourceId("id.find_password_tvQuestion");
		R.id.g_buy_iv = _context.getResourceId("id.g_buy_iv");
		R.id.landing_EVpassWord = _context.getResourceId("id.landing_EVpassWord");
		R.id.landing_EVuserName = _context.getResourceId("id.landing_EVuserName");
		R.id.landing_dialog_layout = _context.getResourceId("id.landing_dialog_layout");
		R.id.landing_elseWay_btn = _context.getResourceId("id.landing_elseWay_btn");
		R.id.landing_elseWay_layout = _context.getResourceId("id.landing_elseWay_layout");
		R.id.landing_find_password = _context.getResourceId("id.landing_find_password");
		R.id.landing_layout = _context.getResourceId("id.landing_layout");
		R.id.landing_remember_password = _context.getResourceId("id.landing_remember_password");
		R.id.linear_downloadview = _context.getResourceId("id.linear_downloadview");
		R.id.list = _context.getResourceId("id.list");
		R.id.main_EVpassWord = _context.getResourceId("id.main_EVpassWord");
		R.id.main_EVuserName = _context.getResourceId("id.main_EVuserName");
		R.id.moregame_back = _context.getResourceId("id.moregame_back");
		R.id.moregame_content = _context.getResourceId("id.moregame_content");
		R.id.moregame_item_number = _context.getResourceId("id.moregame_item_number");
		R.id.moregame_item_time = _context.getResourceId("id.moregame_item_time");
		R.id.moregame_item_title = _context.getResourceId("id.moregame_item_title");
		R.id.moregame_lin1 = _context.getResourceId("id.moregame_lin1");
		R.id.moregame_lin2 = _context.getResourceId("id.moregame_lin2");
		R.id.moregame_lv = _context.getResourceId("id.moregame_lv");
		R.id.moregame_more = _context.getResourceId("id.moregame_more");
		R.id.moregame_time = _context.getResourceId("id.moregame_time");
		R.id.moregame_title2 = _context.getResourceId("id.moregame_title2");
		R.id.one_iv = _context.getResourceId("id.one_iv");
		R.id.progressBar = _context.getResourceId("id.progressBar");
		R.id.quick_game_dialog_layout = _context.getResourceId("id.quick_game_dialog_layout");
		R.id.quick_game_layout = _context.getResourceId("id.quick_game_layout");
		R.id.quick_game_second_layout = _context.getResourceId("id.quick_game_second_layout");
		R.id.quick_game_tvPassWord = _context.getResourceId("id.quick_game_tvPassWord");
		R.id.quick_game_tvUserName = _context.getResourceId("id.quick_game_tvUserName");
		R.id.register_dialog_layout = _context.getResourceId("id.register_dialog_layout");
		R.id.register_layout = _context.getResourceId("id.register_layout");
		R.id.register_second_layout = _context.getResourceId("id.register_second_layout");
		R.id.scrollView = _context.getResourceId("id.scrollView");
		R.id.show_request_progress_bar = _context.getResourceId("id.show_request_progress_bar");
		R.id.top_include_main = _context.getResourceId("id.top_include_main");
		R.id.top_include_message = _context.getResourceId("id.top_include_message");
		R.id.top_include_message_tvNumber = _context.getResourceId("id.top_include_message_tvNumber");
		R.id.top_include_more = _context.getResourceId("id.top_include_more");
		R.id.top_include_pay = _context.getResourceId("id.top_include_pay");
		R.id.top_include_userset = _context.getResourceId("id.top_include_userset");
		R.id.tv_notice_content = _context.getResourceId("id.tv_notice_content");
		R.id.tv_notice_icon_name = _context.getResourceId("id.tv_notice_icon_name");
		R.id.tv_notice_title = _context.getResourceId("id.tv_notice_title");
		R.id.tv_show = _context.getResourceId("id.tv_show");
		R.id.tv_updateInfo = _context.getResourceId("id.tv_updateInfo");
		R.id.user_set_btn_bottom_layout = _context.getResourceId("id.user_set_btn_bottom_layout");
		R.id.user_set_center_cbIsRemember = _context.getResourceId("id.user_set_center_cbIsRemember");
		// The Five, Four, One, Three and Two segments are capitalised in these field names, and
		// their keys carry the same capitals.
		R.id.user_set_center_layout_Five = _context.getResourceId("id.user_set_center_layout_Five");
		R.id.user_set_center_layout_Five_etNewPassword = _context.getResourceId("id.user_set_center_layout_Five_etNewPassword");
		R.id.user_set_center_layout_Five_etOldPassword = _context.getResourceId("id.user_set_center_layout_Five_etOldPassword");
		R.id.user_set_center_layout_Five_etReNewPassword = _context.getResourceId("id.user_set_center_layout_Five_etReNewPassword");
		R.id.user_set_center_layout_Four = _context.getResourceId("id.user_set_center_layout_Four");
		R.id.user_set_center_layout_Four_etIdentityCard = _context.getResourceId("id.user_set_center_layout_Four_etIdentityCard");
		R.id.user_set_center_layout_Four_etTrueName = _context.getResourceId("id.user_set_center_layout_Four_etTrueName");
		R.id.user_set_center_layout_One = _context.getResourceId("id.user_set_center_layout_One");
		R.id.user_set_center_layout_Three = _context.getResourceId("id.user_set_center_layout_Three");
		R.id.user_set_center_layout_Two = _context.getResourceId("id.user_set_center_layout_Two");
		R.id.user_set_center_layout_Two_address = _context.getResourceId("id.user_set_center_layout_Two_address");
		R.id.user_set_center_layout_Two_etNickname = _context.getResourceId("id.user_set_center_layout_Two_etNickname");
		R.id.user_set_center_layout_Two_etPhoneNum = _context.getResourceId("id.user_set_center_layout_Two_etPhoneNum");
		R.id.user_set_center_layout_Two_tvBirthday = _context.getResourceId("id.user_set_center_layout_Two_tvBirthday");
		// Here the segment is lowercase three, while the neighbouring layout_Three field uses a
		// capital. The two are distinct names, and each key mirrors its own field.
		R.id.user_set_center_layout_three_etAnswer1 = _context.getResourceId("id.user_set_center_layout_three_etAnswer1");
		R.id.user_set_center_layout_three_etAnswer2 = _context.getResourceId("id.user_set_center_layout_three_etAnswer2");
		R.id.user_set_center_layout_three_spQuestion1 = _context.getResourceId("id.user_set_center_layout_three_spQuestion1");
		R.id.user_set_center_layout_three_spQuestion2 = _context.getResourceId("id.user_set_center_layout_three_spQuestion2");
		R.id.user_set_female = _context.getResourceId("id.user_set_female");
		R.id.user_set_ivUserpic = _context.getResourceId("id.user_set_ivUserpic");
		R.id.user_set_layout = _context.getResourceId("id.user_set_layout");
		R.id.user_set_male = _context.getResourceId("id.user_set_male");
		R.id.user_set_top_layout_One = _context.getResourceId("id.user_set_top_layout_One");
		R.id.user_set_top_layout_Two = _context.getResourceId("id.user_set_top_layout_Two");
		R.id.user_set_top_tvTitle = _context.getResourceId("id.user_set_top_tvTitle");
		R.id.user_set_tvNickname = _context.getResourceId("id.user_set_tvNickname");
		R.id.user_set_tvUserName = _context.getResourceId("id.user_set_tvUserName");
		R.id.webview = _context.getResourceId("id.webview");
	    Log.d(TAG, "---------layout-------"+ _context.getResourceId("layout.expandable_chooser_row"));
		// Layout ids are mapped after view ids. The order of groups changes only the order of the
		// sample log lines, since no lookup depends on an earlier assignment.
		R.layout.expandable_chooser_row = _context.getResourceId("layout.expandable_chooser_row");
		R.layout.expandable_multiple_chooser_row = _context.getResourceId("layout.expandable_multiple_chooser_row");
		R.layout.g_activity_download = _context.getResourceId("layout.g_activity_download");
		R.layout.g_bottom_include = _context.getResourceId("layout.g_bottom_include");
		R.layout.g_buy = _context.getResourceId("layout.g_buy");
		R.layout.g_find_password = _context.getResourceId("layout.g_find_password");
		R.layout.g_landing = _context.getResourceId("layout.g_landing");
		R.layout.g_main = _context.getResourceId("layout.g_main");
		R.layout.g_moregame = _context.getResourceId("layout.g_moregame");
		R.layout.g_moregame_item = _context.getResourceId("layout.g_moregame_item");
		R.layout.g_notification_layout = _context.getResourceId("layout.g_notification_layout");
		R.layout.g_quick_game = _context.getResourceId("layout.g_quick_game");
		R.layout.g_register = _context.getResourceId("layout.g_register");
		R.layout.g_top_include = _context.getResourceId("layout.g_top_include");
		R.layout.g_user_set = _context.getResourceId("layout.g_user_set");
		R.layout.g_webview_layout = _context.getResourceId("layout.g_webview_layout");
		R.layout.main = _context.getResourceId("layout.main");
		R.layout.multiple_file_selection_panel = _context.getResourceId("layout.multiple_file_selection_panel");
		R.layout.ssl_certificate_warning = _context.getResourceId("layout.ssl_certificate_warning");
	    Log.d(TAG, "---------raw-------"+ _context.getResourceId("raw.debugger"));
		// Raw entries identify packaged files only by id. This method never opens them; it just
		// records the numbers the context reports.
		R.raw.debugger = _context.getResourceId("raw.debugger");
		R.raw.debuginfo = _context.getResourceId("raw.debuginfo");
		R.raw.mms_cfg = _context.getResourceId("raw.mms_cfg");
		R.raw.rgba8888 = _context.getResourceId("raw.rgba8888");
		R.raw.ss_cfg = _context.getResourceId("raw.ss_cfg");
		R.raw.ss_sgn = _context.getResourceId("raw.ss_sgn");
		// The string group starts without a sample log line of its own, so in logcat the raw
		// sample is followed directly by the style sample. Its ids are still assigned exactly like
		// the others.
		R.string.Cancel = _context.getResourceId("string.Cancel");
		// Upper-case names such as these IDA_ entries are looked up exactly as written, using the
		// same "string." key form as the lower-case entries below.
		R.string.IDA_APP_DEBUGGER_TIMEOUT_INFO = _context.getResourceId("string.IDA_APP_DEBUGGER_TIMEOUT_INFO");
		R.string.IDA_APP_UNABLE_LISTEN_ERROR = _context.getResourceId("string.IDA_APP_UNABLE_LISTEN_ERROR");
		R.string.IDA_APP_WAITING_DEBUGGER_TITLE = _context.getResourceId("string.IDA_APP_WAITING_DEBUGGER_TITLE");
		R.string.IDA_APP_WAITING_DEBUGGER_WARNING = _context.getResourceId("string.IDA_APP_WAITING_DEBUGGER_WARNING");
		R.string.IDA_CERTIFICATE_DETAILS = _context.getResourceId("string.IDA_CERTIFICATE_DETAILS");
		R.string.IDA_CURL_INTERFACE_ALLSESS = _context.getResourceId("string.IDA_CURL_INTERFACE_ALLSESS");
		R.string.IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE = _context.getResourceId("string.IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE");
		R.string.IDA_CURL_INTERFACE_CNAME_MSG = _context.getResourceId("string.IDA_CURL_INTERFACE_CNAME_MSG");
		R.string.IDA_CURL_INTERFACE_NOSESS = _context.getResourceId("string.IDA_CURL_INTERFACE_NOSESS");
		R.string.IDA_CURL_INTERFACE_OK = _context.getResourceId("string.IDA_CURL_INTERFACE_OK");
		R.string.IDA_CURL_INTERFACE_SERVER = _context.getResourceId("string.IDA_CURL_INTERFACE_SERVER");
		R.string.IDA_CURL_INTERFACE_THISSESS = _context.getResourceId("string.IDA_CURL_INTERFACE_THISSESS");
		R.string.IDA_CURL_INTERFACE_TRUSTSER = _context.getResourceId("string.IDA_CURL_INTERFACE_TRUSTSER");
		R.string.IDA_CURL_INTERFACE_UNVERSER_2 = _context.getResourceId("string.IDA_CURL_INTERFACE_UNVERSER_2");
		R.string.IDA_CURL_INTERFACE_VIEW_CERT = _context.getResourceId("string.IDA_CURL_INTERFACE_VIEW_CERT");
		R.string.IDA_CURL_SSL_SECURITY_WARNING = _context.getResourceId("string.IDA_CURL_SSL_SECURITY_WARNING");
		R.string.app_name = _context.getResourceId("string.app_name");
		R.string.app_version = _context.getResourceId("string.app_version");
		R.string.audio_files = _context.getResourceId("string.audio_files");
		R.string.button_cancel = _context.getResourceId("string.button_cancel");
		R.string.button_continue = _context.getResourceId("string.button_continue");
		R.string.button_exit = _context.getResourceId("string.button_exit");
		R.string.button_install = _context.getResourceId("string.button_install");
		R.string.button_no = _context.getResourceId("string.button_no");
		R.string.button_ok = _context.getResourceId("string.button_ok");
		R.string.button_yes = _context.getResourceId("string.button_yes");
		R.string.check_sign_failed = _context.getResourceId("string.check_sign_failed");
		R.string.confirm_install = _context.getResourceId("string.confirm_install");
		R.string.confirm_install_hint = _context.getResourceId("string.confirm_install_hint");
		R.string.empty_file_list = _context.getResourceId("string.empty_file_list");
		R.string.file_download = _context.getResourceId("string.file_download");
		R.string.file_save_as = _context.getResourceId("string.file_save_as");
		R.string.file_upload = _context.getResourceId("string.file_upload");
		R.string.flash_browser_plugin = _context.getResourceId("string.flash_browser_plugin");
		R.string.game_server_RB_four = _context.getResourceId("string.game_server_RB_four");
		R.string.game_server_RB_one = _context.getResourceId("string.game_server_RB_one");
		R.string.game_server_top_tv = _context.getResourceId("string.game_server_top_tv");
		R.string.hello = _context.getResourceId("string.hello");
		R.string.image_files = _context.getResourceId("string.image_files");
		R.string.landing = _context.getResourceId("string.landing");
		R.string.login = _context.getResourceId("string.login");
		R.string.login_cancel = _context.getResourceId("string.login_cancel");
		R.string.login_submit = _context.getResourceId("string.login_submit");
		R.string.main_email = _context.getResourceId("string.main_email");
		R.string.main_passWord = _context.getResourceId("string.main_passWord");
		R.string.main_rePassWord = _context.getResourceId("string.main_rePassWord");
		R.string.main_userName = _context.getResourceId("string.main_userName");
		R.string.pay_tvTitle_tv = _context.getResourceId("string.pay_tvTitle_tv");
		R.string.remote_call_failed = _context.getResourceId("string.remote_call_failed");
		R.string.text_install_runtime = _context.getResourceId("string.text_install_runtime");
		R.string.text_runtime_on_external_storage = _context.getResourceId("string.text_runtime_on_external_storage");
		R.string.text_runtime_required = _context.getResourceId("string.text_runtime_required");
		R.string.title_adobe_air = _context.getResourceId("string.title_adobe_air");
		R.string.video_files = _context.getResourceId("string.video_files");
	    Log.d(TAG, "---------style-------"+ _context.getResourceId("style.AnimationActivity"));
		// Style names that contain underscores, such as Theme_NoShadow and Theme_NoTitle_my, use
		// that same underscore form in both the field and the key.
		R.style.AnimationActivity = _context.getResourceId("style.AnimationActivity");
		R.style.TextCenterPayRadioButton = _context.getResourceId("style.TextCenterPayRadioButton");
		R.style.ThemeActivity = _context.getResourceId("style.ThemeActivity");
		R.style.Theme_NoShadow = _context.getResourceId("style.Theme_NoShadow");
		R.style.Theme_NoTitle_my = _context.getResourceId("style.Theme_NoTitle_my");
		R.style.Theme_PayActivity = _context.getResourceId("style.Theme_PayActivity");
	    Log.d(TAG, "---------xml-------"+ _context.getResourceId("xml.tuiguang_id"));
		// The final assignment. Once it runs, every listed field holds the id this context
		// reported, and the method returns with R remapped. A later call with a context whose ids
		// differ for either guard field runs the whole remap again.
		R.xml.tuiguang_id = _context.getResourceId("xml.tuiguang_id");
	}
}
