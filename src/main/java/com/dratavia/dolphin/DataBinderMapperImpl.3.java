package com.dratavia.dolphin;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.util.CommonUtils;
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
import databinding.UserCenterBinding;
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
import databinding.StarCompanyBinding;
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

/**
 * Maps a layout id and the tag on that layout's root view to the binding class built for it. It
 * covers fifty layouts with ids 151 through 200, and every other id yields null from
 * createBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids run contiguously from 151 to 200, one per layout, ordered alphabetically by layout
   * name. Each value must stay unique, because two cases with the same constant would not compile.
   * Each must also equal the id the caller passes for that layout, or the layout falls through to
   * the default branch and gets no binding.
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
   * This is the last and highest id the switch recognises, so 201 and above always reach the
   * default branch.
   */
  private static final int LAYOUT_FRAGMENTWORKBENCH = 200;

  /**
   * Builds the binding for one inflated root view. layoutId picks the case, and tag must then be
   * exactly "layout/<layout name>_0" for that case. Three outcomes are possible: a new binding
   * when both agree, an IllegalArgumentException when the id is known but the tag is not its own,
   * and null when the id is not one of the fifty. The method is final, so subclasses cannot change
   * this mapping.
   */
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    switch (layoutId) {
      // Example: id 151 with tag "layout/activity_service_search_0" builds a SearchResultBinding2.
      // Id 151 with "layout/activity_service_search_1" or a null tag throws, and id 150 returns
      // null.
      case LAYOUT_ACTIVITYSERVICESEARCH: {
        // Calling equals on the string literal rather than on tag keeps a null tag from raising
        // NullPointerException. A null tag simply fails the match and reaches the
        // IllegalArgumentException below. Only the "_0" suffix is accepted, so any other suffix on
        // the same layout name also throws.
        if ("layout/activity_service_search_0".equals(tag)) {
          return new SearchResultBinding2(bindingComponent, view);
        }
        // A known id with a mismatched tag is an error, not a null result, so a view inflated from
        // one layout is never bound with another layout's class. For example, id 151 with tag
        // "layout/activity_setting_0" throws here, even though that tag would be accepted under id
        // 152.
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_service_search is invalid. Received: ", tag));
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          // The binding class for each layout is fixed in its case and does not follow the
          // layout's name: activity_setting builds NoticeSettingBinding. Renaming a layout or a
          // binding class means updating this pairing and the matching tag string by hand.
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
          // StarCompanyBinding comes from the databinding package rather than app.databinding,
          // like UserCenterBinding further down. The import at the top decides which class is
          // constructed here.
          return new StarCompanyBinding(bindingComponent, view);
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
      case LAYOUT_ACTIVITYUPDATEASSETSDETAIL: {
        if ("layout/activity_update_assets_detail_0".equals(tag)) {
          return new AssetsCheckDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_update_assets_detail is invalid. Received: ", tag));
      }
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
      case LAYOUT_ACTIVITYX5WEBVIEWER: {
        if ("layout/activity_x5_web_viewer_0".equals(tag)) {
          // The tag keeps the "x5" segment exactly as in the layout name, so the comparison is
          // case and character exact.
          return new WebViewBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_x5_web_viewer is invalid. Received: ", tag));
      }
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
      case LAYOUT_FRAGMENTAIALARMLIST: {
        if ("layout/fragment_ai_alarm_list_0".equals(tag)) {
          // Both AI alarm layouts use separately numbered swipe list bindings. Swapping the two
          // constructors would still compile but would bind each view with the other layout's
          // class.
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
      case LAYOUT_FRAGMENTPATROLPLAN: {
        if ("layout/fragment_patrol_plan_0".equals(tag)) {
          return new ScrollRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_patrol_plan is invalid. Received: ", tag));
      }
      // fragment_patrol_plan_refresh has its own id and binding, separate from
      // fragment_patrol_plan at 191. Tag comparison is an exact string match, so neither layout's
      // tag is ever accepted under the other's id.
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
      case LAYOUT_FRAGMENTUSERCENTER: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          // The error message for every case names the layout, not the binding class. A failure
          // here reports fragment_user_center along with whatever tag was received.
          return new UserCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_user_center is invalid. Received: ", tag));
      }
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
      // An id outside 151 to 200 is not treated as an error. Null signals that this mapper has no
      // binding for the layout, leaving the caller to decide what to do next.
      default: {
        // No tag check happens on this path, so an unknown id returns null even when the tag names
        // one of the layouts above.
        return null;
      }
    }
  }

}
