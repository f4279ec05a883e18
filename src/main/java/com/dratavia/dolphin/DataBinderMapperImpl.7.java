package com.dratavia.dolphin;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityBindCompanyListBinding;
import app.databinding.ActivityChangePasswordBinding;
import databinding.ActivityCompanyFloorListBinding;
import databinding.ActivityCompanyHallBinding;
import databinding.ActivityCompanyPhoneListBinding;
import databinding.ActivityCompanyUserPhoneListBinding;
import databinding.ActivityCompleteInfoBinding;
import databinding.ActivityCreateInventoryBinding;
import app.databinding.ActivityDetailBinding;
import databinding.ActivityDevelopingBinding;
import databinding.ActivityDeviceListBinding;
import databinding.ActivityDeviceSearchBinding;
import databinding.ActivityDispatchBinding;
import databinding.ActivityDoneBinding;
import databinding.ActivityEmployeeCheckDetailBinding;
import databinding.ActivityEmployeeCheckListBinding;
import databinding.ActivityEmployeeCheckSearchBinding;
import databinding.ActivityEnrollBinding;
import databinding.ActivityEnterprisePhoneBookBinding;
import databinding.ActivityExceptionFeedbackBinding;
import databinding.ActivityFeedbackBinding;
import databinding.ActivityFollowUpBinding;
import databinding.ActivityFollowUpListBinding;
import databinding.ActivityFollowUpSearchBinding;
import databinding.ActivityForgetPasswordBinding;
import databinding.ActivityHomePageScanBinding;
import databinding.ActivityHotLineBinding;
import databinding.ActivityInspectionDetailBinding;
import databinding.ActivityInspectionListBinding;
import databinding.ActivityInspectionManageBinding;
import databinding.ActivityInspectionManageDetailBinding;
import databinding.ActivityInspectionManageSearchBinding;
import databinding.ActivityInspectionReportInfoBinding;
import databinding.ActivityInspectionSearchBinding;
import databinding.ActivityInspectionTaskDetailBinding;
import databinding.ActivityInventoryDetailBinding;
import databinding.ActivityInventoryListSearchBinding;
import databinding.ActivityInventoryRangeBinding;
import databinding.ActivityLetBinding;
import databinding.ActivityListBinding;
import databinding.ActivityLoginBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityMaintenanceDetailBinding;
import databinding.ActivityMeetingRoomFilterBinding;
import databinding.ActivityMeetingRoomOrderDetailBinding;
import databinding.ActivityMessageDetailBinding;
import databinding.ActivityMonitorBinding;
import databinding.ActivityMonitorCheckBinding;
import databinding.ActivityMonitorCheckSearchBinding;
import databinding.ActivityMyOrderBinding;
import databinding.ActivityMyVisitorBinding;
import databinding.ActivityNewsListBinding;
import app.databinding.AgencyDetailBinding3;
import app.databinding.CalteFenDetailBindingImpl;
import app.databinding.CalteFenMonthBinding;
import app.databinding.AlarmHandleBinding;
import app.databinding.AlarmListBinding;
import app.databinding.AssetsDetailBinding;
import app.databinding.AssetsProcessBinding;
import app.databinding.AttachmentPreviewBinding;
import app.databinding.BindDetailBinding;
import app.databinding.BitmapImageBinding;
import app.databinding.CarDetailBinding;
import app.databinding.CarSearchBinding;
import app.databinding.ChargingChannelDetailBinding;
import app.databinding.ChargingPileDetailBinding;
import app.databinding.ChargingPileListBinding2;
import app.databinding.CheckingInDetailBindingImpl;
import app.databinding.ChooseDepartmentBinding;
import app.databinding.CollectionBinding2;
import app.databinding.CommunityBinding;
import app.databinding.CompanyActivityBinding;
import app.databinding.CompanyDetailBinding2;
import app.databinding.CompanyListBinding;
import app.databinding.FeedbackBinding3;
import app.databinding.FloorPageBinding;
import databinding.FloorPopup;
import app.databinding.FollowUpBinding;
import app.databinding.FormBinding2;
import app.databinding.IdCardInputBinding;
import app.databinding.JobDetailBinding;
import app.databinding.KeywordSearchBinding;
import app.databinding.ListPageBinding;
import app.databinding.ListWithToolbarBinding;
import app.databinding.MainTabBinding;
import app.databinding.MeetingOrderDetailBinding;
import app.databinding.MeetingRoomBookingBinding;
import app.databinding.MeetingRoomListBinding;
import app.databinding.PageListBinding2;
import app.databinding.PositionSelectBinding;
import app.databinding.RecordListBinding3;
import app.databinding.ReportListBinding;
import app.databinding.ResourceListBinding;
import app.databinding.ResourceListBinding3;
import app.databinding.SearchBinding10;
import app.databinding.SearchBinding11;
import app.databinding.SearchBinding8;
import app.databinding.SearchInputBinding;
import app.databinding.SearchListBinding3;
import app.databinding.VersionBinding;
import java.util.HashMap;

/**
 * Maps layout ids to ViewDataBinding instances in two steps. layoutIdMap turns a layout resource
 * id into a small local id, and the local id selects a binding constructor. That constructor is
 * only called if the root view's tag names the same layout, so a mismatch between the two steps
 * throws instead of building the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are the layoutId values passed to getDataBinder; values are the local ids declared below,
   * all at least 1. The field is public and its contents can change at run time, which changes
   * what getDataBinder dispatches. 412 is only an initial capacity, and SparseIntArray grows past
   * it.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(412);

  /**
   * Local ids are the values stored in layoutIdMap, not Android resource ids. They must stay
   * unique, because two constants with the same value in one inner switch fail to compile as
   * duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYAGENCYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYAGENCYLIST = 3;

  private static final int LAYOUT_ACTIVITYAIALARMDEALLOG = 4;

  private static final int LAYOUT_ACTIVITYAIALARMDETAIL = 5;

  private static final int LAYOUT_ACTIVITYAIALARMDISPATCH = 6;

  private static final int LAYOUT_ACTIVITYAIALARMDONE = 7;

  private static final int LAYOUT_ACTIVITYAIALARMLIST = 8;

  private static final int LAYOUT_ACTIVITYAIALARMMANAGE = 9;

  private static final int LAYOUT_ACTIVITYALARMHANDLE = 10;

  private static final int LAYOUT_ACTIVITYALARMLIST = 11;

  private static final int LAYOUT_ACTIVITYASSETINVENTORY = 12;

  private static final int LAYOUT_ACTIVITYASSETMANAGESEARCH = 13;

  private static final int LAYOUT_ACTIVITYASSETS = 14;

  private static final int LAYOUT_ACTIVITYASSETSDETAIL = 15;

  private static final int LAYOUT_ACTIVITYASSETSFILTER = 16;

  private static final int LAYOUT_ACTIVITYASSETSINVENTORYSEARCH = 17;

  private static final int LAYOUT_ACTIVITYASSETSMANAGE = 18;

  private static final int LAYOUT_ACTIVITYASSETSPROCESS = 19;

  private static final int LAYOUT_ACTIVITYATTACHMENT = 20;

  private static final int LAYOUT_ACTIVITYBANNERDETAIL = 21;

  private static final int LAYOUT_ACTIVITYBIGCODE = 22;

  private static final int LAYOUT_ACTIVITYBINDCOMPANY = 23;

  private static final int LAYOUT_ACTIVITYBINDCOMPANYLIST = 24;

  private static final int LAYOUT_ACTIVITYBINDDETAIL = 25;

  private static final int LAYOUT_ACTIVITYBOOKINGAPPLY = 26;

  private static final int LAYOUT_ACTIVITYBOOKINGCONFIRM = 27;

  private static final int LAYOUT_ACTIVITYBOOKINGLIST = 28;

  private static final int LAYOUT_ACTIVITYBOOKINGROOMLIST = 29;

  private static final int LAYOUT_ACTIVITYCARDETAIL = 30;

  private static final int LAYOUT_ACTIVITYCARSEARCH = 31;

  /**
   * Values run in the order of the layout file names rather than the constant names. For example,
   * activity_car_search (31) sorts before activity_card_id (32) because '_' sorts before 'd'.
   */
  private static final int LAYOUT_ACTIVITYCARDID = 32;

  private static final int LAYOUT_ACTIVITYCARDRECORDLIST = 33;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 34;

  private static final int LAYOUT_ACTIVITYCHARGINGCHANNELDETAIL = 35;

  private static final int LAYOUT_ACTIVITYCHARGINGPILEDETAIL = 36;

  private static final int LAYOUT_ACTIVITYCHARGINGPILELIST = 37;

  private static final int LAYOUT_ACTIVITYCHARGINGPILESEARCHLIST = 38;

  private static final int LAYOUT_ACTIVITYCHECKINGIN = 39;

  private static final int LAYOUT_ACTIVITYCHOOSECOMMUNITY = 40;

  private static final int LAYOUT_ACTIVITYCHOOSEDEPARTMENT = 41;

  private static final int LAYOUT_ACTIVITYCHOOSERESPONSIBLE = 42;

  private static final int LAYOUT_ACTIVITYCHOOSERESPONSIBLESEARCH = 43;

  private static final int LAYOUT_ACTIVITYCHOOSEROLE = 44;

  private static final int LAYOUT_ACTIVITYCLIENT = 45;

  private static final int LAYOUT_ACTIVITYCLOSE = 46;

  private static final int LAYOUT_ACTIVITYCODE = 47;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 48;

  private static final int LAYOUT_ACTIVITYCOMPANY = 49;

  /**
   * 50 is the last id of group 0; the next constant starts group 1.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYDETAIL = 50;

  /**
   * 51 is the first id handled by case 1 of the outer switch, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYFLOORLIST = 51;

  private static final int LAYOUT_ACTIVITYCOMPANYHALL = 52;

  private static final int LAYOUT_ACTIVITYCOMPANYPHONELIST = 53;

  private static final int LAYOUT_ACTIVITYCOMPANYUSERPHONELIST = 54;

  private static final int LAYOUT_ACTIVITYCOMPLETEINFO = 55;

  private static final int LAYOUT_ACTIVITYCREATEINVENTORY = 56;

  private static final int LAYOUT_ACTIVITYDETAIL = 57;

  private static final int LAYOUT_ACTIVITYDEVELOPING = 58;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 59;

  private static final int LAYOUT_ACTIVITYDEVICESEARCH = 60;

  private static final int LAYOUT_ACTIVITYDISPATCH = 61;

  private static final int LAYOUT_ACTIVITYDONE = 62;

  private static final int LAYOUT_ACTIVITYEMPLOYEECHECKDETAIL = 63;

  private static final int LAYOUT_ACTIVITYEMPLOYEECHECKLIST = 64;

  private static final int LAYOUT_ACTIVITYEMPLOYEECHECKSEARCH = 65;

  private static final int LAYOUT_ACTIVITYENROLL = 66;

  private static final int LAYOUT_ACTIVITYENTERPRISEPHONEBOOK = 67;

  private static final int LAYOUT_ACTIVITYEXCEPTIONFEEDBACK = 68;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 69;

  private static final int LAYOUT_ACTIVITYFOLLOWUP = 70;

  private static final int LAYOUT_ACTIVITYFOLLOWUPLIST = 71;

  private static final int LAYOUT_ACTIVITYFOLLOWUPSEARCH = 72;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 73;

  private static final int LAYOUT_ACTIVITYHOMEPAGESCAN = 74;

  private static final int LAYOUT_ACTIVITYHOTLINE = 75;

  private static final int LAYOUT_ACTIVITYINSPECTIONDETAIL = 76;

  private static final int LAYOUT_ACTIVITYINSPECTIONLIST = 77;

  private static final int LAYOUT_ACTIVITYINSPECTIONMANAGE = 78;

  private static final int LAYOUT_ACTIVITYINSPECTIONMANAGEDETAIL = 79;

  private static final int LAYOUT_ACTIVITYINSPECTIONMANAGESEARCH = 80;

  private static final int LAYOUT_ACTIVITYINSPECTIONREPORTINFO = 81;

  private static final int LAYOUT_ACTIVITYINSPECTIONSEARCH = 82;

  private static final int LAYOUT_ACTIVITYINSPECTIONTASKDETAIL = 83;

  private static final int LAYOUT_ACTIVITYINVENTORYDETAIL = 84;

  private static final int LAYOUT_ACTIVITYINVENTORYLISTSEARCH = 85;

  private static final int LAYOUT_ACTIVITYINVENTORYRANGE = 86;

  private static final int LAYOUT_ACTIVITYLET = 87;

  private static final int LAYOUT_ACTIVITYLIST = 88;

  private static final int LAYOUT_ACTIVITYLOGIN = 89;

  private static final int LAYOUT_ACTIVITYMAIN = 90;

  private static final int LAYOUT_ACTIVITYMAINTENANCEDETAIL = 91;

  private static final int LAYOUT_ACTIVITYMEETINGROOMFILTER = 92;

  private static final int LAYOUT_ACTIVITYMEETINGROOMORDERDETAIL = 93;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 94;

  private static final int LAYOUT_ACTIVITYMONITOR = 95;

  private static final int LAYOUT_ACTIVITYMONITORCHECK = 96;

  private static final int LAYOUT_ACTIVITYMONITORCHECKSEARCH = 97;

  private static final int LAYOUT_ACTIVITYMYORDER = 98;

  private static final int LAYOUT_ACTIVITYMYVISITOR = 99;

  /**
   * 100 is the last id handled inline: (100 - 1) / 50 = 1, while 101 gives 2 and is passed to
   * getDataBinder101To150.
   */
  private static final int LAYOUT_ACTIVITYNEWSLIST = 100;

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout is not mapped
    // here. That is why local ids start at 1 and the check below is "> 0" rather than ">= 0".
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked before the group dispatch. So every mapped layout, including
      // those handled by the helpers, rejects an untagged root view with a RuntimeException.
      // Unmapped layouts never get this far and return null without touching the tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50; groups from 101 on are handled by helper methods.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds local ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51 gives
        // 50 / 50 = 1 and goes to the next group. The outer switch picks the group from the value
        // alone, so a constant placed in the wrong inner switch is never reached.
        case 0:
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYABOUTAPP: {
              // equals is called on the literal, so a tag that is not a String falls through to
              // the exception rather than causing a ClassCastException. So does any string other
              // than this exact one. Only the "_0" tag of this one layout is accepted.
              if ("layout/activity_about_app_0".equals(tag)) {
                // The binding class chosen for a layout need not share the layout's name, as with
                // activity_about_app and VersionBinding. This case fixes the pairing, so renaming
                // either side means changing it here.
                return new VersionBinding(component, view);
              }
              // The message carries the received tag's toString, so a wrong tag can be told apart
              // from a wrong layoutId.
              throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAGENCYDETAIL: {
              if ("layout/activity_agency_detail_0".equals(tag)) {
                return new AgencyDetailBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_agency_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAGENCYLIST: {
              if ("layout/activity_agency_list_0".equals(tag)) {
                return new ListPageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_agency_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAIALARMDEALLOG: {
              if ("layout/activity_ai_alarm_deal_log_0".equals(tag)) {
                return new ResourceListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ai_alarm_deal_log is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAIALARMDETAIL: {
              if ("layout/activity_ai_alarm_detail_0".equals(tag)) {
                return new CalteFenDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ai_alarm_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAIALARMDISPATCH: {
              if ("layout/activity_ai_alarm_dispatch_0".equals(tag)) {
                return new PageListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ai_alarm_dispatch is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAIALARMDONE: {
              if ("layout/activity_ai_alarm_done_0".equals(tag)) {
                return new FeedbackBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ai_alarm_done is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAIALARMLIST: {
              if ("layout/activity_ai_alarm_list_0".equals(tag)) {
                return new MainTabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ai_alarm_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAIALARMMANAGE: {
              if ("layout/activity_ai_alarm_manage_0".equals(tag)) {
                return new CalteFenMonthBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ai_alarm_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYALARMHANDLE: {
              if ("layout/activity_alarm_handle_0".equals(tag)) {
                return new AlarmHandleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_alarm_handle is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYALARMLIST: {
              if ("layout/activity_alarm_list_0".equals(tag)) {
                return new AlarmListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_alarm_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETINVENTORY: {
              if ("layout/activity_asset_inventory_0".equals(tag)) {
                return new ResourceListBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_asset_inventory is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETMANAGESEARCH: {
              if ("layout/activity_asset_manage_search_0".equals(tag)) {
                return new SearchBinding11(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_asset_manage_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETS: {
              if ("layout/activity_assets_0".equals(tag)) {
                return new FloorPageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_assets is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETSDETAIL: {
              if ("layout/activity_assets_detail_0".equals(tag)) {
                return new AssetsDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_assets_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETSFILTER: {
              if ("layout/activity_assets_filter_0".equals(tag)) {
                return new PositionSelectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_assets_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETSINVENTORYSEARCH: {
              if ("layout/activity_assets_inventory_search_0".equals(tag)) {
                return new SearchInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_assets_inventory_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETSMANAGE: {
              if ("layout/activity_assets_manage_0".equals(tag)) {
                return new ListWithToolbarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_assets_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSETSPROCESS: {
              if ("layout/activity_assets_process_0".equals(tag)) {
                return new AssetsProcessBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_assets_process is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYATTACHMENT: {
              if ("layout/activity_attachment_0".equals(tag)) {
                return new AttachmentPreviewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_attachment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBANNERDETAIL: {
              if ("layout/activity_banner_detail_0".equals(tag)) {
                return new FloorPopup(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_banner_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBIGCODE: {
              if ("layout/activity_big_code_0".equals(tag)) {
                return new BitmapImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_big_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBINDCOMPANY: {
              if ("layout/activity_bind_company_0".equals(tag)) {
                return new CompanyActivityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_bind_company is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBINDCOMPANYLIST: {
              if ("layout/activity_bind_company_list_0".equals(tag)) {
                return new ActivityBindCompanyListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_bind_company_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBINDDETAIL: {
              if ("layout/activity_bind_detail_0".equals(tag)) {
                return new BindDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_bind_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBOOKINGAPPLY: {
              if ("layout/activity_booking_apply_0".equals(tag)) {
                return new MeetingRoomBookingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_booking_apply is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBOOKINGCONFIRM: {
              if ("layout/activity_booking_confirm_0".equals(tag)) {
                return new MeetingOrderDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_booking_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBOOKINGLIST: {
              if ("layout/activity_booking_list_0".equals(tag)) {
                return new ReportListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_booking_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBOOKINGROOMLIST: {
              if ("layout/activity_booking_room_list_0".equals(tag)) {
                return new MeetingRoomListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_booking_room_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARDETAIL: {
              if ("layout/activity_car_detail_0".equals(tag)) {
                return new CarDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_car_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARSEARCH: {
              if ("layout/activity_car_search_0".equals(tag)) {
                return new CarSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_car_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARDID: {
              if ("layout/activity_card_id_0".equals(tag)) {
                return new IdCardInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_card_id is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARDRECORDLIST: {
              if ("layout/activity_card_record_list_0".equals(tag)) {
                return new RecordListBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_card_record_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
              if ("layout/activity_change_password_0".equals(tag)) {
                return new ActivityChangePasswordBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGINGCHANNELDETAIL: {
              if ("layout/activity_charging_channel_detail_0".equals(tag)) {
                return new ChargingChannelDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_charging_channel_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGINGPILEDETAIL: {
              if ("layout/activity_charging_pile_detail_0".equals(tag)) {
                return new ChargingPileDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_charging_pile_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGINGPILELIST: {
              if ("layout/activity_charging_pile_list_0".equals(tag)) {
                return new ChargingPileListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_charging_pile_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGINGPILESEARCHLIST: {
              if ("layout/activity_charging_pile_search_list_0".equals(tag)) {
                return new SearchBinding10(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_charging_pile_search_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHECKINGIN: {
              if ("layout/activity_checking_in_0".equals(tag)) {
                return new CheckingInDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_checking_in is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHOOSECOMMUNITY: {
              if ("layout/activity_choose_community_0".equals(tag)) {
                return new CommunityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_choose_community is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHOOSEDEPARTMENT: {
              if ("layout/activity_choose_department_0".equals(tag)) {
                return new ChooseDepartmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_choose_department is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHOOSERESPONSIBLE: {
              if ("layout/activity_choose_responsible_0".equals(tag)) {
                return new SearchListBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_choose_responsible is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHOOSERESPONSIBLESEARCH: {
              if ("layout/activity_choose_responsible_search_0".equals(tag)) {
                return new KeywordSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_choose_responsible_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHOOSEROLE: {
              if ("layout/activity_choose_role_0".equals(tag)) {
                return new FollowUpBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_choose_role is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLIENT: {
              if ("layout/activity_client_0".equals(tag)) {
                return new JobDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_client is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLOSE: {
              if ("layout/activity_close_0".equals(tag)) {
                return new SearchBinding8(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_close is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCODE: {
              if ("layout/activity_code_0".equals(tag)) {
                return new FormBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
              if ("layout/activity_collection_list_0".equals(tag)) {
                return new CollectionBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPANY: {
              if ("layout/activity_company_0".equals(tag)) {
                return new CompanyListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_company is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPANYDETAIL: {
              if ("layout/activity_company_detail_0".equals(tag)) {
                return new CompanyDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
            }
          }
          return null;
        // Group 1 holds local ids 51 to 100; each case below builds the binding class for one
        // layout tag.
        case 1:
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYCOMPANYFLOORLIST: {
              if ("layout/activity_company_floor_list_0".equals(tag)) {
                return new ActivityCompanyFloorListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_company_floor_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPANYHALL: {
              if ("layout/activity_company_hall_0".equals(tag)) {
                return new ActivityCompanyHallBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_company_hall is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPANYPHONELIST: {
              if ("layout/activity_company_phone_list_0".equals(tag)) {
                return new ActivityCompanyPhoneListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_company_phone_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPANYUSERPHONELIST: {
              if ("layout/activity_company_user_phone_list_0".equals(tag)) {
                return new ActivityCompanyUserPhoneListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_company_user_phone_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPLETEINFO: {
              if ("layout/activity_complete_info_0".equals(tag)) {
                return new ActivityCompleteInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_complete_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCREATEINVENTORY: {
              if ("layout/activity_create_inventory_0".equals(tag)) {
                return new ActivityCreateInventoryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_create_inventory is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDETAIL: {
              if ("layout/activity_detail_0".equals(tag)) {
                return new ActivityDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEVELOPING: {
              if ("layout/activity_developing_0".equals(tag)) {
                return new ActivityDevelopingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_developing is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEVICELIST: {
              if ("layout/activity_device_list_0".equals(tag)) {
                return new ActivityDeviceListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEVICESEARCH: {
              if ("layout/activity_device_search_0".equals(tag)) {
                return new ActivityDeviceSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_device_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDISPATCH: {
              if ("layout/activity_dispatch_0".equals(tag)) {
                return new ActivityDispatchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_dispatch is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDONE: {
              if ("layout/activity_done_0".equals(tag)) {
                return new ActivityDoneBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_done is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMPLOYEECHECKDETAIL: {
              if ("layout/activity_employee_check_detail_0".equals(tag)) {
                return new ActivityEmployeeCheckDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_employee_check_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMPLOYEECHECKLIST: {
              if ("layout/activity_employee_check_list_0".equals(tag)) {
                return new ActivityEmployeeCheckListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_employee_check_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMPLOYEECHECKSEARCH: {
              if ("layout/activity_employee_check_search_0".equals(tag)) {
                return new ActivityEmployeeCheckSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_employee_check_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYENROLL: {
              if ("layout/activity_enroll_0".equals(tag)) {
                return new ActivityEnrollBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_enroll is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYENTERPRISEPHONEBOOK: {
              if ("layout/activity_enterprise_phone_book_0".equals(tag)) {
                return new ActivityEnterprisePhoneBookBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_enterprise_phone_book is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXCEPTIONFEEDBACK: {
              if ("layout/activity_exception_feedback_0".equals(tag)) {
                return new ActivityExceptionFeedbackBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_exception_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFEEDBACK: {
              if ("layout/activity_feedback_0".equals(tag)) {
                return new ActivityFeedbackBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFOLLOWUP: {
              if ("layout/activity_follow_up_0".equals(tag)) {
                return new ActivityFollowUpBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_follow_up is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFOLLOWUPLIST: {
              if ("layout/activity_follow_up_list_0".equals(tag)) {
                return new ActivityFollowUpListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_follow_up_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFOLLOWUPSEARCH: {
              if ("layout/activity_follow_up_search_0".equals(tag)) {
                return new ActivityFollowUpSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_follow_up_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORGETPASSWORD: {
              if ("layout/activity_forget_password_0".equals(tag)) {
                return new ActivityForgetPasswordBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMEPAGESCAN: {
              if ("layout/activity_home_page_scan_0".equals(tag)) {
                return new ActivityHomePageScanBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_page_scan is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOTLINE: {
              if ("layout/activity_hot_line_0".equals(tag)) {
                return new ActivityHotLineBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_hot_line is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONDETAIL: {
              if ("layout/activity_inspection_detail_0".equals(tag)) {
                return new ActivityInspectionDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONLIST: {
              if ("layout/activity_inspection_list_0".equals(tag)) {
                return new ActivityInspectionListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONMANAGE: {
              if ("layout/activity_inspection_manage_0".equals(tag)) {
                return new ActivityInspectionManageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONMANAGEDETAIL: {
              if ("layout/activity_inspection_manage_detail_0".equals(tag)) {
                return new ActivityInspectionManageDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_manage_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONMANAGESEARCH: {
              if ("layout/activity_inspection_manage_search_0".equals(tag)) {
                return new ActivityInspectionManageSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_manage_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONREPORTINFO: {
              if ("layout/activity_inspection_report_info_0".equals(tag)) {
                return new ActivityInspectionReportInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_report_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONSEARCH: {
              if ("layout/activity_inspection_search_0".equals(tag)) {
                return new ActivityInspectionSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONTASKDETAIL: {
              if ("layout/activity_inspection_task_detail_0".equals(tag)) {
                return new ActivityInspectionTaskDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_task_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVENTORYDETAIL: {
              if ("layout/activity_inventory_detail_0".equals(tag)) {
                return new ActivityInventoryDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inventory_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVENTORYLISTSEARCH: {
              if ("layout/activity_inventory_list_search_0".equals(tag)) {
                return new ActivityInventoryListSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inventory_list_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVENTORYRANGE: {
              if ("layout/activity_inventory_range_0".equals(tag)) {
                return new ActivityInventoryRangeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inventory_range is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLET: {
              if ("layout/activity_let_0".equals(tag)) {
                return new ActivityLetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_let is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLIST: {
              if ("layout/activity_list_0".equals(tag)) {
                return new ActivityListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
              if ("layout/activity_login_0".equals(tag)) {
                return new ActivityLoginBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAINTENANCEDETAIL: {
              if ("layout/activity_maintenance_detail_0".equals(tag)) {
                return new ActivityMaintenanceDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_maintenance_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEETINGROOMFILTER: {
              if ("layout/activity_meeting_room_filter_0".equals(tag)) {
                return new ActivityMeetingRoomFilterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_meeting_room_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEETINGROOMORDERDETAIL: {
              if ("layout/activity_meeting_room_order_detail_0".equals(tag)) {
                return new ActivityMeetingRoomOrderDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_meeting_room_order_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
              if ("layout/activity_message_detail_0".equals(tag)) {
                return new ActivityMessageDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMONITOR: {
              if ("layout/activity_monitor_0".equals(tag)) {
                return new ActivityMonitorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMONITORCHECK: {
              if ("layout/activity_monitor_check_0".equals(tag)) {
                return new ActivityMonitorCheckBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_monitor_check is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMONITORCHECKSEARCH: {
              if ("layout/activity_monitor_check_search_0".equals(tag)) {
                return new ActivityMonitorCheckSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_monitor_check_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYORDER: {
              if ("layout/activity_my_order_0".equals(tag)) {
                return new ActivityMyOrderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYVISITOR: {
              if ("layout/activity_my_visitor_0".equals(tag)) {
                return new ActivityMyVisitorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_visitor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWSLIST: {
              if ("layout/activity_news_list_0".equals(tag)) {
                return new ActivityNewsListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
            }
          }
          return null;
        case 2:
          // From here on each group is delegated with the tag already checked non-null, so a
          // helper receives the same tag object read above. Group 2 covers 101 to 150.
          return getDataBinder101To150(component, view, localizedLayoutId, tag);
        case 3:
          return getDataBinder151To200(component, view, localizedLayoutId, tag);
        case 4:
          return getDataBinder201To250(component, view, localizedLayoutId, tag);
        case 5:
          return getDataBinder251To300(component, view, localizedLayoutId, tag);
        case 6:
          return getDataBinder301To350(component, view, localizedLayoutId, tag);
        case 7:
          return getDataBinder351To400(component, view, localizedLayoutId, tag);
        case 8:
          // Group 8 covers 401 to 450. An id of 451 or more gives 9 or above, matches no case and
          // falls through to the final null.
          return getDataBinder401To450(component, view, localizedLayoutId, tag);
      }
    }
    // Returned when layoutIdMap has no entry for layoutId (get gave 0), or when the local id lies
    // above every handled group.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an absent key, and the ternary below tests it before unboxing, so
    // an unknown tag yields 0 instead of a NullPointerException. Reading sKeys here is what first
    // initialises InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts with several root views. Returns null for a null or empty array and for
   * any layoutId not in layoutIdMap. For a mapped layout it throws if the first view has no tag,
   * and otherwise still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first so that views[0] below cannot throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class: the JVM initialises sKeys on first use of InnerLayoutIdLookup, so the map is not
   * built when DataBinderMapperImpl loads. Only code that looks up a tag triggers it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Public and mutable, so entries any code adds or removes change getLayoutId directly. 412 is
     * an initial capacity, not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(412);
  }
}
