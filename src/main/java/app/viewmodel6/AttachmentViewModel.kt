/*
 * Downloads one attachment as soon as the view model is created, and exposes its local path,
 * progress and completion through LiveData. The init block builds the target path, then enqueues
 * an OkHttp call whose DownloadCallback reports back through a DownloadListener. Listener
 * callbacks post from IO coroutines in viewModelScope, so observers get the values on the main
 * thread.
 */
package app.viewmodel6

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.DownloadCallback
import app.util.DownloadHelper
import com.dratavia.dolphin.vo.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

class AttachmentViewModel(val attachment: Attachment) : ViewModel(){
    /**
     * The same key names the download folder and is passed to DownloadCallback.
     */
    private val attachmentKey: String = "attachment"

    val fileName: MutableLiveData<String> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val progress: MutableLiveData<Int> = MutableLiveData()

    val finished: MutableLiveData<Boolean> = MutableLiveData()

    init {
        val dir = DownloadHelper.createDownloadDir(attachmentKey)
        // Takes everything after the last slash, so a URL ending in "/docs/a.pdf" gives
        // "<dir>/a.pdf"; with no slash, lastIndexOf returns -1 and the whole URL is kept.
        fileName.value = "${dir}/${attachment.url!!.substring(attachment.url.lastIndexOf("/") + 1)}"
        // loading starts as false, so this check passes at construction.
        if(!loading.value!!){
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val helper = DownloadHelper.getInstance()
                    val url = attachment.url!!
                    val listener = object: DownloadHelper.DownloadListener {

                        override fun onFailure() {
                            Log.v("progress", "failed")
                        }

                        override fun onComplete() {
                            viewModelScope.launch(Dispatchers.IO) {
                                progress.postValue(100)
                                // loading turns true only here; onFailure only logs and changes no
                                // LiveData.
                                loading.postValue(true)
                                Log.v("progress", "100")
                            }

                        }

                        override fun onProgress(progress: Int) {
                            viewModelScope.launch(Dispatchers.IO) {
                                this@AttachmentViewModel.progress.postValue(progress)
                                Log.v("progress", "$progress")
                            }
                        }

                    }
                    // Download the attachment; progress is reported through the listener
                    val request = Request.Builder().url(url).build()
                    // enqueue returns at once and the call runs on OkHttp's own threads.
                    helper.client.newCall(request).enqueue(DownloadCallback(helper, listener, attachmentKey, url))
                }
            }
        }
    }
}
