/*
 * Fills the view fields of ApkAdapter.ViewHolder from an item view: each id is looked up with
 * findRequiredView and the result cast to the field's type with castView. ButterKnife.bind in the
 * holder's constructor reaches this constructor, so all fields are set before the rest of that
 * constructor runs. The quoted field description is what the library puts in its error when an id
 * is absent or the view has another type.
 */
package com.velvatra.filego.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvatra.filego.R;

public class ApkAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Lookups run in field order; the first failing id throws and leaves the later fields unset.
     */
    public ApkAdapter$ViewHolder_ViewBinding(final ApkAdapter.ViewHolder viewHolder, View view) {
        viewHolder.cardView = Utils.castView(Utils.findRequiredView(view, R.id.card_view, "field 'cardView'"), R.id.card_view, "field 'cardView'", CardView.class);
        viewHolder.ivCheck = Utils.castView(Utils.findRequiredView(view, R.id.iv_check, "field 'ivCheck'"), R.id.iv_check, "field 'ivCheck'", AppCompatImageView.class);
        viewHolder.ivFolder = Utils.castView(Utils.findRequiredView(view, R.id.iv_folder, "field 'ivFolder'"), R.id.iv_folder, "field 'ivFolder'", AppCompatImageView.class);
        viewHolder.ivUncheck = Utils.castView(Utils.findRequiredView(view, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", AppCompatImageView.class);
        viewHolder.iv_fav_file = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_file, "field 'iv_fav_file'"), R.id.iv_fav_file, "field 'iv_fav_file'", ImageView.class);
        viewHolder.iv_fav_image = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_image, "field 'iv_fav_image'"), R.id.iv_fav_image, "field 'iv_fav_image'", ImageView.class);
        viewHolder.iv_fav_other_file = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_other_file, "field 'iv_fav_other_file'"), R.id.iv_fav_other_file, "field 'iv_fav_other_file'", ImageView.class);
        viewHolder.iv_image = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'iv_image'"), R.id.iv_image, "field 'iv_image'", AppCompatImageView.class);
        viewHolder.ll_check = Utils.castView(Utils.findRequiredView(view, R.id.ll_check, "field 'll_check'"), R.id.ll_check, "field 'll_check'", RelativeLayout.class);
        viewHolder.txtDateTime = Utils.castView(Utils.findRequiredView(view, R.id.txt_date_time, "field 'txtDateTime'"), R.id.txt_date_time, "field 'txtDateTime'", AppCompatTextView.class);
        viewHolder.txtFolderItem = Utils.castView(Utils.findRequiredView(view, R.id.txt_folder_item, "field 'txtFolderItem'"), R.id.txt_folder_item, "field 'txtFolderItem'", AppCompatTextView.class);
        viewHolder.txtFolderName = Utils.castView(Utils.findRequiredView(view, R.id.txt_folder_name, "field 'txtFolderName'"), R.id.txt_folder_name, "field 'txtFolderName'", AppCompatTextView.class);
        // The mime-type view is required and cast, but kept only in a local, so the holder gets no
        // reference to it.
        AppCompatTextView txtMimeType = Utils.castView(Utils.findRequiredView(view, R.id.txt_mime_type, "field 'txtMimeType'"), R.id.txt_mime_type, "field 'txtMimeType'", AppCompatTextView.class);
    }

    /**
     * Nothing is released; the holder keeps its fields after unbind.
     */
    @Override
    public void unbind() {
    }
}
