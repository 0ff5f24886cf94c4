/*
 * Shows received files in a RecyclerView list, giving each item a placeholder icon chosen by file
 * type and, for most types, the file name. onCreateViewHolder inflates the item binding.
 * onBindViewHolder maps the file's extension through TransferFileUtils.checkFileType to a type
 * name, picks the placeholder and name visibility from it, then has Glide load the file itself
 * into the image view. A Glide listener switches the image scaling to fit-center for the icon on
 * failure and to center-crop for a loaded thumbnail. Tapping the image passes the bound File to
 * the caller's onClick.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.receiver_data_show.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.ReceiverDataShowAdapterContentBinding
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.enum_.SenderSelectDataTypeEnum
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 * The adapter keeps the list it is given rather than a copy, and reads it by index on every bind.
 */
class ReceiverDataShowAdapter(
    private val context: Context,
    private val fileList: ArrayList<File>,
    val onClick: (File) -> Unit
) : RecyclerView.Adapter<ReceiverDataShowAdapter.Holder>() {

    class Holder(val binding: ReceiverDataShowAdapterContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return fileList.size
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        val fileModel = fileList[position]
        val binding = holder.binding
        // The listener is set again on each bind, so a recycled holder always reports the file now
        // bound to it; only the image view is clickable.
        binding.ivDataShowReceiver.setOnClickListener {
            onClick(fileModel)
        }
        // This starts as the loading icon and stays so when the type matches no branch below.
        var placeHolder = R.drawable.ic_loading_icon
        val fileType = TransferFileUtils.checkFileType(fileModel.extension)
        // checkFileType returns a String, so branches compare against the enum's toString()
        // values. For example, a result equal to IMAGE hides the name and uses the image
        // placeholder, while DOCUMENTS shows the name with the document icon. A result matching no
        // branch leaves the name view's visibility and text as the recycled holder last had them.
        when (fileType) {
            SenderSelectDataTypeEnum.AUDIO.toString() -> {
                binding.tvDataShowNameReceiver.isVisible = true
                binding.tvDataShowNameReceiver.text = fileModel.name
                placeHolder = R.drawable.ic_audio_placeholder
            }
            SenderSelectDataTypeEnum.CONTACT_BACKUP_FILE.toString() -> {
                binding.tvDataShowNameReceiver.isVisible = true
                binding.tvDataShowNameReceiver.text = fileModel.name
                placeHolder = R.drawable.ic_backup_placeholder
            }
            SenderSelectDataTypeEnum.EVENT_BACKUP_FILE.toString() -> {
                binding.tvDataShowNameReceiver.isVisible = true
                binding.tvDataShowNameReceiver.text = fileModel.name
                placeHolder = R.drawable.ic_backup_placeholder
            }
            SenderSelectDataTypeEnum.VIDEOS.toString() -> {
                binding.tvDataShowNameReceiver.isVisible = false
                placeHolder = R.drawable.ic_video_placeholder
            }
            SenderSelectDataTypeEnum.IMAGE.toString() -> {
                binding.tvDataShowNameReceiver.isVisible = false
                placeHolder = R.drawable.ic_image_placeholder
            }
            SenderSelectDataTypeEnum.DOCUMENTS.toString() -> {
                binding.tvDataShowNameReceiver.isVisible = true
                binding.tvDataShowNameReceiver.text = fileModel.name
                placeHolder = R.drawable.ic_document_placeholder
            }
            SenderSelectDataTypeEnum.PACKAGES.toString() -> {
                binding.tvDataShowNameReceiver.isVisible = true
                binding.tvDataShowNameReceiver.text = fileModel.name
                placeHolder = R.drawable.ic_apps_placeholder
            }
        }

        // Glide is given the File itself, and the type placeholder is shown while the load runs.
        Glide.with(context)
            .load(fileModel.absoluteFile)
            .placeholder(placeHolder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the type icon is set explicitly with fit-center so the whole icon
                    // shows uncropped; returning false lets Glide continue its own failure
                    // handling.
                    binding.ivDataShowReceiver.setImageResource(placeHolder)
                    binding.ivDataShowReceiver.scaleType = ImageView.ScaleType.FIT_CENTER
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // This clears the explicit resource and switches to center-crop so the
                    // thumbnail fills the view; returning false lets Glide put the loaded drawable
                    // into the view.
                    binding.ivDataShowReceiver.setImageResource(0)
                    binding.ivDataShowReceiver.scaleType = ImageView.ScaleType.CENTER_CROP
                    return false
                }

            })
            .into(binding.ivDataShowReceiver)
    }

    /**
     * attachToParent is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemBinding = ReceiverDataShowAdapterContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(itemBinding)
    }
}
