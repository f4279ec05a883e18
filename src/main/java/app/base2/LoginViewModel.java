/*
 * Base view model that waits START_LOADING_DELAY before showing loading and, once loading is
 * shown, holds it for at least THROTTLE_INTERVAL before pushing a result. A start method resets
 * the flags and schedules the loading post. A post method marks the result as set, then either
 * delivers at once or schedules a delayed delivery. Login methods write loginResult, while the
 * data methods and ExceptionHandler write dataResult, and all of them share lastEventTime and the
 * three flags under this object's lock.
 */
package app.base2;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dratavia.dolphin.vo.Resource;

import app.util.ErrorMessages;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.SupervisorKt;

/**
 * ViewModel基类，loading状态至少展示一段时间后才推送结果
 */
public abstract class LoginViewModel extends ViewModel {
    
    /**
     * A SupervisorJob with no parent, so the failure of one child job does not cancel the others.
     */
    public CompletableJob scope = SupervisorKt.SupervisorJob(null);
    
    /** 登录结果LiveData */
    public final MutableLiveData<Resource<String>> loginResult = 
            new MutableLiveData<>(Resource.Companion.success(null));
    
    /** 数据结果LiveData */
    public final MutableLiveData<Resource<String>> dataResult = 
            new MutableLiveData<>(Resource.Companion.success(null));
    
    /** loading状态最短展示时长（毫秒） */
    static final long THROTTLE_INTERVAL = 500;
    
    /** 开始加载延迟（毫秒） */
    private static final long START_LOADING_DELAY = 200;
    
    /** loading开始展示的时间，-1表示未展示 */
    public long lastEventTime = -1;
    
    /** 是否已设置结果 */
    public boolean isResultSet = false;
    
    /** 是否已安排loading显示 */
    public boolean isScheduled = false;
    
    /** 是否正在推送 */
    public boolean isDelivering = false;
    
    /**
     * 开始登录加载
     */
    public final synchronized void startLogin() {
        Log.i("login", "start");
        // Clearing these lets a new request start fresh, so a result set by an earlier request
        // does not suppress this request's loading.
        lastEventTime = -1;
        isResultSet = false;
        isDelivering = false;
        
        // A post is queued only while isScheduled is false. Queuing sets it, and the runnable, the
        // post methods and handlers clear it again.
        if (!isScheduled) {
            isScheduled = true;
            new Handler().postDelayed(() -> {
                isScheduled = false;
                // A result posted within the 200 ms delay leaves isResultSet true, so loading is
                // never shown and a fast result skips the spinner.
                if (!isResultSet) {
                    lastEventTime = System.currentTimeMillis();
                    loginResult.setValue(Resource.Companion.loading(null));
                }
            }, START_LOADING_DELAY);
        }
        Log.i("login", "end");
    }
    
    /**
     * 开始数据加载
     */
    public final synchronized void startLoadingData() {
        // Same sequence as startLogin, but it writes dataResult and logs nothing.
        lastEventTime = -1;
        isResultSet = false;
        isDelivering = false;
        
        if (!isScheduled) {
            isScheduled = true;
            new Handler().postDelayed(() -> {
                isScheduled = false;
                if (!isResultSet) {
                    lastEventTime = System.currentTimeMillis();
                    dataResult.setValue(Resource.Companion.loading(null));
                }
            }, START_LOADING_DELAY);
        }
    }
    
    /**
     * 开始结果加载
     */
    public final synchronized void startLoadingResult() {
        // Same as startLoadingData, also targeting dataResult.
        lastEventTime = -1;
        isResultSet = false;
        isDelivering = false;
        
        if (!isScheduled) {
            isScheduled = true;
            new Handler().postDelayed(() -> {
                isScheduled = false;
                if (!isResultSet) {
                    lastEventTime = System.currentTimeMillis();
                    dataResult.setValue(Resource.Companion.loading(null));
                }
            }, START_LOADING_DELAY);
        }
    }
    
    /**
     * 登录成功
     */
    public final synchronized void postSuccess() {
        isResultSet = true;
        // Clearing isScheduled lets the next start method queue a fresh loading post, while
        // isResultSet keeps any loading post already queued from showing loading.
        isScheduled = false;
        
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastEventTime;
        
        // Example: loading shown at t=2000 and success at t=2100 give an interval of 100, so
        // delivery waits 400 ms until t=2500. With lastEventTime at -1 the value is set at once.
        if (interval >= THROTTLE_INTERVAL || lastEventTime == -1) {
            loginResult.setValue(Resource.Companion.success(null));
        } else if (!isDelivering) {
            new Handler().postDelayed(() -> {
                isDelivering = false;
                // Resetting to -1 lets a later result from the next request go out without waiting
                // on this request's loading time.
                lastEventTime = -1;
                loginResult.setValue(Resource.Companion.success(null));
                isDelivering = true;
            }, THROTTLE_INTERVAL - interval);
        }
    }
    
    /**
     * 登录成功（带消息）
     */
    public final synchronized void postSuccessWithMessage(String message) {
        isResultSet = true;
        isScheduled = false;
        
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastEventTime;
        
        if (interval >= THROTTLE_INTERVAL || lastEventTime == -1) {
            loginResult.setValue(Resource.Companion.success(message));
        } else if (!isDelivering) {
            new Handler().postDelayed(() -> {
                isDelivering = false;
                lastEventTime = -1;
                loginResult.setValue(Resource.Companion.success(message));
                isDelivering = true;
            }, THROTTLE_INTERVAL - interval);
        }
    }
    
    /**
     * 登录失败
     */
    public final synchronized void postError(Throwable throwable) {
        // The message is computed up front so the delayed lambda captures the final text.
        String message = ErrorMessages.getErrorMessage(throwable);
        
        isResultSet = true;
        isScheduled = false;
        
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastEventTime;
        
        if (interval >= THROTTLE_INTERVAL || lastEventTime == -1) {
            loginResult.setValue(Resource.Companion.error(message, null));
        } else if (!isDelivering) {
            new Handler().postDelayed(() -> {
                isDelivering = false;
                lastEventTime = -1;
                loginResult.setValue(Resource.Companion.error(message, null));
                isDelivering = true;
            }, THROTTLE_INTERVAL - interval);
        }
    }
    
    /**
     * 数据操作成功
     */
    public final synchronized void postEmptySuccess() {
        isResultSet = true;
        isScheduled = false;
        
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastEventTime;
        
        if (interval >= THROTTLE_INTERVAL || lastEventTime == -1) {
            // Data success carries an empty string, unlike the null used by the initial value and
            // by login success.
            dataResult.setValue(Resource.Companion.success(""));
        } else if (!isDelivering) {
            new Handler().postDelayed(() -> {
                isDelivering = false;
                lastEventTime = -1;
                dataResult.setValue(Resource.Companion.success(""));
                isDelivering = true;
            }, THROTTLE_INTERVAL - interval);
        }
    }
    
    // ============ 协程异常处理器 ============
    
    /**
     * 创建带错误推送的异常处理器
     */
    public final CoroutineExceptionHandler createExceptionHandler() {
        // Passing CoroutineExceptionHandler.Key places the handler in the exception-handler slot
        // of a coroutine context.
        return new ExceptionHandler(CoroutineExceptionHandler.Key, this);
    }
    
    /**
     * 创建简单异常处理器
     */
    public final CoroutineExceptionHandler createFallbackHandler() {
        return new FallbackExceptionHandler(CoroutineExceptionHandler.Key, this);
    }
}
