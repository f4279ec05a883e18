/*
 * Pages DeviceReportBean rows for one report scope: the fixed key from construction and each
 * request's filters are both sent to the repository API's listDeviceWorkReports.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class DeviceReportPageLoader extends BasePagingSource<DeviceReportBean> {
    public final DolphinRepository service;
    /**
     * Set once and reused for every page, so a different key needs a new loader. It is passed
     * through unchecked, null included.
     */
    public final String key;

    public DeviceReportPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope, String key) {
        super(filters, scope);
        this.service = service;
        this.key = key;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<DeviceReportBean>> continuation) {
        return service.getApi().listDeviceWorkReports(key, filters, continuation);
    }
}
