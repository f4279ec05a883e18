package com.dratavia.dolphin;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import app.common.util.CommonUtils;
import com.dratavia.dolphin.rg.R;
import java.util.HashMap;

// Lookup tables for the layout ids and the binding variable names used by the data binding mapper.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Initial capacity 412 is the same count as the layout tags listed below. A SparseIntArray
     * grows past its capacity on its own, so this number sets only the starting size, not a limit.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(412);

    // Maps each layout tag to its layout resource id.
    public static class InnerLayoutIdLookup {
        /**
         * Capacity 412 equals the number of tags listed below: 103 calls with four pairs each. A
         * HashMap rounds 412 up to a 512-slot table, and at the default load factor of 0.75 its
         * threshold is 384. If every pair lands in this map, the 385th insert doubles the table to
         * 1024 slots once during the initializer.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(412);

        static {
            // This block runs once, when InnerLayoutIdLookup is first initialized, not when the
            // outer class loads. Java's class initialization lock makes the finished map visible
            // to every thread that reads sKeys afterwards. In every call the first layout id comes
            // before sKeys and its tag comes right after sKeys; the other three pairs follow as
            // id, tag. Moving an id away from the tag beside it would attach it to the wrong tag.
            CommonUtils.putFourIntEntries(R.layout.activity_about_app, sKeys, "layout/activity_about_app_0", R.layout.activity_agency_detail, "layout/activity_agency_detail_0", R.layout.activity_agency_list, "layout/activity_agency_list_0", R.layout.activity_ai_alarm_deal_log, "layout/activity_ai_alarm_deal_log_0");
            // Tags are exact, case-sensitive strings in the shape "layout/<name>_0". For example,
            // "layout/activity_login" without the suffix is a different key. HashMap.get returns
            // null for any tag not listed here.
            CommonUtils.putFourIntEntries(R.layout.activity_ai_alarm_detail, sKeys, "layout/activity_ai_alarm_detail_0", R.layout.activity_ai_alarm_dispatch, "layout/activity_ai_alarm_dispatch_0", R.layout.activity_ai_alarm_done, "layout/activity_ai_alarm_done_0", R.layout.activity_ai_alarm_list, "layout/activity_ai_alarm_list_0");
            CommonUtils.putFourIntEntries(R.layout.activity_ai_alarm_manage, sKeys, "layout/activity_ai_alarm_manage_0", R.layout.activity_alarm_handle, "layout/activity_alarm_handle_0", R.layout.activity_alarm_list, "layout/activity_alarm_list_0", R.layout.activity_asset_inventory, "layout/activity_asset_inventory_0");
            // The order is by plain character code. "activity_asset_manage_search" comes before
            // "activity_assets" because '_' (0x5F) sorts below 's' (0x73). Lookups do not depend
            // on this order, but keeping it makes gaps and duplicates easy to spot.
            CommonUtils.putFourIntEntries(R.layout.activity_asset_manage_search, sKeys, "layout/activity_asset_manage_search_0", R.layout.activity_assets, "layout/activity_assets_0", R.layout.activity_assets_detail, "layout/activity_assets_detail_0", R.layout.activity_assets_filter, "layout/activity_assets_filter_0");
            CommonUtils.putFourIntEntries(R.layout.activity_assets_inventory_search, sKeys, "layout/activity_assets_inventory_search_0", R.layout.activity_assets_manage, "layout/activity_assets_manage_0", R.layout.activity_assets_process, "layout/activity_assets_process_0", R.layout.activity_attachment, "layout/activity_attachment_0");
            // A tag listed twice would leave the map with one id for it, not two. The map would
            // then hold fewer distinct keys than the 412 the capacity was sized for.
            CommonUtils.putFourIntEntries(R.layout.activity_banner_detail, sKeys, "layout/activity_banner_detail_0", R.layout.activity_big_code, "layout/activity_big_code_0", R.layout.activity_bind_company, "layout/activity_bind_company_0", R.layout.activity_bind_company_list, "layout/activity_bind_company_list_0");
            CommonUtils.putFourIntEntries(R.layout.activity_bind_detail, sKeys, "layout/activity_bind_detail_0", R.layout.activity_booking_apply, "layout/activity_booking_apply_0", R.layout.activity_booking_confirm, "layout/activity_booking_confirm_0", R.layout.activity_booking_list, "layout/activity_booking_list_0");
            CommonUtils.putFourIntEntries(R.layout.activity_booking_room_list, sKeys, "layout/activity_booking_room_list_0", R.layout.activity_car_detail, "layout/activity_car_detail_0", R.layout.activity_car_search, "layout/activity_car_search_0", R.layout.activity_card_id, "layout/activity_card_id_0");
            CommonUtils.putFourIntEntries(R.layout.activity_card_record_list, sKeys, "layout/activity_card_record_list_0", R.layout.activity_change_password, "layout/activity_change_password_0", R.layout.activity_charging_channel_detail, "layout/activity_charging_channel_detail_0", R.layout.activity_charging_pile_detail, "layout/activity_charging_pile_detail_0");
            CommonUtils.putFourIntEntries(R.layout.activity_charging_pile_list, sKeys, "layout/activity_charging_pile_list_0", R.layout.activity_charging_pile_search_list, "layout/activity_charging_pile_search_list_0", R.layout.activity_checking_in, "layout/activity_checking_in_0", R.layout.activity_choose_community, "layout/activity_choose_community_0");
            CommonUtils.putFourIntEntries(R.layout.activity_choose_department, sKeys, "layout/activity_choose_department_0", R.layout.activity_choose_responsible, "layout/activity_choose_responsible_0", R.layout.activity_choose_responsible_search, "layout/activity_choose_responsible_search_0", R.layout.activity_choose_role, "layout/activity_choose_role_0");
            CommonUtils.putFourIntEntries(R.layout.activity_client, sKeys, "layout/activity_client_0", R.layout.activity_close, "layout/activity_close_0", R.layout.activity_code, "layout/activity_code_0", R.layout.activity_collection_list, "layout/activity_collection_list_0");
            CommonUtils.putFourIntEntries(R.layout.activity_company, sKeys, "layout/activity_company_0", R.layout.activity_company_detail, "layout/activity_company_detail_0", R.layout.activity_company_floor_list, "layout/activity_company_floor_list_0", R.layout.activity_company_hall, "layout/activity_company_hall_0");
            CommonUtils.putFourIntEntries(R.layout.activity_company_phone_list, sKeys, "layout/activity_company_phone_list_0", R.layout.activity_company_user_phone_list, "layout/activity_company_user_phone_list_0", R.layout.activity_complete_info, "layout/activity_complete_info_0", R.layout.activity_create_inventory, "layout/activity_create_inventory_0");
            CommonUtils.putFourIntEntries(R.layout.activity_detail, sKeys, "layout/activity_detail_0", R.layout.activity_developing, "layout/activity_developing_0", R.layout.activity_device_list, "layout/activity_device_list_0", R.layout.activity_device_search, "layout/activity_device_search_0");
            CommonUtils.putFourIntEntries(R.layout.activity_dispatch, sKeys, "layout/activity_dispatch_0", R.layout.activity_done, "layout/activity_done_0", R.layout.activity_employee_check_detail, "layout/activity_employee_check_detail_0", R.layout.activity_employee_check_list, "layout/activity_employee_check_list_0");
            CommonUtils.putFourIntEntries(R.layout.activity_employee_check_search, sKeys, "layout/activity_employee_check_search_0", R.layout.activity_enroll, "layout/activity_enroll_0", R.layout.activity_enterprise_phone_book, "layout/activity_enterprise_phone_book_0", R.layout.activity_exception_feedback, "layout/activity_exception_feedback_0");
            CommonUtils.putFourIntEntries(R.layout.activity_feedback, sKeys, "layout/activity_feedback_0", R.layout.activity_follow_up, "layout/activity_follow_up_0", R.layout.activity_follow_up_list, "layout/activity_follow_up_list_0", R.layout.activity_follow_up_search, "layout/activity_follow_up_search_0");
            CommonUtils.putFourIntEntries(R.layout.activity_forget_password, sKeys, "layout/activity_forget_password_0", R.layout.activity_home_page_scan, "layout/activity_home_page_scan_0", R.layout.activity_hot_line, "layout/activity_hot_line_0", R.layout.activity_inspection_detail, "layout/activity_inspection_detail_0");
            CommonUtils.putFourIntEntries(R.layout.activity_inspection_list, sKeys, "layout/activity_inspection_list_0", R.layout.activity_inspection_manage, "layout/activity_inspection_manage_0", R.layout.activity_inspection_manage_detail, "layout/activity_inspection_manage_detail_0", R.layout.activity_inspection_manage_search, "layout/activity_inspection_manage_search_0");
            CommonUtils.putFourIntEntries(R.layout.activity_inspection_report_info, sKeys, "layout/activity_inspection_report_info_0", R.layout.activity_inspection_search, "layout/activity_inspection_search_0", R.layout.activity_inspection_task_detail, "layout/activity_inspection_task_detail_0", R.layout.activity_inventory_detail, "layout/activity_inventory_detail_0");
            CommonUtils.putFourIntEntries(R.layout.activity_inventory_list_search, sKeys, "layout/activity_inventory_list_search_0", R.layout.activity_inventory_range, "layout/activity_inventory_range_0", R.layout.activity_let, "layout/activity_let_0", R.layout.activity_list, "layout/activity_list_0");
            CommonUtils.putFourIntEntries(R.layout.activity_login, sKeys, "layout/activity_login_0", R.layout.activity_main, "layout/activity_main_0", R.layout.activity_maintenance_detail, "layout/activity_maintenance_detail_0", R.layout.activity_meeting_room_filter, "layout/activity_meeting_room_filter_0");
            CommonUtils.putFourIntEntries(R.layout.activity_meeting_room_order_detail, sKeys, "layout/activity_meeting_room_order_detail_0", R.layout.activity_message_detail, "layout/activity_message_detail_0", R.layout.activity_monitor, "layout/activity_monitor_0", R.layout.activity_monitor_check, "layout/activity_monitor_check_0");
            CommonUtils.putFourIntEntries(R.layout.activity_monitor_check_search, sKeys, "layout/activity_monitor_check_search_0", R.layout.activity_my_order, "layout/activity_my_order_0", R.layout.activity_my_visitor, "layout/activity_my_visitor_0", R.layout.activity_news_list, "layout/activity_news_list_0");
            CommonUtils.putFourIntEntries(R.layout.activity_notice_detail, sKeys, "layout/activity_notice_detail_0", R.layout.activity_notice_detail_url, "layout/activity_notice_detail_url_0", R.layout.activity_notice_list, "layout/activity_notice_list_0", R.layout.activity_notice_type, "layout/activity_notice_type_0");
            CommonUtils.putFourIntEntries(R.layout.activity_order_center, sKeys, "layout/activity_order_center_0", R.layout.activity_order_list, "layout/activity_order_list_0", R.layout.activity_order_search, "layout/activity_order_search_0", R.layout.activity_park_detail, "layout/activity_park_detail_0");
            CommonUtils.putFourIntEntries(R.layout.activity_park_phone_list, sKeys, "layout/activity_park_phone_list_0", R.layout.activity_parking, "layout/activity_parking_0", R.layout.activity_parse_result, "layout/activity_parse_result_0", R.layout.activity_patrol, "layout/activity_patrol_0");
            CommonUtils.putFourIntEntries(R.layout.activity_patrol_manage, sKeys, "layout/activity_patrol_manage_0", R.layout.activity_patrol_manage_point_detail, "layout/activity_patrol_manage_point_detail_0", R.layout.activity_patrol_manage_point_record, "layout/activity_patrol_manage_point_record_0", R.layout.activity_patrol_manage_search_point_record, "layout/activity_patrol_manage_search_point_record_0");
            CommonUtils.putFourIntEntries(R.layout.activity_patrol_plan, sKeys, "layout/activity_patrol_plan_0", R.layout.activity_patrol_plan_detail, "layout/activity_patrol_plan_detail_0", R.layout.activity_patrol_plan_dot, "layout/activity_patrol_plan_dot_0", R.layout.activity_patrol_plan_dot_detail, "layout/activity_patrol_plan_dot_detail_0");
            CommonUtils.putFourIntEntries(R.layout.activity_personal_info, sKeys, "layout/activity_personal_info_0", R.layout.activity_phone_book, "layout/activity_phone_book_0", R.layout.activity_phone_detail, "layout/activity_phone_detail_0", R.layout.activity_point_detail, "layout/activity_point_detail_0");
            CommonUtils.putFourIntEntries(R.layout.activity_point_record, sKeys, "layout/activity_point_record_0", R.layout.activity_policy, "layout/activity_policy_0", R.layout.activity_policy_detail, "layout/activity_policy_detail_0", R.layout.activity_policy_list, "layout/activity_policy_list_0");
            CommonUtils.putFourIntEntries(R.layout.activity_preview_monitor, sKeys, "layout/activity_preview_monitor_0", R.layout.activity_random_inspection, "layout/activity_random_inspection_0", R.layout.activity_random_inspection_detail, "layout/activity_random_inspection_detail_0", R.layout.activity_random_inspection_search, "layout/activity_random_inspection_search_0");
            CommonUtils.putFourIntEntries(R.layout.activity_record_list, sKeys, "layout/activity_record_list_0", R.layout.activity_register, "layout/activity_register_0", R.layout.activity_repair_record, "layout/activity_repair_record_0", R.layout.activity_report, "layout/activity_report_0");
            CommonUtils.putFourIntEntries(R.layout.activity_report_center, sKeys, "layout/activity_report_center_0", R.layout.activity_report_forms, "layout/activity_report_forms_0", R.layout.activity_roles_list, "layout/activity_roles_list_0", R.layout.activity_room_detail, "layout/activity_room_detail_0");
            CommonUtils.putFourIntEntries(R.layout.activity_route_detail, sKeys, "layout/activity_route_detail_0", R.layout.activity_scan, "layout/activity_scan_0", R.layout.activity_search_community, "layout/activity_search_community_0", R.layout.activity_search_company, "layout/activity_search_company_0");
            CommonUtils.putFourIntEntries(R.layout.activity_search_phone_user, sKeys, "layout/activity_search_phone_user_0", R.layout.activity_search_point, "layout/activity_search_point_0", R.layout.activity_service, "layout/activity_service_0", R.layout.activity_service_detail, "layout/activity_service_detail_0");
            CommonUtils.putFourIntEntries(R.layout.activity_service_list, sKeys, "layout/activity_service_list_0", R.layout.activity_service_protocol, "layout/activity_service_protocol_0", R.layout.activity_service_search, "layout/activity_service_search_0", R.layout.activity_setting, "layout/activity_setting_0");
            CommonUtils.putFourIntEntries(R.layout.activity_splash, sKeys, "layout/activity_splash_0", R.layout.activity_star_company, "layout/activity_star_company_0", R.layout.activity_suggestion, "layout/activity_suggestion_0", R.layout.activity_transfer, "layout/activity_transfer_0");
            CommonUtils.putFourIntEntries(R.layout.activity_update_assets_detail, sKeys, "layout/activity_update_assets_detail_0", R.layout.activity_update_info, "layout/activity_update_info_0", R.layout.activity_update_phone_number, "layout/activity_update_phone_number_0", R.layout.activity_update_type, "layout/activity_update_type_0");
            CommonUtils.putFourIntEntries(R.layout.activity_visitor_application, sKeys, "layout/activity_visitor_application_0", R.layout.activity_visitor_record, "layout/activity_visitor_record_0", R.layout.activity_visitor_record_detail, "layout/activity_visitor_record_detail_0", R.layout.activity_visitor_record_search, "layout/activity_visitor_record_search_0");
            CommonUtils.putFourIntEntries(R.layout.activity_visitor_records, sKeys, "layout/activity_visitor_records_0", R.layout.activity_visitor_search, "layout/activity_visitor_search_0", R.layout.activity_water_electricity_detail, "layout/activity_water_electricity_detail_0", R.layout.activity_water_electricity_info, "layout/activity_water_electricity_info_0");
            // Here the list moves past the activity_ layouts into other prefixes (agency_,
            // company_, custom_). These still use the same "layout/<name>_0" shape and the same
            // id-before-tag order.
            CommonUtils.putFourIntEntries(R.layout.activity_x5_web_viewer, sKeys, "layout/activity_x5_web_viewer_0", R.layout.agency_detail_top, "layout/agency_detail_top_0", R.layout.company_detail_top, "layout/company_detail_top_0", R.layout.custom_device_tab, "layout/custom_device_tab_0");
            CommonUtils.putFourIntEntries(R.layout.custom_employee_check_tab, sKeys, "layout/custom_employee_check_tab_0", R.layout.custom_service_tab, "layout/custom_service_tab_0", R.layout.custom_tab, "layout/custom_tab_0", R.layout.custom_visitor_tab, "layout/custom_visitor_tab_0");
            CommonUtils.putFourIntEntries(R.layout.follow_up_bottom, sKeys, "layout/follow_up_bottom_0", R.layout.follow_up_middle, "layout/follow_up_middle_0", R.layout.follow_up_top, "layout/follow_up_top_0", R.layout.fragment_ai_alarm_list, "layout/fragment_ai_alarm_list_0");
            CommonUtils.putFourIntEntries(R.layout.fragment_ai_alarm_manage, sKeys, "layout/fragment_ai_alarm_manage_0", R.layout.fragment_canvass, "layout/fragment_canvass_0", R.layout.fragment_charge_pile_order, "layout/fragment_charge_pile_order_0", R.layout.fragment_contract, "layout/fragment_contract_0");
            CommonUtils.putFourIntEntries(R.layout.fragment_enterprise_phone_book, sKeys, "layout/fragment_enterprise_phone_book_0", R.layout.fragment_home, "layout/fragment_home_0", R.layout.fragment_inventory_list, "layout/fragment_inventory_list_0", R.layout.fragment_loading, "layout/fragment_loading_0");
            CommonUtils.putFourIntEntries(R.layout.fragment_meeting_room_order, sKeys, "layout/fragment_meeting_room_order_0", R.layout.fragment_my_visitor, "layout/fragment_my_visitor_0", R.layout.fragment_patrol_plan, "layout/fragment_patrol_plan_0", R.layout.fragment_patrol_plan_refresh, "layout/fragment_patrol_plan_refresh_0");
            CommonUtils.putFourIntEntries(R.layout.fragment_person_list, sKeys, "layout/fragment_person_list_0", R.layout.fragment_point, "layout/fragment_point_0", R.layout.fragment_rent, "layout/fragment_rent_0", R.layout.fragment_route, "layout/fragment_route_0");
            CommonUtils.putFourIntEntries(R.layout.fragment_service, sKeys, "layout/fragment_service_0", R.layout.fragment_user_center, "layout/fragment_user_center_0", R.layout.fragment_water_electricity_info, "layout/fragment_water_electricity_info_0", R.layout.fragment_workbench, "layout/fragment_workbench_0");
            // The item_ layouts start here and fill most of the remaining groups. Each tag still
            // pairs with the R.layout id of the same name, so a renamed layout needs both halves
            // of its pair changed together.
            CommonUtils.putFourIntEntries(R.layout.item_activity, sKeys, "layout/item_activity_0", R.layout.item_agency, "layout/item_agency_0", R.layout.item_ai_alarm, "layout/item_ai_alarm_0", R.layout.item_ai_alarm_info, "layout/item_ai_alarm_info_0");
            CommonUtils.putFourIntEntries(R.layout.item_alarm, sKeys, "layout/item_alarm_0", R.layout.item_alarm_deal_log, "layout/item_alarm_deal_log_0", R.layout.item_alarm_dispatch, "layout/item_alarm_dispatch_0", R.layout.item_alarm_info, "layout/item_alarm_info_0");
            CommonUtils.putFourIntEntries(R.layout.item_alarm_photo, sKeys, "layout/item_alarm_photo_0", R.layout.item_area_code, "layout/item_area_code_0", R.layout.item_area_info, "layout/item_area_info_0", R.layout.item_area_rate, "layout/item_area_rate_0");
            CommonUtils.putFourIntEntries(R.layout.item_asset_info, sKeys, "layout/item_asset_info_0", R.layout.item_assets_area, "layout/item_assets_area_0", R.layout.item_assets_detail, "layout/item_assets_detail_0", R.layout.item_assets_divider, "layout/item_assets_divider_0");
            CommonUtils.putFourIntEntries(R.layout.item_assets_inventory, sKeys, "layout/item_assets_inventory_0", R.layout.item_assets_manage, "layout/item_assets_manage_0", R.layout.item_assets_photo, "layout/item_assets_photo_0", R.layout.item_assets_process, "layout/item_assets_process_0");
            CommonUtils.putFourIntEntries(R.layout.item_attachment, sKeys, "layout/item_attachment_0", R.layout.item_bind_company, "layout/item_bind_company_0", R.layout.item_booking_meeting_room, "layout/item_booking_meeting_room_0", R.layout.item_calendar, "layout/item_calendar_0");
            CommonUtils.putFourIntEntries(R.layout.item_calendar_date, sKeys, "layout/item_calendar_date_0", R.layout.item_calendar_window, "layout/item_calendar_window_0", R.layout.item_canvass_requirement_analysis, "layout/item_canvass_requirement_analysis_0", R.layout.item_car_record, "layout/item_car_record_0");
            CommonUtils.putFourIntEntries(R.layout.item_charge_pile_order, sKeys, "layout/item_charge_pile_order_0", R.layout.item_charging_pile, "layout/item_charging_pile_0", R.layout.item_charging_pile_channel, "layout/item_charging_pile_channel_0", R.layout.item_choose_department, "layout/item_choose_department_0");
            CommonUtils.putFourIntEntries(R.layout.item_collection_activity, sKeys, "layout/item_collection_activity_0", R.layout.item_collection_news, "layout/item_collection_news_0", R.layout.item_collection_service, "layout/item_collection_service_0", R.layout.item_community_name, "layout/item_community_name_0");
            CommonUtils.putFourIntEntries(R.layout.item_company_floor, sKeys, "layout/item_company_floor_0", R.layout.item_company_info, "layout/item_company_info_0", R.layout.item_company_name, "layout/item_company_name_0", R.layout.item_company_type, "layout/item_company_type_0");
            CommonUtils.putFourIntEntries(R.layout.item_company_type_menu, sKeys, "layout/item_company_type_menu_0", R.layout.item_contract_amount, "layout/item_contract_amount_0", R.layout.item_contract_area, "layout/item_contract_area_0", R.layout.item_contract_number, "layout/item_contract_number_0");
            CommonUtils.putFourIntEntries(R.layout.item_department, sKeys, "layout/item_department_0", R.layout.item_edu, "layout/item_edu_0", R.layout.item_education_info, "layout/item_education_info_0", R.layout.item_electricity_detail, "layout/item_electricity_detail_0");
            CommonUtils.putFourIntEntries(R.layout.item_electricity_info, sKeys, "layout/item_electricity_info_0", R.layout.item_employee_check, "layout/item_employee_check_0", R.layout.item_enterprise_contract, "layout/item_enterprise_contract_0", R.layout.item_fee, "layout/item_fee_0");
            CommonUtils.putFourIntEntries(R.layout.item_filter, sKeys, "layout/item_filter_0", R.layout.item_filter_menu, "layout/item_filter_menu_0", R.layout.item_hall_company, "layout/item_hall_company_0", R.layout.item_handle_bottom, "layout/item_handle_bottom_0");
            CommonUtils.putFourIntEntries(R.layout.item_handle_result, sKeys, "layout/item_handle_result_0", R.layout.item_handle_top, "layout/item_handle_top_0", R.layout.item_hikversion_monitor, "layout/item_hikversion_monitor_0", R.layout.item_home_banner, "layout/item_home_banner_0");
            CommonUtils.putFourIntEntries(R.layout.item_home_column_button, sKeys, "layout/item_home_column_button_0", R.layout.item_home_investment_service, "layout/item_home_investment_service_0", R.layout.item_home_main_button, "layout/item_home_main_button_0", R.layout.item_home_news_flash, "layout/item_home_news_flash_0");
            CommonUtils.putFourIntEntries(R.layout.item_home_park_activity, sKeys, "layout/item_home_park_activity_0", R.layout.item_home_rv_colum_button, "layout/item_home_rv_colum_button_0", R.layout.item_home_rv_main_button, "layout/item_home_rv_main_button_0", R.layout.item_home_service_button, "layout/item_home_service_button_0");
            CommonUtils.putFourIntEntries(R.layout.item_home_service_button_menu, sKeys, "layout/item_home_service_button_menu_0", R.layout.item_home_todo, "layout/item_home_todo_0", R.layout.item_home_todo_inspection, "layout/item_home_todo_inspection_0", R.layout.item_home_todo_order, "layout/item_home_todo_order_0");
            CommonUtils.putFourIntEntries(R.layout.item_home_todo_patrol, sKeys, "layout/item_home_todo_patrol_0", R.layout.item_image_add, "layout/item_image_add_0", R.layout.item_image_editor, "layout/item_image_editor_0", R.layout.item_image_viewer, "layout/item_image_viewer_0");
            CommonUtils.putFourIntEntries(R.layout.item_industry, sKeys, "layout/item_industry_0", R.layout.item_industry_info, "layout/item_industry_info_0", R.layout.item_inpection_person, "layout/item_inpection_person_0", R.layout.item_inspection, "layout/item_inspection_0");
            CommonUtils.putFourIntEntries(R.layout.item_inspection_condition, sKeys, "layout/item_inspection_condition_0", R.layout.item_inspection_device, "layout/item_inspection_device_0", R.layout.item_inspection_empty, "layout/item_inspection_empty_0", R.layout.item_inspection_manage, "layout/item_inspection_manage_0");
            CommonUtils.putFourIntEntries(R.layout.item_inspection_record, sKeys, "layout/item_inspection_record_0", R.layout.item_inventory, "layout/item_inventory_0", R.layout.item_license_plate, "layout/item_license_plate_0", R.layout.item_maintenance, "layout/item_maintenance_0");
            CommonUtils.putFourIntEntries(R.layout.item_maintenance_device, sKeys, "layout/item_maintenance_device_0", R.layout.item_maintenance_record, "layout/item_maintenance_record_0", R.layout.item_maintenance_state, "layout/item_maintenance_state_0", R.layout.item_meeting_calendar, "layout/item_meeting_calendar_0");
            CommonUtils.putFourIntEntries(R.layout.item_meeting_room, sKeys, "layout/item_meeting_room_0", R.layout.item_meeting_room_order, "layout/item_meeting_room_order_0", R.layout.item_month_income, "layout/item_month_income_0", R.layout.item_month_income_comparison, "layout/item_month_income_comparison_0");
            CommonUtils.putFourIntEntries(R.layout.item_name, sKeys, "layout/item_name_0", R.layout.item_network_state, "layout/item_network_state_0", R.layout.item_news, "layout/item_news_0", R.layout.item_notice, "layout/item_notice_0");
            CommonUtils.putFourIntEntries(R.layout.item_notice_type, sKeys, "layout/item_notice_type_0", R.layout.item_office_building, "layout/item_office_building_0", R.layout.item_order, "layout/item_order_0", R.layout.item_order_button_add_feedback, "layout/item_order_button_add_feedback_0");
            CommonUtils.putFourIntEntries(R.layout.item_order_button_assign, sKeys, "layout/item_order_button_assign_0", R.layout.item_order_button_close, "layout/item_order_button_close_0", R.layout.item_order_button_divider, "layout/item_order_button_divider_0", R.layout.item_order_button_done, "layout/item_order_button_done_0");
            CommonUtils.putFourIntEntries(R.layout.item_order_button_evaluate, sKeys, "layout/item_order_button_evaluate_0", R.layout.item_order_button_receive, "layout/item_order_button_receive_0", R.layout.item_order_button_self, "layout/item_order_button_self_0", R.layout.item_order_button_start, "layout/item_order_button_start_0");
            CommonUtils.putFourIntEntries(R.layout.item_order_button_submit, sKeys, "layout/item_order_button_submit_0", R.layout.item_order_confirm_handled, "layout/item_order_confirm_handled_0", R.layout.item_order_detail, "layout/item_order_detail_0", R.layout.item_order_dispatch, "layout/item_order_dispatch_0");
            CommonUtils.putFourIntEntries(R.layout.item_order_evaluate, sKeys, "layout/item_order_evaluate_0", R.layout.item_order_evaluate_result, "layout/item_order_evaluate_result_0", R.layout.item_order_feedback, "layout/item_order_feedback_0", R.layout.item_order_handler, "layout/item_order_handler_0");
            CommonUtils.putFourIntEntries(R.layout.item_order_pay, sKeys, "layout/item_order_pay_0", R.layout.item_order_pictures, "layout/item_order_pictures_0", R.layout.item_order_reply, "layout/item_order_reply_0", R.layout.item_order_reply_result, "layout/item_order_reply_result_0");
            CommonUtils.putFourIntEntries(R.layout.item_order_repoter, sKeys, "layout/item_order_repoter_0", R.layout.item_order_title, "layout/item_order_title_0", R.layout.item_order_title_divider_four, "layout/item_order_title_divider_four_0", R.layout.item_order_title_divider_one, "layout/item_order_title_divider_one_0");
            CommonUtils.putFourIntEntries(R.layout.item_order_title_divider_three, sKeys, "layout/item_order_title_divider_three_0", R.layout.item_order_title_divider_two, "layout/item_order_title_divider_two_0", R.layout.item_order_transfer, "layout/item_order_transfer_0", R.layout.item_order_type, "layout/item_order_type_0");
            CommonUtils.putFourIntEntries(R.layout.item_park_comparison, sKeys, "layout/item_park_comparison_0", R.layout.item_parking, "layout/item_parking_0", R.layout.item_patrol_empty, "layout/item_patrol_empty_0", R.layout.item_patrol_plan, "layout/item_patrol_plan_0");
            CommonUtils.putFourIntEntries(R.layout.item_patrol_point, sKeys, "layout/item_patrol_point_0", R.layout.item_patrol_point_record, "layout/item_patrol_point_record_0", R.layout.item_patrol_record, "layout/item_patrol_record_0", R.layout.item_patrol_title, "layout/item_patrol_title_0");
            CommonUtils.putFourIntEntries(R.layout.item_person, sKeys, "layout/item_person_0", R.layout.item_phone_book_department, "layout/item_phone_book_department_0", R.layout.item_phone_book_user, "layout/item_phone_book_user_0", R.layout.item_phone_company, "layout/item_phone_company_0");
            CommonUtils.putFourIntEntries(R.layout.item_pic, sKeys, "layout/item_pic_0", R.layout.item_picture, "layout/item_picture_0", R.layout.item_plan_key_point, "layout/item_plan_key_point_0", R.layout.item_plan_point, "layout/item_plan_point_0");
            CommonUtils.putFourIntEntries(R.layout.item_point_of_point, sKeys, "layout/item_point_of_point_0", R.layout.item_point_record, "layout/item_point_record_0", R.layout.item_policy, "layout/item_policy_0", R.layout.item_policy_type, "layout/item_policy_type_0");
            CommonUtils.putFourIntEntries(R.layout.item_puyan_monitor, sKeys, "layout/item_puyan_monitor_0", R.layout.item_random_inspection_record, "layout/item_random_inspection_record_0", R.layout.item_rent_rate, "layout/item_rent_rate_0", R.layout.item_repair_area, "layout/item_repair_area_0");
            CommonUtils.putFourIntEntries(R.layout.item_repair_area_immutable, sKeys, "layout/item_repair_area_immutable_0", R.layout.item_repair_desc, "layout/item_repair_desc_0", R.layout.item_repair_detail_address, "layout/item_repair_detail_address_0", R.layout.item_repair_detail_address_immutable, "layout/item_repair_detail_address_immutable_0");
            CommonUtils.putFourIntEntries(R.layout.item_repair_device_immutable, sKeys, "layout/item_repair_device_immutable_0", R.layout.item_repair_location, "layout/item_repair_location_0", R.layout.item_repair_location_immutable, "layout/item_repair_location_immutable_0", R.layout.item_repair_phone, "layout/item_repair_phone_0");
            CommonUtils.putFourIntEntries(R.layout.item_repair_project, sKeys, "layout/item_repair_project_0", R.layout.item_repair_record, "layout/item_repair_record_0", R.layout.item_repair_reporter_immutable, "layout/item_repair_reporter_immutable_0", R.layout.item_repair_service_time, "layout/item_repair_service_time_0");
            CommonUtils.putFourIntEntries(R.layout.item_repair_type, sKeys, "layout/item_repair_type_0", R.layout.item_repair_type_immutable, "layout/item_repair_type_immutable_0", R.layout.item_report_info, "layout/item_report_info_0", R.layout.item_requirement, "layout/item_requirement_0");
            CommonUtils.putFourIntEntries(R.layout.item_requirement_info, sKeys, "layout/item_requirement_info_0", R.layout.item_responsible, "layout/item_responsible_0", R.layout.item_roles, "layout/item_roles_0", R.layout.item_room_detail_attr, "layout/item_room_detail_attr_0");
            CommonUtils.putFourIntEntries(R.layout.item_room_detail_top, sKeys, "layout/item_room_detail_top_0", R.layout.item_room_info, "layout/item_room_info_0", R.layout.item_room_state, "layout/item_room_state_0", R.layout.item_route, "layout/item_route_0");
            CommonUtils.putFourIntEntries(R.layout.item_route_key_point, sKeys, "layout/item_route_key_point_0", R.layout.item_scan_repair, "layout/item_scan_repair_0", R.layout.item_service, "layout/item_service_0", R.layout.item_service_menu, "layout/item_service_menu_0");
            CommonUtils.putFourIntEntries(R.layout.item_service_most_used, sKeys, "layout/item_service_most_used_0", R.layout.item_service_type, "layout/item_service_type_0", R.layout.item_sort, "layout/item_sort_0", R.layout.item_star_company, "layout/item_star_company_0");
            // "item_task_blue_e" sits before "item_task_e" because the sort compares the whole
            // string character by character. At the sixth character of "task_blue_e" and "task_e",
            // 'b' (0x62) is below 'e' (0x65).
            CommonUtils.putFourIntEntries(R.layout.item_task, sKeys, "layout/item_task_0", R.layout.item_task_blue, "layout/item_task_blue_0", R.layout.item_task_blue_e, "layout/item_task_blue_e_0", R.layout.item_task_e, "layout/item_task_e_0");
            CommonUtils.putFourIntEntries(R.layout.item_todo_alarm, sKeys, "layout/item_todo_alarm_0", R.layout.item_todo_overtime, "layout/item_todo_overtime_0", R.layout.item_todo_pending, "layout/item_todo_pending_0", R.layout.item_todo_polling, "layout/item_todo_polling_0");
            CommonUtils.putFourIntEntries(R.layout.item_todo_watch, sKeys, "layout/item_todo_watch_0", R.layout.item_type, "layout/item_type_0", R.layout.item_user_center, "layout/item_user_center_0", R.layout.item_vacant_area_analysis, "layout/item_vacant_area_analysis_0");
            CommonUtils.putFourIntEntries(R.layout.item_vacant_rate, sKeys, "layout/item_vacant_rate_0", R.layout.item_visitor, "layout/item_visitor_0", R.layout.item_visitor_record, "layout/item_visitor_record_0", R.layout.item_workbench_menu, "layout/item_workbench_menu_0");
            CommonUtils.putFourIntEntries(R.layout.let_top, sKeys, "layout/let_top_0", R.layout.loading_state, "layout/loading_state_0", R.layout.loading_state_no_loading, "layout/loading_state_no_loading_0", R.layout.loading_state_no_retry, "layout/loading_state_no_retry_0");
            // This is the last of 103 calls, and every call here passes exactly four id/tag pairs.
            // Adding a layout therefore means filling a new group of four or putting the single
            // pair some other way. The 412 capacity above should then be raised to match.
            CommonUtils.putFourIntEntries(R.layout.sub_item, sKeys, "layout/sub_item_0", R.layout.view_search_on_car, "layout/view_search_on_car_0", R.layout.view_search_on_new, "layout/view_search_on_new_0", R.layout.view_toolbar_action, "layout/view_toolbar_action_0");
        }
    }

    // Maps each binding variable id to its name.
    public static class InnerBrLookup {
        /**
         * Capacity 33 matches the ids 0 to 32 put below, so the backing arrays never have to grow
         * during the initializer. Looking up an id outside 0 to 32 with SparseArray.get returns
         * null.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(33);

        static {
            // Id 0 is "_all", the data binding name for a change to every variable at once. It
            // sorts first because '_' (0x5F) is below every lowercase letter (0x61 and up). The
            // ids follow that sorted order, so each id equals the name's position in the list.
            // Inserting or removing a name shifts the ids of every name after it, and these
            // numbers must stay in step with the variable ids the binding classes pass in. Keys go
            // in ascending order, and SparseArray finds the insertion point by binary search, so
            // each put here appends at the end with no shifting.
            sKeys.put(0, "_all");
            sKeys.put(1, "area");
            sKeys.put(2, "building");
            sKeys.put(3, "callback");
            sKeys.put(4, "chooseId");
            sKeys.put(5, "companyInfo");
            sKeys.put(6, "detail");
            sKeys.put(7, "detailType");
            sKeys.put(8, "educationInfo");
            sKeys.put(9, "floorDetail");
            sKeys.put(10, "industryInfo");
            sKeys.put(11, "isManage");
            sKeys.put(12, "itemClick");
            sKeys.put(13, "monthIncome");
            // "name" is one of the shortest keys here. The list compares strings, not lengths, so
            // "name" sits after "monthIncome" because 'n' (0x6E) is above 'm' (0x6D).
            sKeys.put(14, "name");
            sKeys.put(15, "obj");
            // "onItemClick" and "itemClick" (id 12) are separate entries with separate ids. A
            // layout using one name does not receive a value set through the other.
            sKeys.put(16, "onItemClick");
            sKeys.put(17, "orderPosition");
            sKeys.put(18, "orderShow");
            sKeys.put(19, "outerStatus");
            sKeys.put(20, "position");
            sKeys.put(21, "rentRate");
            sKeys.put(22, "rentReport");
            sKeys.put(23, "report");
            sKeys.put(24, "resource");
            sKeys.put(25, "selectedId");
            sKeys.put(26, "showChoose");
            sKeys.put(27, "size");
            sKeys.put(28, "total");
            sKeys.put(29, "type");
            sKeys.put(30, "user");
            // "viewModel" and "viewmodel" are two separate variables because keys compare
            // case-sensitively. 'M' (0x4D) sorts below 'm' (0x6D), which puts viewModel at 31 and
            // viewmodel at 32. Merging them into one name would drop id 32, and any binding still
            // passing that id would get null here.
            sKeys.put(31, "viewModel");
            sKeys.put(32, "viewmodel");
        }
    }
}
