/*
 * Fills a RecyclerView list of rows, each with a picture, a name and a checkbox, from either a
 * file list or a package list, choosing the file list whenever it is non-null. For files, the type
 * found from the extension picks a placeholder image, and Glide then tries to load the file itself
 * as a picture. The checkbox state is written back into the chosen list's isSelected flag and also
 * reported to ItemClickListener, which therefore shares the selection state with the adapter.
 * Tapping the row button reports only the position.
 */
package com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevia.contact_backup.R
import com.zenvevia.contact_backup.databinding.SenderDataShowAdapterContentBinding
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.enum_.SenderSelectDataTypeEnum
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_select_fragment.model.PackageListModel
import com.zenvevia.contact_backup.ui.transfer_file_screens.sender_data_show_fragment.model.SenderFileModel
import com.zenvevia.contact_backup.utills.transfer_file_utils.TransferFileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * fileList is a var but nothing here reassigns it, so which list is shown stays the same for the
 * adapter's lifetime.
 */
class SenderDataShowAdapter(
    private val context: Context,
    private var fileList: ArrayList<SenderFileModel>?,
    private val itemClick: ItemClickListener,
    private val packageList: ArrayList<PackageListModel>?

) :
    RecyclerView.Adapter<SenderDataShowAdapter.Holder>() {

    class Holder(val binding: SenderDataShowAdapterContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * onItemClick comes from the row button; itemSelected and itemUnSelected come from checkbox
     * changes and fire before the model flag is updated.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int)
        fun itemSelected(position: Int)
        fun itemUnSelected(position: Int)
    }

    // Without a file list the adapter shows the installed packages instead
    override fun getItemCount(): Int {
        // For example, a null fileList with five packages gives 5, and both lists null gives 0, so
        // binding never runs.
        return if (fileList?.size == null) {
            packageList?.size ?: 0
        } else {
            fileList?.size ?: 0
        }

    }

    /**
     * Binding happens only when getItemCount is above zero, so in the package branch packageList
     * is non-null and the !! holds.
     */
    override fun onBindViewHolder(holder: Holder, @SuppressLint("RecyclerView") position: Int) {

        if (fileList?.size == null) {
            Glide.with(context).load(packageList?.get(position)?.appIconDrawable)
                .into(holder.binding.ivDataShow)
            holder.binding.tvDataShowName.text = packageList!![position].appName
            holder.binding.checkboxDataShowSender.isChecked = packageList[position].isSelected
        } else {
            fileList?.get(position)?.let { senderFileModel ->


                val binding = holder.binding

                // The returned type string is compared with the enum constants' toString() values,
                // so any string that matches none of them lands in the else branch.
                val type: String = TransferFileUtils.checkFileType(senderFileModel.file.extension)

                var placeHolder: Int

                // Only audio, backup and document rows set the name text and make it visible;
                // video, image, package and other rows leave the name view as they find it.
                when (type) {

                    SenderSelectDataTypeEnum.AUDIO.toString() -> {
                        placeHolder = R.drawable.ic_audio_placeholder
                        binding.tvDataShowName.visibility = View.VISIBLE
                        binding.tvDataShowName.text = senderFileModel.file.name
                    }

                    SenderSelectDataTypeEnum.CONTACT_BACKUP_FILE.toString(), SenderSelectDataTypeEnum.EVENT_BACKUP_FILE.toString() -> {
                        binding.tvDataShowName.visibility = View.VISIBLE
                        binding.tvDataShowName.text = senderFileModel.file.name
                        placeHolder = R.drawable.ic_backup_placeholder
                    }

                    SenderSelectDataTypeEnum.VIDEOS.toString() -> {
                        placeHolder = R.drawable.ic_video_placeholder
                    }

                    SenderSelectDataTypeEnum.IMAGE.toString() -> {
                        placeHolder = R.drawable.ic_image_placeholder
                    }

                    SenderSelectDataTypeEnum.DOCUMENTS.toString() -> {
                        placeHolder = R.drawable.ic_document_placeholder
                        binding.tvDataShowName.visibility = View.VISIBLE
                        binding.tvDataShowName.text = senderFileModel.file.name
                    }

                    SenderSelectDataTypeEnum.PACKAGES.toString() -> {
                        placeHolder = R.drawable.ic_apps_placeholder
                    }

                    else -> {
                        placeHolder = R.drawable.ic_loading_icon
                    }

                }

                // The File is handed to Glide as is, so files it cannot decode as an image end up
                // in onLoadFailed and show the placeholder.
                Glide.with(context).load(senderFileModel.file.absoluteFile)
                    .placeholder(placeHolder)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure the type placeholder is shown fit-centred, so a small
                            // icon is not cropped the way a thumbnail is.
                            binding.ivDataShow.setImageResource(placeHolder)
                            binding.ivDataShow.scaleType = ImageView.ScaleType.FIT_CENTER

                            // Returning false lets Glide carry on with its usual failure handling
                            // on the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Clearing the view first and returning false lets Glide put the
                            // loaded drawable into the view itself, cropped to fill it.
                            binding.ivDataShow.setImageResource(0)
                            binding.ivDataShow.scaleType = ImageView.ScaleType.CENTER_CROP
                            return false
                        }
                    })
                    .into(binding.ivDataShow)
                // The checkbox is set from the model, so a recycled row shows this position's
                // selection and not the previous one.
                binding.checkboxDataShowSender.isChecked = fileList!![position].isSelected

            }
        }
        holder.binding.btnDataShowAdapterItem.setOnClickListener {
            itemClick.onItemClick(
                position
            )
        }


        // Like getItemCount, a non-null fileList takes priority, so the flag is written to the
        // same list the row was bound from.
        holder.binding.checkboxDataShowSender.setOnCheckedChangeListener { _, isCheck ->

            if (isCheck) {
                itemClick.itemSelected(position)
                if (fileList != null) {
                    fileList?.get(position)?.isSelected = true
                } else {
                    packageList?.get(position)?.isSelected = true
                }

            } else {
                itemClick.itemUnSelected(position)
                if (fileList != null) {
                    fileList?.get(position)?.isSelected = false
                } else {
                    packageList?.get(position)?.isSelected = false
                }

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = SenderDataShowAdapterContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView never reuses a
     * holder for a row at a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
