/*
 * ARouter fallback for unmatched routes: the "/homepage/more" path posts a JumpToServiceEvent on
 * the default EventBus, and every other path shows an under-development toast.
 */
package app.imageloader;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;

import app.model2.JumpToServiceEvent;

import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/xxx/xxx")
public class RouteDegradeHandler implements DegradeService {
    @Override
    public void onLost(Context context, Postcard postcard) {
        // Literal first, so a null path falls to the toast branch.
        if("/homepage/more".equals(postcard.getPath())){
            EventBus.getDefault().post(new JumpToServiceEvent());
        }else
            ToastHelper.show("正在开发中");
    }
    @Override
    public void init(Context context) {

    }
}
