package com.dratavia.dolphin;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.util.CommonUtils;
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

/**
 * Maps data binding layout ids to their binding classes and lists the mapper for the library's
 * base adapters as a dependency. Binding class names do not follow layout names (item_activity
 * builds ParkItemBinding), so the tag string, not the class name, says which layout a case serves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250; returns null for any other id.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each id has exactly one layout. Any id that is not handled falls through to the null return,
    // so this method can sit beside other ranges without claiming their ids.
    switch (layoutId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag gives false and leads to the
        // exception below instead of a NullPointerException. The check stops a view inflated from
        // some other layout from being bound with this class, which expects that layout's views.
        if ("layout/item_activity_0".equals(tag)) {
          return new ParkItemBinding(component, view);
        }
        // Every case ends this way. A known id with a wrong or missing tag is an error and never a
        // null result, so callers can tell a bad view apart from an id this method does not
        // handle.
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
      case 224: {
        // Cases 224 and 225 use MonthDayBinding and MonthDayBinding2 for item_calendar and
        // item_calendar_date. Swapping them would bind one layout with the other's class.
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
      case 233: {
        // Cases 233, 234 and 235 build CollectionItemBindingImpl, CollectionItemBinding2 and
        // CollectionItemBinding for the activity, news and service layouts. The suffix is the only
        // difference, so match them by tag.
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
      case 242: {
        // Cases 242, 243 and 244 pair the three contract layouts with ChartFragmentBinding,
        // LineChartBinding3 and ChartBinding. None of these class names says which contract layout
        // it serves.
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
      case 245: {
        // item_department builds PhoneRouteItemBinding2, while item_choose_department at 232 uses
        // DepartmentItemBinding2. Keep the two apart when editing.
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
      case 250: {
        if ("layout/item_employee_check_0".equals(tag)) {
          return new EmployeeCheckBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_employee_check is invalid. Received: ", tag));
      }
    }
    // Reached only for ids outside 201 to 250. Null means "not handled here" and does not mean the
    // binding failed.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below. Raise it if more dependencies are
    // listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name. Layouts
    // whose bindings live in that library are resolved through the mapper returned here, not
    // through this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns a numeric BR variable id into its name by looking it up in BrIdLookup.entries. The
    // result depends entirely on what that table holds for the id.
    return BrIdLookup.entries.get(localId);
  }
}
