/*
 * View model that holds one visitor record bean, fixed at construction, so a view can bind to it.
 */
package app.visitor.viewmodel;

import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean;

import app.base2.LoginViewModel;

public final class VisitorRecordViewModel extends LoginViewModel {

    public final VisitorRecordBean record;

    public VisitorRecordViewModel(VisitorRecordBean record) {
        super();
        this.record = record;
    }

}
