/*
 * Shows an attachment's download progress and, once the view model signals it is finished, opens
 * the file in an external viewer. Progress values go straight into the progress bar through
 * ProgressObserver. The finished signal reads the file path from the view model's fileName. The
 * file is exposed through a FileProvider whose authority is the package name plus
 * ".attachmentProvider", and the receiving app is granted read permission on that URI.
 */
package com.dratavia.dolphin.ui.message.controller

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import app.databinding.ToolbarActivityBinding
import app.message.ui.AttachmentViewModelFactory
import util.PictureAdapter
import app.util.ToastHelper
import app.viewmodel6.AttachmentViewModel
import java.io.File

class AttachmentActivity : BaseActivity(){

    companion object{
        @JvmField val DEFAULT_VALUE = 0
    }

    private val viewModel by viewModels<AttachmentViewModel> { AttachmentViewModelFactory(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ToolbarActivityBinding>(this, R.layout.activity_attachment)
        binding.setInfo(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        viewModel.finished.observe(this, Observer {
            // fileName must already hold a value when finished emits, because a null here throws
            // at the non-null assertion.
            val path = viewModel.fileName.value!!

            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val contentUri = FileProvider.getUriForFile(this,this.applicationContext.packageName + ".attachmentProvider",File(path))
                var type = "*/*"
                val index = path.lastIndexOf(".")
                if (index >= 0) {
                    val end = path.substring(index, path.length).toLowerCase()
                    if (end != "") {
                        // the last matching extension in the table wins
                        (0 until PictureAdapter.mimeTypes.size)
                                .filter { end.equals(PictureAdapter.mimeTypes[it][0]) }
                                .forEach { type = PictureAdapter.mimeTypes[it][1] }
                    }
                }
                intent.setDataAndType(contentUri, type)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
                Intent.createChooser(intent, "请选择对应的软件打开该附件！")
            } catch (e: ActivityNotFoundException) {
                ToastHelper.show("sorry附件不能打开，请下载相关软件！")
            }
        })

        viewModel.progress.observe(this, ProgressObserver(binding))


    }

    class ProgressObserver(private val binding: ToolbarActivityBinding) : Observer<Int> {

        override fun onChanged(progress: Int) {
            binding.progressBar.progress = progress
        }

    }

}
