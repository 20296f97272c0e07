/*
 * Fills the public view fields of a FavouriteAdapter.ViewHolder for one list row. Each id is
 * resolved under the row's root view, cast to the field's widget class and assigned in one pass
 * when ButterKnife.bind runs from the ViewHolder constructor. ButterKnife locates this class from
 * the holder's binary name plus _ViewBinding. The ViewHolder constructor sets drawables on
 * ivCheck, ivUncheck and iv_fav_image right after binding, so those fields must be assigned here
 * first.
 */
package com.velvatra.filego.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvatra.filego.R;

public class FavouriteAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each required lookup throws with the quoted field description if the id is absent from the
     * list row layout or resolves to an incompatible widget, which aborts holder creation.
     */
    public FavouriteAdapter$ViewHolder_ViewBinding(FavouriteAdapter.ViewHolder holder, View view) {
        holder.cardView = Utils.castView(Utils.findRequiredView(view, R.id.card_view, "field 'cardView'"), R.id.card_view, "field 'cardView'", CardView.class);
        // ivCheck and ivUncheck are cast to plain ImageView here, while the grid binding casts its
        // check mark to AppCompatImageView; each cast must match the declared field type.
        holder.ivCheck = Utils.castView(Utils.findRequiredView(view, R.id.iv_check, "field 'ivCheck'"), R.id.iv_check, "field 'ivCheck'", ImageView.class);
        holder.ivFolder = Utils.castView(Utils.findRequiredView(view, R.id.iv_folder, "field 'ivFolder'"), R.id.iv_folder, "field 'ivFolder'", AppCompatImageView.class);
        holder.ivUncheck = Utils.castView(Utils.findRequiredView(view, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        // Three favourite badges are bound separately because onBindViewHolder shows at most one
        // of them, chosen by whether the row displays an icon or a thumbnail.
        holder.iv_fav_file = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_file, "field 'iv_fav_file'"), R.id.iv_fav_file, "field 'iv_fav_file'", ImageView.class);
        holder.iv_fav_image = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_image, "field 'iv_fav_image'"), R.id.iv_fav_image, "field 'iv_fav_image'", ImageView.class);
        holder.iv_fav_other_file = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_other_file, "field 'iv_fav_other_file'"), R.id.iv_fav_other_file, "field 'iv_fav_other_file'", ImageView.class);
        holder.iv_image = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'iv_image'"), R.id.iv_image, "field 'iv_image'", AppCompatImageView.class);
        holder.ll_check = Utils.castView(Utils.findRequiredView(view, R.id.ll_check, "field 'll_check'"), R.id.ll_check, "field 'll_check'", RelativeLayout.class);
        holder.txtDateTime = Utils.castView(Utils.findRequiredView(view, R.id.txt_date_time, "field 'txtDateTime'"), R.id.txt_date_time, "field 'txtDateTime'", AppCompatTextView.class);
        holder.txtFolderItem = Utils.castView(Utils.findRequiredView(view, R.id.txt_folder_item, "field 'txtFolderItem'"), R.id.txt_folder_item, "field 'txtFolderItem'", AppCompatTextView.class);
        holder.txtFolderName = Utils.castView(Utils.findRequiredView(view, R.id.txt_folder_name, "field 'txtFolderName'"), R.id.txt_folder_name, "field 'txtFolderName'", AppCompatTextView.class);
        holder.txtMimeType = Utils.castView(Utils.findRequiredView(view, R.id.txt_mime_type, "field 'txtMimeType'"), R.id.txt_mime_type, "field 'txtMimeType'", AppCompatTextView.class);
        LinearLayout lout_bottom_data = Utils.castView(Utils.findRequiredView(view, R.id.lout_bottom_data, "field 'lout_bottom_data'"), R.id.lout_bottom_data, "field 'lout_bottom_data'", LinearLayout.class);
    }

    /** The binding keeps no view or listener of its own, so there is nothing to release. */
    @Override
    public void unbind() {
    }
}
