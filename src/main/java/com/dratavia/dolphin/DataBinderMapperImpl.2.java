package com.dratavia.dolphin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.util.CommonUtils;
import databinding.ActivityOrderCenterBinding;
import databinding.ActivityOrderListBinding;
import databinding.ActivityOrderSearchBinding;
import databinding.ActivityPatrolPlanDetailBinding;
import databinding.ActivityPatrolPlanDotBinding;
import databinding.ActivityPatrolPlanDotDetailBinding;
import databinding.ActivityPatrolPlanBinding;
import databinding.ActivityPatrolManageBinding;
import databinding.ActivityParkDetailBinding;
import databinding.ActivityParkPhoneListBinding;
import databinding.ActivityParkingBinding;
import databinding.ActivityParseResultBinding;
import databinding.ActivityPatrolBinding;
import databinding.ActivityPatrolManagePointDetailBinding;
import databinding.ActivityPatrolManagePointRecordBinding;
import databinding.ActivityPatrolManageSearchPointRecordBinding;
import databinding.ActivityPersonalInfoBinding;
import databinding.ActivityPhoneBookBinding;
import databinding.ActivityPhoneDetailBinding;
import databinding.ActivityPointDetailBinding;
import databinding.ActivityPointRecordBinding;
import databinding.ActivityPolicyBinding;
import databinding.ActivityPolicyDetailBinding;
import databinding.ActivityPolicyListBinding;
import databinding.ActivityPreviewMonitorBinding;
import databinding.ActivityRandomInspectionBinding;
import databinding.ActivityRandomInspectionDetailBinding;
import databinding.ActivityRandomInspectionSearchBinding;
import databinding.ActivityRecordListBinding;
import databinding.ActivityRegisterBinding;
import databinding.ActivityRepairRecordBinding;
import databinding.ActivityReportBinding;
import databinding.ActivityReportCenterBinding;
import databinding.ActivityReportFormsBinding;
import databinding.ActivityRolesListBinding;
import databinding.ActivityRoomDetailBinding;
import databinding.ActivityRouteDetailBinding;
import databinding.ActivityScanBinding;
import databinding.ActivitySearchCommunityBinding;
import databinding.ActivitySearchCompanyBinding;
import databinding.ActivitySearchPhoneUserBinding;
import databinding.ActivitySearchPointBinding;
import databinding.ActivityServiceBinding;
import databinding.ActivityServiceDetailBinding;
import databinding.ActivityServiceListBinding;
import databinding.ActivityServiceProtocolBinding;
import databinding.ActivityNoticeDetailBinding;
import databinding.ActivityNoticeDetailUrlBinding;
import databinding.ActivityNoticeListBinding;
import databinding.ActivityNoticeTypeBinding;

/**
 * This class covers only layout indexes 101 to 150. Each index is paired with exactly one tag
 * string and one binding class. The pairing is fixed by position, so a case number, its tag
 * literal and its binding class must always change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout indexes 101 to 150 after checking the view's tag.
  public final ViewDataBinding getDataBinderForIndex(DataBindingComponent component, View view, int layoutId, Object tag) {
    // A layoutId outside 101 to 150 matches no case and falls through to the null return below,
    // with no exception. A layoutId inside the range whose view carries the wrong tag throws
    // instead. Callers must handle both outcomes.
    switch(layoutId) {
      case  101: {
        // The match is exact and case-sensitive on the whole string, including the "layout/"
        // prefix and the "_0" suffix. A tag that differs in any character, such as
        // "layout/activity_notice_detail_1", is rejected. The literal is the receiver of equals,
        // so a null tag or a tag that is not a String compares false and reaches the throw rather
        // than a NullPointerException.
        if ("layout/activity_notice_detail_0".equals(tag)) {
          // Every call constructs a new binding over the given view. Nothing is cached here, so
          // calling twice for the same view yields two separate binding objects.
          return new ActivityNoticeDetailBinding(component, view);
        }
        // The exception message includes the tag that was received, so a mismatch shows both the
        // expected layout name and what the view actually carried. Each case builds its own
        // message text, and that text must name the same layout as the tag literal above it.
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_notice_detail is invalid. Received: ", tag));
      }
      case  102: {
        if ("layout/activity_notice_detail_url_0".equals(tag)) {
          return new ActivityNoticeDetailUrlBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_notice_detail_url is invalid. Received: ", tag));
      }
      case  103: {
        if ("layout/activity_notice_list_0".equals(tag)) {
          return new ActivityNoticeListBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_notice_list is invalid. Received: ", tag));
      }
      case  104: {
        if ("layout/activity_notice_type_0".equals(tag)) {
          return new ActivityNoticeTypeBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_notice_type is invalid. Received: ", tag));
      }
      case  105: {
        if ("layout/activity_order_center_0".equals(tag)) {
          return new ActivityOrderCenterBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_order_center is invalid. Received: ", tag));
      }
      case  106: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_order_list is invalid. Received: ", tag));
      }
      case  107: {
        // The cases run in alphabetical order of layout name, from activity_notice_detail up to
        // activity_service_protocol. Keeping that order makes it easy to check that a number still
        // points at the intended layout after an edit.
        if ("layout/activity_order_search_0".equals(tag)) {
          // This tag differs from the one in case 101 only by the "_url" part. The exact equals
          // keeps a notice detail view from being bound as a notice detail url binding, and the
          // other way round.
          return new ActivityOrderSearchBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_order_search is invalid. Received: ", tag));
      }
      case  108: {
        if ("layout/activity_park_detail_0".equals(tag)) {
          return new ActivityParkDetailBinding(component, view);
        }
        // activity_parking sits next to the activity_park_* layouts. Because the match is exact
        // rather than by prefix, those cases cannot catch each other's views.
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_park_detail is invalid. Received: ", tag));
      }
      case  109: {
        // activity_patrol_manage and its longer variants in 114 to 116 start with the
        // activity_patrol name from 112. Only the full tag decides which binding is built.
        if ("layout/activity_park_phone_list_0".equals(tag)) {
          return new ActivityParkPhoneListBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_park_phone_list is invalid. Received: ", tag));
      }
      case  110: {
        if ("layout/activity_parking_0".equals(tag)) {
          return new ActivityParkingBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_parking is invalid. Received: ", tag));
      }
      case  111: {
        if ("layout/activity_parse_result_0".equals(tag)) {
          return new ActivityParseResultBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_parse_result is invalid. Received: ", tag));
      }
      // Cases 130 to 132 share the activity_random_inspection name. A search or detail view tagged
      // with the base name would fail these checks rather than be bound to a neighbouring binding
      // class.
      case  112: {
        if ("layout/activity_patrol_0".equals(tag)) {
          return new ActivityPatrolBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol is invalid. Received: ", tag));
      }
      case  113: {
        if ("layout/activity_patrol_manage_0".equals(tag)) {
          return new ActivityPatrolManageBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_manage is invalid. Received: ", tag));
      }
      case  114: {
        // The four activity_search_* layouts in 143 to 146 belong to different screens. Each one
        // is matched only by its full name.
        if ("layout/activity_patrol_manage_point_detail_0".equals(tag)) {
          return new ActivityPatrolManagePointDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_manage_point_detail is invalid. Received: ", tag));
      }
      case  115: {
        if ("layout/activity_patrol_manage_point_record_0".equals(tag)) {
          return new ActivityPatrolManagePointRecordBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_manage_point_record is invalid. Received: ", tag));
      }
      case  116: {
        if ("layout/activity_patrol_manage_search_point_record_0".equals(tag)) {
          return new ActivityPatrolManageSearchPointRecordBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_manage_search_point_record is invalid. Received: ", tag));
      }
      case  117: {
        if ("layout/activity_patrol_plan_0".equals(tag)) {
          return new ActivityPatrolPlanBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_plan is invalid. Received: ", tag));
      }
      case  118: {
        if ("layout/activity_patrol_plan_detail_0".equals(tag)) {
          return new ActivityPatrolPlanDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_plan_detail is invalid. Received: ", tag));
      }
      case  119: {
        if ("layout/activity_patrol_plan_dot_0".equals(tag)) {
          return new ActivityPatrolPlanDotBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_plan_dot is invalid. Received: ", tag));
      }
      case  120: {
        if ("layout/activity_patrol_plan_dot_detail_0".equals(tag)) {
          return new ActivityPatrolPlanDotDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_patrol_plan_dot_detail is invalid. Received: ", tag));
      }
      case  121: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_personal_info is invalid. Received: ", tag));
      }
      case  122: {
        if ("layout/activity_phone_book_0".equals(tag)) {
          return new ActivityPhoneBookBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_phone_book is invalid. Received: ", tag));
      }
      case  123: {
        if ("layout/activity_phone_detail_0".equals(tag)) {
          return new ActivityPhoneDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_phone_detail is invalid. Received: ", tag));
      }
      case  124: {
        if ("layout/activity_point_detail_0".equals(tag)) {
          return new ActivityPointDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_point_detail is invalid. Received: ", tag));
      }
      case  125: {
        if ("layout/activity_point_record_0".equals(tag)) {
          return new ActivityPointRecordBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_point_record is invalid. Received: ", tag));
      }
      case  126: {
        if ("layout/activity_policy_0".equals(tag)) {
          return new ActivityPolicyBinding(component, view);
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
          return new ActivityPolicyListBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_policy_list is invalid. Received: ", tag));
      }
      case  129: {
        if ("layout/activity_preview_monitor_0".equals(tag)) {
          return new ActivityPreviewMonitorBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_preview_monitor is invalid. Received: ", tag));
      }
      case  130: {
        if ("layout/activity_random_inspection_0".equals(tag)) {
          return new ActivityRandomInspectionBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_random_inspection is invalid. Received: ", tag));
      }
      case  131: {
        if ("layout/activity_random_inspection_detail_0".equals(tag)) {
          return new ActivityRandomInspectionDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_random_inspection_detail is invalid. Received: ", tag));
      }
      case  132: {
        if ("layout/activity_random_inspection_search_0".equals(tag)) {
          return new ActivityRandomInspectionSearchBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_random_inspection_search is invalid. Received: ", tag));
      }
      case  133: {
        if ("layout/activity_record_list_0".equals(tag)) {
          return new ActivityRecordListBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_record_list is invalid. Received: ", tag));
      }
      case  134: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_register is invalid. Received: ", tag));
      }
      case  135: {
        if ("layout/activity_repair_record_0".equals(tag)) {
          return new ActivityRepairRecordBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_repair_record is invalid. Received: ", tag));
      }
      case  136: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_report is invalid. Received: ", tag));
      }
      case  137: {
        if ("layout/activity_report_center_0".equals(tag)) {
          return new ActivityReportCenterBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_report_center is invalid. Received: ", tag));
      }
      case  138: {
        if ("layout/activity_report_forms_0".equals(tag)) {
          return new ActivityReportFormsBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_report_forms is invalid. Received: ", tag));
      }
      case  139: {
        if ("layout/activity_roles_list_0".equals(tag)) {
          return new ActivityRolesListBinding(component, view);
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
          return new ActivityRouteDetailBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_route_detail is invalid. Received: ", tag));
      }
      case  142: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_scan is invalid. Received: ", tag));
      }
      case  143: {
        if ("layout/activity_search_community_0".equals(tag)) {
          return new ActivitySearchCommunityBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_search_community is invalid. Received: ", tag));
      }
      case  144: {
        if ("layout/activity_search_company_0".equals(tag)) {
          return new ActivitySearchCompanyBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_search_company is invalid. Received: ", tag));
      }
      case  145: {
        if ("layout/activity_search_phone_user_0".equals(tag)) {
          return new ActivitySearchPhoneUserBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_search_phone_user is invalid. Received: ", tag));
      }
      case  146: {
        if ("layout/activity_search_point_0".equals(tag)) {
          return new ActivitySearchPointBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_search_point is invalid. Received: ", tag));
      }
      case  147: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBinding(component, view);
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
          return new ActivityServiceListBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_service_list is invalid. Received: ", tag));
      }
      case  150: {
        if ("layout/activity_service_protocol_0".equals(tag)) {
          return new ActivityServiceProtocolBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_service_protocol is invalid. Received: ", tag));
      }
    }
    // Null here means only that this method does not handle the layoutId. It says nothing about
    // the view or the tag. Any index outside 101 to 150 ends up here.
    return null;
  }

}
