/*
 * Opens a full-screen preview of the host screen's pictures when the one at a given position is
 * tapped. It uses PictureSelector, with the shared PictureImageEngine loading the images.
 */
package app.message.ui;

import com.dratavia.dolphin.ui.message.controller.LetActivity;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.DetailPicture;
import com.luck.picture.lib.PictureSelector;

import app.util.PictureImageEngine;
import app.widget.ClickableBindingAdapter;

public final class PictureClickListener implements ClickableBindingAdapter.OnItemClickListener<DetailPicture> {
    public PictureClickListener(LetActivity cVar) {
        this.host = cVar;
    }
    public final LetActivity host;

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemSelected(DetailPicture obj) {
        DetailPicture detailPicture = (DetailPicture) obj;
    }

    @Override // app.widget.ClickableBindingAdapter.OnItemClickListener
    public void onItemClick(int i) {
        // Position i becomes the starting page of a preview over the list in the view model's
        // pictures LiveData. The preview is styled with picture_default_style, and
        // isNotPreviewDownload(true) is passed.
        PictureSelector.create(this.host).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).loadImageEngine(PictureImageEngine.getInstance()).openExternalPreview(i, this.host.getViewModel().getPictures().getValue());
    }
}
