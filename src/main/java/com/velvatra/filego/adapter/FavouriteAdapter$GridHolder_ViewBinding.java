/*
 * Wires the views of one grid cell into a FavouriteAdapter.GridHolder. Each required view is
 * looked up by id under the cell's root view, checked against the expected widget class and stored
 * in the matching public holder field. ButterKnife.bind, called from the GridHolder constructor,
 * finds this class by adding _ViewBinding to the holder's binary class name and runs its
 * constructor, so the holder fields are filled before that constructor's next statement. The
 * quoted field descriptions only feed the error message raised when a view is missing or has the
 * wrong type.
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

public class FavouriteAdapter$GridHolder_ViewBinding implements Unbinder {
    /**
     * Runs once per inflated grid cell. The first id that is not found under view, or is found
     * with another widget class, throws an IllegalStateException and the holder is never
     * completed, so every id here must exist in the grid item layout.
     */
    public FavouriteAdapter$GridHolder_ViewBinding(FavouriteAdapter.GridHolder holder, View view) {
        holder.cardView = Utils.castView(Utils.findRequiredView(view, R.id.card_view_grid, "field 'cardView'"), R.id.card_view_grid, "field 'cardView'", CardView.class);
        holder.cardViewImage = Utils.castView(Utils.findRequiredView(view, R.id.card_view_image, "field 'cardViewImage'"), R.id.card_view_image, "field 'cardViewImage'", CardView.class);
        holder.ivCheck = Utils.castView(Utils.findRequiredView(view, R.id.iv_check_grid, "field 'ivCheck'"), R.id.iv_check_grid, "field 'ivCheck'", AppCompatImageView.class);
        holder.ivFolder = Utils.castView(Utils.findRequiredView(view, R.id.iv_folder_grid, "field 'ivFolder'"), R.id.iv_folder_grid, "field 'ivFolder'", AppCompatImageView.class);
        // The grid cell uses the same iv_image id as the list row, bound here to the holder's
        // camel-case field ivImage.
        holder.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", AppCompatImageView.class);
        AppCompatImageView iv_uncheck = Utils.castView(Utils.findRequiredView(view, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", AppCompatImageView.class);
        holder.iv_fav_image = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_image, "field 'iv_fav_image'"), R.id.iv_fav_image, "field 'iv_fav_image'", ImageView.class);
        holder.iv_fav_image_file = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_image_file, "field 'iv_fav_image_file'"), R.id.iv_fav_image_file, "field 'iv_fav_image_file'", ImageView.class);
        holder.iv_folder_image = Utils.castView(Utils.findRequiredView(view, R.id.iv_folder_image, "field 'iv_folder_image'"), R.id.iv_folder_image, "field 'iv_folder_image'", AppCompatImageView.class);
        LinearLayout ll_details = Utils.castView(Utils.findRequiredView(view, R.id.ll_details, "field 'llDetails'"), R.id.ll_details, "field 'llDetails'", LinearLayout.class);
        // The check overlay is bound as a RelativeLayout, so a different widget type for
        // ll_check_grid in the layout fails the cast here.
        holder.ll_check_grid = Utils.castView(Utils.findRequiredView(view, R.id.ll_check_grid, "field 'll_check_grid'"), R.id.ll_check_grid, "field 'll_check_grid'", RelativeLayout.class);
        holder.txtDate = Utils.castView(Utils.findRequiredView(view, R.id.txt_date_grid, "field 'txtDate'"), R.id.txt_date_grid, "field 'txtDate'", AppCompatTextView.class);
        holder.txtFolderName = Utils.castView(Utils.findRequiredView(view, R.id.txt_folder_name_grid, "field 'txtFolderName'"), R.id.txt_folder_name_grid, "field 'txtFolderName'", AppCompatTextView.class);
    }

    /** The binding keeps no view or listener of its own, so there is nothing to release. */
    @Override
    public void unbind() {
    }
}
