package com.dratavia.dolphin;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.dratavia.dolphin.rg.R;

/**
 * Holds only the static lookup table from layout to binding code. The table is filled once, in the
 * static initializer, when the class is first initialized, before any code can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps each layout resource id to the numeric code of its binding.
    public static final SparseIntArray layoutIdMap = new SparseIntArray(412);

    static {
        // The map is created with capacity 412, exactly the number of entries put here, so filling
        // it never has to grow its backing arrays. A layout added beyond that still works, because
        // SparseIntArray grows on demand; the capacity just stops matching. Codes run without gaps
        // from 1 to 412, and none is 0. SparseIntArray.get returns 0 for a key it does not hold,
        // so a layout missing from this table can never be taken for one that is present. Entries
        // follow ascending order of layout name, compared character by character, so "car_search"
        // comes before "card_id" because '_' sorts before 'd'. Each code is the entry's position
        // in that order. Inserting a layout in the middle therefore shifts every later code by
        // one. For example, a new name sorting just before item_activity would push it from 201 to
        // 202 and item_agency from 202 to 203. Anything that compares against these numbers must
        // change with them. Appending after the last entry with 413 leaves every existing code as
        // it is.
        layoutIdMap.put(R.layout.activity_about_app, 1);
        layoutIdMap.put(R.layout.activity_agency_detail, 2);
        layoutIdMap.put(R.layout.activity_agency_list, 3);
        layoutIdMap.put(R.layout.activity_ai_alarm_deal_log, 4);
        layoutIdMap.put(R.layout.activity_ai_alarm_detail, 5);
        layoutIdMap.put(R.layout.activity_ai_alarm_dispatch, 6);
        layoutIdMap.put(R.layout.activity_ai_alarm_done, 7);
        layoutIdMap.put(R.layout.activity_ai_alarm_list, 8);
        layoutIdMap.put(R.layout.activity_ai_alarm_manage, 9);
        layoutIdMap.put(R.layout.activity_alarm_handle, 10);
        layoutIdMap.put(R.layout.activity_alarm_list, 11);
        layoutIdMap.put(R.layout.activity_asset_inventory, 12);
        layoutIdMap.put(R.layout.activity_asset_manage_search, 13);
        layoutIdMap.put(R.layout.activity_assets, 14);
        layoutIdMap.put(R.layout.activity_assets_detail, 15);
        layoutIdMap.put(R.layout.activity_assets_filter, 16);
        layoutIdMap.put(R.layout.activity_assets_inventory_search, 17);
        layoutIdMap.put(R.layout.activity_assets_manage, 18);
        layoutIdMap.put(R.layout.activity_assets_process, 19);
        layoutIdMap.put(R.layout.activity_attachment, 20);
        layoutIdMap.put(R.layout.activity_banner_detail, 21);
        layoutIdMap.put(R.layout.activity_big_code, 22);
        layoutIdMap.put(R.layout.activity_bind_company, 23);
        layoutIdMap.put(R.layout.activity_bind_company_list, 24);
        layoutIdMap.put(R.layout.activity_bind_detail, 25);
        layoutIdMap.put(R.layout.activity_booking_apply, 26);
        layoutIdMap.put(R.layout.activity_booking_confirm, 27);
        layoutIdMap.put(R.layout.activity_booking_list, 28);
        layoutIdMap.put(R.layout.activity_booking_room_list, 29);
        layoutIdMap.put(R.layout.activity_car_detail, 30);
        layoutIdMap.put(R.layout.activity_car_search, 31);
        layoutIdMap.put(R.layout.activity_card_id, 32);
        layoutIdMap.put(R.layout.activity_card_record_list, 33);
        layoutIdMap.put(R.layout.activity_change_password, 34);
        layoutIdMap.put(R.layout.activity_charging_channel_detail, 35);
        layoutIdMap.put(R.layout.activity_charging_pile_detail, 36);
        layoutIdMap.put(R.layout.activity_charging_pile_list, 37);
        layoutIdMap.put(R.layout.activity_charging_pile_search_list, 38);
        layoutIdMap.put(R.layout.activity_checking_in, 39);
        layoutIdMap.put(R.layout.activity_choose_community, 40);
        layoutIdMap.put(R.layout.activity_choose_department, 41);
        layoutIdMap.put(R.layout.activity_choose_responsible, 42);
        layoutIdMap.put(R.layout.activity_choose_responsible_search, 43);
        layoutIdMap.put(R.layout.activity_choose_role, 44);
        layoutIdMap.put(R.layout.activity_client, 45);
        layoutIdMap.put(R.layout.activity_close, 46);
        layoutIdMap.put(R.layout.activity_code, 47);
        layoutIdMap.put(R.layout.activity_collection_list, 48);
        layoutIdMap.put(R.layout.activity_company, 49);
        layoutIdMap.put(R.layout.activity_company_detail, 50);
        layoutIdMap.put(R.layout.activity_company_floor_list, 51);
        layoutIdMap.put(R.layout.activity_company_hall, 52);
        layoutIdMap.put(R.layout.activity_company_phone_list, 53);
        layoutIdMap.put(R.layout.activity_company_user_phone_list, 54);
        layoutIdMap.put(R.layout.activity_complete_info, 55);
        layoutIdMap.put(R.layout.activity_create_inventory, 56);
        layoutIdMap.put(R.layout.activity_detail, 57);
        layoutIdMap.put(R.layout.activity_developing, 58);
        layoutIdMap.put(R.layout.activity_device_list, 59);
        layoutIdMap.put(R.layout.activity_device_search, 60);
        layoutIdMap.put(R.layout.activity_dispatch, 61);
        layoutIdMap.put(R.layout.activity_done, 62);
        layoutIdMap.put(R.layout.activity_employee_check_detail, 63);
        layoutIdMap.put(R.layout.activity_employee_check_list, 64);
        layoutIdMap.put(R.layout.activity_employee_check_search, 65);
        layoutIdMap.put(R.layout.activity_enroll, 66);
        layoutIdMap.put(R.layout.activity_enterprise_phone_book, 67);
        layoutIdMap.put(R.layout.activity_exception_feedback, 68);
        layoutIdMap.put(R.layout.activity_feedback, 69);
        layoutIdMap.put(R.layout.activity_follow_up, 70);
        layoutIdMap.put(R.layout.activity_follow_up_list, 71);
        // activity_let sorts before activity_list because 'e' comes before 'i'. The position, not
        // the meaning of the name, decides the code.
        layoutIdMap.put(R.layout.activity_follow_up_search, 72);
        layoutIdMap.put(R.layout.activity_forget_password, 73);
        layoutIdMap.put(R.layout.activity_home_page_scan, 74);
        layoutIdMap.put(R.layout.activity_hot_line, 75);
        layoutIdMap.put(R.layout.activity_inspection_detail, 76);
        layoutIdMap.put(R.layout.activity_inspection_list, 77);
        layoutIdMap.put(R.layout.activity_inspection_manage, 78);
        layoutIdMap.put(R.layout.activity_inspection_manage_detail, 79);
        layoutIdMap.put(R.layout.activity_inspection_manage_search, 80);
        layoutIdMap.put(R.layout.activity_inspection_report_info, 81);
        layoutIdMap.put(R.layout.activity_inspection_search, 82);
        layoutIdMap.put(R.layout.activity_inspection_task_detail, 83);
        layoutIdMap.put(R.layout.activity_inventory_detail, 84);
        layoutIdMap.put(R.layout.activity_inventory_list_search, 85);
        layoutIdMap.put(R.layout.activity_inventory_range, 86);
        layoutIdMap.put(R.layout.activity_let, 87);
        layoutIdMap.put(R.layout.activity_list, 88);
        layoutIdMap.put(R.layout.activity_login, 89);
        layoutIdMap.put(R.layout.activity_main, 90);
        layoutIdMap.put(R.layout.activity_maintenance_detail, 91);
        layoutIdMap.put(R.layout.activity_meeting_room_filter, 92);
        layoutIdMap.put(R.layout.activity_meeting_room_order_detail, 93);
        layoutIdMap.put(R.layout.activity_message_detail, 94);
        layoutIdMap.put(R.layout.activity_monitor, 95);
        layoutIdMap.put(R.layout.activity_monitor_check, 96);
        layoutIdMap.put(R.layout.activity_monitor_check_search, 97);
        layoutIdMap.put(R.layout.activity_my_order, 98);
        layoutIdMap.put(R.layout.activity_my_visitor, 99);
        layoutIdMap.put(R.layout.activity_news_list, 100);
        layoutIdMap.put(R.layout.activity_notice_detail, 101);
        layoutIdMap.put(R.layout.activity_notice_detail_url, 102);
        layoutIdMap.put(R.layout.activity_notice_list, 103);
        layoutIdMap.put(R.layout.activity_notice_type, 104);
        layoutIdMap.put(R.layout.activity_order_center, 105);
        layoutIdMap.put(R.layout.activity_order_list, 106);
        layoutIdMap.put(R.layout.activity_order_search, 107);
        layoutIdMap.put(R.layout.activity_park_detail, 108);
        layoutIdMap.put(R.layout.activity_park_phone_list, 109);
        layoutIdMap.put(R.layout.activity_parking, 110);
        layoutIdMap.put(R.layout.activity_parse_result, 111);
        layoutIdMap.put(R.layout.activity_patrol, 112);
        layoutIdMap.put(R.layout.activity_patrol_manage, 113);
        layoutIdMap.put(R.layout.activity_patrol_manage_point_detail, 114);
        layoutIdMap.put(R.layout.activity_patrol_manage_point_record, 115);
        layoutIdMap.put(R.layout.activity_patrol_manage_search_point_record, 116);
        layoutIdMap.put(R.layout.activity_patrol_plan, 117);
        layoutIdMap.put(R.layout.activity_patrol_plan_detail, 118);
        layoutIdMap.put(R.layout.activity_patrol_plan_dot, 119);
        layoutIdMap.put(R.layout.activity_patrol_plan_dot_detail, 120);
        layoutIdMap.put(R.layout.activity_personal_info, 121);
        layoutIdMap.put(R.layout.activity_phone_book, 122);
        layoutIdMap.put(R.layout.activity_phone_detail, 123);
        layoutIdMap.put(R.layout.activity_point_detail, 124);
        layoutIdMap.put(R.layout.activity_point_record, 125);
        layoutIdMap.put(R.layout.activity_policy, 126);
        layoutIdMap.put(R.layout.activity_policy_detail, 127);
        layoutIdMap.put(R.layout.activity_policy_list, 128);
        layoutIdMap.put(R.layout.activity_preview_monitor, 129);
        layoutIdMap.put(R.layout.activity_random_inspection, 130);
        layoutIdMap.put(R.layout.activity_random_inspection_detail, 131);
        layoutIdMap.put(R.layout.activity_random_inspection_search, 132);
        layoutIdMap.put(R.layout.activity_record_list, 133);
        layoutIdMap.put(R.layout.activity_register, 134);
        layoutIdMap.put(R.layout.activity_repair_record, 135);
        layoutIdMap.put(R.layout.activity_report, 136);
        layoutIdMap.put(R.layout.activity_report_center, 137);
        layoutIdMap.put(R.layout.activity_report_forms, 138);
        layoutIdMap.put(R.layout.activity_roles_list, 139);
        layoutIdMap.put(R.layout.activity_room_detail, 140);
        layoutIdMap.put(R.layout.activity_route_detail, 141);
        layoutIdMap.put(R.layout.activity_scan, 142);
        layoutIdMap.put(R.layout.activity_search_community, 143);
        layoutIdMap.put(R.layout.activity_search_company, 144);
        layoutIdMap.put(R.layout.activity_search_phone_user, 145);
        layoutIdMap.put(R.layout.activity_search_point, 146);
        layoutIdMap.put(R.layout.activity_service, 147);
        layoutIdMap.put(R.layout.activity_service_detail, 148);
        layoutIdMap.put(R.layout.activity_service_list, 149);
        layoutIdMap.put(R.layout.activity_service_protocol, 150);
        layoutIdMap.put(R.layout.activity_service_search, 151);
        layoutIdMap.put(R.layout.activity_setting, 152);
        layoutIdMap.put(R.layout.activity_splash, 153);
        layoutIdMap.put(R.layout.activity_star_company, 154);
        // Codes 170 to 179 cover names that sort after activity_ and before fragment_. These are
        // the top, tab and follow_up layouts.
        layoutIdMap.put(R.layout.activity_suggestion, 155);
        layoutIdMap.put(R.layout.activity_transfer, 156);
        layoutIdMap.put(R.layout.activity_update_assets_detail, 157);
        layoutIdMap.put(R.layout.activity_update_info, 158);
        layoutIdMap.put(R.layout.activity_update_phone_number, 159);
        layoutIdMap.put(R.layout.activity_update_type, 160);
        layoutIdMap.put(R.layout.activity_visitor_application, 161);
        layoutIdMap.put(R.layout.activity_visitor_record, 162);
        layoutIdMap.put(R.layout.activity_visitor_record_detail, 163);
        layoutIdMap.put(R.layout.activity_visitor_record_search, 164);
        // Codes 180 to 200 are the fragment_ layouts, 21 in all. For example, fragment_home sits
        // six places after fragment_ai_alarm_list, so it gets 180 + 6 = 186.
        layoutIdMap.put(R.layout.activity_visitor_records, 165);
        layoutIdMap.put(R.layout.activity_visitor_search, 166);
        layoutIdMap.put(R.layout.activity_water_electricity_detail, 167);
        layoutIdMap.put(R.layout.activity_water_electricity_info, 168);
        layoutIdMap.put(R.layout.activity_x5_web_viewer, 169);
        layoutIdMap.put(R.layout.agency_detail_top, 170);
        layoutIdMap.put(R.layout.company_detail_top, 171);
        layoutIdMap.put(R.layout.custom_device_tab, 172);
        layoutIdMap.put(R.layout.custom_employee_check_tab, 173);
        layoutIdMap.put(R.layout.custom_service_tab, 174);
        layoutIdMap.put(R.layout.custom_tab, 175);
        layoutIdMap.put(R.layout.custom_visitor_tab, 176);
        layoutIdMap.put(R.layout.follow_up_bottom, 177);
        layoutIdMap.put(R.layout.follow_up_middle, 178);
        layoutIdMap.put(R.layout.follow_up_top, 179);
        layoutIdMap.put(R.layout.fragment_ai_alarm_list, 180);
        layoutIdMap.put(R.layout.fragment_ai_alarm_manage, 181);
        layoutIdMap.put(R.layout.fragment_canvass, 182);
        layoutIdMap.put(R.layout.fragment_charge_pile_order, 183);
        layoutIdMap.put(R.layout.fragment_contract, 184);
        layoutIdMap.put(R.layout.fragment_enterprise_phone_book, 185);
        // Codes 201 to 404 are the item_ layouts, 204 entries. This is the largest block, so a
        // change here shifts the most codes after it.
        layoutIdMap.put(R.layout.fragment_home, 186);
        layoutIdMap.put(R.layout.fragment_inventory_list, 187);
        layoutIdMap.put(R.layout.fragment_loading, 188);
        layoutIdMap.put(R.layout.fragment_meeting_room_order, 189);
        layoutIdMap.put(R.layout.fragment_my_visitor, 190);
        layoutIdMap.put(R.layout.fragment_patrol_plan, 191);
        layoutIdMap.put(R.layout.fragment_patrol_plan_refresh, 192);
        layoutIdMap.put(R.layout.fragment_person_list, 193);
        layoutIdMap.put(R.layout.fragment_point, 194);
        layoutIdMap.put(R.layout.fragment_rent, 195);
        layoutIdMap.put(R.layout.fragment_route, 196);
        layoutIdMap.put(R.layout.fragment_service, 197);
        layoutIdMap.put(R.layout.fragment_user_center, 198);
        layoutIdMap.put(R.layout.fragment_water_electricity_info, 199);
        layoutIdMap.put(R.layout.fragment_workbench, 200);
        layoutIdMap.put(R.layout.item_activity, 201);
        layoutIdMap.put(R.layout.item_agency, 202);
        layoutIdMap.put(R.layout.item_ai_alarm, 203);
        layoutIdMap.put(R.layout.item_ai_alarm_info, 204);
        layoutIdMap.put(R.layout.item_alarm, 205);
        layoutIdMap.put(R.layout.item_alarm_deal_log, 206);
        layoutIdMap.put(R.layout.item_alarm_dispatch, 207);
        layoutIdMap.put(R.layout.item_alarm_info, 208);
        layoutIdMap.put(R.layout.item_alarm_photo, 209);
        layoutIdMap.put(R.layout.item_area_code, 210);
        layoutIdMap.put(R.layout.item_area_info, 211);
        layoutIdMap.put(R.layout.item_area_rate, 212);
        layoutIdMap.put(R.layout.item_asset_info, 213);
        layoutIdMap.put(R.layout.item_assets_area, 214);
        layoutIdMap.put(R.layout.item_assets_detail, 215);
        layoutIdMap.put(R.layout.item_assets_divider, 216);
        layoutIdMap.put(R.layout.item_assets_inventory, 217);
        layoutIdMap.put(R.layout.item_assets_manage, 218);
        layoutIdMap.put(R.layout.item_assets_photo, 219);
        layoutIdMap.put(R.layout.item_assets_process, 220);
        layoutIdMap.put(R.layout.item_attachment, 221);
        layoutIdMap.put(R.layout.item_bind_company, 222);
        layoutIdMap.put(R.layout.item_booking_meeting_room, 223);
        layoutIdMap.put(R.layout.item_calendar, 224);
        layoutIdMap.put(R.layout.item_calendar_date, 225);
        layoutIdMap.put(R.layout.item_calendar_window, 226);
        layoutIdMap.put(R.layout.item_canvass_requirement_analysis, 227);
        layoutIdMap.put(R.layout.item_car_record, 228);
        layoutIdMap.put(R.layout.item_charge_pile_order, 229);
        layoutIdMap.put(R.layout.item_charging_pile, 230);
        layoutIdMap.put(R.layout.item_charging_pile_channel, 231);
        layoutIdMap.put(R.layout.item_choose_department, 232);
        layoutIdMap.put(R.layout.item_collection_activity, 233);
        layoutIdMap.put(R.layout.item_collection_news, 234);
        layoutIdMap.put(R.layout.item_collection_service, 235);
        layoutIdMap.put(R.layout.item_community_name, 236);
        layoutIdMap.put(R.layout.item_company_floor, 237);
        layoutIdMap.put(R.layout.item_company_info, 238);
        layoutIdMap.put(R.layout.item_company_name, 239);
        layoutIdMap.put(R.layout.item_company_type, 240);
        layoutIdMap.put(R.layout.item_company_type_menu, 241);
        layoutIdMap.put(R.layout.item_contract_amount, 242);
        layoutIdMap.put(R.layout.item_contract_area, 243);
        layoutIdMap.put(R.layout.item_contract_number, 244);
        layoutIdMap.put(R.layout.item_department, 245);
        layoutIdMap.put(R.layout.item_edu, 246);
        layoutIdMap.put(R.layout.item_education_info, 247);
        layoutIdMap.put(R.layout.item_electricity_detail, 248);
        layoutIdMap.put(R.layout.item_electricity_info, 249);
        layoutIdMap.put(R.layout.item_employee_check, 250);
        layoutIdMap.put(R.layout.item_enterprise_contract, 251);
        layoutIdMap.put(R.layout.item_fee, 252);
        layoutIdMap.put(R.layout.item_filter, 253);
        layoutIdMap.put(R.layout.item_filter_menu, 254);
        layoutIdMap.put(R.layout.item_hall_company, 255);
        layoutIdMap.put(R.layout.item_handle_bottom, 256);
        layoutIdMap.put(R.layout.item_handle_result, 257);
        layoutIdMap.put(R.layout.item_handle_top, 258);
        layoutIdMap.put(R.layout.item_hikversion_monitor, 259);
        layoutIdMap.put(R.layout.item_home_banner, 260);
        layoutIdMap.put(R.layout.item_home_column_button, 261);
        layoutIdMap.put(R.layout.item_home_investment_service, 262);
        layoutIdMap.put(R.layout.item_home_main_button, 263);
        // The name is spelled item_inpection_person. It sorts before item_inspection because "inp"
        // comes before "ins", which is why it takes 279 and item_inspection takes 280. Correcting
        // the spelling would move it and renumber both.
        layoutIdMap.put(R.layout.item_home_news_flash, 264);
        layoutIdMap.put(R.layout.item_home_park_activity, 265);
        layoutIdMap.put(R.layout.item_home_rv_colum_button, 266);
        layoutIdMap.put(R.layout.item_home_rv_main_button, 267);
        layoutIdMap.put(R.layout.item_home_service_button, 268);
        layoutIdMap.put(R.layout.item_home_service_button_menu, 269);
        layoutIdMap.put(R.layout.item_home_todo, 270);
        layoutIdMap.put(R.layout.item_home_todo_inspection, 271);
        layoutIdMap.put(R.layout.item_home_todo_order, 272);
        layoutIdMap.put(R.layout.item_home_todo_patrol, 273);
        layoutIdMap.put(R.layout.item_image_add, 274);
        layoutIdMap.put(R.layout.item_image_editor, 275);
        layoutIdMap.put(R.layout.item_image_viewer, 276);
        layoutIdMap.put(R.layout.item_industry, 277);
        layoutIdMap.put(R.layout.item_industry_info, 278);
        layoutIdMap.put(R.layout.item_inpection_person, 279);
        layoutIdMap.put(R.layout.item_inspection, 280);
        layoutIdMap.put(R.layout.item_inspection_condition, 281);
        layoutIdMap.put(R.layout.item_inspection_device, 282);
        layoutIdMap.put(R.layout.item_inspection_empty, 283);
        layoutIdMap.put(R.layout.item_inspection_manage, 284);
        layoutIdMap.put(R.layout.item_inspection_record, 285);
        layoutIdMap.put(R.layout.item_inventory, 286);
        layoutIdMap.put(R.layout.item_license_plate, 287);
        layoutIdMap.put(R.layout.item_maintenance, 288);
        layoutIdMap.put(R.layout.item_maintenance_device, 289);
        layoutIdMap.put(R.layout.item_maintenance_record, 290);
        layoutIdMap.put(R.layout.item_maintenance_state, 291);
        layoutIdMap.put(R.layout.item_meeting_calendar, 292);
        layoutIdMap.put(R.layout.item_meeting_room, 293);
        layoutIdMap.put(R.layout.item_meeting_room_order, 294);
        layoutIdMap.put(R.layout.item_month_income, 295);
        layoutIdMap.put(R.layout.item_month_income_comparison, 296);
        layoutIdMap.put(R.layout.item_name, 297);
        layoutIdMap.put(R.layout.item_network_state, 298);
        layoutIdMap.put(R.layout.item_news, 299);
        layoutIdMap.put(R.layout.item_notice, 300);
        layoutIdMap.put(R.layout.item_notice_type, 301);
        layoutIdMap.put(R.layout.item_office_building, 302);
        layoutIdMap.put(R.layout.item_order, 303);
        layoutIdMap.put(R.layout.item_order_button_add_feedback, 304);
        layoutIdMap.put(R.layout.item_order_button_assign, 305);
        layoutIdMap.put(R.layout.item_order_button_close, 306);
        layoutIdMap.put(R.layout.item_order_button_divider, 307);
        layoutIdMap.put(R.layout.item_order_button_done, 308);
        layoutIdMap.put(R.layout.item_order_button_evaluate, 309);
        layoutIdMap.put(R.layout.item_order_button_receive, 310);
        layoutIdMap.put(R.layout.item_order_button_self, 311);
        // The four divider variants are ordered four, one, three, two. That is alphabetical order
        // of the words, not numeric order, so their codes 327 to 330 do not follow the numbers in
        // their names.
        layoutIdMap.put(R.layout.item_order_button_start, 312);
        layoutIdMap.put(R.layout.item_order_button_submit, 313);
        layoutIdMap.put(R.layout.item_order_confirm_handled, 314);
        layoutIdMap.put(R.layout.item_order_detail, 315);
        layoutIdMap.put(R.layout.item_order_dispatch, 316);
        layoutIdMap.put(R.layout.item_order_evaluate, 317);
        layoutIdMap.put(R.layout.item_order_evaluate_result, 318);
        layoutIdMap.put(R.layout.item_order_feedback, 319);
        layoutIdMap.put(R.layout.item_order_handler, 320);
        layoutIdMap.put(R.layout.item_order_pay, 321);
        layoutIdMap.put(R.layout.item_order_pictures, 322);
        layoutIdMap.put(R.layout.item_order_reply, 323);
        layoutIdMap.put(R.layout.item_order_reply_result, 324);
        layoutIdMap.put(R.layout.item_order_repoter, 325);
        layoutIdMap.put(R.layout.item_order_title, 326);
        layoutIdMap.put(R.layout.item_order_title_divider_four, 327);
        layoutIdMap.put(R.layout.item_order_title_divider_one, 328);
        layoutIdMap.put(R.layout.item_order_title_divider_three, 329);
        layoutIdMap.put(R.layout.item_order_title_divider_two, 330);
        layoutIdMap.put(R.layout.item_order_transfer, 331);
        layoutIdMap.put(R.layout.item_order_type, 332);
        layoutIdMap.put(R.layout.item_park_comparison, 333);
        layoutIdMap.put(R.layout.item_parking, 334);
        layoutIdMap.put(R.layout.item_patrol_empty, 335);
        layoutIdMap.put(R.layout.item_patrol_plan, 336);
        layoutIdMap.put(R.layout.item_patrol_point, 337);
        layoutIdMap.put(R.layout.item_patrol_point_record, 338);
        layoutIdMap.put(R.layout.item_patrol_record, 339);
        layoutIdMap.put(R.layout.item_patrol_title, 340);
        layoutIdMap.put(R.layout.item_person, 341);
        layoutIdMap.put(R.layout.item_phone_book_department, 342);
        layoutIdMap.put(R.layout.item_phone_book_user, 343);
        layoutIdMap.put(R.layout.item_phone_company, 344);
        layoutIdMap.put(R.layout.item_pic, 345);
        layoutIdMap.put(R.layout.item_picture, 346);
        layoutIdMap.put(R.layout.item_plan_key_point, 347);
        layoutIdMap.put(R.layout.item_plan_point, 348);
        layoutIdMap.put(R.layout.item_point_of_point, 349);
        layoutIdMap.put(R.layout.item_point_record, 350);
        layoutIdMap.put(R.layout.item_policy, 351);
        layoutIdMap.put(R.layout.item_policy_type, 352);
        layoutIdMap.put(R.layout.item_puyan_monitor, 353);
        layoutIdMap.put(R.layout.item_random_inspection_record, 354);
        layoutIdMap.put(R.layout.item_rent_rate, 355);
        layoutIdMap.put(R.layout.item_repair_area, 356);
        layoutIdMap.put(R.layout.item_repair_area_immutable, 357);
        layoutIdMap.put(R.layout.item_repair_desc, 358);
        layoutIdMap.put(R.layout.item_repair_detail_address, 359);
        layoutIdMap.put(R.layout.item_repair_detail_address_immutable, 360);
        layoutIdMap.put(R.layout.item_repair_device_immutable, 361);
        layoutIdMap.put(R.layout.item_repair_location, 362);
        layoutIdMap.put(R.layout.item_repair_location_immutable, 363);
        layoutIdMap.put(R.layout.item_repair_phone, 364);
        layoutIdMap.put(R.layout.item_repair_project, 365);
        layoutIdMap.put(R.layout.item_repair_record, 366);
        layoutIdMap.put(R.layout.item_repair_reporter_immutable, 367);
        layoutIdMap.put(R.layout.item_repair_service_time, 368);
        layoutIdMap.put(R.layout.item_repair_type, 369);
        layoutIdMap.put(R.layout.item_repair_type_immutable, 370);
        layoutIdMap.put(R.layout.item_report_info, 371);
        layoutIdMap.put(R.layout.item_requirement, 372);
        layoutIdMap.put(R.layout.item_requirement_info, 373);
        layoutIdMap.put(R.layout.item_responsible, 374);
        // item_task_blue and item_task_blue_e come before item_task_e because "blue" sorts before
        // "e". A longer name that starts with a shorter one comes right after it.
        layoutIdMap.put(R.layout.item_roles, 375);
        layoutIdMap.put(R.layout.item_room_detail_attr, 376);
        layoutIdMap.put(R.layout.item_room_detail_top, 377);
        layoutIdMap.put(R.layout.item_room_info, 378);
        layoutIdMap.put(R.layout.item_room_state, 379);
        layoutIdMap.put(R.layout.item_route, 380);
        layoutIdMap.put(R.layout.item_route_key_point, 381);
        layoutIdMap.put(R.layout.item_scan_repair, 382);
        layoutIdMap.put(R.layout.item_service, 383);
        layoutIdMap.put(R.layout.item_service_menu, 384);
        layoutIdMap.put(R.layout.item_service_most_used, 385);
        layoutIdMap.put(R.layout.item_service_type, 386);
        layoutIdMap.put(R.layout.item_sort, 387);
        layoutIdMap.put(R.layout.item_star_company, 388);
        layoutIdMap.put(R.layout.item_task, 389);
        // Codes 405 to 412 are the names that sort after item_. let_top, loading_state and its two
        // variants, sub_item and the view_ layouts belong here.
        layoutIdMap.put(R.layout.item_task_blue, 390);
        layoutIdMap.put(R.layout.item_task_blue_e, 391);
        layoutIdMap.put(R.layout.item_task_e, 392);
        layoutIdMap.put(R.layout.item_todo_alarm, 393);
        layoutIdMap.put(R.layout.item_todo_overtime, 394);
        layoutIdMap.put(R.layout.item_todo_pending, 395);
        layoutIdMap.put(R.layout.item_todo_polling, 396);
        layoutIdMap.put(R.layout.item_todo_watch, 397);
        layoutIdMap.put(R.layout.item_type, 398);
        layoutIdMap.put(R.layout.item_user_center, 399);
        layoutIdMap.put(R.layout.item_vacant_area_analysis, 400);
        layoutIdMap.put(R.layout.item_vacant_rate, 401);
        layoutIdMap.put(R.layout.item_visitor, 402);
        layoutIdMap.put(R.layout.item_visitor_record, 403);
        layoutIdMap.put(R.layout.item_workbench_menu, 404);
        layoutIdMap.put(R.layout.let_top, 405);
        // loading_state comes before its suffixed forms because a name that is a prefix of another
        // sorts first. It therefore takes 406, and the no_loading and no_retry variants take 407
        // and 408.
        layoutIdMap.put(R.layout.loading_state, 406);
        layoutIdMap.put(R.layout.loading_state_no_loading, 407);
        layoutIdMap.put(R.layout.loading_state_no_retry, 408);
        layoutIdMap.put(R.layout.sub_item, 409);
        layoutIdMap.put(R.layout.view_search_on_car, 410);
        layoutIdMap.put(R.layout.view_search_on_new, 411);
        // This is the last entry, and its code of 412 equals both the entry count and the capacity
        // given to the map. A new entry goes after this line with 413 unless its name sorts
        // earlier.
        layoutIdMap.put(R.layout.view_toolbar_action, 412);
    }
}
