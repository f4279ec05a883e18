/*
 * Turns the root view of an inflated layout into its generated data-binding object, implementing
 * the DataBinderMapper hooks of the Android data binding library. A layout resource id is first
 * turned by layoutIdMap into a dense index from 1 to 414. getDataBinder then picks a group of
 * fifty with (index - 1) / 50; it switches inline for groups 0 and 1 and hands groups 2 to 8 to
 * seven helper methods, where each case compares the view's tag with the layout's tag string
 * before constructing one binding class. getLayoutId goes the other way, from a tag string to a
 * layout resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable
 * ids through InnerBrLookup. All tables are static, filled by static initializers and only read
 * afterwards; an unknown layout id yields null, while a known layout whose view has a missing or
 * different tag throws.
 */
package com.dratavia.dolphin;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActivityChangePasswordBinding;
import app.databinding.ActivityDetailBinding;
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
import app.databinding.FollowUpBinding;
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
import app.databinding.ActivityPersonalInfoBinding;
import app.databinding.ActivityPolicyDetailBinding;
import app.databinding.ActivityRoomDetailBinding;
import app.databinding.ActivityServiceDetailBinding;
import app.databinding.AssetFormBinding;
import app.databinding.AssetsFilterBindingImpl;
import app.databinding.CloseOrderBinding;
import app.databinding.ContactCardBinding;
import app.databinding.DividerBinding;
import app.databinding.EmployeeCheckDetailBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FeedbackBindingImpl;
import app.databinding.FeedbackButtonBinding;
import app.databinding.FeedbackInputBinding;
import app.databinding.FloorLocateBindingImpl;
import app.databinding.HomeTabsBindingImpl;
import app.databinding.HotlineBindingImpl;
import app.databinding.ImageToolbarBinding2;
import app.databinding.ImageUrlBinding;
import app.databinding.InputFieldBinding2;
import app.databinding.InspectionDetailBinding;
import app.databinding.InspectionDetailBinding2;
import app.databinding.InspectionDetailBinding3;
import app.databinding.InspectionDetailBinding6;
import app.databinding.InspectionMonthBinding;
import app.databinding.InventoryOrderDetailBinding;
import app.databinding.ItemButtonBindingImpl;
import app.databinding.LetDetailBinding3;
import app.databinding.LinearListBinding2Impl;
import app.databinding.LinearListBindingImpl;
import app.databinding.LoadingListBinding;
import app.databinding.LoadingListBinding2;
import app.databinding.LoginBindingImpl;
import app.databinding.LoginFormBindingImpl;
import app.databinding.MainPointItemBinding;
import app.databinding.MainTabBinding2;
import app.databinding.MaintenanceDetailBinding;
import app.databinding.MaintenanceDeviceListBinding;
import app.databinding.MeetingOrderDetailBindingImpl;
import app.databinding.NewsDetailBinding;
import app.databinding.NoticeDetailBinding;
import app.databinding.NoticeItemBinding2;
import app.databinding.NoticeListBinding;
import app.databinding.OrderActionBinding;
import app.databinding.OrderActionBinding2;
import app.databinding.OrderActionBinding3;
import app.databinding.OrderActionBinding4;
import app.databinding.OrderActionBinding5;
import app.databinding.OrderAssignBinding;
import app.databinding.OrderButtonBinding;
import app.databinding.OrderContactBinding;
import app.databinding.OrderContentBinding;
import app.databinding.OrderDealerBinding;
import app.databinding.OrderDetailBinding2;
import app.databinding.OrderDetailBinding4;
import app.databinding.OrderDetailBinding6;
import app.databinding.OrderDetailButtonBinding;
import app.databinding.OrderEvaluationBinding;
import app.databinding.OrderFeedbackBinding;
import app.databinding.OrderPaymentBinding;
import app.databinding.OrderPicturesBinding;
import app.databinding.OrderTypeBinding;
import app.databinding.ParkSearchBindingImpl;
import app.databinding.ParkingCardBinding2;
import app.databinding.PatrolCalendarBinding;
import app.databinding.PatrolDetailBinding;
import app.databinding.PatrolDetailBinding3;
import app.databinding.PatrolDotDetailBinding;
import app.databinding.PatrolPeopleBinding;
import app.databinding.PatrolPlanDetailBinding;
import app.databinding.PatrolPointBinding2;
import app.databinding.PatrolPointBinding4;
import app.databinding.PatrolPointDetailBinding;
import app.databinding.PatrolPointDetailBinding2;
import app.databinding.PatrolPointDetailBinding3;
import app.databinding.PatrolPointSearchBinding;
import app.databinding.PatrolRecordBinding2;
import app.databinding.PersonAvatarBindingImpl;
import app.databinding.PhoneBookItemBinding3;
import app.databinding.PhoneBookListBinding;
import app.databinding.PhoneCompanyItemBinding;
import app.databinding.PhoneUserDetailBinding;
import app.databinding.PictureBinding3;
import app.databinding.PlaceholderBinding2;
import app.databinding.PlaceholderBinding4;
import app.databinding.PointRecordBinding3;
import app.databinding.PolicyItemBinding2;
import app.databinding.PolicyListBinding;
import app.databinding.PolicyListBinding2;
import app.databinding.QrScanBinding;
import app.databinding.RatingEditBinding;
import app.databinding.RecordItemBinding;
import app.databinding.RecordListBinding2;
import app.databinding.RefreshListBinding11;
import app.databinding.RefreshListBinding4Impl;
import app.databinding.RefreshToolbarListBinding2Impl;
import app.databinding.RentReportBinding2;
import app.databinding.RepairDetailBinding;
import app.databinding.ReplyContentBinding;
import app.databinding.ReportBinding;
import app.databinding.ReportInfoBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.ResourceListBinding2;
import app.databinding.RouteDetailBinding2;
import app.databinding.RouteListBinding;
import app.databinding.RouteListBinding2;
import app.databinding.SearchBarBinding;
import app.databinding.SearchBarBinding7;
import app.databinding.SearchBinding12;
import app.databinding.SearchBinding2;
import app.databinding.SearchBinding4;
import app.databinding.SearchBinding5;
import app.databinding.SearchBinding6;
import app.databinding.SearchHistoryBinding;
import app.databinding.SearchInputBinding5;
import app.databinding.SearchInputBinding7;
import app.databinding.SearchListBinding11;
import app.databinding.SearchListBinding4;
import app.databinding.SearchListBinding8;
import app.databinding.ServiceThumbnailBinding;
import app.databinding.SimpleListBinding3Impl;
import app.databinding.SimpleTextBinding8;
import app.databinding.SingleLayoutBinding;
import app.databinding.SwipeListBinding4;
import app.databinding.SwipeListBinding6;
import app.databinding.SwipeRefreshBinding2;
import app.databinding.TabListBinding2;
import app.databinding.TabPagerBinding2;
import app.databinding.TabPagerBinding8;
import app.databinding.TabsBinding;
import app.databinding.TimeRangeFormBinding;
import app.databinding.TitleTextBinding3;
import app.databinding.ToolbarListBinding2;
import app.databinding.ToolbarListBinding4;
import app.databinding.ToolbarTabBinding;
import app.databinding.TotalCompanyBinding;
import app.databinding.UserInfoBinding;
import app.databinding.UserInfoBinding2;
import app.databinding.VideoPlayBinding;
import app.databinding.ViewPagerTabsBindingImpl;
import app.databinding.VisitorQrCodeBinding;
import app.databinding.WebPageBinding2Impl;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding3;
import app.databinding.WebViewBinding4;
import app.databinding.WorkOrderStatsBinding;
import app.databinding.ZxingScanBinding;
import java.util.HashMap;
import com.dratavia.dolphin.rg.R;
import app.common.util.CommonUtils;
import databinding.ActivityPatrolPlanBinding;
import databinding.ActivityRandomInspectionBinding;
import databinding.ActivitySearchCommunityBinding;
import app.databinding.AssetsCheckDetailBinding;
import app.databinding.AgencyDetailBinding2;
import app.databinding.BindPhoneBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.SortHeaderBinding;
import app.databinding.EditTextBindingImpl;
import app.databinding.CompanyInfoBinding;
import app.databinding.ContractBinding;
import app.databinding.MenuPageBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.RecyclerRefreshBinding2;
import app.databinding.FeedbackBinding2;
import app.databinding.SimpleTextBinding4;
import app.databinding.CommunityHeaderBinding;
import app.databinding.RenviFenBinding2;
import app.databinding.LostItemBinding;
import app.databinding.WorkOrderListBinding;
import app.databinding.SearchBinding7;
import app.databinding.IconTextBinding;
import app.databinding.LoadingBinding;
import app.databinding.ItemVisitorRecordBinding;
import app.databinding.SimpleTextBinding7;
import app.databinding.RecyclerRefreshBinding4;
import app.databinding.SearchResultBinding2;
import app.databinding.TagInputBinding;
import app.databinding.TextItemBinding;
import app.databinding.RepairRemarkBinding;
import app.databinding.SwipeRecyclerBinding2;
import app.databinding.NoticeSettingBinding;
import app.databinding.SearchListBinding9;
import app.databinding.PatrolInputBinding;
import app.databinding.ScrollRecyclerBinding;
import app.databinding.ReportFormBinding;
import app.databinding.SimpleConstraintBinding;
import app.databinding.SearchInputBindingImpl;
import app.databinding.SubTitleBindingImpl;
import app.databinding.ListLoadingBindingImpl;
import app.databinding.RefreshListBinding14;
import app.databinding.RecordListBinding4;
import app.databinding.SwipeListBinding5;
import app.databinding.TabPagerBinding9;
import app.databinding.SwipeListBinding7;
import app.databinding.PageListBindingImpl;
import app.databinding.ReportDetailBinding;
import app.databinding.WebViewBinding6;
import app.databinding.RentReportBinding6;
import app.databinding.VisitorRecordBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.ParkItemBinding;
import app.databinding.AgencyItemBinding2;
import app.databinding.CalteFenItemBinding2;
import app.databinding.CalteFenDetailBinding;
import app.databinding.AlarmItemBindingImpl;
import app.databinding.DealLogItemBinding2;
import app.databinding.CalteFenItemBindingImpl;
import app.databinding.TextBinding6;
import app.databinding.PictureItemBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.AssetAreaBinding2;
import app.databinding.AreaInfoBinding;
import app.databinding.RoomInfoItemBinding2;
import app.databinding.AreaInfoBinding3;
import app.databinding.AssetsDetailBinding3;
import app.databinding.AssetsDetailItemBinding;
import app.databinding.AssetsInventoryItemBinding;
import app.databinding.AssetsItemBindingImpl;
import app.databinding.ImageUrlBinding2;
import app.databinding.AssetsProcessItemBindingImpl;
import app.databinding.AttachmentNameBinding;
import app.databinding.CompanyItemBinding;
import app.databinding.MeetingRoomItemBinding2;
import app.databinding.MonthDayBinding;
import app.databinding.MonthDayBinding2;
import app.databinding.MonthCalendarBinding2;
import app.databinding.AttractReportBinding2;
import app.databinding.CarRecordBinding;
import app.databinding.ChargeOrderItemBinding2;
import app.databinding.ChargingPileItemBinding;
import app.databinding.ChannelItemBindingImpl;
import app.databinding.DepartmentItemBinding2;
import app.databinding.CollectionItemBindingImpl;
import app.databinding.CollectionItemBinding2;
import app.databinding.CollectionItemBinding;
import app.databinding.CommunityNameBinding2;
import app.databinding.CompanyFloorBinding;
import app.databinding.ItemInfoListBinding;
import app.databinding.CompanyNameBinding;
import app.databinding.CompanyTypeBinding2;
import app.databinding.CompanyTypeBinding4;
import app.databinding.ChartFragmentBinding;
import app.databinding.LineChartBinding3;
import app.databinding.ChartBinding;
import app.databinding.PhoneRouteItemBinding2;
import app.databinding.PeopleNumBindingImpl;
import app.databinding.ItemInfoListBinding2;
import app.databinding.RenviFenDetailBinding;
import app.databinding.RenviFenItemBinding2;
import app.databinding.EmployeeCheckBinding;
import java.util.ArrayList;
import java.util.List;
import app.databinding.EnterprisePhoneUserBinding;
import app.databinding.RechargeRecordBinding2;
import app.databinding.FilterMenuBinding2;
import app.databinding.ChildMenuBinding2;
import app.databinding.HallCompanyItemBinding;
import app.databinding.TextLengthBinding;
import app.databinding.AlarmDetailBinding;
import app.databinding.AlarmDetailBinding2;
import app.databinding.EquipmentPreviewBindingImpl;
import app.databinding.HomePageBannerBinding;
import app.databinding.HomeMenuItemBinding;
import app.databinding.HomeEntryBinding;
import app.databinding.HomeMenuBinding3;
import app.databinding.HomeNoticeBinding;
import app.databinding.HomeMenuBinding5;
import app.databinding.HomePageBinding2;
import app.databinding.HomePageBinding3;
import app.databinding.HomePageItemBinding2;
import app.databinding.HomeMenuItemBinding3;
import app.databinding.HomePageItemBinding3;
import app.databinding.HomeMenuItemBinding5;
import app.databinding.HomeMenuBinding8;
import app.databinding.HomeMenuItemBinding6;
import app.databinding.ImageLayoutBinding;
import app.databinding.MediaItemBinding2;
import app.databinding.PictureBinding2;
import app.databinding.ItemCountBinding;
import app.databinding.IndustryStatsBinding;
import app.databinding.InspectionDetailBinding4;
import app.databinding.InspectionBinding2;
import app.databinding.InspectionDetailBinding5;
import app.databinding.DevicePlanBinding2;
import app.databinding.ErrorStateBinding2;
import app.databinding.InspectionPlanItemBinding2;
import app.databinding.InspectionRecordBinding3;
import app.databinding.AssetListItemBinding;
import app.databinding.LicensePlateItemBinding;
import app.databinding.MaintenanceItemBinding;
import app.databinding.MaintenanceDeviceBinding2;
import app.databinding.MaintenanceRecordBinding;
import app.databinding.SimpleTextBinding6;
import app.databinding.ItemMeetingCalendarBinding;
import app.databinding.ItemMeetingRoomBinding;
import app.databinding.MeetingOrderItemBinding2;
import app.databinding.RentReportBinding4;
import app.databinding.RentReportBinding5;
import app.databinding.SimpleTextBinding9;
import app.databinding.LoadStateBinding;
import app.databinding.NewsItemBinding2;
import app.databinding.NoticeItemBinding;
import app.databinding.ActionTextBindingImpl;
import app.databinding.AttractReportBinding3;
import app.databinding.CollectionTypeBinding2;
import app.databinding.CommunityNameBinding;
import app.databinding.CompanyItemBinding2;
import app.databinding.DetailTypeBinding2;
import app.databinding.DeviceReportBinding;
import app.databinding.DeviceReportItemBinding;
import app.databinding.EditInfoBinding;
import app.databinding.FloorDetailBinding;
import app.databinding.RoomInfoBindingImpl;
import app.databinding.HomeMenuBinding4;
import app.databinding.InspectionRecordItemBinding;
import app.databinding.LetDetailBinding2;
import app.databinding.LiveTextBinding;
import app.databinding.LiveTextBinding2;
import app.databinding.LocationBinding;
import app.databinding.MonitorItemBinding;
import app.databinding.PassportCheckBinding;
import app.databinding.PointRecordBindingImpl;
import app.databinding.RankItemBinding;
import app.databinding.RentRateBindingImpl;
import app.databinding.RepairTextBinding;
import app.databinding.ReportTypeBinding;
import app.databinding.RequirementListBinding;
import app.databinding.ResourceStateBinding;
import app.databinding.ResourceStatusBinding;
import app.databinding.ResourceStatusBindingImpl;
import app.databinding.ResponsibleBinding;
import app.databinding.RoleItemBinding;
import app.databinding.RoomAttrBinding2;
import app.databinding.RoomDetailBinding2;
import app.databinding.RouteDetailBinding;
import app.databinding.SearchBarBinding5;
import app.databinding.SearchInputBinding2;
import app.databinding.SearchInputBinding4;
import app.databinding.SearchInputBinding6;
import app.databinding.SecondMenuBinding2;
import app.databinding.SecondMenuItemBinding;
import app.databinding.SecondMenuItemBinding2;
import app.databinding.SecondMenuItemBinding3;
import app.databinding.ServiceItemBinding;
import app.databinding.SortItemBinding;
import app.databinding.StateIconBinding;
import app.databinding.StatusTextBinding;
import app.databinding.SubItemBinding2;
import app.databinding.TaskDetailBinding;
import app.databinding.TaskBinding4;
import app.databinding.TaskItemBinding;
import app.databinding.TaskItemBinding2;
import app.databinding.TextInputBinding;
import app.databinding.TitleTextBinding4;
import app.databinding.ToolbarOnlyBinding;
import app.databinding.UserNameBinding;
import app.databinding.VacantItemBinding;
import app.databinding.VisitorBinding2;
import app.databinding.VisitorRecordBinding2;
import app.databinding.WorkBenchTodoBinding4;
import app.databinding.WorkBenchTodoBindingImpl;
import app.databinding.WorkBenchTodoItemBinding;
import app.databinding.WorkerItemBinding;
import app.databinding.WorkBenchTodoItemBinding2;
import android.util.SparseArray;

/**
 * Every field is static and no method writes to a field after class setup, so one instance can
 * serve any number of calls. All knowledge about layouts lives in the static tables and switch
 * statements below. These must be edited together when a layout is added, removed or renamed: the
 * put in the static block, the case label, the tag string in the case, and the entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the dense indexes 1 to 414 that every switch in
   * this class uses. SparseIntArray.get returns 0 for a missing key, which is why no layout is
   * given 0: getDataBinder treats 0 as a layout this mapper does not know. The constructor
   * argument 412 is only an initial capacity, and the array grows to take all 414 puts. The field
   * is public, so other code can read the mapping directly.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(412);

    static {
        // Each index put here must equal the case label that handles the same layout, and that
        // case must test the tag made of "layout/", the layout name and "_0". For
        // activity_about_app that is index 1, case LAYOUT_ACTIVITYABOUTAPP and the tag
        // "layout/activity_about_app_0". Indexes run from 1 without gaps, so (index - 1) / 50
        // sends every layout to the group whose switch holds its case. Giving a layout the wrong
        // number sends it to a switch that either lacks the case or checks another layout's tag.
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
        // Index 51 opens group 1, since (51 - 1) / 50 = 1. activity_company_floor_list is
        // therefore built in the second inline switch of getDataBinder rather than the first, even
        // though both switches sit in the same method.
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
        // Index 101 is the first one past the inline groups: (101 - 1) / 50 = 2. So
        // activity_notice_detail and the forty-nine layouts after it are built in
        // getDataBinderForIndex, whose bare case 101 must stay paired with this layout's tag.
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
        // From 151 on, (151 - 1) / 50 = 3 selects createBinding. Its labels are the LAYOUT_
        // constants declared next to that method, so LAYOUT_ACTIVITYSERVICESEARCH must keep the
        // value 151 given here.
        layoutIdMap.put(R.layout.activity_service_search, 151);
        layoutIdMap.put(R.layout.activity_setting, 152);
        layoutIdMap.put(R.layout.activity_splash, 153);
        layoutIdMap.put(R.layout.activity_star_company, 154);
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
        // Index 201 gives (201 - 1) / 50 = 4, which selects createBinding2. That method labels its
        // cases with plain numbers, so moving item_activity to another index means changing both
        // this put and the literal 201 there.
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
        // Index 251 gives (251 - 1) / 50 = 5 and is built in getDataBinder2;
        // item_enterprise_contract opens that group and item_notice at 300 closes it.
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
        // Index 301 gives (301 - 1) / 50 = 6, the group handled by getDataBinder301To350, which
        // starts with item_notice_type and ends at item_point_record, index 350.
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
        // Index 351 gives (351 - 1) / 50 = 7 and is built in getItemBinder through
        // LAYOUT_ITEMPOLICY; that group runs to item_vacant_area_analysis at 400.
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
        // Index 401 gives (401 - 1) / 50 = 8, the last group, built in getCommonBinder; every
        // layout from here to 414 lands in that one method.
        layoutIdMap.put(R.layout.item_vacant_rate, 401);
        layoutIdMap.put(R.layout.item_visitor, 402);
        layoutIdMap.put(R.layout.item_visitor_record, 403);
        layoutIdMap.put(R.layout.item_workbench_menu, 404);
        layoutIdMap.put(R.layout.let_top, 405);
        layoutIdMap.put(R.layout.loading_state, 406);
        layoutIdMap.put(R.layout.loading_state_no_loading, 407);
        layoutIdMap.put(R.layout.loading_state_no_retry, 408);
        layoutIdMap.put(R.layout.sub_item, 409);
        layoutIdMap.put(R.layout.view_search_on_car, 410);
        layoutIdMap.put(R.layout.view_search_on_new, 411);
        layoutIdMap.put(R.layout.view_toolbar_action, 412);
        // item_worker sits after view_toolbar_action, outside the alphabetical order of the rest.
        // The order of puts has no effect on lookups because the keys are resource ids; only the
        // number matters. (413 - 1) / 50 = 8 routes it to getCommonBinder, where LAYOUT_ITEMWORKER
        // is 413.
        layoutIdMap.put(R.layout.item_worker, 413);
        // 414 is the highest index. A new index up to 450 still gives (450 - 1) / 50 = 8 and can
        // go into getCommonBinder. Index 451 would give 9, a group getDataBinder has no case for,
        // so that layout would fall through to the final return null.
        layoutIdMap.put(R.layout.item_let_room, 414);
    }

  /**
   * The LAYOUT_ constants name dense indexes, not resource ids. Each must hold the number the
   * static block puts for the layout of the same name, here 1 for activity_about_app. Because they
   * are compile-time constants they can serve as case labels in the inline switches of
   * getDataBinder, and two constants with the same value in one switch would fail to compile.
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

  private static final int LAYOUT_ACTIVITYCOMPANYDETAIL = 50;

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
   * getDataBinderForIndex.
   */
  private static final int LAYOUT_ACTIVITYNEWSLIST = 100;

  /**
   * Builds the binding for one root view. layoutId is an R.layout id; it becomes a dense index,
   * the index becomes a group of fifty, and that group's switch finds the case that checks the tag
   * and constructs the binding. For R.layout.activity_login the index is 89, (89 - 1) / 50 = 1,
   * and case LAYOUT_ACTIVITYLOGIN returns a LoginBindingImpl when the tag is
   * "layout/activity_login_0". Every index the static block stores has a case, so a known id with
   * a tagged view either returns a binding or throws; null means the id is absent from
   * layoutIdMap.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId has no entry, for example a layout that was never
    // put in the static block. 0 fails the test below, skips the tag check and the dispatch, and
    // reaches the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to whichever helper runs, so the helpers compare it
      // without calling getTag again and without checking it for null.
      final Object tag = view.getTag();
      // A null tag is refused with RuntimeException before any group is chosen. A tag that is
      // present but names another layout is refused later, by the matching case, with
      // IllegalArgumentException. Layouts this mapper does not know never reach this check, so an
      // untagged view of an unknown layout returns null instead of throwing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50; groups from 101 on are handled by helper methods.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers indexes 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51 already
        // gives 1.
        case 0:
          // The inner switch uses the index itself, so within a group the LAYOUT_ constants choose
          // the case; the group number only decides which switch is searched.
          switch(localizedLayoutId) {
            // Each case has the same shape. The literal tag is the receiver of equals, so a tag
            // that is not a String, or a String with other text, is simply unequal. On a match the
            // binding is built from component and view. Otherwise an IllegalArgumentException
            // names the layout and shows the tag received, for example "Received:
            // layout/activity_main_0" when a main-layout view arrives with this layout's id.
            case  LAYOUT_ACTIVITYABOUTAPP: {
              if ("layout/activity_about_app_0".equals(tag)) {
                return new VersionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
            }
            // Index 2 builds AgencyDetailBinding3, while agency_detail_top at index 170 builds
            // AgencyDetailBinding2. The two class names differ only in the digit, so the layout
            // tag, not the class name, decides which one a case must construct.
            case  LAYOUT_ACTIVITYAGENCYDETAIL: {
              if ("layout/activity_agency_detail_0".equals(tag)) {
                return new AgencyDetailBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_agency_detail is invalid. Received: " + tag);
            }
            // activity_agency_list at 3 builds ListPageBinding, and activity_assets_manage at 18
            // builds ListWithToolbarBinding. Each list class is tied to one layout's tag, so the
            // two cases cannot trade classes.
            case  LAYOUT_ACTIVITYAGENCYLIST: {
              if ("layout/activity_agency_list_0".equals(tag)) {
                return new ListPageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_agency_list is invalid. Received: " + tag);
            }
            // activity_ai_alarm_deal_log uses ResourceListBinding, while indexes 147 and 24 use
            // ResourceListBinding2 and ResourceListBinding3. Each layout has its own generated
            // class even when names are close, and swapping them would hand the view to a class
            // generated for another layout.
            case  LAYOUT_ACTIVITYAIALARMDEALLOG: {
              if ("layout/activity_ai_alarm_deal_log_0".equals(tag)) {
                return new ResourceListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ai_alarm_deal_log is invalid. Received: " + tag);
            }
            // Index 5 builds CalteFenDetailBindingImpl, whereas item_ai_alarm_info at 204 builds
            // CalteFenDetailBinding. Only the Impl suffix separates them, so keep each paired with
            // its own tag when editing either case.
            case  LAYOUT_ACTIVITYAIALARMDETAIL: {
              if ("layout/activity_ai_alarm_detail_0".equals(tag)) {
                return new CalteFenDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ai_alarm_detail is invalid. Received: " + tag);
            }
            // activity_ai_alarm_dispatch at 6 builds PageListBinding2, and fragment_point at 194
            // builds PageListBindingImpl in createBinding; the two page-list classes sit in
            // different groups.
            case  LAYOUT_ACTIVITYAIALARMDISPATCH: {
              if ("layout/activity_ai_alarm_dispatch_0".equals(tag)) {
                return new PageListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ai_alarm_dispatch is invalid. Received: " + tag);
            }
            // Four layouts use classes whose names start with FeedbackBinding: index 7 here with
            // FeedbackBinding3, 62 with FeedbackBindingImpl, 69 with FeedbackBinding and 160 with
            // FeedbackBinding2. The tag string in each case is what ties a class to its layout,
            // not the similarity of names.
            case  LAYOUT_ACTIVITYAIALARMDONE: {
              if ("layout/activity_ai_alarm_done_0".equals(tag)) {
                return new FeedbackBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ai_alarm_done is invalid. Received: " + tag);
            }
            // Index 8 builds MainTabBinding and index 64 builds MainTabBinding2. Both are switched
            // inline in getDataBinder: 8 in group 0, and 64 in group 1 since (64 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITYAIALARMLIST: {
              if ("layout/activity_ai_alarm_list_0".equals(tag)) {
                return new MainTabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ai_alarm_list is invalid. Received: " + tag);
            }
            // activity_ai_alarm_manage at 9 builds CalteFenMonthBinding. The CalteFen stem also
            // covers 5, 203, 204 and 207, all alarm layouts, spread over getDataBinder and
            // createBinding2.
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
            // activity_asset_inventory at 12 builds LoadingListBinding2, while
            // activity_order_center at 105 builds LoadingListBinding in getDataBinderForIndex; the
            // same stem appears in two different groups.
            case  LAYOUT_ACTIVITYASSETINVENTORY: {
              if ("layout/activity_asset_inventory_0".equals(tag)) {
                return new LoadingListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_asset_inventory is invalid. Received: " + tag);
            }
            // Many search layouts use a numbered SearchBinding class: 13 here with
            // SearchBinding11, 38 with SearchBinding10, 65 with SearchBinding12, 80 with
            // SearchBinding2, 82 with SearchBinding5, 85 with SearchBinding8, 97 with
            // SearchBinding6, 107 with SearchBinding4 and 162 with SearchBinding7. The number in a
            // class name bears no relation to the index.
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
            // activity_assets_filter at 16 builds PositionSelectBinding, while
            // activity_inventory_range at 86 builds AssetsFilterBindingImpl. The class whose name
            // resembles this layout's name belongs to the other layout.
            case  LAYOUT_ACTIVITYASSETSFILTER: {
              if ("layout/activity_assets_filter_0".equals(tag)) {
                return new PositionSelectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_assets_filter is invalid. Received: " + tag);
            }
            // activity_assets_inventory_search at 17 builds the plain SearchInputBinding. The
            // numbered variants and the Impl class serve other layouts, listed at case
            // LAYOUT_ACTIVITYVISITORSEARCH in createBinding.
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
            // activity_attachment at 20 builds AttachmentPreviewBinding, and item_attachment at
            // 221 builds AttachmentNameBinding in createBinding2.
            case  LAYOUT_ACTIVITYATTACHMENT: {
              if ("layout/activity_attachment_0".equals(tag)) {
                return new AttachmentPreviewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_attachment is invalid. Received: " + tag);
            }
            // WebViewBinding is built for two layouts: activity_banner_detail here at 21, and
            // activity_service_protocol at 150 in getDataBinderForIndex. The class is shared, but
            // each case still demands its own tag, so a banner view passed with the protocol
            // layout's id is refused by case 150.
            case  LAYOUT_ACTIVITYBANNERDETAIL: {
              if ("layout/activity_banner_detail_0".equals(tag)) {
                return new WebViewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_banner_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBIGCODE: {
              if ("layout/activity_big_code_0".equals(tag)) {
                return new BitmapImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_big_code is invalid. Received: " + tag);
            }
            // activity_bind_company at 23 builds CompanyActivityBinding and
            // activity_bind_company_list at 24 builds ResourceListBinding3. item_bind_company at
            // 222 builds CompanyItemBinding, a third class for the same name stem.
            case  LAYOUT_ACTIVITYBINDCOMPANY: {
              if ("layout/activity_bind_company_0".equals(tag)) {
                return new CompanyActivityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_bind_company is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBINDCOMPANYLIST: {
              if ("layout/activity_bind_company_list_0".equals(tag)) {
                return new ResourceListBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_bind_company_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBINDDETAIL: {
              if ("layout/activity_bind_detail_0".equals(tag)) {
                return new BindDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_bind_detail is invalid. Received: " + tag);
            }
            // The booking layouts 26 to 29 build MeetingRoomBookingBinding,
            // MeetingOrderDetailBinding, ReportListBinding and MeetingRoomListBinding. All four
            // indexes are in group 0, since (29 - 1) / 50 = 0.
            case  LAYOUT_ACTIVITYBOOKINGAPPLY: {
              if ("layout/activity_booking_apply_0".equals(tag)) {
                return new MeetingRoomBookingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_booking_apply is invalid. Received: " + tag);
            }
            // Index 27 builds MeetingOrderDetailBinding, while activity_meeting_room_order_detail
            // at 93 builds MeetingOrderDetailBindingImpl; the two layouts get different classes
            // despite the shared stem.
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
            // activity_car_detail at 30 and activity_car_search at 31 build CarDetailBinding and
            // CarSearchBinding. The next index, 32, is activity_card_id; LAYOUT_ACTIVITYCARDID and
            // LAYOUT_ACTIVITYCARDETAIL differ by only a few letters, so check the value before
            // using either as a label.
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
            // activity_card_record_list at 33 uses RecordListBinding3. activity_monitor_check at
            // 96 uses RecordListBinding2 and activity_water_electricity_detail at 167 uses
            // RecordListBinding4, so these three classes are spread over groups 0, 1 and 3: (96 -
            // 1) / 50 = 1 and (167 - 1) / 50 = 3.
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
            // The charging layouts 35 to 38 build ChargingChannelDetailBinding,
            // ChargingPileDetailBinding, ChargingPileListBinding2 and SearchBinding10. Their item
            // layouts at 230 and 231 are built in createBinding2.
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
            // activity_choose_community at 40 builds CommunityBinding, while
            // activity_search_community at 143 builds ActivitySearchCommunityBinding, taken from
            // the databinding package rather than app.databinding.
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
            // Index 42 uses SearchListBinding3. The other SearchListBinding classes serve 59
            // (SearchListBinding8), 115 (SearchListBinding11), 146 (SearchListBinding4) and 165
            // (SearchListBinding9), each for exactly one layout.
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
            // activity_choose_role at 44 builds ContactCardBinding. item_roles at 375 builds
            // RoleItemBinding and activity_roles_list at 139 builds ToolbarListBinding4, so the
            // role layouts use three unrelated classes.
            case  LAYOUT_ACTIVITYCHOOSEROLE: {
              if ("layout/activity_choose_role_0".equals(tag)) {
                return new ContactCardBinding(component, view);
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
                return new FeedbackInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_close is invalid. Received: " + tag);
            }
            // activity_code at 47 builds VisitorQrCodeBinding. Of the scan layouts, activity_scan
            // at 142 builds QrScanBinding and activity_home_page_scan at 74 builds
            // ZxingScanBinding.
            case  LAYOUT_ACTIVITYCODE: {
              if ("layout/activity_code_0".equals(tag)) {
                return new VisitorQrCodeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
            }
            // activity_collection_list at 48 builds CollectionBinding2; its item layouts 233 to
            // 235 are built in createBinding2 with three other collection classes.
            case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
              if ("layout/activity_collection_list_0".equals(tag)) {
                return new CollectionBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
            }
            // activity_company at 49 builds CompanyListBinding. The company layouts then continue
            // across the group boundary: 50 stays here, and 51 to 54 are in group 1.
            case  LAYOUT_ACTIVITYCOMPANY: {
              if ("layout/activity_company_0".equals(tag)) {
                return new CompanyListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_company is invalid. Received: " + tag);
            }
            // Index 50 is the last case of group 0. (50 - 1) / 50 = 0 keeps
            // activity_company_detail here, while activity_company_floor_list, index 51, moves to
            // the next switch.
            case  LAYOUT_ACTIVITYCOMPANYDETAIL: {
              if ("layout/activity_company_detail_0".equals(tag)) {
                return new CompanyDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
            }
          }
          // Reached only if an index from 1 to 50 had no case. Every index in that range has one
          // above, so with the current table this line is not reached.
          return null;
        // Group 1 covers indexes 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1:
          switch(localizedLayoutId) {
            // Index 51 builds RefreshToolbarListBinding2Impl, the first layout of the second
            // inline group. Groups 0 and 1 share this method body but have separate switches, so a
            // case added to one switch is not seen by the other.
            case  LAYOUT_ACTIVITYCOMPANYFLOORLIST: {
              if ("layout/activity_company_floor_list_0".equals(tag)) {
                return new RefreshToolbarListBinding2Impl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_company_floor_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPANYHALL: {
              if ("layout/activity_company_hall_0".equals(tag)) {
                return new TotalCompanyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_company_hall is invalid. Received: " + tag);
            }
            // activity_company_phone_list at 53 and activity_company_user_phone_list at 54 build
            // RouteListBinding and RouteListBinding2. The two adjacent indexes must keep their own
            // classes, because each class is built only for its own tag.
            case  LAYOUT_ACTIVITYCOMPANYPHONELIST: {
              if ("layout/activity_company_phone_list_0".equals(tag)) {
                return new RouteListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_company_phone_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPANYUSERPHONELIST: {
              if ("layout/activity_company_user_phone_list_0".equals(tag)) {
                return new RouteListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_company_user_phone_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPLETEINFO: {
              if ("layout/activity_complete_info_0".equals(tag)) {
                return new UserInfoBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_complete_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCREATEINVENTORY: {
              if ("layout/activity_create_inventory_0".equals(tag)) {
                return new AssetFormBinding(component, view);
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
                return new ImageToolbarBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_developing is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEVICELIST: {
              if ("layout/activity_device_list_0".equals(tag)) {
                return new SearchListBinding8(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
            }
            // activity_device_list at 59 and activity_device_search at 60 build SearchListBinding8
            // and SearchInputBinding5, both from the numbered families listed at cases 42 and 166.
            case  LAYOUT_ACTIVITYDEVICESEARCH: {
              if ("layout/activity_device_search_0".equals(tag)) {
                return new SearchInputBinding5(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_device_search is invalid. Received: " + tag);
            }
            // activity_dispatch at 61 builds OrderAssignBinding, while item_order_dispatch at 316
            // builds InputFieldBinding2 in getDataBinder301To350.
            case  LAYOUT_ACTIVITYDISPATCH: {
              if ("layout/activity_dispatch_0".equals(tag)) {
                return new OrderAssignBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_dispatch is invalid. Received: " + tag);
            }
            // activity_done at 62 builds FeedbackBindingImpl, and activity_feedback at 69 builds
            // FeedbackBinding. Both cases return the same ViewDataBinding type, so a swap between
            // them would still compile.
            case  LAYOUT_ACTIVITYDONE: {
              if ("layout/activity_done_0".equals(tag)) {
                return new FeedbackBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_done is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMPLOYEECHECKDETAIL: {
              if ("layout/activity_employee_check_detail_0".equals(tag)) {
                return new EmployeeCheckDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_employee_check_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMPLOYEECHECKLIST: {
              if ("layout/activity_employee_check_list_0".equals(tag)) {
                return new MainTabBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_employee_check_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMPLOYEECHECKSEARCH: {
              if ("layout/activity_employee_check_search_0".equals(tag)) {
                return new SearchBinding12(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_employee_check_search is invalid. Received: " + tag);
            }
            // activity_enroll at 66 builds WebViewBinding3. The WebViewBinding family covers more
            // cases elsewhere: WebViewBinding at 21 and 150, WebViewBinding4 at 102 and 135, and
            // WebViewBinding6 at 169. Only WebViewBinding and WebViewBinding4 are each shared by
            // two layouts.
            case  LAYOUT_ACTIVITYENROLL: {
              if ("layout/activity_enroll_0".equals(tag)) {
                return new WebViewBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_enroll is invalid. Received: " + tag);
            }
            // activity_enterprise_phone_book at 67 builds TabPagerBinding2. TabPagerBinding8
            // builds activity_main at 90, and TabPagerBinding9 builds
            // activity_water_electricity_info at 168 in createBinding.
            case  LAYOUT_ACTIVITYENTERPRISEPHONEBOOK: {
              if ("layout/activity_enterprise_phone_book_0".equals(tag)) {
                return new TabPagerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_enterprise_phone_book is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXCEPTIONFEEDBACK: {
              if ("layout/activity_exception_feedback_0".equals(tag)) {
                return new FloorLocateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_exception_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFEEDBACK: {
              if ("layout/activity_feedback_0".equals(tag)) {
                return new FeedbackBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            // The follow-up layouts 70 to 72 build FollowUpBinding, SwipeListBinding4 and
            // SearchHistoryBinding. The follow_up_ part layouts at 177 to 179 are separate layouts
            // built in createBinding.
            case  LAYOUT_ACTIVITYFOLLOWUP: {
              if ("layout/activity_follow_up_0".equals(tag)) {
                return new FollowUpBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_follow_up is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFOLLOWUPLIST: {
              if ("layout/activity_follow_up_list_0".equals(tag)) {
                return new SwipeListBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_follow_up_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFOLLOWUPSEARCH: {
              if ("layout/activity_follow_up_search_0".equals(tag)) {
                return new SearchHistoryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_follow_up_search is invalid. Received: " + tag);
            }
            // activity_forget_password at 73 builds LoginFormBindingImpl, and activity_login at 89
            // builds LoginBindingImpl; both are in group 1 and must not be swapped.
            case  LAYOUT_ACTIVITYFORGETPASSWORD: {
              if ("layout/activity_forget_password_0".equals(tag)) {
                return new LoginFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMEPAGESCAN: {
              if ("layout/activity_home_page_scan_0".equals(tag)) {
                return new ZxingScanBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_page_scan is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOTLINE: {
              if ("layout/activity_hot_line_0".equals(tag)) {
                return new HotlineBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_hot_line is invalid. Received: " + tag);
            }
            // activity_inspection_detail at 76 builds InspectionDetailBinding6. The other
            // inspection detail classes are spread out: InspectionDetailBinding at 79,
            // InspectionDetailBinding3 at 83, InspectionDetailBinding2 at 131,
            // InspectionDetailBinding4 at 279 and InspectionDetailBinding5 at 281. They live in
            // getDataBinder, getDataBinderForIndex and getDataBinder2.
            case  LAYOUT_ACTIVITYINSPECTIONDETAIL: {
              if ("layout/activity_inspection_detail_0".equals(tag)) {
                return new InspectionDetailBinding6(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONLIST: {
              if ("layout/activity_inspection_list_0".equals(tag)) {
                return new SwipeListBinding6(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_list is invalid. Received: " + tag);
            }
            // activity_inspection_manage at 78 builds InspectionMonthBinding. The whole inspection
            // run from 76 to 83 stays in group 1, because (76 - 1) / 50 and (83 - 1) / 50 both
            // give 1.
            case  LAYOUT_ACTIVITYINSPECTIONMANAGE: {
              if ("layout/activity_inspection_manage_0".equals(tag)) {
                return new InspectionMonthBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONMANAGEDETAIL: {
              if ("layout/activity_inspection_manage_detail_0".equals(tag)) {
                return new InspectionDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_manage_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONMANAGESEARCH: {
              if ("layout/activity_inspection_manage_search_0".equals(tag)) {
                return new SearchBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_manage_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONREPORTINFO: {
              if ("layout/activity_inspection_report_info_0".equals(tag)) {
                return new ReportInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_report_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONSEARCH: {
              if ("layout/activity_inspection_search_0".equals(tag)) {
                return new SearchBinding5(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINSPECTIONTASKDETAIL: {
              if ("layout/activity_inspection_task_detail_0".equals(tag)) {
                return new InspectionDetailBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_task_detail is invalid. Received: " + tag);
            }
            // The inventory layouts 84 to 86 build InventoryOrderDetailBinding, SearchBinding8 and
            // AssetsFilterBindingImpl; fragment_inventory_list at 187 builds LostItemBinding in
            // createBinding.
            case  LAYOUT_ACTIVITYINVENTORYDETAIL: {
              if ("layout/activity_inventory_detail_0".equals(tag)) {
                return new InventoryOrderDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inventory_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVENTORYLISTSEARCH: {
              if ("layout/activity_inventory_list_search_0".equals(tag)) {
                return new SearchBinding8(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inventory_list_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVENTORYRANGE: {
              if ("layout/activity_inventory_range_0".equals(tag)) {
                return new AssetsFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_inventory_range is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLET: {
              if ("layout/activity_let_0".equals(tag)) {
                return new LetDetailBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_let is invalid. Received: " + tag);
            }
            // activity_list at 88 builds RefreshListBinding11. RefreshListBinding4Impl serves
            // activity_parking at 110, and RefreshListBinding14 serves fragment_person_list at
            // 193; those two are built in getDataBinderForIndex and createBinding.
            case  LAYOUT_ACTIVITYLIST: {
              if ("layout/activity_list_0".equals(tag)) {
                return new RefreshListBinding11(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
            }
            // activity_login at 89 builds LoginBindingImpl. getLayoutId maps
            // "layout/activity_login_0" back to R.layout.activity_login through
            // InnerLayoutIdLookup, which reverses the lookup done here.
            case  LAYOUT_ACTIVITYLOGIN: {
              if ("layout/activity_login_0".equals(tag)) {
                return new LoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new TabPagerBinding8(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // activity_maintenance_detail at 91 builds MaintenanceDetailBinding. The maintenance
            // items 288 to 290 build MaintenanceItemBinding, MaintenanceDeviceBinding2 and
            // MaintenanceRecordBinding in getDataBinder2.
            case  LAYOUT_ACTIVITYMAINTENANCEDETAIL: {
              if ("layout/activity_maintenance_detail_0".equals(tag)) {
                return new MaintenanceDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_maintenance_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEETINGROOMFILTER: {
              if ("layout/activity_meeting_room_filter_0".equals(tag)) {
                return new TimeRangeFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_meeting_room_filter is invalid. Received: " + tag);
            }
            // Index 93 builds MeetingOrderDetailBindingImpl, not MeetingOrderDetailBinding, which
            // belongs to activity_booking_confirm at 27.
            case  LAYOUT_ACTIVITYMEETINGROOMORDERDETAIL: {
              if ("layout/activity_meeting_room_order_detail_0".equals(tag)) {
                return new MeetingOrderDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_meeting_room_order_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
              if ("layout/activity_message_detail_0".equals(tag)) {
                return new NewsDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
            }
            // activity_monitor at 95 builds ToolbarListBinding2, while ToolbarListBinding4 builds
            // activity_roles_list at 139 in getDataBinderForIndex.
            case  LAYOUT_ACTIVITYMONITOR: {
              if ("layout/activity_monitor_0".equals(tag)) {
                return new ToolbarListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
            }
            // The monitor-check layouts 96 and 97 build RecordListBinding2 and SearchBinding6;
            // both stay in group 1.
            case  LAYOUT_ACTIVITYMONITORCHECK: {
              if ("layout/activity_monitor_check_0".equals(tag)) {
                return new RecordListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_monitor_check is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMONITORCHECKSEARCH: {
              if ("layout/activity_monitor_check_search_0".equals(tag)) {
                return new SearchBinding6(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_monitor_check_search is invalid. Received: " + tag);
            }
            // activity_my_order at 98 builds TabsBinding, and activity_my_visitor at 99 builds
            // HomeTabsBindingImpl; they are the last cases before activity_news_list closes the
            // inline groups.
            case  LAYOUT_ACTIVITYMYORDER: {
              if ("layout/activity_my_order_0".equals(tag)) {
                return new TabsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYVISITOR: {
              if ("layout/activity_my_visitor_0".equals(tag)) {
                return new HomeTabsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_visitor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWSLIST: {
              if ("layout/activity_news_list_0".equals(tag)) {
                return new SwipeRefreshBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
            }
          }
          // As in group 0, each index from 51 to 100 has a case above, so this return is not
          // reached for indexes the static block stores.
          return null;
        // Groups 2 to 8 go to helpers that receive the index, not the resource id, together with a
        // tag already checked for null. Their switches are keyed on the same numbers the static
        // block stores.
        case 2:
          return getDataBinderForIndex(component, view, localizedLayoutId, tag);
        // Group 3 covers indexes 151 to 200: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
        case 3:
          return createBinding(component, view, localizedLayoutId, tag);
        // Group 4 covers indexes 201 to 250, built by createBinding2 with literal case labels.
        case 4:
          return createBinding2(component, view, localizedLayoutId, tag);
        // Group 5 covers indexes 251 to 300, built by getDataBinder2.
        case 5:
          return getDataBinder2(component, view, localizedLayoutId, tag);
        // Group 6 covers indexes 301 to 350; (350 - 1) / 50 = 6, while 351 gives 7.
        case 6:
          return getDataBinder301To350(component, view, localizedLayoutId, tag);
        // Group 7 covers indexes 351 to 400, built by getItemBinder from the package-private
        // LAYOUT_ constants.
        case 7:
          return getItemBinder(component, view, localizedLayoutId, tag);
        // Group 8 takes indexes 401 to 450, of which 401 to 414 are in use; getCommonBinder
        // handles all fourteen.
        case 8:
          return getCommonBinder(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids missing from layoutIdMap. It would also be reached for a group number
    // above 8, which needs an index above 450; no such index is stored.
    return null;
  }

  /**
   * Gives the layout resource id for a tag string such as "layout/activity_login_0", the reverse
   * of the tag checks in getDataBinder. It returns 0 both for a null tag and for a tag with no
   * entry, so callers must read 0 as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched. A null tag therefore returns without reading
    // InnerLayoutIdLookup.sKeys, so it does not trigger that class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 414 entries are thus filled on the first non-null call here, not when
    // DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when it is present. Unboxing a null would throw
    // NullPointerException, so the conditional turns a missing tag into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is several views. For a null or empty array it returns null.
   * For a known layout it requires a tag on the first view, and after that it returns null for
   * every layout. No layout is built from a view array by this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check must run before views[0] is read; an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 means the layout id is unknown, and then no tag
    // is demanded.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers get null both for unknown ids and for
    // known ones.
    return null;
  }

  // Creates the binding for layout indexes 101 to 150 after checking the view's tag.
  public final ViewDataBinding getDataBinderForIndex(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The layoutId parameter holds the dense index from layoutIdMap, not an R.layout id. The bare
    // labels 101 to 150 must equal the numbers the static block puts for the same layouts, for
    // example 101 for activity_notice_detail and 150 for activity_service_protocol. The method is
    // public, so it can be called without the null-tag check of getDataBinder; a null tag then
    // fails every equals and throws IllegalArgumentException.
    switch(layoutId) {
      // Exception messages in this helper are built by CommonUtils.concatObject from the fixed
      // prefix and the tag object, instead of with the + operator used in the inline groups; the
      // wording of the prefix is the same in both styles.
      case  101: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new NoticeDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_notice_detail is invalid. Received: ", tag));
      }
      // WebViewBinding4 is built here for activity_notice_detail_url at 102 and again at 135 for
      // activity_repair_record. The two cases must keep their own tags even though they return the
      // same class.
      case  102: {
        if ("layout/activity_notice_detail_url_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_notice_detail_url is invalid. Received: ", tag));
      }
      case  103: {
        if ("layout/activity_notice_list_0".equals(tag)) {
          return new NoticeListBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_notice_list is invalid. Received: ", tag));
      }
      // activity_notice_type at 104 builds LinearListBinding2Impl and activity_park_phone_list at
      // 109 builds LinearListBindingImpl; only the digit separates the two class names.
      case  104: {
        if ("layout/activity_notice_type_0".equals(tag)) {
          return new LinearListBinding2Impl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_notice_type is invalid. Received: ", tag));
      }
      case  105: {
        if ("layout/activity_order_center_0".equals(tag)) {
          return new LoadingListBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_order_center is invalid. Received: ", tag));
      }
      // activity_order_list at 106 builds WorkOrderStatsBinding, while WorkOrderListBinding is
      // built for fragment_workbench at 200 in createBinding.
      case  106: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new WorkOrderStatsBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_order_list is invalid. Received: ", tag));
      }
      case  107: {
        if ("layout/activity_order_search_0".equals(tag)) {
          return new SearchBinding4(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_order_search is invalid. Received: ", tag));
      }
      case  108: {
        if ("layout/activity_park_detail_0".equals(tag)) {
          return new WebPageBinding2Impl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_park_detail is invalid. Received: ", tag));
      }
      case  109: {
        if ("layout/activity_park_phone_list_0".equals(tag)) {
          return new LinearListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_park_phone_list is invalid. Received: ", tag));
      }
      // activity_parking at 110 builds RefreshListBinding4Impl, and item_parking at 334 builds
      // ParkingCardBinding2 in getDataBinder301To350.
      case  110: {
        if ("layout/activity_parking_0".equals(tag)) {
          return new RefreshListBinding4Impl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_parking is invalid. Received: ", tag));
      }
      case  111: {
        if ("layout/activity_parse_result_0".equals(tag)) {
          return new ErrorStateBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_parse_result is invalid. Received: ", tag));
      }
      // activity_patrol at 112 builds ViewPagerTabsBindingImpl and opens the run of patrol layouts
      // that fills 112 to 120.
      case  112: {
        if ("layout/activity_patrol_0".equals(tag)) {
          return new ViewPagerTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol is invalid. Received: ", tag));
      }
      // Patrol layouts from 113 to 125 all resolve in this helper, because (113 - 1) / 50 and (125
      // - 1) / 50 both give 2. The PatrolPointDetailBinding classes go to 114
      // (PatrolPointDetailBinding3), 119 (PatrolPointDetailBinding) and 125
      // (PatrolPointDetailBinding2).
      case  113: {
        if ("layout/activity_patrol_manage_0".equals(tag)) {
          return new PatrolCalendarBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_manage is invalid. Received: ", tag));
      }
      case  114: {
        if ("layout/activity_patrol_manage_point_detail_0".equals(tag)) {
          return new PatrolPointDetailBinding3(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_manage_point_detail is invalid. Received: ", tag));
      }
      case  115: {
        if ("layout/activity_patrol_manage_point_record_0".equals(tag)) {
          return new SearchListBinding11(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_manage_point_record is invalid. Received: ", tag));
      }
      case  116: {
        if ("layout/activity_patrol_manage_search_point_record_0".equals(tag)) {
          return new SearchBarBinding7(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_manage_search_point_record is invalid. Received: ", tag));
      }
      // ActivityPatrolPlanBinding comes from the databinding package imported at the top, not from
      // app.databinding like most classes here. The same holds for ActivityRandomInspectionBinding
      // at 130 and ActivitySearchCommunityBinding at 143.
      case  117: {
        if ("layout/activity_patrol_plan_0".equals(tag)) {
          return new ActivityPatrolPlanBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_plan is invalid. Received: ", tag));
      }
      case  118: {
        if ("layout/activity_patrol_plan_detail_0".equals(tag)) {
          return new PatrolPlanDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_plan_detail is invalid. Received: ", tag));
      }
      case  119: {
        if ("layout/activity_patrol_plan_dot_0".equals(tag)) {
          return new PatrolPointDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_plan_dot is invalid. Received: ", tag));
      }
      case  120: {
        if ("layout/activity_patrol_plan_dot_detail_0".equals(tag)) {
          return new PatrolDotDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_plan_dot_detail is invalid. Received: ", tag));
      }
      case  121: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_personal_info is invalid. Received: ", tag));
      }
      // activity_phone_book at 122 builds ParkSearchBindingImpl, and activity_phone_detail at 123
      // builds PhoneUserDetailBinding. The phone book item layouts 342 to 344 are built in
      // getDataBinder301To350.
      case  122: {
        if ("layout/activity_phone_book_0".equals(tag)) {
          return new ParkSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_phone_book is invalid. Received: ", tag));
      }
      case  123: {
        if ("layout/activity_phone_detail_0".equals(tag)) {
          return new PhoneUserDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_phone_detail is invalid. Received: ", tag));
      }
      // activity_point_detail at 124 builds PatrolDetailBinding, and item_patrol_plan at 336
      // builds PatrolDetailBinding3 in getDataBinder301To350.
      case  124: {
        if ("layout/activity_point_detail_0".equals(tag)) {
          return new PatrolDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_point_detail is invalid. Received: ", tag));
      }
      case  125: {
        if ("layout/activity_point_record_0".equals(tag)) {
          return new PatrolPointDetailBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_point_record is invalid. Received: ", tag));
      }
      case  126: {
        if ("layout/activity_policy_0".equals(tag)) {
          return new PolicyListBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_policy is invalid. Received: ", tag));
      }
      case  127: {
        if ("layout/activity_policy_detail_0".equals(tag)) {
          return new ActivityPolicyDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_policy_detail is invalid. Received: ", tag));
      }
      case  128: {
        if ("layout/activity_policy_list_0".equals(tag)) {
          return new PolicyListBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_policy_list is invalid. Received: ", tag));
      }
      case  129: {
        if ("layout/activity_preview_monitor_0".equals(tag)) {
          return new VideoPlayBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_preview_monitor is invalid. Received: ", tag));
      }
      // activity_random_inspection at 130 builds ActivityRandomInspectionBinding from the
      // databinding package. Its detail and search layouts at 131 and 132 build
      // InspectionDetailBinding2 and PatrolPointSearchBinding from app.databinding.
      case  130: {
        if ("layout/activity_random_inspection_0".equals(tag)) {
          return new ActivityRandomInspectionBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_random_inspection is invalid. Received: ", tag));
      }
      case  131: {
        if ("layout/activity_random_inspection_detail_0".equals(tag)) {
          return new InspectionDetailBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_random_inspection_detail is invalid. Received: ", tag));
      }
      case  132: {
        if ("layout/activity_random_inspection_search_0".equals(tag)) {
          return new PatrolPointSearchBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_random_inspection_search is invalid. Received: ", tag));
      }
      case  133: {
        if ("layout/activity_record_list_0".equals(tag)) {
          return new MaintenanceDeviceListBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_record_list is invalid. Received: ", tag));
      }
      case  134: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_register is invalid. Received: ", tag));
      }
      // This is the second use of WebViewBinding4, after case 102. activity_repair_record must
      // still carry its own tag, "layout/activity_repair_record_0", to reach it.
      case  135: {
        if ("layout/activity_repair_record_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_repair_record is invalid. Received: ", tag));
      }
      case  136: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ReportBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_report is invalid. Received: ", tag));
      }
      // activity_report_center at 137 builds RepairDetailBinding, while activity_report at 136
      // builds ReportBinding and activity_report_forms at 138 builds ToolbarTabBinding.
      case  137: {
        if ("layout/activity_report_center_0".equals(tag)) {
          return new RepairDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_report_center is invalid. Received: ", tag));
      }
      case  138: {
        if ("layout/activity_report_forms_0".equals(tag)) {
          return new ToolbarTabBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_report_forms is invalid. Received: ", tag));
      }
      case  139: {
        if ("layout/activity_roles_list_0".equals(tag)) {
          return new ToolbarListBinding4(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_roles_list is invalid. Received: ", tag));
      }
      case  140: {
        if ("layout/activity_room_detail_0".equals(tag)) {
          return new ActivityRoomDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_room_detail is invalid. Received: ", tag));
      }
      case  141: {
        if ("layout/activity_route_detail_0".equals(tag)) {
          return new RouteDetailBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_route_detail is invalid. Received: ", tag));
      }
      case  142: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new QrScanBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_scan is invalid. Received: ", tag));
      }
      // ActivitySearchCommunityBinding is the third class in this helper taken from the
      // databinding package, alongside those of cases 117 and 130.
      case  143: {
        if ("layout/activity_search_community_0".equals(tag)) {
          return new ActivitySearchCommunityBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_search_community is invalid. Received: ", tag));
      }
      // Cases 144 and 145 both build SearchBarBinding, for activity_search_company and
      // activity_search_phone_user. A view carrying either tag gets the same class, but only when
      // the index matches: a company-search view passed with the phone-user layout id is refused
      // by case 145.
      case  144: {
        if ("layout/activity_search_company_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_search_company is invalid. Received: ", tag));
      }
      case  145: {
        if ("layout/activity_search_phone_user_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_search_phone_user is invalid. Received: ", tag));
      }
      case  146: {
        if ("layout/activity_search_point_0".equals(tag)) {
          return new SearchListBinding4(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_search_point is invalid. Received: ", tag));
      }
      // activity_service at 147 builds ResourceListBinding2, activity_service_detail at 148 builds
      // ActivityServiceDetailBinding, and activity_service_list at 149 builds TabListBinding2.
      case  147: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ResourceListBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_service is invalid. Received: ", tag));
      }
      case  148: {
        if ("layout/activity_service_detail_0".equals(tag)) {
          return new ActivityServiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_service_detail is invalid. Received: ", tag));
      }
      case  149: {
        if ("layout/activity_service_list_0".equals(tag)) {
          return new TabListBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_service_list is invalid. Received: ", tag));
      }
      // Index 150 closes this helper, since (150 - 1) / 50 = 2, while 151 moves to createBinding.
      // It reuses WebViewBinding, which case 21 in the first inline group also builds.
      case  150: {
        if ("layout/activity_service_protocol_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_service_protocol is invalid. Received: ", tag));
      }
    }
    // Reached only for an index outside 101 to 150. getDataBinder never passes one here, but a
    // direct caller could.
    return null;
  }



  /**
   * Constants 151 to 200 are the labels of createBinding below. Their values continue the
   * numbering of the constants before getDataBinder, and each must match the put for its layout,
   * for example 151 for activity_service_search.
   */
  private static final int LAYOUT_ACTIVITYSERVICESEARCH = 151;

  private static final int LAYOUT_ACTIVITYSETTING = 152;

  private static final int LAYOUT_ACTIVITYSPLASH = 153;

  private static final int LAYOUT_ACTIVITYSTARCOMPANY = 154;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 155;

  private static final int LAYOUT_ACTIVITYTRANSFER = 156;

  private static final int LAYOUT_ACTIVITYUPDATEASSETSDETAIL = 157;

  private static final int LAYOUT_ACTIVITYUPDATEINFO = 158;

  private static final int LAYOUT_ACTIVITYUPDATEPHONENUMBER = 159;

  private static final int LAYOUT_ACTIVITYUPDATETYPE = 160;

  private static final int LAYOUT_ACTIVITYVISITORAPPLICATION = 161;

  private static final int LAYOUT_ACTIVITYVISITORRECORD = 162;

  private static final int LAYOUT_ACTIVITYVISITORRECORDDETAIL = 163;

  private static final int LAYOUT_ACTIVITYVISITORRECORDSEARCH = 164;

  private static final int LAYOUT_ACTIVITYVISITORRECORDS = 165;

  private static final int LAYOUT_ACTIVITYVISITORSEARCH = 166;

  private static final int LAYOUT_ACTIVITYWATERELECTRICITYDETAIL = 167;

  private static final int LAYOUT_ACTIVITYWATERELECTRICITYINFO = 168;

  private static final int LAYOUT_ACTIVITYX5WEBVIEWER = 169;

  /**
   * From 170 on, the names move from activity_ layouts to agency_detail_top, company_detail_top,
   * the custom_ tabs, the follow_up_ parts and the fragment_ layouts. The numbers keep following
   * the alphabetical order of layout names used in the static block.
   */
  private static final int LAYOUT_AGENCYDETAILTOP = 170;

  private static final int LAYOUT_COMPANYDETAILTOP = 171;

  private static final int LAYOUT_CUSTOMDEVICETAB = 172;

  private static final int LAYOUT_CUSTOMEMPLOYEECHECKTAB = 173;

  private static final int LAYOUT_CUSTOMSERVICETAB = 174;

  private static final int LAYOUT_CUSTOMTAB = 175;

  private static final int LAYOUT_CUSTOMVISITORTAB = 176;

  private static final int LAYOUT_FOLLOWUPBOTTOM = 177;

  private static final int LAYOUT_FOLLOWUPMIDDLE = 178;

  private static final int LAYOUT_FOLLOWUPTOP = 179;

  /**
   * The fragment and activity layouts with similar names are separate entries.
   * fragment_ai_alarm_list is 180 and builds SwipeListBinding5, while activity_ai_alarm_list is 8
   * and builds MainTabBinding.
   */
  private static final int LAYOUT_FRAGMENTAIALARMLIST = 180;

  private static final int LAYOUT_FRAGMENTAIALARMMANAGE = 181;

  private static final int LAYOUT_FRAGMENTCANVASS = 182;

  private static final int LAYOUT_FRAGMENTCHARGEPILEORDER = 183;

  private static final int LAYOUT_FRAGMENTCONTRACT = 184;

  private static final int LAYOUT_FRAGMENTENTERPRISEPHONEBOOK = 185;

  private static final int LAYOUT_FRAGMENTHOME = 186;

  private static final int LAYOUT_FRAGMENTINVENTORYLIST = 187;

  private static final int LAYOUT_FRAGMENTLOADING = 188;

  private static final int LAYOUT_FRAGMENTMEETINGROOMORDER = 189;

  private static final int LAYOUT_FRAGMENTMYVISITOR = 190;

  private static final int LAYOUT_FRAGMENTPATROLPLAN = 191;

  private static final int LAYOUT_FRAGMENTPATROLPLANREFRESH = 192;

  private static final int LAYOUT_FRAGMENTPERSONLIST = 193;

  private static final int LAYOUT_FRAGMENTPOINT = 194;

  private static final int LAYOUT_FRAGMENTRENT = 195;

  private static final int LAYOUT_FRAGMENTROUTE = 196;

  private static final int LAYOUT_FRAGMENTSERVICE = 197;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 198;

  private static final int LAYOUT_FRAGMENTWATERELECTRICITYINFO = 199;

  /**
   * Index 200 is the last of group 3: (200 - 1) / 50 = 3, while 201 goes to createBinding2.
   */
  private static final int LAYOUT_FRAGMENTWORKBENCH = 200;

  /**
   * Handles group 3, indexes 151 to 200, with the constants above as labels. Unlike the other
   * helpers it returns null through an explicit default branch, with the same effect: an index
   * from another group gives null. getDataBinder never sends such an index here.
   */
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    switch (layoutId) {
      // activity_service_search at 151 builds SearchResultBinding2. The case label is a constant,
      // so renumbering this layout means changing the constant and the put in the static block,
      // and nothing in this switch.
      case LAYOUT_ACTIVITYSERVICESEARCH: {
        if ("layout/activity_service_search_0".equals(tag)) {
          return new SearchResultBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_service_search is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new NoticeSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_setting is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SimpleConstraintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_splash is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYSTARCOMPANY: {
        if ("layout/activity_star_company_0".equals(tag)) {
          return new SimpleListBinding3Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_star_company is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYSUGGESTION: {
        if ("layout/activity_suggestion_0".equals(tag)) {
          return new ReportFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_suggestion is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_transfer is invalid. Received: ", tag));
      }
      // activity_update_assets_detail at 157 builds AssetsCheckDetailBinding.
      // activity_assets_detail at 15 builds AssetsDetailBinding, and item_assets_detail at 215
      // builds AssetsDetailBinding3.
      case LAYOUT_ACTIVITYUPDATEASSETSDETAIL: {
        if ("layout/activity_update_assets_detail_0".equals(tag)) {
          return new AssetsCheckDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_update_assets_detail is invalid. Received: ", tag));
      }
      // The update layouts 157 to 160 build AssetsCheckDetailBinding, EditTextBindingImpl,
      // BindPhoneBinding and FeedbackBinding2, so the update_ names do not map to one family of
      // classes.
      case LAYOUT_ACTIVITYUPDATEINFO: {
        if ("layout/activity_update_info_0".equals(tag)) {
          return new EditTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_update_info is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYUPDATEPHONENUMBER: {
        if ("layout/activity_update_phone_number_0".equals(tag)) {
          return new BindPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_update_phone_number is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYUPDATETYPE: {
        if ("layout/activity_update_type_0".equals(tag)) {
          return new FeedbackBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_update_type is invalid. Received: ", tag));
      }
      // activity_visitor_application at 161 builds VisitorRecordBinding. item_visitor_record at
      // 403 builds VisitorRecordBinding2, and activity_visitor_record_detail at 163 builds
      // ItemVisitorRecordBinding, so the visitor-record class names do not line up with the
      // visitor-record layout names.
      case LAYOUT_ACTIVITYVISITORAPPLICATION: {
        if ("layout/activity_visitor_application_0".equals(tag)) {
          return new VisitorRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_visitor_application is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYVISITORRECORD: {
        if ("layout/activity_visitor_record_0".equals(tag)) {
          return new SearchBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_visitor_record is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYVISITORRECORDDETAIL: {
        if ("layout/activity_visitor_record_detail_0".equals(tag)) {
          return new ItemVisitorRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_visitor_record_detail is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYVISITORRECORDSEARCH: {
        if ("layout/activity_visitor_record_search_0".equals(tag)) {
          return new TagInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_visitor_record_search is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYVISITORRECORDS: {
        if ("layout/activity_visitor_records_0".equals(tag)) {
          return new SearchListBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_visitor_records is invalid. Received: ", tag));
      }
      // activity_visitor_search at 166 builds SearchInputBindingImpl. The plain SearchInputBinding
      // serves 17, and the numbered SearchInputBinding2, 4, 5, 6 and 7 serve 357, 410, 60, 359 and
      // 323.
      case LAYOUT_ACTIVITYVISITORSEARCH: {
        if ("layout/activity_visitor_search_0".equals(tag)) {
          return new SearchInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_visitor_search is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYWATERELECTRICITYDETAIL: {
        if ("layout/activity_water_electricity_detail_0".equals(tag)) {
          return new RecordListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_water_electricity_detail is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYWATERELECTRICITYINFO: {
        if ("layout/activity_water_electricity_info_0".equals(tag)) {
          return new TabPagerBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_water_electricity_info is invalid. Received: ", tag));
      }
      // activity_x5_web_viewer at 169 builds WebViewBinding6 and is the last activity_ layout;
      // every index from 170 on has another prefix.
      case LAYOUT_ACTIVITYX5WEBVIEWER: {
        if ("layout/activity_x5_web_viewer_0".equals(tag)) {
          return new WebViewBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_x5_web_viewer is invalid. Received: ", tag));
      }
      // agency_detail_top at 170 builds AgencyDetailBinding2, and company_detail_top at 171 builds
      // CompanyInfoBinding. These two are not activity layouts but are numbered among them because
      // the order is alphabetical.
      case LAYOUT_AGENCYDETAILTOP: {
        if ("layout/agency_detail_top_0".equals(tag)) {
          return new AgencyDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for agency_detail_top is invalid. Received: ", tag));
      }
      case LAYOUT_COMPANYDETAILTOP: {
        if ("layout/company_detail_top_0".equals(tag)) {
          return new CompanyInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for company_detail_top is invalid. Received: ", tag));
      }
      // SimpleTextBinding2 serves custom_device_tab at 172. The other SimpleTextBinding classes
      // serve 210 (plain), 173 (4), 291 (6), 176 (7), 302 (8) and 297 (9), so no number in those
      // names matches an index.
      case LAYOUT_CUSTOMDEVICETAB: {
        if ("layout/custom_device_tab_0".equals(tag)) {
          return new SimpleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for custom_device_tab is invalid. Received: ", tag));
      }
      case LAYOUT_CUSTOMEMPLOYEECHECKTAB: {
        if ("layout/custom_employee_check_tab_0".equals(tag)) {
          return new SimpleTextBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for custom_employee_check_tab is invalid. Received: ", tag));
      }
      case LAYOUT_CUSTOMSERVICETAB: {
        if ("layout/custom_service_tab_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for custom_service_tab is invalid. Received: ", tag));
      }
      case LAYOUT_CUSTOMTAB: {
        if ("layout/custom_tab_0".equals(tag)) {
          return new IconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for custom_tab is invalid. Received: ", tag));
      }
      case LAYOUT_CUSTOMVISITORTAB: {
        if ("layout/custom_visitor_tab_0".equals(tag)) {
          return new SimpleTextBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for custom_visitor_tab is invalid. Received: ", tag));
      }
      // The three follow_up_ parts at 177, 178 and 179 build RepairRemarkBinding,
      // PatrolInputBinding and SubTitleBindingImpl. They are separate layouts with separate tags,
      // so each needs its own case.
      case LAYOUT_FOLLOWUPBOTTOM: {
        if ("layout/follow_up_bottom_0".equals(tag)) {
          return new RepairRemarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for follow_up_bottom is invalid. Received: ", tag));
      }
      case LAYOUT_FOLLOWUPMIDDLE: {
        if ("layout/follow_up_middle_0".equals(tag)) {
          return new PatrolInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for follow_up_middle is invalid. Received: ", tag));
      }
      case LAYOUT_FOLLOWUPTOP: {
        if ("layout/follow_up_top_0".equals(tag)) {
          return new SubTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for follow_up_top is invalid. Received: ", tag));
      }
      // fragment_ai_alarm_list at 180 and fragment_ai_alarm_manage at 181 build SwipeListBinding5
      // and SwipeListBinding7, while SwipeListBinding4 and SwipeListBinding6 serve 71 and 77 in
      // the inline groups.
      case LAYOUT_FRAGMENTAIALARMLIST: {
        if ("layout/fragment_ai_alarm_list_0".equals(tag)) {
          return new SwipeListBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_ai_alarm_list is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTAIALARMMANAGE: {
        if ("layout/fragment_ai_alarm_manage_0".equals(tag)) {
          return new SwipeListBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_ai_alarm_manage is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTCANVASS: {
        if ("layout/fragment_canvass_0".equals(tag)) {
          return new ReportDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_canvass is invalid. Received: ", tag));
      }
      // fragment_charge_pile_order at 183, fragment_enterprise_phone_book at 185 and
      // fragment_meeting_room_order at 189 build RecyclerRefreshBinding, RecyclerRefreshBinding2
      // and RecyclerRefreshBinding4.
      case LAYOUT_FRAGMENTCHARGEPILEORDER: {
        if ("layout/fragment_charge_pile_order_0".equals(tag)) {
          return new RecyclerRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_charge_pile_order is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTCONTRACT: {
        if ("layout/fragment_contract_0".equals(tag)) {
          return new ContractBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_contract is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTENTERPRISEPHONEBOOK: {
        if ("layout/fragment_enterprise_phone_book_0".equals(tag)) {
          return new RecyclerRefreshBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_enterprise_phone_book is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new CommunityHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_home is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTINVENTORYLIST: {
        if ("layout/fragment_inventory_list_0".equals(tag)) {
          return new LostItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_inventory_list is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new LoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_loading is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTMEETINGROOMORDER: {
        if ("layout/fragment_meeting_room_order_0".equals(tag)) {
          return new RecyclerRefreshBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_meeting_room_order is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTMYVISITOR: {
        if ("layout/fragment_my_visitor_0".equals(tag)) {
          return new SwipeRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_my_visitor is invalid. Received: ", tag));
      }
      // fragment_patrol_plan at 191 and fragment_patrol_plan_refresh at 192 build
      // ScrollRecyclerBinding and ListLoadingBindingImpl, and fragment_loading at 188 builds
      // LoadingBinding.
      case LAYOUT_FRAGMENTPATROLPLAN: {
        if ("layout/fragment_patrol_plan_0".equals(tag)) {
          return new ScrollRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_patrol_plan is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTPATROLPLANREFRESH: {
        if ("layout/fragment_patrol_plan_refresh_0".equals(tag)) {
          return new ListLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_patrol_plan_refresh is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTPERSONLIST: {
        if ("layout/fragment_person_list_0".equals(tag)) {
          return new RefreshListBinding14(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_person_list is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTPOINT: {
        if ("layout/fragment_point_0".equals(tag)) {
          return new PageListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_point is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTRENT: {
        if ("layout/fragment_rent_0".equals(tag)) {
          return new RentReportBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_rent is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTROUTE: {
        if ("layout/fragment_route_0".equals(tag)) {
          return new SortHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_route is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new MenuPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_service is invalid. Received: ", tag));
      }
      // CheckedAvatarBindingImpl is written with its full package name because it has no import.
      // It lives in the same app.databinding package as most other classes, so this case works
      // like the rest.
      case LAYOUT_FRAGMENTUSERCENTER: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new app.databinding.CheckedAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_user_center is invalid. Received: ", tag));
      }
      // fragment_water_electricity_info at 199 builds RenviFenBinding2. The electricity item
      // layouts at 248 and 249 build RenviFenDetailBinding and RenviFenItemBinding2 in
      // createBinding2.
      case LAYOUT_FRAGMENTWATERELECTRICITYINFO: {
        if ("layout/fragment_water_electricity_info_0".equals(tag)) {
          return new RenviFenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_water_electricity_info is invalid. Received: ", tag));
      }
      case LAYOUT_FRAGMENTWORKBENCH: {
        if ("layout/fragment_workbench_0".equals(tag)) {
          return new WorkOrderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_workbench is invalid. Received: ", tag));
      }
      // Any index outside 151 to 200 ends here. getDataBinder sends only indexes whose group is 3,
      // so this branch is reached only by direct callers.
      default: {
        return null;
      }
    }
  }



  // Creates the binding for layout ids 201 to 250; returns null for any other id.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The labels in createBinding2 are plain numbers from 201 to 250 that must match the static
    // block: 201 is item_activity and 250 is item_employee_check. Here too the parameter named
    // layoutId holds the dense index.
    switch (layoutId) {
      // This is the first case of group 4, since (201 - 1) / 50 = 4. Every index from 201 to 404,
      // and 413 and 414, is an item_ layout; 405 to 412 are let_top, the loading_state layouts,
      // sub_item and the view_ layouts.
      case 201: {
        if ("layout/item_activity_0".equals(tag)) {
          return new ParkItemBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_activity is invalid. Received: ", tag));
      }
      case 202: {
        if ("layout/item_agency_0".equals(tag)) {
          return new AgencyItemBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_agency is invalid. Received: ", tag));
      }
      case 203: {
        // Cases 203 and 207 build CalteFenItemBinding2 and CalteFenItemBindingImpl, two different
        // classes with close names. Only the tag tells them apart, so keep each class paired with
        // its own tag when editing.
        if ("layout/item_ai_alarm_0".equals(tag)) {
          return new CalteFenItemBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_ai_alarm is invalid. Received: ", tag));
      }
      // item_ai_alarm_info at 204 builds CalteFenDetailBinding, the class without the Impl suffix;
      // activity_ai_alarm_detail at 5 builds CalteFenDetailBindingImpl.
      case 204: {
        if ("layout/item_ai_alarm_info_0".equals(tag)) {
          return new CalteFenDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_ai_alarm_info is invalid. Received: ", tag));
      }
      case 205: {
        if ("layout/item_alarm_0".equals(tag)) {
          return new AlarmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_alarm is invalid. Received: ", tag));
      }
      case 206: {
        if ("layout/item_alarm_deal_log_0".equals(tag)) {
          return new DealLogItemBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_alarm_deal_log is invalid. Received: ", tag));
      }
      case 207: {
        // The item_alarm_dispatch layout uses CalteFenItemBindingImpl, not a dispatch-named class.
        // Both the id and the tag must still line up with that layout.
        if ("layout/item_alarm_dispatch_0".equals(tag)) {
          return new CalteFenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_alarm_dispatch is invalid. Received: ", tag));
      }
      case 208: {
        if ("layout/item_alarm_info_0".equals(tag)) {
          return new TextBinding6(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_alarm_info is invalid. Received: ", tag));
      }
      case 209: {
        if ("layout/item_alarm_photo_0".equals(tag)) {
          return new PictureItemBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_alarm_photo is invalid. Received: ", tag));
      }
      case 210: {
        if ("layout/item_area_code_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_area_code is invalid. Received: ", tag));
      }
      // The area layouts 211, 212 and 214 build AssetAreaBinding2, AreaInfoBinding and
      // AreaInfoBinding3, and item_asset_info at 213, between them, builds RoomInfoItemBinding2.
      case 211: {
        if ("layout/item_area_info_0".equals(tag)) {
          return new AssetAreaBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_area_info is invalid. Received: ", tag));
      }
      case 212: {
        if ("layout/item_area_rate_0".equals(tag)) {
          return new AreaInfoBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_area_rate is invalid. Received: ", tag));
      }
      case 213: {
        if ("layout/item_asset_info_0".equals(tag)) {
          return new RoomInfoItemBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_asset_info is invalid. Received: ", tag));
      }
      case 214: {
        if ("layout/item_assets_area_0".equals(tag)) {
          return new AreaInfoBinding3(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_assets_area is invalid. Received: ", tag));
      }
      case 215: {
        if ("layout/item_assets_detail_0".equals(tag)) {
          return new AssetsDetailBinding3(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_assets_detail is invalid. Received: ", tag));
      }
      // item_assets_divider at 216 builds AssetsDetailItemBinding, while item_assets_detail at 215
      // builds AssetsDetailBinding3. The adjacent cases must not trade classes, because each class
      // goes with its own tag.
      case 216: {
        if ("layout/item_assets_divider_0".equals(tag)) {
          return new AssetsDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_assets_divider is invalid. Received: ", tag));
      }
      case 217: {
        if ("layout/item_assets_inventory_0".equals(tag)) {
          return new AssetsInventoryItemBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_assets_inventory is invalid. Received: ", tag));
      }
      case 218: {
        if ("layout/item_assets_manage_0".equals(tag)) {
          return new AssetsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_assets_manage is invalid. Received: ", tag));
      }
      // item_assets_photo at 219 builds ImageUrlBinding2, and item_pic at 345 builds
      // ImageUrlBinding in getDataBinder301To350.
      case 219: {
        if ("layout/item_assets_photo_0".equals(tag)) {
          return new ImageUrlBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_assets_photo is invalid. Received: ", tag));
      }
      case 220: {
        if ("layout/item_assets_process_0".equals(tag)) {
          return new AssetsProcessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_assets_process is invalid. Received: ", tag));
      }
      case 221: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new AttachmentNameBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_attachment is invalid. Received: ", tag));
      }
      case 222: {
        if ("layout/item_bind_company_0".equals(tag)) {
          return new CompanyItemBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_bind_company is invalid. Received: ", tag));
      }
      case 223: {
        if ("layout/item_booking_meeting_room_0".equals(tag)) {
          return new MeetingRoomItemBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_booking_meeting_room is invalid. Received: ", tag));
      }
      // The calendar layouts at 224, 225 and 226 build MonthDayBinding, MonthDayBinding2 and
      // MonthCalendarBinding2.
      case 224: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new MonthDayBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_calendar is invalid. Received: ", tag));
      }
      case 225: {
        if ("layout/item_calendar_date_0".equals(tag)) {
          return new MonthDayBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_calendar_date is invalid. Received: ", tag));
      }
      case 226: {
        if ("layout/item_calendar_window_0".equals(tag)) {
          return new MonthCalendarBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_calendar_window is invalid. Received: ", tag));
      }
      case 227: {
        if ("layout/item_canvass_requirement_analysis_0".equals(tag)) {
          return new AttractReportBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_canvass_requirement_analysis is invalid. Received: ", tag));
      }
      case 228: {
        if ("layout/item_car_record_0".equals(tag)) {
          return new CarRecordBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_car_record is invalid. Received: ", tag));
      }
      // item_charge_pile_order at 229, item_charging_pile at 230 and item_charging_pile_channel at
      // 231 build ChargeOrderItemBinding2, ChargingPileItemBinding and ChannelItemBindingImpl.
      case 229: {
        if ("layout/item_charge_pile_order_0".equals(tag)) {
          return new ChargeOrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_charge_pile_order is invalid. Received: ", tag));
      }
      case 230: {
        if ("layout/item_charging_pile_0".equals(tag)) {
          return new ChargingPileItemBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_charging_pile is invalid. Received: ", tag));
      }
      case 231: {
        if ("layout/item_charging_pile_channel_0".equals(tag)) {
          return new ChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_charging_pile_channel is invalid. Received: ", tag));
      }
      case 232: {
        if ("layout/item_choose_department_0".equals(tag)) {
          return new DepartmentItemBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_choose_department is invalid. Received: ", tag));
      }
      // The three collection item layouts at 233, 234 and 235 build CollectionItemBindingImpl,
      // CollectionItemBinding2 and CollectionItemBinding. The class names alone do not show which
      // layout each belongs to; only the tags do.
      case 233: {
        if ("layout/item_collection_activity_0".equals(tag)) {
          return new CollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_collection_activity is invalid. Received: ", tag));
      }
      case 234: {
        if ("layout/item_collection_news_0".equals(tag)) {
          return new CollectionItemBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_collection_news is invalid. Received: ", tag));
      }
      case 235: {
        if ("layout/item_collection_service_0".equals(tag)) {
          return new CollectionItemBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_collection_service is invalid. Received: ", tag));
      }
      case 236: {
        if ("layout/item_community_name_0".equals(tag)) {
          return new CommunityNameBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_community_name is invalid. Received: ", tag));
      }
      case 237: {
        if ("layout/item_company_floor_0".equals(tag)) {
          return new CompanyFloorBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_company_floor is invalid. Received: ", tag));
      }
      // item_company_info at 238 and item_education_info at 247 build ItemInfoListBinding and
      // ItemInfoListBinding2.
      case 238: {
        if ("layout/item_company_info_0".equals(tag)) {
          return new ItemInfoListBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_company_info is invalid. Received: ", tag));
      }
      case 239: {
        if ("layout/item_company_name_0".equals(tag)) {
          return new CompanyNameBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_company_name is invalid. Received: ", tag));
      }
      // item_company_type at 240 builds CompanyTypeBinding2, and item_company_type_menu at 241
      // builds CompanyTypeBinding4.
      case 240: {
        if ("layout/item_company_type_0".equals(tag)) {
          return new CompanyTypeBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_company_type is invalid. Received: ", tag));
      }
      case 241: {
        if ("layout/item_company_type_menu_0".equals(tag)) {
          return new CompanyTypeBinding4(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_company_type_menu is invalid. Received: ", tag));
      }
      // The three contract item layouts at 242, 243 and 244 build ChartFragmentBinding,
      // LineChartBinding3 and ChartBinding.
      case 242: {
        if ("layout/item_contract_amount_0".equals(tag)) {
          return new ChartFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_contract_amount is invalid. Received: ", tag));
      }
      case 243: {
        if ("layout/item_contract_area_0".equals(tag)) {
          return new LineChartBinding3(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_contract_area is invalid. Received: ", tag));
      }
      case 244: {
        if ("layout/item_contract_number_0".equals(tag)) {
          return new ChartBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_contract_number is invalid. Received: ", tag));
      }
      // item_department at 245 builds PhoneRouteItemBinding2, while item_choose_department at 232
      // builds DepartmentItemBinding2.
      case 245: {
        if ("layout/item_department_0".equals(tag)) {
          return new PhoneRouteItemBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_department is invalid. Received: ", tag));
      }
      case 246: {
        if ("layout/item_edu_0".equals(tag)) {
          return new PeopleNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_edu is invalid. Received: ", tag));
      }
      case 247: {
        if ("layout/item_education_info_0".equals(tag)) {
          return new ItemInfoListBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_education_info is invalid. Received: ", tag));
      }
      case 248: {
        if ("layout/item_electricity_detail_0".equals(tag)) {
          return new RenviFenDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_electricity_detail is invalid. Received: ", tag));
      }
      case 249: {
        if ("layout/item_electricity_info_0".equals(tag)) {
          return new RenviFenItemBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_electricity_info is invalid. Received: ", tag));
      }
      // Index 250 ends this helper: (250 - 1) / 50 = 4, while 251, item_enterprise_contract, goes
      // to getDataBinder2.
      case 250: {
        if ("layout/item_employee_check_0".equals(tag)) {
          return new EmployeeCheckBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_employee_check is invalid. Received: ", tag));
      }
    }
    // Reached for any index outside 201 to 250; getDataBinder never passes one here.
    return null;
  }

  /**
   * Lists the mappers this one depends on. Each call returns a new list holding one new
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below; another dependency would need another add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * SparseArray.get returns null for a key with no entry, so any id outside 0 to 32 gives null
   * rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Turns a numeric BR variable id into its name by looking it up in InnerBrLookup.sKeys. The
    // result depends entirely on what that table holds for the id.
    return InnerBrLookup.sKeys.get(localId);
  }


  // Creates the binding for layout ids 251 to 300 after checking the view's layout tag.
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Labels 251 to 300 are plain numbers matching the static block, from item_enterprise_contract
    // to item_notice. As in the other helpers, the parameter internalId is the dense index.
    switch(internalId)  {
      // First case of group 5: (251 - 1) / 50 = 5. item_enterprise_contract builds
      // EnterprisePhoneUserBinding.
      case  251 :  {
        if ("layout/item_enterprise_contract_0".equals(tag)) {
          return new EnterprisePhoneUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_enterprise_contract is invalid. Received: ", tag));
      }
      case  252 :  {
        if ("layout/item_fee_0".equals(tag)) {
          return new RechargeRecordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_fee is invalid. Received: ", tag));
      }
      // item_filter at 253 and item_filter_menu at 254 build FilterMenuBinding2 and
      // ChildMenuBinding2.
      case  253 :  {
        if ("layout/item_filter_0".equals(tag)) {
          return new FilterMenuBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_filter is invalid. Received: ", tag));
      }
      case  254 :  {
        if ("layout/item_filter_menu_0".equals(tag)) {
          return new ChildMenuBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_filter_menu is invalid. Received: ", tag));
      }
      case  255 :  {
        if ("layout/item_hall_company_0".equals(tag)) {
          return new HallCompanyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_hall_company is invalid. Received: ", tag));
      }
      case  256 :  {
        if ("layout/item_handle_bottom_0".equals(tag)) {
          return new TextLengthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_handle_bottom is invalid. Received: ", tag));
      }
      // item_handle_result at 257 builds AlarmDetailBinding and item_handle_top at 258 builds
      // AlarmDetailBinding2, while item_handle_bottom at 256 builds TextLengthBinding.
      case  257 :  {
        if ("layout/item_handle_result_0".equals(tag)) {
          return new AlarmDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_handle_result is invalid. Received: ", tag));
      }
      case  258 :  {
        if ("layout/item_handle_top_0".equals(tag)) {
          return new AlarmDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_handle_top is invalid. Received: ", tag));
      }
      case  259 :  {
        if ("layout/item_hikversion_monitor_0".equals(tag)) {
          return new EquipmentPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_hikversion_monitor is invalid. Received: ", tag));
      }
      // The home item layouts from 260 to 273 each get their own class. HomeMenuBinding3, 5 and 8,
      // HomePageBinding2 and 3, HomePageItemBinding2 and 3, and HomeMenuItemBinding, 3, 5 and 6
      // are spread among them. HomeMenuBinding4, built for item_todo_alarm at 393 in
      // getItemBinder, has the same stem but sits in another group.
      case  260 :  {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new HomePageBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_banner is invalid. Received: ", tag));
      }
      case  261 :  {
        if ("layout/item_home_column_button_0".equals(tag)) {
          return new HomeMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_column_button is invalid. Received: ", tag));
      }
      case  262 :  {
        if ("layout/item_home_investment_service_0".equals(tag)) {
          return new HomeEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_investment_service is invalid. Received: ", tag));
      }
      case  263 :  {
        if ("layout/item_home_main_button_0".equals(tag)) {
          return new HomeMenuBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_main_button is invalid. Received: ", tag));
      }
      case  264 :  {
        if ("layout/item_home_news_flash_0".equals(tag)) {
          return new HomeNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_news_flash is invalid. Received: ", tag));
      }
      case  265 :  {
        if ("layout/item_home_park_activity_0".equals(tag)) {
          return new HomeMenuBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_park_activity is invalid. Received: ", tag));
      }
      case  266 :  {
        if ("layout/item_home_rv_colum_button_0".equals(tag)) {
          return new HomePageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_rv_colum_button is invalid. Received: ", tag));
      }
      case  267 :  {
        if ("layout/item_home_rv_main_button_0".equals(tag)) {
          return new HomePageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_rv_main_button is invalid. Received: ", tag));
      }
      case  268 :  {
        if ("layout/item_home_service_button_0".equals(tag)) {
          return new HomePageItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_service_button is invalid. Received: ", tag));
      }
      case  269 :  {
        if ("layout/item_home_service_button_menu_0".equals(tag)) {
          return new HomeMenuItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_service_button_menu is invalid. Received: ", tag));
      }
      case  270 :  {
        if ("layout/item_home_todo_0".equals(tag)) {
          return new HomePageItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_todo is invalid. Received: ", tag));
      }
      case  271 :  {
        if ("layout/item_home_todo_inspection_0".equals(tag)) {
          return new HomeMenuItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_todo_inspection is invalid. Received: ", tag));
      }
      case  272 :  {
        if ("layout/item_home_todo_order_0".equals(tag)) {
          return new HomeMenuBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_todo_order is invalid. Received: ", tag));
      }
      case  273 :  {
        if ("layout/item_home_todo_patrol_0".equals(tag)) {
          return new HomeMenuItemBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_todo_patrol is invalid. Received: ", tag));
      }
      // The image layouts 274 to 276 build ImageLayoutBinding, MediaItemBinding2 and
      // PictureBinding2.
      case  274 :  {
        if ("layout/item_image_add_0".equals(tag)) {
          return new ImageLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_image_add is invalid. Received: ", tag));
      }
      case  275 :  {
        if ("layout/item_image_editor_0".equals(tag)) {
          return new MediaItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_image_editor is invalid. Received: ", tag));
      }
      case  276 :  {
        if ("layout/item_image_viewer_0".equals(tag)) {
          return new PictureBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_image_viewer is invalid. Received: ", tag));
      }
      // item_industry at 277 builds ItemCountBinding, and item_industry_info at 278 builds
      // IndustryStatsBinding.
      case  277 :  {
        if ("layout/item_industry_0".equals(tag)) {
          return new ItemCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_industry is invalid. Received: ", tag));
      }
      case  278 :  {
        if ("layout/item_industry_info_0".equals(tag)) {
          return new IndustryStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_industry_info is invalid. Received: ", tag));
      }
      // The tag must match the layout name character for character, here
      // "layout/item_inpection_person_0". The same name appears in the put for 279 and in
      // InnerLayoutIdLookup, and all three must agree.
      case  279 :  {
        if ("layout/item_inpection_person_0".equals(tag)) {
          return new InspectionDetailBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_inpection_person is invalid. Received: ", tag));
      }
      case  280 :  {
        if ("layout/item_inspection_0".equals(tag)) {
          return new InspectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_inspection is invalid. Received: ", tag));
      }
      case  281 :  {
        if ("layout/item_inspection_condition_0".equals(tag)) {
          return new InspectionDetailBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_inspection_condition is invalid. Received: ", tag));
      }
      case  282 :  {
        if ("layout/item_inspection_device_0".equals(tag)) {
          return new DevicePlanBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_inspection_device is invalid. Received: ", tag));
      }
      // item_inspection_empty at 283 builds ErrorStateBinding2, and activity_parse_result at 111
      // builds ErrorStateBinding.
      case  283 :  {
        if ("layout/item_inspection_empty_0".equals(tag)) {
          return new ErrorStateBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_inspection_empty is invalid. Received: ", tag));
      }
      case  284 :  {
        if ("layout/item_inspection_manage_0".equals(tag)) {
          return new InspectionPlanItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_inspection_manage is invalid. Received: ", tag));
      }
      case  285 :  {
        if ("layout/item_inspection_record_0".equals(tag)) {
          return new InspectionRecordBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_inspection_record is invalid. Received: ", tag));
      }
      case  286 :  {
        if ("layout/item_inventory_0".equals(tag)) {
          return new AssetListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_inventory is invalid. Received: ", tag));
      }
      case  287 :  {
        if ("layout/item_license_plate_0".equals(tag)) {
          return new LicensePlateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_license_plate is invalid. Received: ", tag));
      }
      case  288 :  {
        if ("layout/item_maintenance_0".equals(tag)) {
          return new MaintenanceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_maintenance is invalid. Received: ", tag));
      }
      case  289 :  {
        if ("layout/item_maintenance_device_0".equals(tag)) {
          return new MaintenanceDeviceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_maintenance_device is invalid. Received: ", tag));
      }
      case  290 :  {
        if ("layout/item_maintenance_record_0".equals(tag)) {
          return new MaintenanceRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_maintenance_record is invalid. Received: ", tag));
      }
      case  291 :  {
        if ("layout/item_maintenance_state_0".equals(tag)) {
          return new SimpleTextBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_maintenance_state is invalid. Received: ", tag));
      }
      // item_meeting_calendar at 292 and item_meeting_room at 293 build ItemMeetingCalendarBinding
      // and ItemMeetingRoomBinding, while item_booking_meeting_room at 223 builds
      // MeetingRoomItemBinding2.
      case  292 :  {
        if ("layout/item_meeting_calendar_0".equals(tag)) {
          return new ItemMeetingCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_meeting_calendar is invalid. Received: ", tag));
      }
      case  293 :  {
        if ("layout/item_meeting_room_0".equals(tag)) {
          return new ItemMeetingRoomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_meeting_room is invalid. Received: ", tag));
      }
      case  294 :  {
        if ("layout/item_meeting_room_order_0".equals(tag)) {
          return new MeetingOrderItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_meeting_room_order is invalid. Received: ", tag));
      }
      // item_month_income at 295 and item_month_income_comparison at 296 build RentReportBinding4
      // and RentReportBinding5. RentReportBinding2 serves item_park_comparison at 333, and
      // RentReportBinding6 serves fragment_rent at 195.
      case  295 :  {
        if ("layout/item_month_income_0".equals(tag)) {
          return new RentReportBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_month_income is invalid. Received: ", tag));
      }
      case  296 :  {
        if ("layout/item_month_income_comparison_0".equals(tag)) {
          return new RentReportBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_month_income_comparison is invalid. Received: ", tag));
      }
      case  297 :  {
        if ("layout/item_name_0".equals(tag)) {
          return new SimpleTextBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_name is invalid. Received: ", tag));
      }
      // item_network_state at 298 builds LoadStateBinding; the loading_state layouts at 406 to 408
      // use Resource-named classes instead.
      case  298 :  {
        if ("layout/item_network_state_0".equals(tag)) {
          return new LoadStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_network_state is invalid. Received: ", tag));
      }
      case  299 :  {
        if ("layout/item_news_0".equals(tag)) {
          return new NewsItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_news is invalid. Received: ", tag));
      }
      // Index 300 ends this helper: (300 - 1) / 50 = 5, while 301, item_notice_type, goes to
      // getDataBinder301To350. item_notice here builds NoticeItemBinding, and item_notice_type
      // builds NoticeItemBinding2.
      case  300 :  {
        if ("layout/item_notice_0".equals(tag)) {
          return new NoticeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_notice is invalid. Received: ", tag));
      }
    }
    // Reached only for indexes outside 251 to 300.
    return null;
  }



  // Creates the binding for layout ids 301 to 350 after checking the view's layout tag; returns null
  // for any other id.
  public final ViewDataBinding getDataBinder301To350(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Labels 301 to 350 are plain numbers. This helper builds its messages with + instead of
    // CommonUtils.concatObject; Java string concatenation renders a null tag as "null", so a
    // direct call with no tag still gets a readable message.
    switch (layoutId) {
      case 301: {
        if ("layout/item_notice_type_0".equals(tag)) {
          return new NoticeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_type is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_office_building_0".equals(tag)) {
          return new SimpleTextBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_office_building is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_order_0".equals(tag)) {
          return new OrderDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      // The order button layouts 304 to 313 each build a separate class. OrderActionBinding and
      // OrderActionBinding2 to 5 go to 313, 305, 310, 311 and 312, an order that does not follow
      // the digits.
      case 304: {
        if ("layout/item_order_button_add_feedback_0".equals(tag)) {
          return new FeedbackButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_button_add_feedback is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_order_button_assign_0".equals(tag)) {
          return new OrderActionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_button_assign is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_order_button_close_0".equals(tag)) {
          return new CloseOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_button_close is invalid. Received: " + tag);
      }
      // DividerBinding is built here for item_order_button_divider at 307, and again at 327 for
      // item_order_title_divider_four. Each case keeps its own tag, so only the matching pair of
      // index and tag yields the shared class.
      case 307: {
        if ("layout/item_order_button_divider_0".equals(tag)) {
          return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_button_divider is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_order_button_done_0".equals(tag)) {
          return new OrderDetailButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_button_done is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_order_button_evaluate_0".equals(tag)) {
          return new ItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_button_evaluate is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_order_button_receive_0".equals(tag)) {
          return new OrderActionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_button_receive is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_order_button_self_0".equals(tag)) {
          return new OrderActionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_button_self is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_order_button_start_0".equals(tag)) {
          return new OrderActionBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_button_start is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_order_button_submit_0".equals(tag)) {
          return new OrderActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_button_submit is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_order_confirm_handled_0".equals(tag)) {
          return new OrderButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_confirm_handled is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_order_detail_0".equals(tag)) {
          return new OrderContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_order_dispatch_0".equals(tag)) {
          return new InputFieldBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_dispatch is invalid. Received: " + tag);
      }
      // item_order_evaluate at 317 builds RatingEditBinding and item_order_evaluate_result at 318
      // builds OrderEvaluationBinding, while item_order_button_evaluate at 309 builds
      // ItemButtonBindingImpl.
      case 317: {
        if ("layout/item_order_evaluate_0".equals(tag)) {
          return new RatingEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_evaluate is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_order_evaluate_result_0".equals(tag)) {
          return new OrderEvaluationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_evaluate_result is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_order_feedback_0".equals(tag)) {
          return new OrderFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_feedback is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_order_handler_0".equals(tag)) {
          return new OrderDealerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_handler is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_order_pay_0".equals(tag)) {
          return new OrderPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_pay is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_order_pictures_0".equals(tag)) {
          return new OrderPicturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_pictures is invalid. Received: " + tag);
      }
      // item_order_reply at 323 builds SearchInputBinding7, and item_order_reply_result at 324
      // builds ReplyContentBinding.
      case 323: {
        if ("layout/item_order_reply_0".equals(tag)) {
          return new SearchInputBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_reply is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_order_reply_result_0".equals(tag)) {
          return new ReplyContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_reply_result is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_order_repoter_0".equals(tag)) {
          return new OrderContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_repoter is invalid. Received: " + tag);
      }
      // OrderDetailBinding2, 4 and 6 serve item_order_title at 326, item_order at 303 and
      // item_order_transfer at 331.
      case 326: {
        if ("layout/item_order_title_0".equals(tag)) {
          return new OrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_title is invalid. Received: " + tag);
      }
      // This is the second use of DividerBinding, after case 307. The four title dividers 327 to
      // 330 build DividerBinding, PlaceholderBinding2, EmptyLayoutBinding and PlaceholderBinding4,
      // though their names end in four, one, three and two. The index order follows the names
      // alphabetically, not the number words.
      case 327: {
        if ("layout/item_order_title_divider_four_0".equals(tag)) {
          return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_title_divider_four is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_order_title_divider_one_0".equals(tag)) {
          return new PlaceholderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_title_divider_one is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_order_title_divider_three_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_title_divider_three is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_order_title_divider_two_0".equals(tag)) {
          return new PlaceholderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_title_divider_two is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_order_transfer_0".equals(tag)) {
          return new OrderDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_transfer is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_order_type_0".equals(tag)) {
          return new OrderTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_type is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_park_comparison_0".equals(tag)) {
          return new RentReportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_park_comparison is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_parking_0".equals(tag)) {
          return new ParkingCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parking is invalid. Received: " + tag);
      }
      // item_patrol_empty at 335 builds SingleLayoutBinding, while the other empty-state item,
      // item_inspection_empty at 283, builds ErrorStateBinding2.
      case 335: {
        if ("layout/item_patrol_empty_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol_empty is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_patrol_plan_0".equals(tag)) {
          return new PatrolDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol_plan is invalid. Received: " + tag);
      }
      // item_patrol_point at 337 and item_patrol_point_record at 338 build PatrolPointBinding2 and
      // PatrolPointBinding4, and item_patrol_record at 339 builds PatrolRecordBinding2.
      case 337: {
        if ("layout/item_patrol_point_0".equals(tag)) {
          return new PatrolPointBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol_point is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_patrol_point_record_0".equals(tag)) {
          return new PatrolPointBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol_point_record is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_patrol_record_0".equals(tag)) {
          return new PatrolRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol_record is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_patrol_title_0".equals(tag)) {
          return new PatrolPeopleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patrol_title is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_person_0".equals(tag)) {
          return new PersonAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person is invalid. Received: " + tag);
      }
      // The phone book item layouts at 342, 343 and 344 build PhoneBookListBinding,
      // PhoneBookItemBinding3 and PhoneCompanyItemBinding.
      case 342: {
        if ("layout/item_phone_book_department_0".equals(tag)) {
          return new PhoneBookListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_book_department is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/item_phone_book_user_0".equals(tag)) {
          return new PhoneBookItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_book_user is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_phone_company_0".equals(tag)) {
          return new PhoneCompanyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_company is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/item_pic_0".equals(tag)) {
          return new ImageUrlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
      }
      // item_pic at 345 and item_picture at 346 build ImageUrlBinding and PictureBinding3, while
      // PictureBinding2 serves item_image_viewer at 276.
      case 346: {
        if ("layout/item_picture_0".equals(tag)) {
          return new PictureBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
      }
      // item_plan_key_point at 347 builds TitleTextBinding3 and item_plan_point at 348 builds
      // RecordItemBinding; TitleTextBinding4 serves item_repair_detail_address_immutable at 360.
      case 347: {
        if ("layout/item_plan_key_point_0".equals(tag)) {
          return new TitleTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_key_point is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/item_plan_point_0".equals(tag)) {
          return new RecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_point is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/item_point_of_point_0".equals(tag)) {
          return new MainPointItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_of_point is invalid. Received: " + tag);
      }
      // Index 350 ends this helper: (350 - 1) / 50 = 6, while item_policy at 351 goes to
      // getItemBinder. item_point_record here builds PointRecordBinding3, and item_route_key_point
      // at 381 builds PointRecordBindingImpl.
      case 350: {
        if ("layout/item_point_record_0".equals(tag)) {
          return new PointRecordBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_record is invalid. Received: " + tag);
      }
    }
    // Reached only for indexes outside 301 to 350.
    return null;
  }

  /**
   * These constants have package access, unlike the private ones earlier, so other classes in
   * com.dratavia.dolphin can read them. Values 351 to 400 label getItemBinder and 401 to 414 label
   * getCommonBinder.
   */
  static final int LAYOUT_ITEMPOLICY = 351;

  static final int LAYOUT_ITEMPOLICYTYPE = 352;

  static final int LAYOUT_ITEMPUYANMONITOR = 353;

  static final int LAYOUT_ITEMRANDOMINSPECTIONRECORD = 354;

  static final int LAYOUT_ITEMRENTRATE = 355;

  /**
   * The repair item layouts 356 to 370 come in plain and _immutable variants. Each variant is a
   * separate layout with its own index, tag and class; item_repair_area is 356 and
   * item_repair_area_immutable is 357.
   */
  static final int LAYOUT_ITEMREPAIRAREA = 356;

  static final int LAYOUT_ITEMREPAIRAREAIMMUTABLE = 357;

  static final int LAYOUT_ITEMREPAIRDESC = 358;

  static final int LAYOUT_ITEMREPAIRDETAILADDRESS = 359;

  static final int LAYOUT_ITEMREPAIRDETAILADDRESSIMMUTABLE = 360;

  static final int LAYOUT_ITEMREPAIRDEVICEIMMUTABLE = 361;

  static final int LAYOUT_ITEMREPAIRLOCATION = 362;

  static final int LAYOUT_ITEMREPAIRLOCATIONIMMUTABLE = 363;

  static final int LAYOUT_ITEMREPAIRPHONE = 364;

  static final int LAYOUT_ITEMREPAIRPROJECT = 365;

  static final int LAYOUT_ITEMREPAIRRECORD = 366;

  static final int LAYOUT_ITEMREPAIRREPORTERIMMUTABLE = 367;

  static final int LAYOUT_ITEMREPAIRSERVICETIME = 368;

  static final int LAYOUT_ITEMREPAIRTYPE = 369;

  static final int LAYOUT_ITEMREPAIRTYPEIMMUTABLE = 370;

  static final int LAYOUT_ITEMREPORTINFO = 371;

  static final int LAYOUT_ITEMREQUIREMENT = 372;

  static final int LAYOUT_ITEMREQUIREMENTINFO = 373;

  static final int LAYOUT_ITEMRESPONSIBLE = 374;

  static final int LAYOUT_ITEMROLES = 375;

  static final int LAYOUT_ITEMROOMDETAILATTR = 376;

  static final int LAYOUT_ITEMROOMDETAILTOP = 377;

  static final int LAYOUT_ITEMROOMINFO = 378;

  static final int LAYOUT_ITEMROOMSTATE = 379;

  static final int LAYOUT_ITEMROUTE = 380;

  static final int LAYOUT_ITEMROUTEKEYPOINT = 381;

  static final int LAYOUT_ITEMSCANREPAIR = 382;

  static final int LAYOUT_ITEMSERVICE = 383;

  static final int LAYOUT_ITEMSERVICEMENU = 384;

  static final int LAYOUT_ITEMSERVICEMOSTUSED = 385;

  static final int LAYOUT_ITEMSERVICETYPE = 386;

  static final int LAYOUT_ITEMSORT = 387;

  static final int LAYOUT_ITEMSTARCOMPANY = 388;

  static final int LAYOUT_ITEMTASK = 389;

  /**
   * The four task constants are 389 to 392, and LAYOUT_ITEMTASKBLUEE and LAYOUT_ITEMTASKE differ
   * only by the letters in the middle. Each must stay matched to its own value, because the
   * compiler cannot tell them apart by meaning.
   */
  static final int LAYOUT_ITEMTASKBLUE = 390;

  static final int LAYOUT_ITEMTASKBLUEE = 391;

  static final int LAYOUT_ITEMTASKE = 392;

  static final int LAYOUT_ITEMTODOALARM = 393;

  static final int LAYOUT_ITEMTODOOVERTIME = 394;

  static final int LAYOUT_ITEMTODOPENDING = 395;

  static final int LAYOUT_ITEMTODOPOLLING = 396;

  static final int LAYOUT_ITEMTODOWATCH = 397;

  static final int LAYOUT_ITEMTYPE = 398;

  static final int LAYOUT_ITEMUSERCENTER = 399;

  /**
   * 400 is the last index of getItemBinder: (400 - 1) / 50 = 7, while item_vacant_rate at 401
   * gives 8.
   */
  static final int LAYOUT_ITEMVACANTAREAANALYSIS = 400;

  static final int LAYOUT_ITEMVACANTRATE = 401;

  static final int LAYOUT_ITEMVISITOR = 402;

  static final int LAYOUT_ITEMVISITORRECORD = 403;

  static final int LAYOUT_ITEMWORKBENCHMENU = 404;

  /**
   * let_top, the loading_state layouts, sub_item and the view_ layouts at 405 to 412 are not item_
   * layouts, but they share group 8 with the item_ layouts at 401 to 404 and 413 to 414.
   */
  static final int LAYOUT_LETTOP = 405;

  static final int LAYOUT_LOADINGSTATE = 406;

  static final int LAYOUT_LOADINGSTATENOLOADING = 407;

  static final int LAYOUT_LOADINGSTATENORETRY = 408;

  static final int LAYOUT_SUBITEM = 409;

  static final int LAYOUT_VIEWSEARCHONCAR = 410;

  static final int LAYOUT_VIEWSEARCHONNEW = 411;

  static final int LAYOUT_VIEWTOOLBARACTION = 412;

  /**
   * item_worker and item_let_room are numbered 413 and 414, past the alphabetical run that ends at
   * 412. Both still fall in group 8 and are handled by getCommonBinder.
   */
  static final int LAYOUT_ITEMWORKER = 413;
  static final int LAYOUT_ITEMLETROOM = 414;

  /**
   * Handles group 7, indexes 351 to 400, keyed by the package-private constants above: (351 - 1) /
   * 50 = 7 and (400 - 1) / 50 = 7. Messages use + concatenation, as in getDataBinder301To350.
   */
  public final ViewDataBinding getItemBinder(DataBindingComponent component, View view, int localizedLayoutId,
                                          Object tag) {
    // No default branch: an index without a case falls out of the switch to the return null at the
    // end.
    switch(localizedLayoutId) {
      // item_policy at 351 builds PolicyItemBinding2, while PolicyListBinding and
      // PolicyListBinding2 serve activity_policy at 126 and activity_policy_list at 128.
      case  LAYOUT_ITEMPOLICY: {
        if ("layout/item_policy_0".equals(tag)) {
          return new PolicyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLICYTYPE: {
        if ("layout/item_policy_type_0".equals(tag)) {
          return new DetailTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUYANMONITOR: {
        if ("layout/item_puyan_monitor_0".equals(tag)) {
          return new MonitorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_puyan_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANDOMINSPECTIONRECORD: {
        if ("layout/item_random_inspection_record_0".equals(tag)) {
          return new InspectionRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_random_inspection_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRENTRATE: {
        if ("layout/item_rent_rate_0".equals(tag)) {
          return new RentRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rent_rate is invalid. Received: " + tag);
      }
      // The repair item cases alternate between plain and _immutable layouts with unrelated
      // classes. item_repair_area builds StatusTextBinding and item_repair_area_immutable builds
      // SearchInputBinding2; item_repair_location builds LocationBinding and its _immutable twin
      // builds LiveTextBinding2.
      case  LAYOUT_ITEMREPAIRAREA: {
        if ("layout/item_repair_area_0".equals(tag)) {
          return new StatusTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRAREAIMMUTABLE: {
        if ("layout/item_repair_area_immutable_0".equals(tag)) {
          return new SearchInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_area_immutable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRDESC: {
        if ("layout/item_repair_desc_0".equals(tag)) {
          return new RepairTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRDETAILADDRESS: {
        if ("layout/item_repair_detail_address_0".equals(tag)) {
          return new SearchInputBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_detail_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRDETAILADDRESSIMMUTABLE: {
        if ("layout/item_repair_detail_address_immutable_0".equals(tag)) {
          return new TitleTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_detail_address_immutable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRDEVICEIMMUTABLE: {
        if ("layout/item_repair_device_immutable_0".equals(tag)) {
          return new TextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_device_immutable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRLOCATION: {
        if ("layout/item_repair_location_0".equals(tag)) {
          return new LocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRLOCATIONIMMUTABLE: {
        if ("layout/item_repair_location_immutable_0".equals(tag)) {
          return new LiveTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_location_immutable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRPHONE: {
        if ("layout/item_repair_phone_0".equals(tag)) {
          return new EditInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRPROJECT: {
        if ("layout/item_repair_project_0".equals(tag)) {
          return new CommunityNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_project is invalid. Received: " + tag);
      }
      // item_repair_record at 366 builds DeviceReportItemBinding, and item_report_info at 371
      // builds DeviceReportBinding.
      case  LAYOUT_ITEMREPAIRRECORD: {
        if ("layout/item_repair_record_0".equals(tag)) {
          return new DeviceReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRREPORTERIMMUTABLE: {
        if ("layout/item_repair_reporter_immutable_0".equals(tag)) {
          return new UserNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_reporter_immutable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRSERVICETIME: {
        if ("layout/item_repair_service_time_0".equals(tag)) {
          return new ActionTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_service_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRTYPE: {
        if ("layout/item_repair_type_0".equals(tag)) {
          return new ReportTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_type is invalid. Received: " + tag);
      }
      // LiveTextBinding and LiveTextBinding2 serve item_repair_type_immutable at 370 and
      // item_repair_location_immutable at 363.
      case  LAYOUT_ITEMREPAIRTYPEIMMUTABLE: {
        if ("layout/item_repair_type_immutable_0".equals(tag)) {
          return new LiveTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_type_immutable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTINFO: {
        if ("layout/item_report_info_0".equals(tag)) {
          return new DeviceReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_info is invalid. Received: " + tag);
      }
      // item_requirement at 372 builds RankItemBinding, and item_requirement_info at 373 builds
      // RequirementListBinding.
      case  LAYOUT_ITEMREQUIREMENT: {
        if ("layout/item_requirement_0".equals(tag)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requirement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUIREMENTINFO: {
        if ("layout/item_requirement_info_0".equals(tag)) {
          return new RequirementListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requirement_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESPONSIBLE: {
        if ("layout/item_responsible_0".equals(tag)) {
          return new ResponsibleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_responsible is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLES: {
        if ("layout/item_roles_0".equals(tag)) {
          return new RoleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roles is invalid. Received: " + tag);
      }
      // item_room_detail_attr at 376, item_room_detail_top at 377 and item_room_info at 378 build
      // RoomAttrBinding2, RoomDetailBinding2 and FloorDetailBinding. RoomInfoBindingImpl goes to
      // item_let_room at 414, and RoomInfoItemBinding2 goes to item_asset_info at 213.
      case  LAYOUT_ITEMROOMDETAILATTR: {
        if ("layout/item_room_detail_attr_0".equals(tag)) {
          return new RoomAttrBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_detail_attr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMDETAILTOP: {
        if ("layout/item_room_detail_top_0".equals(tag)) {
          return new RoomDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_detail_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMINFO: {
        if ("layout/item_room_info_0".equals(tag)) {
          return new FloorDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMSTATE: {
        if ("layout/item_room_state_0".equals(tag)) {
          return new StateIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_state is invalid. Received: " + tag);
      }
      // item_route at 380 builds RouteDetailBinding, while activity_route_detail at 141 builds
      // RouteDetailBinding2.
      case  LAYOUT_ITEMROUTE: {
        if ("layout/item_route_0".equals(tag)) {
          return new RouteDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTEKEYPOINT: {
        if ("layout/item_route_key_point_0".equals(tag)) {
          return new PointRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_key_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANREPAIR: {
        if ("layout/item_scan_repair_0".equals(tag)) {
          return new PassportCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_repair is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICE: {
        if ("layout/item_service_0".equals(tag)) {
          return new ServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      // The service and user-center menu layouts at 384, 385 and 399 build SecondMenuItemBinding,
      // SecondMenuItemBinding2 and SecondMenuItemBinding3, while item_workbench_menu at 404 builds
      // SecondMenuBinding2 in getCommonBinder.
      case  LAYOUT_ITEMSERVICEMENU: {
        if ("layout/item_service_menu_0".equals(tag)) {
          return new SecondMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEMOSTUSED: {
        if ("layout/item_service_most_used_0".equals(tag)) {
          return new SecondMenuItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_most_used is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICETYPE: {
        if ("layout/item_service_type_0".equals(tag)) {
          return new ServiceThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_type is invalid. Received: " + tag);
      }
      // item_sort at 387 builds SortItemBinding, while fragment_route at 196 builds
      // SortHeaderBinding in createBinding.
      case  LAYOUT_ITEMSORT: {
        if ("layout/item_sort_0".equals(tag)) {
          return new SortItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      // item_star_company at 388 builds CompanyItemBinding2, activity_star_company at 154 builds
      // SimpleListBinding3Impl, and item_bind_company at 222 builds CompanyItemBinding.
      case  LAYOUT_ITEMSTARCOMPANY: {
        if ("layout/item_star_company_0".equals(tag)) {
          return new CompanyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_company is invalid. Received: " + tag);
      }
      // The four task layouts 389 to 392 build TaskBinding4, TaskDetailBinding, TaskItemBinding
      // and TaskItemBinding2.
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new TaskBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKBLUE: {
        if ("layout/item_task_blue_0".equals(tag)) {
          return new TaskDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKBLUEE: {
        if ("layout/item_task_blue_e_0".equals(tag)) {
          return new TaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_blue_e is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKE: {
        if ("layout/item_task_e_0".equals(tag)) {
          return new TaskItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_e is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODOALARM: {
        if ("layout/item_todo_alarm_0".equals(tag)) {
          return new HomeMenuBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODOOVERTIME: {
        if ("layout/item_todo_overtime_0".equals(tag)) {
          return new WorkBenchTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_overtime is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODOPENDING: {
        if ("layout/item_todo_pending_0".equals(tag)) {
          return new WorkBenchTodoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODOPOLLING: {
        if ("layout/item_todo_polling_0".equals(tag)) {
          return new WorkBenchTodoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_polling is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODOWATCH: {
        if ("layout/item_todo_watch_0".equals(tag)) {
          return new WorkBenchTodoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_watch is invalid. Received: " + tag);
      }
      // item_type at 398 builds CollectionTypeBinding2, unrelated to the collection item classes
      // built at 233 to 235.
      case  LAYOUT_ITEMTYPE: {
        if ("layout/item_type_0".equals(tag)) {
          return new CollectionTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCENTER: {
        if ("layout/item_user_center_0".equals(tag)) {
          return new SecondMenuItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_center is invalid. Received: " + tag);
      }
      // item_vacant_area_analysis at 400 builds AttractReportBinding3, and
      // item_canvass_requirement_analysis at 227 builds AttractReportBinding2. Index 400 is the
      // last one handled here.
      case  LAYOUT_ITEMVACANTAREAANALYSIS: {
        if ("layout/item_vacant_area_analysis_0".equals(tag)) {
          return new AttractReportBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacant_area_analysis is invalid. Received: " + tag);
      }
    }
    // Reached for indexes outside 351 to 400.
    return null;
  }

  /**
   * Handles group 8, indexes 401 to 414. The cases are not in numeric order, with item_let_room at
   * 414 first, but a switch picks its case by value, so the order has no effect.
   */
  public final ViewDataBinding getCommonBinder(DataBindingComponent component, View view, int localizedLayoutId,
                                            Object tag) {
    switch(localizedLayoutId) {
      // LAYOUT_ITEMLETROOM is 414, and (414 - 1) / 50 = 8 is why this layout lands here rather
      // than among the item_ layouts of getItemBinder.
      case  LAYOUT_ITEMLETROOM: {
        if ("layout/item_let_room_0".equals(tag)) {
          return new RoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_let_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVACANTRATE: {
        if ("layout/item_vacant_rate_0".equals(tag)) {
          return new VacantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacant_rate is invalid. Received: " + tag);
      }
      // item_visitor at 402 builds VisitorBinding2 and item_visitor_record at 403 builds
      // VisitorRecordBinding2, while VisitorRecordBinding belongs to activity_visitor_application
      // at 161.
      case  LAYOUT_ITEMVISITOR: {
        if ("layout/item_visitor_0".equals(tag)) {
          return new VisitorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITORRECORD: {
        if ("layout/item_visitor_record_0".equals(tag)) {
          return new VisitorRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor_record is invalid. Received: " + tag);
      }
      // item_workbench_menu at 404 builds SecondMenuBinding2. getCommonBinder also holds the item_
      // layouts 401 to 404 because the group boundary falls at 400, not at the end of the item_
      // names.
      case  LAYOUT_ITEMWORKBENCHMENU: {
        if ("layout/item_workbench_menu_0".equals(tag)) {
          return new SecondMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workbench_menu is invalid. Received: " + tag);
      }
      // let_top at 405 builds LetDetailBinding2, while activity_let at 87 builds
      // LetDetailBinding3.
      case  LAYOUT_LETTOP: {
        if ("layout/let_top_0".equals(tag)) {
          return new LetDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for let_top is invalid. Received: " + tag);
      }
      // The three loading_state layouts at 406, 407 and 408 build ResourceStateBinding,
      // ResourceStatusBindingImpl and ResourceStatusBinding; the last two differ only by the Impl
      // suffix.
      case  LAYOUT_LOADINGSTATE: {
        if ("layout/loading_state_0".equals(tag)) {
          return new ResourceStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGSTATENOLOADING: {
        if ("layout/loading_state_no_loading_0".equals(tag)) {
          return new ResourceStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_state_no_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGSTATENORETRY: {
        if ("layout/loading_state_no_retry_0".equals(tag)) {
          return new ResourceStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_state_no_retry is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBITEM: {
        if ("layout/sub_item_0".equals(tag)) {
          return new SubItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_item is invalid. Received: " + tag);
      }
      // view_search_on_car at 410 builds SearchInputBinding4 and view_search_on_new at 411 builds
      // SearchBarBinding5. SearchBarBinding7 serves 116, and the plain SearchBarBinding serves 144
      // and 145.
      case  LAYOUT_VIEWSEARCHONCAR: {
        if ("layout/view_search_on_car_0".equals(tag)) {
          return new SearchInputBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_on_car is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHONNEW: {
        if ("layout/view_search_on_new_0".equals(tag)) {
          return new SearchBarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_on_new is invalid. Received: " + tag);
      }
      // view_toolbar_action at 412 builds ToolbarOnlyBinding and is the last layout of the
      // alphabetical run; only item_worker and item_let_room come after it.
      case  LAYOUT_VIEWTOOLBARACTION: {
        if ("layout/view_toolbar_action_0".equals(tag)) {
          return new ToolbarOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_action is invalid. Received: " + tag);
      }
      // item_worker at 413 builds WorkerItemBinding; with item_let_room it is one of the two
      // layouts numbered after view_toolbar_action.
      case  LAYOUT_ITEMWORKER: {
        if ("layout/item_worker_0".equals(tag)) {
          return new WorkerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_worker is invalid. Received: " + tag);
      }
    }
    // Reached for any index other than 401 to 414. Indexes 415 to 450 would also reach
    // getCommonBinder from getDataBinder, but no layout is stored with them.
    return null;
  }


    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(412);

    // Maps each layout tag to its layout resource id.
    public static class InnerLayoutIdLookup {
        /**
         * Keys are tag strings such as "layout/activity_about_app_0", and values are R.layout ids.
         * As a field of a nested static class it is filled when that class is first used, which
         * happens in getLayoutId. Its 414 keys are the same tags the cases of getDataBinder
         * compare, so a layout renamed in one place must be renamed in both.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(412);

        static {
            // Each call passes one layout id, then the map, then that layout's tag, then three
            // more id and tag pairs. When editing a line, keep each later id directly before its
            // own tag, and keep the first tag right after the map.
            CommonUtils.putFourIntEntries(R.layout.activity_about_app, sKeys, "layout/activity_about_app_0", R.layout.activity_agency_detail, "layout/activity_agency_detail_0", R.layout.activity_agency_list, "layout/activity_agency_list_0", R.layout.activity_ai_alarm_deal_log, "layout/activity_ai_alarm_deal_log_0");
            CommonUtils.putFourIntEntries(R.layout.activity_ai_alarm_detail, sKeys, "layout/activity_ai_alarm_detail_0", R.layout.activity_ai_alarm_dispatch, "layout/activity_ai_alarm_dispatch_0", R.layout.activity_ai_alarm_done, "layout/activity_ai_alarm_done_0", R.layout.activity_ai_alarm_list, "layout/activity_ai_alarm_list_0");
            CommonUtils.putFourIntEntries(R.layout.activity_ai_alarm_manage, sKeys, "layout/activity_ai_alarm_manage_0", R.layout.activity_alarm_handle, "layout/activity_alarm_handle_0", R.layout.activity_alarm_list, "layout/activity_alarm_list_0", R.layout.activity_asset_inventory, "layout/activity_asset_inventory_0");
            CommonUtils.putFourIntEntries(R.layout.activity_asset_manage_search, sKeys, "layout/activity_asset_manage_search_0", R.layout.activity_assets, "layout/activity_assets_0", R.layout.activity_assets_detail, "layout/activity_assets_detail_0", R.layout.activity_assets_filter, "layout/activity_assets_filter_0");
            CommonUtils.putFourIntEntries(R.layout.activity_assets_inventory_search, sKeys, "layout/activity_assets_inventory_search_0", R.layout.activity_assets_manage, "layout/activity_assets_manage_0", R.layout.activity_assets_process, "layout/activity_assets_process_0", R.layout.activity_attachment, "layout/activity_attachment_0");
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
            // This line ends with activity_news_list, index 100: the 25 calls so far cover the
            // hundred layouts handled inline by getDataBinder. The grouping of four per call is
            // unrelated to the groups of fifty used there.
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
            // This line spans two dispatch groups. activity_service_protocol is 150 and
            // activity_service_search is 151, so their bindings come from getDataBinderForIndex
            // and createBinding, although their tags sit side by side here.
            CommonUtils.putFourIntEntries(R.layout.activity_service_list, sKeys, "layout/activity_service_list_0", R.layout.activity_service_protocol, "layout/activity_service_protocol_0", R.layout.activity_service_search, "layout/activity_service_search_0", R.layout.activity_setting, "layout/activity_setting_0");
            CommonUtils.putFourIntEntries(R.layout.activity_splash, sKeys, "layout/activity_splash_0", R.layout.activity_star_company, "layout/activity_star_company_0", R.layout.activity_suggestion, "layout/activity_suggestion_0", R.layout.activity_transfer, "layout/activity_transfer_0");
            CommonUtils.putFourIntEntries(R.layout.activity_update_assets_detail, sKeys, "layout/activity_update_assets_detail_0", R.layout.activity_update_info, "layout/activity_update_info_0", R.layout.activity_update_phone_number, "layout/activity_update_phone_number_0", R.layout.activity_update_type, "layout/activity_update_type_0");
            CommonUtils.putFourIntEntries(R.layout.activity_visitor_application, sKeys, "layout/activity_visitor_application_0", R.layout.activity_visitor_record, "layout/activity_visitor_record_0", R.layout.activity_visitor_record_detail, "layout/activity_visitor_record_detail_0", R.layout.activity_visitor_record_search, "layout/activity_visitor_record_search_0");
            CommonUtils.putFourIntEntries(R.layout.activity_visitor_records, sKeys, "layout/activity_visitor_records_0", R.layout.activity_visitor_search, "layout/activity_visitor_search_0", R.layout.activity_water_electricity_detail, "layout/activity_water_electricity_detail_0", R.layout.activity_water_electricity_info, "layout/activity_water_electricity_info_0");
            CommonUtils.putFourIntEntries(R.layout.activity_x5_web_viewer, sKeys, "layout/activity_x5_web_viewer_0", R.layout.agency_detail_top, "layout/agency_detail_top_0", R.layout.company_detail_top, "layout/company_detail_top_0", R.layout.custom_device_tab, "layout/custom_device_tab_0");
            CommonUtils.putFourIntEntries(R.layout.custom_employee_check_tab, sKeys, "layout/custom_employee_check_tab_0", R.layout.custom_service_tab, "layout/custom_service_tab_0", R.layout.custom_tab, "layout/custom_tab_0", R.layout.custom_visitor_tab, "layout/custom_visitor_tab_0");
            CommonUtils.putFourIntEntries(R.layout.follow_up_bottom, sKeys, "layout/follow_up_bottom_0", R.layout.follow_up_middle, "layout/follow_up_middle_0", R.layout.follow_up_top, "layout/follow_up_top_0", R.layout.fragment_ai_alarm_list, "layout/fragment_ai_alarm_list_0");
            CommonUtils.putFourIntEntries(R.layout.fragment_ai_alarm_manage, sKeys, "layout/fragment_ai_alarm_manage_0", R.layout.fragment_canvass, "layout/fragment_canvass_0", R.layout.fragment_charge_pile_order, "layout/fragment_charge_pile_order_0", R.layout.fragment_contract, "layout/fragment_contract_0");
            CommonUtils.putFourIntEntries(R.layout.fragment_enterprise_phone_book, sKeys, "layout/fragment_enterprise_phone_book_0", R.layout.fragment_home, "layout/fragment_home_0", R.layout.fragment_inventory_list, "layout/fragment_inventory_list_0", R.layout.fragment_loading, "layout/fragment_loading_0");
            CommonUtils.putFourIntEntries(R.layout.fragment_meeting_room_order, sKeys, "layout/fragment_meeting_room_order_0", R.layout.fragment_my_visitor, "layout/fragment_my_visitor_0", R.layout.fragment_patrol_plan, "layout/fragment_patrol_plan_0", R.layout.fragment_patrol_plan_refresh, "layout/fragment_patrol_plan_refresh_0");
            CommonUtils.putFourIntEntries(R.layout.fragment_person_list, sKeys, "layout/fragment_person_list_0", R.layout.fragment_point, "layout/fragment_point_0", R.layout.fragment_rent, "layout/fragment_rent_0", R.layout.fragment_route, "layout/fragment_route_0");
            CommonUtils.putFourIntEntries(R.layout.fragment_service, sKeys, "layout/fragment_service_0", R.layout.fragment_user_center, "layout/fragment_user_center_0", R.layout.fragment_water_electricity_info, "layout/fragment_water_electricity_info_0", R.layout.fragment_workbench, "layout/fragment_workbench_0");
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
            CommonUtils.putFourIntEntries(R.layout.item_task, sKeys, "layout/item_task_0", R.layout.item_task_blue, "layout/item_task_blue_0", R.layout.item_task_blue_e, "layout/item_task_blue_e_0", R.layout.item_task_e, "layout/item_task_e_0");
            CommonUtils.putFourIntEntries(R.layout.item_todo_alarm, sKeys, "layout/item_todo_alarm_0", R.layout.item_todo_overtime, "layout/item_todo_overtime_0", R.layout.item_todo_pending, "layout/item_todo_pending_0", R.layout.item_todo_polling, "layout/item_todo_polling_0");
            CommonUtils.putFourIntEntries(R.layout.item_todo_watch, sKeys, "layout/item_todo_watch_0", R.layout.item_type, "layout/item_type_0", R.layout.item_user_center, "layout/item_user_center_0", R.layout.item_vacant_area_analysis, "layout/item_vacant_area_analysis_0");
            CommonUtils.putFourIntEntries(R.layout.item_vacant_rate, sKeys, "layout/item_vacant_rate_0", R.layout.item_visitor, "layout/item_visitor_0", R.layout.item_visitor_record, "layout/item_visitor_record_0", R.layout.item_workbench_menu, "layout/item_workbench_menu_0");
            CommonUtils.putFourIntEntries(R.layout.let_top, sKeys, "layout/let_top_0", R.layout.loading_state, "layout/loading_state_0", R.layout.loading_state_no_loading, "layout/loading_state_no_loading_0", R.layout.loading_state_no_retry, "layout/loading_state_no_retry_0");
            // Last four-entry call, ending with view_toolbar_action at 412. The 103 calls of four
            // cover 412 layouts, the same number as the capacity given to the map.
            CommonUtils.putFourIntEntries(R.layout.sub_item, sKeys, "layout/sub_item_0", R.layout.view_search_on_car, "layout/view_search_on_car_0", R.layout.view_search_on_new, "layout/view_search_on_new_0", R.layout.view_toolbar_action, "layout/view_toolbar_action_0");
            // item_worker and item_let_room are put one at a time after the four-entry calls,
            // bringing the map to 414 keys, the number of layouts layoutIdMap knows. A key missing
            // here makes getLayoutId return 0 for that tag, while getDataBinder would still build
            // the layout from its resource id.
            sKeys.put("layout/item_worker_0", R.layout.item_worker);
            sKeys.put("layout/item_let_room_0", R.layout.item_let_room);
        }
    }

    // Maps each binding variable id to its name.
    public static class InnerBrLookup {
        /**
         * Ids 0 to 32 fill 33 slots, the capacity given here. convertBrIdToString reads this
         * array, and nothing writes to it after the static block.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(33);

        static {
            // Id 0 holds "_all"; the names for ids 1 to 32 follow alphabetical order by character
            // code, which is why "viewModel" comes before "viewmodel".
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
            sKeys.put(14, "name");
            sKeys.put(15, "obj");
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
            // viewModel at 31 and viewmodel at 32 are separate names that differ only in letter
            // case. Java string comparison is case-sensitive, so neither name ever stands for the
            // other.
            sKeys.put(31, "viewModel");
            sKeys.put(32, "viewmodel");
        }
    }
}
