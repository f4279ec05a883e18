package com.dratavia.dolphin;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import app.databinding.HomeMenuBinding4;
import app.databinding.InspectionRecordItemBinding;
import app.databinding.LetDetailBinding2;
import app.databinding.LiveTextBinding;
import app.databinding.LiveTextBinding2;
import app.databinding.LocationBinding;
import app.databinding.MonitorItemBinding;
import app.databinding.PassportCheckBinding;
import app.databinding.PointRecordBindingImpl;
import app.databinding.PolicyItemBinding;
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
import app.databinding.ServiceTypeBinding;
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
import app.databinding.WorkBenchTodoItemBinding2;

/**
 * Looks up the ViewDataBinding class for a layout from an int layout id and the view's tag. Ids
 * 351–400 have their cases in getItemBinder and ids 401–412 in getCommonBinder. A lookup succeeds
 * only in the method whose switch holds that id's case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These ids are switch case labels, so each must stay a static final int initialised with a
   * constant, and no two may share a value within the same switch. A value alone does not pick the
   * method; the case placement does. Renumbering a constant keeps its case in the same method.
   */
  static final int LAYOUT_ITEMPOLICY = 351;

  static final int LAYOUT_ITEMPOLICYTYPE = 352;

  static final int LAYOUT_ITEMPUYANMONITOR = 353;

  static final int LAYOUT_ITEMRANDOMINSPECTIONRECORD = 354;

  static final int LAYOUT_ITEMRENTRATE = 355;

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
   * This is the last id whose case is in getItemBinder.
   */
  static final int LAYOUT_ITEMVACANTAREAANALYSIS = 400;

  /**
   * This is the first id whose case is in getCommonBinder. From here up to 412, getItemBinder
   * returns null.
   */
  static final int LAYOUT_ITEMVACANTRATE = 401;

  static final int LAYOUT_ITEMVISITOR = 402;

  static final int LAYOUT_ITEMVISITORRECORD = 403;

  static final int LAYOUT_ITEMWORKBENCHMENU = 404;

  static final int LAYOUT_LETTOP = 405;

  static final int LAYOUT_LOADINGSTATE = 406;

  static final int LAYOUT_LOADINGSTATENOLOADING = 407;

  static final int LAYOUT_LOADINGSTATENORETRY = 408;

  static final int LAYOUT_SUBITEM = 409;

  static final int LAYOUT_VIEWSEARCHONCAR = 410;

  static final int LAYOUT_VIEWSEARCHONNEW = 411;

  static final int LAYOUT_VIEWTOOLBARACTION = 412;

  /**
   * Maps ids 351 (LAYOUT_ITEMPOLICY) through 400 (LAYOUT_ITEMVACANTAREAANALYSIS) to a binding for
   * view. Every successful call constructs a new binding, and nothing is cached here. It returns
   * null for any other id and throws IllegalArgumentException when the id matches but the tag does
   * not.
   */
  public final ViewDataBinding getItemBinder(DataBindingComponent component, View view, int localizedLayoutId,
                                          Object tag) {
    // This is a two-step check. The id picks the case, and then the view tag must exactly equal
    // that layout's string. A tag belonging to another layout is rejected rather than bound with
    // this case's binding class.
    switch(localizedLayoutId) {
      // For example, id 351 with tag "layout/item_policy_0" returns a new PolicyItemBinding. Id
      // 351 with any other tag, or with null, throws.
      case  LAYOUT_ITEMPOLICY: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw below, whose message reads "Received:
        // null".
        if ("layout/item_policy_0".equals(tag)) {
          return new PolicyItemBinding(component, view);
        }
        // The message carries the layout name and the received tag so a mismatch can be traced to
        // its view. Every case ends in a return or a throw, so no case falls through into the
        // next.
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
      case  LAYOUT_ITEMREPAIRAREA: {
        if ("layout/item_repair_area_0".equals(tag)) {
          return new StatusTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_area is invalid. Received: " + tag);
      }
      // Ids 356 and 357 are separate layouts with separate tags. Passing
      // "layout/item_repair_area_0" with id 357 throws rather than producing a StatusTextBinding.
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
          return new ServiceTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORT: {
        if ("layout/item_sort_0".equals(tag)) {
          return new SortItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTARCOMPANY: {
        if ("layout/item_star_company_0".equals(tag)) {
          return new CompanyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_company is invalid. Received: " + tag);
      }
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
      // item_task_blue_e (391) differs from item_task_blue (390) only by a suffix. Because the tag
      // comparison is exact, neither tag is accepted under the other's id.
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
      case  LAYOUT_ITEMVACANTAREAANALYSIS: {
        if ("layout/item_vacant_area_analysis_0".equals(tag)) {
          return new AttractReportBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacant_area_analysis is invalid. Received: " + tag);
      }
    }
    // This is reached when localizedLayoutId is not one of 351..400. That includes ids 401..412,
    // whose cases live in getCommonBinder, so passing them here returns null instead of throwing.
    // Callers must handle null.
    return null;
  }

  /**
   * Same contract as getItemBinder, for ids 401 (LAYOUT_ITEMVACANTRATE) through 412
   * (LAYOUT_VIEWTOOLBARACTION). For example, id 406 with tag "layout/loading_state_0" gives a
   * ResourceStateBinding. Id 406 with "layout/loading_state_no_loading_0" throws, because that tag
   * pairs only with 407.
   */
  public final ViewDataBinding getCommonBinder(DataBindingComponent component, View view, int localizedLayoutId,
                                            Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMVACANTRATE: {
        // The tag comparison is case-sensitive and whole-string. "layout/item_vacant_rate_0" is
        // accepted, while a tag such as "layout/item_vacant_rate" without the trailing part is
        // rejected.
        if ("layout/item_vacant_rate_0".equals(tag)) {
          return new VacantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacant_rate is invalid. Received: " + tag);
      }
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
      case  LAYOUT_ITEMWORKBENCHMENU: {
        if ("layout/item_workbench_menu_0".equals(tag)) {
          return new SecondMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workbench_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LETTOP: {
        if ("layout/let_top_0".equals(tag)) {
          return new LetDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for let_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGSTATE: {
        if ("layout/loading_state_0".equals(tag)) {
          return new ResourceStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
      }
      // loading_state (406), loading_state_no_loading (407) and loading_state_no_retry (408) each
      // accept only their own tag. Each yields a different binding class, so the three cannot be
      // swapped by id alone.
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
      case  LAYOUT_VIEWTOOLBARACTION: {
        if ("layout/view_toolbar_action_0".equals(tag)) {
          return new ToolbarOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_action is invalid. Received: " + tag);
      }
    }
    // This is reached for any id outside 401..412, including the 351..400 ids handled by
    // getItemBinder. Null means no case here matched the id. A matched id with a wrong tag always
    // throws instead.
    return null;
  }

}
