package com.dratavia.dolphin;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.common.util.CommonUtils;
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

/**
 * Maps a numeric layout id and the view's tag to one ViewDataBinding subclass. In each case the
 * id, the tag string and the class form one fixed triple. The class names do not follow the layout
 * names, so the tag string, not the class name, ties a case to its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251 to 300 after checking the view's layout tag.
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // No case has a break because each block ends in a return or a throw. A case added later that
    // can finish normally would fall through into the next case label.
    switch(internalId)  {
      // Ids run from 251 to 300 without gaps, one per layout. Changing an id, its tag string or
      // its binding class on its own breaks the lookup for that layout, so all three must change
      // together.
      case  251 :  {
        // The literal sits on the left of equals, so a null tag gives false and reaches the throw
        // below instead of raising a NullPointerException. Only the exact string under "layout/"
        // that ends in "_0" is accepted. Any other prefix or suffix for the same layout name is
        // rejected.
        if ("layout/item_enterprise_contract_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached here. Calling this
          // twice for the same view produces two separate bindings.
          return new EnterprisePhoneUserBinding(bindingComponent, view);
        }
        // A mismatched tag means the view does not carry the layout this id stands for. Throwing
        // here fails fast instead of building the binding class over a different layout's view.
        // The message includes the received tag, which may be null, so the layout that actually
        // arrived can be seen.
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_enterprise_contract is invalid. Received: ", tag));
      }
      case  252 :  {
        if ("layout/item_fee_0".equals(tag)) {
          return new RechargeRecordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_fee is invalid. Received: ", tag));
      }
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
      case  300 :  {
        if ("layout/item_notice_0".equals(tag)) {
          return new NoticeItemBinding(bindingComponent, view);
        }
        // This is the last id handled here. An id of 301 or above skips every case and reaches the
        // null return below.
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_notice is invalid. Received: ", tag));
      }
    }
    // Reached only when internalId is outside 251 to 300, because every case above either returns
    // a binding or throws. An id this method does not cover therefore yields null rather than an
    // exception, and callers must check for null.
    return null;
  }

}
